/*
 * Holds the one boolean navigation argument of the producer quick-access modal and converts it to
 * and from a Bundle and a SavedStateHandle under the key "isDefaultProducer". Both readers fall
 * back to true when the key is absent, which matches the constructor default. So each writer and
 * its matching reader give back an equal value.
 */
package com.briralia.filters.presentation.producer.quick_access

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ProducerQuickAccessModalArgs(
    val isDefaultProducer: Boolean = true,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProducerQuickAccessModalArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.classLoader = ProducerQuickAccessModalArgs::class.java.classLoader
            return ProducerQuickAccessModalArgs(
                isDefaultProducer = if (bundle.containsKey("isDefaultProducer")) {
                    bundle.getBoolean("isDefaultProducer")
                } else {
                    true
                },
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProducerQuickAccessModalArgs {
            val isDefaultProducer: Boolean? = if (savedStateHandle.contains("isDefaultProducer")) {
                savedStateHandle["isDefaultProducer"]
            } else {
                true
            }
            // Only a key that is present but holds null reaches this throw, because the field is a
            // non-null Boolean. A missing key never gets here, since it has already become true.
            if (isDefaultProducer == null) {
                throw IllegalArgumentException("Argument \"isDefaultProducer\" of type boolean does not support null values")
            }
            return ProducerQuickAccessModalArgs(
                isDefaultProducer = isDefaultProducer,
            )
        }
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isDefaultProducer", this.isDefaultProducer)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["isDefaultProducer"] = isDefaultProducer
        return result
    }
}
