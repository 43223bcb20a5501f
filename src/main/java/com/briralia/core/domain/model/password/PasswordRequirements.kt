/*
 * Splits password rule flags into two sealed variants, Basic and Additional, so an exhaustive when
 * over PasswordRequirements has exactly these two cases.
 */
package com.briralia.core.domain.model.password

sealed interface PasswordRequirements {
    data class Basic(
        val hasLowercase: Boolean = false,
        val hasUppercase: Boolean = false,
        val hasNumber: Boolean = false,
        val hasMinimumCharacterLength: Boolean = false,
    ) : PasswordRequirements

    /**
     * PasswordAssessment holds only the Basic variant, so these flags are not part of an
     * assessment.
     */
    data class Additional(
        val hasSpecial: Boolean = false,
        val hasExtendedCharacterLength: Boolean = false,
    ) : PasswordRequirements
}
