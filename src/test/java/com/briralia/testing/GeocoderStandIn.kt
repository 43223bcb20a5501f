package com.briralia.testing

import android.location.Geocoder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Test stand-in for the platform geocoder, which has no service under Robolectric (its synchronous calls block the
 * main thread 15 s and then throw): it answers at once that nothing was found, as a device without a geocoder does.
 * Use with `@Config(shadows = [GeocoderStandIn::class])`.
 */
@Implements(Geocoder::class)
class GeocoderStandIn {

    @Implementation
    protected fun getFromLocationName(
        locationName: String, maxResults: Int, lowerLeftLatitude: Double, lowerLeftLongitude: Double,
        upperRightLatitude: Double, upperRightLongitude: Double, listener: Geocoder.GeocodeListener,
    ) = listener.onGeocode(emptyList())

    @Implementation
    protected fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int, listener: Geocoder.GeocodeListener) =
        listener.onGeocode(emptyList())
}
