/*
 * Builds the home screen: an expandable floating action button wraps a scaffold whose top bar
 * collapses as the content scrolls. The top bar holds a logo, notification and menu buttons and a
 * search field, and sits above a list of quick actions, a widget and a two-tab feed pager.
 * HomeScreen holds no state of its own: it takes HomeUiState, HomeWidgetUiState and click
 * callbacks and threads them down through ViewPagerWithTabs into LatestFeed and FollowingFeed.
 * Only those two page composables get data: each obtains a Hilt view model, collects its flows and
 * binds the model's like, follow, bookmark, paging and retry handlers, while navigation clicks go
 * back up to the caller. When the Latest page is composed it asks for coarse location permission
 * and fetches wine locations once the result arrives; the Following page refreshes its list
 * whenever it is composed.
 */
package com.briralia.home.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FabPosition
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.briralia.core.domain.model.Recommendation
import com.briralia.core.domain.model.tastingnote.TastingNote
import com.briralia.core.presentation.components.AppTopBar
import com.briralia.core.presentation.components.SearchField
import com.briralia.core.presentation.components.Tabs
import com.briralia.core.presentation.state.rememberPermissionState
import com.briralia.core.presentation.util.Permission
import com.briralia.core.ui.theme.VinifyTheme
import com.briralia.home.presentation.components.ExpandableFAB
import com.briralia.home.presentation.components.ExpandableFABScaffold
import com.briralia.home.presentation.components.ExpandableFABItem
import com.briralia.home.presentation.components.HomeWidget
import com.briralia.home.presentation.components.QuickActionBar
import com.briralia.home.presentation.following_feed.FollowingFeedScreen
import com.briralia.home.presentation.following_feed.FollowingFeedViewModel
import com.briralia.home.presentation.latest_feed.LatestFeedScreen
import com.briralia.home.presentation.latest_feed.LatestFeedViewModel

import kotlinx.coroutines.launch

