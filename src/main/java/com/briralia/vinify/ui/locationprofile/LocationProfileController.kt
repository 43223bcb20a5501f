/*
 * Builds the Epoxy list for a tasting location profile: a header, an optional carousel of reviews,
 * an optional filters row, and then the paged wine cellar rows. Header and filter data arrive
 * through submitHeader and submitFilters, while winesCount and reviewData are set directly, and
 * each of these stores its state and then requests a model build. addModels puts the fixed models
 * ahead of the paged models supplied by the paging base class. buildItemModel turns each paged
 * item into a row model chosen by its subtype.
 */
package com.briralia.vinify.ui.locationprofile

import android.text.SpannableStringBuilder
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.briralia.vinify.data.models.DropdownFilter
import com.briralia.vinify.data.models.TastingLocation
import com.briralia.vinify.data.models.WineCellarListItemType
import com.briralia.vinify.ui.storeprofile.LocationProfileFiltersModel
import com.briralia.vinify.ui.storeprofile.LocationProfileFiltersModel_
import com.briralia.vinify.util.HorizontalCarouselModel_

class LocationProfileController(
    private val wineCellarWineClickListener: LocationProfileWineItemModel.WineCellarWineClickListener,
    private val locationProfileReviewClickListener: LocationProfileReviewClickListener? = null,
    private val locationProfileSeeAllClickListener: LocationProfileSeeAllClickListener? = null
) : PagingDataEpoxyController<WineCellarListItemType>() {

    /**
     * Stays null until submitHeader runs, and while it is null addModels adds neither the header
     * nor the review carousel.
     */
    private var tastingLocation: TastingLocation? = null
    /**
     * Read only when tastingLocation is non-null, and submitHeader sets both together, so it is
     * initialized whenever it is read.
     */
    private lateinit var locationProfileHeaderClickListener: LocationProfileHeaderModel.LocationProfileHeaderClickListener

    private var dropDownFilters = listOf<DropdownFilter>()
    /**
     * This and the listener below are read only when dropDownFilters is non-empty, which first
     * happens in submitFilters, the same call that assigns them.
     */
    private lateinit var filterClickListener: FiltersDropdownAdapter.FilterClickListener
    private lateinit var locationFiltersClickListener: LocationProfileFiltersModel.LocationFiltersClickListener
    private var updatedText: SpannableStringBuilder? = null
    /**
     * A value of zero hides the filters row even when filters exist, and every assignment rebuilds
     * the models.
     */
    var winesCount: Int = 0
        set(value) {
            field = value
            requestModelBuild()
        }

    var reviewData = listOf<LocationProfileReviewData>()
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun addModels(models: List<EpoxyModel<*>>) {

        //Add LocationProfileHeader model
        tastingLocation?.let { tastingLocation ->
            LocationProfileHeaderModel_()
                .id(tastingLocation.id.toString())
                .tastingLocation(tastingLocation)
                .locationProfileHeaderClickListener(locationProfileHeaderClickListener)
                .addTo(this)

            if (reviewData.isNotEmpty()) {
                // Indices count only reviews with text, so with three reviews where the second has
                // empty text, the ids are review_0 and review_1, and the third review gets index
                // 1.
                val models: MutableList<EpoxyModel<*>> = reviewData.filter { item -> item.text.isNotEmpty() }.mapIndexed { index, data ->
                    LocationProfileReviewModel_()
                        .id("review_$index")
                        .data(data)
                        .index(index)
                        .clickListener(locationProfileReviewClickListener)
                }.toMutableList()

                // The see-all tile is appended only after at least one review with text, and only
                // when a listener was supplied.
                if (models.isNotEmpty() && locationProfileSeeAllClickListener != null) {
                    models += LocationProfileSeeAllModel_()
                        .id("see_all")
                        .clickListener(locationProfileSeeAllClickListener)
                }

                HorizontalCarouselModel_()
                    .id("reviews")
                    .models(models)
                    .addTo(this)
            }
        }

        //Add LocationProfileFilters model
        if (dropDownFilters.isNotEmpty() && winesCount > 0) {
            // The id comes from the filter list's string form, so a changed filter list gives the
            // row a new id.
            LocationProfileFiltersModel_()
                .id(dropDownFilters.toString())
                .filters(dropDownFilters)
                .updatedText(updatedText)
                .filterClickListener(filterClickListener)
                .locationFiltersClickListener(locationFiltersClickListener)
                .winesCount(winesCount)
                .addTo(this)
        }
        // The paged models come last, after the header, the review carousel and the filters row.
        super.addModels(models)
    }

    override fun buildItemModel(currentPosition: Int, item: WineCellarListItemType?): EpoxyModel<*> {
        // Asserts the item is non-null, so a null item throws here instead of reaching the when.
        item!!
        return when (item) {
            is WineCellarListItemType.WineCellarWineData -> {
                LocationProfileWineItemModel_()
                    .id(item.id)
                    .wine(item)
                    .wineCellarWineClickListener(wineCellarWineClickListener)
            }
            is WineCellarListItemType.RegionListType -> {
                // The id joins region and country, so rows with the same pair share an id.
                WineRegionModel_()
                    .id(item.regionName + "_" + item.countryName)
                    .region(item.regionName)
                    .country(item.countryName)
            }
            is WineCellarListItemType.CategoryWithRegionListType -> {
                CategoryWithRegionModel_()
                    .id(item.regionName + "_" + item.countryName + "_" + item.categoryName)
                    .categoryName(item.categoryName)
                    .regionName(item.regionName)
                    .countryName(item.countryName)
            }
        }
    }

    fun submitHeader(
        tastingLocation: TastingLocation,
        locationProfileHeaderClickListener: LocationProfileHeaderModel.LocationProfileHeaderClickListener
    ) {
        // Both fields are stored before the build is requested, which keeps the header's listener
        // ready when the header model is created.
        this.locationProfileHeaderClickListener = locationProfileHeaderClickListener
        this.tastingLocation = tastingLocation
        this.requestModelBuild()
    }

    fun submitFilters(
        filters: List<DropdownFilter>,
        updatedText: SpannableStringBuilder,
        filterClickListener: FiltersDropdownAdapter.FilterClickListener,
        locationFiltersClickListener: LocationProfileFiltersModel.LocationFiltersClickListener
    ) {
        // All four values are stored before the rebuild, so the filters row never reads a listener
        // that has not been set.
        this.filterClickListener = filterClickListener
        this.locationFiltersClickListener = locationFiltersClickListener
        this.dropDownFilters = filters
        this.updatedText = updatedText
        this.requestModelBuild()
    }
}
