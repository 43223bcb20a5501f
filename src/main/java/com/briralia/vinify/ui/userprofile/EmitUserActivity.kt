/*
 * Publishes a loaded activity page's data, which may be null, and then updates the paging cursors
 * from that same data.
 */
package com.briralia.vinify.ui.userprofile

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.UserActivityResponse
import com.briralia.vinify.util.Resource

suspend fun UserProfileViewModel.emitUserActivity(it: Resource<Response<UserActivityResponse>>) {
    _userActivity.emit(it.data)
    setNewPageCursors(it.data)
}
