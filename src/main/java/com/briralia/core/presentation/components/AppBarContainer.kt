/*
 * Five AppBarContainer overloads that wrap screen content in a Material 3 Scaffold with a
 * fixed-height, center-aligned top app bar. They differ in the title (none, a String, or a
 * composable slot) and in how the left slot is filled: a caller's composable, an empty 48 dp
 * placeholder, or a LeftActionContent call driven by leftActionType and onLeftActionClick. Every
 * overload paints its inner Box with contentColor, insets it by the Scaffold padding and invokes
 * content with that Box's scope. The overloads share no state; each call builds its own layout.
 */
package com.briralia.core.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Bare variant: the title is empty and no slots are set, so the bar is only a band of appBarColor
 * at appBarHeight, 44 dp by default.
 */
@Composable
fun AppBarContainer(
    modifier: Modifier = Modifier,
    appBarHeight: Dp = 44.dp,
    contentColor: Color = Color.White,
    appBarColor: Color = Color.White,
    content: @Composable BoxScope.() -> Unit
) {
    // The Scaffold's own container and content colors stay White whatever is passed; the
    // contentColor parameter only sets the inner Box background, so children reading the local
    // content color inside content still get White.
    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            CenterAlignedTopAppBar(
                expandedHeight = appBarHeight,
                title = {},
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = appBarColor,
                    scrolledContainerColor = appBarColor
                )
            )
        },
        containerColor = Color.White,
        contentColor = Color.White
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(contentColor)
                .padding(paddingValues),
            contentAlignment = Alignment.TopStart
        ) {
            // Passing this hands content the BoxScope, so children can use align or
            // matchParentSize; children without an alignment sit at TopStart.
            content.invoke(this)
        }
    }
}

/**
 * The title Text is fixed to Black, 18 sp bold, one line with ellipsis, so a long title is cut off
 * rather than wrapping. When leftAction or rightAction is null, a Box with requiredSize(48.dp)
 * fills the slot; requiredSize ignores incoming constraints, and the 12 dp padding sits inside
 * those 48 dp, leaving a 24 dp inner area with nothing drawn. A supplied lambda is invoked as-is,
 * with no size or click handling added.
 */
@Composable
fun AppBarContainer(
    modifier: Modifier = Modifier,
    appBarHeight: Dp = 44.dp,
    title: String = "",
    contentColor: Color = Color.White,
    appBarColor: Color = Color.White,
    leftAction: (@Composable () -> Unit)? = null,
    rightAction: (@Composable () -> Unit)? = null,
    content: @Composable BoxScope.() -> Unit
) {
    // Background comes before padding(paddingValues), so contentColor fills the whole body area
    // including the top inset while children start below the bar; swapping the two would leave the
    // inset strip unpainted.
    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            CenterAlignedTopAppBar(
                expandedHeight = appBarHeight,
                title = {
                    Text(
                        text = title,
                        color = Color.Black,
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold
                    )
                },
                navigationIcon = {
                    val leftActionModifier = Modifier
                        .requiredSize(48.dp)
                        .padding(12.dp)

                    if (leftAction != null)
                        leftAction.invoke()
                    else
                        Box(modifier = leftActionModifier)
                },
                actions = {
                    val rightActionModifier = Modifier
                        .requiredSize(48.dp)
                        .padding(12.dp)

                    if (rightAction != null)
                        rightAction.invoke()
                    else
                        Box(modifier = rightActionModifier)
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = appBarColor,
                    scrolledContainerColor = appBarColor
                )
            )
        },
        containerColor = Color.White,
        contentColor = Color.White
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(contentColor)
                .padding(paddingValues),
            contentAlignment = Alignment.TopStart
        ) {
            // Content sees the Box after the inset padding, so fillMaxSize inside content fills
            // only the area below the bar.
            content.invoke(this)
        }
    }
}

/**
 * Same String title layout, but the left slot always calls LeftActionContent with leftActionType
 * and onLeftActionClick, even when the type is null; the defaults are a null type and a no-op
 * click. Only the right slot falls back to the 48 dp placeholder.
 */
