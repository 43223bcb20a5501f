/*
 * Pairs a strength level with the basic requirement flags, defaulting to DEFAULT strength and all
 * flags false.
 */
package com.briralia.core.domain.model.password

data class PasswordAssessment(
    val passwordStrength: PasswordStrength = PasswordStrength.DEFAULT,
    val passwordBasicRequirements: PasswordRequirements.Basic = PasswordRequirements.Basic()
)
