/*
 * Holds a wine, a label, or both, and either one may be null.
 */
package com.briralia.vinify.ui.eventprofile

import com.briralia.vinify.data.models.VecturaLabel
import com.briralia.vinify.data.models.Wine

data class WineItemType(val wine: Wine?, val vecturaLabel: VecturaLabel?)
