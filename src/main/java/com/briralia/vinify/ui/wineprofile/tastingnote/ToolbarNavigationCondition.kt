/*
 * A condition that returns false on every call and holds no state.
 */
package com.briralia.vinify.ui.wineprofile.tastingnote

object ToolbarNavigationCondition : () -> Boolean {
    override fun invoke(): Boolean = false
    }
