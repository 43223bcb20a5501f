package com.briralia.vinify.ui.filterwine.other

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * The base of the pages shown inside the filter sheet's nav host (MainBottomSheetFragment).
 */
abstract class BaseBottomSheetFragment(@LayoutRes contentLayoutId: Int) : Fragment(contentLayoutId)
