package com.briralia.filters.presentation

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The base of the quick-access filter sheets, each of which draws its content with Compose.
 */
abstract class BaseBottomSheet : BottomSheetDialogFragment()
