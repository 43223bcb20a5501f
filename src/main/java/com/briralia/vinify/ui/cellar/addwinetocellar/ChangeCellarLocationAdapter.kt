/*
 * Lists cellar locations and expands the row at selectedLocationPosition to show an editable
 * bottle count. That count is the row's bottlesQuantity plus the adapter-wide delta newCount.
 * Every row click, path click, plus/minus tap and typed count goes to
 * ChangeCellarLocationClickListener, and the adapter never edits its own items. The caller
 * therefore pushes state back through setNewCount, selectedLocationPosition or a new list. Setting
 * selectedLocationPosition alone triggers no rebind, so the highlight moves only on a later
 * setNewCount or list update. One text-watcher flag, shared by all rows, keeps programmatic count
 * updates from being echoed back to the listener.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar

import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.NO_POSITION
import com.briralia.vinify.R
import com.briralia.vinify.databinding.ChangeCellarLocationItemBinding
import com.briralia.vinify.util.expandView
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.invisible
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.setTintColor
import com.briralia.vinify.util.show
import kotlin.math.abs

/**
 * newCount is a signed delta, not a total: a negative value means bottles are being removed from
 * the selected location, a positive one means they are being added.
 */
class ChangeCellarLocationAdapter(
    private val changeLocationClickListener: ChangeCellarLocationClickListener,
    private val showDividerForLastItem: Boolean = true,
    private var newCount: Int,
) : ListAdapter<CellarLocation, ChangeCellarLocationAdapter.ChangeCellarLocationViewHolder>(ChangeCellarLocationDiffUtil()) {

    // Suppresses the text watcher while the count is set programmatically
    private var isWinesCountTextListenerEnabled = false
    /**
     * Adapter position of the highlighted row, -1 for none; bind compares it with
     * bindingAdapterPosition, so if the list shifts the highlight stays on the position rather
     * than the location.
     */
    var selectedLocationPosition = -1
        set(value) {
            field = value
        }

    /**
     * Rebinds every row instead of diffing, because the delta changes the selected row's total,
     * label and minus tint while the items themselves stay equal.
     */
    fun setNewCount(newCount: Int) {
        this.newCount = newCount
        notifyDataSetChanged()
    }

    /**
     * Receives all user input from the rows; each position passed is the adapter position at the
     * moment of the click.
     */
    interface ChangeCellarLocationClickListener {
        fun onChangeLocationClick(
            locationId: Int,
            position: Int,
            wineCellarWineId: Int?,
            bottlesQuantity: Int,
        )

        fun onLocationPathClick(position: Int, cellarLocation: CellarLocation, view: View)

        /**
         * onQuantityChange reports a plus (true) or minus (false) tap along with the stored
         * quantity, while onQuantityChanged reports an absolute typed count, not a delta.
         */
        fun onQuantityChange(isAdded: Boolean, originalQuantity: Int)

        fun onQuantityChanged(quantity: Int, originalQuantity: Int)
    }

    inner class ChangeCellarLocationViewHolder(
        private val binding: ChangeCellarLocationItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnSafeClickListener {
                val position = bindingAdapterPosition
                // bindingAdapterPosition is NO_POSITION while a row is being removed or not yet
                // laid out, and clicks in that state are dropped.
                if (position != NO_POSITION) {
                    val cellarLocation = getItem(position) ?: return@setOnSafeClickListener

                    changeLocationClickListener.onChangeLocationClick(
                        cellarLocation.locationId,
                        position,
                        cellarLocation.wineCellarWineId,
                        cellarLocation.bottlesQuantity
                    )
                }
            }

            binding.locationPath.setOnSafeClickListener {
                val position = bindingAdapterPosition
                if (position != NO_POSITION) {
                    val cellarLocation = getItem(position) ?: return@setOnSafeClickListener
                    val location = IntArray(2)
                    binding.root.getLocationInWindow(location)
                    // The whole row view, not the path label, is handed over as the view for the
                    // listener.
                    changeLocationClickListener.onLocationPathClick(position, cellarLocation, binding.root)
                }
            }

            // Plus and minus taps do not touch newCount here, so the shown total changes only once
            // setNewCount is called.
            binding.addImage.setOnClickListener {
                if (bindingAdapterPosition == NO_POSITION) return@setOnClickListener
                val location: CellarLocation = getItem(bindingAdapterPosition) ?: return@setOnClickListener
                changeLocationClickListener.onQuantityChange(
                    true,
                    location.bottlesQuantity
                )
            }

            binding.subtractImage.setOnClickListener {
                if (bindingAdapterPosition == NO_POSITION) return@setOnClickListener
                val location: CellarLocation = getItem(bindingAdapterPosition) ?: return@setOnClickListener

                changeLocationClickListener.onQuantityChange(
                    false,
                    location.bottlesQuantity
                )
            }

            binding.winesCount.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // This runs for every keystroke and also for the setText in bind; the shared flag
                // is what tells the two apart.
                override fun afterTextChanged(s: Editable?) {
                    if (bindingAdapterPosition != NO_POSITION) {
                        val location: CellarLocation = getItem(bindingAdapterPosition) ?: return
                        if (isWinesCountTextListenerEnabled) {
                            afterQuantityUpdateChanged(s, location.bottlesQuantity)
                        }
                    }
                }
            })
        }

        fun bind(
            cellarLocation: CellarLocation
        ) {
            binding.apply {
                with(locationPath) {
                    text = ""
                    text = cellarLocation.locationPath
                }
                bottlesCount.text = "• " + cellarLocation.bottlesQuantity + " btls."

                // Only the selected row gets the highlighted background, tint, expanded quantity
                // editor and change label.
                if (selectedLocationPosition == bindingAdapterPosition) {
                    locationSelectedImage.show()
                    root.background = ContextCompat.getDrawable(
                        root.context,
                        R.drawable.background_rounded_corners_navy50
                    )
                    val backgroundColor = ContextCompat.getColor(root.context, R.color.navy_300)
                    locationPath.backgroundTintList = ColorStateList.valueOf(backgroundColor)

                    // Checking visibility first means rebinding an already expanded row does not
                    // call expandView again.
                    if (quantityContainer.visibility != View.VISIBLE) {
                        quantityContainer.expandView()
                    }

                    // For example, bottlesQuantity 5 with newCount -2 gives a total of 3.
                    val winesCountFinal = cellarLocation.bottlesQuantity + newCount
                    with(winesCount) {
                        // Clearing the flag around setText stops this rebind from reporting the
                        // value it just displayed through onQuantityChanged; the cursor is then
                        // placed after the last digit.
                        isWinesCountTextListenerEnabled = false
                        setText(winesCountFinal.toString())
                        setSelection(winesCountFinal.toString().length)
                        isWinesCountTextListenerEnabled = true
                    }

                    // A total of 0 only greys the minus icon; its click handler stays attached and
                    // still reports taps.
                    val isSubtractButtonActive = winesCountFinal > 0
                    subtractImage.changeIsButtonActive(isSubtractButtonActive)

                    // With bottlesQuantity 5: newCount 0 shows the no-update text, -2 gives a
                    // total of 3 and "removing" with abs(-2)=2 bottles, and 3 gives a total of 8
                    // and "adding" 3 bottles.
                    newQuantity.text = when {
                        winesCountFinal == cellarLocation.bottlesQuantity -> {
                            var backgroundColor = ContextCompat.getColor(root.context,R.color.navy_600)
                            newQuantity.setTextColor(backgroundColor)
                            root.context.getString(R.string.no_quantity_updates)
                        }

                        winesCountFinal < cellarLocation.bottlesQuantity -> {
                            var backgroundColor = ContextCompat.getColor(root.context,R.color.red_500)
                            newQuantity.setTextColor(backgroundColor)
                            root.context.getString(R.string.removing) + " " + root.resources.getQuantityString(
                                R.plurals.bottle_plural,
                                abs(newCount),
                                abs(newCount)
                            )
                        }

                        else -> {
                            var backgroundColor = ContextCompat.getColor(root.context,R.color.green_500)
                            newQuantity.setTextColor(backgroundColor)
                            root.context.getString(R.string.adding) + " " + root.resources.getQuantityString(
                                R.plurals.bottle_plural,
                                newCount,
                                newCount
                            )
                        }
                    }
                } else {
                    // Recycled holders may have last shown the selected row, so the background,
                    // tint, check image and editor are all reset here.
                    root.background = null
                    val backgroundColor = ContextCompat.getColor(root.context, R.color.search_wine_list_bg)
                    locationPath.backgroundTintList = ColorStateList.valueOf(backgroundColor)

                    locationSelectedImage.invisible()
                    quantityContainer.hide()
                }

                // The divider is hidden only on the last row and only when showDividerForLastItem
                // is false; every other row shows it.
                val isLastItem = bindingAdapterPosition == itemCount - 1
                if (!showDividerForLastItem && isLastItem) {
                    divider.hide()
                } else {
                    divider.show()
                }
            }
        }

        /**
         * Uses tint alone to show the state; enabled and clickable are left unchanged.
         */
        private fun ImageView.changeIsButtonActive(isActive: Boolean) {
            if (isActive) {
                setTintColor(R.color.main_text_color)
            } else {
                setTintColor(R.color.user_rating_border_color)
            }
        }

        /**
         * Empty or non-numeric text is ignored: "" or "-" yields null from toIntOrNull, while "12"
         * calls onQuantityChanged(12, bottlesQuantity).
         */
        internal fun afterQuantityUpdateChanged(s: Editable?, bottlesQuantity: Int) {
            s?.let {
                it.toString()?.toIntOrNull()?.let { quantity ->
                    changeLocationClickListener.onQuantityChanged(quantity, bottlesQuantity)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChangeCellarLocationViewHolder {
        val binding = ChangeCellarLocationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChangeCellarLocationViewHolder(binding)
    }

    override fun getItemId(position: Int): Long {
        // Uses the location id as the row id, so two rows with the same locationId report the same
        // id.
        return getItem(position).locationId.toLong()
    }

    override fun onBindViewHolder(holder: ChangeCellarLocationViewHolder, position: Int) {
        val cellarLocation: CellarLocation? = getItem(position)
        // Rows with no item are left as they were, with no reset of a recycled view.
        if (cellarLocation == null) {
            return
        }

        holder.bind(cellarLocation = cellarLocation)
    }

    class ChangeCellarLocationDiffUtil : DiffUtil.ItemCallback<CellarLocation>() {
        override fun areItemsTheSame(
            oldItem: CellarLocation,
            newItem: CellarLocation
        ): Boolean {
            // Items match only when every field is equal, so a location whose bottlesQuantity
            // changes is treated by DiffUtil as removed and reinserted, not updated in place.
            return oldItem == newItem
        }

        // Always rebinds the item
        override fun areContentsTheSame(
            oldItem: CellarLocation,
            newItem: CellarLocation
        ): Boolean {
            return false
        }
    }
}
