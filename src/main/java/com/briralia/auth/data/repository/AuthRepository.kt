/*
 * Turns each auth or user-lookup request into a single network call and wraps the outcome in a
 * Result instead of letting exceptions escape. Domain request models go to DTOs through the
 * injected mappers or the DTO extension functions, then to a suspend endpoint on AuthApi or
 * UsersApi. Responses either pass through as ApiResponse or have their payload mapped to domain
 * models. Every method uses the same error mapping: 4xx HTTP codes become Http(code), other HTTP
 * failures become Server, and anything else becomes Unknown. The class holds no mutable state, so
 * its methods can be called in any order.
 */
package com.briralia.auth.data.repository

import com.briralia.auth.data.api.AuthApi
import com.briralia.auth.data.mapper.AuthenticateRequestToAuthenticateRequestDtoMapper
import com.briralia.auth.data.mapper.GoogleSignInRequestToGoogleSignInRequestDtoMapper
import com.briralia.auth.data.mapper.SignupRequestToSignupRequestDtoMapper
import com.briralia.auth.data.model.dto.request.toEmailVerificationRequestDto
import com.briralia.auth.data.model.dto.request.toMultipartBody
import com.briralia.auth.data.model.dto.request.toPasswordRecoveryRequestDto
import com.briralia.auth.data.model.dto.request.toPasswordResetRequestDto
import com.briralia.auth.domain.model.request.AuthenticateRequest
import com.briralia.auth.domain.model.request.GoogleSignInRequest
import com.briralia.auth.domain.model.request.PasswordResetRequest
import com.briralia.auth.domain.model.request.ResendVerificationEmailRequest
import com.briralia.auth.domain.model.request.SendPasswordRecoveryEmailRequest
import com.briralia.auth.domain.model.request.SignupRequest
import com.briralia.core.data.mapper.mapAll
import com.briralia.core.data.mapper.mapNullable
import com.briralia.core.data.mapper.session.SessionDtoToSessionMapper
import com.briralia.core.data.mapper.user.UserDtoToUserMapper
import com.briralia.core.data.remote.api.UsersApi
import com.briralia.core.data.util.ApiResponse
import com.briralia.core.domain.Result
import com.briralia.core.domain.error.DataError
import com.briralia.core.domain.model.session.Session
import com.briralia.core.domain.model.user.User
import javax.inject.Inject
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import retrofit2.HttpException

/**
 * All constructor parameters are read-only collaborators, so one instance can serve concurrent
 * calls as far as this class is concerned. Each mapper is used by only the methods whose request
 * or response type it matches.
 */
