/*
 * Holds the required recommendation id for the delete dialog and converts it to and from Bundle
 * and SavedStateHandle under one shared key, so every writer and reader must use that key.
 */
package com.briralia.recommendation.presentation.delete_recommendation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DeleteRecommendationDialogArgs(val recommendationId: Int) : NavArgs {
   fun toBundle(): Bundle {
      val result = Bundle()
      result.putInt("recommendationId", this.recommendationId)
      return result
   }

   fun toSavedStateHandle(): SavedStateHandle {
      val result = SavedStateHandle()
      result.set("recommendationId", this.recommendationId)
      return result
   }

   companion object {
      @JvmStatic
      fun fromBundle(bundle: Bundle): DeleteRecommendationDialogArgs {
         // Sets the bundle's class loader to this class's loader before any values are read.
         bundle.classLoader = DeleteRecommendationDialogArgs::class.java.classLoader
         val __recommendationId: Int
         // There is no default value, so a bundle without the key throws instead of falling back
         // to 0.
         if (bundle.containsKey("recommendationId")) {
            __recommendationId = bundle.getInt("recommendationId")
         } else {
            throw IllegalArgumentException("Required argument \"recommendationId\" is missing and does not have an android:defaultValue")
         }

         return DeleteRecommendationDialogArgs(__recommendationId)
      }

      @JvmStatic
      fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DeleteRecommendationDialogArgs {
         val __recommendationId: Int?
         if (savedStateHandle.contains("recommendationId")) {
            __recommendationId = savedStateHandle["recommendationId"]
            // A key that is present but holds null is rejected, because the id is a non-null Int.
            if (__recommendationId == null) {
               throw IllegalArgumentException("Argument \"recommendationId\" of type integer does not support null values")
            }
         } else {
            throw IllegalArgumentException("Required argument \"recommendationId\" is missing and does not have an android:defaultValue")
         }

         return DeleteRecommendationDialogArgs(__recommendationId)
      }
   }
}
