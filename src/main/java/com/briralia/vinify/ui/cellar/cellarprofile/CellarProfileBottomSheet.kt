/*
 * Shows a cellar bottle's profile as a Compose screen inside a bottom-sheet dialog fragment. The
 * platform sheet is made non-draggable and the Compose sheet state rejects hiding, so the sheet
 * closes only through its onDismiss callback, which navigates up. CellarProfileContent owns only
 * local UI state (scroll, pager, tab, snackbar host) and reports every user action through
 * callbacks. The toolbar title appears once the body has scrolled past a threshold, and the tab
 * selection is kept in step with the pager. WineItem and Pager build the summary block and the tab
 * pages, and the public wine profile opens through a deep-link navigation request.
 */
package com.briralia.vinify.ui.cellar.cellarprofile

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.FrameLayout
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Icon
import androidx.compose.ui.res.stringResource
import android.net.Uri
import androidx.navigation.NavDeepLinkRequest
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetValue
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.briralia.core.presentation.components.BottomSheetContainer
import com.briralia.core.presentation.components.DynamicImage
import com.briralia.core.presentation.components.TextDrawablePosition
import com.briralia.core.presentation.components.TextWithDotSeparation
import com.briralia.core.presentation.components.TextWithDrawable
import com.briralia.core.presentation.components.WineRatings
import com.briralia.core.presentation.components.rememberTabState
import com.briralia.core.presentation.image_opener.ImageOpener
import com.briralia.core.presentation.modifiers.rippleLessClickable
import com.briralia.core.presentation.util.requireContentView
import com.briralia.core.ui.theme.roboto
import com.briralia.vinify.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * args are read from navigation arguments. imageOpener is assigned only in onAttach, so reading it
 * before the fragment is attached throws UninitializedPropertyAccessException.
 */
@AndroidEntryPoint
class CellarProfileBottomSheet : Hilt_CellarProfileBottomSheet() {

    /**
     * The navArgs delegate reads the fragment's arguments lazily, on first access, not when the
     * fragment is constructed.
     */
    val args: CellarProfileBottomSheetArgs by navArgs()

    lateinit var imageOpener: ImageOpener

