/*
 * Carries the two navigation arguments for the region ranking screen, a region and a user id, and
 * converts them to and from a Bundle or a SavedStateHandle under the keys "region" and "userId".
 * The writers choose Parcelable or Serializable storage by checking at runtime which interface the
 * region's class implements, and throw if it implements neither. The readers require both keys,
 * reject a null region and throw IllegalArgumentException on any gap, so what toBundle writes
 * reads back through fromBundle, and likewise for the handle pair.
 */
package com.briralia.vinify.ui.ranking

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.briralia.vinify.data.models.UserRank.UserRankRegion
import java.io.Serializable

data class RegionRankingFragmentArgs(
  val region: UserRankRegion,
  val userId: Int
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a region class implementing both is always
    // stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(UserRankRegion::class.java)) {
      result.putParcelable("region", this.region as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UserRankRegion::class.java)) {
      result.putSerializable("region", this.region as Serializable)
    } else {
      throw UnsupportedOperationException(UserRankRegion::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // userId is a primitive Int, so it is written without any null or type check.
    result.putInt("userId", this.userId)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(UserRankRegion::class.java)) {
      // The same Parcelable-first choice as in toBundle, so both stores hold the region in the
      // same form.
      result.set("region", this.region as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UserRankRegion::class.java)) {
      result.set("region", this.region as Serializable)
    } else {
      throw UnsupportedOperationException(UserRankRegion::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("userId", this.userId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RegionRankingFragmentArgs {
      // The class loader is set before reading so the bundle can rebuild the region's own class
      // when it unparcels it.
      bundle.setClassLoader(RegionRankingFragmentArgs::class.java.classLoader)
      val __region : UserRankRegion?
      if (bundle.containsKey("region")) {
        if (Parcelable::class.java.isAssignableFrom(UserRankRegion::class.java) ||
            Serializable::class.java.isAssignableFrom(UserRankRegion::class.java)) {
          // A stored value of some other type fails this cast with a ClassCastException rather
          // than the argument errors below.
          __region = bundle.get("region") as UserRankRegion?
        } else {
          throw UnsupportedOperationException(UserRankRegion::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__region == null) {
          throw IllegalArgumentException("Argument \"region\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"region\" is missing and does not have an android:defaultValue")
      }
      val __userId : Int
      if (bundle.containsKey("userId")) {
        // getInt is reached only after containsKey because it returns 0 for a missing key, which
        // would look like a real user id of 0.
        __userId = bundle.getInt("userId")
      } else {
        throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
      }
      return RegionRankingFragmentArgs(__region, __userId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RegionRankingFragmentArgs {
      val __region : UserRankRegion?
      if (savedStateHandle.contains("region")) {
        if (Parcelable::class.java.isAssignableFrom(UserRankRegion::class.java) ||
            Serializable::class.java.isAssignableFrom(UserRankRegion::class.java)) {
          __region = savedStateHandle.get<UserRankRegion?>("region")
        } else {
          throw UnsupportedOperationException(UserRankRegion::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__region == null) {
          throw IllegalArgumentException("Argument \"region\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"region\" is missing and does not have an android:defaultValue")
      }
      val __userId : Int?
      if (savedStateHandle.contains("userId")) {
        // The handle holds boxed values, so unlike the Bundle path the Int can come back null and
        // is rejected explicitly.
        __userId = savedStateHandle.get<Int?>("userId")
        if (__userId == null) {
          throw IllegalArgumentException("Argument \"userId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
      }
      return RegionRankingFragmentArgs(__region, __userId)
    }
  }
}
