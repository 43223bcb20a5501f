/*
 * Feeds a fixed list of CountryItem rows to an AdapterView through BaseAdapter. Each country gets
 * one view with its name and rate count, its average points and an optional image loaded with
 * Glide. getView inflates a new StatsCountryItemBinding on every call and returns its root.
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
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.briralia.vinify.R
import com.briralia.vinify.data.models.CountryItem
import com.briralia.vinify.databinding.StatsCountryItemBinding
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.roundTo
import com.briralia.vinify.util.show

class StatsCountryAdapter(private val countryList: List<CountryItem>) : BaseAdapter() {
    override fun getCount(): Int {
        return countryList.size
    }

    /**
     * This returns the index itself, so an AdapterView item lookup yields the position rather than
     * the CountryItem. getItemId likewise returns the position.
     */
    override fun getItem(position: Int): Any {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding = StatsCountryItemBinding.inflate(
            LayoutInflater.from(parent?.context),
            parent,
            false
        )

        val currentCountry = countryList[position]
        // A country named A with 12 rates reads "A (12)". The points line is the avg string, then
        // the value from roundTo(1), then " p.".
        binding.countryText.text = "${currentCountry.name} (${currentCountry.numberOfRates})"
        binding.countryPoints.text =
            "${parent?.resources?.getString(R.string.avg)} ${currentCountry.averagePoints.roundTo(1)} p."
        // The icon and divider are hidden or shown together, so the divider appears only next to a
        // loaded image.
        parent?.context?.apply {
            if (currentCountry.image == null) {
                binding.countryIcon.hide()
                binding.iconDivider.hide()
            } else {
                binding.countryIcon.show()
                binding.iconDivider.show()
                Glide.with(parent!!.context).load(currentCountry.image).centerCrop()
                    .into(binding.countryIcon)
            }
        }
        return binding.root
    }

    private fun showPlaceholder(
        countryIcon: ShapeableImageView,
        position: Int,
        convertView: View
    ) {
        val colorsArray =
            convertView.resources.getIntArray(R.array.winGrapePieColors).copyOfRange(
                fromIndex = 0,
                toIndex = countryList.size
            ).toMutableList()
        val finalColor = colorsArray[position]

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            countryIcon.background.colorFilter =
                BlendModeColorFilter(finalColor, BlendMode.SRC_ATOP)
        } else {
            countryIcon.background.setColorFilter(finalColor, PorterDuff.Mode.SRC_ATOP)
        }
    }
}