    /**
     * The behavior is looked up in the show listener, once the dialog's design_bottom_sheet frame
     * can be found by id. If the frame is missing, the safe call leaves dragging unchanged. With
     * dragging off, swipes cannot pull the dialog down.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setOnShowListener {
                findViewById<FrameLayout>(
                    com.google.android.material.R.id.design_bottom_sheet
                )?.let { bottomSheet ->
                    BottomSheetBehavior.from(bottomSheet).apply {
                        // disable drag for whole bs
                        isDraggable = false
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = requireContentView {
        // skipPartiallyExpanded means the sheet has no half-open state. confirmValueChange returns
        // false for every move to Hidden, so a swipe or state change aimed at Hidden is refused
        // and the sheet stays put.
        val bottomSheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
            confirmValueChange = { value ->
                value != SheetValue.Hidden
            }
        )

        // Dismissal pops this destination with navigateUp, so closing goes through the navigation
        // back stack.
        BottomSheetContainer(
            sheetState = bottomSheetState,
            onDismiss = {
                findNavController().navigateUp()
            }
        ) {
            // The nav host receives this fragment instance as a parameter.
            CellarProfileBottomSheetNavHost(this@CellarProfileBottomSheet)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // ImageOpener is built with the fragment in onAttach, which runs before onCreateView
        // composes any content.
        imageOpener = ImageOpener(this)
    }

    /**
     * The composable is stateless with respect to the profile: edits, save, share, move and delete
     * are all callbacks, and the close button calls onSaveClick. Only scroll, pager, tab and
     * snackbar host state are remembered here.
     */
    @Composable
    fun CellarProfileContent(
        state: CellarProfileUiState,
        onSaveClick: () -> Unit,
        onEditPrivateNoteClick: () -> Unit,
        onEditLocation: () -> Unit,
        onEditOrigin: () -> Unit,
        onEditGrape: () -> Unit,
        onResetErrorSnackBar: () -> Unit,
        onShareClick: () -> Unit,
        onDeleteBottleClick: () -> Unit,
        onMoveClick: () -> Unit
    ) {
        val scrollState = rememberScrollState()
        // The page count equals the number of CellarProfileTab entries, so page index n
        // corresponds to tab entry n.
        val pagerState = rememberPagerState { CellarProfileTab.entries.size }
        val tabState = rememberTabState()

        val snackBarHostState = remember { SnackbarHostState() }

        val snackBar = state.snackBar

        // Keyed on state.snackBar, so each new snackbar value cancels the running effect and
        // starts collectSnackBars again. onResetErrorSnackBar is passed in as its onSnackBarShow
        // callback.
        LaunchedEffect(snackBar) {
            collectSnackBars(
                uiState = state,
                onSnackBarShow = onResetErrorSnackBar,
                snackBarHostState = snackBarHostState
            )
        }

        // Restarts when the current page changes and when a scroll starts or stops. This lets
        // syncTabIndex realign the tab with the pager after each swipe.
        LaunchedEffect(pagerState.currentPage, pagerState.isScrollInProgress) {
            syncTabIndex(
                tabState = tabState,
                pagerState = pagerState
            )
        }

        // derivedStateOf recomposes readers only when the boolean flips, not on every scrolled
        // pixel. For example, scroll 8 gives false and 11 gives true.
        val showToolbarTitle by remember {
            derivedStateOf {
                scrollState.value > 10
            }
        }

        // The nested-scroll interop connection links Compose scrolling to the View-based dialog
        // hosting it. The toolbar title appends the vintage only when it is above zero: "Barolo"
        // with vintage 2015 gives "Barolo 2015", while vintage 0 gives "Barolo " with a trailing
        // space. CellarProfileScaffoldContent returns a function, which is then invoked with
        // innerPadding.
        Scaffold(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .nestedScroll(rememberNestedScrollInteropConnection()),
            topBar = {
                Toolbar(
                    title = "${state.wineSummary.wineName} ${if (state.wineSummary.vintage > 0) state.wineSummary.vintage else ""}",
                    isVisible = showToolbarTitle,
                    publicWineId = state.wineSummary.publicWineId,
                    onCloseDialog = onSaveClick,
                    onPublicProfileClick = ::openPublicProfile,
                    onDeleteConfirmClick = onDeleteBottleClick,
                    onMoveClick = onMoveClick
                )
            },
            snackbarHost = {
                SnackbarHost(snackBarHostState)
            }
        ) { innerPadding ->
            CellarProfileScaffoldContent(
                rootScrollState = scrollState,
                sheet = this@CellarProfileBottomSheet,
                uiState = state,
                onNoteClick = onEditPrivateNoteClick,
                onPublicProfileClick = ::openPublicProfile,
                tabState = tabState,
                pagerState = pagerState,
                onAddLocationClick = onEditLocation,
                onOriginClick = onEditOrigin,
                onGrapeClick = onEditGrape
            )(innerPadding)
        }
    }

    /**
     * Lays out the close button at the start, the animated title in the center and the options
     * menu at the end, all within one white full-width box.
     */
    @Composable
    private fun Toolbar(
        title: String,
        isVisible: Boolean,
        publicWineId: Int?,
        onCloseDialog: () -> Unit,
        onPublicProfileClick: (id: Int) -> Unit,
        onDeleteConfirmClick: () -> Unit,
        onMoveClick: () -> Unit
    ) {
        // Menu expansion state is local to the toolbar. The options button sets it true, and the
        // menu's dismiss request sets it false.
        var showMenu by remember {
            mutableStateOf(false)
        }
        val context = LocalContext.current

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
        ) {
            IconButton(
                onClick = {
                    onCloseDialog()
                },
                modifier = Modifier.align(Alignment.CenterStart)
            ) {
                ComposableSingletonsCellarProfileBottomSheetKt.closeIcon()
            }

            // The title slides in from 300 px above over 600 ms and slides back out the same way,
            // driven by the scroll threshold passed in as isVisible.
            AnimatedVisibility(
                visible = isVisible,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center)
                    .padding(
                        horizontal = dimensionResource(id = R.dimen.spacing_triple)
                    ),
                enter = slideIn(tween(600)) { IntOffset(0, -300) },
                exit = slideOut(tween(600)) { IntOffset(0, -300) }
            ) {
                with(CellarProfileToolbarWineTitle(title)) { Content() }
            }

