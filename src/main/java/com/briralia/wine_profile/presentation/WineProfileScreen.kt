/*
 * Renders the wine profile screen with Jetpack Compose, behind an app bar. A stateful
 * WineProfileScreen owns the shared scroll state, the wine-title threshold, the app-bar title
 * visibility and the buying-options modal flag, and passes them with the slice UI states to the
 * app-bar content. WineProfileScreenContent places a BottomSheetScaffold over the top section,
 * which holds the history banner and the hero pager. It sizes the sheet's peek height from that
 * section's measured height and floats a bottom action bar that shows while scrolling up. The
 * sheet body is one scrolling column: its offset drives the title animation, the action bar and
 * sheet dragging, and its title reports its bottom edge as the threshold. Sample data and a
 * preview show the whole screen, and the three recompose functions run the screen, the content or
 * the sheet body with a given Composer.
 */
package com.briralia.wine_profile.presentation

import android.content.res.Configuration
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import com.briralia.core.R as CoreR
import com.briralia.core.domain.model.DrinkingWindow
import com.briralia.core.domain.model.guide.Guide
import com.briralia.core.domain.model.price.CurrencyCode
import com.briralia.core.domain.model.price.Price
import com.briralia.core.domain.model.producer.Producer
import com.briralia.core.domain.model.wine_availability.WineAvailability
import com.briralia.core.domain.model.wine_rating.ExpertRating
import com.briralia.core.domain.model.wine_rating.UserRating
import com.briralia.core.domain.model.wine_rating.WineRatings
import com.briralia.core.presentation.components.AppBarContainer
import com.briralia.core.presentation.components.AppButton
import com.briralia.core.presentation.components.LeftActionType
import com.briralia.core.presentation.components.NullableText
import com.briralia.core.presentation.components.PriceRangeProfileIndicator
import com.briralia.core.presentation.components.TextDrawablePosition
import com.briralia.core.presentation.components.TextWithDrawable
import com.briralia.core.presentation.components.WineProfileAvailability
import com.briralia.core.presentation.modifiers.fillWidthOfParent
import com.briralia.core.presentation.modifiers.placeholder
import com.briralia.core.presentation.modifiers.rippleClickable
import com.briralia.core.presentation.util.getAppBaseUrl
import com.briralia.core.presentation.util.openShareModal
import com.briralia.core.ui.theme.blue100
import com.briralia.core.ui.theme.blue500
import com.briralia.core.ui.theme.green600
import com.briralia.core.ui.theme.navy50
import com.briralia.core.ui.theme.navy100
import com.briralia.core.ui.theme.navy300
import com.briralia.core.ui.theme.navy800
import com.briralia.core.ui.theme.red500
import com.briralia.core.ui.theme.frankRuhlLibre
import com.briralia.core.ui.theme.roboto
import com.briralia.wine_profile.R
import com.briralia.wine_profile.domain.model.Characteristics
import com.briralia.wine_profile.domain.model.ExpertRatingWithCount
import com.briralia.wine_profile.domain.model.FoodPairing
import com.briralia.wine_profile.domain.model.Grape
import com.briralia.wine_profile.domain.model.JaneAnsonRating
import com.briralia.wine_profile.domain.model.MatchingCellarWine
import com.briralia.wine_profile.domain.model.Specifications
import com.briralia.wine_profile.domain.model.Style
import com.briralia.wine_profile.domain.model.TwiRating
import com.briralia.wine_profile.domain.model.UserRatingWithCount
import com.briralia.wine_profile.domain.model.Vintage
import com.briralia.wine_profile.domain.model.WineProfile
import com.briralia.wine_profile.presentation.buying_options.BuyingOption
import com.briralia.wine_profile.presentation.buying_options.BuyingOptionsModal
import com.briralia.wine_profile.presentation.components.CellarBottlesInfo
import com.briralia.wine_profile.presentation.components.Characteristics
import com.briralia.wine_profile.presentation.components.LocationsAvailability
import com.briralia.wine_profile.presentation.components.locationPreview
import com.briralia.wine_profile.presentation.components.bottom_actions_bar.BottomActionsBar
import com.briralia.wine_profile.presentation.components.featured_tasting_notes.FeaturedTastingNotes
import com.briralia.wine_profile.presentation.components.guides.Guides
import com.briralia.wine_profile.presentation.components.pager.WineHeroPager
import com.briralia.wine_profile.presentation.components.producer_wines.ProducerWines
import com.briralia.wine_profile.presentation.components.specifications.Specifications
import com.briralia.wine_profile.presentation.components.vintages.Vintages
import com.briralia.wine_profile.presentation.slices.cellar_bottles.CellarBottlesUiState
import com.briralia.wine_profile.presentation.slices.drinking_window.DrinkingWindowUiState
import com.briralia.wine_profile.presentation.slices.featured_tasting_notes.FeaturedTastingNotesUiState
import com.briralia.wine_profile.presentation.slices.main_profile_info.MainProfileInfoUiState
import com.briralia.wine_profile.presentation.slices.producer_wines.ProducerWinesUiState
import com.briralia.wine_profile.presentation.slices.store_availability.WineAvailabilityUiState

/**
 * Sample WineProfile built from positional arguments only, so each value lands in the constructor
 * parameter at its position. Reordering or inserting a WineProfile parameter of a matching type
 * would shift values here with no compile error. The preview below reads it. The single Vintage
 * repeats the user and expert ratings of the top-level rating objects, the two food pairings are
 * identical, and the three Guide arguments are identical.
 */
