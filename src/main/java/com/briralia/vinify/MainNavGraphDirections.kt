/*
 * Builds the NavDirections objects for the global actions of the main navigation graph. Each
 * factory in the companion object either wraps its arguments in a private data class that
 * implements NavDirections, or returns an ActionOnlyNavDirections when the action takes no
 * arguments. A NavController given one of these reads actionId to find the action, then reads
 * arguments to get a Bundle that is built anew on each read. The Bundle keys form the contract
 * with the receiving screens, and several keys differ from the property names. Typed objects are
 * stored as Parcelable or Serializable, chosen by a class check each time the Bundle is built.
 */
package com.briralia.vinify

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.briralia.vinify.data.models.DropdownFilter.FilterType
import com.briralia.vinify.data.models.Filter
import com.briralia.vinify.data.models.Filter.Category
import com.briralia.vinify.data.models.TaggedUser
import com.briralia.vinify.data.models.UserRank.UserRankRegion
import com.briralia.vinify.data.models.Wine
import com.briralia.vinify.data.models.WinesCellarWinesList.WineCellarWine
import com.briralia.vinify.data.models.requests.CreateCellarWineRequest
import com.briralia.vinify.ui.cellar.stockcount.stock_count_records.StockCountRecordsViewModel.RecordWithQuantity
import com.briralia.vinify.ui.filterwine.filter.FilterFor
import com.briralia.vinify.ui.guide.Guide
import com.briralia.vinify.ui.item_options_dialog.ItemOptionsBottomSheet.OptionsDialogItemType
import com.briralia.vinify.ui.recommendation.RecommendationToWrite
import com.briralia.vinify.ui.winelocations.WineLocationsViewModel.WineLocationsViewType
import com.briralia.vinify.ui.wineprofile.tastingnote.UploadImageFor
import com.briralia.vinify.ui.wineprofile.tastingnote.WriteTastingNoteSearchLocationFragment
import com.briralia.vinify.ui.wineprofile.tastingnote.WriteTastingNoteSearchLocationFragment.SearchLocationType
import java.io.Serializable

/**
 * The private constructor means this outer class is never instantiated. Every data class below is
 * also private, so callers can only get directions through the companion factories, and they only
 * ever hold the NavDirections interface.
 */
class MainNavGraphDirections private constructor() {
  /**
   * Carries a wine into the tasting-note graph. vintage and tastingNote may be null.
   * Bundle.putString stores a null value under its key rather than leaving the key out.
   */
  private data class ActionGlobalTastingNoteNavGraph(
    public val wineId: Int,
    public val wineName: String,
    public val vintage: String? = null,
    public val tastingNote: String? = null
  ) : NavDirections {
    /**
     * Fixed for each class. This resource id names the action in the navigation graph, and
     * NavController rejects an id that the current graph cannot resolve.
     */
    public override val actionId: Int = R.id.action_global_tastingNoteNavGraph

    /**
     * A getter, not a stored value. Every read builds a fresh Bundle from the current properties,
     * so editing a returned Bundle has no effect on this object or on later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The property wineId is written under the key wineMainProfileId, so the receiver must
        // read that key. For example, wineId 42 and wineName "A" with the defaults give
        // {wineMainProfileId=42, vintage=null, wineName=A, tastingNote=null}.
        result.putInt("wineMainProfileId", this.wineId)
        result.putString("vintage", this.vintage)
        result.putString("wineName", this.wineName)
        result.putString("tastingNote", this.tastingNote)
        return result
      }
  }

  /**
   * Same key mapping as the tasting-note graph action, minus tastingNote. wineId again travels as
   * wineMainProfileId, and a missing vintage is stored as null.
   */
  private data class ActionGlobalTasteNavGraph(
    public val wineId: Int,
    public val wineName: String,
    public val vintage: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_tasteNavGraph

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("wineMainProfileId", this.wineId)
        result.putString("wineName", this.wineName)
        result.putString("vintage", this.vintage)
        return result
      }
  }