class AuthRepository @Inject constructor(
    private val authApi: AuthApi,
    private val usersApi: UsersApi,
    private val userDtoToUserMapper: UserDtoToUserMapper,
    private val authenticateRequestToAuthenticateRequestDtoMapper: AuthenticateRequestToAuthenticateRequestDtoMapper,
    private val googleSignInRequestToGoogleSignInRequestDtoMapper: GoogleSignInRequestToGoogleSignInRequestDtoMapper,
    private val signupRequestToSignupRequestDtoMapper: SignupRequestToSignupRequestDtoMapper,
    private val sessionDtoToSessionMapper: SessionDtoToSessionMapper,
) {

    /**
     * The request mapper runs inside the try, so a mapping failure also ends up as Unknown rather
     * than being thrown.
     */
    suspend fun login(
        authenticateRequest: AuthenticateRequest
    ): Result<Session, DataError.Network> {
        return try {
            val dto = authenticateRequest
                .let(authenticateRequestToAuthenticateRequestDtoMapper::map)
            // The payload goes through the non-null session mapper, so login always yields a
            // Session on success, unlike googleSignIn.
            authApi.login(dto)
                .payload
                .let(sessionDtoToSessionMapper::map)
                .let { Result.Success(it) }
        } catch (e: HttpException) {
            // Only client errors keep their status code. For example, 401 gives Http(401), while
            // 500 or 503 gives Server. Any non-2xx code outside 400..499, such as a 3xx, also
            // falls to Server.
            if (e.code() in 400..499) {
                Result.Error(DataError.Network.Http(e.code()))
            } else {
                Result.Error(DataError.Network.Server)
            }
        } catch (e: Exception) {
            // The broad catch would also catch CancellationException. ensureActive rethrows when
            // this coroutine has been cancelled, so cancellation propagates instead of being
            // reported as Unknown.
            currentCoroutineContext().ensureActive()
            Result.Error(DataError.Network.Unknown)
        }
    }


    /**
     * Returns every user in the response rows, mapped one by one. A reply with no rows gives
     * Success with an empty list, not an error, so callers must check the list themselves.
     */
    suspend fun checkUserEmail(
        email: String,
    ): Result<List<User>, DataError.Network> {
        return try {
            usersApi
                .getProfileByEmail(email)
                .payload
                .rows
                .let { userDtoToUserMapper.mapAll(it) }
                .let { Result.Success(it) }
        } catch (e: HttpException) {
            if (e.code() in 400..499) {
                Result.Error(DataError.Network.Http(e.code()))
            } else {
                Result.Error(DataError.Network.Server)
            }
        } catch (e: Exception) {
            currentCoroutineContext().ensureActive()
            Result.Error(DataError.Network.Unknown)
        }
    }


    /**
     * The whole ApiResponse is returned unmapped rather than only its payload, so callers read any
     * server message from the DTO-level wrapper.
     */
    suspend fun sendPasswordRecoveryEmail(
        sendPasswordRecoveryEmailRequest: SendPasswordRecoveryEmailRequest
    ): Result<ApiResponse<Unit?>, DataError.Network> {
        return try {
            sendPasswordRecoveryEmailRequest
                .toPasswordRecoveryRequestDto()
                .let { authApi.sendPasswordRecoveryEmail(it) }
                .let { Result.Success(it) }
        } catch (e: HttpException) {
            if (e.code() in 400..499) {
                Result.Error(DataError.Network.Http(e.code()))
            } else {
                Result.Error(DataError.Network.Server)
            }
        } catch (e: Exception) {
            currentCoroutineContext().ensureActive()
            Result.Error(DataError.Network.Unknown)
        }
    }


    /**
     * Same flow as sendPasswordRecoveryEmail: extension-function conversion, one call, and the raw
     * ApiResponse wrapped in Success.
     */
    suspend fun resetPassword(
        passwordResetRequest: PasswordResetRequest
    ): Result<ApiResponse<Unit?>, DataError.Network> {
        return try {
            passwordResetRequest
                .toPasswordResetRequestDto()
                .let { authApi.resetPassword(it) }
                .let { Result.Success(it) }
        } catch (e: HttpException) {
            if (e.code() in 400..499) {
                Result.Error(DataError.Network.Http(e.code()))
            } else {
                Result.Error(DataError.Network.Server)
            }
        } catch (e: Exception) {
            currentCoroutineContext().ensureActive()
            Result.Error(DataError.Network.Unknown)
        }
    }


    /**
     * The domain request is named for resending verification, but it converts to an email
     * verification DTO and hits the resend-confirmation endpoint.
     */
    suspend fun resendConfirmationEmail(
        resendVerificationEmailRequest: ResendVerificationEmailRequest
    ): Result<ApiResponse<Unit?>, DataError.Network> {
        return try {
            resendVerificationEmailRequest
                .toEmailVerificationRequestDto()
                .let { authApi.resendConfirmationEmail(it) }
                .let { Result.Success(it) }
        } catch (e: HttpException) {
            if (e.code() in 400..499) {
                Result.Error(DataError.Network.Http(e.code()))
            } else {
                Result.Error(DataError.Network.Server)
            }
        } catch (e: Exception) {
            currentCoroutineContext().ensureActive()
            Result.Error(DataError.Network.Unknown)
        }
    }


    /**
     * The token string goes to the API as-is, with no DTO conversion, so any encoding or trimming
     * must happen before this call.
     */
    suspend fun verifyConfirmationEmailToken(
        token: String
    ): Result<ApiResponse<Unit?>, DataError.Network> {
        return try {
            authApi
                .verifyConfirmationEmailToken(token)
                .let { Result.Success(it) }
        } catch (e: HttpException) {
            if (e.code() in 400..499) {
                Result.Error(DataError.Network.Http(e.code()))
            } else {
                Result.Error(DataError.Network.Server)
            }
        } catch (e: Exception) {
            currentCoroutineContext().ensureActive()
            Result.Error(DataError.Network.Unknown)
        }
    }


    /**
     * The request is mapped to a DTO and then turned into a multipart body before sending. Both
     * steps sit inside the try, so a failure while building the multipart body is reported as
     * Unknown.
     */
    suspend fun signup(
        signupRequest: SignupRequest
    ): Result<ApiResponse<Unit?>, DataError.Network> {
        return try {
            signupRequest
                .let(signupRequestToSignupRequestDtoMapper::map)
                .toMultipartBody()
                .let { authApi.signup(it) }
                .let { Result.Success(it) }
        } catch (e: HttpException) {
            if (e.code() in 400..499) {
                Result.Error(DataError.Network.Http(e.code()))
            } else {
                Result.Error(DataError.Network.Server)
            }
        } catch (e: Exception) {
            currentCoroutineContext().ensureActive()
            Result.Error(DataError.Network.Unknown)
        }
    }


    /**
     * The result type is Session?, so Success may carry null. The payload goes through mapNullable
     * instead of map, and callers must handle a successful sign-in that yields no session.
     */
    suspend fun googleSignIn(
        googleSignInRequest: GoogleSignInRequest
    ): Result<Session?, DataError.Network> {
        return try {
            googleSignInRequest
                .let(googleSignInRequestToGoogleSignInRequestDtoMapper::map)
                .let { authApi.googleSignIn(it) }
                .payload
                .let { sessionDtoToSessionMapper.mapNullable(it) }
                .let { Result.Success(it) }
        } catch (e: HttpException) {
            if (e.code() in 400..499) {
                Result.Error(DataError.Network.Http(e.code()))
            } else {
                Result.Error(DataError.Network.Server)
            }
        } catch (e: Exception) {
            currentCoroutineContext().ensureActive()
            Result.Error(DataError.Network.Unknown)
        }
    }


    /**
     * Builds the body the same way as signup, with the same mapper and multipart conversion, but
     * calls the Google endpoint. It maps the payload with the non-null session mapper, so success
     * returns a Session rather than a bare ApiResponse.
     */
    suspend fun googleSignUp(
        signupRequest: SignupRequest
    ): Result<Session, DataError.Network> {
        return try {
            signupRequest
                .let(signupRequestToSignupRequestDtoMapper::map)
                .toMultipartBody()
                .let { authApi.googleSignUp(it) }
                .payload
                .let(sessionDtoToSessionMapper::map)
                .let { Result.Success(it) }
        } catch (e: HttpException) {
            // The same 4xx-versus-other split as every method here. For example, 409 gives
            // Http(409), while 502 gives Server.
            if (e.code() in 400..499) {
                Result.Error(DataError.Network.Http(e.code()))
            } else {
                Result.Error(DataError.Network.Server)
            }
        } catch (e: Exception) {
            // Cancellation check as above; only non-cancellation failures reach Unknown.
            currentCoroutineContext().ensureActive()
            Result.Error(DataError.Network.Unknown)
        }
    }

}
