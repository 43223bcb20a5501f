/*
 * Builds a ComposeView that hosts the given composable for a Fragment, disposing the composition
 * when the view detaches from the window unless another strategy is passed. requireContentView
 * calls requireContext by default, which throws when the fragment has no context, while
 * contentView returns null in that case.
 */
package com.briralia.core.presentation.util

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

fun Fragment.requireContentView(
    compositionStrategy: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnDetachedFromWindow,
    context: Context = requireContext(),
    content: @Composable () -> Unit
): ComposeView = ComposeView(context).apply {
    setViewCompositionStrategy(compositionStrategy)
    setContent(content)
}

fun Fragment.contentView(
    compositionStrategy: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnDetachedFromWindow,
    context: Context? = this.context,
    content: @Composable () -> Unit
): ComposeView? = context?.let {
    ComposeView(it).apply {
        setViewCompositionStrategy(compositionStrategy)
        setContent(content)
    }
}
