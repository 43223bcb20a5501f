/*
 * Turns the repository's email lookup into a yes/no answer by reducing the returned list of
 * matches to a single check on its size.
 */
package com.briralia.auth.domain.usecase

import com.briralia.auth.data.repository.AuthRepository
import com.briralia.core.domain.Result
import com.briralia.core.domain.error.DataError
import com.briralia.core.domain.map
import javax.inject.Inject

class CheckUserEmailExistenceUseCase @Inject constructor(
    private val authRepository: AuthRepository
) {

    /**
     * Zero matches and two or more matches both give false.
     */
    suspend operator fun invoke(email: String): Result<Boolean, DataError.Network> {
        return authRepository
            .checkUserEmail(email)
            .map { emails -> emails.size == 1}       // exactly one match means the email is taken
    }

}
