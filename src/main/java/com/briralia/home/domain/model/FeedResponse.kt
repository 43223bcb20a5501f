/*
 * One feed page: its rows plus the cursor fields for the next.
 */
package com.briralia.home.domain.model

import com.briralia.core.domain.cursor.CursorField

data class FeedResponse(
    val cursorFields: List<CursorField>,
    val feed: List<Feed>,
)
