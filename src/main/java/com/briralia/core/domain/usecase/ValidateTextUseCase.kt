/*
 * Rejects blank text as InputError.Text.EMPTY and accepts anything else, including text padded
 * with whitespace.
 */
package com.briralia.core.domain.usecase

import com.briralia.core.domain.Result
import com.briralia.core.domain.error.InputError
import javax.inject.Inject

class ValidateTextUseCase @Inject constructor() {

    operator fun invoke(text: String): Result<Unit, InputError.Text> {
        return if (text.isBlank() || text.isEmpty()){
            Result.Error(InputError.Text.EMPTY)
        } else {
            Result.Success(Unit)
        }
    }
}
