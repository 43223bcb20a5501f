/*
 * Launches MainActivity under Robolectric against the StubServer, pumps the main looper, then
 * prints the current destination and every visible text and saves a PNG of the window. Compose
 * texts come from the semantics tree before onActivity, View texts from inside it, and the two
 * lists are joined and de-duplicated in first-seen order.
 */
package com.briralia.vinify

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import com.briralia.testing.StubServer
import com.briralia.vinify.ui.MainActivity
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command, not a test (surefire leaves it out unless asked for by name):
 * `mvn -o -q test -Dtest=StartApp` starts the stand-in server, then the app under Robolectric from
 * AndroidManifest.xml (VinifyApplication, then MainActivity), prints the text on its first screen and
 * writes target/screenshots/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    /**
     * An empty rule owns no activity; it reads the Compose content of whatever ActivityScenario
     * launches.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun start() {
        println("stand-in server: " + StubServer.start())
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            repeat(60) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
            compose.waitForIdle()
            // Each root is read unmerged, so no text is folded into a parent; false skips the
            // check that a Compose root exists, giving an empty list instead of an error.
            val texts = compose.onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes(false)
                .flatMap { composeTexts(it) }
            scenario.onActivity { activity ->
                val root = activity.window.decorView
                println("screen: " + activity.navController.currentDestination?.displayName)
                (viewTexts(root) + texts).distinct().forEach { println("  $it") }
                // createBitmap throws on a zero width or height, so the decor view must already be
                // laid out; NATIVE graphics makes draw produce real pixels.
                val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
                root.draw(Canvas(bitmap))
                val png = File("target/screenshots/start.png").apply { parentFile!!.mkdirs() }
                png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("screenshot: ${png.path} (${bitmap.width}x${bitmap.height})")
            }
        }
    }

    /**
     * A hidden view is dropped with all its children; a ComposeView is skipped because its text
     * comes from the semantics tree.
     */
    private fun viewTexts(view: View): List<String> = when {
        !view.isShown || view is ComposeView -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { viewTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * A node's own texts come before its children's; nodes without the Text property add none.
     */
    private fun composeTexts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.children.flatMap { composeTexts(it) }
}
