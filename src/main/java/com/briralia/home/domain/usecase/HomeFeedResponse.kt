/*
 * Pairs a list of home feed items with their cursor fields, meeting the CursorResponse contract
 * for HomeFeed.
 */
package com.briralia.home.domain.usecase

import com.briralia.core.domain.cursor.CursorField
import com.briralia.core.domain.cursor.CursorResponse
import com.briralia.home.presentation.HomeFeed

data class HomeFeedResponse(
    override val list: List<HomeFeed>,
    override val cursorFields: List<CursorField>
) : CursorResponse<HomeFeed>
