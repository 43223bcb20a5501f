/*
 * Carries the arguments of the cellar-location create/rename screen and converts them to and from
 * a Bundle or a SavedStateHandle for navigation. toBundle and toSavedStateHandle write each
 * property under a fixed string key, and fromBundle and fromSavedStateHandle read the same keys
 * back, so all four methods must agree on every key for a round trip to give an equal object. Only
 * createRenameAction is required; the other three fall back to -1 or null when their key is
 * absent. Object values are stored as Parcelable when their class implements it, otherwise as
 * Serializable.
 */
package com.briralia.vinify.ui.cellar

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.briralia.vinify.data.models.WineCellarLocation
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * Only createRenameAction lacks a default, and the readers below use the same -1 and null
 * fallbacks, so an absent key and an omitted constructor argument produce the same object.
 */
data class CreateRenameCellarLocationFragmentArgs(
    val createRenameAction: CreateRenameCellarLocationFragment.CreateRenameActions,
    val parentId: Int = -1,
    val cellarLocationIdToRefresh: Int = -1,
    val wineCellarLocation: WineCellarLocation? = null,
) : NavArgs {
    /**
     * Both ints are always written, even at -1, so reading them back never relies on the
     * missing-key fallback.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("parentId", this.parentId)
        // The check is on the declared class, not the instance, so every call takes the same
        // branch. Parcelable is tried first, so a type implementing both interfaces is stored as
        // Parcelable. A Kotlin enum passes the Serializable test because every enum is
        // Serializable.
        if (Parcelable::class.java.isAssignableFrom(CreateRenameCellarLocationFragment.CreateRenameActions::class.java)) {
            result.putParcelable("create_rename_action", this.createRenameAction as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CreateRenameCellarLocationFragment.CreateRenameActions::class.java)) {
            result.putSerializable("create_rename_action", this.createRenameAction as Serializable)
        } else {
            throw UnsupportedOperationException(
                CreateRenameCellarLocationFragment.CreateRenameActions::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        result.putInt("cellarLocationIdToRefresh", this.cellarLocationIdToRefresh)
        // This value has no throwing fallback: if WineCellarLocation implements neither interface,
        // no entry is written and fromBundle yields null.
        if (Parcelable::class.java.isAssignableFrom(WineCellarLocation::class.java)) {
            // The nullable cast lets a null location through. The key is then stored with a null
            // value, and fromBundle, finding the key present, reads null back.
            result.putParcelable("wine_cellar_location", this.wineCellarLocation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(WineCellarLocation::class.java)) {
            result.putSerializable("wine_cellar_location", this.wineCellarLocation as Serializable?)
        }
        return result
    }

    /**
     * Mirrors toBundle key by key, with the same class checks choosing how each object is stored,
     * so fromSavedStateHandle can rebuild the same object.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["parentId"] = this.parentId
        if (Parcelable::class.java.isAssignableFrom(CreateRenameCellarLocationFragment.CreateRenameActions::class.java)) {
            result["create_rename_action"] = this.createRenameAction as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(CreateRenameCellarLocationFragment.CreateRenameActions::class.java)) {
            result["create_rename_action"] = this.createRenameAction as Serializable
        } else {
            throw UnsupportedOperationException(
                        CreateRenameCellarLocationFragment.CreateRenameActions::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        result["cellarLocationIdToRefresh"] = this.cellarLocationIdToRefresh
        if (Parcelable::class.java.isAssignableFrom(WineCellarLocation::class.java)) {
            result["wine_cellar_location"] = this.wineCellarLocation as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(WineCellarLocation::class.java)) {
            result["wine_cellar_location"] = this.wineCellarLocation as Serializable?
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateRenameCellarLocationFragmentArgs {
            var parentId = -1
            // Sets this class's loader before any read, so Parcelable or Serializable values of
            // app classes can be rebuilt when the Bundle is unmarshalled.
            bundle.classLoader = CreateRenameCellarLocationFragmentArgs::class.java.classLoader
            if (bundle.containsKey("parentId")) {
                // getInt returns 0, not -1, when the key holds null or a non-Int value, so only a
                // missing key gives the -1 default.
                parentId = bundle.getInt("parentId")
            }

            val createRenameAction: CreateRenameCellarLocationFragment.CreateRenameActions
            if (!bundle.containsKey("create_rename_action")) {
                throw IllegalArgumentException("Required argument \"create_rename_action\" is missing and does not have an android:defaultValue")
            } else {
                if (!Parcelable::class.java.isAssignableFrom(CreateRenameCellarLocationFragment.CreateRenameActions::class.java) && !Serializable::class.java.isAssignableFrom(
                        CreateRenameCellarLocationFragment.CreateRenameActions::class.java)
                ) {
                    throw UnsupportedOperationException(
                        CreateRenameCellarLocationFragment.CreateRenameActions::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                // The cast accepts null so that a stored null reaches the elvis and fails with a
                // clear message. A value of another type instead fails the cast with
                // ClassCastException.
                createRenameAction =
                    bundle["create_rename_action"] as CreateRenameCellarLocationFragment.CreateRenameActions?
                        ?: throw IllegalArgumentException("Argument \"create_rename_action\" is marked as non-null but was passed a null value.")
            }

            var cellarLocationIdToRefresh = -1
            if (bundle.containsKey("cellarLocationIdToRefresh")) {
                cellarLocationIdToRefresh = bundle.getInt("cellarLocationIdToRefresh")
            }

            val wineCellarLocation: WineCellarLocation?
            if (bundle.containsKey("wine_cellar_location")) {
                if (!Parcelable::class.java.isAssignableFrom(WineCellarLocation::class.java) && !Serializable::class.java.isAssignableFrom(
                        WineCellarLocation::class.java)
                ) {
                    throw UnsupportedOperationException(
                        WineCellarLocation::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                // There is no null check here: a stored null, which toBundle writes for a null
                // location, becomes a null property.
                wineCellarLocation = bundle["wine_cellar_location"] as WineCellarLocation?
            } else {
                wineCellarLocation = null
            }

            return CreateRenameCellarLocationFragmentArgs(
                createRenameAction, parentId, cellarLocationIdToRefresh, wineCellarLocation
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CreateRenameCellarLocationFragmentArgs {
            val parentId: Int
            if (savedStateHandle.contains("parentId")) {
                // Unlike fromBundle, a key that is present but holds null is an error here instead
                // of becoming 0.
                parentId = savedStateHandle["parentId"] ?:
                    throw IllegalArgumentException("Argument \"parentId\" of type integer does not support null values")
            } else {
                parentId = -1
            }

            val createRenameAction: CreateRenameCellarLocationFragment.CreateRenameActions
            if (!savedStateHandle.contains("create_rename_action")) {
                throw IllegalArgumentException("Required argument \"create_rename_action\" is missing and does not have an android:defaultValue")
            } else {
                if (!Parcelable::class.java.isAssignableFrom(CreateRenameCellarLocationFragment.CreateRenameActions::class.java) &&
                    !Serializable::class.java.isAssignableFrom(CreateRenameCellarLocationFragment.CreateRenameActions::class.java)
                ) {
                    throw UnsupportedOperationException(
                        CreateRenameCellarLocationFragment.CreateRenameActions::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                // The value's type is inferred from the declared val. A stored null fails through
                // the elvis, as in fromBundle.
                createRenameAction =
                    savedStateHandle["create_rename_action"] ?:
                        throw IllegalArgumentException("Argument \"create_rename_action\" is marked as non-null but was passed a null value")
            }

            val cellarLocationIdToRefresh: Int
            if (savedStateHandle.contains("cellarLocationIdToRefresh")) {
                // This follows the same rule as parentId: a key that is present but null throws,
                // and an absent key gives -1. For example, a handle holding only
                // create_rename_action yields -1, -1 and a null location.
                cellarLocationIdToRefresh = savedStateHandle[
                    "cellarLocationIdToRefresh"] ?: throw IllegalArgumentException("Argument \"cellarLocationIdToRefresh\" of type integer does not support null values")
            } else {
                cellarLocationIdToRefresh = -1
            }

            val wineCellarLocation: WineCellarLocation?
            if (savedStateHandle.contains("wine_cellar_location")) {
                if (!Parcelable::class.java.isAssignableFrom(WineCellarLocation::class.java) &&
                    !Serializable::class.java.isAssignableFrom(WineCellarLocation::class.java)) {
                    throw UnsupportedOperationException(
                        WineCellarLocation::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                // A present but null value is accepted here, matching the nullable property.
                wineCellarLocation = savedStateHandle["wine_cellar_location"]
            } else {
                wineCellarLocation = null
            }

            return CreateRenameCellarLocationFragmentArgs(
                createRenameAction, parentId, cellarLocationIdToRefresh, wineCellarLocation
            )
        }
    }
}
