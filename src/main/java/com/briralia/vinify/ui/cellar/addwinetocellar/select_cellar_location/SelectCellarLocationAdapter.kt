/*
 * Lists wine cellar locations for picking one, with a fixed create-new row at adapter position 0
 * ahead of them. Callers push data through setLocations and the highlight through
 * setSelectedLocationPosition, and each of these rebinds every row. Clicks go back through
 * SelectCellarLocationClickListener together with the adapter position. That position uses the
 * same offset-by-one index that is stored as the selected position, so a caller can pass it
 * straight back in.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar.select_cellar_location

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.briralia.vinify.R
import com.briralia.vinify.data.models.WineCellarLocation
import com.briralia.vinify.databinding.SelectCellarLocationItemBinding
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.show

class SelectCellarLocationAdapter(
    private val selectCellarLocationClickListener: SelectCellarLocationClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var locations: List<WineCellarLocation> = emptyList()
    /**
     * Adapter position of the highlighted row, counting the create-new row as 0. The value -1
     * matches no row, so nothing is highlighted.
     */
    private var selectedLocationPosition: Int = -1

    fun setLocations(locations: List<WineCellarLocation>) {
        this.locations = locations
        notifyDataSetChanged()
    }

    fun setSelectedLocationPosition(position: Int) {
        selectedLocationPosition = position
        // A full rebind redraws the previously highlighted row as unselected, as well as
        // highlighting the new one.
        notifyDataSetChanged()
    }

    /**
     * Both view types inflate the same item layout; only the holder class and how it fills that
     * layout differ.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            SelectCellarLocationItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )

        return when (viewType) {
            CREATE_NEW_LOCATION_VIEW_TYPE -> CreateNewCellarLocationViewHolder(binding)
            CELLAR_LOCATION_VIEW_TYPE -> SelectCellarLocationViewHolder(binding)
            else -> throw Exception("Invalid viewType")
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // Position 0 is the "create new location" row, so locations are shifted by one
        when (holder) {
            is SelectCellarLocationViewHolder -> {
                // A position with no matching location at index position - 1 leaves the row
                // unbound instead of throwing.
                holder.bind(locations.getOrNull(position - 1) ?: return)
            }

            is CreateNewCellarLocationViewHolder -> {
                holder.bind()
            }
        }
    }

    /**
     * One extra item for the create-new row, so an empty location list still shows a single row.
     */
    override fun getItemCount(): Int = locations.size + 1

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) CREATE_NEW_LOCATION_VIEW_TYPE else CELLAR_LOCATION_VIEW_TYPE
    }

    inner class SelectCellarLocationViewHolder(
        private val binding: SelectCellarLocationItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnSafeClickListener {
                // NO_POSITION means the holder is not currently tied to an adapter item, for
                // example while it is being removed, so the click is ignored.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnSafeClickListener

                // With locations A and B, tapping B's row gives bindingAdapterPosition 2, looks up
                // index 1, and reports B with position 2.
                locations.getOrNull(bindingAdapterPosition - 1)?.let { location ->
                    selectCellarLocationClickListener.onCellarLocationSelected(
                        location,
                        bindingAdapterPosition,
                    )
                }
            }
        }

        fun bind(location: WineCellarLocation) {
            binding.folderName.text = location.name

            // The right arrow is shown only for locations that have child locations.
            if (location.children.isEmpty()) {
                binding.arrowRight.hide()
            } else {
                binding.arrowRight.show()
            }

            // Both branches set the background, the icon and the text color, because a recycled
            // holder may still carry the other state.
            if (bindingAdapterPosition == selectedLocationPosition) {
                binding.selectedBackground.show()
                binding.folderImage.setImageResource(R.drawable.ic_folder_filled)
                binding.folderName.setTextColor(ContextCompat.getColor(binding.root.context, R.color.primary_color))
            } else {
                binding.selectedBackground.hide()
                binding.folderImage.setImageResource(R.drawable.ic_folder)
                binding.folderName.setTextColor(ContextCompat.getColor(binding.root.context, R.color.main_text_color))
            }
        }
    }

    inner class CreateNewCellarLocationViewHolder(
        private val binding: SelectCellarLocationItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnSafeClickListener {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnSafeClickListener

                selectCellarLocationClickListener.onCreateNewCellarLocationClick()
            }
        }

        fun bind() {
            binding.selectedBackground.hide()
            binding.arrowRight.hide()
            binding.folderImage.setImageResource(R.drawable.ic_add_folder)

            val primaryColor = ContextCompat.getColor(binding.root.context, R.color.primary_color)
            binding.folderImage.imageTintList =
                ColorStateList.valueOf(primaryColor)
            binding.folderName.text = binding.root.context.getString(R.string.create_a_new_location)
            binding.folderName.setTextColor(primaryColor)
        }
    }

    interface SelectCellarLocationClickListener {
        fun onCellarLocationSelected(
            location: WineCellarLocation,
            position: Int,
        )

        fun onCreateNewCellarLocationClick()
    }

    companion object {
        private const val CREATE_NEW_LOCATION_VIEW_TYPE = 0
        private const val CELLAR_LOCATION_VIEW_TYPE = 1
    }
}
