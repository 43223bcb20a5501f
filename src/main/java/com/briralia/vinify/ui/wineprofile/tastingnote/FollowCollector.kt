/*
 * Handles each state of a follow request for one tasting-note author, updating the shared note
 * list with the returned follow record and emitting follow events carrying the row position, the
 * isFollowed flag, the follow id and the user id. Errors go to the tasting-note channel as an
 * error-dialog event.
 */
package com.briralia.vinify.ui.wineprofile.tastingnote

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.Vintage
import com.briralia.vinify.ui.wineprofile.tastingnote.TastingNoteViewModel.TastingNoteEvent
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.flow.FlowCollector

class FollowCollector(
    private val viewModel: TastingNoteViewModel,
    private val position: Int,
    private val isFollowed: Boolean,
    private val user: Vintage.VintageTastingNote.VintageUser,
) : FlowCollector<Resource<Response<Vintage.VintageTastingNote.VintageUser.Follow>>> {

    override suspend fun emit(value: Resource<Response<Vintage.VintageTastingNote.VintageUser.Follow>>) {
        when (value) {
            is Resource.Success -> {
                // When the response has no payload, the list update is skipped but the FollowUser
                // event is still sent, with a follow id of 0.
                value.data?.payload?.let {
                    viewModel.updateTastingNoteFollows(true, user.id, it)
                }
                viewModel._followEvent.send(
                    TastingNoteEvent.FollowEvent.FollowUser(
                        position, isFollowed, value.data?.payload?.id ?: 0, user.id
                    )
                )
            }
            is Resource.Loading -> {
                viewModel._followEvent.send(
                    TastingNoteEvent.FollowEvent.FollowUser(
                        position, isFollowed, value.data?.payload?.id ?: 0, user.id
                    )
                )
            }
            is Resource.Error -> viewModel._tastingNoteState.send(
                TastingNoteEvent.ShowErrorMessageDialog(value.message.toString())
            )
        }
    }
}
