/*
 * Rates a password against four basic rules (a lowercase letter, an uppercase letter, a digit, at
 * least 6 characters) and two extra rules (a non-alphanumeric character, at least 10 characters).
 * invoke runs the basic check first and passes its flags into the strength check, so the strength
 * and the returned basic flags always come from the same evaluation. The result bundles the
 * strength with the basic flags.
 */
package com.briralia.core.domain.usecase

import com.briralia.core.domain.model.password.PasswordAssessment
import com.briralia.core.domain.model.password.PasswordRequirements
import com.briralia.core.domain.model.password.PasswordStrength

import javax.inject.Inject

class AssessPasswordStrengthAndRequirementsUseCase @Inject constructor() {
    operator fun invoke(password: String): PasswordAssessment {
        val basicPasswordRequirements = assessBasicRequirements(password)
        val passwordStrength = assessPasswordStrength(password, basicPasswordRequirements)

        return PasswordAssessment(
            passwordStrength = passwordStrength,
            passwordBasicRequirements = basicPasswordRequirements
        )
    }

    private fun assessBasicRequirements(password: String): PasswordRequirements.Basic {
        val hasLowercase = password.any { it.isLowerCase() }
        val hasUppercase = password.any { it.isUpperCase() }
        val hasNumber = password.any { it.isDigit() }
        val hasMinimumCharacterLength = password.length >= MINIMUM_PASSWORD_LENGTH_REQUIREMENT

        return PasswordRequirements.Basic(
            hasLowercase = hasLowercase,
            hasUppercase = hasUppercase,
            hasNumber = hasNumber,
            hasMinimumCharacterLength = hasMinimumCharacterLength
        )
    }

    private fun assessPasswordStrength(
        password: String,
        basicPasswordRequirements: PasswordRequirements.Basic
    ): PasswordStrength {
        // Each character is matched on its own against a class that excludes only ASCII letters
        // and digits, so spaces, punctuation and accented letters all count as special; a new
        // Regex is built for every character.
        val hasSpecial = password.any { it.toString().matches(Regex(pattern = "[^a-zA-Z0-9]")) }
        val hasExtendedCharacterLength = password.length >= EXTENDED_PASSWORD_LENGTH_REQUIREMENT

        val additionalPasswordRequirements = PasswordRequirements.Additional(
            hasSpecial = hasSpecial,
            hasExtendedCharacterLength = hasExtendedCharacterLength
        )

        // Counts how many of the four basic flags are true, giving 0 to 4.
        val metBasicRequirements = buildList {
            add(element = basicPasswordRequirements.hasLowercase)
            add(element = basicPasswordRequirements.hasUppercase)
            add(element = basicPasswordRequirements.hasNumber)
            add(element = basicPasswordRequirements.hasMinimumCharacterLength)
        }.count(predicate = { it })

        val metAdditionalRequirements = buildList {
            add(element = additionalPasswordRequirements.hasSpecial)
            add(element = additionalPasswordRequirements.hasExtendedCharacterLength)
        }.count(predicate = { it })

        // Order matters here: the blank check runs first, so ten spaces give DEFAULT rather than
        // WEAK. For example, "Abcdef1" meets 4 basic rules and 0 extra rules, so it falls through
        // to MEDIUM, while "Abcdef1!" meets 4 and 1 and returns STRONG.
        when {
            password.isEmpty() || password.isBlank() -> return PasswordStrength.DEFAULT

            metBasicRequirements == 4 && metAdditionalRequirements == 2 -> return PasswordStrength.VERY_STRONG

            metBasicRequirements == 4 && metAdditionalRequirements == 1 -> return PasswordStrength.STRONG

            metBasicRequirements in 3..4 -> return PasswordStrength.MEDIUM

            metBasicRequirements in 0..2 -> return PasswordStrength.WEAK
        }

        return PasswordStrength.DEFAULT
    }

    companion object {
        const val MINIMUM_PASSWORD_LENGTH_REQUIREMENT = 6
        const val EXTENDED_PASSWORD_LENGTH_REQUIREMENT = 10
    }
}