/**
 * Entry composable for the home route; it reads only isFabExpanded and hasUnreadNotifications from
 * uiState and forwards every callback unchanged, so navigation and FAB toggling are decided by the
 * caller.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeScreen(
    uiState: HomeUiState,
    homeWidgetUiState: HomeWidgetUiState,
    onFabClick: () -> Unit,
    onSeeMoreWineAdditionsClick: (
        tastingLocationId: Int,
        cellarId: Int,
        tastingLocationName: String,
        sessionStart: String,
        sessionEnd: String
    ) -> Unit,
    onStoresQuickActionClick: () -> Unit,
    onEventsQuickActionClick: () -> Unit,
    onBestInRestaurantsQuickActionClick: () -> Unit,
    onTopWinesQuickActionClick: () -> Unit,
    onNotificationClick: () -> Unit,
    onBookmarkClick: () -> Unit,
    onTastingNoteFabClick: () -> Unit,
    onRecommendFabClick: () -> Unit,
    onSearchClick: () -> Unit,
    onFilterClick: () -> Unit,
    onArticleClick: (String) -> Unit,
    onUserClick: (Int) -> Unit,
    onTastingLocationClick: (Int) -> Unit,
    onWineClick: (Int) -> Unit,
    onWineAdditionClick: (Int?) -> Unit,
    onSeeAllWinesOfTheDayClick: () -> Unit,
    onSeeAllWineLocationsClick: () -> Unit,
    onStoreClick: (Int) -> Unit,
    onSeeAllBestWinesAnyPriceClick: () -> Unit,
    onSeeAllBestWinesUnder200Click: () -> Unit,
    onSeeAllBestWinesUnder500Click: () -> Unit,
    onSeeAllBestWinesUnder1000Click: () -> Unit,
    onEditTastingNoteClick: (TastingNote) -> Unit,
    onEditRecommendationClick: (Recommendation) -> Unit,
    onDeleteTastingNoteClick: (Int) -> Unit,
    onDeleteRecommendationClick: (Int) -> Unit,
    onWidgetClick: () -> Unit,
    onPlusLabelClick: () -> Unit,
    onContinueClick: () -> Unit
) {
    // The scroll behavior is remembered state; its nested scroll connection is attached to the
    // Scaffold below, so scrolling the LazyColumn hides the top bar, and any downward scroll
    // brings it back at once.
    val topAppBarCollapseable = TopAppBarDefaults.enterAlwaysScrollBehavior()

    // The same isFabExpanded flag is passed to both this scaffold and the FAB so they switch
    // together, and a click on the blurred background goes through onFabClick, the same callback
    // as the main button, so the caller handles both closing paths in one place.
    ExpandableFABScaffold(
        isFabExpanded = uiState.isFabExpanded,
        floatingActionButton = {
            ExpandableFAB(
                isExpanded = uiState.isFabExpanded,
                iconRes = com.briralia.home.R.drawable.ic_plus,
                onFabClick = onFabClick
            ) {
                // The two menu entries are stacked vertically with a 16dp gap; the tasting note
                // entry calls onTastingNoteFabClick and the location entry calls
                // onRecommendFabClick.
                Column {
                    ExpandableFABItem(
                        labelRes = com.briralia.home.R.string.home_fab_item_tasting_note,
                        iconRes = com.briralia.core.R.drawable.ic_wine_glass_filled_thick,
                        onFabItemClick = onTastingNoteFabClick
                    )
                    Spacer(modifier = Modifier.height(dimensionResource(com.briralia.core.R.dimen.spacing_16dp)))
                    ExpandableFABItem(
                        labelRes = com.briralia.home.R.string.home_fab_item_location,
                        iconRes = com.briralia.core.R.drawable.ic_location_filled,
                        onFabItemClick = onRecommendFabClick
                    )
                }
            }
        },
        fabPosition = FabPosition.End,
        onBlurredBackgroundClick = onFabClick
    ) {
        // The nestedScroll modifier must sit on an ancestor of the scrolling list so that the
        // list's scroll deltas reach the top bar's scroll behavior; moving it below the LazyColumn
        // would stop the bar from collapsing.
        Scaffold(
            modifier = Modifier.nestedScroll(connection = topAppBarCollapseable.nestedScrollConnection),
            containerColor = Color.White,
            contentColor = Color.White,
            topBar = {
                AppTopBar(scrollBehavior = topAppBarCollapseable) {
                    // The column paints the theme background behind the header and search, so the
                    // collapsing bar is not transparent over the white container.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(color = MaterialTheme.colorScheme.background)
                    ) {
                        // The right-hand menu button in the header is wired to onBookmarkClick.
                        Header(
                            hasUnreadNotifications = uiState.hasUnreadNotifications,
                            onNotificationClick = onNotificationClick,
                            onMenuClick = onBookmarkClick
                        )
                        // The search field and filter icon forward to separate callbacks, and
                        // onSearchClick is also reused by the Following feed's user search.
                        Search(
                            onSearchClick = onSearchClick,
                            onFilterClick = onFilterClick
                        )
                        Spacer(
                            modifier = Modifier.height(dimensionResource(com.briralia.core.R.dimen.spacing_8dp))
                        )
                    }
                }
            }
        ) { paddingValues ->
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        top = paddingValues.calculateTopPadding(),
                        bottom = paddingValues.calculateBottomPadding()
                    ),
                contentPadding = PaddingValues(0.dp)
            ) {
                // Only the top and bottom scaffold insets are applied as padding, and
                // contentPadding is zero, so items reach the horizontal edges and handle their own
                // side spacing.
                item {
                    QuickActionBar(
                        onStoresQuickActionClick = onStoresQuickActionClick,
                        onEventsQuickActionClick = onEventsQuickActionClick,
                        onBestInRestaurantsQuickActionClick = onBestInRestaurantsQuickActionClick,
                        onTopWinesQuickActionClick = onTopWinesQuickActionClick
                    )
                }
                // The widget and the 8dp spacer after it share one item, so the gap scrolls away
                // with the widget.
                item {
                    HomeWidget(
                        homeWidgetUiState = homeWidgetUiState,
                        onWidgetClick = onWidgetClick,
                        onPlusLabelClick = onPlusLabelClick
                    )
                    Spacer(
                        modifier = Modifier.height(dimensionResource(com.briralia.core.R.dimen.spacing_8dp))
                    )
                }
                // The tabs and pager are the last item, so quick actions and widgets scroll out of
                // view above the feed; the item is as tall as the list, which bounds the feed pages.
                item {
                    // fillParentMaxHeight sizes this item to the LazyColumn's viewport height; for
                    // example, with an 800dp viewport the tab column is 800dp tall, and the pager
                    // gets what is left below the tabs.
                    ViewPagerWithTabs(
                        modifier = Modifier.fillParentMaxHeight(),
                        onSeeMoreWineAdditionsClick = onSeeMoreWineAdditionsClick,
                        onArticleClick = onArticleClick,
                        onUserClick = onUserClick,
                        onTastingLocationClick = onTastingLocationClick,
                        onWineClick = onWineClick,
                        onWineAdditionClick = onWineAdditionClick,
                        onSeeAllWinesOfTheDayClick = onSeeAllWinesOfTheDayClick,
                        onStoreClick = onStoreClick,
                        onSeeAllWineLocationsClick = onSeeAllWineLocationsClick,
                        onSeeAllBestWinesAnyPriceClick = onSeeAllBestWinesAnyPriceClick,
                        onSeeAllBestWinesUnder200Click = onSeeAllBestWinesUnder200Click,
                        onSeeAllBestWinesUnder500Click = onSeeAllBestWinesUnder500Click,
                        onSeeAllBestWinesUnder1000Click = onSeeAllBestWinesUnder1000Click,
                        onEditTastingNoteClick = onEditTastingNoteClick,
                        onEditRecommendationClick = onEditRecommendationClick,
                        onDeleteTastingNoteClick = onDeleteTastingNoteClick,
                        onDeleteRecommendationClick = onDeleteRecommendationClick,
                        onContinueClick = onContinueClick,
                        onSearchClick = onSearchClick
                    )
                }
            }
        }
    }
}

/**
 * Top row of the app bar: the logo on the left, then a notification bell and a menu button pushed
 * to the right edge.
 */
