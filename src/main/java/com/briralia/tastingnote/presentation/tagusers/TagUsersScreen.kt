/*
 * Renders the screen for tagging users on a tasting note. It has an app bar with back and done
 * actions, a search field, a paged list of selectable users, and a bottom strip of users already
 * tagged. Every value is read from TagUsersUiState and every tap goes out through a callback, so
 * nothing here keeps state of its own. isInSearchMode picks either the followed users or allUsers.
 * Both lists use the same row composable and page through LegacyExpressiveList. The bottom strip
 * appears only while taggedUsers has at least one entry, and each tile in it has a close badge
 * that asks for that user's removal.
 */
package com.briralia.tastingnote.presentation.tagusers

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.briralia.core.R
import com.briralia.core.presentation.components.AppBarContainer
import com.briralia.core.presentation.components.SearchField
import com.briralia.core.presentation.components.DynamicImage
import com.briralia.core.presentation.components.LeftActionType
import com.briralia.core.presentation.components.TextDrawablePosition
import com.briralia.core.presentation.components.TextWithDrawable
import com.briralia.core.presentation.components.TickBox
import com.briralia.core.presentation.components.list.LegacyExpressiveList
import com.briralia.core.presentation.modifiers.rippleClickable
import com.briralia.core.presentation.modifiers.rippleLessClickable
import com.briralia.core.presentation.modifiers.topBorder
import com.briralia.core.ui.theme.navy300
import com.briralia.core.ui.theme.navy800
import com.briralia.core.ui.theme.red500
import com.briralia.core.ui.theme.roboto
import com.briralia.tastingnote.domain.model.TagUser

/**
 * Stateless screen: every change to tagged users goes back through the callbacks and returns as a
 * new uiState. The followed users show until a search is typed, then the search results.
 */
@Composable
fun TagUsersScreen(
    uiState: TagUsersUiState,
    onDoneClick: () -> Unit,
    onBackClick: () -> Unit,
    onTagUserClick: (TagUser) -> Unit,
    onRemoveTaggedUserClick: (TagUser) -> Unit,
    onLoadNewPage: () -> Unit,
) {
    // onDoneClick passes no arguments, so the chosen users are known only through
    // uiState.taggedUsers. The Done label uses b0Bold with its colour overridden to navy800.
    AppBarContainer(
        leftActionType = LeftActionType.NavigationIcon,
        title = stringResource(com.briralia.tastingnote.R.string.tasting_note_tag_users_title),
        onLeftActionClick = onBackClick,
        rightAction = {
            TextButton(
                onClick = onDoneClick,
                content = {
                    Text(
                        text = stringResource(R.string.core_action_done),
                        style = MaterialTheme.typography.roboto.b0Bold
                            .copy(color = navy800)
                    )
                }
            )
        },
        content = {
        Scaffold(
            containerColor = Color.White,
            contentColor = Color.White,
            bottomBar = {
                if(uiState.taggedUsers.orEmpty().isNotEmpty()) {
                    // The list is checked and passed through the same orEmpty() call. A null
                    // taggedUsers and an empty one both leave the bottom bar out, so Scaffold
                    // gives the list the full height.
                    TaggedUserList(
                        tagUsers = uiState.taggedUsers.orEmpty(),
                        onRemoveTaggedUserClick = onRemoveTaggedUserClick
                    )
                }
            },
            content = { innerPadding ->

                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(innerPadding),
                    verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.spacing_16dp)),
                ) {
                    // No change callback is passed, so the typed query goes through
                    // uiState.searchField itself.
                    SearchField(
                        modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.spacing_16dp)),
                        state = uiState.searchField,
                        hint = stringResource(com.briralia.tastingnote.R.string.tasting_note_tag_users_search_hint),
                    )
                    // weight(1f) lets the Box take whatever height is left after the search field
                    // and the 16dp gap, so the list scrolls inside that space. The Box also
                    // supplies the BoxScope receiver that both list composables need.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxSize()
                    )
                    {
                        // Both branches merge isLoading and isLoadingNextPage into one flag, so a
                        // first load and a next-page load look the same to the list. allUsers is
                        // nullable and falls back to an empty list, while followingUsers is passed
                        // as it is. Each branch has its own has-more-pages flag.
                        if (uiState.isInSearchMode) AllUsersList(
                            tagUsers = uiState.allUsers.orEmpty(),
                            isLoading = uiState.isLoading || uiState.isLoadingNextPage,
                            hasMorePages = uiState.hasAllUsersPagedConnections,
                            onTagUserClick = onTagUserClick,
                            onLoadNewPage = onLoadNewPage,
                        ) else FollowingUsersList(
                            tagUsers = uiState.followingUsers,
                            isLoading = uiState.isLoading || uiState.isLoadingNextPage,
                            hasMorePages = uiState.hasFollowingUsersPagedConnections,
                            onTagUserClick = onTagUserClick,
                            onLoadNewPage = onLoadNewPage,
                        )
                    }
                }
            }
        )
    })
}

