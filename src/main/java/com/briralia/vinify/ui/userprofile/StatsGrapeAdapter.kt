/*
 * Fills a list view with one row per grape category, showing its percentage, name and rate count
 * next to an icon. The icon is tinted with the color at the same index, so colors must hold at
 * least as many entries as grapeList.
 */
package com.briralia.vinify.ui.userprofile

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.briralia.vinify.data.models.StatsData
import com.briralia.vinify.databinding.StatsGrapeItemBinding
import com.briralia.vinify.util.roundTo

class StatsGrapeAdapter(
    private val grapeList: List<StatsData.MainCategoryStats.StatsItem>,
    private val colors: List<Int>
) : BaseAdapter() {

    override fun getCount(): Int = grapeList.size

    /**
     * Returns the position itself rather than the grape entry.
     */
    override fun getItem(position: Int): Any = position

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Every call inflates a new row.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding = StatsGrapeItemBinding.inflate(
            LayoutInflater.from(parent?.context),
            parent,
            false
        ).apply {
            with(grapeList[position]) {
                // The percentage is rounded by roundTo(1) and shown with a percent sign.
                grapePercent.text = "${percentage.roundTo(1)}%"
                grapeText.text = "${mainCategory.name} ($numberOfRates)"
                val color = colors[position]
                // BlendModeColorFilter exists from API 29 (Q). Older versions use the deprecated
                // PorterDuff call; both tint with SRC_ATOP.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    grapeIcon.background.colorFilter =
                        BlendModeColorFilter(color, BlendMode.SRC_ATOP)
                } else {
                    @Suppress("DEPRECATION")
                    grapeIcon.background.setColorFilter(
                        color,
                        PorterDuff.Mode.SRC_ATOP
                    )
                }
            }
        }
        return binding.root
    }
}
