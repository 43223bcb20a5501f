/*
 * Sort options, each paired with the string held in query.
 */
package com.briralia.tastingnote.domain.filters

enum class SortColumn(val query:String) {
    FULLNAME("fullName"),
    FOLLOWED_FIRST("followedFirst")
}