val wineProfilePreview = WineProfile(
    1,
    "https://example.com/wine.jpg",
    101,
    "Placeholder Wine",
    false,
    null,
    "Placeholder Name",
    Style.Unknown("Some style"),
    Producer(0, "Some producer", false),
    2020,
    1.0,
    0,
    "Placeholder Country",
    1,
    "Placeholder Region",
    "https://example.com/country.jpg",
    true,
    listOf(
        Vintage(
            vintageId = 0,
            year = 2021,
            wineRatings = WineRatings(
                userRating = UserRating(
                    vintageUserRating = 56,
                    wineUserRating = 78,
                ),
                expertRating = ExpertRating(
                    vintageExpertRating = 88,
                    wineExpertRating = null,
                ),
            ),
            wineAvailability = WineAvailability(true, false),
            price = Price(
                amount = 500.0,
                currencyCode = CurrencyCode.NOK,
            ),
        ),
    ),
    "Placeholder Classification",
    ExpertRatingWithCount(
        expertRating = ExpertRating(
            vintageExpertRating = 88,
            wineExpertRating = null,
        ),
        vintageNumberOfRatings = 100,
        wineNumberOfRatings = 34,
    ),
    UserRatingWithCount(
        userRating = UserRating(
            vintageUserRating = 56,
            wineUserRating = 78,
        ),
        vintageNumberOfRatings = 100,
        wineNumberOfRatings = 34,
    ),
    JaneAnsonRating(66, 77),
    TwiRating(66, 77),
    DrinkingWindow(2022, 2030),
    listOf(
        Grape(
            name = "Cabernet Sauvignon",
            percentage = 65,
        ),
        Grape(
            name = "Merlot",
            percentage = 35,
        ),
    ),
    listOf(
        FoodPairing(0, "Steak", ""),
        FoodPairing(0, "Steak", ""),
    ),
    Guide(
        name = "Some producer",
        text = "",
        imageUrl = null,
        origin = null
    ),
    Guide(
        name = "Some producer",
        text = "",
        imageUrl = null,
        origin = null
    ),
    Guide(
        name = "Some producer",
        text = "",
        imageUrl = null,
        origin = null
    ),
    Characteristics(
        taste = "Full-bodied",
        odour = "Fruity",
        color = "Ruby Red"
    ),
    Specifications(
        style = "Red Wine",
        vinmonopoletNo = "123456",
        producer = "Placeholder Producer",
        vintage = 2020,
        bottle = 750.0,
        country = "Placeholder Country",
        region = "Placeholder Region",
        alcohol = 13.5,
        sugar = "5.2 g/L",
        acid = "3.0 g/L",
        packaging = "Glass Bottle",
        corkType = "Natural Cork",
        selection = "Special Selection",
        wholesaler = "Placeholder Wholesaler",
        carrier = "Placeholder Carrier"
    ),
    true
)

/**
 * Stateful entry point of the screen. It owns the scroll state shared by the scrolling parts, the
 * title threshold, whether the app-bar title shows and whether the buying-options modal is open,
 * and it passes every callback on unchanged. UNCHECKED_CAST is suppressed for the cast of the
 * app-bar content to a BoxScope composable lambda further down.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun WineProfileScreen(
    wineProfileUiState: WineProfileUiState,
    featuredTastingNotesUiState: FeaturedTastingNotesUiState,
    producerWinesUiState: ProducerWinesUiState,
    cellarBottlesUiState: CellarBottlesUiState,
    wineAvailabilityUiState: WineAvailabilityUiState,
    mainProfileInfoUiState: MainProfileInfoUiState,
    drinkingWindowUiState: DrinkingWindowUiState,
    onNavigateBack: () -> Unit,
    onRetryClick: () -> Unit,
    onVintagesSeeAllClick: () -> Unit,
    onCheckDrinkingWindowClick: () -> Unit,
    onCellarBottlesInfoClick: () -> Unit,
    onTastingNotesSeeAllClick: () -> Unit,
    onTastingNoteClick: (rootReviewId: Int) -> Unit,
    onVintageBannerClick: (vintageId: Int) -> Unit,
    onUserClick: (userId: Int) -> Unit,
    onVintageItemClick: (vintageId: Int) -> Unit,
    onWineItemClick: (wineId: Int) -> Unit,
    onProducerWinesSeeAllClick: () -> Unit,
    onMyHistoryBannerClick: () -> Unit,
    onFoodPairingItemClick: (foodPairing: FoodPairing) -> Unit,
    onTasteClick: () -> Unit,
    onRateClick: () -> Unit,
    onBookmarkClick: (isBookmarked: Boolean) -> Unit,
    onProducerWineBookmarkClick: (wineId: Int, isBookmarked: Boolean) -> Unit,
    onCellarClick: () -> Unit,
    onBuyingLocationsClick: () -> Unit,
    onBackInStoreSubscriptionClick: () -> Unit,
) {
    // One scroll state for the whole screen. The sheet column scrolls with it, and both this
    // function and WineProfileScreenContent watch its value, so a second scroll state would
    // separate title and action-bar behaviour from the real scroll.
    val scrollState = rememberScrollState()
    // Bottom edge of the wine title in root pixels. It is 0 until the title is first placed, and
    // it is kept as the state object so the same object can be handed down while this function
    // reads it through the delegate on the next line.
    val wineTitleThresholdState = remember { mutableFloatStateOf(0f) }
    val wineTitleThreshold by wineTitleThresholdState
    // Starts true, but the effect below runs on first composition with offset 0 and threshold 0.
    // Since 0 > 0 is false, the app-bar title is hidden right after the first run.
    var isWineTitleVisible by remember { mutableStateOf(true) }
    val context = LocalContext.current
    val uriHandler = LocalUriHandler.current
    // skipPartiallyExpanded = false lets the buying-options modal rest half open as well as fully
    // open.
    val buyingModalSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
    // Held as a MutableState so the same object can go to the content as showBottomSheet, while
    // this function reads it and clears it through the delegate below.
    val isBuyingOptionsVisibleState = remember { mutableStateOf(false) }
    var isBuyingOptionsVisible by isBuyingOptionsVisibleState

    // Re-runs on every change of the scroll offset and shows the app-bar title once the offset in
    // pixels is past the threshold. Example: threshold 420f with offset 300 gives false, and
    // offset 450 gives true. The effect is keyed only on the scroll value, so a new threshold
    // alone does not re-evaluate visibility until the next scroll.
    LaunchedEffect(scrollState.value) {
        isWineTitleVisible = scrollState.value > wineTitleThreshold
    }

    // App bar around everything: back navigation on the left, share on the right, the animated
    // wine name as title, and the profile below. The threshold and buying-options states go into
    // the content builder as MutableState objects rather than values, so any write there is seen
    // here.
    AppBarContainer(
        onLeftActionClick = onNavigateBack,
        leftActionType = LeftActionType.NavigationIcon,
        rightAction = {
            IconButton(
                onClick = {
                    wineProfileUiState.wineProfile?.vintageId?.let { vintageId ->
                        val baseUrl = getAppBaseUrl()
                        // The share link is the app base URL, the path and the vintage id joined
                        // by plain concatenation, so vintage 42 becomes the base URL followed by
                        // wine-profile/42. A tap does nothing while the profile or its vintageId
                        // is null.
                        val wineProfileUrl = baseUrl + "wine-profile/$vintageId"
                        context.openShareModal(content = wineProfileUrl)
                    }
                },
            ) {
                // contentDescription is null, so accessibility services read no label for this
                // button.
                Icon(
                    imageVector = ImageVector.vectorResource(CoreR.drawable.ic_share_filled),
                    contentDescription = null,
                    tint = navy800,
                )
            }
        },
        title = {
            AppBarContainerAnimatedTitle(
                isWineTitleVisible = isWineTitleVisible,
                wineName = wineProfileUiState.wineProfile?.name,
            )
        },
        // The content, with the loading indicator or the error screen (and its retry) over it.
        content = WineProfileScreenAppBarContent(
            wineProfileUiState = wineProfileUiState,
            featuredTastingNotesUiState = featuredTastingNotesUiState,
            producerWinesUiState = producerWinesUiState,
            cellarBottlesUiState = cellarBottlesUiState,
            wineAvailabilityUiState = wineAvailabilityUiState,
            mainProfileInfoUiState = mainProfileInfoUiState,
            drinkingWindowUiState = drinkingWindowUiState,
            scrollState = scrollState,
            onVintagesSeeAllClick = onVintagesSeeAllClick,
            onCheckDrinkingWindowClick = onCheckDrinkingWindowClick,
            onCellarBottlesInfoClick = onCellarBottlesInfoClick,
            onTastingNotesSeeAllClick = onTastingNotesSeeAllClick,
            onTastingNoteClick = onTastingNoteClick,
            onVintageBannerClick = onVintageBannerClick,
            onUserClick = onUserClick,
            onVintageItemClick = onVintageItemClick,
            onWineItemClick = onWineItemClick,
            onProducerWinesSeeAllClick = onProducerWinesSeeAllClick,
            onMyHistoryBannerClick = onMyHistoryBannerClick,
            onFoodPairingItemClick = onFoodPairingItemClick,
            onTasteClick = onTasteClick,
            onRateClick = onRateClick,
            onBookmarkClick = onBookmarkClick,
            onProducerWineBookmarkClick = onProducerWineBookmarkClick,
            onCellarClick = onCellarClick,
            onBackInStoreSubscriptionClick = onBackInStoreSubscriptionClick,
            onRetryClick = onRetryClick,
            wineTitleThreshold = wineTitleThresholdState,
            showBottomSheet = isBuyingOptionsVisibleState,
        ) as @Composable BoxScope.() -> Unit,
    )

    // The modal is in composition only while the flag is true, and dismissing it clears the flag
    // and removes it. Online availability falls back to false when no profile is loaded. The
    // location count is the size of the current location list, 0 when that list is empty.
    if (isBuyingOptionsVisible) {
        BuyingOptionsModal(
            sheetState = buyingModalSheetState,
            onDismiss = { isBuyingOptionsVisible = false },
            isOnlineAvailable = wineProfileUiState.wineProfile?.isOnlineAvailable ?: false,
            noOfLocationsAvailable = wineAvailabilityUiState.locations.size,
            onBuyingOptionClick = { buyingOption ->
                when (buyingOption) {
                    // The Locations choice is forwarded to the caller. Neither branch changes the
                    // visibility flag, so from here only onDismiss closes the modal.
                    BuyingOption.Locations -> {
                        onBuyingLocationsClick()
                    }

                    BuyingOption.Online -> {
                        // Opens the stored link through the platform URI handler. When the profile
                        // or its link is null, the tap does nothing.
                        wineProfileUiState.wineProfile?.vinmonopoletLink?.let {
                            uriHandler.openUri(it)
                        }
                    }
                }
            }
        )
    }
}

/**
 * Animated app-bar title: it slides down and fades in when shown, and slides back up and fades out
 * when hidden.
 */
