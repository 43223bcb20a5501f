/*
 * Epoxy model for a row showing a category name plus an optional region and country block. Bind
 * reads the three text attributes and relies on the holder's binding, which bindView creates
 * before any bind.
 */
package com.briralia.vinify.ui.locationprofile

import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.briralia.vinify.R
import com.briralia.vinify.databinding.CategoryWithRegionItemBinding
import com.briralia.vinify.util.getDp
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.show

@EpoxyModelClass
abstract class CategoryWithRegionModel : EpoxyModelWithHolder<CategoryWithRegionModel.CategoryWithRegionHolder>() {

    override fun getDefaultLayout(): Int = R.layout.category_with_region_item

    @EpoxyAttribute
    var categoryName = ""

    @EpoxyAttribute
    var regionName = ""

    @EpoxyAttribute
    var countryName = ""

    override fun bind(holder: CategoryWithRegionHolder) {
        val binding = holder.binding

        // Both empty hides the whole region block, but the text updates below still run on it.
        if (regionName.isEmpty() && countryName.isEmpty()) {
            binding.regionItem.root.hide()
        } else {
            binding.regionItem.root.show()
        }

        // With no region, the country moves into the wineRegion view with 12 top padding, e.g.
        // countryName "Italy" is shown there alone; padding is set in both branches so a recycled
        // view doesn't keep the other layout's offset.
        if (regionName.isEmpty()) {
            binding.regionItem.wineCountry.hide()
            binding.regionItem.wineRegion.apply {
                text = countryName
                setPadding(getDp(12), getDp(12), 0, 0)
            }
        } else {
            binding.regionItem.wineCountry.show()
            binding.regionItem.wineRegion.setPadding(getDp(12), 0, 0, 0)
            binding.regionItem.wineRegion.text = regionName
            binding.regionItem.wineCountry.text = countryName
        }

        binding.categoryItem.categoryName.text = categoryName
    }

    override fun shouldSaveViewState(): Boolean = true

    class CategoryWithRegionHolder : EpoxyHolder() {

        lateinit var binding: CategoryWithRegionItemBinding
            private set

        override fun bindView(itemView: View) {
            binding = CategoryWithRegionItemBinding.bind(itemView)
        }

    }

}
