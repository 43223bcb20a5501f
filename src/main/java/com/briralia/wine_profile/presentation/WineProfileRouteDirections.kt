/*
 * Builds the NavDirections for the two navigation actions that leave the wine profile screen, one
 * to the vintages screen and one to the buying locations screen. The private constructor prevents
 * instances, so callers use the companion factories. These return the private action types as
 * plain NavDirections. Each action pairs a fixed action id from R with a Bundle that is rebuilt
 * from its fields every time arguments is read.
 */
package com.briralia.wine_profile.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.briralia.wine_profile.R

@Suppress("CanBeVal", "LocalVariableName", "ArrayInDataClass")
class WineProfileRouteDirections private constructor() {

    /**
     * As a data class, two directions with the same main id and name are equal.
     */
    private data class ActionWineProfileScreenToBuyingLocationsScreen(
        val wineMainId: Int,
        val wineName: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_wineProfileScreen_to_buyingLocationsScreen

        /**
         * A new Bundle is built on each read, so changes a caller makes to one result do not
         * affect later reads.
         */
        override val arguments: Bundle
            get() {
                val __result = Bundle()
                __result.putInt("wineMainId", this.wineMainId)
                __result.putString("wineName", this.wineName)
                return __result
            }
    }

    private data class ActionWineProfileScreenToVintagesScreen(
        val wineId: Int,
        val vintageId: Int,
        val wineName: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_wineProfileScreen_to_vintagesScreen

        override val arguments: Bundle
            get() {
                val __result = Bundle()
                // WineProfileRoute supplies the profile's mainProfileId here as wineId and its id
                // as vintageId.
                __result.putInt("wineId", this.wineId)
                __result.putInt("vintageId", this.vintageId)
                __result.putString("wineName", this.wineName)
                return __result
            }
    }

    companion object {
    fun actionWineProfileScreenToVintagesScreen(
      wineId: Int,
      vintageId: Int,
      wineName: String
    ): NavDirections =
        ActionWineProfileScreenToVintagesScreen(wineId, vintageId, wineName)
        /**
         * The route calls this with the profile's mainProfileId and name, or with 0 and an empty
         * string before the profile loads.
         */
        fun actionWineProfileScreenToBuyingLocationsScreen(
            wineMainId: Int,
            wineName: String
        ): NavDirections =
            ActionWineProfileScreenToBuyingLocationsScreen(wineMainId, wineName)
    }
}
