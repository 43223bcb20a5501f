// Stand-in for androidx.navigation:navigation-fragment-compose (not served here): a NavHostFragment
// whose graphs may also hold <composable> destinations.
package androidx.navigation.fragment.compose

import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment

open class ComposableNavHostFragment : NavHostFragment() {
    override fun onCreateNavHostController(navHostController: NavHostController) {
        super.onCreateNavHostController(navHostController)
        navHostController.navigatorProvider.addNavigator(
            ComposableFragmentNavigator(navHostController.navigatorProvider)
        )
    }
}
