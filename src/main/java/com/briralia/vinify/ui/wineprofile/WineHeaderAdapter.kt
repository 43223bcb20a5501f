/*
 * Builds the pages of a wine profile header for a RecyclerView: page 0 shows the bottle image, up
 * to three ratings, the classification and the drinking window, page 1 shows vintage, producer,
 * country and region, and every later page shows part of the grape breakdown. The screen pushes a
 * wine through setWineData and the page count through updateSize, and both calls rebind every page
 * with notifyDataSetChanged. The view holders are inner classes and share the adapter's wineData,
 * which onBindViewHolder hands to their bindView methods. Image and drinking-window taps go back
 * to the screen through WineHeaderClickListener.
 */
package com.briralia.vinify.ui.wineprofile

import android.content.res.ColorStateList
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.briralia.vinify.R
import com.briralia.vinify.data.models.Grape
import com.briralia.vinify.data.models.Wine
import com.briralia.vinify.data.models.checkIfImageIsFromTastingNote
import com.briralia.vinify.databinding.WineHeaderStepDetailsBinding
import com.briralia.vinify.databinding.WineHeaderStepGrapesBinding
import com.briralia.vinify.databinding.WineHeaderStepRatingBinding
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.invisible
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.show
import com.briralia.vinify.widget.GrapeItemView
import java.util.Calendar

/**
 * Holds the wine shown by all pages and the listener for taps; wineData may start as null, and
 * pages stay unbound until setWineData supplies a wine.
 */
