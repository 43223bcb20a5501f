package com.briralia.vinify.data.models

import android.util.Log
import com.briralia.vinify.data.models.requests.CreateCellarWineRequest
import java.text.DecimalFormat

fun String.checkIfImageIsFromTastingNote(): Boolean {
    return this.contains("/tasting-note-images")
}

/**
 * Volumes that do not parse as a number compare as null, and compareValues puts nulls first, so
 * "abc" sorts before "0.5". Returns null when volumes is null.
 */
fun Wine.sortedVolumeList() = volumes?.sortedWith { o1, o2 ->
    var v1: Float? = null
    var v2: Float? = null

    try {
        v1 = o1.volume.toFloat()
    } catch (e: java.lang.Exception) {
        v1 = null
        Log.d("Wine-sortedVolumeList", e.message.toString())
    }

    try {
        v2 = o2.volume.toFloat()
    } catch (e: java.lang.Exception) {
        v2 = null
        Log.d("Wine-sortedVolumeList", e.message.toString())
    }
    compareValues(v1, v2)
}

/**
 * A vintage of 0 means no vintage, so only the bare name is shown, for example "Rioja" rather than
 * "Rioja 0".
 */
fun Wine.getName(): String {
    val name =
        if (vintage.vintage == 0)
            name
        else {
            "$name ${vintage.vintage}"
        }
    return name
}

fun HorecaPrice.getPrice(): String  {
    val df = DecimalFormat("##0.00");
    // A price of 1234.5 gives "1234,50", with at least one integer digit and always two decimals.
    val decimal = df.format(price).toString().replace(".", ",")
    return decimal
}

fun Wine.getCreateCellarWineRequest(): CreateCellarWineRequest {
    return CreateCellarWineRequest(
        name = name,
        manufacturerName = manufacturer?.name,
        vintage = if (vintage.vintage == 0) null else vintage.vintage,
        categoryName = category?.name ,
        categoryKey = category?.id,
        countryKey = country?.id,
        regionKey = region?.id,
        notes = null,
        volumeLiters = volumes?.firstOrNull()?.volume?.toDoubleOrNull() ?: 0.75,
        quantity = 1,
        imageUrl = imageUrl,
        wineClientId = id,
        priceCurrency = "kr",
        countryRegionName = countryRegionName,
    )
}
