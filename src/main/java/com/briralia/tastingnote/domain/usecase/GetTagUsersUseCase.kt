/*
 * Fetches one page of users, filtered by followed state and an optional name and sorted by the
 * given column's query string, and wraps each user as a tag candidate.
 */
package com.briralia.tastingnote.domain.usecase

import com.briralia.core.data.repository.UsersRepository
import com.briralia.core.domain.Result
import com.briralia.core.domain.error.DataError
import com.briralia.tastingnote.domain.filters.SortColumn
import com.briralia.tastingnote.domain.model.TagUser
import javax.inject.Inject

class GetTagUsersUseCase @Inject constructor(
    private val usersRepository: UsersRepository
) {
    /**
     * Each call asks for 20 users per page. Page defaults to 1, and a null nameQuery is passed on
     * unchanged as the name filter.
     */
    suspend operator fun invoke(
        page: Int = 1,
        isFollowed: Boolean,
        nameQuery: String? = null,
        sortColumn: SortColumn
    ): Result<List<TagUser>, DataError.Network> {

        // Each user is wrapped with isTagged set to false, so the caller must mark existing tags
        // itself. Errors pass through unchanged.
        return when (val users = usersRepository.getAllUsers(
            sortColumn = sortColumn.query,
            resultsPerPage = 20,
            page = page,
            isFollowed = isFollowed,
            name = nameQuery
        )
        ) {
            is Result.Error -> Result.Error(users.error)
            is Result.Success -> Result.Success(users.data.map { TagUser(user = it, isTagged = false) })
        }
    }
}