@Composable
private fun Header(
    hasUnreadNotifications: Boolean,
    onNotificationClick: () -> Unit,
    onMenuClick: () -> Unit
) {
    // Horizontal 16dp and vertical 4dp padding match the Search field below, so both rows line up
    // on the same left edge.
    Row(
        modifier = Modifier
            .padding(
                horizontal = dimensionResource(com.briralia.core.R.dimen.spacing_16dp),
                vertical = dimensionResource(com.briralia.core.R.dimen.spacing_4dp)
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            imageVector = ImageVector.vectorResource(id = com.briralia.home.R.drawable.ic_vinify_logo),
            contentDescription = null
        )
        // The weighted spacer takes all leftover width, which pins the two icon buttons to the end
        // of the row whatever the logo's width.
        Spacer(modifier = Modifier.weight(weight = 1f))
        // The bell drawable is chosen from hasUnreadNotifications: ic_bell_active when true,
        // ic_bell otherwise; the click goes to onNotificationClick in both cases.
        IconButton(
            onClick = onNotificationClick,
            content = {
                Image(
                    imageVector = ImageVector.vectorResource(
                        id = if (hasUnreadNotifications) {
                            com.briralia.core.R.drawable.ic_bell_active
                        } else {
                            com.briralia.core.R.drawable.ic_bell
                        }
                    ),
                    contentDescription = null
                )
            }
        )
        // All images in this row pass a null contentDescription, so accessibility services
        // announce none of them.
        IconButton(
            onClick = onMenuClick,
            content = {
                Image(
                    imageVector = ImageVector.vectorResource(id = com.briralia.core.R.drawable.ic_menu),
                    contentDescription = null
                )
            }
        )
    }
}

/**
 * Search row shown in the top bar; it forwards a press on the field and a press on the trailing
 * filter icon to separate callbacks.
 */
@Composable
private fun Search(
    onSearchClick: () -> Unit,
    onFilterClick: () -> Unit
) {
    // isEnabled is false while onPressed is given, so a press on the field is routed to
    // onSearchClick instead of starting text entry here.
    SearchField(
        modifier = Modifier.padding(
            horizontal = dimensionResource(com.briralia.core.R.dimen.spacing_16dp),
            vertical = dimensionResource(com.briralia.core.R.dimen.spacing_4dp)
        ),
        hint = "Search for a wine",
        isEnabled = false,
        onPressed = onSearchClick,
        trailingIconRes = com.briralia.core.R.drawable.ic_filters,
        onTrailingIconClick = onFilterClick
    )
}

/**
 * Hosts the tab row and a two-page pager, mapping each page index to a feed composable; it is
 * internal, so other code in the module can place it outside HomeScreen.
 */
