package com.briralia.testing

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDisplayed
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import kotlin.math.abs
import org.junit.Assert.assertTrue

/**
 * Taps the node [matching] that is shown, larger than 0 px (the one nearest the row of the text [near], if given),
 * after scrolling the innermost list that holds it (or [near]) to it, or else scrolling it onto the screen.
 */
fun ComposeTestRule.tap(matching: SemanticsMatcher, near: String? = null) {
    val target = near?.let { hasText(it) } ?: matching
    val lists = onAllNodes(hasScrollToNodeAction() and hasAnyDescendant(target))
    lists.fetchSemanticsNodes().size.takeIf { it > 0 }?.let { lists[it - 1].performScrollToNode(target) }
        ?: runCatching { onAllNodes(target).onFirst().performScrollTo() }
    val nodes = onAllNodes(matching)
    val node = (0 until nodes.fetchSemanticsNodes().size).map { nodes[it] }.filter { it.isDisplayed() }
        .minByOrNull { node ->
            near?.let { abs(onAllNodes(hasText(it)).onFirst().fetchSemanticsNode().boundsInRoot.center.y - node.fetchSemanticsNode().boundsInRoot.center.y) } ?: 0f
        } ?: nodes.onFirst().assertIsDisplayed()
    val bounds = node.fetchSemanticsNode().boundsInRoot
    assertTrue(bounds.width > 0 && bounds.height > 0)
    node.performClick()
}
