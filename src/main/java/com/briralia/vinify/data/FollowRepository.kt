package com.briralia.vinify.data

/**
 * Sent as resultsPerPage on every follower and following page request.
 */
const val FOLLOWS_PER_PAGE = 20
