/*
 * Carries the two optional arguments of the recommendation screen and converts them to and from a
 * Bundle or a SavedStateHandle under the fixed keys "recommendationToWrite" and
 * "recommendationForm". The to-methods write these keys and the from-methods read the same keys
 * back, so the key strings must match in all four places. Because RecommendationToWrite implements
 * Parcelable, the Parcelable branch is the one taken in each method. A key that is absent comes
 * back as null.
 */
package com.briralia.vinify.ui.recommendation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * Both properties default to null, so RecommendationFragmentArgs() with no arguments is a valid
 * value.
 */
data class RecommendationFragmentArgs(
        val recommendationToWrite: RecommendationToWrite? = null,
        val recommendationForm: String? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // isAssignableFrom tests the declared class, not the runtime value, so the branch is fixed
        // by the type; a null recommendationToWrite is still put under its key.
        if (Parcelable::class.java.isAssignableFrom(RecommendationToWrite::class.java)) {
            result.putParcelable("recommendationToWrite", this.recommendationToWrite as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RecommendationToWrite::class.java)) {
            result.putSerializable("recommendationToWrite", this.recommendationToWrite as Serializable?)
        }
        // The key is written even when the value is null, so a later containsKey check finds it
        // and reads back null.
        result.putString("recommendationForm", this.recommendationForm)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(RecommendationToWrite::class.java)) {
            result.set("recommendationToWrite", this.recommendationToWrite as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RecommendationToWrite::class.java)) {
            result.set("recommendationToWrite", this.recommendationToWrite as Serializable?)
        }
        result.set("recommendationForm", this.recommendationForm)
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): RecommendationFragmentArgs {
            // The class loader is set before reading so that unparceling can resolve the app's
            // RecommendationToWrite class.
            bundle.classLoader = RecommendationFragmentArgs::class.java.classLoader
            val __recommendationToWrite : RecommendationToWrite?
            if (bundle.containsKey("recommendationToWrite")) {
                if (Parcelable::class.java.isAssignableFrom(RecommendationToWrite::class.java) ||
                        Serializable::class.java.isAssignableFrom(RecommendationToWrite::class.java)) {
                    // The untyped Bundle.get is deprecated, which is why the method suppresses
                    // DEPRECATION; its result is cast to the nullable type.
                    __recommendationToWrite = bundle.get("recommendationToWrite") as RecommendationToWrite?
                } else {
                    throw UnsupportedOperationException(RecommendationToWrite::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __recommendationToWrite = null
            }
            val __recommendationForm : String?
            if (bundle.containsKey("recommendationForm")) {
                __recommendationForm = bundle.getString("recommendationForm")
            } else {
                __recommendationForm = null
            }
            return RecommendationFragmentArgs(__recommendationToWrite, __recommendationForm)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RecommendationFragmentArgs {
            val __recommendationToWrite : RecommendationToWrite?
            if (savedStateHandle.contains("recommendationToWrite")) {
                if (Parcelable::class.java.isAssignableFrom(RecommendationToWrite::class.java) ||
                        Serializable::class.java.isAssignableFrom(RecommendationToWrite::class.java)) {
                    // The generic get takes its type from the declared nullable
                    // RecommendationToWrite variable.
                    __recommendationToWrite = savedStateHandle.get("recommendationToWrite")
                } else {
                    throw UnsupportedOperationException(RecommendationToWrite::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __recommendationToWrite = null
            }
            val __recommendationForm : String?
            if (savedStateHandle.contains("recommendationForm")) {
                __recommendationForm = savedStateHandle.get("recommendationForm")
            } else {
                __recommendationForm = null
            }
            return RecommendationFragmentArgs(__recommendationToWrite, __recommendationForm)
        }
    }
}
