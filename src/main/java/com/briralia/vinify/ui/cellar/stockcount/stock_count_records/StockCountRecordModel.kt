/*
 * Binds one stock count row from a RecordWithQuantity, which wraps the API record, the entered
 * quantity and a showQuantityUpdate flag. The row shows the image, name, price, quantity input,
 * note, remaining bottles and centiliters, and location. Own-wine fields are preferred over stock
 * count fields, except for remaining litres and the counted quantity. Every tap, focus change and
 * typed quantity goes to the StockCountRecordClickListener. The holder keeps the
 * QuantityTextWatcher from the last bind so the next bind can swap it, and a view tag tells that
 * watcher to ignore text set by bind.
 */
package com.briralia.vinify.ui.cellar.stockcount.stock_count_records

import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.briralia.vinify.R
import com.briralia.vinify.data.models.StockCountRecordsList
import com.briralia.vinify.data.models.WineCellarLocationInfo
import com.briralia.vinify.data.models.checkIfImageIsFromTastingNote
import com.briralia.vinify.data.models.formatNumberWithAbbreviation
import com.briralia.vinify.data.models.path
import com.briralia.vinify.databinding.StockCountRecordItemBinding
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.invisible
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.show
import kotlin.math.roundToInt

@EpoxyModelClass
abstract class StockCountRecordModel :
    EpoxyModelWithHolder<StockCountRecordModel.StockCountRecordHolder>() {

    @EpoxyAttribute
    lateinit var clickListener: StockCountRecordClickListener

    @EpoxyAttribute
    var stockCountRecord: StockCountRecordsViewModel.RecordWithQuantity? = null

    /**
     * Passed as the adapterPosition argument of onQuantityFocus and onSaveCountQuantity. It stays
     * -1 unless the builder sets it.
     */
    @EpoxyAttribute
    var index: Int = -1

    override fun getDefaultLayout(): Int = R.layout.stock_count_record_item

    override fun bind(holder: StockCountRecordHolder) {

        val binding = holder.binding
        // With no record, bind returns before touching any view, so the row keeps whatever an
        // earlier bind left in it.
        val stockCountRecordWithQuantity = stockCountRecord ?: return
        val stockCountRecord = stockCountRecordWithQuantity.stockCountRecord //api response
        val stockCountWineInfo = stockCountRecord.stockCountRecord //stock count info
        val ownWineRecord = stockCountRecord.ownWine//own wine info
        val quantityToCount = stockCountRecordWithQuantity.quantity


        // Tasting note images are cropped to fill the view. All other images are fitted inside it.
        if (stockCountRecord.imageUrl?.checkIfImageIsFromTastingNote() == true)
            binding.wineImage.scaleType = ImageView.ScaleType.CENTER_CROP
        else
            binding.wineImage.scaleType = ImageView.ScaleType.FIT_CENTER

        // For a default bottle image, a record that has an own wine id shows the local upload
        // drawable instead of loading the URL.
        if (stockCountRecord.imageUrl.contains("/default-images/default-bottle")) {
            if (ownWineRecord?.id != null) {
                binding.wineImage.setImageResource(R.drawable.wine_upload_image)
            } else {
                Glide.with(binding.root.context).load(stockCountRecord.imageUrl).into(binding.wineImage)
            }
        } else Glide.with(binding.root.context).load(stockCountRecord.imageUrl).into(binding.wineImage)

        //Set wine name, vintage and volume info
        val wineName = ownWineRecord?.wineName ?: (stockCountWineInfo?.wineName ?: "")
        binding.wineName.text = buildSpannedString {
            bold{
                append(wineName)
            }
            // A vintage of 0 on either source hides the vintage. For example, an own-wine vintage
            // of 2015 is still hidden if the stock count vintage is 0.
            val wineVintage:String? = if (ownWineRecord?.vintageNo == 0 || stockCountWineInfo?.vintageNo == 0) null
            else if(ownWineRecord == null) stockCountWineInfo?.vintageNo?.toString()
            else ownWineRecord.vintageNo.toString()
            wineVintage?.let {
                bold{
                    append(" $wineVintage")
                }
            }
            (ownWineRecord?.volume?.toString() ?: stockCountWineInfo?.volume?.toString())?.let{
                color(ContextCompat.getColor(binding.root.context,R.color.red_500)){
                    append(" $it L")
                }
            }
        }

        //1. view Bought price information (wWoVAT)
        val boughtWoVat = ownWineRecord?.purchasePriceWovat ?: stockCountWineInfo?.purchasePriceWovat
        // invisible rather than hide, so the price line keeps its space when there is no price.
        if (boughtWoVat == null) binding.wineDetails.invisible()
        else {
            binding.wineDetails.show()
            binding.wineDetails.text = binding.root.context.getString(R.string.bought) + " w/o VAT kr " +  boughtWoVat.formatNumberWithAbbreviation()
        }

        //2. view quantity Count info
        binding.quantityToCount.apply {
            // The tag marks this setText as programmatic, so QuantityTextWatcher ignores it.
            // Clearing the tag afterwards lets user edits through again. The selection puts the
            // cursor at the end of the text.
            tag = "a"
            setText(quantityToCount.toString())
            setSelection(quantityToCount.toString().trim().length)
            tag = null
        }


        //3. view Comment info
        binding.wineInfoDivider.show()
        // No own wine hides both the note and the divider. A non-blank comment shows the note with
        // edit wording. Otherwise the row offers to add a note.
        when {
            ownWineRecord == null -> {
                binding.note.hide()
                binding.wineInfoDivider.hide()
            }
            !ownWineRecord.comment.isNullOrBlank() -> {
                binding.note.show()
                binding.note.text = ownWineRecord.comment
                binding.addNoteText.text = binding.root.context.getString(R.string.edit_note)
                binding.addNoteImg.setImageResource(R.drawable.ic_edit_note)
            }
            else -> {
                binding.note.hide()
                binding.addNoteText.text = binding.root.context.getString(R.string.add_note)
                binding.addNoteImg.setImageResource(R.drawable.ic_add_note)
            }
        }

        //4. view Quantity
        val bottlesCount = ownWineRecord?.quantity ?: 0
        // Stock count litres win over own-wine litres and are rounded to centiliters. For example,
        // 3 bottles with 0.25 litres gives "3 + 25 cl". A value of 0 cl adds nothing.
        val cl = stockCountWineInfo?.remainingLitres?: (ownWineRecord?.remainingLitres?: 0.0)
        val clCount = (cl*100).roundToInt()
        val clString =  if(clCount > 0) " + $clCount cl" else ""
        binding.bottlesCount.text = bottlesCount.toString() + clString

        // The flag picks between the editable count controls and the read-only counted summary.
        if (stockCountRecordWithQuantity.showQuantityUpdate) {
            //show the input buttons for saving Quantity counted
            binding.confirmContainer.show()
            binding.quantityUpdateContainer.show()
            binding.quantityCountedContainer.hide()
            binding.centilitersLeft.text = " + $clCount cl"
        } else {
            binding.confirmContainer.hide()
            // invisible keeps the update container's space, so the row height does not change.
            binding.quantityUpdateContainer.invisible()
            binding.quantityCountedContainer.show()
            // Unlike the bottle count above, this summary always appends the centiliters, even " +
            // 0 cl".
            binding.quantity.text = buildSpannedString {
                append(binding.root.context.getString(R.string.new_qty))
                bold {
                    append(" ${stockCountWineInfo?.quantity}")
                }
                append(" + $clCount cl")
            }
        }

        //5. view Location Path
        if (ownWineRecord == null){
            binding.locationPath.text = binding.root.context.getString(R.string.wine_removed_from_cellar)
            binding.locationPath.setTextColor(ContextCompat.getColor(binding.root.context, R.color.navy_500))
            binding.arrowRight.hide()
        }else{
            val wineLocation = ownWineRecord.locations?.firstOrNull()
            binding.locationPath.text =
                wineLocation?.let { wineLocation.path } ?: binding.root.context.getString(
                    R.string.uncategorized
                )
            binding.locationPath.setTextColor(ContextCompat.getColor(binding.root.context, R.color.main_text_color))
            binding.arrowRight.show()
        }





        // Listeners are set again on every bind, so each closure captures this row's record and
        // index rather than an earlier one.
        binding.quantityToCount.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) clickListener.onQuantityFocus(index)
        }

        binding.confirmContainer.setOnSafeClickListener {
            clickListener.onSaveCountQuantity(stockCountRecordWithQuantity, index)
        }

        // The plus and minus buttons use the Boolean overload of onQuantityChanged. Typed values
        // go through the Int overload via QuantityTextWatcher.
        binding.imgAddWine.setOnClickListener {
            clickListener.onQuantityChanged(true, stockCountRecordWithQuantity)
        }
        binding.imgSubtractWine.setOnClickListener {
            clickListener.onQuantityChanged(false, stockCountRecordWithQuantity)
        }
        binding.addNoteButton.setOnSafeClickListener {
            clickListener.onNoteClick(stockCountRecord)
        }
        binding.note.setOnSafeClickListener {
            clickListener.onNoteClick(stockCountRecord)
        }
        binding.wineImage.setOnSafeClickListener {
            clickListener.onImageClick(stockCountRecord)
        }
        // addTextChangedListener adds rather than replaces, so the previous bind's watcher is
        // removed from the field first.
        holder.quantityWatcher?.let { binding.quantityToCount.removeTextChangedListener(it) }
        // The watcher holds this model and reads clickListener only when the text changes.
        val quantityWatcher = QuantityTextWatcher(binding,this,stockCountRecord)
        binding.quantityToCount.addTextChangedListener(quantityWatcher)
        holder.quantityWatcher = quantityWatcher
        binding.quantityCountedContainer.setOnSafeClickListener {
            clickListener.onEditCountRecordClick(stockCountRecordWithQuantity)
        }
        binding.locationPathContainer.setOnSafeClickListener {
            // Taps on the location are ignored when there is no own wine.
            if(ownWineRecord!= null) clickListener.onLocationClick(ownWineRecord.locations)
        }
        binding.moveWineButton.setOnSafeClickListener {
            clickListener.onMoveWineClick(stockCountRecord)
        }
        binding.countClButton.setOnSafeClickListener {
            clickListener.onCountCentilitersClick(stockCountRecordWithQuantity)
        }
    }
    /**
     * binding is assigned once in bindView. quantityWatcher outlives each bind so the next bind
     * can remove it.
     */
    @Suppress("PLUGIN_WARNING")
    inner class StockCountRecordHolder : EpoxyHolder() {
        lateinit var binding: StockCountRecordItemBinding
            private set

        var quantityWatcher: TextWatcher? = null

        override fun bindView(itemView: View) {
            binding = StockCountRecordItemBinding.bind(itemView)
        }
    }

    /**
     * onQuantityChanged has two overloads: one for a typed Int quantity on the raw record, and one
     * for a plus or minus step on the RecordWithQuantity.
     */
    interface StockCountRecordClickListener {
        fun onSaveCountQuantity(stockCount: StockCountRecordsViewModel.RecordWithQuantity, adapterPosition:Int)
        fun onQuantityChanged(quantity: Int, stockCount: StockCountRecordsList.StockCountRecord)
        fun onQuantityChanged(isAdded:Boolean, stockCount: StockCountRecordsViewModel.RecordWithQuantity)
        fun onQuantityFocus(adapterPosition: Int)
        fun onNoteClick(record: StockCountRecordsList.StockCountRecord)
        fun onImageClick(record: StockCountRecordsList.StockCountRecord)
        fun onEditCountRecordClick(stockCount: StockCountRecordsViewModel.RecordWithQuantity)
        fun onLocationClick(locations: List<WineCellarLocationInfo>?)
        fun onMoveWineClick(stockCount: StockCountRecordsList.StockCountRecord)
        fun onCountCentilitersClick(stockCount: StockCountRecordsViewModel.RecordWithQuantity)
    }

}
