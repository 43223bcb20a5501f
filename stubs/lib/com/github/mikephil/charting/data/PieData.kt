// Stand-in for MPAndroidChart (not served here): a pie's entries, data set and data; only the
// members the app calls.
package com.github.mikephil.charting.data

import android.graphics.Color
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet

/** One slice: its value and label. */
class PieEntry(val value: Float, val label: String?)

/** The slices, coloured in turn from colors. */
class PieDataSet(override val entries: List<PieEntry>, val label: String?) : IPieDataSet {
    var valueTextSize: Float = 17f
    @set:JvmName("setColorList")
    var colors: List<Int> = listOf(Color.rgb(140, 234, 255))

    fun setColors(colors: List<Int>) {
        this.colors = colors
    }

    override fun getColor(index: Int): Int = colors[index % colors.size]
}

class PieData(val dataSet: IPieDataSet?) {
    var isDrawValues: Boolean = true
        private set

    fun setDrawValues(enabled: Boolean) {
        isDrawValues = enabled
    }
}