  /**
   * choiceList is required. selectedPosition defaults to 0, and both are always written as ints,
   * so the receiver always finds both keys.
   */
  private data class ActionGlobalSortWineDialogFragment(
    public val choiceList: Int,
    public val selectedPosition: Int = 0
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_sortWineDialogFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("selectedPosition", this.selectedPosition)
        result.putInt("choiceList", this.choiceList)
        return result
      }
  }

  /**
   * First of the classes that carry a required typed object. How that object is stored depends on
   * the runtime class checks in arguments.
   */
  private data class ActionGlobalMainBottomSheetFragment(
    public val filterFor: FilterFor,
    public val isFromUserProfile: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_mainBottomSheetFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isFromUserProfile", this.isFromUserProfile)
        // The check is made on the declared class FilterFor, not on the value, so the same branch
        // runs on every read. Parcelable wins if a type implements both. Enums pass the
        // Serializable test because java.lang.Enum implements Serializable, which is why the
        // message mentions them.
        if (Parcelable::class.java.isAssignableFrom(FilterFor::class.java)) {
          result.putParcelable("filterFor", this.filterFor as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FilterFor::class.java)) {
          result.putSerializable("filterFor", this.filterFor as Serializable)
        } else {
          // Reached only when FilterFor implements neither interface. The exception is thrown when
          // arguments is read, not when the factory builds the object, so the failure shows up
          // only at navigation time.
          throw UnsupportedOperationException(FilterFor::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Same required-object pattern as filterFor. uploadImageType is stored as Parcelable or
   * Serializable, and if its class is neither, reading arguments throws
   * UnsupportedOperationException.
   */
  private data class ActionGlobalUploadImageDialogFragment(
    public val uploadImageType: UploadImageFor
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_uploadImageDialogFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(UploadImageFor::class.java)) {
          result.putParcelable("uploadImageType", this.uploadImageType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UploadImageFor::class.java)) {
          result.putSerializable("uploadImageType", this.uploadImageType as Serializable)
        } else {
          throw UnsupportedOperationException(UploadImageFor::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Every argument has a default, so a bare call gives {isAvailableOnline=false, storeCount=0,
   * url="", mainProfileId=-1, wineName=""}. wineName is nullable but defaults to an empty string,
   * so an explicit null and an omitted name reach the receiver as different values.
   */
  private data class ActionGlobalBuyingOptionDialogFragment(
    public val isAvailableOnline: Boolean = false,
    public val storeCount: Int = 0,
    public val url: String = "",
    public val mainProfileId: Int = -1,
    public val wineName: String? = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_buyingOptionDialogFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isAvailableOnline", this.isAvailableOnline)
        result.putInt("storeCount", this.storeCount)
        result.putString("url", this.url)
        result.putInt("mainProfileId", this.mainProfileId)
        result.putString("wineName", this.wineName)
        return result
      }
  }

  /**
   * Holds the same single openFiltersDialog flag under the same key as
   * ActionGlobalToFragmentSearch. The two classes differ only in actionId, so the action chosen in
   * the graph is what separates them.
   */
  private data class ActionGlobalFragmentSearch(
    public val openFiltersDialog: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_fragment_search

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("openFiltersDialog", this.openFiltersDialog)
        return result
      }
  }

  /**
   * All six arguments are optional. A bare call stores clickedId=0, wineId=0, wineName=null,
   * vintageId=-1, mainProfileId=-1 and preSelectedTab=-1. Here wineId keeps its own key, unlike
   * the graph actions above, which rename it to wineMainProfileId.
   */
  private data class ActionGlobalTastingNoteFragment(
    public val clickedId: Int = 0,
    public val wineId: Int = 0,
    public val wineName: String? = null,
    public val vintageId: Int = -1,
    public val mainProfileId: Int = -1,
    public val preSelectedTab: Int = -1
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_tastingNoteFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("clickedId", this.clickedId)
        result.putInt("wineId", this.wineId)
        result.putString("wineName", this.wineName)
        result.putInt("vintageId", this.vintageId)
        result.putInt("mainProfileId", this.mainProfileId)
        result.putInt("preSelectedTab", this.preSelectedTab)
        return result
      }
  }

  /**
   * Both keys are always written, so the receiver cannot tell an omitted userId from an explicit
   * 0, or an omitted isFromMenu from an explicit false.
   */
  private data class ActionGlobalProfileFragment(
    public val isFromMenu: Boolean = false,
    public val userId: Int = 0
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_profileFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isFromMenu", this.isFromMenu)
        result.putInt("userId", this.userId)
        return result
      }
  }

  /**
   * viewType is a plain Int that defaults to 1, not a typed enum, so any integer passes through
   * unchecked. storePreselectionId defaults to 0.
   */
  private data class ActionGlobalFindStoreFragment(
    public val viewType: Int = 1,
    public val storePreselectionId: Int = 0
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_findStoreFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("viewType", this.viewType)
        result.putInt("storePreselectionId", this.storePreselectionId)
        return result
      }
  }

  /**
   * errorMessage is a non-null Kotlin String with no default, so every caller supplies a message
   * and the Bundle never holds null under this key.
   */
  private data class ActionGlobalErrorMessageDialogFragment(
    public val errorMessage: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_errorMessageDialogFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("errorMessage", this.errorMessage)
        return result
      }
  }

  /**
   * currentProfession is required and non-null. It is the only argument and is stored as a plain
   * String.
   */
  private data class ActionGlobalUserProfessionBottomSheetFragment(
    public val currentProfession: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_userProfessionBottomSheetFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("currentProfession", this.currentProfession)
        return result
      }
  }

  /**
   * eventId has no default, so every caller must supply the event id explicitly.
   */
  private data class ActionGlobalToEventProfileFragment(
    public val eventId: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_to_eventProfileFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("eventId", this.eventId)
        return result
      }
  }

  /**
   * Twin of ActionGlobalFragmentSearch, with the same key and the same default of false. Only the
   * action id differs.
   */
  private data class ActionGlobalToFragmentSearch(
    public val openFiltersDialog: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_to_fragment_search

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("openFiltersDialog", this.openFiltersDialog)
        return result
      }
  }

  /**
   * userId and userName are required. preOpenTab defaults to 0 and is always written alongside
   * them.
   */
  private data class ActionGlobalToUserFollowsPreview(
    public val userId: Int,
    public val userName: String,
    public val preOpenTab: Int = 0
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_to_userFollowsPreview

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("userId", this.userId)
        result.putString("userName", this.userName)
        result.putInt("preOpenTab", this.preOpenTab)
        return result
      }
  }

  /**
   * Both userId and position are required ints with no defaults, so the caller decides which
   * position is shown expanded.
   */
  private data class ActionGlobalToUserProfileStatsExpanded(
    public val userId: Int,
    public val position: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_to_userProfileStatsExpanded

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("userId", this.userId)
        result.putInt("position", this.position)
        return result
      }
  }

  /**
   * image is the only nullable value here. avgPoints goes in through putFloat, so the receiver
   * must read it as a Float. The three optional ids default to -1 and are always written: a call
   * that sets only countryId 5 still stores regionId=-1 and producerId=-1.
   */
  private data class ActionGlobalToUserProfileStatsDetails(
    public val userId: Int,
    public val image: String?,
    public val name: String,
    public val rateNumber: Int,
    public val avgPoints: Float,
    public val countryId: Int = -1,
    public val regionId: Int = -1,
    public val producerId: Int = -1
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_to_userProfileStatsDetails

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("userId", this.userId)
        result.putString("image", this.image)
        result.putString("name", this.name)
        result.putInt("rateNumber", this.rateNumber)
        result.putFloat("avgPoints", this.avgPoints)
        result.putInt("countryId", this.countryId)
        result.putInt("regionId", this.regionId)
        result.putInt("producerId", this.producerId)
        return result
      }
  }

  /**
   * Same three arguments, keys and defaults as ActionGlobalLocationProfileFragment; only the
   * action id differs. A call with just a deep-link id stores locationId=-1 and reviewIndex=-1
   * alongside that string.
   */
  private data class ActionGlobalToLocationProfileFragment(
    public val locationId: Int = -1,
    public val reviewIndex: Int = -1,
    public val deepLinkLocationProfileId: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_to_locationProfileFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("locationId", this.locationId)
        result.putInt("reviewIndex", this.reviewIndex)
        result.putString("deepLinkLocationProfileId", this.deepLinkLocationProfileId)
        return result
      }
  }

  /**
   * Twin of ActionGlobalToLocationProfileFragment. A bare call stores locationId=-1,
   * reviewIndex=-1 and a null deepLinkLocationProfileId.
   */
  private data class ActionGlobalLocationProfileFragment(
    public val locationId: Int = -1,
    public val reviewIndex: Int = -1,
    public val deepLinkLocationProfileId: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_locationProfileFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("locationId", this.locationId)
        result.putInt("reviewIndex", this.reviewIndex)
        result.putString("deepLinkLocationProfileId", this.deepLinkLocationProfileId)
        return result
      }
  }

  /**
   * storeId is required and is the only argument.
   */
  private data class ActionGlobalStoreProfileFragment(
    public val storeId: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_storeProfileFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("storeId", this.storeId)
        return result
      }
  }

  /**
   * url is required and non-null, and it is stored exactly as passed, with no parsing or
   * validation in this class.
   */
  private data class ActionGlobalWebViewFragment(
    public val url: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_webViewFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        return result
      }
  }

  /**
   * lastAddedVinifyWineId defaults to -1 and navigateBackAfterCreatingWine to false. Both are
   * always written, even when they keep those defaults.
   */
  private data class ActionGlobalAddWineToCellarFragment(
    public val lastAddedVinifyWineId: Int = -1,
    public val navigateBackAfterCreatingWine: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_addWineToCellarFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("lastAddedVinifyWineId", this.lastAddedVinifyWineId)
        result.putBoolean("navigateBackAfterCreatingWine", this.navigateBackAfterCreatingWine)
        return result
      }
  }

  /**
   * Three nullable objects, a bottle count that defaults to 0, and a flag that defaults to true. A
   * bare call therefore stores null entries for the three object keys, rather than leaving those
   * keys out.
   */
  private data class ActionGlobalCreateCellarWineMainBottomSheetDialogFragment(
    public val wine: Wine? = null,
    public val wineCellarWine: WineCellarWine? = null,
    public val newBottlesCount: Int = 0,
    public val createWineRequest: CreateCellarWineRequest? = null,
    public val createCellarWine: Boolean = true
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_global_createCellarWineMainBottomSheetDialogFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Unlike the required objects, these nullable ones have no else branch. If Wine
        // implemented neither interface, the wine key would be left out instead of an exception
        // being thrown. The cast to Parcelable? lets a null wine through as a null entry.
        if (Parcelable::class.java.isAssignableFrom(Wine::class.java)) {
          result.putParcelable("wine", this.wine as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Wine::class.java)) {
          result.putSerializable("wine", this.wine as Serializable?)
        }
        // wineCellarWine follows the same nullable pattern, under a key identical to its property
        // name.
        if (Parcelable::class.java.isAssignableFrom(WineCellarWine::class.java)) {
          result.putParcelable("wineCellarWine", this.wineCellarWine as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(WineCellarWine::class.java)) {
          result.putSerializable("wineCellarWine", this.wineCellarWine as Serializable?)
        }
        result.putInt("newBottlesCount", this.newBottlesCount)
        // The property createWineRequest is stored under the snake_case key create_wine_request,
        // unlike its camelCase neighbours, so the receiver must use that spelling.
        if (Parcelable::class.java.isAssignableFrom(CreateCellarWineRequest::class.java)) {
          result.putParcelable("create_wine_request", this.createWineRequest as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CreateCellarWineRequest::class.java)) {
          result.putSerializable("create_wine_request", this.createWineRequest as Serializable?)
        }
        result.putBoolean("createCellarWine", this.createCellarWine)
        return result
      }
  }

  /**
   * The selected users travel as one array, and the data class keeps the caller's array reference.
   */
  private data class ActionGlobalSelectUsersFragment(
    public val selectedUsers: Array<TaggedUser>
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_selectUsersFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The cast to Array<Parcelable> is checked against the runtime array class. It passes only
        // when TaggedUser is a Parcelable type, and otherwise throws ClassCastException while
        // arguments is being read.
        result.putParcelableArray("selectedUsers", this.selectedUsers as Array<Parcelable>)
        return result
      }
  }

  /**
   * Both arguments default to null. recommendationToWrite uses the nullable class-check path, so a
   * null value is stored as a null entry.
   */
  private data class ActionGlobalRecommendationFragment(
    public val recommendationToWrite: RecommendationToWrite? = null,
    public val recommendationForm: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_recommendationFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(RecommendationToWrite::class.java)) {
          result.putParcelable("recommendationToWrite", this.recommendationToWrite as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RecommendationToWrite::class.java)) {
          result.putSerializable("recommendationToWrite", this.recommendationToWrite as
              Serializable?)
        }
        result.putString("recommendationForm", this.recommendationForm)
        return result
      }
  }

  /**
   * note is nullable but has no default, so callers must pass it explicitly, even when they pass
   * null.
   */
  private data class ActionGlobalEditCellarWineNoteBottomSheet(
    public val note: String?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_editCellarWineNoteBottomSheet

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("note", this.note)
        return result
      }
  }

  /**
   * The required item type is stored under the snake_case key option_dialog_item_type. If its
   * class is neither Parcelable nor Serializable, reading arguments throws before
   * isTastingNotePrivate is added.
   */
  private data class ActionGlobalItemOptionsBottomSheet(
    public val optionDialogItemType: OptionsDialogItemType,
    public val isTastingNotePrivate: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_itemOptionsBottomSheet

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(OptionsDialogItemType::class.java)) {
          result.putParcelable("option_dialog_item_type", this.optionDialogItemType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OptionsDialogItemType::class.java)) {
          result.putSerializable("option_dialog_item_type", this.optionDialogItemType as
              Serializable)
        } else {
          throw UnsupportedOperationException(OptionsDialogItemType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isTastingNotePrivate", this.isTastingNotePrivate)
        return result
      }
  }

  /**
   * selectedRegion is a plain Int, unlike the UserRankRegion object that the region ranking action
   * carries.
   */
  private data class ActionGlobalSelectRegionBottomSheet(
    public val selectedRegion: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_selectRegionBottomSheet

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("selectedRegion", this.selectedRegion)
        return result
      }
  }

  /**
   * region is a required typed object that follows the checked path with an exception branch.
   * userId is written after it, so the exception leaves no partly filled Bundle to the caller.
   */
  private data class ActionGlobalRegionRankingFragment(
    public val region: UserRankRegion,
    public val userId: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_regionRankingFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(UserRankRegion::class.java)) {
          result.putParcelable("region", this.region as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserRankRegion::class.java)) {
          result.putSerializable("region", this.region as Serializable)
        } else {
          throw UnsupportedOperationException(UserRankRegion::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("userId", this.userId)
        return result
      }
  }

  /**
   * userId is required and is the only argument.
   */
  private data class ActionGlobalOverallRankingFragment(
    public val userId: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_overallRankingFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("userId", this.userId)
        return result
      }
  }

  /**
   * viewType is non-null with a default of LIST, yet like the nullable objects it has no else
   * branch. If neither interface fits, the viewType key is left out. A null enabledFilterKeys is
   * stored as a null entry.
   */
  private data class ActionGlobalWineLocationsFragment(
    public val viewType: WineLocationsViewType = WineLocationsViewType.LIST,
    public val enabledFilterKeys: Array<String>? = null,
    public val openCitySelection: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_wineLocationsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(WineLocationsViewType::class.java)) {
          result.putParcelable("viewType", this.viewType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WineLocationsViewType::class.java)) {
          result.putSerializable("viewType", this.viewType as Serializable)
        }
        result.putStringArray("enabledFilterKeys", this.enabledFilterKeys)
        result.putBoolean("openCitySelection", this.openCitySelection)
        return result
      }
  }

  /**
   * All three arguments are required. filters uses the same array cast as selectedUsers, so Filter
   * must be Parcelable. filterType throws if neither interface fits, and selectedFiltersIds is a
   * plain String array.
   */
  private data class ActionGlobalFilterSelectionBottomSheet(
    public val filters: Array<Filter>,
    public val filterType: FilterType,
    public val selectedFiltersIds: Array<String>
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_filterSelectionBottomSheet

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelableArray("filters", this.filters as Array<Parcelable>)
        if (Parcelable::class.java.isAssignableFrom(FilterType::class.java)) {
          result.putParcelable("filterType", this.filterType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FilterType::class.java)) {
          result.putSerializable("filterType", this.filterType as Serializable)
        } else {
          throw UnsupportedOperationException(FilterType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putStringArray("selectedFiltersIds", this.selectedFiltersIds)
        return result
      }
  }

  /**
   * showUncategorized defaults to true, so omitting it means the same as passing true, not false.
   */
  private data class ActionGlobalSelectCellarLocationFragment(
    public val showUncategorized: Boolean = true
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_selectCellarLocationFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("showUncategorized", this.showUncategorized)
        return result
      }
  }

  /**
   * categories relies on the Parcelable array cast, so Category must be Parcelable. The selected
   * ids travel as a primitive IntArray under selectedCategoriesIds.
   */
  private data class ActionGlobalSelectCategoryBottomSheetFragment(
    public val categories: Array<Category>,
    public val selectedCategoriesIds: IntArray
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_selectCategoryBottomSheetFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelableArray("categories", this.categories as Array<Parcelable>)
        result.putIntArray("selectedCategoriesIds", this.selectedCategoriesIds)
        return result
      }
  }

  /**
   * guide is required. Reading arguments throws if the Guide class implements neither Parcelable
   * nor Serializable.
   */
  private data class ActionGlobalGuideBottomSheetDialog(
    public val guide: Guide
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_guideBottomSheetDialog

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Guide::class.java)) {
          result.putParcelable("guide", this.guide as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Guide::class.java)) {
          result.putSerializable("guide", this.guide as Serializable)
        } else {
          throw UnsupportedOperationException(Guide::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * wines uses the Parcelable array cast, so WineCellarWine must be Parcelable.
   * destinationLocationId is required and has no sentinel default.
   */
  private data class ActionGlobalMoveWinesBottomSheetFragment(
    public val wines: Array<WineCellarWine>,
    public val destinationLocationId: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_moveWinesBottomSheetFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelableArray("wines", this.wines as Array<Parcelable>)
        result.putInt("destinationLocationId", this.destinationLocationId)
        return result
      }
  }

  /**
   * record is required and follows the checked path. The Bundle holds only this one object.
   */
  private data class ActionGlobalCountCentilitersBottomSheetFragment(
    public val record: RecordWithQuantity
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_countCentilitersBottomSheetFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(RecordWithQuantity::class.java)) {
          result.putParcelable("record", this.record as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RecordWithQuantity::class.java)) {
          result.putSerializable("record", this.record as Serializable)
        } else {
          throw UnsupportedOperationException(RecordWithQuantity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * imageUrl is required and stored as a plain String.
   */
  private data class ActionGlobalZoomableImageDialog(
    public val imageUrl: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_zoomableImageDialog

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("imageUrl", this.imageUrl)
        return result
      }
  }

  /**
   * The default is SearchLocationType.RECOMMENDATION, and the key is the snake_case
   * search_location_type. As with viewType above, there is no else branch, so an unsupported class
   * would leave the key out.
   */
  private data class ActionGlobalWriteTastingNoteSearchLocationFragment(
    public val searchLocationType: SearchLocationType =
        WriteTastingNoteSearchLocationFragment.SearchLocationType.RECOMMENDATION
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_global_write_tasting_note_search_location_fragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SearchLocationType::class.java)) {
          result.putParcelable("search_location_type", this.searchLocationType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SearchLocationType::class.java)) {
          result.putSerializable("search_location_type", this.searchLocationType as Serializable)
        }
        return result
      }
  }

  /**
   * Both ids are required ints with no defaults.
   */
  private data class ActionGlobalWineListBottomSheet(
    public val wineListId: Int,
    public val cellarId: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_wineListBottomSheet

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("wineListId", this.wineListId)
        result.putInt("cellarId", this.cellarId)
        return result
      }
  }

  /**
   * Each factory passes all of its parameters straight into the matching private class. The values
   * a caller gets by omitting an argument therefore come from the factory's own defaults.
   */
  public companion object {
    /**
     * Actions without arguments use ActionOnlyNavDirections, whose arguments property is an empty
     * Bundle.
     */
    public fun actionGlobalAuthNavGraph(): NavDirections {
      return ActionOnlyNavDirections(R.id.action_global_authNavGraph)
    }

    /**
     * wineId is required and ends up under the key wineMainProfileId.
     */
    public fun actionGlobalTastingNoteNavGraph(
      wineId: Int,
      wineName: String,
      vintage: String? = null,
      tastingNote: String? = null
    ): NavDirections {
      return ActionGlobalTastingNoteNavGraph(wineId, wineName, vintage, tastingNote)
    }

    public fun actionGlobalTasteNavGraph(
      wineId: Int,
      wineName: String,
      vintage: String? = null
    ): NavDirections {
      return ActionGlobalTasteNavGraph(wineId, wineName, vintage)
    }

    /**
     * Only choiceList is required; selectedPosition falls back to 0.
     */
    public fun actionGlobalSortWineDialogFragment(choiceList: Int, selectedPosition: Int = 0):
        NavDirections {
      return ActionGlobalSortWineDialogFragment(choiceList, selectedPosition)
    }

    public fun actionGlobalSortTastingNoteDialogFragment(): NavDirections {
      return ActionOnlyNavDirections(R.id.action_global_sortTastingNoteDialogFragment)
    }

    /**
     * filterFor must have a Parcelable or Serializable class. Otherwise the error appears only
     * when arguments is read, not here.
     */
    public fun actionGlobalMainBottomSheetFragment(filterFor: FilterFor, isFromUserProfile: Boolean
        = false): NavDirections {
      return ActionGlobalMainBottomSheetFragment(filterFor, isFromUserProfile)
    }

    public fun actionGlobalSortVintageDialogFragment(): NavDirections {
      return ActionOnlyNavDirections(R.id.action_global_sortVintageDialogFragment)
    }

    public fun actionGlobalUploadImageDialogFragment(uploadImageType: UploadImageFor):
        NavDirections {
      return ActionGlobalUploadImageDialogFragment(uploadImageType)
    }

    /**
     * With no arguments, this returns directions whose Bundle holds an empty url, a -1 profile id
     * and an empty wineName.
     */
    public fun actionGlobalBuyingOptionDialogFragment(
      isAvailableOnline: Boolean = false,
      storeCount: Int = 0,
      url: String = "",
      mainProfileId: Int = -1,
      wineName: String? = ""
    ): NavDirections {
      return ActionGlobalBuyingOptionDialogFragment(isAvailableOnline, storeCount, url,
          mainProfileId, wineName)
    }

    /**
     * A different action id from actionGlobalAuthNavGraph. Both carry no arguments.
     */
    public fun actionGlobalAuthGraph(): NavDirections {
      return ActionOnlyNavDirections(R.id.action_global_authGraph)
    }

    /**
     * Pairs with actionGlobalToFragmentSearch, which takes the same argument but targets another
     * action id.
     */
    public fun actionGlobalFragmentSearch(openFiltersDialog: Boolean = false): NavDirections {
      return ActionGlobalFragmentSearch(openFiltersDialog)
    }

    public fun actionGlobalFragmentProfileSettings(): NavDirections {
      return ActionOnlyNavDirections(R.id.action_global_fragment_profile_settings)
    }

    /**
     * Every parameter is optional, so callers set only the fields they know and the rest keep 0 or
     * -1.
     */
    public fun actionGlobalTastingNoteFragment(
      clickedId: Int = 0,
      wineId: Int = 0,
      wineName: String? = null,
      vintageId: Int = -1,
      mainProfileId: Int = -1,
      preSelectedTab: Int = -1
    ): NavDirections {
      return ActionGlobalTastingNoteFragment(clickedId, wineId, wineName, vintageId, mainProfileId,
          preSelectedTab)
    }

    /**
     * A bare call sends userId 0 with isFromMenu false.
     */
    public fun actionGlobalProfileFragment(isFromMenu: Boolean = false, userId: Int = 0):
        NavDirections {
      return ActionGlobalProfileFragment(isFromMenu, userId)
    }

    public fun actionGlobalFindStoreFragment(viewType: Int = 1, storePreselectionId: Int = 0):
        NavDirections {
      return ActionGlobalFindStoreFragment(viewType, storePreselectionId)
    }

    public fun actionGlobalErrorMessageDialogFragment(errorMessage: String): NavDirections {
      return ActionGlobalErrorMessageDialogFragment(errorMessage)
    }

    public fun actionGlobalUserProfessionBottomSheetFragment(currentProfession: String):
        NavDirections {
      return ActionGlobalUserProfessionBottomSheetFragment(currentProfession)
    }

    public fun actionGlobalNotificationsFragment(): NavDirections {
      return ActionOnlyNavDirections(R.id.action_global_notificationsFragment)
    }

    public fun actionGlobalToEventProfileFragment(eventId: Int): NavDirections {
      return ActionGlobalToEventProfileFragment(eventId)
    }

    public fun actionGlobalToWineOfTheWeek(): NavDirections {
      return ActionOnlyNavDirections(R.id.action_global_to_wine_of_the_week)
    }

    public fun actionGlobalToFragmentSearch(openFiltersDialog: Boolean = false): NavDirections {
      return ActionGlobalToFragmentSearch(openFiltersDialog)
    }

    public fun actionGlobalToUserFollowsPreview(
      userId: Int,
      userName: String,
      preOpenTab: Int = 0
    ): NavDirections {
      return ActionGlobalToUserFollowsPreview(userId, userName, preOpenTab)
    }

    public fun actionGlobalToUserProfileStatsExpanded(userId: Int, position: Int): NavDirections {
      return ActionGlobalToUserProfileStatsExpanded(userId, position)
    }

    /**
     * The five leading parameters are required. The three trailing ids default to -1 when the
     * stats are not tied to a country, region or producer.
     */
    public fun actionGlobalToUserProfileStatsDetails(
      userId: Int,
      image: String?,
      name: String,
      rateNumber: Int,
      avgPoints: Float,
      countryId: Int = -1,
      regionId: Int = -1,
      producerId: Int = -1
    ): NavDirections {
      return ActionGlobalToUserProfileStatsDetails(userId, image, name, rateNumber, avgPoints,
          countryId, regionId, producerId)
    }

    /**
     * Same parameters as actionGlobalLocationProfileFragment, routed through a different action
     * id.
     */
    public fun actionGlobalToLocationProfileFragment(
      locationId: Int = -1,
      reviewIndex: Int = -1,
      deepLinkLocationProfileId: String? = null
    ): NavDirections {
      return ActionGlobalToLocationProfileFragment(locationId, reviewIndex,
          deepLinkLocationProfileId)
    }

    public fun actionGlobalLocationProfileSearchWinesFragment(): NavDirections {
      return ActionOnlyNavDirections(R.id.action_global_locationProfileSearchWinesFragment)
    }

    public fun actionGlobalLocationProfileFragment(
      locationId: Int = -1,
      reviewIndex: Int = -1,
      deepLinkLocationProfileId: String? = null
    ): NavDirections {
      return ActionGlobalLocationProfileFragment(locationId, reviewIndex,
          deepLinkLocationProfileId)
    }

    public fun actionGlobalStoreProfileFragment(storeId: Int): NavDirections {
      return ActionGlobalStoreProfileFragment(storeId)
    }

    public fun actionGlobalWebViewFragment(url: String): NavDirections {
      return ActionGlobalWebViewFragment(url)
    }

    /**
     * Defaults give lastAddedVinifyWineId -1 and navigateBackAfterCreatingWine false.
     */
    public fun actionGlobalAddWineToCellarFragment(lastAddedVinifyWineId: Int = -1,
        navigateBackAfterCreatingWine: Boolean = false): NavDirections {
      return ActionGlobalAddWineToCellarFragment(lastAddedVinifyWineId,
          navigateBackAfterCreatingWine)
    }

    /**
     * Every parameter is optional. A bare call sends three null objects, a count of 0 and
     * createCellarWine true.
     */
    public fun actionGlobalCreateCellarWineMainBottomSheetDialogFragment(
      wine: Wine? = null,
      wineCellarWine: WineCellarWine? = null,
      newBottlesCount: Int = 0,
      createWineRequest: CreateCellarWineRequest? = null,
      createCellarWine: Boolean = true
    ): NavDirections {
      return ActionGlobalCreateCellarWineMainBottomSheetDialogFragment(wine, wineCellarWine,
          newBottlesCount, createWineRequest, createCellarWine)
    }

    public fun actionGlobalNotificationSettingsFragment(): NavDirections {
      return ActionOnlyNavDirections(R.id.action_global_notificationSettingsFragment)
    }

    /**
     * The array must hold Parcelable TaggedUser values, or reading arguments fails on the array
     * cast.
     */
    public fun actionGlobalSelectUsersFragment(selectedUsers: Array<TaggedUser>): NavDirections {
      return ActionGlobalSelectUsersFragment(selectedUsers)
    }

    public fun actionGlobalRecommendationFragment(
      recommendationToWrite: RecommendationToWrite? = null,
      recommendationForm: String? = null
    ): NavDirections {
      return ActionGlobalRecommendationFragment(recommendationToWrite, recommendationForm)
    }

    /**
     * isTastingNotePrivate is only meaningful alongside the item type and defaults to false.
     */
    public fun actionGlobalItemOptionsBottomSheet(
      optionDialogItemType: OptionsDialogItemType,
      isTastingNotePrivate: Boolean = false
    ): NavDirections {
      return ActionGlobalItemOptionsBottomSheet(optionDialogItemType, isTastingNotePrivate)
    }

    public fun actionGlobalSelectRegionBottomSheet(selectedRegion: Int): NavDirections {
      return ActionGlobalSelectRegionBottomSheet(selectedRegion)
    }

    public fun actionGlobalRegionRankingFragment(region: UserRankRegion, userId: Int):
        NavDirections {
      return ActionGlobalRegionRankingFragment(region, userId)
    }

    public fun actionGlobalOverallRankingFragment(userId: Int): NavDirections {
      return ActionGlobalOverallRankingFragment(userId)
    }

    public fun actionGlobalFragmentEvents(): NavDirections {
      return ActionOnlyNavDirections(R.id.action_global_fragment_events)
    }

    public fun actionGlobalChooseStoresBottomSheet(): NavDirections {
      return ActionOnlyNavDirections(R.id.action_global_chooseStoresBottomSheet)
    }

    /**
     * Omitting viewType gives LIST, and omitting enabledFilterKeys stores a null array.
     */
    public fun actionGlobalWineLocationsFragment(
      viewType: WineLocationsViewType = WineLocationsViewType.LIST,
      enabledFilterKeys: Array<String>? = null,
      openCitySelection: Boolean = false
    ): NavDirections {
      return ActionGlobalWineLocationsFragment(viewType, enabledFilterKeys, openCitySelection)
    }

    /**
     * All three are required. filters and filterType must meet the same Parcelable requirements as
     * their data class.
     */
    public fun actionGlobalFilterSelectionBottomSheet(
      filters: Array<Filter>,
      filterType: FilterType,
      selectedFiltersIds: Array<String>
    ): NavDirections {
      return ActionGlobalFilterSelectionBottomSheet(filters, filterType, selectedFiltersIds)
    }

    public fun actionGlobalMyCellarFragment(): NavDirections {
      return ActionOnlyNavDirections(R.id.action_global_myCellarFragment)
    }

    public fun actionGlobalEditCellarWineNoteBottomSheet(note: String?): NavDirections {
      return ActionGlobalEditCellarWineNoteBottomSheet(note)
    }

    /**
     * A bare call keeps the uncategorized entry shown, because the default is true.
     */
    public fun actionGlobalSelectCellarLocationFragment(showUncategorized: Boolean = true):
        NavDirections {
      return ActionGlobalSelectCellarLocationFragment(showUncategorized)
    }

    /**
     * Category elements must be Parcelable for the array cast when the Bundle is built.
     */
    public fun actionGlobalSelectCategoryBottomSheetFragment(categories: Array<Category>,
        selectedCategoriesIds: IntArray): NavDirections {
      return ActionGlobalSelectCategoryBottomSheetFragment(categories, selectedCategoriesIds)
    }

    public fun actionGlobalStockCountFragment(): NavDirections {
      return ActionOnlyNavDirections(R.id.action_global_stockCountFragment)
    }

    public fun actionGlobalWineOfTheDayListFragment(): NavDirections {
      return ActionOnlyNavDirections(R.id.action_global_wineOfTheDayListFragment)
    }

    public fun actionGlobalGuideBottomSheetDialog(guide: Guide): NavDirections {
      return ActionGlobalGuideBottomSheetDialog(guide)
    }

    /**
     * WineCellarWine elements must be Parcelable for the array cast, and destinationLocationId is
     * required.
     */
    public fun actionGlobalMoveWinesBottomSheetFragment(wines: Array<WineCellarWine>,
        destinationLocationId: Int): NavDirections {
      return ActionGlobalMoveWinesBottomSheetFragment(wines, destinationLocationId)
    }

    public fun actionGlobalCountCentilitersBottomSheetFragment(record: RecordWithQuantity):
        NavDirections {
      return ActionGlobalCountCentilitersBottomSheetFragment(record)
    }

    public fun actionGlobalZoomableImageDialog(imageUrl: String): NavDirections {
      return ActionGlobalZoomableImageDialog(imageUrl)
    }

    /**
     * Defaults to the RECOMMENDATION search type when no type is given.
     */
    public fun actionGlobalWriteTastingNoteSearchLocationFragment(searchLocationType: SearchLocationType
        = WriteTastingNoteSearchLocationFragment.SearchLocationType.RECOMMENDATION): NavDirections {
      return ActionGlobalWriteTastingNoteSearchLocationFragment(searchLocationType)
    }

    public fun actionGlobalWineListBottomSheet(wineListId: Int, cellarId: Int): NavDirections {
      return ActionGlobalWineListBottomSheet(wineListId, cellarId)
    }
  }
}
