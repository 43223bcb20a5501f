/*
 * Builds the cellar profile screen body: a wine item on top, then a tab row and pager sized to the
 * visible height. The class is itself a composable function of the scaffold padding, so it can
 * stand in for a content lambda. The outer column scrolls with rootScrollState, and the pager
 * box's nested-scroll connection is built from that same state. Tab taps and a pager callback
 * launch coroutines that animate the pager or scroll the root to its end.
 */
package com.briralia.vinify.ui.cellar.cellarprofile

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import com.briralia.core.presentation.components.TabState
import com.briralia.core.presentation.components.Tabs
import kotlinx.coroutines.launch

/**
 * Every callback and state holder comes in through the constructor, so each invocation renders
 * from the values given at construction.
 */
@OptIn(ExperimentalFoundationApi::class)
class CellarProfileScaffoldContent(
    private val rootScrollState: ScrollState,
    private val sheet: CellarProfileBottomSheet,
    private val uiState: CellarProfileUiState,
    private val onNoteClick: () -> Unit,
    private val onPublicProfileClick: (Int) -> Unit,
    private val tabState: TabState,
    private val pagerState: PagerState,
    private val onAddLocationClick: () -> Unit,
    private val onOriginClick: () -> Unit,
    private val onGrapeClick: () -> Unit,
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // Only the top padding is applied, to the top; maxHeight from these constraints sizes
        // the tab section below.
        BoxWithConstraints(
            modifier = Modifier.padding(top = paddingValues.calculateTopPadding())
        ) {
            // Jobs launched here are bound to this composition and are cancelled when it leaves.
            val coroutineScope = rememberCoroutineScope()
            // Captured outside the scrolling column, because verticalScroll gives its children
            // unbounded height; this is the finite visible height.
            val boxHeight = maxHeight

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rootScrollState),
            ) {
                // WineItem and Pager are members of sheet, so they are called with it as receiver.
                with(sheet) {
                    WineItem(
                        summary = uiState.wineSummary,
                        onNoteClick = onNoteClick,
                        onPublicProfileClick = onPublicProfileClick,
                    )
                }
                // Tabs and pager take the full visible height below the wine item
                Column(
                    modifier = Modifier.height(boxHeight)
                ) {
                    // Tapping a tab at index i launches an animated move of the pager to page i.
                    Tabs(
                        state = tabState,
                        tabs = CellarProfileTab.entries,
                    ) { index -> coroutineScope.launch { animateToPage(pagerState, index) } }

                    // remember keeps one connection instance across recompositions.
                    val nestedScrollConnection = remember { RootScrollConnection(rootScrollState) }
                    Box(
                        modifier = Modifier
                            .fillMaxHeight()
                            .nestedScroll(nestedScrollConnection)
                    ) {
                        with(sheet) {
                            Pager(
                                pagerState = pagerState,
                                onAddLocationClick = onAddLocationClick,
                                onOriginClick = onOriginClick,
                                onGrapeClick = onGrapeClick
                            ) {
                                // This lambda is handed to Pager; whenever Pager invokes it, the
                                // root column is scrolled to its end.
                                coroutineScope.launch { scrollToEnd(rootScrollState) }
                            }
                        }
                    }
                }
            }
        }
    }
}