@Composable
private fun AppBarContainerAnimatedTitle(
    isWineTitleVisible: Boolean,
    wineName: String?,
) {
    // The offset -it is the full height of the title, so the title enters from exactly one title
    // height above its place, and the exit mirrors that path.
    val enterTransition = slideInVertically { -it } + fadeIn()
    val exitTransition = slideOutVertically { -it } + fadeOut()
    AnimatedVisibility(
        visible = isWineTitleVisible,
        enter = enterTransition,
        exit = exitTransition,
    ) {
        // One line with an ellipsis keeps a long wine name inside the app bar.
        NullableText(
            text = wineName,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.roboto.a1Bold,
        )
    }
}

/**
 * Lays out the loaded screen. The top section sits behind a BottomSheetScaffold whose sheet holds
 * the details, and the bottom action bar floats over both in the same Box. The shared scroll state
 * decides whether the action bar shows and whether the sheet can be dragged. The measured top
 * section sets the sheet's peek height.
 */
@Composable
internal fun WineProfileScreenContent(
    wineProfileUiState: WineProfileUiState,
    featuredTastingNotesUiState: FeaturedTastingNotesUiState,
    producerWinesUiState: ProducerWinesUiState,
    cellarBottlesUiState: CellarBottlesUiState,
    wineAvailabilityUiState: WineAvailabilityUiState,
    mainProfileInfoUiState: MainProfileInfoUiState,
    drinkingWindowUiState: DrinkingWindowUiState,
    scrollState: ScrollState,
    onWineTitleGloballyPositioned: (Float) -> Unit,
    onVintagesSeeAllClick: () -> Unit,
    onCheckDrinkingWindowClick: () -> Unit,
    onCellarBottlesInfoClick: () -> Unit,
    onTastingNotesSeeAllClick: () -> Unit,
    onTastingNoteClick: (rootReviewId: Int) -> Unit,
    onVintageBannerClick: (vintageId: Int) -> Unit,
    onUserClick: (userId: Int) -> Unit,
    onVintageItemClick: (vintageId: Int) -> Unit,
    onWineItemClick: (wineId: Int) -> Unit,
    onProducerWinesSeeAllClick: () -> Unit,
    onMyHistoryBannerClick: () -> Unit,
    onFoodPairingItemClick: (foodPairing: FoodPairing) -> Unit,
    onTasteClick: () -> Unit,
    onRateClick: () -> Unit,
    onBookmarkClick: (isBookmarked: Boolean) -> Unit,
    onProducerWineBookmarkClick: (wineId: Int, isBookmarked: Boolean) -> Unit,
    onCellarClick: () -> Unit,
    onSeeWhereClick: () -> Unit,
    onBackInStoreSubscriptionClick: () -> Unit,
) {
    // screenHeightDp comes from the current Configuration in dp, and it changes with rotation or
    // window resizing.
    val configuration = LocalConfiguration.current
    val screenHeight = configuration.screenHeightDp
    // Measured height of the top section in pixels. It is 0 until the first measurement arrives
    // through onSizeChanged.
    var contentHeight by remember { mutableIntStateOf(0) }

    // The previous offset starts as null, so the first run infers no direction. isScrollingUp is
    // saveable and keeps its last value across recreation, while previousScrollPosition starts
    // again at null.
    var previousScrollPosition by remember { mutableStateOf<Float?>(null) }
    var isScrollingUp by rememberSaveable { mutableStateOf(true) }
    // Direction check on each offset change: an offset smaller than the last one means scrolling
    // up. Example: last 200 and now 150 gives true; last 150 and now 260 gives false. The key
    // changes only when the offset changes, so two equal readings never reach the comparison.
    LaunchedEffect(key1 = scrollState.value) {
        val currentPosition = scrollState.value.toFloat()
        previousScrollPosition?.let {
            isScrollingUp = currentPosition < it
        }
        // Stored after the comparison, so the next run compares against this offset.
        previousScrollPosition = currentPosition
    }

    val scaffoldState = rememberBottomSheetScaffoldState()
    // Top corners are square while the sheet is fully expanded and rounded at 8dp otherwise,
    // animated as the sheet's settled state changes.
    val sheetRoundedCornerRadius by animateDpAsState(
        targetValue = if (scaffoldState.bottomSheetState.currentValue == SheetValue.Expanded) 0.dp else 8.dp,
    )

    val density = LocalDensity.current
    // Peek height is the screen height minus the top section plus 144. That sum is converted from
    // pixels, so the 144 counts in pixels, not dp. Example: a screen of 800dp at density 2 with a
    // 900px top section gives (900 + 144) / 2 = 522dp, so the peek is 278dp. A top section taller
    // than the screen would give a negative height, which is clamped to 0.
    val peekHeight =
        (screenHeight.dp - with(density) { (contentHeight + 144).toDp() })
            .coerceAtLeast(0.dp)

    // A Box, so the action bar can be aligned to the bottom over the scaffold instead of being
    // placed after it.
    Box(modifier = Modifier) {
        // The sheet can be dragged only while the inner column is at its top, where
        // canScrollBackward is false. Otherwise a drag scrolls the column, so scrolling back up
        // does not pull the sheet down at the same time.
        BottomSheetScaffold(
            scaffoldState = scaffoldState,
            sheetPeekHeight = peekHeight,
            sheetShape = RoundedCornerShape(
                topStart = sheetRoundedCornerRadius,
                topEnd = sheetRoundedCornerRadius,
                bottomStart = 0.dp,
                bottomEnd = 0.dp
            ),
            sheetContainerColor = Color.White,
            sheetShadowElevation = 12.dp,
            sheetDragHandle = {
                WineProfileSheetDragHandle(
                    sheetState = scaffoldState.bottomSheetState.currentValue,
                )
            },
            sheetContent = {
                WineProfileSheetContent(
                    wineProfile = wineProfileUiState.wineProfile,
                    featuredTastingNotesUiState = featuredTastingNotesUiState,
                    producerWinesUiState = producerWinesUiState,
                    cellarBottlesUiState = cellarBottlesUiState,
                    wineAvailabilityUiState = wineAvailabilityUiState,
                    onVintagesSeeAllClick = onVintagesSeeAllClick,
                    onCellarBottlesInfoClick = onCellarBottlesInfoClick,
                    onTastingNotesSeeAllClick = onTastingNotesSeeAllClick,
                    onTastingNoteClick = onTastingNoteClick,
                    onVintageBannerClick = onVintageBannerClick,
                    onUserClick = onUserClick,
                    onVintageItemClick = onVintageItemClick,
                    onWineItemClick = onWineItemClick,
                    onProducerWinesSeeAllClick = onProducerWinesSeeAllClick,
                    onFoodPairingItemClick = onFoodPairingItemClick,
                    scrollState = scrollState,
                    onWineTitleGloballyPositioned = onWineTitleGloballyPositioned,
                    onBookmarkClick = onProducerWineBookmarkClick,
                    onBackInStoreSubscriptionClick = onBackInStoreSubscriptionClick,
                    onSeeWhereClick = onSeeWhereClick,
                )
            },
            sheetSwipeEnabled = !scrollState.canScrollBackward,
            containerColor = Color.White,
        ) { _ ->
            WineProfileTopContent(
                wineProfileUiState = wineProfileUiState,
                mainProfileInfoUiState = mainProfileInfoUiState,
                drinkingWindowUiState = drinkingWindowUiState,
                onSizeChanged = { contentHeight = it.height },
                onCheckDrinkingWindowClick = onCheckDrinkingWindowClick,
                onMyHistoryBannerClick = onMyHistoryBannerClick,
            )
        }

        // Declared after the scaffold, so it draws on top of it. It shows while scrolling up or
        // before any scroll. A missing profile gives "not bookmarked" and vintage 0.
        BottomActionsBar(
            modifier = Modifier.align(Alignment.BottomCenter),
            mainProfileInfoUiState = mainProfileInfoUiState,
            cellarBottlesUiState = cellarBottlesUiState,
            isBookmarked = wineProfileUiState.wineProfile?.isBookmarked ?: false,
            vintage = wineProfileUiState.wineProfile?.vintage ?: 0,
            isVisible = isScrollingUp,
            onTasteClick = onTasteClick,
            onRateClick = onRateClick,
            onBookmarkClick = onBookmarkClick,
            onCellarClick = onCellarClick,
        )
    }
}