class WineHeaderAdapter(
    private var wineData: Wine? = null,
    private val clickListener: WineHeaderClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes that getItemViewType derives from the page position and onCreateViewHolder
     * maps to a layout binding.
     */
    companion object {
        const val WINE_RATING = 1
        const val WINE_DETAILS = 2
        const val WINE_GRAPES = 3
    }

    /**
     * Page count reported to the RecyclerView; the default of 2 covers only the rating and details
     * pages, so grape pages appear only after updateSize raises it.
     */
    var size = 2

    /**
     * Inflates the layout for the view type without attaching it, because the RecyclerView
     * attaches item views itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any code other than WINE_RATING or WINE_DETAILS falls through to the grapes layout, so
        // every page from position 2 on shares one holder type.
        return when (viewType) {
            WINE_RATING -> {
                val binding = WineHeaderStepRatingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                RatingViewHolder(binding)
            }
            WINE_DETAILS -> {
                val binding = WineHeaderStepDetailsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                DetailsViewHolder(binding)
            }
            else -> {
                val binding = WineHeaderStepGrapesBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                GrapesViewHolder(binding)
            }
        }
    }

    /**
     * Dispatches on the holder's runtime class; while wineData is null no branch binds, and the
     * inflated layouts keep their default content.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        Log.d("WineHeaderAdapter", "onBindViewHolder - position = $position, winDataId = ${wineData?.id}")
        when {
            holder is RatingViewHolder -> wineData?.let { holder.bindView(it) }
            holder is DetailsViewHolder -> wineData?.let { holder.bindView(it) }
            // The grapes page also receives the position, because position 2 and later positions
            // show different slices of the same grape list; grapes is asserted non-null, so a wine
            // without grapes throws here once a grape page exists.
            holder is GrapesViewHolder -> wineData?.let { holder.bindView(it.grapes!!, position) }
        }
    }

    override fun getItemCount(): Int {
        return size
    }

    /**
     * Maps position 0 to ratings, 1 to details and every position from 2 on to grapes; for
     * example, with size 4, positions 2 and 3 both get WINE_GRAPES.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> WINE_RATING
            1 -> WINE_DETAILS
            else -> WINE_GRAPES
        }
    }

    /**
     * Renders the first page and keeps its two click handlers for the life of the holder.
     */
    inner class RatingViewHolder(val binding: WineHeaderStepRatingBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Listeners are attached once, when the holder is created, not on each bind, so they
            // read state at tap time instead of capturing a bound wine.
            binding.addImageButton.setOnSafeClickListener {
                clickListener.onAddWineImageClick()
            }
            // Reads the adapter's current wineData when tapped; the screen is asked to check the
            // window only when both bounds are null, so a tap on a filled-in window does nothing.
            binding.drinkingWindowContainer.setOnSafeClickListener {
                val windowFrom = wineData?.vintage?.drinkingWindowFrom
                val windowTo = wineData?.vintage?.drinkingWindowTo
                if (windowFrom == null && windowTo == null) {
                    clickListener.onCheckDrinkingWindowClick()
                }
            }
        }

        /**
         * Sets the image, then the rating rows, then the classification and then the drinking
         * window from a single wine.
         */
        fun bindView(wineData: Wine) {
            with(binding) {
                // Images from tasting notes fill and crop the frame, while others are scaled to
                // fit whole inside it.
                if (wineData.imageUrl.checkIfImageIsFromTastingNote()) {
                    headerWineImage.scaleType = ImageView.ScaleType.CENTER_CROP
                } else {
                    headerWineImage.scaleType = ImageView.ScaleType.FIT_CENTER
                }

                // The add-image button shows only while the wine still uses the default bottle
                // image, which gives the user a way to replace it.
                if (wineData.imageUrl.contains("/default-images/default-bottle")) {
                    addImageButton.show()
                } else {
                    addImageButton.hide()
                }

                // Glide is tied to the item view, so the load follows that view's lifecycle and
                // replaces any earlier request for this ImageView.
                Glide.with(itemView)
                    .load(wineData.imageUrl)
                    .into(headerWineImage)

                // Builds four candidates in a fixed order (EXPERT, JANE_ANSON, TWI, USER), drops a
                // JANE_ANSON or TWI entry whose points are 0, then keeps the first three. EXPERT
                // and USER are kept even at 0 points, so they can show as not rated. Example:
                // expert 92, JANE_ANSON 95, TWI 0, user 88 gives [expert, JANE_ANSON, user]; with
                // TWI at 94 instead, the user rating is the one dropped.
                val ratings = listOf(
                    getExpertRating(wineData),
                    getJaneAnsonRating(wineData.livExCritic),
                    getTwiRating(wineData.livExCritic),
                    getUserRating(wineData)
                )
                    .filter {
                        if (it.points == 0 && (it.type == RatingType.JANE_ANSON || it.type == RatingType.TWI)) {
                            false
                        } else {
                            true
                        }
                    }
                    .take(3)

                // Each kept rating chooses its display from its category: VINTAGE shows this
                // vintage's average with a progress bar, MAIN_PROFILE shows an average over other
                // vintages without a bar, and null shows the not-rated state.
                ratings.forEach {
                    when (it.type) {
                        RatingType.EXPERT -> {
                            when (it.category) {
                                RatingCategory.VINTAGE -> showExpertAvgPointsForVintage(it.points)
                                RatingCategory.MAIN_PROFILE -> showExpertRatingForOtherVintages(it.points)
                                // A null category here means expert points were 0 for both the
                                // vintage and the main profile, so the row shows a not-rated label
                                // and a zero count instead of a score.
                                null -> {
                                    expertAvgText.hide()
                                    expertAvgRatingImage.hide()
                                    headerExpertRatingProgressBar.invisible()
                                    notRatedExpertContainer.show()
                                    expertRatingText.text = root.context.getString(R.string.not_rated)
                                    expertOtherVintagesCount.text = "0 " + root.context.getString(R.string.user_ratings)
                                    expertRatingContainer.show()
                                }
                            }
                        }
                        // A JANE_ANSON or TWI entry with 0 points has already been filtered out,
                        // so in practice the null branches below are reached only if a
                        // category-less rating passes the filter.
                        RatingType.JANE_ANSON -> {
                            when (it.category) {
                                RatingCategory.VINTAGE -> showJaneAnsonAvgPointsForVintage(it.points)
                                RatingCategory.MAIN_PROFILE -> showJaneAnsonAvgPointsForMainProfile(it.points)
                                null -> {
                                    livexJaneAnsonRatingContainer.hide()
                                }
                            }
                        }
                        RatingType.TWI -> {
                            when (it.category) {
                                RatingCategory.VINTAGE -> showTwiAvgPointsForVintage(it.points)
                                RatingCategory.MAIN_PROFILE -> showTwiAvgPointsForMainProfile(it.points)
                                null -> {
                                    livexTwiRatingContainer.hide()
                                }
                            }
                        }
                        // The user row mirrors the expert row, using averagePoints in place of
                        // expertAveragePoints.
                        RatingType.USER -> {
                            when (it.category) {
                                RatingCategory.VINTAGE -> showUserAvgPointsForVintage(it.points)
                                RatingCategory.MAIN_PROFILE -> showUserRatingForOtherVintages(it.points)
                                null -> {
                                    userAvgText.hide()
                                    userAvgRatingImage.hide()
                                    headerUserRatingProgressBar.invisible()
                                    notRatedUserContainer.show()
                                    userRatingText.text = root.context.getString(R.string.not_rated)
                                    userOtherVintagesCount.text = "0 " + root.context.getString(R.string.user_ratings)
                                    userRatingContainer.show()
                                }
                            }
                        }
                    }
                }

                // The container is hidden only when both values are null; otherwise classification
                // wins over designation, and designation shows only when classification is null.
                if (wineData.mainProfile.classification == null && wineData.mainProfile.designation == null) {
                    classificationContainer.hide()
                } else {
                    classificationContainer.show()
                    if (wineData.mainProfile.classification != null) {
                        classificationName.text = wineData.mainProfile.classification
                    } else {
                        classificationName.text = wineData.mainProfile.designation
                    }
                }

                // These bounds are years; they decide both the card colour and the status text
                // below.
                val drinkingWindowFrom =
                    wineData.vintage.drinkingWindowFrom
                val drinkingWindowTo =
                    wineData.vintage.drinkingWindowTo

                // No drinking window for these main categories
                when (wineData.category?.mainCategory?.id) {
                    5,
                    6,
                    8,
                    9 -> {
                        drinkingWindowContainer.hide()
                    }
                    else -> {
                        drinkingWindowContainer.show()
                        // Set the status
                        if (drinkingWindowFrom == null || drinkingWindowTo == null) {
                            // With either bound missing, the card shows muted navy colours and a
                            // red prompt to check the window, and the status line is hidden; this
                            // styling applies even when one bound is set.
                            drinkingWindowImage.setCardBackgroundColor(
                                ContextCompat.getColor(
                                    binding.root.context,
                                    R.color.navy_100
                                )
                            )
                            drinkingWindowIcon.imageTintList = ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    binding.root.context,
                                    R.color.navy_300
                                )
                            )
                            drinkingWindow.text =
                                root.context.getString(R.string.check_drinking_window)
                            drinkingWindow.setTextColor(
                                ContextCompat.getColor(
                                    binding.root.context,
                                    R.color.red_500
                                )
                            )
                            drinkingWindowStatus.hide()
                        } else {
                            // Uses the device calendar's current year. Example: a window of
                            // 2020-2030 in 2025 is green (ready), a start of 2030 is red (wait),
                            // and an end of 2020 is orange (overdue).
                            val currentYear = Calendar.getInstance().get(Calendar.YEAR)
                            // Picks a tint and a lighter background as a pair; a year equal to
                            // either bound counts as within the window, because both comparisons
                            // are strict.
                            val (colorTint, colorBackground) = when {
                                currentYear < drinkingWindowFrom -> {
                                    R.color.red_500 to R.color.red_100
                                }
                                currentYear > drinkingWindowTo -> {
                                    R.color.orange_700 to R.color.orange_100
                                }
                                else -> {
                                    R.color.green_500 to R.color.green_100
                                }
                            }

                            drinkingWindowImage.setCardBackgroundColor(
                                ContextCompat.getColor(
                                    binding.root.context,
                                    colorBackground
                                )
                            )
                            drinkingWindowIcon.imageTintList = ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    binding.root.context,
                                    colorTint
                                )
                            )
                            drinkingWindow.text = "$drinkingWindowFrom-$drinkingWindowTo"
                            drinkingWindow.setTextColor(
                                ContextCompat.getColor(
                                    binding.root.context,
                                    R.color.main_text_color
                                )
                            )
                            // Repeats the same two comparisons as the colour choice, so the text
                            // and the colour always describe the same state.
                            drinkingWindowStatus.text = if (currentYear < drinkingWindowFrom) {
                                root.context.getString(R.string.wait_to_drink)
                            } else if (currentYear > drinkingWindowTo) {
                                root.context.getString(R.string.overdue_to_drink)
                            } else {
                                root.context.getString(R.string.ready_to_drink)
                            }
                            drinkingWindowStatus.show()
                        }
                    }
                }
            }
        }

        /**
         * Prefers the vintage's expert average and falls back to the main profile's; the starting
         * Rating is built without a category, and only the two positive branches set one. Example:
         * vintage 0 and main profile 91 gives 91 with MAIN_PROFILE.
         */
        private fun getExpertRating(wineData: Wine): Rating {
            var rating = Rating(points = 0, type = RatingType.EXPERT)
            if (wineData.vintage.expertAveragePoints > 0) {
                rating = rating.copy(
                    points = wineData.vintage.expertAveragePoints,
                    category = RatingCategory.VINTAGE
                )
            } else if (wineData.mainProfile.expertAveragePoints > 0) {
                rating = rating.copy(
                    points = wineData.mainProfile.expertAveragePoints,
                    category = RatingCategory.MAIN_PROFILE
                )
            }
            return rating
        }

        /**
         * Takes the critic score from the livExCritic ratings; a null ratings object or a null
         * vintage or main-profile entry counts as 0, so the result keeps 0 points and is filtered
         * out in bindView.
         */
        private fun getJaneAnsonRating(livExRatings: Wine.LivExRatings?): Rating {
            var rating = Rating(points = 0, type = RatingType.JANE_ANSON)
            // The elvis defaults turn any missing level into 0, which fails the > 0 test and moves
            // on to the main-profile check.
            if ((livExRatings?.vintage?.janeAnson ?: 0) > 0) {
                rating = rating.copy(
                    points = livExRatings?.vintage?.janeAnson ?: 0,
                    category = RatingCategory.VINTAGE
                )
            } else if ((livExRatings?.mainProfile?.janeAnson ?: 0) > 0) {
                rating = rating.copy(
                    points = livExRatings?.mainProfile?.janeAnson ?: 0,
                    category = RatingCategory.MAIN_PROFILE
                )
            }
            return rating
        }

        /**
         * Same vintage-then-main-profile fallback as getJaneAnsonRating, reading
         * theWineIndependent instead.
         */
        private fun getTwiRating(livExRatings: Wine.LivExRatings?): Rating {
            var rating = Rating(points = 0, type = RatingType.TWI)
            if ((livExRatings?.vintage?.theWineIndependent ?: 0) > 0) {
                rating = rating.copy(
                    points = livExRatings?.vintage?.theWineIndependent ?: 0,
                    category = RatingCategory.VINTAGE
                )
            } else if ((livExRatings?.mainProfile?.theWineIndependent ?: 0) > 0) {
                rating = rating.copy(
                    points = livExRatings?.mainProfile?.theWineIndependent ?: 0,
                    category = RatingCategory.MAIN_PROFILE
                )
            }
            return rating
        }

        /**
         * Same fallback as getExpertRating, over the community averagePoints instead of the expert
         * averages.
         */
        private fun getUserRating(wineData: Wine): Rating {
            var rating = Rating(points = 0, type = RatingType.USER)
            if (wineData.vintage.averagePoints > 0) {
                rating = rating.copy(
                    points = wineData.vintage.averagePoints,
                    category = RatingCategory.VINTAGE
                )
            } else if (wineData.mainProfile.averagePoints > 0) {
                rating = rating.copy(
                    points = wineData.mainProfile.averagePoints,
                    category = RatingCategory.MAIN_PROFILE
                )
            }
            return rating
        }

        /**
         * Shows an expert score for this vintage with a filled progress bar and a title for its
         * score band, and hides the other-vintages marker and the not-rated block that other
         * branches may have shown.
         */
        private fun showExpertAvgPointsForVintage(points: Int) {
            with(binding) {
                expertRatingContainer.show()
                headerWineExpertRating.show()
                headerWineExpertRating.text = points.toString()
                headerExpertRatingProgressBar.show()
                // Maps the 50 to 100 point scale onto a 0 to 100 bar: 90 points gives (90 - 50) *
                // 2 = 80, and 50 points gives 0.
                headerExpertRatingProgressBar.setProgress(((points - 50) * 2))
                expertRatingText.text = root.context.getString(getUserTitle(points))
                expertOtherVintagesCount.text =
                    "$points " + root.context.getString(R.string.expert_ratings)
                expertAvgRatingImage.hide()
                expertAvgText.hide()
                notRatedExpertContainer.hide()
            }
        }

        /**
         * Vintage variant of the JANE_ANSON row: shows the value and a scaled progress bar, and
         * hides the average marker used for the main profile.
         */
        private fun showJaneAnsonAvgPointsForVintage(points: Int) {
            with(binding) {
                livexJaneAnsonRatingContainer.show()
                livexJaneAnsonRatingValue.show()
                livexJaneAnsonRatingValue.text = points.toString()
                livexJaneAnsonRatingProgressBar.show()
                livexJaneAnsonRatingProgressBar.setProgress(((points - 50) * 2))
                livexJaneAnsonRatingImage.hide()
                livexJaneAnsonAvgText.hide()
            }
        }

        /**
         * Main-profile variant: shows the average marker and the value, and makes the progress bar
         * invisible, so the row keeps its layout space.
         */
        private fun showJaneAnsonAvgPointsForMainProfile(points: Int) {
            binding.livexJaneAnsonRatingContainer.show()
            binding.livexJaneAnsonRatingImage.show()
            binding.livexJaneAnsonAvgText.show()
            binding.livexJaneAnsonRatingValue.show()
            binding.livexJaneAnsonRatingValue.text = points.toString()
            binding.livexJaneAnsonRatingProgressBar.invisible()
        }

        /**
         * Expert score taken from other vintages: the average marker is shown and the bar is made
         * invisible, so only vintage-level scores get a bar.
         */
        private fun showExpertRatingForOtherVintages(points: Int) {
            binding.expertRatingContainer.show()
            binding.expertAvgRatingImage.show()
            binding.expertAvgText.show()
            binding.headerWineExpertRating.show()
            binding.headerWineExpertRating.text = points.toString()
            binding.expertRatingText.text = binding.root.context.getString(getUserTitle(points))
            binding.expertOtherVintagesCount.text =
                "$points " + binding.root.context.getString(R.string.other_vintages)
            binding.headerExpertRatingProgressBar.invisible()
            binding.notRatedExpertContainer.hide()
        }

        /**
         * User counterpart of showExpertAvgPointsForVintage, with the same bar scaling and
         * score-band title.
         */
        private fun showUserAvgPointsForVintage(points: Int) {
            binding.userRatingContainer.show()
            binding.headerWineUserRating.show()
            binding.headerWineUserRating.text = points.toString()
            binding.headerUserRatingProgressBar.show()
            binding.headerUserRatingProgressBar.setProgress(((points - 50) * 2))
            binding.userRatingText.text = binding.root.context.getString(getUserTitle(points))
            binding.userOtherVintagesCount.text =
                "$points " + binding.root.context.getString(R.string.user_ratings)
            binding.userAvgRatingImage.hide()
            binding.userAvgText.hide()
            binding.notRatedUserContainer.hide()
        }

        /**
         * User counterpart of showExpertRatingForOtherVintages; the count line appends the
         * other_vintages string to the points.
         */
        private fun showUserRatingForOtherVintages(points: Int) {
            binding.userRatingContainer.show()
            binding.userAvgRatingImage.show()
            binding.userAvgText.show()
            binding.headerWineUserRating.show()
            binding.headerWineUserRating.text = points.toString()
            binding.userRatingText.text = binding.root.context.getString(getUserTitle(points))
            binding.userOtherVintagesCount.text =
                "$points " + binding.root.context.getString(R.string.other_vintages)
            binding.headerUserRatingProgressBar.invisible()
            binding.notRatedUserContainer.hide()
        }

        /**
         * Vintage variant of the TWI row, with the same (points - 50) * 2 bar scaling as the other
         * rows.
         */
        private fun showTwiAvgPointsForVintage(points: Int) {
            binding.livexTwiRatingContainer.show()
            binding.livexTwiRatingValue.show()
            binding.livexTwiRatingValue.text = points.toString()
            binding.livexTwiRatingProgressBar.show()
            binding.livexTwiRatingProgressBar.setProgress(((points - 50) * 2))
            binding.livexTwiRatingImage.hide()
            binding.livexTwiAvgText.hide()
        }

        /**
         * Main-profile variant of the TWI row: shows the marker and hides the bar while keeping
         * its space.
         */
        private fun showTwiAvgPointsForMainProfile(points: Int) {
            binding.livexTwiRatingContainer.show()
            binding.livexTwiRatingImage.show()
            binding.livexTwiAvgText.show()
            binding.livexTwiRatingValue.show()
            binding.livexTwiRatingValue.text = points.toString()
            binding.livexTwiRatingProgressBar.invisible()
        }

        /**
         * Maps a score to the string resource for its band, for example 91 to rating_90_92; any
         * value outside 50 to 100, including 0, falls back to the lowest band.
         */
        private fun getUserTitle(numberOfRates: Int): Int {
            return when (numberOfRates) {
                in 96..100 -> R.string.rating_96_100
                in 93..95 -> R.string.rating_93_95
                in 90..92 -> R.string.rating_90_92
                in 87..89 -> R.string.rating_87_89
                in 84..86 -> R.string.rating_84_86
                in 80..83 -> R.string.rating_80_83
                in 70..79 -> R.string.rating_70_79
                in 60..69 -> R.string.rating_60_69
                in 50..59 -> R.string.rating_50_59
                else -> R.string.rating_50_59
            }
        }
    }

    /**
     * Fills the second page with the vintage, producer, country and region.
     */
    inner class DetailsViewHolder(val binding: WineHeaderStepDetailsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindView(wineData: Wine) {
            with(binding) {
                // Vintage 0 stands for no vintage and is shown as a dash; the producer name is set
                // even when null, while a missing country or region hides its icon, label and
                // value.
                vintageValue.text =
                    if (wineData.vintage.vintage == 0) "-" else wineData.vintage.vintage.toString()
                producerValue.text = wineData.manufacturer?.name
                if (wineData.country?.name != null) {
                    landValue.text = wineData.country?.name
                } else {
                    landIcon.hide()
                    landLabel.hide()
                    landValue.hide()
                }

                if (wineData.region != null) {
                    areaValue.text = wineData.region?.name
                } else {
                    areaIcon.hide()
                    areaLabel.hide()
                    areaValue.hide()
                }
            }
        }
    }

    /**
     * Renders one grape page; every grape page draws the pie over all grapes, but only position 2
     * shows it.
     */
    inner class GrapesViewHolder(val binding: WineHeaderStepGrapesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindView(
            grapes: List<Grape>,
            position: Int
        ) {
            with(binding) {
                // The first grape page (position 2) shows the chart; later pages hide it and list
                // only the grapes that overflow.
                if (position == 2) {
                    pieChart.show()
                } else {
                    pieChart.hide()
                }

                val pieEntries: MutableList<PieEntry> = ArrayList()
                val label: String = binding.root.context.getString(R.string.grapes)
                // Keys each grape's percentage by its list index as a string, so each entry's
                // label is its index and duplicate grape names stay separate slices.
                val pieCountriesMap = HashMap<String, Int>()
                grapes.forEachIndexed { i, grape ->
                    pieCountriesMap[i.toString()] = grape.percentage
                }

                // Takes one colour per grape from the start of the palette; the palette must hold
                // at least as many colours as there are grapes, or copyOfRange throws.
                val pieColors =
                    binding.root.resources.getIntArray(R.array.winGrapePieColors).copyOfRange(
                        0,
                        pieCountriesMap.size
                    ).toMutableList()

                // Entries follow the HashMap's key iteration order, and the data set applies
                // colours in entry order.
                for (type in pieCountriesMap.keys) {
                    pieEntries.add(PieEntry(pieCountriesMap[type]!!.toFloat(), type))
                }

                val pieDataSet = PieDataSet(pieEntries, label)
                pieDataSet.valueTextSize = 12f
                pieDataSet.colors = pieColors

                val data = PieData(pieDataSet)
                // Values, entry labels, legend and description are all off, so the chart shows
                // only the coloured ring, and the grape list below carries the names and
                // percentages.
                data.setDrawValues(false)

                pieChart.description.isEnabled = false
                pieChart.isHighlightPerTapEnabled = false
                pieChart.setTransparentCircleRadius(0f)
                pieChart.setDrawEntryLabels(false)
                pieChart.setUsePercentValues(false)

                pieChart.legend.isEnabled = false
                // A hole radius of 80 percent turns the pie into a thin ring.
                pieChart.holeRadius = 80f

                pieChart.data = data
                pieChart.invalidate()

                // Splits the list by index: position 2 takes grapes 0 to 2 and any other grape
                // page takes grapes from index 3 on. Example: with five grapes, page 2 lists
                // grapes 0, 1 and 2 and page 3 lists grapes 3 and 4.
                val grapesToShow = if (position == 2) {
                    grapes.filterIndexed { i, _ -> i < 3 }
                } else {
                    grapes.filterIndexed { i, _ -> i >= 3 }
                }

                var colorIndex = 0
                // Clears rows from an earlier bind, because recycled holders would otherwise stack
                // duplicate grape rows.
                grapesHolder.removeAllViews()
                for (grape in grapesToShow) {
                    val grapeItem = GrapeItemView(root.context)
                    // The colour index is offset by 3 on later pages, so each row's colour matches
                    // its grape's position in the palette: the fourth grape, at colorIndex 0 on
                    // page 3, gets pieColors[3].
                    grapeItem.setValues(
                        label = grape.name,
                        percentage = grape.percentage,
                        color = pieColors[if (position == 2) colorIndex else colorIndex + 3]
                    )
                    grapesHolder.addView(grapeItem)
                    colorIndex++
                }
            }
        }
    }

    /**
     * Replaces the shared wine and rebinds every page, including listeners that read wineData at
     * tap time.
     */
    fun setWineData(wine: Wine) {
        wineData = wine
        notifyDataSetChanged()
        Log.d("WineHeaderAdapter", "setWineData")
    }

    /**
     * Changes the page count, for example to 3 or 4 to add grape pages, and rebinds everything;
     * positions past 1 all become grape pages.
     */
    fun updateSize(size: Int) {
        this.size = size
        notifyDataSetChanged()
    }

    /**
     * Callbacks to the screen: one for adding a wine image, and one for checking a drinking window
     * that has no years yet.
     */
    interface WineHeaderClickListener {
        fun onAddWineImageClick()
        fun onCheckDrinkingWindowClick()
    }
}