/**
 * Same rendering as AllUsersList, for the followed users shown before a search.
 */
@Composable
private fun BoxScope.FollowingUsersList(
    tagUsers: List<TagUser>,
    isLoading: Boolean,
    hasMorePages: Boolean,
    onTagUserClick: (TagUser) -> Unit,
    onLoadNewPage: () -> Unit,
) {
    // Every item becomes a TagUser row. The 36dp red spinner is passed as the paging loading
    // content. isLoading, hasMorePages and onLoadNewPage are handed on unchanged, so
    // LegacyExpressiveList alone decides when to ask for the next page.
    LegacyExpressiveList(
        items = tagUsers,
        itemContent = {
            TagUser(
                tagUser = it,
                onTagUserClick = onTagUserClick
            )
        },
        pagingConnectedLoadingContent = {
            CircularProgressIndicator(
                modifier = Modifier.size(36.dp),
                color = red500,
                strokeCap = StrokeCap.Round,
                strokeWidth = (2.5).dp
            )
        },
        isLoading = isLoading,
        hasMorePages = hasMorePages,
        onLoadNewPage = onLoadNewPage,
    )
}

/**
 * Lists the users from uiState.allUsers while a search is active. Only its inputs differ from
 * FollowingUsersList.
 */
@Composable
private fun BoxScope.AllUsersList(
    tagUsers: List<TagUser>,
    isLoading: Boolean,
    hasMorePages: Boolean,
    onTagUserClick: (TagUser) -> Unit,
    onLoadNewPage: () -> Unit,
) {
    // The spinner's size, colour, cap and stroke are written out again here. A change to the
    // loading look has to be made in both list composables to keep them alike.
    LegacyExpressiveList(
        items = tagUsers,
        itemContent = {
            TagUser(
                tagUser = it,
                onTagUserClick = onTagUserClick
            )
        },
        pagingConnectedLoadingContent = {
            CircularProgressIndicator(
                modifier = Modifier.size(36.dp),
                color = red500,
                strokeCap = StrokeCap.Round,
                strokeWidth = (2.5).dp
            )
        },
        isLoading = isLoading,
        hasMorePages = hasMorePages,
        onLoadNewPage = onLoadNewPage,
    )
}

/**
 * One selectable row with an avatar, a role label, the full name with an optional expert badge,
 * and a tick box. Tapping the row and tapping the box both call onTagUserClick with the same
 * TagUser, so that callback must both tag and untag.
 */
@Composable
private fun TagUser(
    tagUser: TagUser,
    onTagUserClick: (TagUser) -> Unit,
) {
    // rippleClickable comes before padding, so both the ripple and the touch area cover the 16dp
    // and 12dp padding as well as the content.
    Row(
        modifier = Modifier
            .rippleClickable(
                onClick = { onTagUserClick(tagUser) }
            )
            .padding(
                horizontal = dimensionResource(R.dimen.spacing_16dp),
                vertical = dimensionResource(R.dimen.spacing_12dp),
            ),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_16dp)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A 40dp circular avatar loaded from the user's imageUrl, with the default avatar drawable
        // passed as the placeholder.
        DynamicImage(
            modifier = Modifier.size(40.dp),
            imageUrl = tagUser.user.imageUrl,
            shape = CircleShape,
            placeholder = painterResource(R.drawable.ic_default_avatar)
        )

        // weight(1f) gives the text column all the width between the avatar and the tick box. A
        // long name then ellipsizes instead of pushing the tick box out of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_2dp)),
        ) {
            // isExpert chooses between the expert and user label strings. Either one is uppercased
            // at runtime and drawn in red500.
            Text(
                text = if(tagUser.user.isExpert) stringResource(R.string.core_expert_label).uppercase()
                else stringResource(R.string.core_user_label).uppercase(),
                style = MaterialTheme.typography.roboto.b2SemiBoldCaps
                    .copy(color = red500)
            )

            // The name is held to a single line with an ellipsis, and the drawable slot sits to
            // its right.
            TextWithDrawable(
                text = {
                    Text(
                        text = tagUser.user.fullName,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.roboto.b0Regular
                    )
                },
                drawablePosition = TextDrawablePosition.RIGHT,
                drawable = {
                    if(tagUser.user.isExpert) {
                        // Only experts get this 14dp badge. For any other user the drawable lambda
                        // emits nothing.
                        Image(
                            modifier = Modifier.size(14.dp),
                            imageVector = ImageVector.vectorResource(R.drawable.ic_expert_token_blue),
                            contentDescription = null
                        )
                    }
                }
            )
        }
        // The tick box draws only isTagged from the current uiState. Its change lambda takes no
        // value from the box and calls the same callback as the row, so the tick changes only when
        // a new uiState arrives.
        TickBox(
            isTicked = tagUser.isTagged,
            onTickChange = {
                onTagUserClick(tagUser)
            },
            tickColor = navy800
        )
    }
}

