/*
 * Renders one nearby location card: a type icon, the name, either a wine-count chip or a PDF-list
 * chip, the distance, and an image. A tap goes to the listener as a location click or a store
 * click, depending on the location type. The image comes from the remote `imageUrl` if there is
 * one, otherwise from a map snapshot cached earlier, otherwise from a new off-screen lite-mode map
 * rendered to a bitmap. That map work is asynchronous. `boundHolder`, updated by `bind` and
 * cleared by `unbind`, lets the snapshot callback check whether the holder still shows this model
 * before writing to it. The snapshot is cached in `locationBitmap` either way.
 */
package com.briralia.vinify.ui.home.feed_models

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.briralia.vinify.R
import com.briralia.vinify.data.models.LocationNearYou
import com.briralia.vinify.databinding.LocationNearYouItemBinding
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.roundTo
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.show

abstract class LocationNearYouModel :
    EpoxyModelWithHolder<LocationNearYouModel.LocationNearYouHolder>() {

    companion object {
        private const val LOCATION_TYPE_STORE = "STORE"
        private const val LOCATION_TYPE_TASTING_LOCATION = "TASTING_LOCATION"
    }

    override fun getDefaultLayout(): Int = R.layout.location_near_you_item
    /**
     * Lives on the model, not the holder, so later binds of the same model reuse the snapshot
     * instead of rendering another map.
     */
    private var locationBitmap: Bitmap? = null

    /**
     * The holder this model is bound to right now, or null after `unbind`. It is compared by
     * identity when a snapshot arrives.
     */
    private var boundHolder: LocationNearYouHolder? = null

    var locationNearYouClickListener: LocationNearYouClickListener? = null
    var locationNearYou: LocationNearYou? = null

    override fun bind(holder: LocationNearYouHolder) {
        super.bind(holder)
        boundHolder = holder
        holder.binding.apply {
            // If `locationNearYou` is null, nothing is updated and the views keep whatever the
            // holder showed last.
            locationNearYou?.let { location ->

                if(location.type == LOCATION_TYPE_STORE){
                    locationIcon.setImageDrawable(ContextCompat.getDrawable(root.context, R.drawable.ic_filter_store))
                } else {
                    locationIcon.setImageDrawable(ContextCompat.getDrawable(root.context, R.drawable.ic_restaurant))
                }

                // A null or empty name shows as "-".
                locationName.text =
                    location.name.let { if (it.isNullOrEmpty()) "-" else it }

                // The count chip appears only for more than one wine. With `winesCount` 1 and a
                // `wineListUrl`, the PDF chip shows instead. With 0 wines and no URL, both chips
                // are hidden.
                if (location.winesCount > 1) {
                    pdfListChip.hide()
                    bottlesCountChip.show()
                    bottlesCount.text = location.winesCount.toString()

                    if (location.type == LOCATION_TYPE_STORE) {
                        bottlesCountChip.setCardBackgroundColor(
                            ContextCompat.getColor(root.context, R.color.green_600)
                        )
                    } else {
                        bottlesCountChip.setCardBackgroundColor(
                            ContextCompat.getColor(root.context, R.color.blue_500)
                        )
                    }
                } else if (location.wineListUrl != null) {
                    pdfListChip.show()
                    bottlesCountChip.hide()
                } else {
                    pdfListChip.hide()
                    bottlesCountChip.hide()
                }

                // A null distance gives "- km" followed by the `R.string.away` text. Otherwise the
                // distance is rounded to one place by `roundTo`.
                distance.text =
                    ("${location.distance?.roundTo(1) ?: "-"} km ${root.context.getString(R.string.away)}")

                root.setOnSafeClickListener {
                    // Only TASTING_LOCATION goes to `onLocationClick`. STORE and any other type go
                    // to `onStoreClick`, so the tap routing is not the same test as the icon
                    // choice above.
                    if (location.type == LOCATION_TYPE_TASTING_LOCATION) {
                        locationNearYouClickListener?.onLocationClick(location.id)
                    } else {
                        locationNearYouClickListener?.onStoreClick(location.id)
                    }
                }

                if (!location.imageUrl.isNullOrEmpty()) {
                    setRemoteLocationImage(locationImage, location.imageUrl, root.context)
                } else if (locationBitmap != null) {
                    setLocationImage(locationImage, locationBitmap, root.context)
                } else {
                    val latLng = LatLng(location.lat.toDouble(), location.long.toDouble())
                    val mapOptions =
                        GoogleMapOptions().compassEnabled(false).mapToolbarEnabled(false)
                            .liteMode(true)

                    // This `MapView` is never attached to a window. Calling `onCreate(null)` and
                    // then measuring and laying it out at a fixed 700 by 700 pixels gives it a
                    // size to render at. Lite mode draws a static map image.
                    val mapView = MapView(root.context, mapOptions)
                    mapView.onCreate(null)
                    mapView.measure(
                        View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY)
                    )
                    mapView.layout(0, 0, 700, 700)
                    mapView.getMapAsync { googleMap ->
                        val bitmapResource =
                            if (location.type == LOCATION_TYPE_TASTING_LOCATION) R.drawable.ic_restaurant_pin else R.drawable.ic_store_pin
                        val options = MarkerOptions().position(latLng)
                            .icon(
                                BitmapDescriptorFactory.fromBitmap(
                                    BitmapFactory.decodeResource(root.resources, bitmapResource)
                                )
                            )
                        googleMap.setMapStyle(
                            MapStyleOptions.loadRawResourceStyle(root.context, R.raw.style_json)
                        )
                        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
                        googleMap.addMarker(options)
                        // The snapshot is taken only after the map reports it has loaded, so the
                        // bitmap includes the style, camera position and marker set above.
                        googleMap.setOnMapLoadedCallback {
                            googleMap.snapshot { bitmap ->
                                if (this@LocationNearYouModel.boundHolder === holder) {
                                    setLocationImage(locationImage, bitmap, root.context)
                                }
                                this@LocationNearYouModel.locationBitmap = bitmap
                                // Destroyed after each snapshot because this off-screen view is
                                // created anew for every uncached bind.
                                mapView.onDestroy()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun unbind(holder: LocationNearYouHolder) {
        super.unbind(holder)
        // Clears the reference only when it points at this holder, which marks any snapshot still
        // pending as stale.
        if (boundHolder === holder) boundHolder = null
    }

    private fun setLocationImage(locationImage: ImageView, bitmap: Bitmap?, context: Context) {
        // Loads an in-memory bitmap through Glide, with the placeholder shown until Glide delivers
        // it.
        Glide.with(context)
            .asBitmap()
            .load(bitmap)
            .placeholder(com.briralia.core.R.drawable.ic_vinify_image_placeholder)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(locationImage)
    }

    private fun setRemoteLocationImage(locationImage: ImageView, imageUrl: String?, context: Context) {
        Glide.with(context)
            .load(imageUrl)
            .placeholder(com.briralia.core.R.drawable.ic_vinify_image_placeholder)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(locationImage)
    }

    /**
     * Tells Epoxy to save this model's view state and restore it when the view is bound again.
     */
    override fun shouldSaveViewState(): Boolean = true

    inner class LocationNearYouHolder : EpoxyHolder() {
        /**
         * Set only by `bindView`, which Epoxy calls before `bind`.
         */
        lateinit var binding: LocationNearYouItemBinding
            private set

        override fun bindView(itemView: View) {
            binding = LocationNearYouItemBinding.bind(itemView)
        }
    }

    interface LocationNearYouClickListener {
        fun onLocationClick(locationId: Int)
        fun onStoreClick(storeId: Int)
    }
}