@Composable
internal fun ViewPagerWithTabs(
    modifier: Modifier = Modifier,
    onSeeMoreWineAdditionsClick: (
        tastingLocationId: Int,
        cellarId: Int,
        tastingLocationName: String,
        sessionStart: String,
        sessionEnd: String
    ) -> Unit,
    onArticleClick: (String) -> Unit,
    onUserClick: (Int) -> Unit,
    onTastingLocationClick: (Int) -> Unit,
    onWineClick: (Int) -> Unit,
    onWineAdditionClick: (Int?) -> Unit,
    onSeeAllWinesOfTheDayClick: () -> Unit,
    onStoreClick: (Int) -> Unit,
    onSeeAllWineLocationsClick: () -> Unit,
    onSeeAllBestWinesAnyPriceClick: () -> Unit,
    onSeeAllBestWinesUnder200Click: () -> Unit,
    onSeeAllBestWinesUnder500Click: () -> Unit,
    onSeeAllBestWinesUnder1000Click: () -> Unit,
    onEditTastingNoteClick: (TastingNote) -> Unit,
    onEditRecommendationClick: (Recommendation) -> Unit,
    onDeleteTastingNoteClick: (Int) -> Unit,
    onDeleteRecommendationClick: (Int) -> Unit,
    onContinueClick: () -> Unit,
    onSearchClick: () -> Unit
) {
    // The page count is fixed at 2 and does not come from HomeTabs.entries, so adding a tab needs
    // both this count and the when branches below changed together.
    val pagerState = rememberPagerState(pageCount = { 2 })
    // scrollToPage is a suspend function, so tab clicks need a scope; this one is tied to the
    // composition and is cancelled when ViewPagerWithTabs leaves it.
    val coroutineScope = rememberCoroutineScope()

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The tab index passed to onTabClick is used directly as the page number, which relies on
        // HomeTabs entries being declared in the same order as the pages.
        Tabs(
            tabs = HomeTabs.entries,
            onTabClick = { index ->
                coroutineScope.launch {
                    // scrollToPage jumps straight to the page with no animation.
                    pagerState.scrollToPage(page = index)
                }
            }
        )
        // Pages change only through the tabs
        HorizontalPager(
            state = pagerState,
            userScrollEnabled = false
        ) { page ->
            when (page) {
                // Pages are matched to enum ordinals; the when has no else branch, so a page index
                // with no matching entry renders an empty page.
                HomeTabs.Latest.ordinal -> {
                    LatestFeed(
                        onSeeMoreWineAdditionsClick = onSeeMoreWineAdditionsClick,
                        onArticleClick = onArticleClick,
                        onUserClick = onUserClick,
                        onTastingLocationClick = onTastingLocationClick,
                        onWineClick = onWineClick,
                        onStoreClick = onStoreClick,
                        onWineAdditionClick = onWineAdditionClick,
                        onSeeAllWinesOfTheDayClick = onSeeAllWinesOfTheDayClick,
                        onSeeAllWineLocationsClick = onSeeAllWineLocationsClick,
                        onSeeAllBestWinesAnyPriceClick = onSeeAllBestWinesAnyPriceClick,
                        onSeeAllBestWinesUnder200Click = onSeeAllBestWinesUnder200Click,
                        onSeeAllBestWinesUnder500Click = onSeeAllBestWinesUnder500Click,
                        onSeeAllBestWinesUnder1000Click = onSeeAllBestWinesUnder1000Click,
                        onEditTastingNoteClick = onEditTastingNoteClick,
                        onEditRecommendationClick = onEditRecommendationClick,
                        onDeleteTastingNoteClick = onDeleteTastingNoteClick,
                        onDeleteRecommendationClick = onDeleteRecommendationClick
                    )
                }
                // The Following page takes only the user, location, wine, continue and search
                // callbacks; the rest of the HomeScreen callbacks are used by the Latest page
                // alone.
                HomeTabs.Following.ordinal -> {
                    FollowingFeed(
                        onUserClick = onUserClick,
                        onTastingLocationClick = onTastingLocationClick,
                        onWineClick = onWineClick,
                        onContinueClick = onContinueClick,
                        onSearchClick = onSearchClick
                    )
                }
            }
        }
    }
}

/**
 * Binds the Latest tab to LatestFeedViewModel: it collects the list and section states, asks for
 * location permission, and joins view model handlers with the navigation callbacks passed down
 * from HomeScreen.
 */
