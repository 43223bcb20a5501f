/*
 * Builds the navigation directions for three global actions. A companion factory returns either an
 * argument-less direction or one of two private data classes. Their arguments getter copies the
 * stored constructor values into a fresh Bundle on every read. The destination must read each
 * value back under the same key string written here.
 */
package com.briralia.vinify

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.briralia.vinify.data.models.Wine
import com.briralia.vinify.data.models.WinesCellarWinesList.WineCellarWine
import com.briralia.vinify.data.models.requests.CreateCellarWineRequest
import java.io.Serializable

/**
 * The private constructor keeps the class from being created, so only the companion factories
 * below are reachable.
 */
class NavigationScanDirections private constructor() {
    /**
     * Values are kept as given and only turned into a Bundle when arguments is read. Being a data
     * class, two instances with equal values compare equal.
     */
    private data class ActionGlobalCreateCellarWineMainBottomSheetDialogFragment2(
        val wine: Wine?,
        val wineCellarWine: WineCellarWine?,
        val createCellarWine: Boolean,
        val createWineRequest: CreateCellarWineRequest?,
        val newBottlesCount: Int = 0
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_createCellarWineMainBottomSheetDialogFragment2

        override val arguments: Bundle
            /**
             * The suppressed warning concerns the casts below. Each cast runs only in the branch
             * whose class check has just passed for that declared type.
             */
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // The check tests the declared class, not the held value. A null wine still takes
                // the chosen branch and is stored as a null entry under "wine".
                if (Parcelable::class.java.isAssignableFrom(Wine::class.java)) {
                    result.putParcelable("wine", this.wine as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Wine::class.java)) {
                    result.putSerializable("wine", this.wine as Serializable?)
                } else {
                    // This branch is reached only when Wine implements neither interface, and then
                    // every read of arguments throws.
                    throw UnsupportedOperationException(Wine::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(WineCellarWine::class.java)) {
                    result.putParcelable("wineCellarWine", this.wineCellarWine as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(WineCellarWine::class.java)) {
                    result.putSerializable("wineCellarWine", this.wineCellarWine as Serializable?)
                } else {
                    throw UnsupportedOperationException(WineCellarWine::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // This key is always written. A caller that omitted the count passes the default,
                // so the destination gets 0.
                result.putInt("newBottlesCount", this.newBottlesCount)
                result.putBoolean("createCellarWine", this.createCellarWine)
                if (Parcelable::class.java.isAssignableFrom(CreateCellarWineRequest::class.java)) {
                    // The key "create_wine_request" differs from the property name, so the
                    // receiving side must look it up by this exact string.
                    result.putParcelable("create_wine_request", this.createWineRequest as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(CreateCellarWineRequest::class.java)) {
                    result.putSerializable("create_wine_request", this.createWineRequest as Serializable?)
                } else {
                    throw UnsupportedOperationException(CreateCellarWineRequest::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * This carries a single String and writes it with putString, so no type check is needed.
     */
    private data class ActionGlobalErrorMessageDialogFragment2(
        val errorMessage: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_errorMessageDialogFragment2

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("errorMessage", this.errorMessage)
                return result
            }
    }

    companion object {
        /**
         * The action carries only its id, and its arguments are an empty Bundle.
         */
        fun actionGlobalInvoiceSourceFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_global_invoiceSourceFragment)

        /**
         * This just wraps the parameters. Nothing is validated or serialized until the returned
         * direction's arguments are read.
         */
        fun actionGlobalCreateCellarWineMainBottomSheetDialogFragment2(
            wine: Wine?,
            wineCellarWine: WineCellarWine?,
            createCellarWine: Boolean,
            createWineRequest: CreateCellarWineRequest?,
            newBottlesCount: Int = 0
        ): NavDirections =
                ActionGlobalCreateCellarWineMainBottomSheetDialogFragment2(wine, wineCellarWine,
                        createCellarWine, createWineRequest, newBottlesCount)

        fun actionGlobalErrorMessageDialogFragment2(errorMessage: String): NavDirections =
                ActionGlobalErrorMessageDialogFragment2(errorMessage)
    }
}
