/*
 * Binds one cellar wine row in an Epoxy list. bind reads the wine attribute and fills the row with
 * its location, note, image, styled name, prices, drinking window and ratings, then switches
 * between normal and selection-mode styling. Every user action is passed to the
 * CellarWineClickListener; the model keeps no result of its own. When quantityUpdateInfo is set,
 * the row shows a pending add or remove summary with save and edit buttons; otherwise it shows the
 * stored quantity. The holder keeps the view binding and the quantity TextWatcher across binds,
 * and a tag on the quantity field tells text set from code apart from typing.
 */
package com.briralia.vinify.ui.cellar.list_models

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.briralia.core.domain.model.DrinkingWindow
import com.briralia.core.presentation.util.drinkingWindowIconRes
import com.briralia.vinify.R
import com.briralia.vinify.data.models.Wine
import com.briralia.vinify.data.models.WinesCellarWinesList
import com.briralia.vinify.data.models.formatNumberWithAbbreviation
import com.briralia.vinify.data.models.path
import com.briralia.vinify.databinding.CellarWineItemBinding
import com.briralia.vinify.util.getDp
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.invisible
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.setTintColor
import com.briralia.vinify.util.show
import java.util.Calendar
import kotlin.math.abs

@EpoxyModelClass
abstract class CellarWineModel : EpoxyModelWithHolder<CellarWineModel.CellarWineHolder>() {

    /**
     * Source of every value shown in the row. When it is null, bind leaves the views exactly as a
     * previous bind left them.
     */
    @EpoxyAttribute
    var wine: WinesCellarWinesList.WineCellarWine? = null

    /**
     * In selection mode the add-note link and the options dots are hidden, and the quantity field
     * cannot take focus.
     */
    @EpoxyAttribute
    open var isSelectionMode: Boolean = false

    /**
     * Non-null only while the user has a quantity edit pending for this wine. It switches the row
     * into the save or edit-details layout.
     */
    @EpoxyAttribute
    var quantityUpdateInfo: QuantityUpdateInfo? = null

    /**
     * Read only in selection mode. It picks the checked or empty circle and shows or hides the
     * image overlay.
     */
    @EpoxyAttribute
    open var isChecked: Boolean = false

    /**
     * DoNotHash keeps the listener out of Epoxy's equals and hashCode, so passing a new listener
     * instance does not count as a model change. It must be set before bind runs, because lateinit
     * throws if it is read unset.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var cellarWineClickListener: CellarWineClickListener

    override fun getDefaultLayout() = R.layout.cellar_wine_item

    /**
     * Callbacks for each control in the row. Most receive the cellar entry, but onLeaveReviewClick
     * receives the linked catalogue Wine.
     */
    interface CellarWineClickListener {
        fun onWineItemClick(wine: WinesCellarWinesList.WineCellarWine)
        fun onChangeQuantityClick(wine: WinesCellarWinesList.WineCellarWine, isAdded: Boolean)
        fun onAddWineNoteClick(wine: WinesCellarWinesList.WineCellarWine)
        fun onLeaveReviewClick(wine: Wine)
        fun onWineLongPress(wine: WinesCellarWinesList.WineCellarWine)
        fun onWineOptionsClick(wine: WinesCellarWinesList.WineCellarWine)
        fun onQuantityChanged(wine: WinesCellarWinesList.WineCellarWine, quantity: Int)
        fun onSaveClick(
            quantityUpdateInfo: QuantityUpdateInfo,
            wine: WinesCellarWinesList.WineCellarWine,
        )

        fun onEditDetailsClick(
            quantityUpdateInfo: QuantityUpdateInfo,
            wine: WinesCellarWinesList.WineCellarWine,
        )

    }