@Composable
private fun LatestFeed(
    onSeeMoreWineAdditionsClick: (
        tastingLocationId: Int,
        cellarId: Int,
        tastingLocationName: String,
        sessionStart: String,
        sessionEnd: String
    ) -> Unit,
    onArticleClick: (String) -> Unit,
    onUserClick: (Int) -> Unit,
    onTastingLocationClick: (Int) -> Unit,
    onWineClick: (Int) -> Unit,
    onStoreClick: (Int) -> Unit,
    onWineAdditionClick: (Int?) -> Unit,
    onSeeAllWinesOfTheDayClick: () -> Unit,
    onSeeAllWineLocationsClick: () -> Unit,
    onSeeAllBestWinesAnyPriceClick: () -> Unit,
    onSeeAllBestWinesUnder200Click: () -> Unit,
    onSeeAllBestWinesUnder500Click: () -> Unit,
    onSeeAllBestWinesUnder1000Click: () -> Unit,
    onEditTastingNoteClick: (TastingNote) -> Unit,
    onEditRecommendationClick: (Recommendation) -> Unit,
    onDeleteTastingNoteClick: (Int) -> Unit,
    onDeleteRecommendationClick: (Int) -> Unit
) {
    // hiltViewModel() scopes the view model to the current ViewModelStoreOwner, so its state
    // outlives this page leaving composition, while the effects below run again each time the page
    // is composed.
    val latestFeedViewModel = hiltViewModel<LatestFeedViewModel>()
    // Each flow is collected with collectAsStateWithLifecycle, so collection stops while the
    // lifecycle is below STARTED and the last value is shown on return.
    val listState by latestFeedViewModel.listState.collectAsStateWithLifecycle()
    val latestFeedUiState by latestFeedViewModel.latestFeedUiState.collectAsStateWithLifecycle()
    val winesOfTheDayUiState by latestFeedViewModel.winesOfTheDayUiState.collectAsStateWithLifecycle()
    val wineLocationsUiState by latestFeedViewModel.wineLocationsUiState.collectAsStateWithLifecycle()
    val bestWinesUnder200UiState by latestFeedViewModel.bestWinesUnder200UiState.collectAsStateWithLifecycle()
    val bestWinesUnder500UiState by latestFeedViewModel.bestWinesUnder500UiState.collectAsStateWithLifecycle()
    val bestWinesUnder1000UiState by latestFeedViewModel.bestWinesUnder1000UiState.collectAsStateWithLifecycle()
    val bestWinesAnyPriceUiState by latestFeedViewModel.bestWinesAnyPriceUiState.collectAsStateWithLifecycle()

    // The onResult lambda ignores granted and calls fetchWineLocations on both grant and denial,
    // so the wine locations section is loaded after any permission answer.
    val permissionState = rememberPermissionState(
        permission = Permission.LOCATION_COARSE,
        onResult = { granted ->
            latestFeedViewModel.fetchWineLocations()
        }
    )

    // A constant key makes the effect run once per entry into composition, not on every
    // recomposition; the permission request therefore comes again when the page is composed anew.
    LaunchedEffect(key1 = true) {
        permissionState.askForPermission()
    }

    // Like, follow, bookmark, paging and retry actions go to the view model, which owns that
    // state; every navigation click goes back up to the caller unchanged.
    LatestFeedScreen(
        listState = listState,
        winesOfTheDayUiState = winesOfTheDayUiState,
        wineLocationsUiState = wineLocationsUiState,
        bestWinesUnder200UiState = bestWinesUnder200UiState,
        bestWinesUnder500UiState = bestWinesUnder500UiState,
        bestWinesUnder1000UiState = bestWinesUnder1000UiState,
        bestWinesAnyPriceUiState = bestWinesAnyPriceUiState,
        onTastingLocationFollowClick = latestFeedViewModel::onTastingLocationFollowClick,
        onUserFollowClick = latestFeedViewModel::onUserFollowClick,
        onSeeMoreWineAdditionsClick = onSeeMoreWineAdditionsClick,
        onTastingNoteLikeClick = latestFeedViewModel::onTastingNoteLikeClick,
        onRecommendationLikeClick = latestFeedViewModel::onRecommendationLikeClick,
        onTastingNoteBookmarkClick = latestFeedViewModel::onTastingNoteBookmarkClick,
        onWineBookmarkClick = latestFeedViewModel::onWineBookmarkClick,
        onStoreClick = onStoreClick,
        onArticleClick = onArticleClick,
        onUserClick = onUserClick,
        onTastingLocationClick = onTastingLocationClick,
        onWineClick = onWineClick,
        onWineAdditionClick = onWineAdditionClick,
        onSeeAllWinesOfTheDayClick = onSeeAllWinesOfTheDayClick,
        onSeeAllWineLocationsClick = onSeeAllWineLocationsClick,
        onSeeAllBestWinesAnyPriceClick = onSeeAllBestWinesAnyPriceClick,
        onSeeAllBestWinesUnder200Click = onSeeAllBestWinesUnder200Click,
        onSeeAllBestWinesUnder500Click = onSeeAllBestWinesUnder500Click,
        onSeeAllBestWinesUnder1000Click = onSeeAllBestWinesUnder1000Click,
        onEditTastingNoteClick = onEditTastingNoteClick,
        onEditRecommendationClick = onEditRecommendationClick,
        onDeleteTastingNoteClick = onDeleteTastingNoteClick,
        onDeleteRecommendationClick = onDeleteRecommendationClick,
        onPublishTastingNoteClick = {},
        onLoadNewPage = latestFeedViewModel::paginate,
        onRetry = latestFeedViewModel::retry
    )
}

