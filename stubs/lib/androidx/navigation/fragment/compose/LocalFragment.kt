// Stand-in for androidx.navigation:navigation-fragment-compose (not served here): the Fragment
// that hosts the current composable, provided by that fragment.
package androidx.navigation.fragment.compose

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.fragment.app.Fragment

val LocalFragment = staticCompositionLocalOf<Fragment> {
    error("No Fragment hosts this composable: LocalFragment was not provided")
}
