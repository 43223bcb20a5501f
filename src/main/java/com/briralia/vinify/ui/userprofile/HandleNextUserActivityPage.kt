/*
 * Routes one state of a next-page activity request. Success and error go to their own handlers,
 * while loading only marks that a new page is being fetched.
 */
package com.briralia.vinify.ui.userprofile

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.UserActivityResponse
import com.briralia.vinify.util.Resource

suspend fun UserProfileViewModel.handleNextUserActivityPage(it: Resource<Response<UserActivityResponse>>) {
    when (it) {
        is Resource.Success -> onNewUserActivityPage(it)
        is Resource.Error -> handleUserActivityError(it)
        is Resource.Loading -> isNewPageLoading = true
    }
}
