/*
 * Draws the map markers for wine locations, both grouped clusters and single items. Each cluster
 * becomes a card showing its item count, coloured by whether stores outnumber tasting locations.
 * Each single item uses the view from WineLocationsFragment.createMarkerView and is raised in
 * z-order when it matches selectedLocation. Every path inflates or builds a view, passes it to an
 * IconGenerator with a transparent background, and turns the resulting bitmap into the marker
 * icon. onBeforeClusterRendered sets the icon before a cluster marker exists, while
 * onClusterUpdated replaces the icon on a marker already shown.
 */
package com.briralia.vinify.ui.winelocations

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.card.MaterialCardView
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator
import com.briralia.vinify.R
import com.briralia.vinify.data.models.LocationNearYou

class WineLocationClusterRenderer(
    private val context: Context,
    map: GoogleMap,
    clusterManager: ClusterManager<WineLocationMarker>
) : DefaultClusterRenderer<WineLocationMarker>(context, map, clusterManager) {

    /**
     * Read only in onBeforeClusterItemRendered, and assigning it redraws nothing by itself, so an
     * item's selected look changes only when the library renders that item again.
     */
    var selectedLocation: LocationNearYou? = null

    override fun onBeforeClusterRendered(
        cluster: Cluster<WineLocationMarker>,
        markerOptions: MarkerOptions
    ) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated without a parent, so the view is measured and drawn by the IconGenerator rather
        // than attached to any screen hierarchy.
        val customMarkerView = inflater.inflate(R.layout.wine_locations_cluster, null, false)

        val clusterContainer = customMarkerView.requireViewById<MaterialCardView>(R.id.cluster_container)
        val clusterItemsCount = customMarkerView.requireViewById<TextView>(R.id.stores_count)

        // Only the exact strings "store" and "tasting location" are counted, so items of any other
        // category add to neither side.
        val stores = cluster.items.orEmpty().count { it.location.category == "store" }
        val tastingLocations = cluster.items.orEmpty().count { it.location.category == "tasting location" }

        // Cluster colour follows the dominant location category
        if (stores > tastingLocations) {
            // For example, 3 stores and 2 tasting locations give green_600, while a 2 to 2 tie, or
            // a cluster with neither category, falls to primary_color.
            clusterContainer.setCardBackgroundColor(ContextCompat.getColor(context, R.color.green_600))
        } else {
            clusterContainer.setCardBackgroundColor(ContextCompat.getColor(context, R.color.primary_color))
        }

        // Shows the total number of items, including those whose category was not counted above.
        clusterItemsCount.text = cluster?.items?.size.toString()

        val iconFactory = IconGenerator(context)
        // Replaces the generator's default background so only the inflated card appears in the
        // bitmap.
        iconFactory.setBackground(ColorDrawable(Color.TRANSPARENT))
        iconFactory.setContentView(customMarkerView)

        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(iconFactory.makeIcon()))
    }

    override fun onBeforeClusterItemRendered(
        item: WineLocationMarker,
        markerOptions: MarkerOptions
    ) {

        // Both id and category must match, so two locations with the same id but different
        // categories are not both treated as selected.
        val isSelected = selectedLocation?.id == item.location.id &&
                selectedLocation?.category == item.location.category

        val customMarkerView = WineLocationsFragment.createMarkerView(item.location, isSelected, context)

        val iconFactory = IconGenerator(context)
        iconFactory.setBackground(ColorDrawable(Color.TRANSPARENT))
        iconFactory.setContentView(customMarkerView)

        val icon = iconFactory.makeIcon()

        if (isSelected) {
            // Selected markers get a higher z-index than the 1 given to the rest, so they draw on
            // top where markers overlap.
            markerOptions.zIndex(10f)
        } else {
            markerOptions.zIndex(1f)
        }

        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(icon))
    }

    /**
     * Runs for a cluster marker that already exists when its contents change, and rebuilds the
     * same card as onBeforeClusterRendered but sets it directly on the marker, so a change to the
     * cluster look has to be made in both methods.
     */
    override fun onClusterUpdated(cluster: Cluster<WineLocationMarker>, marker: Marker) {

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val customMarkerView = inflater.inflate(R.layout.wine_locations_cluster, null, false)

        val clusterContainer = customMarkerView.requireViewById<MaterialCardView>(R.id.cluster_container)
        val clusterItemsCount = customMarkerView.requireViewById<TextView>(R.id.stores_count)

        val stores = cluster.items.orEmpty().count { it.location.category == "store" }
        val tastingLocations = cluster.items.orEmpty().count { it.location.category == "tasting location" }

        if (stores > tastingLocations) {
            clusterContainer.setCardBackgroundColor(ContextCompat.getColor(context, R.color.green_600))
        } else {
            clusterContainer.setCardBackgroundColor(ContextCompat.getColor(context, R.color.primary_color))
        }

        clusterItemsCount.text = cluster?.items?.size.toString()

        val iconFactory = IconGenerator(context)
        iconFactory.setBackground(ColorDrawable(Color.TRANSPARENT))
        iconFactory.setContentView(customMarkerView)

        marker.setIcon(BitmapDescriptorFactory.fromBitmap(iconFactory.makeIcon()))
    }
}
