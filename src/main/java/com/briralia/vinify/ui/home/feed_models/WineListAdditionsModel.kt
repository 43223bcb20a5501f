/*
 * Renders a tasting location's recent wine additions as a feed card from wine_list_update_item. It
 * shows the location image, the name plus a relative time, the new wine count, up to four wines in
 * a nested list, a follow button styled by follow state and an optional see-more button. Each
 * holder builds its own TastingLocationAdditionsAdapter, attaches it in bindView, and bind then
 * submits the wines to it. All taps are reported through WineListAdditionClickListener in
 * clickListener, which must be set before a tap occurs.
 */
package com.briralia.vinify.ui.home.feed_models

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.text.color
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.briralia.vinify.R
import com.briralia.vinify.data.models.TastingLocation
import com.briralia.vinify.data.models.Wine
import com.briralia.vinify.data.models.WineAddition
import com.briralia.vinify.databinding.WineListUpdateItemBinding
import com.briralia.vinify.ui.home.TastingLocationAdditionsAdapter
import com.briralia.vinify.util.getAgoTime
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.show

abstract class WineListAdditionsModel :
  EpoxyModelWithHolder<WineListAdditionsModel.WineListUpdateHolder>() {
  lateinit var clickListener: WineListAdditionClickListener
  var wineAddition: WineAddition? = null

  override fun getDefaultLayout(): Int = R.layout.wine_list_update_item

  override fun bind(holder: WineListUpdateHolder) {
    val binding = holder.binding

    // A null wineAddition binds nothing, leaving whatever the recycled holder last showed.
    wineAddition?.apply {
      Glide.with(binding.root.context)
        .asBitmap()
        .load(tastingLocation.imageUrl)
        .into(binding.locationImage)

      // ago.unit is a plurals resource id; ago.value is passed twice, once to pick the plural form
      // and once as the format argument, so 3 selects the "other" form filled with 3.
      val ago = sessionEnd.getAgoTime()
      val agoTimeText =
        binding.root.resources.getQuantityString(ago.unit, ago.value, ago.value)
      // The name stays in the default text colour, and only the appended time text, with its
      // leading space, gets the fixed colour.
      val storeFinalText = SpannableStringBuilder()
        .append(tastingLocation.displayName)
        .color(Color.parseColor("#BCBCD1")) { append(" $agoTimeText") }
      binding.locationName.text = storeFinalText

      // This is the reported total, which can exceed the rows shown below.
      val actualWineCount = latestWines.count
      binding.newWinesCount.text = "$actualWineCount ${binding.root.context.getString(R.string.new_wines)}"

      // take(4) returns every row when fewer than four exist.
      holder.wineListAdapter.submitList(latestWines.rows.take(4)) // display four wines

      // A non-null follow record means the location is already followed; both branches set all
      // three colours so recycled holders never keep the other state's styling.
      if (tastingLocation.tastingLocationFollow != null) {
        binding.followText.text = binding.root.context.getString(R.string.following)
        val followTextColor =
          ContextCompat.getColor(binding.root.context, R.color.main_text_color)
        val followStrokeColor = ContextCompat.getColor(binding.root.context, R.color.divider_color)
        val followBtnColor = ContextCompat.getColor(binding.root.context, R.color.divider_color)
        binding.followBtn.setCardBackgroundColor(followBtnColor)
        binding.followText.setTextColor(followTextColor)
        binding.followBtn.setStrokeColor(followStrokeColor)
      } else {
        binding.followText.text = binding.root.context.getString(R.string.follow)
        val followTextColor =
          ContextCompat.getColor(binding.root.context, R.color.white)
        val followBtnColor = ContextCompat.getColor(binding.root.context, R.color.accent_color)
        binding.followBtn.setCardBackgroundColor(followBtnColor)
        binding.followText.setTextColor(followTextColor)
        binding.followBtn.setStrokeColor(followBtnColor)
      }

      // For example, a count of 7 shows "See 3 more wines", while a count of 4 or fewer hides the
      // button.
      if (latestWines.count > 4) { // show additional wines button if total wines count is greater than 4
        binding.seeMoreWinesBtn.show()
        binding.seeMoreWinesBtn.text = "See ${latestWines.count - 4} more wines"
      } else {
        binding.seeMoreWinesBtn.hide()
      }
      binding.seeMoreWinesBtn.setOnSafeClickListener {
        // Inside apply, this is the whole WineAddition, not the model.
        clickListener.onSeeMoreAdditionWinesClick(this)
      }
      binding.followBtn.setOnSafeClickListener {
        clickListener.onFollowTastingLocationClick(tastingLocation)
      }
      binding.imageOverlay.setOnSafeClickListener {
        clickListener.onWineAdditionClick(tastingLocation.id)
      }
    }
  }

  inner class WineListUpdateHolder : EpoxyHolder() {
    lateinit var binding: WineListUpdateItemBinding
      private set

    /**
     * The adapter is created once per holder and kept across binds; its callback reads
     * clickListener from the model instance that created this holder.
     */
    var wineListAdapter = TastingLocationAdditionsAdapter(object :
      TastingLocationAdditionsAdapter.AdditionsWineItemClickListener {
      override fun onAdditionsWineClick(wineItem: Wine?) {
        // The call inside let returns Unit, which is non-null, so the fallback runs only when
        // wineItem is null.
        wineItem?.let {
          clickListener.onAdditionWineItemClick(it.id)
        } ?: clickListener.onNoAdditionWineItemProfile()
      }
    })

    override fun bindView(itemView: View) {
      binding = WineListUpdateItemBinding.bind(itemView)
      binding.newWinesList.adapter = wineListAdapter
      // The default LinearLayoutManager orientation is vertical.
      binding.newWinesList.layoutManager = LinearLayoutManager(binding.root.context)
    }
  }

  /**
   * Callbacks for every tap on the card and its nested wine rows; the implementer decides
   * navigation or follow handling.
   */
  interface WineListAdditionClickListener {
    fun onSeeMoreAdditionWinesClick(wineAddition: WineAddition?)
    fun onFollowTastingLocationClick(tastingLocation: TastingLocation)
    fun onAdditionWineItemClick(wineItemId: Int)
    fun onNoAdditionWineItemProfile()
    fun onWineAdditionClick(tastingLocationId: Int)
  }
}
