/*
 * Wraps one non-null tasting note id in a request object.
 */
package com.briralia.vinify.data.models.requests

data class AddLikeRequest(val tastingNoteId: Int)
