// Stand-in for MPAndroidChart's PieChart (not served here): a view that draws its data set's
// slices as a ring (holeRadius percent of the radius left empty); only the members the app calls.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData

class PieChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    val description = Description()
    val legend = Legend()
    var isHighlightPerTapEnabled = true
    var holeRadius = 50f
    var holeColor = Color.WHITE
    var data: PieData? = null
    private var transparentCircleRadius = 55f
    private var drawEntryLabels = true
    private var usePercentValues = false
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val oval = RectF()

    fun setTransparentCircleRadius(percent: Float) {
        transparentCircleRadius = percent
    }

    fun setDrawEntryLabels(enabled: Boolean) {
        drawEntryLabels = enabled
    }

    fun setUsePercentValues(enabled: Boolean) {
        usePercentValues = enabled
    }

    /**
     * Draws only the slices and the hole. The description, legend, entry labels, value texts,
     * percent values, transparent circle and tap highlighting are kept but have no effect here,
     * unlike MPAndroidChart, which draws or handles them.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val dataSet = data?.dataSet ?: return
        val total = dataSet.entries.sumOf { it.value.toDouble() }.toFloat()
        if (total <= 0f) return
        val radius = minOf(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom) / 2f
        val cx = paddingLeft + (width - paddingLeft - paddingRight) / 2f
        val cy = paddingTop + (height - paddingTop - paddingBottom) / 2f
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius)
        var start = 270f
        dataSet.entries.forEachIndexed { index, entry ->
            val sweep = entry.value / total * 360f
            paint.color = dataSet.getColor(index)
            canvas.drawArc(oval, start, sweep, true, paint)
            start += sweep
        }
        if (holeRadius > 0f) {
            paint.color = holeColor
            canvas.drawCircle(cx, cy, radius * holeRadius / 100f, paint)
        }
    }
}
