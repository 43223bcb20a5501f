/*
 * Wraps a store as a map cluster item placed at its coordinates, titled with its name, with an
 * empty snippet and no z-index.
 */
package com.briralia.vinify.ui.findstore

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import com.briralia.vinify.data.models.Store

class StoreMarker(
    var store: Store,
) : ClusterItem {

    override fun getPosition(): LatLng {

        val lat = store.lat
        val lng = store.long

        // Both coordinates must be set, because a null lat or long throws NullPointerException
        // here.
        return LatLng(lat!!, lng!!)
    }

    override fun getTitle(): String? {
        return store.name
    }

    override fun getSnippet(): String {
        return ""
    }

    override fun getZIndex(): Float? {
        return null
    }
}