            // This Box wraps only the options button, so the DropdownMenu is positioned relative
            // to that button at the right edge.
            Box(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .wrapContentSize(Alignment.CenterEnd)
            ) {
                IconButton(
                    onClick = { showMenu = true }
                ) {
                    ComposableSingletonsCellarProfileBottomSheetKt.optionsIcon()
                }

                // crop() with its defaults trims 8dp from the top and bottom of the menu and
                // shifts its content up by 8dp. The offset then moves the menu 12dp left and 8dp
                // up. The menu content receives the full toolbar title, vintage included, as
                // wineName.
                DropdownMenu(
                    expanded = showMenu,
                    onDismissRequest = { showMenu = false },
                    modifier = Modifier
                        .crop()
                        .width(180.dp)
                        .background(Color.White),
                    offset = DpOffset((-12).dp, (-8).dp)
                ) {
                    with(
                        CellarProfileDropdownMenuContent(
                            publicWineId = publicWineId,
                            onPublicProfileClick = onPublicProfileClick,
                            onMoveClick = onMoveClick,
                            context = context,
                            wineName = title,
                            sheet = this@CellarProfileBottomSheet,
                            onDeleteConfirmClick = onDeleteConfirmClick
                        )
                    ) { Content() }
                }
            }
        }
    }

    /**
     * IntrinsicSize.Min makes the row as tall as its tallest child's minimum intrinsic height.
     * That lets the fillMaxHeight column and its weighted Spacer push the ratings row to the
     * bottom, level with the 100dp image.
     */
    @Composable
    fun WineItem(
        summary: CellarProfileUiState.WineSummary,
        onNoteClick: () -> Unit,
        onPublicProfileClick: (id: Int) -> Unit
    ) {
        Column(
            modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.spacing_normal))
        ) {
            Row(
                modifier = Modifier
                    .height(IntrinsicSize.Min)
                    .padding(bottom = dimensionResource(id = R.dimen.spacing_semi)),
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.spacing_normal))
            ) {
                DynamicImage(
                    Modifier
                        .height(100.dp)
                        .width(56.dp),
                    summary.imageUrl,
                    painterResource(id = com.briralia.core.R.drawable.wine_image_placeholder_default)
                )

                Column(
                    modifier = Modifier.fillMaxHeight()
                ) {
                    TextWithDrawable(
                        modifier = Modifier
                            .rippleLessClickable {
                                // A tap on the title navigates only when publicWineId is non-null;
                                // otherwise the tap does nothing.
                                summary.publicWineId?.let { onPublicProfileClick(it) }
                            }
                            .fillMaxWidth()
                            .padding(bottom = dimensionResource(id = R.dimen.spacing_basic)),
                        text = { CellarProfileWineItemTitle(summary).Content() },
                        drawable = { CellarProfileWineItemCustomBadge(summary).Content() },
                        drawablePosition = TextDrawablePosition.RIGHT
                    )

                    // Each slot is a nullable composable, so a missing buying price or drinking
                    // window passes null for that position. The selling and market price line
                    // below follows the same rule.
                    TextWithDotSeparation(
                        summary.buyingPriceWVat?.let { price -> @Composable { BoughtPriceText(price) } },
                        if (summary.drinkingWindow != null) (@Composable { WineDrinkingWindow(summary) }) else null,
                        modifier = Modifier.padding(bottom = dimensionResource(id = R.dimen.spacing_basic_semi))
                    )

                    TextWithDotSeparation(
                        summary.sellingPrice?.let { price -> @Composable { SellPriceText(price) } },
                        summary.marketPrice?.let { price -> @Composable { WineKrPrice(price) } }
                    )

                    Spacer(modifier = Modifier.weight(1f))

                    Row(
                        modifier = Modifier.padding(top = dimensionResource(id = R.dimen.spacing_semi)),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        WineRatings(
                            ratings = summary.wineRatings,
                            showCustomMessage = summary.isCustom
                        )

                        Spacer(modifier = Modifier.weight(1f))

                        // without a note, offer a shortcut for adding one
                        if (summary.note.isBlank()) {
                            TextWithDrawable(
                                text = { Text(stringResource(R.string.add_private_note), style = MaterialTheme.typography.roboto.b1Regular) },
                                drawable = { Icon(painterResource(R.drawable.ic_edit), contentDescription = null) },
                                onClick = { onNoteClick() }
                            )
                        }
                    }
                }
            }

            // The note block and the add-note shortcut above test opposite conditions, so exactly
            // one of them appears for any note.
            if (summary.note.isNotBlank()) {
                Note(note = summary.note, onNoteClick = onNoteClick)
            }
        }
    }

    /**
     * Each page index is rendered by a CellarProfilePagerContent built with the edit callbacks,
     * this fragment and onPickerOpen.
     */
    @Composable
    fun Pager(
        pagerState: PagerState,
        onAddLocationClick: () -> Unit,
        onOriginClick: () -> Unit,
        onGrapeClick: () -> Unit,
        onPickerOpen: () -> Unit
    ) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.background(colorResource(id = R.color.navy_100))
        ) { page ->
            with(CellarProfilePagerContent(onAddLocationClick, this@CellarProfileBottomSheet, onOriginClick, onGrapeClick, onPickerOpen)) {
                Content(page)
            }
        }
    }

    /**
     * Navigates by a deep-link request rather than a nav graph action, passing the id as the
     * wineId query parameter.
     */
    private fun openPublicProfile(id: Int) {
        findNavController().navigate(
            NavDeepLinkRequest.Builder.fromUri(Uri.parse("vinify-app://wine-profile?wineId=$id")).build()
        )
    }

    /**
     * Long notes are clamped to three lines with an ellipsis. Tapping the note opens editing
     * through onNoteClick, just like the add-note shortcut.
     */
    @Composable
    private fun Note(
        note: String,
        onNoteClick: () -> Unit
    ) {
        Text(
            text = note,
            modifier = Modifier
                .rippleLessClickable { onNoteClick() }
                .fillMaxWidth()
                .background(colorResource(id = R.color.gold_100), RoundedCornerShape(8.dp))
                .padding(
                    horizontal = dimensionResource(id = R.dimen.spacing_normal_semi),
                    vertical = dimensionResource(id = R.dimen.spacing_semi)
                ),
            color = colorResource(id = R.color.navy_800),
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = MaterialTheme.typography.roboto.b1Regular
        )
    }

    @Composable
    private fun CellarProfileContentPreview() {
    }
}

/**
 * Measures the child with the incoming constraints, then reports a size smaller by twice each
 * inset and places the child shifted back by one inset, trimming it evenly on both sides. At
 * density 2 with vertical 8dp, a 200 px tall child reports 168 px and is placed at y = -16.
 */
fun Modifier.crop(horizontal: Dp = 0.dp, vertical: Dp = 8.dp) = layout { measurable, constraints ->
    val placeable = measurable.measure(constraints)
    // toPx is available because the layout lambda runs in a Density scope, and toInt truncates any
    // fractional pixels.
    layout(placeable.width - (horizontal * 2).toPx().toInt(), placeable.height - (vertical * 2).toPx().toInt()) {
        placeable.placeRelative(
            -horizontal.toPx().toInt(),
            -vertical.toPx().toInt(),
        )
    }
}
