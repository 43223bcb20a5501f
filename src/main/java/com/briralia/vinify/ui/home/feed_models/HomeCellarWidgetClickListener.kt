/*
 * Callbacks that the home cellar widget forwards user taps to.
 */
package com.briralia.vinify.ui.home.feed_models

interface HomeCellarWidgetClickListener {

    fun onAddWineButtonClick()

    fun onWidgetClick()

    fun onWineListButtonClick(wineListId: Int, cellarId: Int)

}
