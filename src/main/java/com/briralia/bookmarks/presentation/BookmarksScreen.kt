/*
 * Renders the bookmarks screen and an empty-state screen with Jetpack Compose. BookmarksScreen
 * places a collapsing layout inside an app bar that has a back navigation icon. One list state
 * feeds both the collapsing header and the body, and every user callback is passed straight down
 * to the body without being handled here. BookmarksEmptyScreen is a centered column with a title,
 * a message and a button that calls the start-exploring callback. The preview builds the main
 * screen from three copies of a sample bookmark.
 */
package com.briralia.bookmarks.presentation

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.briralia.bookmarks.R
import com.briralia.bookmarks.domain.model.Bookmark
import com.briralia.bookmarks.presentation.components.previewBookmark
import com.briralia.core.domain.model.query_params.QueryParams
import com.briralia.core.presentation.components.AppBarContainer
import com.briralia.core.presentation.components.AppButton
import com.briralia.core.presentation.components.CollapsingLayout
import com.briralia.core.presentation.components.LeftActionType
import com.briralia.core.presentation.util.sort.SortChoiceState
import com.briralia.core.presentation.util.viewmodel.list.ListState
import com.briralia.core.ui.theme.navy600
import com.briralia.core.ui.theme.navy800
import com.briralia.core.ui.theme.roboto

/**
 * Holds no state of its own, so paging, navigation and bookmark toggling all happen in the
 * caller's lambdas. onBookmarkClick receives the bookmark id and a Boolean state, and onTasteClick
 * also carries the wine id and label.
 */
@Composable
fun BookmarksScreen(
    listState: ListState.RemoteListState<Bookmark>,
    onBackClick: () -> Unit,
    onLoadNewPage: () -> Unit,
    onBookmarkClick: (bookmarkId: Int, state: Boolean) -> Unit,
    onWineClick: (wineId: Int) -> Unit,
    onTasteClick: (tasteId: Int, wineId: Int, wineLabel: String) -> Unit,
    onAddBottleClick: () -> Unit,
    onStartExploringClick : () -> Unit
) {
    // The back callback is bound to the app bar's left action, which is shown as a navigation
    // icon.
    AppBarContainer(
        onLeftActionClick = onBackClick,
        leftActionType = LeftActionType.NavigationIcon
    ) {
        // The same listState instance goes to both the header and the body, so the two always
        // render the same data and loading flag.
        CollapsingLayout(
            collapsingTop = { BookmarksScreenHeader(listState = listState) },
            bodyContent = {
                BookmarksScreenBody(
                    listState = listState,
                    onLoadNewPage = onLoadNewPage,
                    onWineClick = onWineClick,
                    onTasteClick = onTasteClick,
                    onBookmarkClick = onBookmarkClick,
                    onAddBottleClick = onAddBottleClick,
                    onStartExploringClick = onStartExploringClick
                )
            }
        )
    }
}

@SuppressLint("ViewModelConstructorInComposable")
@Preview
@Composable
private fun BookmarksScreenPreview() {
    // The list state is built inline with three identical bookmarks and isLoading set to false, so
    // the preview needs no view model or data source.
    BookmarksScreen(
        listState = ListState.RemoteListState(
            queryParams = QueryParams(SortChoiceState(null)),
            data = listOf(previewBookmark, previewBookmark, previewBookmark),
            isLoading = false
        ),
        onBackClick = {},
        onLoadNewPage = {},
        onBookmarkClick = { _, _, -> },
        onWineClick = {},
        onTasteClick = { _, _, _ -> },
        onAddBottleClick = {},
        onStartExploringClick = {},
    )
}

@Composable
fun BookmarksEmptyScreen(
    onStartExploringClick : () -> Unit
) {
    // Fills all available space and centers its children both vertically and horizontally, so the
    // empty-state content sits in the middle of the screen.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text =  stringResource(id = R.string.bookmarks_empty_screen_title),
            style = MaterialTheme.typography.roboto.b0Bold
                .copy(color = navy600)
        )
        // Spacing dimensions come from the core module's resources, while the strings come from
        // the bookmarks module's own R.
        Spacer(modifier = Modifier.height(dimensionResource(id = com.briralia.core.R.dimen.spacing_4dp)))

        Text(
            text =  stringResource(id = R.string.bookmarks_empty_screen_message),
            style = MaterialTheme.typography.roboto.b0Regular
                .copy(color = navy600)
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = com.briralia.core.R.dimen.spacing_12dp)))
        // The button takes 35% of the column's width. An empty leadingIcon lambda is passed, so no
        // icon content is drawn.
        AppButton(
            modifier = Modifier.fillMaxWidth(0.35f),
            colors = ButtonDefaults.buttonColors(
                containerColor = navy800,
                contentColor = Color.White
            ),
            onClick = onStartExploringClick,
            label = stringResource(id = R.string.bookmarks_empty_screen_button_label),
            contentPadding = PaddingValues(12.dp),
            leadingIcon = {}
        )
    }
}
