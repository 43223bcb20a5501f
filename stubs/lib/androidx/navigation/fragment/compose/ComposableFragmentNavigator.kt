// Stand-in for androidx.navigation:navigation-fragment-compose (not served here): the navigator of
// <composable android:name="pkg.FileKt$Function"> destinations. Each one is a fragment destination
// of the host's FragmentNavigator that shows that function in a ComposableFragment.
package androidx.navigation.fragment.compose

import android.content.Context
import android.util.AttributeSet
import androidx.navigation.NavArgument
import androidx.navigation.NavType
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.FragmentNavigator

@Navigator.Name("composable")
class ComposableFragmentNavigator(
    private val provider: NavigatorProvider
) : Navigator<ComposableFragmentNavigator.Destination>() {

    // Built on the FragmentNavigator, which then does all navigating to and from it.
    override fun createDestination() = Destination(provider)

    class Destination(provider: NavigatorProvider) : FragmentNavigator.Destination(provider) {
        override fun onInflate(context: Context, attrs: AttributeSet) {
            super.onInflate(context, attrs)
            addArgument(
                ComposableFragment.COMPOSABLE_NAME,
                NavArgument.Builder().setType(NavType.StringType).setDefaultValue(className).build()
            )
            setClassName(ComposableFragment::class.java.name)
        }
    }
}
