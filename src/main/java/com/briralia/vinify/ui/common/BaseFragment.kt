/*
 * Base for screens that, on every resume, set the status bar look and the bottom navigation
 * visibility from three overridable flags. onResume first picks a light or dark status bar, then
 * applies transparency if asked, and finally sends the navigation visibility to a view model
 * shared with the host activity. Because the transparency call comes after the colour call,
 * whatever it sets is applied last.
 */
package com.briralia.vinify.ui.common

import android.app.Activity
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.briralia.vinify.R
import com.briralia.vinify.ui.MainActivityViewModel
import com.briralia.vinify.util.makeStatusBarTransparent

abstract class BaseFragment(@LayoutRes layout: Int) : Fragment(layout) {

    /**
     * Scoped to the host activity, so this fragment, its sibling fragments and the activity all
     * share one instance.
     */
    private val mainActivityViewModel: MainActivityViewModel by activityViewModels()

    open fun isTransparentStatusBar() = false

    open fun isBottomNavHidden() = false

    open fun isLightStatusBar() = true

    override fun onResume() {
        super.onResume()

        // The same light flag is passed again to the transparency step, so both steps agree on
        // icon colour.
        if (isLightStatusBar()) {
            setLightStatusBar(requireView(), requireActivity())
        } else {
            setDarkStatusBar(requireActivity())
        }

        if (isTransparentStatusBar()) {
            setStatusBarTransparent(isLightStatusBar())
        }

        // Inverts the hidden flag: with the default false, the navigation is shown.
        setBottomNavVisibility(!isBottomNavHidden())
    }

    private fun setStatusBarTransparent(isLightStatusBar: Boolean) {
        requireActivity().makeStatusBarTransparent(isLightStatusBar)
    }

    /**
     * Public so subclasses can change visibility at other times, but the next onResume resets it
     * from isBottomNavHidden.
     */
    fun setBottomNavVisibility(isVisible: Boolean) {
        mainActivityViewModel.changeBottomNavigationVisibility(isVisible)
    }

    open fun setLightStatusBar(view: View, activity: Activity) {
        // Does nothing if the activity has no window. It resets all legacy system UI flags to 0,
        // then asks for dark icons on a white background.
        activity.window?.let { window ->
            window.decorView.systemUiVisibility = 0

            val wic = WindowInsetsControllerCompat(window, window.decorView)
            wic.isAppearanceLightStatusBars = true
            window.statusBarColor =
                ContextCompat.getColor(requireContext(), R.color.white)
        }
    }

    /**
     * Takes a colour resource id, not a colour value. Unlike the two setters, it leaves
     * systemUiVisibility untouched and always asks for dark icons, whatever colour is passed.
     */
    fun changeStatusBarColor(color: Int = R.color.white) {

        activity?.window?.let { window ->
            val wic = WindowInsetsControllerCompat(window, window.decorView)
            wic.isAppearanceLightStatusBars = true
            window.statusBarColor = ContextCompat.getColor(requireContext(), color)
        }
    }

    /**
     * Mirrors setLightStatusBar, with light icons on a black background.
     */
    open fun setDarkStatusBar(activity: Activity) {
        activity.window?.let { window ->
            window.decorView.systemUiVisibility = 0

            val wic = WindowInsetsControllerCompat(window, window.decorView)
            wic.isAppearanceLightStatusBars = false

            window.statusBarColor =
                ContextCompat.getColor(requireContext(), R.color.black)
        }
    }
}
