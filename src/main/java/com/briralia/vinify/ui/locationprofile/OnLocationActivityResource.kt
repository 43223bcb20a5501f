/*
 * Turns a successful location activity response into the review list held in `_reviewData`. Each
 * row becomes one review, built from either its tasting note or its location note. Error and
 * loading states are ignored, so existing reviews stay as they are.
 */
package com.briralia.vinify.ui.locationprofile

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.TastingLocationActivityResponse
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.flow.update

internal fun LocationProfileViewModel.onLocationActivityResource(resource: Resource<Response<TastingLocationActivityResponse>>) {
    if (resource is Resource.Success) {
        // If data, payload or rows is null, the review list is replaced with an empty one rather
        // than left unchanged.
        val tastingLocationEvents = resource.data?.payload?.rows?.mapNotNull {
            val tastingNote = it.tastingNote
            val tastingLocationNote = it.tastingLocationNote
            // When a row has both notes, its tasting note is used. Rows with neither note are
            // dropped by `mapNotNull`.
            when {
                tastingNote != null -> LocationProfileReviewData(
                    text = tastingNote.text ?: "",
                    username = tastingNote.user.fullName,
                    isExpert = tastingNote.user.isExpert,
                    imageUrl = tastingNote.imageUrl
                )

                tastingLocationNote != null -> LocationProfileReviewData(
                    text = tastingLocationNote.text ?: "",
                    username = tastingLocationNote.user.fullName,
                    isExpert = tastingLocationNote.user.isExpert,
                    imageUrl = tastingLocationNote.imageUrl
                )
                else -> null
            }
        } ?: emptyList()
        _reviewData.update { tastingLocationEvents }
    }
}