/**
 * Top section behind the sheet: the history banner when there is any history, then the hero pager.
 * Its measured height feeds the peek height.
 */
@Composable
private fun WineProfileTopContent(
    wineProfileUiState: WineProfileUiState,
    mainProfileInfoUiState: MainProfileInfoUiState,
    drinkingWindowUiState: DrinkingWindowUiState,
    onSizeChanged: (IntSize) -> Unit,
    onCheckDrinkingWindowClick: () -> Unit,
    onMyHistoryBannerClick: () -> Unit,
) {
    // Example: 5 tasted plus 3 rated gives 8, so the banner shows. With both counts at 0 the
    // banner stays hidden.
    val ratedAndTastedCount =
        mainProfileInfoUiState.tastedCount + mainProfileInfoUiState.ratedCount
    // onSizeChanged comes after the padding, so it reports the inner content height without the
    // 8dp bottom padding.
    Column(
        modifier = Modifier
            .padding(bottom = dimensionResource(CoreR.dimen.spacing_8dp))
            .onSizeChanged(onSizeChanged),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Showing or hiding the banner animates the column's height. Each new height reaches
        // contentHeight and moves the sheet's peek height with it.
        AnimatedVisibility(
            visible = ratedAndTastedCount > 0,
        ) {
            MyHistoryBanner(
                onClick = onMyHistoryBannerClick,
                ratedAndTastedCount = ratedAndTastedCount,
                vintagesTastedCount = mainProfileInfoUiState.vintagesTastedCount,
                vintage = wineProfileUiState.wineProfile?.vintage ?: 0,
            )
        }
        // The pager gets the possibly null profile as it is, together with the drinking-window
        // state.
        WineHeroPager(
            wineProfile = wineProfileUiState.wineProfile,
            drinkingWindowUiState = drinkingWindowUiState,
            onCheckDrinkingWindowClick = onCheckDrinkingWindowClick,
        )
    }
}