/**
 * The bottom strip of tagged users scrolls sideways when the tiles are wider than the screen.
 */
@Composable
private fun TaggedUserList(
    tagUsers: List<TagUser>,
    onRemoveTaggedUserClick: (TagUser) -> Unit,
) {
    // The white background and the navy300 top border set the strip apart from the list scrolling
    // above it. The content padding keeps the first and last tiles 16dp from the edges.
    LazyRow(
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth()
            .topBorder(color = navy300),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_8dp)),
        verticalAlignment = Alignment.CenterVertically,
        contentPadding = PaddingValues(
            horizontal = dimensionResource(R.dimen.spacing_16dp),
            vertical = dimensionResource(R.dimen.spacing_8dp)
        )
    ) {
        // Tiles are emitted in the order of taggedUsers, and each one can send its own removal
        // request.
        items(items = tagUsers) { item ->
            TaggedUser(
                user = item,
                onRemoveTaggedUserClick = onRemoveTaggedUserClick
            )
        }
    }
}

/**
 * Draws one tagged user as an avatar and a name, with a close badge overlaid on the avatar.
 */
@Composable
private fun TaggedUser(
    user: TagUser,
    onRemoveTaggedUserClick: (TagUser) -> Unit,
) {
    // The column is drawn first and the icon second, so the badge is painted on top of the avatar.
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        // Every tile has a fixed width of 76dp, so names wider than that ellipsize after one line.
        Column(
            modifier = Modifier.width(76.dp),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_4dp)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The 48dp avatar is centred in the 76dp column, so it spans x 14dp to 62dp.
            DynamicImage(
                modifier = Modifier.size(48.dp),
                imageUrl = user.user.imageUrl,
                shape = CircleShape,
                placeholder = painterResource(R.drawable.ic_default_avatar)
            )
            Text(
                text = user.user.fullName,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.roboto.b0Regular,
            )
        }
        // align places the badge at the top-end corner, which is x 76dp. offset then moves it 12dp
        // left and 2dp down, so it spans x 52dp to 64dp and overlaps the avatar's upper right.
        // Because padding comes before rippleLessClickable, the tap area is the inner square, 12 −
        // 2 × 1.75 = 8.5dp wide.
        Icon(
            modifier = Modifier
                .size(12.dp)
                .offset(x = (-12).dp, y = 2.dp)
                .background(navy800, CircleShape)
                .padding(1.75.dp)
                .align(Alignment.TopEnd)
                .rippleLessClickable(
                    onClick = {  onRemoveTaggedUserClick(user) }
                ),
            painter = painterResource(R.drawable.ic_close_small_bold),
            tint = Color.White,
            contentDescription = null
        )
    }
}

/**
 * The preview uses the default TagUsersUiState with no-op callbacks, so what it shows depends
 * entirely on those defaults.
 */
@Preview
@Composable
private fun TagUsersScreenPreview() {
    TagUsersScreen(
        uiState = TagUsersUiState(),
        onDoneClick = { },
        onBackClick = { },
        onTagUserClick = { },
        onRemoveTaggedUserClick = { },
        onLoadNewPage = { }
    )
}
