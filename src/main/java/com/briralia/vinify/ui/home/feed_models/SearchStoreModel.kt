/*
 * Renders one Store as a card from store_details_layout for an Epoxy list, and rearranges that
 * layout for this feed. bind first fills the text, the colours and the checkbox from the store. It
 * then hides the direction button and the address, and sizes the card to 60% of the screen width.
 * Next it rewires the ConstraintSet so the open label sits under the opening time and the distance
 * lines up with it. Clicks go to clickListener, which must be assigned before any click fires; a
 * null store skips binding entirely.
 */
package com.briralia.vinify.ui.home.feed_models

import android.content.res.Resources
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.briralia.vinify.R
import com.briralia.vinify.data.models.Store
import com.briralia.vinify.databinding.StoreDetailsLayoutBinding
import com.briralia.vinify.ui.userprofile.FavouriteStoresAdapter
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.toPx

abstract class SearchStoreModel : EpoxyModelWithHolder<SearchStoreModel.SearchStoreHolder>() {
  /**
   * lateinit, so a click on a model whose listener was never set throws
   * UninitializedPropertyAccessException.
   */
  lateinit var clickListener : FavouriteStoresAdapter.OnStoreItemClick
  var store : Store? = null

  inner class SearchStoreHolder : EpoxyHolder() {
    lateinit var binding: StoreDetailsLayoutBinding
      private set

    override fun bindView(itemView: View) {
      binding = StoreDetailsLayoutBinding.bind(itemView)
    }
  }

  override fun getDefaultLayout(): Int = R.layout.store_details_layout

  override fun bind(holder: SearchStoreHolder) {
    super.bind(holder)
    // With no store, nothing is reset, so a recycled holder keeps the previous store's content.
    val store = this.store ?: return
    holder.binding.apply {
      storeName.text = store.name

      // stock
      if (store.stock > 0) {
        // Zero or negative stock shows an empty count instead of a formatted quantity.
        stockCount.text = root.context.getString(R.string.pcs, store.stock)
      } else {
        stockCount.text = ""
      }

      // open time
      storeOpenTime.text = store.openingTime + " - " + store.closingTime

      // address
      storeAddress.text = store.street + ", " + store.postalCode + " " + store.city

      // is open
      if (store.isOpen) {
        storeOpen.text = root.context.getString(R.string.open_label)
        storeOpen.setTextColor(
          ContextCompat.getColor(
            root.context,
            R.color.open_color
          )
        )
      } else {
        storeOpen.text = root.context.getString(R.string.close_label)
        storeOpen.setTextColor(
          ContextCompat.getColor(
            root.context,
            R.color.close_color
          )
        )
      }

      // distance
      if (store.distance > 0) {
        // One decimal place, e.g. 2.345 becomes "2.3 km", using the default locale's separator;
        // zero or negative distance shows a fixed label instead.
        storeDistance.text = "${"%.1f".format(store.distance)} km"
      } else
        storeDistance.text = root.context.getString(R.string.vinamopolet_label)

      // favourites
      storeFavoriteCheckbox.isChecked = store.isFavorite

      directionButton.hide()
      storeAddress.hide()
      // This is the device screen width, not the RecyclerView's, so on a 1080 px screen the card
      // gets 648 px.
      val widthPixels = Resources.getSystem().displayMetrics.widthPixels
      // Posted so the cast runs once the card's params are the RecyclerView's; assigning them back
      // requests a new layout.
      storeDetailsCardView.post {
        storeDetailsCardView.layoutParams.apply {
          (this as RecyclerView.LayoutParams).width = (widthPixels * 0.6).toInt()
          storeDetailsCardView.layoutParams = this
        }
      }

      // Removes any width cap so the name can stretch to the parent-end connection made below.
      storeName.maxWidth = Int.MAX_VALUE
      // The set is cloned from the current root, edited and applied back, so repeating it on every
      // bind gives the same connections.
      ConstraintSet().apply {
        // Set the root view on which you will work.
        clone(rootView)
        clear(storeOpen.id, ConstraintSet.START)
        clear(storeOpen.id, ConstraintSet.TOP)
        connect(
          storeOpen.id,
          ConstraintSet.START,
          storeOpenTime.id,
          ConstraintSet.START,
          0
        )
        connect(
          storeOpen.id,
          ConstraintSet.TOP,
          storeOpenTime.id,
          ConstraintSet.BOTTOM,
          0
        )

        clear(storeDistance.id, ConstraintSet.TOP)
        clear(storeDistance.id, ConstraintSet.BOTTOM)
        connect(
          storeDistance.id,
          ConstraintSet.TOP,
          storeOpenTime.id,
          ConstraintSet.TOP,
          0
        )
        // 20 is converted with toPx before being used as the bottom margin.
        connect(
          storeDistance.id,
          ConstraintSet.BOTTOM,
          ConstraintSet.PARENT_ID,
          ConstraintSet.BOTTOM,
          20.toPx()
        )

        connect(
          storeName.id,
          ConstraintSet.END,
          ConstraintSet.PARENT_ID,
          ConstraintSet.END,
          0
        )

        applyTo(rootView)
      }

      // Listeners are replaced on each bind so they capture the store currently bound.
      directionButton.setOnSafeClickListener {
        clickListener.onGoogleDirectionClick(store)
      }
      root.setOnClickListener {
        clickListener.onStoreItemClicked(store)
      }
      storeFavoriteCheckbox.setOnClickListener {
        // The click has already toggled the box, so this is the new state.
        val isFavorite = storeFavoriteCheckbox.isChecked
        clickListener.onFavoriteStoreCheckboxCheck(isFavorite, store)
      }
    }
  }
}
