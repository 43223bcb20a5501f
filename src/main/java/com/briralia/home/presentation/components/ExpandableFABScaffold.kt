/*
 * Wraps a Material 3 Scaffold so that while a floating action button menu is expanded, the screen
 * body is blurred and covered by a dark translucent overlay. The caller owns the expanded flag,
 * and this function only reads it. The flag drives two 200 ms animations, one for the overlay
 * color and one for the blur radius. Taps on the overlay go to a callback, so collapsing the menu
 * is left to the caller.
 */
package com.briralia.home.presentation.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.briralia.core.presentation.modifiers.rippleLessClickable

@Composable
fun ExpandableFABScaffold(
    modifier: Modifier = Modifier,
    isFabExpanded: Boolean,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    fabPosition: FabPosition = FabPosition.End,
    containerColor: Color = Color.White,
    contentColor: Color = Color.White,
    contentWindowInsets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    onBlurredBackgroundClick: () -> Unit,
    content: @Composable () -> Unit
) {
    // The color goes from transparent to a dark tint at 90% alpha. The overlay below is removed as
    // soon as the flag turns false, so only the fade-in is visible.
    val backgroundColor by animateColorAsState(
        targetValue = if (isFabExpanded) Color(0xFF181724).copy(0.9f) else Color.Transparent,
        label = "color",
        animationSpec = tween(200)
    )

    // A radius of 0 dp means no blur, so the collapsed state draws the content unchanged.
    val backgroundBlur by animateDpAsState(
        targetValue = if (isFabExpanded) 14.dp else 0.dp,
        label = "blur",
        animationSpec = tween(200)
    )

    // The FAB slot sits outside the blurred Box, so the button stays sharp above the overlay.
    Scaffold(
        modifier = modifier,
        topBar = topBar,
        bottomBar = bottomBar,
        snackbarHost = snackbarHost,
        floatingActionButton = floatingActionButton,
        floatingActionButtonPosition = fabPosition,
        containerColor = containerColor,
        contentColor = contentColor,
        contentWindowInsets = contentWindowInsets
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .blur(
                    radius = backgroundBlur,
                    edgeTreatment = BlurredEdgeTreatment.Unbounded
                )
                .fillMaxSize()
                .padding(innerPadding)
        ) {
            // Content is drawn first so that the overlay stacks on top of it inside the same
            // blurred Box.
            content()

            if (isFabExpanded) {
                Box(
                    modifier = Modifier
                        .rippleLessClickable {
                            // The overlay only reports the tap and does not change any state
                            // itself.
                            onBlurredBackgroundClick()
                        }
                        .fillMaxSize()
                        .background(backgroundColor)
                        .systemBarsPadding()
                )
            }
        }
    }
}
