/*
 * Enumerates exactly two keyboard states, Opened and Closed.
 */
package com.briralia.core.presentation.state

enum class Keyboard { Opened, Closed }
