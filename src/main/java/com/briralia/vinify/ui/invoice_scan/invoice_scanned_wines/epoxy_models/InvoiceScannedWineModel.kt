/*
 * Epoxy model that renders one scanned invoice line as a list row and forwards the row's taps and
 * quantity edits to a click listener by wine id. On bind, it first styles the row for the wine's
 * state, then swaps the quantity field's text watcher, and, for every state except NO_MATCH, fills
 * in count, image, name, volume, region and prices. The model's countWatcher field and the
 * holder's field of the same name work together so that each recycled view carries only the
 * watcher from its latest bind. Programmatic count updates are wrapped in a view tag so the
 * watcher ignores them.
 */
package com.briralia.vinify.ui.invoice_scan.invoice_scanned_wines.epoxy_models

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.briralia.vinify.R
import com.briralia.vinify.data.models.checkIfImageIsFromTastingNote
import com.briralia.vinify.databinding.InvoiceScannedWinesWineItemBinding
import com.briralia.vinify.ui.invoice_scan.invoice_scanned_wines.InvoiceScannedWineUiModel
import com.briralia.vinify.ui.invoice_scan.invoice_scanned_wines.InvoiceScannedWineUiModel.WineState.NO_MATCH
import com.briralia.vinify.ui.invoice_scan.invoice_scanned_wines.InvoiceScannedWineUiModel.WineState.NO_VINTAGE
import com.briralia.vinify.ui.invoice_scan.invoice_scanned_wines.InvoiceScannedWineUiModel.WineState.WILL_IMPORT
import com.briralia.vinify.ui.invoice_scan.invoice_scanned_wines.InvoiceScannedWineUiModel.WineState.WILL_NOT_IMPORT
import com.briralia.vinify.util.dp
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.roundTo
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.show
import kotlin.text.toIntOrNull

