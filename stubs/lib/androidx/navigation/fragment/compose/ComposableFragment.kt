// Stand-in for androidx.navigation:navigation-fragment-compose (not served here): the Fragment that
// shows a <composable> destination's function, named "pkg.FileKt$Function" in its arguments.
package androidx.navigation.fragment.compose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

class ComposableFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val name = requireNotNull(requireArguments().getString(COMPOSABLE_NAME)) { "No composable named" }
        // A no-argument @Composable fun F() in File.kt compiles to the static FileKt.F(Composer, int).
        val function = Class.forName(name.substringBeforeLast('$'))
            .getDeclaredMethod(name.substringAfterLast('$'), Composer::class.java, Int::class.javaPrimitiveType)
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                CompositionLocalProvider(LocalFragment provides this@ComposableFragment) {
                    function.invoke(null, currentComposer, 0)
                }
            }
        }
    }

    companion object {
        internal const val COMPOSABLE_NAME = "androidx.navigation.fragment.compose.composable_name"
    }
}
