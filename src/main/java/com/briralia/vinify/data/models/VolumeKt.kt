/*
 * Reads the volume string as litres and gives centilitres, so "0.75" yields "75 cl"; a non-numeric
 * string throws NumberFormatException.
 */
package com.briralia.vinify.data.models

fun Volume.volumeInCl(): String {
    val firstNum: Float = this.volume.toFloat()
    val convertedNumber = (firstNum*100).toInt()
    return convertedNumber.toString() + " cl"
}