/**
 * Sheet body: one column scrolled by the shared scroll state. A header with style, name, cellar
 * bottles and price comes first, then sections spaced 32dp apart. Missing profile data is passed
 * on as null or replaced by empty lists, so the sheet can compose before a profile has loaded.
 */
@Composable
internal fun WineProfileSheetContent(
    wineProfile: WineProfile?,
    featuredTastingNotesUiState: FeaturedTastingNotesUiState,
    producerWinesUiState: ProducerWinesUiState,
    cellarBottlesUiState: CellarBottlesUiState,
    wineAvailabilityUiState: WineAvailabilityUiState,
    scrollState: ScrollState,
    onWineTitleGloballyPositioned: (Float) -> Unit,
    onVintagesSeeAllClick: () -> Unit,
    onCellarBottlesInfoClick: () -> Unit,
    onTastingNotesSeeAllClick: () -> Unit,
    onTastingNoteClick: (reviewId: Int) -> Unit,
    onVintageBannerClick: (vintageId: Int) -> Unit,
    onUserClick: (userId: Int) -> Unit,
    onVintageItemClick: (vintageId: Int) -> Unit,
    onWineItemClick: (vintageId: Int) -> Unit,
    onProducerWinesSeeAllClick: () -> Unit,
    onFoodPairingItemClick: (foodPairing: FoodPairing) -> Unit,
    onBookmarkClick: (wineId: Int, isBookmarked: Boolean) -> Unit,
    onSeeWhereClick: () -> Unit,
    onBackInStoreSubscriptionClick: () -> Unit,
) {
    // verticalScroll comes before padding, so the 16dp padding scrolls with the content instead of
    // staying fixed at the edges.
    Column(
        modifier = Modifier
            .verticalScroll(scrollState)
            .padding(dimensionResource(CoreR.dimen.spacing_16dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // wrapContentHeight keeps the header at its natural height. It sits inside the scrolled
        // column, so it scrolls away with the rest.
        Column(
            modifier = Modifier.wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title reports its position on every placement, so the threshold follows the
            // title as the column scrolls.
            StyleAndName(
                name = wineProfile?.title,
                styleLabel = wineProfile?.style?.label,
                onWineTitleGloballyPositioned = onWineTitleGloballyPositioned,
            )
            CellarBottlesInfo(
                cellarBottlesUiState = cellarBottlesUiState,
                onCellarBottlesInfoClick = onCellarBottlesInfoClick,
            )
            // When the location list is empty, the subscription id decides how the bell looks. The
            // vintage and the location list drive the price and availability texts.
            PriceAndAvailability(
                backInStoreSubscriptionId = wineProfile?.backInStoreSubscriptionId,
                vintage = wineProfile?.vintage,
                uiState = wineAvailabilityUiState,
                onSeeAllClick = onSeeWhereClick,
                onBellClick = onBackInStoreSubscriptionClick,
            )
            HorizontalDivider(
                modifier = Modifier.fillWidthOfParent(), color = navy100,
            )
            // Ends the header with 16dp below the divider, before the spaced sections start.
            Spacer(modifier = Modifier.height(dimensionResource(CoreR.dimen.spacing_16dp)))
        }
        // spacedBy puts 32dp between each pair of neighbouring sections.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(dimensionResource(CoreR.dimen.spacing_32dp)),
            horizontalAlignment = Alignment.Start,
        ) {
            LocationsAvailability(
                wineAvailabilityUiState = wineAvailabilityUiState
            )
            // index receives the vintage, or 0 when there is no profile.
            FeaturedTastingNotes(
                featuredTastingNotesUiState = featuredTastingNotesUiState,
                onTastingNotesSeeAllClick = onTastingNotesSeeAllClick,
                index = wineProfile?.vintage ?: 0,
                onTastingNoteClick = onTastingNoteClick,
                onVintageBannerClick = onVintageBannerClick,
                onUserClick = onUserClick,
            )
            // With no profile, the section gets an empty vintages list rather than null.
            Vintages(
                vintages = wineProfile?.vintages ?: emptyList(),
                onVintagesSeeAllClick = onVintagesSeeAllClick,
                onVintageItemClick = onVintageItemClick,
            )
            // Three guides go into three slots: producerGuide to producerGuide, regionGuide to
            // originGuide and subregionGuide to tradersNotesGuide. Any of them may be null.
            Guides(
                producerGuide = wineProfile?.producerGuide,
                originGuide = wineProfile?.regionGuide,
                tradersNotesGuide = wineProfile?.subregionGuide,
            )
            // Fully qualified because the name FoodPairing also refers to the imported domain
            // model used in the callback's parameter type.
            com.briralia.wine_profile.presentation.components.food_pairing.FoodPairing(
                foodPairings = wineProfile?.foodPairings ?: emptyList(),
                onFoodPairingItemClick = onFoodPairingItemClick,
            )
            // Both sections receive the nullable sub-objects as they are.
            Characteristics(wineProfile?.characteristics)
            Specifications(wineProfile?.specifications)
            // In this function, onBookmarkClick carries the producer-wine bookmark (wine id and
            // new state). The bookmark of the profile itself stays with the bottom action bar.
            ProducerWines(
                producerWinesUiState = producerWinesUiState,
                onProducerWinesSeeAllClick = onProducerWinesSeeAllClick,
                onWineItemClick = onWineItemClick,
                onProducerWineBookmarkClick = onBookmarkClick,
            )
        }
    }
}

/**
 * Drag handle shown only while the sheet is not fully expanded; it animates away on expansion.
 */
@Composable
private fun WineProfileSheetDragHandle(sheetState: SheetValue) {
    AnimatedVisibility(
        visible = sheetState != SheetValue.Expanded
    ) {
        Row(
            modifier = Modifier
                .padding(vertical = dimensionResource(CoreR.dimen.spacing_8dp)),
            horizontalArrangement = Arrangement.Center,
        ) {
            // A 32 by 4dp divider clipped to a pill shape serves as the grip line.
            HorizontalDivider(
                modifier = Modifier
                    .width(32.dp)
                    .height(4.dp)
                    .clip(RoundedCornerShape(100.dp)),
                color = navy300,
            )
        }
    }
}

/**
 * Tappable banner showing the combined rated and tasted count, with a chevron at the end.
 */
@Composable
private fun MyHistoryBanner(
    onClick: () -> Unit,
    ratedAndTastedCount: Int,
    vintagesTastedCount: Int,
    vintage: Int,
) {
    // Modifier order matters here. The click target and ripple cover the outer horizontal padding,
    // the rounded background is drawn inside that padding, and the 12dp padding sits inside the
    // background.
    Row(
        modifier = Modifier
            .rippleClickable(onClick = onClick)
            .padding(horizontal = dimensionResource(CoreR.dimen.spacing_16dp))
            .background(
                color = navy50,
                shape = RoundedCornerShape(20.dp)
            )
            .padding(dimensionResource(CoreR.dimen.spacing_12dp)),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(CoreR.dimen.spacing_12dp)),
    ) {
        Icon(
            modifier = Modifier
                .size(18.dp),
            imageVector = ImageVector.vectorResource(id = CoreR.drawable.ic_cheers_filled),
            contentDescription = null,
            tint = blue500,
        )
        Text(
            text = stringResource(id = R.string.wine_profile_my_history_label),
            style = MaterialTheme.typography.roboto.b0Bold,
        )
        // A weighted spacer pushes the count text and the chevron to the end of the row.
        Spacer(modifier = Modifier.weight(1f))
        // More than one tasted vintage selects a string filled with both counts. Any
        // vintagesTastedCount of 1, 0 or below selects the plural branch instead.
        TextWithDrawable(
            text = {
                Text(
                    text = if (vintagesTastedCount > 1) {
                        stringResource(
                            id = R.string.wine_profile_my_history_multiple_vintages_rating_label,
                            ratedAndTastedCount,
                            vintagesTastedCount,
                        )
                    } else {
                        // The plural form is picked by the combined count and filled with that
                        // count and the vintage year, or NV when the vintage is 0 or below.
                        // Example: count 8 with vintage 2019 picks the form for 8 and fills in 8
                        // and 2019; vintage 0 fills in 8 and NV.
                        pluralStringResource(
                            id = R.plurals.wine_profile_my_history_single_vintage_rating_count,
                            ratedAndTastedCount,
                            ratedAndTastedCount,
                            if (vintage > 0) vintage.toString() else "NV",
                        )
                    },
                    style = MaterialTheme.typography.roboto.b0Regular,
                )
            },
            drawablePosition = TextDrawablePosition.RIGHT,
            drawable = {
                Icon(
                    imageVector = ImageVector.vectorResource(id = CoreR.drawable.ic_chevron_right),
                    contentDescription = null,
                    tint = navy800,
                )
            }
        )
    }
}

