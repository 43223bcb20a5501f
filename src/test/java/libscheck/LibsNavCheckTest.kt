package libscheck

import android.os.Looper
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.compose.ComposableFragment
import androidx.navigation.fragment.compose.ComposableFragmentNavigator
import androidx.navigation.fragment.compose.ComposableNavHostFragment
import androidx.navigation.fragment.compose.LocalFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

val shown = mutableListOf<Pair<String, Fragment>>()

@Composable
fun First() { shown += "first" to LocalFragment.current }

@Composable
fun Second() { shown += "second" to LocalFragment.current }

@RunWith(RobolectricTestRunner::class)
class LibsNavCheckTest {
    @Test
    fun composableDestinationShowsItsFunction() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = ComposableNavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host)
            .setPrimaryNavigationFragment(host).commitNow()
        val nav = host.navController
        val provider = nav.navigatorProvider
        fun dest(id: Int, fn: String) = provider.getNavigator(ComposableFragmentNavigator::class.java)
            .createDestination().apply {
                this.id = id
                onInflate(activity, Robolectric.buildAttributeSet()
                    .addAttribute(android.R.attr.name, "libscheck.LibsNavCheckTestKt\$$fn").build())
            }
        nav.graph = NavGraph(provider.getNavigator(NavGraphNavigator::class.java)).apply {
            id = 100; addDestination(dest(1, "First")); addDestination(dest(2, "Second")); setStartDestination(1)
        }
        shadowOf(Looper.getMainLooper()).idle()
        fun current() = host.childFragmentManager.primaryNavigationFragment!!
        assertTrue(current() is ComposableFragment)
        assertEquals("first" to current(), shown.last())
        nav.navigate(2)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("second" to current(), shown.last())
        assertEquals(2, nav.currentBackStackEntry!!.destination.id)
        nav.popBackStack()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("first" to current(), shown.last())
        assertEquals(1, nav.currentBackStackEntry!!.destination.id)
        println("SHOWN " + shown.map { it.first })
    }
}
