/*
 * Renders the following feed, switching on whether the current session holds an access token. When
 * a token is present, the list state and all item callbacks go straight to the shared paginated
 * list and tasting-note item components. That list also gets the loading, empty and retry content.
 * The empty case shows a prompt to search for users. Without a token, a sign-in prompt replaces
 * the list. Both prompt screens use the same column layout and differ only in their text and the
 * callback their button fires.
 */
package com.briralia.home.presentation.following_feed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import com.briralia.core.R
import com.briralia.core.domain.model.tastingnote.TastingNote
import com.briralia.core.presentation.components.AppButton
import com.briralia.core.presentation.components.list.ExpressiveList
import com.briralia.core.presentation.components.tasting_note.TastingNoteItem
import com.briralia.core.presentation.util.provider.LocalSession
import com.briralia.core.presentation.util.viewmodel.list.ListState
import com.briralia.core.ui.theme.navy100
import com.briralia.core.ui.theme.navy600
import com.briralia.core.ui.theme.navy800
import com.briralia.core.ui.theme.roboto

/**
 * Stateless screen: it holds no state of its own, reads the session from the composition local,
 * and forwards every interaction to the caller through the lambdas.
 */
@Composable
fun FollowingFeedScreen(
    listState: ListState.RemoteListState<TastingNote>,
    onLoadNewPage: () -> Unit,
    onUserFollowClick: (Int, Boolean, Int?) -> Unit,
    onTastingNoteLikeClick: (Int, Boolean) -> Unit,
    onTastingNoteBookmarkClick: (Int, Int, Boolean) -> Unit,
    onUserClick: (Int) -> Unit,
    onWineClick: (Int) -> Unit,
    onTastingLocationClick: (Int) -> Unit,
    onSearchUsersClick: () -> Unit,
    onContinueClick: () -> Unit,
    onRetry: () -> Unit,
) {
    // The session is nullable, so a missing session and a session without a token both fall
    // through to the sign-in prompt.
    val session = LocalSession.current
    if (session?.accessToken != null) {
        // Passing an empty divider lambda draws nothing between notes. Enabling pagination with
        // onLoadNewPage lets the list request further pages, and onRetry is forwarded for failed
        // loads.
        ExpressiveList(
            listState = listState,
            itemContent = { tastingNote ->
                TastingNoteItem(
                    tastingNote = tastingNote,
                    onUserFollowClick = onUserFollowClick,
                    onTastingNoteLikeClick = onTastingNoteLikeClick,
                    onTastingNoteBookmarkClick = onTastingNoteBookmarkClick,
                    onTastingNoteClick = onWineClick,
                    onUserClick = onUserClick,
                    onTastingLocationClick = onTastingLocationClick
                )
            },
            divider = {},
            isPaginationEnabled = true,
            onLoadNewPage = onLoadNewPage,
            emptyContent = { NoUserFollowedScreen(onSearchUsersClick) },
            loadingContent = { CircularProgressIndicator() },
            onRetry = onRetry
        )
    } else {
        // Only the continue action is wired here; none of the feed callbacks are reachable in this
        // branch.
        NotAuthenticatedScreen(onContinueClick)
    }
}

/**
 * Used only as the list's empty content, so it appears only for a signed-in user whose feed has no
 * notes.
 */
@Composable
private fun NoUserFollowedScreen(onSearchUsersClick: () -> Unit) {
    // Fills the screen with the light background and pads only the top by 32dp. The content stacks
    // from the top, centred horizontally.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(navy100)
            .padding(
                start = 0.dp,
                top = 32.dp,
                end = 0.dp,
                bottom = 0.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = "Almost there!",
            style = MaterialTheme.typography.roboto.b0Bold.copy(color = navy600)
        )
        Spacer(Modifier.height(dimensionResource(R.dimen.spacing_4dp)))
        Text(
            text = "Start following other users or restaurants to see their posts",
            style = MaterialTheme.typography.roboto.b0Regular.copy(color = navy600)
        )
        Spacer(Modifier.height(dimensionResource(R.dimen.spacing_12dp)))
        // The button takes 35% of the column's width and uses dark navy with white text. The same
        // styling is repeated in NotAuthenticatedScreen.
        AppButton(
            modifier = Modifier
                .fillMaxWidth(0.35f),
            colors = ButtonDefaults.buttonColors(
                containerColor = navy800,
                contentColor = Color.White
            ),
            onClick = onSearchUsersClick,
            label = "Search"
        )
    }
}

/**
 * Shown whenever the session has no access token. Its button hands control to the caller through
 * onContinueClick.
 */
@Composable
private fun NotAuthenticatedScreen(onContinueClick: () -> Unit) {
    // Mirrors NoUserFollowedScreen's layout exactly, so spacing or colour changes need to be made
    // in both places to keep the two prompts matching.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(navy100)
            .padding(
                start = 0.dp,
                top = 32.dp,
                end = 0.dp,
                bottom = 0.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = "Login or register",
            style = MaterialTheme.typography.roboto.b0Bold.copy(color = navy600)
        )
        Spacer(Modifier.height(dimensionResource(R.dimen.spacing_4dp)))
        Text(
            text = "Login or register so you can follow others",
            style = MaterialTheme.typography.roboto.b0Regular.copy(color = navy600)
        )
        Spacer(Modifier.height(dimensionResource(R.dimen.spacing_12dp)))
        AppButton(
            modifier = Modifier
                .fillMaxWidth(0.35f),
            colors = ButtonDefaults.buttonColors(
                containerColor = navy800,
                contentColor = Color.White
            ),
            onClick = onContinueClick,
            label = "Continue"
        )
    }
}
