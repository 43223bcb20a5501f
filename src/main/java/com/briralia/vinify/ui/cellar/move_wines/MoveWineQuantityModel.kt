/*
 * Renders one row of a move-wines list as an Epoxy model, showing a location path, its bottle
 * capacity and an editable count with add, subtract and max controls. The owner sets
 * moveWineQuantityItem, clickListener and openKeyboard before binding; bind copies the item into
 * the holder's view binding and connects each control to the listener. Count changes leave the row
 * by two routes: step buttons report a direction together with the item, while typed text reports
 * the parsed number with the wine and location ids. The holder keeps the last text watcher so each
 * rebind can replace it.
 */
package com.briralia.vinify.ui.cellar.move_wines

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.briralia.vinify.R
import com.briralia.vinify.databinding.MoveWineQuantityItemBinding
import com.briralia.vinify.util.setOnSafeClickListener

abstract class MoveWineQuantityModel :
    EpoxyModelWithHolder<MoveWineQuantityModel.MoveWineQuantityHolder>() {

    /**
     * Must be set before bind, since the control callbacks call it and reading an unset lateinit
     * property throws.
     */
    lateinit var clickListener: MoveWinesQuantityModelClickListener
    /**
     * When null, bind returns at once and the row keeps whatever the reused view showed before.
     */
    var moveWineQuantityItem: MoveWineQuantityItem? = null
    var openKeyboard: Boolean = false

    var index: Int = -1

    /**
     * Gate read by the text watcher; it is false while bind writes the count, so that programmatic
     * setText is not reported as user input.
     */
    private var isWinesCountTextListenerEnabled = false

    override fun getDefaultLayout(): Int {
        return R.layout.move_wine_quantity_item
    }

    override fun bind(holder: MoveWineQuantityHolder) {
        val quantityItem = moveWineQuantityItem ?: return

        with(holder.binding) {
            locationPath.text = quantityItem.locationPath
            // For a maxQuantity of 12 this shows "12 btls.".
            bottlesCount.text = "${quantityItem.maxQuantity} btls."

            // Keep the text watcher from reacting to the programmatic text change
            isWinesCountTextListenerEnabled = false
            winesCount.setText(quantityItem.quantity.toString())
            // Puts the cursor after the last digit, so a quantity of 15 places it at position 2.
            winesCount.setSelection(quantityItem.quantity.toString().trim().length)
            isWinesCountTextListenerEnabled = true

            // At zero the subtract button is drawn as disabled.
            if (quantityItem.quantity == 0) {
                changeIsButtonEnabled(holder.binding.imgSubtractWine, false)
            } else {
                changeIsButtonEnabled(holder.binding.imgSubtractWine, true)
            }

            // At the maximum the add button is drawn as disabled and the max label takes the navy
            // colour instead of the main text colour.
            if (quantityItem.quantity == quantityItem.maxQuantity) {
                changeIsButtonEnabled(holder.binding.imgAddWine, false)
                val color = ContextCompat.getColor(root.context, R.color.navy_500)
                maxBtn.setTextColor(color);
            } else {
                changeIsButtonEnabled(holder.binding.imgAddWine, true)
                val color = ContextCompat.getColor(root.context, R.color.main_text_color)
                maxBtn.setTextColor(color);
            }

            // The short delay gives the focus request time to settle before the soft keyboard is
            // asked to show for this field.
            if (openKeyboard) {
                winesCount.requestFocus()
                winesCount.postDelayed({
                    (root.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .showSoftInput(winesCount, 0)
                }, 200)
            }

            // Step clicks pass only a direction and the item, so the listener works out the new
            // quantity.
            imgAddWine.setOnClickListener {
                clickListener.onQuantityChanged(
                    true,
                    quantityItem
                )
            }

            imgSubtractWine.setOnClickListener {
                clickListener.onQuantityChanged(
                    false,
                    quantityItem
                )
            }

            // The watcher from the previous bind is removed before a new one is added, so a
            // recycled view carries only the watcher holding the item it is bound with.
            holder.winesCountWatcher?.let { winesCount.removeTextChangedListener(it) }
            val winesCountWatcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Text that is empty or not a number parses to null and is ignored, so
                    // clearing the field reports nothing.
                    if (isWinesCountTextListenerEnabled && s != null) {
                        val intValue = s.toString().toIntOrNull()
                        if (intValue != null) {
                            // An over-limit entry is replaced by the maximum, and that setText
                            // runs this method again with the gate still open, so typing 20 with a
                            // maximum of 12 ends with 12 being reported.
                            if (intValue > quantityItem.maxQuantity) {
                                winesCount.setText("${quantityItem.maxQuantity}")
                                winesCount.setSelection("${quantityItem.maxQuantity}".length)
                            } else {
                                clickListener.onQuantityChanged(
                                    intValue,
                                    quantityItem.wineId,
                                    quantityItem.locationId
                                )
                            }
                        }
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

            }
            holder.winesCountWatcher = winesCountWatcher
            winesCount.addTextChangedListener(winesCountWatcher)

            // Sends only the ids, leaving the listener to set the count to the maximum.
            maxBtn.setOnClickListener {
                clickListener.onMaxWineQuantityClick(quantityItem.wineId, quantityItem.locationId)
            }

            // A single line with a middle ellipsis keeps both ends of a long path visible.
            locationPath.maxLines = 1
            locationPath.ellipsize = TextUtils.TruncateAt.MIDDLE
            locationPathContainer.setOnSafeClickListener {
                // Checks the ellipsis count of the last laid-out line, so the full path goes to
                // the listener only when characters are hidden; taps on a fully visible path, or
                // before layout gives a line count, do nothing.
                if (locationPath.lineCount > 0) {
                    val ellipseCount = locationPath.layout.getEllipsisCount(locationPath.lineCount-1)
                    if (ellipseCount > 0) {
                        clickListener.onLocationPathClick(locationPathContainer, quantityItem.locationPath)
                    }
                }
            }
        }
    }

    /**
     * Only colours change: the button keeps its click listener, so the limits on the count rest
     * with whoever handles the clicks.
     */
    private fun changeIsButtonEnabled(button: ImageView, enabled: Boolean) {
        if (enabled) {
            button.setBackgroundColor(Color.WHITE)
            button.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(button.context, R.color.main_text_color)
            )
        } else {
            button.setBackgroundColor(ContextCompat.getColor(button.context, R.color.navy_50))
            button.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(button.context, R.color.navy_300)
            )
        }
    }

    inner class MoveWineQuantityHolder : EpoxyHolder() {
        lateinit var binding: MoveWineQuantityItemBinding
        /**
         * Watcher added by the last bind, kept here so the next bind can remove it from the reused
         * EditText.
         */
        var winesCountWatcher: TextWatcher? = null
        override fun bindView(itemView: View) {
            binding = MoveWineQuantityItemBinding.bind(itemView)
        }
    }

    /**
     * The two onQuantityChanged overloads separate the step buttons, which pass a direction and
     * the whole item, from typed input, which passes the parsed count with the wine and location
     * ids.
     */
    interface MoveWinesQuantityModelClickListener {
        fun onQuantityChanged(
            isAdded: Boolean,
            wineQuantityItem: MoveWineQuantityItem
        )
        fun onQuantityChanged(count: Int, wineId: Int, locationId: Int)
        fun onMaxWineQuantityClick(wineId: Int, locationId: Int)
        fun onLocationPathClick(locationPathContainer: FrameLayout, locationPath: String)
    }
}