/**
 * Binds the Following tab to FollowingFeedViewModel, with one list state and handlers for follow,
 * like, bookmark, paging and retry.
 */
@Composable
private fun FollowingFeed(
    onUserClick: (Int) -> Unit,
    onTastingLocationClick: (Int) -> Unit,
    onWineClick: (Int) -> Unit,
    onContinueClick: () -> Unit,
    onSearchClick: () -> Unit
) {
    // The view model is obtained in the same way as in LatestFeed, so it is kept by the same store
    // owner between tab switches.
    val followingFeedViewModel = hiltViewModel<FollowingFeedViewModel>()
    val followingListState by followingFeedViewModel.listState.collectAsStateWithLifecycle()

    // refreshList runs each time this page enters composition, and not on recompositions while it
    // stays on screen.
    LaunchedEffect(key1 = Unit) {
        followingFeedViewModel.refreshList()
    }

    // onSearchUsersClick is wired to the same onSearchClick as the top bar's search field.
    FollowingFeedScreen(
        listState = followingListState,
        onUserFollowClick = followingFeedViewModel::onUserFollowClick,
        onTastingNoteLikeClick = followingFeedViewModel::onTastingNoteLikeClick,
        onTastingNoteBookmarkClick = followingFeedViewModel::onTastingNoteBookmarkClick,
        onUserClick = onUserClick,
        onWineClick = onWineClick,
        onTastingLocationClick = onTastingLocationClick,
        onContinueClick = onContinueClick,
        onLoadNewPage = followingFeedViewModel::paginate,
        onRetry = followingFeedViewModel::retry,
        onSearchUsersClick = onSearchClick
    )
}

/**
 * Design-time preview of the whole screen with a trial plus label, default widget state and no-op
 * callbacks.
 */
@Preview
@Composable
private fun HomeScreenPreview() {
    VinifyTheme {
        // uiState sets only plusLabel, so isFabExpanded and hasUnreadNotifications keep their
        // HomeUiState defaults in the preview.
        HomeScreen(
            uiState = HomeUiState(
                plusLabel = PlusLabel.TRIAL
            ),
            homeWidgetUiState = HomeWidgetUiState(),
            onFabClick = {},
            onSeeMoreWineAdditionsClick = { _, _, _, _, _ -> },
            onStoresQuickActionClick = {},
            onEventsQuickActionClick = {},
            onBestInRestaurantsQuickActionClick = {},
            onTopWinesQuickActionClick = {},
            onNotificationClick = {},
            onBookmarkClick = {},
            onTastingNoteFabClick = {},
            onRecommendFabClick = {},
            onSearchClick = {},
            onFilterClick = {},
            onArticleClick = {},
            onUserClick = {},
            onTastingLocationClick = {},
            onWineClick = {},
            onWineAdditionClick = {},
            onSeeAllWinesOfTheDayClick = {},
            onSeeAllWineLocationsClick = {},
            onStoreClick = {},
            onSeeAllBestWinesAnyPriceClick = {},
            onSeeAllBestWinesUnder200Click = {},
            onSeeAllBestWinesUnder500Click = {},
            onSeeAllBestWinesUnder1000Click = {},
            onEditTastingNoteClick = {},
            onEditRecommendationClick = {},
            onDeleteTastingNoteClick = {},
            onDeleteRecommendationClick = {},
            onWidgetClick = {},
            onPlusLabelClick = {},
            onContinueClick = {}
        )
    }
}
