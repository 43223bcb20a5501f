/*
 * Turns a bookmark DTO into the domain Bookmark, passing the wine to the bookmark-wine mapper and
 * the tasting note's author to the user mapper.
 */
package com.briralia.bookmarks.data.mapper

import com.briralia.bookmarks.data.remote.dto.BookmarkDto
import com.briralia.bookmarks.domain.model.Bookmark
import com.briralia.core.data.mapper.Mapper
import com.briralia.core.data.mapper.mapNullable
import com.briralia.core.data.mapper.user.UserDtoToUserMapper
import com.briralia.core.data.util.mapper.null_safety_ext.orDefault
import javax.inject.Inject

class BookmarkDtoToBookmarkMapper @Inject constructor(
    private val wineDtoToBookmarkWineMapper: WineDtoToBookmarkWineMapper,
    private val userDtoToUserMapper: UserDtoToUserMapper
) : Mapper<BookmarkDto, Bookmark> {

    /**
     * A null id or wine falls back to orDefault, and a missing tasting note leaves both the
     * tasting-note user and the tasting-note id null; isBookmarked is always true because it is
     * set here, not read from the DTO.
     */
    override fun map(input: BookmarkDto): Bookmark {
        return Bookmark(
            id = input.id.orDefault(),
            isBookmarked = true,
            wine = wineDtoToBookmarkWineMapper.mapNullable(input.wine).orDefault(),
            tastingNoteUser = userDtoToUserMapper.mapNullable(input.tastingNoteDto?.user),
            tastingNoteId = input.tastingNoteDto?.id
        )
    }

}
