/*
 * Builds Vintage display text: the wine name plus the year unless vintage is 0, a "kr" price or
 * "Ingen pris", and a cap of five items on a list.
 */
package com.briralia.vinify.data.models

fun Vintage.getWineName(): String {
    return if (vintage == 0) {
        wine?.name ?: ""
    } else {
        wine?.name + " " + vintage
    }
}


fun Vintage.VintageWine.getPrice(): String {
    return if (price == null || price.getPrice() == null) {
        "Ingen pris"
    } else {
        ("kr " + price.getPrice())
    }
}

/**
 * Null stays null; otherwise a new list of at most five is returned, so eight vintages give their
 * first five.
 */
fun List<Vintage>?.firstFive(): List<Vintage>? {
    if (this == null) {
        return null
    }
    val firstVintages = mutableListOf<Vintage>()
    this.forEachIndexed { index, vintage ->
        if(index < 5)
        {
            firstVintages.add(vintage)
        }
    }
    return firstVintages
}
