/*
 * Lists the cellar profile tabs in declaration order, each giving EnumTab a string resource id as
 * its title.
 */
package com.briralia.vinify.ui.cellar.cellarprofile

import androidx.annotation.StringRes
import com.briralia.core.presentation.components.EnumTab
import com.briralia.vinify.R

enum class CellarProfileTab(@StringRes override val title: Int) : EnumTab {
    Bottles(R.string.bottles),
    Pricing(R.string.pricing),
    WineList(R.string.wine_list),
    Details(R.string.details),
}