/**
 * Style label above the wine name. The name reports where its bottom edge sits in root
 * coordinates.
 */
@Composable
private fun StyleAndName(
    name: String?,
    styleLabel: String?,
    onWineTitleGloballyPositioned: (Float) -> Unit,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null label stays null and reaches NullableText as null.
        NullableText(
            text = styleLabel?.uppercase(),
            style = MaterialTheme.typography.roboto.b2SemiBoldCaps.copy(color = red500),
        )
        NullableText(
            text = name,
            modifier = Modifier.onGloballyPositioned {
                // The threshold is the title's top in root coordinates plus its height, which is
                // its bottom edge in pixels. Example: a top at 300px with a height of 60px gives
                // 360f.
                val titleThreshold = it.positionInRoot().y + it.size.height
                onWineTitleGloballyPositioned(titleThreshold)
            },
            style = MaterialTheme.typography.frankRuhlLibre.a2Medium,
        )
    }
}

/**
 * Price and availability on the left. On the right, a see-all button when there are locations, or
 * a back-in-store bell when there are none.
 */
@Composable
private fun PriceAndAvailability(
    backInStoreSubscriptionId: Int?,
    vintage: Int?,
    uiState: WineAvailabilityUiState,
    onSeeAllClick: () -> Unit,
    onBellClick: () -> Unit,
) {
    Row(
        modifier = Modifier.padding(vertical = dimensionResource(CoreR.dimen.spacing_16dp)),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(space = dimensionResource(CoreR.dimen.spacing_2dp)),
            horizontalAlignment = Alignment.Start,
        ) {
            // Both texts show a loading placeholder while the availability state is loading.
            PriceRangeProfileIndicator(
                modifier = Modifier.placeholder(isLoading = uiState.isLoading),
                vintage = vintage,
                locations = uiState.locations,
                textStyle = MaterialTheme.typography.roboto.a3Bold,
            )
            WineProfileAvailability(
                modifier = Modifier.placeholder(isLoading = uiState.isLoading),
                vintage = vintage,
                locations = uiState.locations,
                textStyle = MaterialTheme.typography.roboto.b0Regular,
                showLocationName = false,
            )
        }
        Spacer(modifier = Modifier.weight(1f))
        // A non-empty location list gives the see-all button. An empty list gives the bell,
        // whatever isLoading is.
        if (uiState.locations.isNotEmpty()) {
            // A 1000dp corner radius is larger than the button's height, which gives it a pill
            // shape.
            AppButton(
                shape = RoundedCornerShape(1000.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = green600,
                    contentColor = Color.White,
                ),
                onClick = onSeeAllClick,
                label = stringResource(id = CoreR.string.core_see_all_label),
                contentPadding = PaddingValues(
                    horizontal = dimensionResource(CoreR.dimen.spacing_16dp),
                    vertical = 14.dp,
                ),
                trailingIcon = {
                    Icon(
                        imageVector = ImageVector.vectorResource(id = CoreR.drawable.ic_chevron_right),
                        contentDescription = null,
                    )
                },
            )
        } else {
            // Read inside the else branch, so the haptic handle is looked up only while the bell
            // is shown.
            val haptic = LocalHapticFeedback.current
            Box(
                modifier = Modifier
                    .rippleClickable {
                        // Haptic feedback fires before the callback on every tap, whether a
                        // subscription exists or not.
                        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                        onBellClick()
                    }
                    .background(
                        color = if (backInStoreSubscriptionId == null) {
                            Color.White
                        } else {
                            blue100
                        },
                        shape = MaterialTheme.shapes.small,
                    )
                    .border(
                        width = 1.dp,
                        color = if (backInStoreSubscriptionId == null) navy300 else blue100,
                        shape = MaterialTheme.shapes.small,
                    )
                    .padding(dimensionResource(CoreR.dimen.spacing_12dp)),
            ) {
                // The tint follows the same rule: navy800 without a subscription and blue500 with
                // one.
                Icon(
                    modifier = Modifier.size(20.dp),
                    imageVector = ImageVector.vectorResource(
                        if (backInStoreSubscriptionId == null) {
                            // The outline bell comes from the core resources, while the filled
                            // bell comes from this module's own resources.
                            CoreR.drawable.ic_bell
                        } else {
                            R.drawable.ic_bell_filled
                        }
                    ),
                    contentDescription = null,
                    tint = if (backInStoreSubscriptionId == null) navy800 else blue500,
                )
            }
        }
    }
}

