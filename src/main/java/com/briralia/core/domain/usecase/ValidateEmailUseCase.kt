/*
 * Checks an email string: blank input gives EMPTY, input not matching Android's EMAIL_ADDRESS
 * pattern gives NOT_VALID_FORMAT, and anything else succeeds.
 */
package com.briralia.core.domain.usecase

import android.util.Patterns
import com.briralia.core.domain.Result
import com.briralia.core.domain.error.InputError
import javax.inject.Inject

class ValidateEmailUseCase @Inject constructor(){

    operator fun invoke(email: String): Result<Unit, InputError.Email> {
        // isBlank is also true for empty strings, so whitespace-only input reports EMPTY before
        // any format check.
        return if (email.isEmpty() || email.isBlank()){
            Result.Error(InputError.Email.EMPTY)
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()){
            Result.Error(InputError.Email.NOT_VALID_FORMAT)
        } else {
            Result.Success(Unit)
        }
    }
}
