/*
 * Declaration order sets each step's ordinal, which the step indicator compares.
 */
package com.briralia.auth.presentation.components

enum class CreateAccountStep {
    BasicInfo,
    UserTypeSelection,
    ProfileSetup
}