/**
 * Two previews of the whole screen, light and dark, with sample data and no-op callbacks.
 */
@Composable
@Preview(name = "Light Mode", uiMode = Configuration.UI_MODE_NIGHT_NO, showBackground = true)
@Preview(name = "Dark Mode", uiMode = Configuration.UI_MODE_NIGHT_YES, showBackground = true)
@Suppress("UnusedPrivateMember")
private fun WineProfileScreenPreview() {
    // In this sample, 3 rated plus 5 tasted gives a banner count of 8, and vintagesTastedCount -1
    // takes the single-vintage text. Five locations show the see-all button instead of the bell.
    WineProfileScreen(
        wineProfileUiState = WineProfileUiState(
            isLoading = false,
            wineProfile = wineProfilePreview,
        ),
        featuredTastingNotesUiState = FeaturedTastingNotesUiState(),
        producerWinesUiState = ProducerWinesUiState(),
        cellarBottlesUiState = CellarBottlesUiState(
            matchingCellarWines = listOf(
                MatchingCellarWine(
                    id = 0,
                    vintage = 2017,
                    price = Price(
                        amount = 55.0,
                        currencyCode = CurrencyCode.NOK,
                    ),
                    quantity = 4,
                    volume = 0.0
                )
            ),
        ),
        wineAvailabilityUiState = WineAvailabilityUiState(
            isLoading = false,
            locations = List(5) { locationPreview },
        ),
        mainProfileInfoUiState = MainProfileInfoUiState(
            ratedCount = 3,
            tastedCount = 5,
            vintagesTastedCount = -1,
        ),
        drinkingWindowUiState = DrinkingWindowUiState(
            isLoading = false,
        ),
        onNavigateBack = {},
        onRetryClick = {},
        onVintagesSeeAllClick = {},
        onCheckDrinkingWindowClick = {},
        onCellarBottlesInfoClick = {},
        onTastingNotesSeeAllClick = {},
        onTastingNoteClick = {},
        onVintageBannerClick = {},
        onUserClick = {},
        onVintageItemClick = {},
        onWineItemClick = {},
        onProducerWinesSeeAllClick = {},
        onMyHistoryBannerClick = {},
        onFoodPairingItemClick = {},
        onTasteClick = {},
        onRateClick = {},
        onBookmarkClick = {},
        onProducerWineBookmarkClick = { _, _ -> },
        onCellarClick = {},
        onBackInStoreSubscriptionClick = {},
        onBuyingLocationsClick = {},
    )
}

