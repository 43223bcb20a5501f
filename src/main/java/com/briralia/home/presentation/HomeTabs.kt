package com.briralia.home.presentation

import androidx.annotation.StringRes
import com.briralia.core.presentation.components.EnumTab
import com.briralia.home.R

/**
 * The home feed tabs; the ordinal is the pager page.
 */
enum class HomeTabs(@StringRes override val title: Int) : EnumTab {
    Latest(R.string.home_tabs_latest),
    Following(R.string.home_tabs_following),
}
