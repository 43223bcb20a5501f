/*
 * Declares the Retrofit endpoints for account creation, log-in, email verification and password
 * recovery as suspend calls, each returning its result wrapped in ApiResponse. Log-in and both
 * Google calls yield a SessionDto, and the rest carry no payload (Unit?). The paths are relative,
 * so they resolve against the base URL of the Retrofit instance that implements this interface.
 */
package com.briralia.auth.data.api

import com.briralia.auth.data.model.dto.request.AuthenticateRequestDto
import com.briralia.auth.data.model.dto.request.EmailVerificationRequestDto
import com.briralia.auth.data.model.dto.request.GoogleSignInRequestDto
import com.briralia.auth.data.model.dto.request.PasswordRecoveryRequestDto
import com.briralia.auth.data.model.dto.request.PasswordResetRequestDto
import com.briralia.core.data.remote.dto.session.SessionDto
import com.briralia.core.data.util.ApiResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AuthApi {

    /**
     * Sign-up takes a prebuilt RequestBody rather than a DTO, so the caller decides how the body
     * is encoded; googleSignUp works the same way.
     */
    @POST("auth/sign-up")
    suspend fun signup(@Body signupBody: RequestBody): ApiResponse<Unit?>

    @POST("auth/log-in")
    suspend fun login(@Body authenticateDto: AuthenticateRequestDto): ApiResponse<SessionDto>

    @POST("auth/sign-in/google")
    suspend fun googleSignIn(@Body googleSignInRequestDto: GoogleSignInRequestDto): ApiResponse<SessionDto>

    @POST("auth/sign-up/google")
    suspend fun googleSignUp(@Body googleSignUpBody: RequestBody): ApiResponse<SessionDto>

    @GET("auth/verify")
    suspend fun verifyConfirmationEmailToken(
        @Query("token") token: String
    ): ApiResponse<Unit?>

    @POST("auth/password-recovery")
    suspend fun sendPasswordRecoveryEmail(
        @Body passwordRecoveryDto: PasswordRecoveryRequestDto
    ): ApiResponse<Unit?>

    @POST("auth/password-reset")
    suspend fun resetPassword(
        @Body passwordResetDto: PasswordResetRequestDto
    ): ApiResponse<Unit?>

    @POST("auth/verification-mail")
    suspend fun resendConfirmationEmail(
        @Body emailVerificationRequestDto: EmailVerificationRequestDto
    ): ApiResponse<Unit?>
}
