/*
 * Declares the Retrofit calls for the signed-in user's own account: reading the viewer profile,
 * patching profile fields, uploading a profile image, looking a user up by email, and fetching
 * permission tokens before deletion or deactivation. Every call is a suspend function and must run
 * inside a coroutine. Each authenticated call takes the Authorization header value as a plain
 * string and sends it as is. Calls returning the app's Response wrapper have their body parsed by
 * the configured converter, and Retrofit throws on a non-2xx status for such body types.
 */
package com.briralia.vinify.api

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.User
import com.briralia.vinify.data.models.UserList
import com.briralia.vinify.data.models.UserLogin
import com.briralia.vinify.ui.userprofile.UpdateEmailRequest
import com.briralia.vinify.ui.userprofile.UpdateFavouriteStoreRequest
import com.briralia.vinify.ui.userprofile.UpdateFullNameRequest
import com.briralia.vinify.ui.userprofile.UpdateUserBioRequest
import com.briralia.vinify.ui.userprofile.UpdateUserLocationRequest
import com.briralia.vinify.ui.userprofile.updateuserprofile.DeactivateAccountRequest
import com.briralia.vinify.ui.userprofile.updateuserprofile.PermissionTokenRequest
import com.briralia.vinify.ui.userprofile.updateuserprofile.UpdatePasswordRequest
import com.briralia.vinify.ui.userprofile.updateuserprofile.UpdateUserProfessionRequest
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface AuthApi {
    /**
     * Takes no user id, so the account is resolved from the token alone.
     */
    @GET("auth/viewer")
    suspend fun getUserProfileSettings(
        @Header("Authorization") token: String
    ): Response<User>

    /**
     * All eight PATCH methods here target the same user resource and differ only in the body
     * class, so what changes is whatever fields that class serializes.
     */
    @PATCH("users/{id}")
    suspend fun updateUserFullName(
        @Path("id") userId: Int,
        @Header("Authorization") token: String,
        @Body updateFullNameRequest: UpdateFullNameRequest
    ): Response<User>

    /**
     * The leading slash makes Retrofit resolve this path against the host root instead of
     * appending it to the base URL's path. It reaches the same resource as users/{id} only when
     * the base URL has no path.
     */
    @PATCH("/users/{id}")
    suspend fun updateUserBio(
        @Path("id") userId: Int,
        @Header("Authorization") token: String,
        @Body updateUserBioRequest: UpdateUserBioRequest
    ): Response<User>

    @PATCH("/users/{id}")
    suspend fun updateUserFavouriteStores(
        @Path("id") userId: Int,
        @Header("Authorization") token: String,
        @Body updateFullNameRequest: UpdateFavouriteStoreRequest
    ): Response<User>

    @PATCH("users/{id}")
    suspend fun updateUserEmail(
        @Path("id") userId: Int,
        @Header("Authorization") token: String,
        @Body updateEmailRequest: UpdateEmailRequest
    ): Response<User>

    @PATCH("users/{id}")
    suspend fun updateUserPassword(
        @Path("id") userId: Int,
        @Header("Authorization") token: String,
        @Body updatePasswordRequest: UpdatePasswordRequest
    ): Response<User>

    @PATCH("users/{id}")
    suspend fun updateUserProfession(
        @Path("id") userId: Int,
        @Header("Authorization") token: String,
        @Body updateUserProfessionRequest: UpdateUserProfessionRequest
    ): Response<User>

    /**
     * The part is passed without a name because a MultipartBody.Part carries its own form-data
     * name and filename.
     */
    @Multipart
    @POST("users/{id}/images")
    suspend fun updateUserProfileImage(
        @Path("id") userId: Int,
        @Header("Authorization") token: String,
        @Part newImage: MultipartBody.Part
    ): Response<User>

    @PATCH("/users/{id}")
    suspend fun updateUserLocationStores(
        @Path("id") userId: Int,
        @Header("Authorization") token: String,
        @Body updateUserLocationRequest: UpdateUserLocationRequest
    ): Response<User>

    /**
     * Sends no Authorization header. With encoded = true the email is inserted as is, so the
     * caller must percent-encode it; for example, a plus sign in an address has to be sent as %2B.
     */
    @GET("users")
    suspend fun getProfile(
        @Query(value = "email", encoded = true) email: String
    ): Response<UserList>

    /**
     * Calls the same endpoint, with the same ctx value, as fetchDeletionAccessToken.
     */
    @POST("auth/permission-tokens?ctx=delete_account")
    suspend fun verifyUserPassword(
        @Header("Authorization") accessToken: String,
        @Body permissionTokenRequest: PermissionTokenRequest
    ): Response<UserLogin>

    /**
     * Unit with retrofit2.Response means no body is parsed and a non-2xx status does not throw, so
     * check isSuccessful.
     */
    @DELETE("users/{id}")
    suspend fun deleteUser(
        @Path("id") userId: Int,
        @Header("Authorization") token: String,
    ): retrofit2.Response<Unit>

    @PATCH("users/{id}")
    suspend fun deactivateUser(
        @Path("id") userId: Int,
        @Header("Authorization") accessToken: String,
        @Body deactivateAccountRequest: DeactivateAccountRequest
    ): Response<User>

    @POST("auth/permission-tokens?ctx=delete_account")
    suspend fun fetchDeletionAccessToken(
        @Header("Authorization") accessToken: String,
        @Body permissionTokenRequest: PermissionTokenRequest
    ): Response<UserLogin>

    /**
     * Differs from fetchDeletionAccessToken only in the ctx value that is fixed in the URL.
     */
    @POST("auth/permission-tokens?ctx=deactivate_account")
    suspend fun fetchDeactivationAccessToken(
        @Header("Authorization") accessToken: String,
        @Body permissionTokenRequest: PermissionTokenRequest
    ): Response<UserLogin>
}
