/*
 * Draws wine-location pins on a Google Map through the maps utility clustering library. A single
 * item gets a store or tasting-location icon, switched to a highlighted variant when its location
 * id equals focusedLocationId. Any group of two or more items is drawn as one cluster marker with
 * the filled store icon. focusedLocationId is read only when a marker is about to be rendered, so
 * changing it affects only markers rendered afterwards.
 */
package com.briralia.vinify.ui.wineprofile.placesmap

import android.content.Context

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.briralia.vinify.R
import com.briralia.vinify.data.models.WineClosestLocation

internal class PlaceClusterRenderer(
    context: Context,
    map: GoogleMap,
    clusterManager: ClusterManager<WineClosestLocationMarker>,
) : DefaultClusterRenderer<WineClosestLocationMarker>(context, map, clusterManager) {

    /**
     * The value -1 highlights no pin unless some location actually has id -1; each item's location
     * id is compared against this value.
     */
    var focusedLocationId: Int = -1

    override fun onBeforeClusterItemRendered(item: WineClosestLocationMarker, markerOptions: MarkerOptions) {
        with(item.location) {
            // A type other than these two strings sets no icon, so the marker keeps whatever icon
            // markerOptions already had.
            when (type) {
                "STORE" -> {
                    if (id == focusedLocationId)
                        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_store_pin_clicked))
                    else
                        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_store_pin_filled))
                }
                "TASTING_LOCATION" -> {
                    if (id == focusedLocationId)
                        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_restaurant_pin_clicked))
                    else
                        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_restaurant_pin))
                }
            }
        }
    }

    override fun onBeforeClusterRendered(cluster: Cluster<WineClosestLocationMarker>, markerOptions: MarkerOptions) {
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_store_pin_filled))
    }

    /**
     * A lone item is drawn with its own typed pin, while a cluster of size 2 or more becomes a
     * single cluster marker.
     */
    override fun shouldRenderAsCluster(cluster: Cluster<WineClosestLocationMarker>) = cluster.size > 1

}
