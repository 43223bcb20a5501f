package com.briralia.home.domain

/**
 * The kind of one home feed row; Unknown stands for any type the app does not show.
 */
enum class FeedItemType {
    Article,
    TastingNote,
    Recommendation,
    WineAddition,
    Unknown,
}
