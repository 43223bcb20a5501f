package com.briralia.vinify.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.journeyapps.barcodescanner.ViewfinderView

// Custom views the layouts name; they behave as their framework base.

/** The app's button: a MaterialButton. */
open class Button @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    MaterialButton(context, attrs)

/** A list nested in another list (a home feed page). */
class RecyclerViewTouchChild @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs)

/** The list holding RecyclerViewTouchChild lists (the home screen). */
class RecyclerViewTouchParent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs)

/** A vertical block of a title and its list, as laid out in XML. */
class TitledList @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    init {
        orientation = VERTICAL
    }
}

class SmartNestedScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    NestedScrollView(context, attrs)

/** The barcode scanner's viewfinder (zxing_viewfinder_view). */
class BarCodeScanViewFinder @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewfinderView(context, attrs)
