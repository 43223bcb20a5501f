// Stand-in for MPAndroidChart (not served here): the pie data set interface; only what PieChart reads.
package com.github.mikephil.charting.interfaces.datasets

import com.github.mikephil.charting.data.PieEntry

interface IPieDataSet {
    val entries: List<PieEntry>
    fun getColor(index: Int): Int
}
