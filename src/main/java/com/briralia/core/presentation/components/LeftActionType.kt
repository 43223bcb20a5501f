/*
 * Names four left-action choices: two icons and two text labels.
 */
package com.briralia.core.presentation.components

enum class LeftActionType {
    NavigationIcon,
    CloseIcon,
    CancelLabel,
    CloseLabel
}
