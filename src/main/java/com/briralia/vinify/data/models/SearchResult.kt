/*
 * Search response mapped by Gson, with the items read from the JSON "rows" key alongside a count.
 */
package com.briralia.vinify.data.models

import com.google.gson.annotations.SerializedName

data class SearchResult(
    @SerializedName("rows")
    val searchResults: List<SearchResultItem>,
    val count: Int
)