@EpoxyModelClass
abstract class InvoiceScannedWineModel :
    EpoxyModelWithHolder<InvoiceScannedWineModel.InvoiceScannedWineHolder>() {

    /**
     * Receives every action from the row, always together with the wine's id.
     */
    @EpoxyAttribute
    lateinit var clickListener: InvoiceScannedWineClickListener

    /**
     * The row's data; when null, bind leaves the view exactly as it was.
     */
    @EpoxyAttribute
    var wine: InvoiceScannedWineUiModel? = null

    /**
     * Holds the watcher made by the latest setupClickListeners call, so bind can pass it on to the
     * holder.
     */
    private var countWatcher: TextWatcher? = null

    override fun getDefaultLayout(): Int = R.layout.invoice_scanned_wines_wine_item

    override fun bind(holder: InvoiceScannedWineHolder) {
        val wine = wine ?: return
        val binding = holder.binding

        binding.scanTitle.text = wine.scanTitle

        // This runs before the fields are filled because for NO_MATCH it writes name, info and
        // price itself, and the early return below keeps those values.
        setupUiForWineState(binding, wine.state)
        // Detaches the watcher added by this holder's previous bind. Without this, watchers pile
        // up on a recycled view and edits would also be reported for ids of earlier wines.
        holder.countWatcher?.let { binding.winesCount.removeTextChangedListener(it) }
        setupClickListeners(binding, wine)
        // Records the watcher just added, so the next bind of this holder can remove it.
        holder.countWatcher = countWatcher

        if (wine.state == InvoiceScannedWineUiModel.WineState.NO_MATCH) return

        // The non-null tag makes onTextChanged return early, so this programmatic setText does not
        // call onQuantityChanged. The tag is cleared afterwards so user typing is reported again.
        binding.winesCount.tag = "a"
        binding.winesCount.setText("${wine.count}")
        // Puts the cursor after the digits, for example at position 2 for a count of 12.
        binding.winesCount.setSelection("${wine.count}".trim().length)
        binding.winesCount.tag = null


        Glide.with(binding.root.context).load(wine.imageUrl).into(binding.wineImage)
        binding.wineImage.scaleType =
            if (wine.imageUrl.checkIfImageIsFromTastingNote()) {
                ImageView.ScaleType.CENTER_CROP
            } else ImageView.ScaleType.FIT_CENTER

        binding.categoryName.text = wine.categoryName

        val wineNameBuilder = StringBuilder().append(wine.wineName)
        // Elvis binds tighter than !=, so a null vintage counts as 0 and is not shown. For
        // example, vintage 2015 gives "Name 2015", while vintage 0 gives just "Name".
        if (wine.wine?.vintage ?: 0 != 0) { // Non vintage wines will display vintage '0'
            wineNameBuilder.append(" ${wine.wine?.vintage}")
        }
        // Blank or null ids are skipped, so the name never gets a trailing space and the Polnr
        // label is cleared.
        if (!wine.vinmonopoletId.isNullOrBlank()) {
            // For example, name "X", vintage 2018 and id "1234" give "X 2018 1234", and the label
            // shows "Polnr 1234".
            wineNameBuilder.append(" ${wine.vinmonopoletId}")
            binding.vinmonopoletId.text = "Polnr ${wine.vinmonopoletId}"
        } else {
            binding.vinmonopoletId.text = ""
        }
        binding.wineName.text = wineNameBuilder

        // roundTo(2) rounds the value, and "%.2f" then always prints two decimals, so 100.0 shows
        // as "100.00". String.format uses the default locale, so the decimal separator follows the
        // device's settings.
        val buyingPriceValueWithoutVat =
            wine.buyingPriceWithoutVat.roundTo(2)
        val buyingPriceValueWithVat =
            wine.buyingPriceWithVat.roundTo(2)
        val buyingPriceString = binding.root.context.getString(R.string.buying_price)

        // Joins volume and region with a bullet character, for example "0.75 L • Region".
        binding.wineInfo.text = "${wine.volume} L \u2022 ${wine.regionName}"
        binding.buyingInfo.text =
            "$buyingPriceString kr " +
                    "${"%.2f".format(buyingPriceValueWithoutVat)} " +
                    "(kr ${"%.2f".format(buyingPriceValueWithVat)} w/ VAT)"
    }

    /**
     * Per-state colours and texts come first. After that, visibility and image size are switched
     * only between NO_MATCH and every other state. The else branch must undo everything the
     * NO_MATCH branch hides or shrinks, because a recycled view may last have shown an unmatched
     * wine.
     */
    private fun setupUiForWineState(
        binding: InvoiceScannedWinesWineItemBinding,
        state: InvoiceScannedWineUiModel.WineState
    ) {
        when (state) {
            WILL_IMPORT -> setupWillImportUi(binding)
            WILL_NOT_IMPORT -> setupWillNotImportUi(binding)
            NO_MATCH -> setupUnmatchedWineUi(binding)
            NO_VINTAGE -> setupNonVintageWineUi(binding)
        }

        if (state == NO_MATCH) {
            binding.importText.hide()
            binding.quantityUpdateContainer.hide()
            binding.categoryName.hide()
            binding.wineImage.updateLayoutParams<ConstraintLayout.LayoutParams> {
                width = 16.dp
                height = 25.dp
            }
            binding.imageContainer.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(binding.root.context, R.color.navy_200)
            )
            // Cancels any pending Glide load into this view first, so a late image cannot replace
            // the question-mark icon.
            Glide.with(binding.root.context).clear(binding.wineImage)
            binding.wineImage.setImageResource(R.drawable.ic_question_mark)
            binding.vinmonopoletId.hide()
        } else {
            binding.importText.show()
            binding.quantityUpdateContainer.show()
            binding.categoryName.show()
            binding.wineImage.updateLayoutParams<ConstraintLayout.LayoutParams> {
                width = 48.dp
                height = 76.dp
            }
            // Removes the navy tint that an earlier NO_MATCH bind may have left on the container.
            binding.imageContainer.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
            binding.vinmonopoletId.show()
        }
    }

    /**
     * Green styling for a wine that will be imported. The importText button is labelled so that
     * tapping it excludes the wine.
     */
    private fun setupWillImportUi(binding: InvoiceScannedWinesWineItemBinding) {
        binding.root.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.white))

        val primaryColor = ContextCompat.getColor(binding.root.context, R.color.green_500)
        val accentColor = ContextCompat.getColor(binding.root.context, R.color.green_100)

        binding.importContainer.backgroundTintList = ColorStateList.valueOf(accentColor)
        binding.successIndicator.setImageResource(R.drawable.ic_check_circle_green)
        binding.willImportText.text = binding.root.context.getString(R.string.will_be_imported)
        binding.willImportText.setTextColor(primaryColor)
        binding.importText.text = binding.root.context.getString(R.string.do_not_import)

        binding.editMatchButton.text = binding.root.context.getString(R.string.edit_match)
        binding.editDetailsButton.text = binding.root.context.getString(R.string.edit_details)
    }

    /**
     * Red styling for an excluded wine. Here importText offers to include the wine again.
     */
    private fun setupWillNotImportUi(binding: InvoiceScannedWinesWineItemBinding) {
        binding.root.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.white))

        val primaryColor = ContextCompat.getColor(binding.root.context, R.color.red_500)
        val accentColor = ContextCompat.getColor(binding.root.context, R.color.red_50)

        binding.importContainer.backgroundTintList = ColorStateList.valueOf(accentColor)
        binding.successIndicator.setImageResource(R.drawable.ic_close_circle)
        binding.willImportText.text = binding.root.context.getString(R.string.will_not_be_imported)
        binding.willImportText.setTextColor(primaryColor)
        binding.importText.text = binding.root.context.getString(R.string.import_label)

        binding.editMatchButton.text = binding.root.context.getString(R.string.edit_match)
        binding.editDetailsButton.text = binding.root.context.getString(R.string.edit_details)
    }

    /**
     * Styles an unmatched row and also fills in its text fields, since bind returns before writing
     * them for NO_MATCH. importText is left untouched because it is hidden in this state.
     */
    private fun setupUnmatchedWineUi(binding: InvoiceScannedWinesWineItemBinding) {
        binding.root.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.red_50))

        val primaryColor = ContextCompat.getColor(binding.root.context, R.color.red_500)
        val accentColor = ContextCompat.getColor(binding.root.context, R.color.red_100)

        binding.importContainer.backgroundTintList = ColorStateList.valueOf(accentColor)
        binding.successIndicator.setImageResource(R.drawable.ic_close_circle)
        binding.willImportText.text =
            binding.root.context.getString(R.string.find_match_or_add_custom_to_import)
        binding.willImportText.setTextColor(primaryColor)


        binding.wineName.text = binding.root.context.getString(R.string.no_match)
        val volumeUnknown = binding.root.context.getString(R.string.volume_unknown)
        val regionUnknown = binding.root.context.getString(R.string.region_unknown)
        binding.wineInfo.text = "${volumeUnknown} \u2022 ${regionUnknown}"

        // Reads the model's wine property rather than a parameter. If either price is null, the
        // row shows the "unknown" string instead of a figure.
        val buyingPriceWithVatUnformatted = wine?.buyingPriceWithVat
        val buyingPriceWithoutVatUnformatted = wine?.buyingPriceWithoutVat
        if (buyingPriceWithVatUnformatted != null && buyingPriceWithoutVatUnformatted != null) {
            val buyingPriceString = binding.root.context.getString(R.string.buying_price)
            val buyingPriceValueWithoutVat =
                buyingPriceWithoutVatUnformatted.roundTo(2)
            val buyingPriceValueWithVat =
                buyingPriceWithVatUnformatted.roundTo(2)

            binding.buyingInfo.text = "$buyingPriceString kr " +
                    "${"%.2f".format(buyingPriceValueWithoutVat)} " +
                    "(kr ${"%.2f".format(buyingPriceValueWithVat)} w/ VAT)"
        } else {
            binding.buyingInfo.text =
                binding.root.context.getString(R.string.buying_price_unkown)
        }

        binding.editMatchButton.text = binding.root.context.getString(R.string.find_match)
        binding.editDetailsButton.text = binding.root.context.getString(R.string.add_custom_wine)
    }

    /**
     * Red styling for a matched wine that lacks a vintage. The buttons offer to set the vintage or
     * to change the match.
     */
    private fun setupNonVintageWineUi(binding: InvoiceScannedWinesWineItemBinding) {
        binding.root.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.red_50))

        val primaryColor = ContextCompat.getColor(binding.root.context, R.color.red_500)
        val accentColor = ContextCompat.getColor(binding.root.context, R.color.red_100)

        binding.importContainer.backgroundTintList = ColorStateList.valueOf(accentColor)
        binding.successIndicator.setImageResource(R.drawable.ic_close_circle)
        binding.willImportText.text = binding.root.context.getString(R.string.set_vintage_to_import)
        binding.willImportText.setTextColor(primaryColor)
        binding.importText.text = binding.root.context.getString(R.string.set_vintage)

        binding.editMatchButton.text = binding.root.context.getString(R.string.change_match)
        binding.editDetailsButton.text = binding.root.context.getString(R.string.add_details)
    }

    /**
     * Every listener captures the wine passed to this bind and reports its id. That is why old
     * listeners must not outlive a rebind.
     */
    private fun setupClickListeners(
        binding: InvoiceScannedWinesWineItemBinding,
        wine: InvoiceScannedWineUiModel
    ) {
        binding.importText.setOnSafeClickListener {
            clickListener.onImportClick(wine.id)
        }
        binding.editMatchButton.setOnSafeClickListener {
            clickListener.onEditMatchClick(wine.id)
        }
        binding.editDetailsButton.setOnSafeClickListener {
            clickListener.onEditDetailsClick(wine.id)
        }
        // The new watcher is also stored in countWatcher through also, so bind can hand it to the
        // holder.
        binding.winesCount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun afterTextChanged(s: Editable?) = Unit

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // A non-null tag marks a programmatic text change that must not be reported
                if (binding.winesCount.tag != null) return
                // Text that does not parse as an Int, such as empty text, "-" or a number beyond
                // the Int range, is ignored and nothing is reported.
                s?.toString()?.toIntOrNull()?.let {
                    if (it < 0) {
                        // Replaces a negative number with "0" and places the cursor after it. The
                        // tag is null at this point, so this setText enters onTextChanged again,
                        // and the value 0 is reported through onQuantityChanged.
                        binding.winesCount.setText("0")
                        binding.winesCount.setSelection(1)
                    } else {
                        clickListener.onQuantityChanged(wine.id, it)
                    }
                }
            }
        }.also { countWatcher = it })
        // true asks the listener to increase the quantity, and false, below, asks it to decrease
        // it.
        binding.imgAddWine.setOnSafeClickListener {
            clickListener.onChangeQuantityClick(wine.id, true)
        }
        binding.imgSubtractWine.setOnSafeClickListener {
            clickListener.onChangeQuantityClick(wine.id, false)
        }
    }

    /**
     * Holds the row's view binding, created once per view in bindView, and the watcher currently
     * attached to that view's count field.
     */
    inner class InvoiceScannedWineHolder : EpoxyHolder() {
        lateinit var binding: InvoiceScannedWinesWineItemBinding
        var countWatcher: TextWatcher? = null
        override fun bindView(itemView: View) {
            binding = InvoiceScannedWinesWineItemBinding.bind(itemView)
        }
    }
}