@Composable
fun AppBarContainer(
    modifier: Modifier = Modifier,
    appBarHeight: Dp = 44.dp,
    title: String = "",
    contentColor: Color = Color.White,
    appBarColor: Color = Color.White,
    onLeftActionClick: () -> Unit = {},
    leftActionType: LeftActionType? = null,
    rightAction: (@Composable () -> Unit)? = null,
    content: @Composable BoxScope.() -> Unit
) {
    // containerColor and scrolledContainerColor both take appBarColor, so the bar shows the same
    // color in either state; no scrollBehavior is passed.
    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            CenterAlignedTopAppBar(
                expandedHeight = appBarHeight,
                title = {
                    Text(
                        text = title,
                        color = Color.Black,
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold
                    )
                },
                navigationIcon = {
                    LeftActionContent(leftActionType, onLeftActionClick)

                },
                actions = {
                    val rightActionModifier = Modifier
                        .requiredSize(48.dp)
                        .padding(12.dp)

                    if (rightAction != null)
                        rightAction.invoke()
                    else
                        Box(modifier = rightActionModifier)
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = appBarColor,
                    scrolledContainerColor = appBarColor
                )
            )
        },
        containerColor = Color.White,
        contentColor = Color.White
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(contentColor)
                .padding(paddingValues),
            contentAlignment = Alignment.TopStart
        ) {
            content.invoke(this)
        }
    }
}

/**
 * title is a required composable with no default, wrapped in a Box; unlike the String overloads no
 * color, size or line limit is applied, so the caller's title sets its own styling and overflow.
 */
@Composable
fun AppBarContainer(
    modifier: Modifier = Modifier,
    appBarHeight: Dp = 44.dp,
    title: @Composable () -> Unit,
    contentColor: Color = Color.White,
    appBarColor: Color = Color.White,
    leftAction: (@Composable () -> Unit)? = null,
    rightAction: (@Composable () -> Unit)? = null,
    content: @Composable BoxScope.() -> Unit
) {
    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            CenterAlignedTopAppBar(
                expandedHeight = appBarHeight,
                title = {
                    Box {
                        // The wrapping Box stacks whatever title emits, so several children
                        // overlap at its top-start corner instead of laying out in a row.
                        title.invoke()
                    }
                },
                navigationIcon = {
                    val leftActionModifier = Modifier
                        .requiredSize(48.dp)
                        .padding(12.dp)

                    if (leftAction != null)
                        leftAction.invoke()
                    else
                        Box(modifier = leftActionModifier)
                },
                actions = {
                    val rightActionModifier = Modifier
                        .requiredSize(48.dp)
                        .padding(12.dp)

                    if (rightAction != null)
                        rightAction.invoke()
                    else
                        Box(modifier = rightActionModifier)
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = appBarColor,
                    scrolledContainerColor = appBarColor
                )
            )
        },
        containerColor = Color.White,
        contentColor = Color.White
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(contentColor)
                .padding(paddingValues),
            contentAlignment = Alignment.TopStart
        ) {
            content.invoke(this)
        }
    }
}

/**
 * Composable title with LeftActionContent on the left; appBarModifier is applied to the
 * CenterAlignedTopAppBar itself, while modifier goes to the Scaffold.
 */
@Composable
fun AppBarContainer(
    modifier: Modifier = Modifier,
    appBarModifier: Modifier = Modifier,
    appBarHeight: Dp = 44.dp,
    title: @Composable () -> Unit,
    contentColor: Color = Color.White,
    appBarColor: Color = Color.White,
    onLeftActionClick: () -> Unit = {},
    leftActionType: LeftActionType? = null,
    rightAction: (@Composable () -> Unit)? = null,
    content: @Composable BoxScope.() -> Unit
) {
    // fillMaxSize is appended after the caller's modifier, so an earlier size wins: passing
    // Modifier.height(300.dp) yields a 300 dp tall Scaffold that fills only the width.
    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            CenterAlignedTopAppBar(
                modifier = appBarModifier,
                expandedHeight = appBarHeight,
                title = {
                    Box {
                        // The title slot is centered horizontally across the bar independent of
                        // how wide the left and right slots are.
                        title.invoke()
                    }
                },
                navigationIcon = {
                    LeftActionContent(leftActionType, onLeftActionClick)
                },
                actions = {
                    val rightActionModifier = Modifier
                        .requiredSize(48.dp)
                        .padding(12.dp)

                    if (rightAction != null)
                        rightAction.invoke()
                    else
                        Box(modifier = rightActionModifier)
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = appBarColor,
                    scrolledContainerColor = appBarColor
                )
            )
        },
        containerColor = Color.White,
        contentColor = Color.White
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(contentColor)
                .padding(paddingValues),
            contentAlignment = Alignment.TopStart
        ) {
            // With the Box's TopStart default, a child given align(Alignment.Center) is centered
            // in the padded area below the bar, not on the whole screen.
            content.invoke(this)
        }
    }
}
