/*
 * Forwards the whole ranks resource, including loading and error states, to _userRanks.
 */
package com.briralia.vinify.ui.userprofile

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.UserRank
import com.briralia.vinify.util.Resource

suspend fun UserProfileViewModel.emitUserRanks(it: Resource<Response<List<UserRank>>>) {
    _userRanks.emit(it)
}