/**
 * The compiled forms the recompose holders replay: each runs its composable through the lambda's
 * (Composer, Int) form. Callbacks a holder does not carry are no-ops.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
internal fun recomposeWineProfileScreen(
    wineProfileUiState: WineProfileUiState,
    featuredTastingNotesUiState: FeaturedTastingNotesUiState,
    producerWinesUiState: ProducerWinesUiState,
    cellarBottlesUiState: CellarBottlesUiState,
    wineAvailabilityUiState: WineAvailabilityUiState,
    mainProfileInfoUiState: MainProfileInfoUiState,
    drinkingWindowUiState: DrinkingWindowUiState,
    onShowBottomSheetClick: () -> Unit,
    onWineTitleThresholdReached: () -> Unit,
    onVintagesSeeAllClick: () -> Unit,
    onCheckDrinkingWindowClick: () -> Unit,
    onCellarBottlesInfoClick: () -> Unit,
    onTastingNotesSeeAllClick: () -> Unit,
    onTastingNoteClick: (Int) -> Unit,
    onVintageBannerClick: (Int) -> Unit,
    onUserClick: (Int) -> Unit,
    onVintageItemClick: (Int) -> Unit,
    onWineItemClick: (Int) -> Unit,
    onProducerWinesSeeAllClick: () -> Unit,
    onMyHistoryBannerClick: () -> Unit,
    onFoodPairingItemClick: (FoodPairing) -> Unit,
    onTasteClick: () -> Unit,
    onRateClick: () -> Unit,
    onBookmarkClick: (Boolean) -> Unit,
    onProducerWineBookmarkClick: (Int, Boolean) -> Unit,
    onCellarClick: () -> Unit,
    onBackInStoreSubscriptionClick: () -> Unit,
    onRetryClick: () -> Unit,
    changed: Int,
    changed1: Int,
    changed2: Int,
    composer: Composer?,
    changedArg: Int,
) {
    // Wraps WineProfileScreen in a composable lambda, where back navigation is a no-op and
    // onShowBottomSheetClick serves as the buying-locations callback. The cast then invokes the
    // lambda directly with the given composer and changedArg. The composer must not be null, since
    // !! throws a NullPointerException otherwise.
    val content: @Composable () -> Unit = {
        WineProfileScreen(
            wineProfileUiState, featuredTastingNotesUiState, producerWinesUiState, cellarBottlesUiState,
            wineAvailabilityUiState, mainProfileInfoUiState, drinkingWindowUiState,
            onNavigateBack = {},
            onRetryClick = onRetryClick,
            onVintagesSeeAllClick = onVintagesSeeAllClick,
            onCheckDrinkingWindowClick = onCheckDrinkingWindowClick,
            onCellarBottlesInfoClick = onCellarBottlesInfoClick,
            onTastingNotesSeeAllClick = onTastingNotesSeeAllClick,
            onTastingNoteClick = onTastingNoteClick,
            onVintageBannerClick = onVintageBannerClick,
            onUserClick = onUserClick,
            onVintageItemClick = onVintageItemClick,
            onWineItemClick = onWineItemClick,
            onProducerWinesSeeAllClick = onProducerWinesSeeAllClick,
            onMyHistoryBannerClick = onMyHistoryBannerClick,
            onFoodPairingItemClick = onFoodPairingItemClick,
            onTasteClick = onTasteClick,
            onRateClick = onRateClick,
            onBookmarkClick = onBookmarkClick,
            onProducerWineBookmarkClick = onProducerWineBookmarkClick,
            onCellarClick = onCellarClick,
            onBuyingLocationsClick = onShowBottomSheetClick,
            onBackInStoreSubscriptionClick = onBackInStoreSubscriptionClick,
        )
    }
    (content as (Composer, Int) -> Unit)(composer!!, changedArg)
}

/**
 * Runs WineProfileScreenContent the same way. Its arguments go by position up to onCellarClick, so
 * their order must follow that function's parameters. Many callbacks share the type () -> Unit or
 * (Int) -> Unit, so a reorder would swap them with no compile error.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
internal fun recomposeWineProfileScreenContent(
    wineProfileUiState: WineProfileUiState,
    featuredTastingNotesUiState: FeaturedTastingNotesUiState,
    producerWinesUiState: ProducerWinesUiState,
    cellarBottlesUiState: CellarBottlesUiState,
    wineAvailabilityUiState: WineAvailabilityUiState,
    mainProfileInfoUiState: MainProfileInfoUiState,
    drinkingWindowUiState: DrinkingWindowUiState,
    scrollState: ScrollState,
    onWineTitleThresholdChange: (Float) -> Unit,
    onVintagesSeeAllClick: () -> Unit,
    onCheckDrinkingWindowClick: () -> Unit,
    onCellarBottlesInfoClick: () -> Unit,
    onTastingNotesSeeAllClick: () -> Unit,
    onTastingNoteClick: (Int) -> Unit,
    onVintageBannerClick: (Int) -> Unit,
    onUserClick: (Int) -> Unit,
    onVintageItemClick: (Int) -> Unit,
    onWineItemClick: (Int) -> Unit,
    onProducerWinesSeeAllClick: () -> Unit,
    onMyHistoryBannerClick: () -> Unit,
    onFoodPairingItemClick: (FoodPairing) -> Unit,
    onTasteClick: () -> Unit,
    onRateClick: () -> Unit,
    onBookmarkClick: (Boolean) -> Unit,
    onProducerWineBookmarkClick: (Int, Boolean) -> Unit,
    onCellarClick: () -> Unit,
    onBackInStoreSubscriptionClick: () -> Unit,
    onRetryClick: () -> Unit,
    changed: Int,
    changed1: Int,
    changed2: Int,
    composer: Composer?,
    changedArg: Int,
) {
    // onWineTitleThresholdChange fills onWineTitleGloballyPositioned, and see-where taps do
    // nothing. The lambda is built fresh on each call and run once with the given composer.
    val content: @Composable () -> Unit = {
        WineProfileScreenContent(
            wineProfileUiState, featuredTastingNotesUiState, producerWinesUiState, cellarBottlesUiState,
            wineAvailabilityUiState, mainProfileInfoUiState, drinkingWindowUiState, scrollState,
            onWineTitleThresholdChange, onVintagesSeeAllClick, onCheckDrinkingWindowClick,
            onCellarBottlesInfoClick, onTastingNotesSeeAllClick, onTastingNoteClick, onVintageBannerClick,
            onUserClick, onVintageItemClick, onWineItemClick, onProducerWinesSeeAllClick,
            onMyHistoryBannerClick, onFoodPairingItemClick, onTasteClick, onRateClick, onBookmarkClick,
            onProducerWineBookmarkClick, onCellarClick,
            onSeeWhereClick = {},
            onBackInStoreSubscriptionClick = onBackInStoreSubscriptionClick,
        )
    }
    (content as (Composer, Int) -> Unit)(composer!!, changedArg)
}

/**
 * Runs only the sheet body, for a profile that is never null here. Producer-wine bookmarks go
 * through onProducerWineBookmarkClick, while tasting-notes see-all, food-pairing, see-where and
 * back-in-store taps do nothing.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
internal fun recomposeWineProfileDetails(
    wineProfile: WineProfile,
    featuredTastingNotesUiState: FeaturedTastingNotesUiState,
    producerWinesUiState: ProducerWinesUiState,
    cellarBottlesUiState: CellarBottlesUiState,
    wineAvailabilityUiState: WineAvailabilityUiState,
    scrollState: ScrollState,
    onWineTitleThresholdChange: (Float) -> Unit,
    onVintagesSeeAllClick: () -> Unit,
    onCheckDrinkingWindowClick: () -> Unit,
    onCellarBottlesInfoClick: () -> Unit,
    onTastingNoteClick: (Int) -> Unit,
    onVintageBannerClick: (Int) -> Unit,
    onUserClick: (Int) -> Unit,
    onVintageItemClick: (Int) -> Unit,
    onWineItemClick: (Int) -> Unit,
    onProducerWinesSeeAllClick: () -> Unit,
    onBookmarkClick: (Boolean) -> Unit,
    onProducerWineBookmarkClick: (Int, Boolean) -> Unit,
    onTasteClick: () -> Unit,
    onRateClick: () -> Unit,
    changed: Int,
    changed1: Int,
    composer: Composer?,
    changedArg: Int,
) {
    // Named arguments here, so the mapping does not depend on parameter order. The composer must
    // be non-null, as in the other two recompose functions.
    val content: @Composable () -> Unit = {
        WineProfileSheetContent(
            wineProfile = wineProfile,
            featuredTastingNotesUiState = featuredTastingNotesUiState,
            producerWinesUiState = producerWinesUiState,
            cellarBottlesUiState = cellarBottlesUiState,
            wineAvailabilityUiState = wineAvailabilityUiState,
            scrollState = scrollState,
            onWineTitleGloballyPositioned = onWineTitleThresholdChange,
            onVintagesSeeAllClick = onVintagesSeeAllClick,
            onCellarBottlesInfoClick = onCellarBottlesInfoClick,
            onTastingNotesSeeAllClick = {},
            onTastingNoteClick = onTastingNoteClick,
            onVintageBannerClick = onVintageBannerClick,
            onUserClick = onUserClick,
            onVintageItemClick = onVintageItemClick,
            onWineItemClick = onWineItemClick,
            onProducerWinesSeeAllClick = onProducerWinesSeeAllClick,
            onFoodPairingItemClick = {},
            onBookmarkClick = onProducerWineBookmarkClick,
            onSeeWhereClick = {},
            onBackInStoreSubscriptionClick = {},
        )
    }
    (content as (Composer, Int) -> Unit)(composer!!, changedArg)
}
