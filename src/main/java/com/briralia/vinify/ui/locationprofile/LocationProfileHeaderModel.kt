/*
 * Binds a tasting location onto the location profile header layout as an Epoxy model with a
 * view-binding holder. The holder wraps the item view in LocationProfileHeaderBinding, and bind
 * reads tastingLocation to fill text, toggle view visibility and style the follow button. Taps on
 * the header buttons are forwarded to locationProfileHeaderClickListener, which must be assigned
 * before any of those taps happen.
 */
package com.briralia.vinify.ui.locationprofile

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.button.MaterialButton
import com.briralia.vinify.R
import com.briralia.vinify.data.models.Cellar
import com.briralia.vinify.data.models.TastingLocation
import com.briralia.vinify.databinding.LocationProfileHeaderBinding
import com.briralia.vinify.util.getDp
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.show

abstract class LocationProfileHeaderModel :
    EpoxyModelWithHolder<LocationProfileHeaderModel.LocationProfileHeaderHolder>() {
  override fun getDefaultLayout(): Int = R.layout.location_profile_header

  @EpoxyAttribute
  open var tastingLocation: TastingLocation? = null

  @EpoxyAttribute
  open lateinit var locationProfileHeaderClickListener: LocationProfileHeaderClickListener

  override fun bind(holder: LocationProfileHeaderHolder) {
    val binding: LocationProfileHeaderBinding = holder.binding
    val model = this.tastingLocation
    // With a null tastingLocation nothing is written, so the views keep whatever they showed
    // before this bind.
    if (model != null) {
      binding.locationName.text = model.displayName
      binding.locationAddress.text = model.address
      val locationDescription: TextView = binding.locationDescription
      if (!model.description.isNullOrEmpty()) {
        locationDescription.show()
        locationDescription.text = model.description
      } else {
        locationDescription.hide()
      }
      // A distance of exactly 0.0f shows as a dash: 0.0f gives "- km", while 2.5f gives "2.5 km"
      // through Float.toString.
      val dist: String = if (model.distance == 0.0f) "-" else model.distance.toString()
      binding.locationDistance.text = "$dist km"
      val pdfListContainer: ConstraintLayout = binding.pdfListContainer
      if (!model.wineListUrl.isNullOrEmpty()) {
        pdfListContainer.show()
      } else {
        pdfListContainer.hide()
      }
      val tvLocationName: TextView = binding.locationName
      // Visibility depends on name although the text shown is displayName; a null or empty name
      // hides the view even when displayName is set.
      if ((model.name ?: "").length == 0) {
        tvLocationName.hide()
      } else {
        tvLocationName.show()
      }
      val tvTastingNotesCount: TextView = binding.tastingNotesCount
      val tvTastingNotes: TextView = binding.tastingNotes
      val btnTastingNotes: MaterialButton = binding.readTastingNotesBtn
      val ivTastingGlass: ImageView = binding.imgGlass
      // Zero or negative counts hide all four tasting-note views together.
      if (model.tastingNotesCount < 1) {
        tvTastingNotesCount.hide()
        tvTastingNotes.hide()
        btnTastingNotes.hide()
        ivTastingGlass.hide()
      } else {
        tvTastingNotesCount.show()
        tvTastingNotes.show()
        btnTastingNotes.show()
        ivTastingGlass.show()
      }
      // Following is inferred solely from tastingLocationFollow being non-null, independent of the
      // cellar check below.
      val isFollowing: Boolean = model.tastingLocationFollow != null
      val cellar: Cellar? = model.cellar
      val cellarId: Int? = cellar?.id
      val followBtn: MaterialButton = binding.followBtn
      // The follow button is only offered for locations tied to a cellar
      if (cellarId != null && cellarId > 0) {
        followBtn.show()
      } else {
        followBtn.hide()
      }
      // Each branch sets stroke, label, text colour and background tint, so rebinding with the
      // other state fully overwrites the previous look.
      if (isFollowing) {
        followBtn.strokeWidth = getDp(1)
        followBtn.text = binding.root.context.getString(R.string.following)
        followBtn.setTextColor(ContextCompat.getColor(binding.root.context, R.color.main_text_color))
        followBtn.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(binding.root.context, R.color.white))
      } else {
        followBtn.strokeWidth = getDp(0)
        followBtn.text = binding.root.context.getString(R.string.follow)
        followBtn.setTextColor(ContextCompat.getColor(binding.root.context, R.color.white))
        followBtn.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(binding.root.context, R.color.primary_color))
      }
      // Only a count of exactly 1 takes the singular string; 0 and anything above 1 use the plural
      // one, e.g. "3 " followed by the multiple-review text.
      if (model.tastingNotesCount == 1) {
        binding.tastingNotesCount.text = "${model.tastingNotesCount} ${binding.root.context.getString(R.string.review_in_location_single)}"
      } else {
        binding.tastingNotesCount.text = "${model.tastingNotesCount} ${binding.root.context.getString(R.string.review_in_location_multiple)}"
      }
      binding.tastingNotes.text = binding.root.context.getString(R.string.reviews)
      // The lambdas read the listener field when tapped, so each tap reaches whichever listener is
      // assigned at that moment.
      binding.btnPdfWineList.setOnSafeClickListener {
        locationProfileHeaderClickListener.onOpenPdfWinesListClick()
      }
      binding.readTastingNotesBtn.setOnSafeClickListener {
        locationProfileHeaderClickListener.onReadTastingNotesClick()
      }
      binding.btnDirections.setOnSafeClickListener {
        locationProfileHeaderClickListener.onDirectionsClick()
      }
      binding.followBtn.setOnSafeClickListener {
        // The lambda captures the TastingLocation from this bind, so a tap reports that object
        // even if tastingLocation is reassigned later.
        locationProfileHeaderClickListener.onFollowLocationClick(model)
      }
    }
  }

  /**
   * Callbacks for the header's four buttons; only the follow callback receives the bound location.
   */
  interface LocationProfileHeaderClickListener {
    fun onOpenPdfWinesListClick()

    fun onReadTastingNotesClick()

    fun onDirectionsClick()

    fun onFollowLocationClick(tastingLocation: TastingLocation)
  }

  class LocationProfileHeaderHolder : EpoxyHolder() {
    lateinit var binding: LocationProfileHeaderBinding
      private set

    protected override fun bindView(itemView: View) {
      // Runs with the item view so that binding is set before bind reads holder.binding.
      this.binding = LocationProfileHeaderBinding.bind(itemView)
    }
  }
}
