/*
 * Extensions on RecyclerView ListAdapter that change the like, bookmark and follow state of
 * displayed items. Each one maps currentList into new item copies, edits the copies and passes the
 * result to submitList, so the adapter's diffing sees a new list rather than items edited in
 * place. Some edit only the item at the given position. Others edit every item that shares a wine
 * or user id with that item. The recover functions put back a like or bookmark state the caller
 * saved earlier.
 */
package com.briralia.vinify.util

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.briralia.vinify.data.models.User
import com.briralia.vinify.data.models.Vintage
import com.briralia.vinify.data.models.Wine
import com.briralia.vinify.ui.eventprofile.WineItemType

fun ListAdapter<Vintage.VintageTastingNote, RecyclerView.ViewHolder>.addLikeToAdapterList(
    position: Int,
    tastingNoteNoOfLikes: Int,
) {
    // An empty list returns early, but a position outside a non-empty list is not checked here.
    if (currentList.isNullOrEmpty()) return
    // Adding only while the item is not liked keeps repeated calls from counting the like twice.
    if (!currentList[position].isLiked) {
        submitList(currentList.map { it.copy() }.apply {
            get(position).apply {
                // The count comes from the caller, not from the item, so a passed 4 becomes 5 even
                // if the item holds another number.
                numberOfLikes = tastingNoteNoOfLikes + 1
                isLiked = true
            }
        })
    }
}

fun ListAdapter<Vintage.VintageTastingNote, RecyclerView.ViewHolder>.removeLikeFromAdapterList(
    position: Int,
    tastingNoteNoOfLikes: Int,
) {
    if (currentList.isNullOrEmpty()) return
    if (currentList[position].isLiked) {
        submitList(currentList.map { it.copy() }.apply {
            get(position).apply {
                // A passed count of 4 becomes 3.
                numberOfLikes = tastingNoteNoOfLikes - 1
                isLiked = false
            }
        })
    }
}

fun ListAdapter<Vintage.VintageTastingNote, RecyclerView.ViewHolder>.recoverCheckboxToInitialState(
    position: Int,
    isPreviouslyLiked: Boolean,
    tastingNoteNoOfLikes: Int,
) {
    // resubmit only while the item no longer shows the previous like state
    if (currentList[position].isLiked != isPreviouslyLiked) {
        submitList(currentList.map { it.copy() }.apply {
            get(position).apply {
                // The count goes back to the caller's value unchanged, so the value saved before
                // the change is restored exactly.
                numberOfLikes = tastingNoteNoOfLikes
                isLiked = isPreviouslyLiked
            }
        })
    }
}
/**
 * bookmarks
 */
fun ListAdapter<Vintage.VintageTastingNote, RecyclerView.ViewHolder>.addTastingNoteBookmarkToAdapterList(
    position: Int,
) {
    submitList(currentList.map { it.copy() }.apply {
        forEach {
            // Every note for the same wine is marked, not just the tapped one. If that note has no
            // wine id, every other note without one also matches, since null == null.
            if (it.vintage?.wine?.id == get(position).vintage?.wine?.id) {
                it.isBookmarked = true
            }
        }
    })
}

fun ListAdapter<Vintage.VintageTastingNote, RecyclerView.ViewHolder>.deleteTastingNoteBookmarkFromAdapterList(
    position: Int,
) {
    submitList(currentList.map { it.copy() }.apply {
        forEach {
            if (it.vintage?.wine?.id == get(position).vintage?.wine?.id) {
                it.isBookmarked = false
            }
        }
    })
}

fun <T : RecyclerView.ViewHolder> ListAdapter<WineItemType, T>.addWineBookmarkToAdapterList(
    position: Int,
) {
    // The wine is copied too, so setting its flag does not touch the wine held by the old list.
    submitList(currentList.map { it.copy(wine = it.wine?.copy()) }.apply {
        get(position).apply {
            // An item with no wine is resubmitted unchanged.
            wine?.isBookmarked = true
        }
    })
}

fun <T : RecyclerView.ViewHolder> ListAdapter<WineItemType, T>.deleteWineBookmarkFromAdapterList(
    position: Int,
) {
    submitList(currentList.map { it.copy(wine = it.wine?.copy()) }.apply {
        get(position).apply {
            wine?.isBookmarked = false
        }
    })
}

fun <T : RecyclerView.ViewHolder> ListAdapter<WineItemType, T>.deleteAllWineBookmarkFromAdapterList() {
    submitList(currentList.map {
        // The wine is copied before the flag is cleared, so the old items keep their state and
        // DiffUtil sees the change.
        it.copy(wine = it.wine?.copy(isBookmarked = false))
    })
}

// follow user
fun <T : RecyclerView.ViewHolder> ListAdapter<User, T>.setUserFollowing(
    isFollow: Boolean,
    userId: Int,
    followId: Int? = null,
) {
    submitList(currentList.map { it.copy() }.apply {
        forEach {
            if (it.id == userId) {
                // Following needs both a true flag and a follow id, so isFollow = true with a null
                // followId clears the follow.
                if (isFollow && followId != null) {
                    it.follow = User.Follow(followId)
                } else {
                    it.follow = null
                }
            }
        }
    })
}

fun ListAdapter<Vintage.VintageTastingNote, RecyclerView.ViewHolder>.recoverBookmarksCheckboxToInitialState(
    position: Int,
    isPreviouslyBookmarked: Boolean,
) {
    val updatedItems = currentList.map { it.copy() }.apply {
        get(position).apply {
            isBookmarked = isPreviouslyBookmarked
        }
    }
    submitList(updatedItems)
}

// tasting note follow
fun ListAdapter<Vintage.VintageTastingNote, RecyclerView.ViewHolder>.addTastingNoteFollowToAdapterList(
    position: Int,
    followId: Int,
) {
    submitList(currentList.map { it.copy() }.apply {
        forEach {
            // All notes by the author of the note at position are updated together.
            if (it.user.id == this[position].user.id) {
                it.isFollowed = true
                it.user.follow = Vintage.VintageTastingNote.VintageUser.Follow(followId)
            }
        }
    })
}

fun ListAdapter<Vintage.VintageTastingNote, RecyclerView.ViewHolder>.deleteTastingNoteFollowFromAdapterList(
    position: Int,
) {
    submitList(currentList.map { it.copy() }.apply {
        forEach {
            if (it.user.id == this[position].user.id) {
                it.isFollowed = false
                it.user.follow = null
            }
        }
    })
}
