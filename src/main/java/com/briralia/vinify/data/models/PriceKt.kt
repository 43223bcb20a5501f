/*
 * Formats price to two decimals with a comma, e.g. 1234.5 → "1234,50"; a null price gives null.
 */
package com.briralia.vinify.data.models

import java.text.DecimalFormat

fun Price.getPrice() = price?.let { DecimalFormat("##0.00").format(it) }?.toString()?.replace(".", ",")
