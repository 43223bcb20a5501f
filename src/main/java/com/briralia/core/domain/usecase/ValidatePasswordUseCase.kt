/*
 * Validates a password: blank input fails as EMPTY. When basic requirements are given, all four of
 * their flags must be true, or the result is NOT_MEETING_BASIC_REQUIREMENTS; otherwise it
 * succeeds.
 */
package com.briralia.core.domain.usecase

import com.briralia.core.domain.Result
import com.briralia.core.domain.error.InputError
import com.briralia.core.domain.model.password.PasswordRequirements
import javax.inject.Inject

class ValidatePasswordUseCase @Inject constructor() {

    operator fun invoke(
        password: String,
        basicPasswordRequirements: PasswordRequirements.Basic? = null
    ): Result<Unit, InputError> {
        val requiredValues = listOf(
            basicPasswordRequirements?.hasLowercase,
            basicPasswordRequirements?.hasUppercase,
            basicPasswordRequirements?.hasNumber,
            basicPasswordRequirements?.hasMinimumCharacterLength,
        )
        // A null flag counts as unmet. With no requirements object all four values are null, but
        // the null check below then ignores this result.
        val isMeetingRequirements = requiredValues.all { it == true }

        // The blank check comes first, so a blank password reports EMPTY even when requirement
        // flags also fail.
        return if (password.isEmpty() || password.isBlank()){
            Result.Error(InputError.Password.EMPTY)
        } else if (basicPasswordRequirements != null && !isMeetingRequirements){
            Result.Error(InputError.Password.NOT_MEETING_BASIC_REQUIREMENTS)
        } else {
            Result.Success(Unit)
        }
    }
}