    /**
     * Rewrites every view's visibility, text and listeners on each call. Recycled views keep their
     * old state, so each branch must set the views it shows as well as hide the ones it does not.
     */
    override fun bind(holder: CellarWineHolder) {
        with(holder.binding) {
        wine?.let { wine ->
            locationPath.text =
                wine.locations?.firstOrNull()?.path ?: root.context.getString(R.string.uncategorized)

            // The 12dp bottom padding is applied only when a note is shown, and is reset to 0
            // otherwise so a recycled row does not keep it.
            if (!wine.comment.isNullOrBlank()) {
                note.show()
                note.text = wine.comment
                root.setPadding(0, 0, 0, 12.getDp())
            } else {
                note.hide()
                root.setPadding(0, 0, 0, 0)
            }

            // Add-note is offered only outside selection mode, and only when no comment exists
            // yet. An existing note is edited by tapping the note text.
            if (!isSelectionMode) {
                if (wine.comment.isNullOrBlank()) {
                    addNote.show()
                } else {
                    addNote.hide()
                }
            } else {
                addNote.hide()
            }


            // The row's own image URL takes priority over the linked wine's image URL.
            if (!(wine.imageUrl.isNullOrBlank())) {
                Glide.with(root.context)
                    .load(wine.imageUrl)
                    .into(wineImage)
            } else if (!(wine.wine?.imageUrl.isNullOrBlank())) {
                Glide.with(root.context)
                    .load(wine.wine?.imageUrl)
                    .into(wineImage)
            }

            // With no URL at all, any pending Glide request on the view is cleared first. This
            // stops a load started for a previous row from replacing the placeholder.
            if (wine.imageUrl.isNullOrBlank() && wine.wine?.imageUrl.isNullOrBlank()) {
                Glide.with(root.context).clear(wineImage)
                val placeholderDrawable = ContextCompat.getDrawable(
                    root.context,
                    com.briralia.core.R.drawable.wine_image_placeholder_default
                )
                wineImage.setImageDrawable(placeholderDrawable)
            }

            val spannable = SpannableStringBuilder()

            // The name and the vintage are bold. The volume gets the primary colour instead.
            spannable.append(wine.wineName, StyleSpan(Typeface.BOLD), SPAN_INCLUSIVE_EXCLUSIVE)


            // A vintage of 0 is treated the same as a missing vintage and is not shown.
            if (wine.vintageNo != null) {
                if (wine.vintageNo != 0) {
                    spannable.append(
                        " ${wine.vintageNo}",
                        StyleSpan(Typeface.BOLD),
                        SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }
            if (wine.volume != null && wine.volume != 0.0) {
                spannable.append(
                    " ${wine.volume} L",
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            root.context,
                            R.color.primary_color
                        )
                    ),
                    SPAN_INCLUSIVE_EXCLUSIVE
                )
            }

            wineName.text = spannable

            // These flags decide which price and window views appear, and where the " •"
            // separators go between them.
            val purchasePriceExists = wine.purchasePriceWvat != null
            // The row's own drinking window is used first. If it has none, the linked wine's
            // vintage window is used. Each end falls back independently, so the two ends can come
            // from different sources.
            val drinkingWindowFrom = wine.drinkingWindowFrom ?: wine.wine?.vintage?.drinkingWindowFrom
            val drinkingWindowTo = wine.drinkingWindowTo ?: wine.wine?.vintage?.drinkingWindowTo
            val drinkingWindowExists =
                drinkingWindowFrom != null && drinkingWindowTo != null
            val sellingPriceExists = wine.sellingPrice != null
            val livexPriceExists = wine.wine?.marketPrice?.value != null
            if (!purchasePriceExists) {
                bought.hide()
            } else {
                bought.show()
                var priceToDisplay =
                    root.context.getString(R.string.bought) + " kr ${wine.purchasePriceWvat?.formatNumberWithAbbreviation()}"
                // The trailing bullet separates the bought price from the drinking window that
                // follows it.
                if (drinkingWindowExists) priceToDisplay += " •"
                bought.text = priceToDisplay
            }


            if (drinkingWindowExists) {

                drinkingWindowIcon.show()
                drinkingWindow.show()
                // Both values are known to be non-null here. The ?: 0 only turns them into plain
                // Ints for the comparisons below.
                val from = drinkingWindowFrom ?: 0
                val to = drinkingWindowTo ?: 0

                val currentYear = Calendar.getInstance().get(Calendar.YEAR)

                // Only the last two digits of the end year are shown. For example, 2020 to 2035
                // displays as "2020-35".
                drinkingWindow.text = "${drinkingWindowFrom}-${drinkingWindowTo.toString().takeLast(2)}"

                // Orange means the window has not opened yet, red means it has passed, and green
                // means the current year is inside it. With 2024 and a window of 2020-2035, the
                // text is green; with a window of 2026-2030, it is orange.
                val drinkingWindowColor = when {
                    currentYear < from -> R.color.orange_500

                    currentYear > to -> R.color.red_500

                    else -> R.color.green_600
                }
                drinkingWindowIcon.setImageResource(
                    DrinkingWindow(
                        from = from,
                        to = to
                    ).drinkingWindowIconRes
                )
                drinkingWindowIcon.setTintColor(drinkingWindowColor)
            } else {
                drinkingWindow.hide()
                drinkingWindowIcon.hide()
            }

            if (!sellingPriceExists) {
                sell.hide()
            } else {
                sell.show()
                sell.text =
                    root.context.getString(R.string.sell) + " kr ${wine.sellingPrice?.formatNumberWithAbbreviation()}"
            }

            // When none of the three values exists, bought and sell are made invisible rather than
            // gone, so they still hold their space in the layout.
            if (!purchasePriceExists && !sellingPriceExists && !drinkingWindowExists) {
                bought.invisible()
                sell.invisible()
            }

            if (!livexPriceExists) {
                livexPrice.hide()
            } else {
                livexPrice.show()
                // The market value is a string. If it does not parse as a number, 0.0 is shown in
                // its place. The leading bullet is added only when a selling price comes before
                // it.
                val price = wine.wine?.marketPrice?.value?.toDoubleOrNull()
                    ?.formatNumberWithAbbreviation()
                    ?: 0.0

                livexPrice.text = if (sellingPriceExists) " • kr $price" else "kr $price"
            }

            // A rating counts as present only when it is above 0, so a stored 0 is treated the
            // same as no rating.
            val vintageExpertRatingExists = (wine.wine?.vintage?.expertAveragePoints ?: 0) > 0
            val vintageUserRatingExists = (wine.wine?.vintage?.averagePoints ?: 0) > 0


            val mainProfileExpertRatingExists =
                (wine.wine?.mainProfile?.expertAveragePoints
                    ?: 0) > 0
            val mainProfileUserRatingExists =
                (wine.wine?.mainProfile?.averagePoints
                    ?: 0) > 0

            // A vintage rating shows a progress bar; a rating that falls back to the main profile
            // shows an icon instead. The vintage value wins when both exist.
            if (vintageExpertRatingExists) {
                expertAvgRatingImage.hide()
                expertRatingProgressBar.show()
                expertRatingContainer.show()
                userRating.show()
                expertRating.text = (wine.wine?.vintage?.expertAveragePoints ?: 0).toString()
                // Maps the 50–100 point scale onto a bar from 0 to 100. For example, 90 points
                // gives (90 − 50) × 2 = 80.
                expertRatingProgressBar.progress =
                    ((wine.wine?.vintage?.expertAveragePoints ?: 0) - 50) * 2
            } else if (mainProfileExpertRatingExists) {
                expertAvgRatingImage.show()
                expertRatingContainer.show()
                userRating.show()
                expertRating.text =
                    (wine.wine?.mainProfile?.expertAveragePoints
                        ?: 0).toString()
                // The bar is made invisible rather than gone, so the layout does not shift between
                // vintage and profile ratings.
                expertRatingProgressBar.invisible()

            } else {
                expertRatingContainer.hide()
            }

            // The user rating follows the same vintage-first, profile-second order and the same
            // bar scaling as the expert rating above.
            if (vintageUserRatingExists) {
                userAvgRatingImage.hide()
                userRatingProgressBar.show()
                userRatingProgressContainer.show()
                userRating.text = (wine.wine?.vintage?.averagePoints ?: 0).toString()
                userRatingProgressBar.progress =
                    ((wine.wine?.vintage?.averagePoints ?: 0) - 50) * 2
            } else if (mainProfileUserRatingExists) {
                userRatingProgressBar.invisible()
                userRatingProgressContainer.show()
                userAvgRatingImage.show()
                userRating.text =
                    (wine.wine?.mainProfile?.averagePoints
                        ?: 0).toString()
            } else {
                userRatingProgressContainer.hide()
            }

            // Leave-review is offered only when the wine has no rating of any kind and a linked
            // catalogue wine exists to review.
            val shouldShowLeaveReview = !(vintageExpertRatingExists || vintageUserRatingExists ||
                    mainProfileExpertRatingExists ||
                    mainProfileUserRatingExists) && (wine.wine != null)

            if (shouldShowLeaveReview) leaveReviewContainer.show() else leaveReviewContainer.hide()

            if (isSelectionMode) {
                wineSelectionImage.show()
                dots.hide()

                // In selection mode the quantity card is greyed out: a navy background, muted +/-
                // tints, no stroke, and a field that cannot take focus.
                quantityUpdateContainer.setCardBackgroundColor(
                    ContextCompat.getColor(
                        root.context,
                        R.color.navy_50
                    )
                )
                winesCount.clearFocus()
                winesCount.isFocusable = false

                val subtractColor = ContextCompat.getColor(root.context, R.color.navy_300)
                imgSubtractWine.imageTintList = ColorStateList.valueOf(subtractColor)
                imgAddWine.imageTintList = ColorStateList.valueOf(subtractColor)

                quantityUpdateContainer.strokeWidth = 0

                if (isChecked) {
                    selectedWineImgOverlay.show()
                    wineSelectionImage.setImageResource(R.drawable.ic_check_circle)
                } else {
                    selectedWineImgOverlay.hide()
                    wineSelectionImage.setImageResource(R.drawable.ic_circle_stroke)
                }
            } else {
                // Invisible rather than gone, so the row layout stays the same whether or not
                // selection mode is on.
                wineSelectionImage.invisible()
                dots.show()
                selectedWineImgOverlay.hide()

                winesCount.isFocusableInTouchMode = true
                quantityUpdateContainer.setCardBackgroundColor(
                    Color.WHITE
                )

                val subtractColor = ContextCompat.getColor(root.context, R.color.main_text_color)

                imgSubtractWine.imageTintList = ColorStateList.valueOf(subtractColor)
                imgAddWine.imageTintList = ColorStateList.valueOf(subtractColor)
                // The normal 1dp stroke is shown here. Its colour is set further down, depending
                // on whether an edit is pending.
                quantityUpdateContainer.strokeWidth = 1.getDp()
            }

            // Each listener captures this bind's wine. Rebinding sets the listeners again, so a
            // recycled row never reports the previous wine.
            addNote.setOnSafeClickListener {
                cellarWineClickListener.onAddWineNoteClick(wine)
            }

            imgAddWine.setOnSafeClickListener {
                cellarWineClickListener.onChangeQuantityClick(wine, true)
            }

            imgSubtractWine.setOnSafeClickListener {
                cellarWineClickListener.onChangeQuantityClick(wine, false)
            }

            note.setOnSafeClickListener {
                cellarWineClickListener.onAddWineNoteClick(wine)
            }

            // Does nothing when the linked wine is null. The container is hidden in that case
            // anyway.
            leaveReviewContainer.setOnSafeClickListener {
                val reviewedWine = wine.wine
                if (reviewedWine != null) {
                    cellarWineClickListener.onLeaveReviewClick(
                        wine = reviewedWine
                    )
                }
            }

            // The watcher from the previous bind is removed before a new one is added, so the
            // EditText keeps only one listener.
            holder.countWatcher?.let { winesCount.removeTextChangedListener(it) }
            val countWatcher = object : TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int,
                ) {

                }

                override fun onTextChanged(
                    text: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int,
                ) {
                    // A non-null tag marks text set from code, which is not a user change
                    if (winesCount.tag == null && text != null) {
                        // Empty or non-numeric text is ignored. A negative number is replaced with
                        // "0". That setText runs with a null tag, so it fires this callback again
                        // and reports 0 to onQuantityChanged.
                        val quantityNumber = text.toString().toIntOrNull()
                        if (quantityNumber != null) {
                            if (quantityNumber < 0) {
                                winesCount.setText("0")
                                winesCount.setSelection(1)
                            } else {
                                cellarWineClickListener.onQuantityChanged(wine, quantityNumber)
                            }
                        }
                    }


                }

                override fun afterTextChanged(p0: Editable?) {

                }
            }
            // Stored on the holder so the next bind can remove this exact watcher before adding
            // its own.
            holder.countWatcher = countWatcher
            winesCount.addTextChangedListener(countWatcher)

            root.setOnSafeClickListener {
                cellarWineClickListener.onWineItemClick(wine)
            }

            root.setOnLongClickListener {
                cellarWineClickListener.onWineLongPress(wine)
                true
            }

            dots.setOnSafeClickListener {
                cellarWineClickListener.onWineOptionsClick(wine)
            }

            // A pending edit highlights the card with a gold stroke and shows the difference
            // between the new and original quantities.
            quantityUpdateInfo?.let { info ->
                updateQuantityContainer.show()
                quantityUpdateContainer.setStrokeColor(
                    ContextCompat.getColor(
                        root.context,
                        R.color.gold_500
                    )
                )

                // For example, original 3 and new 5 gives +2, which uses the "adding" plural with
                // 2. Original 5 and new 3 gives −2, which uses the "removing" plural with abs 2. A
                // difference of 0 takes the removing branch with a count of 0.
                val quantityDifference = info.newQuantity - info.originalQuantity
                if (quantityDifference > 0) {
                    actionName.setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.open_color
                        )
                    )
                    actionName.text = root.resources.getQuantityString(
                        R.plurals.adding_bottles,
                        quantityDifference,
                        quantityDifference
                    )
                } else {
                    actionName.setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.primary_color
                        )
                    )
                    actionName.text = root.resources.getQuantityString(
                        R.plurals.removing_bottles,
                        abs(quantityDifference),
                        abs(quantityDifference)
                    )
                }

                // The tag is non-null only while the text is set from code, so the watcher does
                // not report this value as a user change. It must be cleared afterwards, or real
                // typing would be ignored too.
                winesCount.tag = "a"
                winesCount.setText(info.newQuantity.toString())
                // Puts the cursor at the end of the quantity text.
                winesCount.setSelection(info.newQuantity.toString().trim().length)
                winesCount.tag = null

                // Both buttons capture this bind's info, so they report the same pending edit that
                // is currently shown.
                saveBtn.setOnSafeClickListener {
                    cellarWineClickListener.onSaveClick(info, wine)
                }


                editDetailsBtn.setOnSafeClickListener {
                    cellarWineClickListener.onEditDetailsClick(info, wine)
                }
            } ?: kotlin.run {
                winesCount.tag = "a"

                // With no pending edit the field shows the stored quantity, or 0 when it is null.
                // The same tag guard applies.
                winesCount.setText((wine.quantity ?: 0).toString())
                winesCount.setSelection((wine.quantity ?: 0).toString().trim().length)
                winesCount.tag = null

                quantityUpdateContainer.setStrokeColor(
                    ContextCompat.getColor(root.context, R.color.navy_300)
                )

                // Hides the pending-edit summary and its buttons. The navy stroke set above
                // replaces any gold stroke left from an earlier bind.
                updateQuantityContainer.hide()
            }
        }
        }
    }

    /**
     * Holds the view binding plus the watcher from the most recent bind, because a TextWatcher
     * added to the field stays there until it is removed.
     */
    class CellarWineHolder : EpoxyHolder() {
        lateinit var binding: CellarWineItemBinding
            private set

        /**
         * Null until the first bind sets it.
         */
        var countWatcher: TextWatcher? = null

        /**
         * Called by Epoxy when the holder is created for an item view, before bind reads binding.
         */
        override fun bindView(itemView: View) {
            binding = CellarWineItemBinding.bind(itemView)
        }
    }

    /**
     * Snapshot of a pending quantity edit, passed back unchanged to onSaveClick and
     * onEditDetailsClick. originalQuantity and newQuantity drive the add or remove summary in
     * bind.
     */
    data class QuantityUpdateInfo(
        val originalQuantity: Int,
        val newQuantity: Int,
        val winePositionInList: Int,
    )
}
