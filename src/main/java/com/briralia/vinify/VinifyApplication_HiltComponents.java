/*
 * Declares the Dagger component tree that Hilt uses to inject this app: one root @Component,
 * SingletonC, and seven @Subcomponent classes for the activity-retained, ViewModel, activity,
 * fragment, view, view-with-fragment and service lifetimes. Parent-child links come from the
 * nested builder modules. A component that lists a module such as ActivityCBuilderModule becomes
 * the parent of ActivityC, and the @Binds inside lets Hilt's runtime managers ask for a generic
 * builder type and receive the concrete Builder. Components list the modules whose bindings they
 * own and implement the injector and entry-point interfaces that Android classes use to pull
 * dependencies out of them. Components must be built top-down, because a child's builder is
 * reachable only through a parent that already exists.
 */
package com.briralia.vinify;

import com.briralia.app_update.di.ApiModule;
import com.briralia.app_update.presentation.AppUpdateViewModel_HiltModules;
import com.briralia.auth.presentation.createaccount.CreateAccountViewModel_HiltModules;
import com.briralia.auth.presentation.createaccount.basicinfo.EnterBasicInfoViewModel_HiltModules;
import com.briralia.auth.presentation.createaccount.profilesetup.business.BusinessProfileSetupViewModel_HiltModules;
import com.briralia.auth.presentation.createaccount.profilesetup.personal.PersonalProfileSetupViewModel_HiltModules;
import com.briralia.auth.presentation.createaccount.profilesetup.selectaddress.SelectAddressModal_GeneratedInjector;
import com.briralia.auth.presentation.createaccount.profilesetup.selectaddress.SelectAddressViewModel_HiltModules;
import com.briralia.auth.presentation.createaccount.profilesetup.selectcountry.SelectCountryModal_GeneratedInjector;
import com.briralia.auth.presentation.createaccount.profilesetup.selectcountry.SelectCountryViewModel_HiltModules;
import com.briralia.auth.presentation.createaccount.profilesetup.selectprofession.SelectProfessionModal_GeneratedInjector;
import com.briralia.auth.presentation.createaccount.profilesetup.selectprofession.SelectProfessionViewModel_HiltModules;
import com.briralia.auth.presentation.entry.EntryViewModel_HiltModules;
import com.briralia.auth.presentation.forgotpassword.emailsent.EmailSentViewModel_HiltModules;
import com.briralia.auth.presentation.forgotpassword.recoveryemail.EnterRecoveryEmailViewModel_HiltModules;
import com.briralia.auth.presentation.resetpassword.newpassword.NewPasswordViewModel_HiltModules;
import com.briralia.auth.presentation.signin.email.EnterEmailViewModel_HiltModules;
import com.briralia.auth.presentation.signin.password.EnterPasswordViewModel_HiltModules;
import com.briralia.auth.presentation.verifyemail.VerifyEmailViewModel_HiltModules;
import com.briralia.best_in_restaurants.di.HiltWrapper_MapperModule;
import com.briralia.best_in_restaurants.di.HiltWrapper_RepositoryModule;
import com.briralia.best_in_restaurants.presentation.BestInRestaurantsViewModel_HiltModules;
import com.briralia.bookmarks.presentation.BookmarksViewModel_HiltModules;
import com.briralia.core.di.AppModule;
import com.briralia.core.di.ContentResolverModule;
import com.briralia.core.di.PlacesModule;
import com.briralia.core.di.ViewModelModule;
import com.briralia.filters.presentation.FiltersViewModel_HiltModules;
import com.briralia.filters.presentation.city.CityViewModel_HiltModules;
import com.briralia.filters.presentation.expert.ExpertViewModel_HiltModules;
import com.briralia.filters.presentation.food_pairing.FoodPairingViewModel_HiltModules;
import com.briralia.filters.presentation.grape.GrapeViewModel_HiltModules;
import com.briralia.filters.presentation.navigation.FiltersGraph_GeneratedInjector;
import com.briralia.filters.presentation.origin.OriginViewModel_HiltModules;
import com.briralia.filters.presentation.origin.quick_access.OriginQuickAccessModal_GeneratedInjector;
import com.briralia.filters.presentation.price_range.PriceRangeQuickAccessModal_GeneratedInjector;
import com.briralia.filters.presentation.price_range.PriceRangeViewModel_HiltModules;
import com.briralia.filters.presentation.producer.ProducerViewModel_HiltModules;
import com.briralia.filters.presentation.producer.quick_access.ProducerQuickAccessModal_GeneratedInjector;
import com.briralia.filters.presentation.restaurant.RestaurantViewModel_HiltModules;
import com.briralia.filters.presentation.store.StoreViewModel_HiltModules;
import com.briralia.filters.presentation.store.quick_access.StoreQuickAccessModal_GeneratedInjector;
import com.briralia.filters.presentation.style.StyleQuickAccessModal_GeneratedInjector;
import com.briralia.filters.presentation.style.StyleViewModel_HiltModules;
import com.briralia.filters.presentation.vintage.VintageViewModel_HiltModules;
import com.briralia.global_search.presentation.GlobalSearchViewModel_HiltModules;
import com.briralia.home.navigation.HomeGraphViewModel_HiltModules;
import com.briralia.home.navigation.HomeGraph_GeneratedInjector;
import com.briralia.home.presentation.HomeViewModel_HiltModules;
import com.briralia.home.presentation.article.ArticleViewModel_HiltModules;
import com.briralia.home.presentation.events.EventsViewModel_HiltModules;
import com.briralia.home.presentation.following_feed.FollowingFeedViewModel_HiltModules;
import com.briralia.home.presentation.latest_feed.LatestFeedViewModel_HiltModules;
import com.briralia.home.presentation.recommendation_set_location.RecommendationSetLocationViewModel_HiltModules;
import com.briralia.home.presentation.stores.StoresViewModel_HiltModules;
import com.briralia.home.presentation.tasting_note_wine_search.TastingNoteWineSearchViewModel_HiltModules;
import com.briralia.home.presentation.wine_additions.WineAdditionsViewModel_HiltModules;
import com.briralia.home.presentation.wine_of_the_day.WineOfTheDayViewModel_HiltModules;
import com.briralia.imageupload.presentation.UploadImageModal_GeneratedInjector;
import com.briralia.recommendation.presentation.delete_recommendation.DeleteRecommendationDialog_GeneratedInjector;
import com.briralia.recommendation.presentation.delete_recommendation.DeleteRecommendationViewModel_HiltModules;
import com.briralia.search_results.presentation.SearchResultsViewModel_HiltModules;
import com.briralia.taste.presentation.TasteModal_GeneratedInjector;
import com.briralia.taste.presentation.TasteViewModel_HiltModules;
import com.briralia.tastingnote.presentation.TastingNoteViewModel_HiltModules;
import com.briralia.tastingnote.presentation.deletetastingnote.DeleteTastingNoteDialog_GeneratedInjector;
import com.briralia.tastingnote.presentation.deletetastingnote.DeleteTastingNoteViewModel_HiltModules;
import com.briralia.tastingnote.presentation.setlocation.SetLocationViewModel_HiltModules;
import com.briralia.tastingnote.presentation.tagusers.TagUsersViewModel_HiltModules;
import com.briralia.translator.di.HiltWrapper_TranslatorModule;
import com.briralia.vinify.di.NetworkModule;
import com.briralia.vinify.firebase.VinifyFirebaseMessagingService_GeneratedInjector;
import com.briralia.vinify.ui.MainActivityViewModel_HiltModules;
import com.briralia.vinify.ui.MainActivity_GeneratedInjector;
import com.briralia.vinify.ui.barcodescan.BarCodeScanFragment_GeneratedInjector;
import com.briralia.vinify.ui.cellar.CellarLocationOptionsDialogFragment_GeneratedInjector;
import com.briralia.vinify.ui.cellar.CellarViewModel_HiltModules;
import com.briralia.vinify.ui.cellar.CellarWineOptionsDialogFragment_GeneratedInjector;
import com.briralia.vinify.ui.cellar.CreateRenameCellarLocationFragment_GeneratedInjector;
import com.briralia.vinify.ui.cellar.MyCellarFragment_GeneratedInjector;
import com.briralia.vinify.ui.cellar.addwinetocellar.CreateCellarWineFragment_GeneratedInjector;
import com.briralia.vinify.ui.cellar.addwinetocellar.CreateCellarWineMainBottomSheetDialogFragment_GeneratedInjector;
import com.briralia.vinify.ui.cellar.addwinetocellar.CreateCellarWineViewModel_HiltModules;
import com.briralia.vinify.ui.cellar.addwinetocellar.editcustomwine.EditCustomWineFragment_GeneratedInjector;
import com.briralia.vinify.ui.cellar.addwinetocellar.editcustomwine.EditCustomWineMainBottomSheetDialogFragment_GeneratedInjector;
import com.briralia.vinify.ui.cellar.addwinetocellar.editcustomwine.EditCustomWineViewModel_HiltModules;
import com.briralia.vinify.ui.cellar.addwinetocellar.searchwine.AddWineToCellarFragment_GeneratedInjector;
import com.briralia.vinify.ui.cellar.addwinetocellar.searchwine.AddWineToCellarViewModel_HiltModules;
import com.briralia.vinify.ui.cellar.addwinetocellar.select_cellar_location.SelectCellarLocationFragment_GeneratedInjector;
import com.briralia.vinify.ui.cellar.addwinetocellar.select_cellar_location.SelectCellarLocationViewModel_HiltModules;
import com.briralia.vinify.ui.cellar.addwinetocellar.select_grape.SelectGrapeViewModel_HiltModules;
import com.briralia.vinify.ui.cellar.cellarprofile.CellarProfileBottomSheet_GeneratedInjector;
import com.briralia.vinify.ui.cellar.cellarprofile.CellarProfileViewModel_HiltModules;
import com.briralia.vinify.ui.cellar.cellarprofile.private_note.PrivateNoteViewModel_HiltModules;
import com.briralia.vinify.ui.cellar.cellarprofile.select_origin.SelectOriginViewModel_HiltModules;
import com.briralia.vinify.ui.cellar.choose_location.ChooseLocationViewModel_HiltModules;
import com.briralia.vinify.ui.cellar.move_wines.MoveWinesBottomSheetFragment_GeneratedInjector;
import com.briralia.vinify.ui.cellar.move_wines.MoveWinesViewModel_HiltModules;
import com.briralia.vinify.ui.cellar.stockcount.StockCountFragment_GeneratedInjector;
import com.briralia.vinify.ui.cellar.stockcount.StockCountViewModel_HiltModules;
import com.briralia.vinify.ui.cellar.stockcount.count_cl.CountCentilitersViewModel_HiltModules;
import com.briralia.vinify.ui.cellar.stockcount.create_count.CreateCellarCountBottomSheet_GeneratedInjector;
import com.briralia.vinify.ui.cellar.stockcount.create_count.CreateCellarCountViewModel_HiltModules;
import com.briralia.vinify.ui.cellar.stockcount.stock_count_options.StockCountOptionsBottomSheet_GeneratedInjector;
import com.briralia.vinify.ui.cellar.stockcount.stock_count_options.StockCountOptionsViewModel_HiltModules;
import com.briralia.vinify.ui.cellar.stockcount.stock_count_records.StockCountRecordsFragment_GeneratedInjector;
import com.briralia.vinify.ui.cellar.stockcount.stock_count_records.StockCountRecordsViewModel_HiltModules;
import com.briralia.vinify.ui.cellar.stockcount.stock_count_records.settings.StockCountRecordSettingsFragment_GeneratedInjector;
import com.briralia.vinify.ui.cellar.stockcount.stock_count_records.settings.StockCountRecordSettingsViewModel_HiltModules;
import com.briralia.vinify.ui.choosestores.ChooseStoresBottomSheet_GeneratedInjector;
import com.briralia.vinify.ui.choosestores.ChooseStoresViewModel_HiltModules;
import com.briralia.vinify.ui.errormessage.ErrorMessageDialogFragment_GeneratedInjector;
import com.briralia.vinify.ui.eventprofile.EventProfileFragment_GeneratedInjector;
import com.briralia.vinify.ui.eventprofile.EventProfileViewModel_HiltModules;
import com.briralia.vinify.ui.eventprofile.EventProfileWineListFragment_GeneratedInjector;
import com.briralia.vinify.ui.eventprofile.WineListFragment_GeneratedInjector;
import com.briralia.vinify.ui.events.EventsFragment_GeneratedInjector;
import com.briralia.vinify.ui.filterselection.FilterSelectionBottomSheet_GeneratedInjector;
import com.briralia.vinify.ui.filterselection.FilterSelectionViewModel_HiltModules;
import com.briralia.vinify.ui.filterwine.FilterViewModel_HiltModules;
import com.briralia.vinify.ui.filterwine.MainBottomSheetFragment_GeneratedInjector;
import com.briralia.vinify.ui.filterwine.expert.ExpertsBottomSheetFragment_GeneratedInjector;
import com.briralia.vinify.ui.filterwine.filter.FilterWineBottomSheetFragment_GeneratedInjector;
import com.briralia.vinify.ui.filterwine.other.OthersBottomSheetFragment_GeneratedInjector;
import com.briralia.vinify.ui.filterwine.store.StoresBottomSheetFragment_GeneratedInjector;
import com.briralia.vinify.ui.findstore.FindStoreFragment_GeneratedInjector;
import com.briralia.vinify.ui.home.HomeFragment_GeneratedInjector;
import com.briralia.vinify.ui.home.UnfollowConfirmationDialogFragment_GeneratedInjector;
import com.briralia.vinify.ui.home.feed_models.RecommendationInModel;
import com.briralia.vinify.ui.home.feed_models.TastingNoteModel;
import com.briralia.vinify.ui.invoice_scan.invoice_image_scan_options.InvoiceScanOptionsBottomSheet_GeneratedInjector;
import com.briralia.vinify.ui.invoice_scan.invoice_scan_loading.InvoiceScanLoadingFragment_GeneratedInjector;
import com.briralia.vinify.ui.invoice_scan.invoice_scanned_wines.InvoiceScannedWinesFragment_GeneratedInjector;
import com.briralia.vinify.ui.invoice_scan.invoice_scanned_wines.InvoiceScannedWinesViewModel_HiltModules;
import com.briralia.vinify.ui.invoice_scan.invoice_scanned_wines.edit_match.EditMatchFragment_GeneratedInjector;
import com.briralia.vinify.ui.invoice_scan.invoice_scanned_wines.edit_match.EditMatchViewModel_HiltModules;
import com.briralia.vinify.ui.invoice_scan.invoice_scanned_wines.set_vintage.SetVintageBottomSheetFragment_GeneratedInjector;
import com.briralia.vinify.ui.invoice_scan.invoice_source.InvoiceSourceFragment_GeneratedInjector;
import com.briralia.vinify.ui.item_options_dialog.ItemOptionsBottomSheet_GeneratedInjector;
import com.briralia.vinify.ui.locationadditions.LocationAdditionsFragment_GeneratedInjector;
import com.briralia.vinify.ui.locationadditions.LocationAdditionsViewModel_HiltModules;
import com.briralia.vinify.ui.locationprofile.LocationProfileFiltersBottomSheet_GeneratedInjector;
import com.briralia.vinify.ui.locationprofile.LocationProfileFragment_GeneratedInjector;
import com.briralia.vinify.ui.locationprofile.LocationProfileReviewsFragment_GeneratedInjector;
import com.briralia.vinify.ui.locationprofile.LocationProfileSearchWinesFragment_GeneratedInjector;
import com.briralia.vinify.ui.locationprofile.LocationProfileTastingNotesViewModel_HiltModules;
import com.briralia.vinify.ui.locationprofile.LocationProfileViewModel_HiltModules;
import com.briralia.vinify.ui.locationprofile.SelectCategoryBottomSheetViewModel_HiltModules;
import com.briralia.vinify.ui.locationprofile.SelectCategoryBottomSheet_GeneratedInjector;
import com.briralia.vinify.ui.notifications.NotificationsFragment_GeneratedInjector;
import com.briralia.vinify.ui.notifications.NotificationsViewModel_HiltModules;
import com.briralia.vinify.ui.notificationsettings.NotificationSettingsFragment_GeneratedInjector;
import com.briralia.vinify.ui.notificationsettings.NotificationSettingsViewModel_HiltModules;
import com.briralia.vinify.ui.ranking.OverallRankingFragment_GeneratedInjector;
import com.briralia.vinify.ui.ranking.OverallRankingViewModel_HiltModules;
import com.briralia.vinify.ui.ranking.RegionRankingFragment_GeneratedInjector;
import com.briralia.vinify.ui.ranking.RegionRankingViewModel_HiltModules;
import com.briralia.vinify.ui.ranking.select_region.SelectRegionBottomSheet_GeneratedInjector;
import com.briralia.vinify.ui.ranking.select_region.SelectRegionViewModel_HiltModules;
import com.briralia.vinify.ui.recommendation.RecommendationFragment_GeneratedInjector;
import com.briralia.vinify.ui.recommendation.RecommendationViewModel_HiltModules;
import com.briralia.vinify.ui.search.SearchFragment_GeneratedInjector;
import com.briralia.vinify.ui.search.SearchViewModel_HiltModules;
import com.briralia.vinify.ui.search.SearchWinesFragment_GeneratedInjector;
import com.briralia.vinify.ui.search.SearchWinesViewModel_HiltModules;
import com.briralia.vinify.ui.selectusers.SelectUsersFragment_GeneratedInjector;
import com.briralia.vinify.ui.selectusers.SelectUsersViewModel_HiltModules;
import com.briralia.vinify.ui.sortnote.SortTastingNoteDialogFragment_GeneratedInjector;
import com.briralia.vinify.ui.sortvintage.SortVintageDialogFragment_GeneratedInjector;
import com.briralia.vinify.ui.sortwine.SortWineDialogFragment_GeneratedInjector;
import com.briralia.vinify.ui.storeprofile.StoreProfileFragment_GeneratedInjector;
import com.briralia.vinify.ui.storeprofile.StoreProfileViewModel_HiltModules;
import com.briralia.vinify.ui.userprofile.StatsDetailsViewModel_HiltModules;
import com.briralia.vinify.ui.userprofile.StatsExpandedPageFragment_GeneratedInjector;
import com.briralia.vinify.ui.userprofile.UserProfileFragment_GeneratedInjector;
import com.briralia.vinify.ui.userprofile.UserProfileSettingsFragment_GeneratedInjector;
import com.briralia.vinify.ui.userprofile.UserProfileSettingsViewModel_HiltModules;
import com.briralia.vinify.ui.userprofile.UserProfileStatsExpandedFragment_GeneratedInjector;
import com.briralia.vinify.ui.userprofile.UserProfileStatsFragment_GeneratedInjector;
import com.briralia.vinify.ui.userprofile.UserProfileViewModel_HiltModules;
import com.briralia.vinify.ui.userprofile.UserStatsDetailsFragment_GeneratedInjector;
import com.briralia.vinify.ui.userprofile.UserStatsViewModel_HiltModules;
import com.briralia.vinify.ui.userprofile.follow.FollowViewModel_HiltModules;
import com.briralia.vinify.ui.userprofile.follow.FollowsFragment_GeneratedInjector;
import com.briralia.vinify.ui.userprofile.follow.FollowsPreviewFragment_GeneratedInjector;
import com.briralia.vinify.ui.userprofile.followinglocations.FollowingLocationsFragment_GeneratedInjector;
import com.briralia.vinify.ui.userprofile.followinglocations.FollowingLocationsViewModel_HiltModules;
import com.briralia.vinify.ui.userprofile.updateuserprofile.DeactivateAccountFragment_GeneratedInjector;
import com.briralia.vinify.ui.userprofile.updateuserprofile.UpdateBioFragment_GeneratedInjector;
import com.briralia.vinify.ui.userprofile.updateuserprofile.UpdateEmailFragment_GeneratedInjector;
import com.briralia.vinify.ui.userprofile.updateuserprofile.UpdateFullNameFragment_GeneratedInjector;
import com.briralia.vinify.ui.userprofile.updateuserprofile.UpdatePasswordFragment_GeneratedInjector;
import com.briralia.vinify.ui.userprofile.updateuserprofile.UpdateRepeatPassword_GeneratedInjector;
import com.briralia.vinify.ui.userprofile.updateuserprofile.UpdateVerifyFragment_GeneratedInjector;
import com.briralia.vinify.ui.userprofile.userprofilereviews.UserProfileReviewsFragment_GeneratedInjector;
import com.briralia.vinify.ui.userprofile.userprofilesearch.UserProfileSearchFragment_GeneratedInjector;
import com.briralia.vinify.ui.userprofile.userprofilesearch.UserProfileSearchViewModel_HiltModules;
import com.briralia.vinify.ui.wine_list_dialog.WineListBottomSheet_GeneratedInjector;
import com.briralia.vinify.ui.wine_list_settings.WineListSettingsFragment_GeneratedInjector;
import com.briralia.vinify.ui.wine_list_settings.WineListSettingsOptionBottomSheet_GeneratedInjector;
import com.briralia.vinify.ui.wine_list_settings.WineListSettingsViewModel_HiltModules;
import com.briralia.vinify.ui.winelocations.WineLocationsFragment_GeneratedInjector;
import com.briralia.vinify.ui.winelocations.WineLocationsViewModel_HiltModules;
import com.briralia.vinify.ui.winelocations.choosecity.ChooseCityBottomSheet_GeneratedInjector;
import com.briralia.vinify.ui.winelocations.choosecity.ChooseCityViewModel_HiltModules;
import com.briralia.vinify.ui.wineoftheday.WineOfTheDayListFragment_GeneratedInjector;
import com.briralia.vinify.ui.wineoftheday.WineOfTheDayListViewModel_HiltModules;
import com.briralia.vinify.ui.wineofweek.WineOfTheWeekViewModel_HiltModules;
import com.briralia.vinify.ui.wineprofile.WineProfileFragment_GeneratedInjector;
import com.briralia.vinify.ui.wineprofile.WineProfileViewModel_HiltModules;
import com.briralia.vinify.ui.wineprofile.placeslist.PlacesListFragment_GeneratedInjector;
import com.briralia.vinify.ui.wineprofile.placeslist.PlacesListViewModel_HiltModules;
import com.briralia.vinify.ui.wineprofile.placesmap.PlacesMapFragment_GeneratedInjector;
import com.briralia.vinify.ui.wineprofile.reviewimage.ReviewCustomWineImageFragment_GeneratedInjector;
import com.briralia.vinify.ui.wineprofile.tastingnote.TastingNoteFragment_GeneratedInjector;
import com.briralia.vinify.ui.wineprofile.tastingnote.WineProfileHorizontalTastingNoteModel;
import com.briralia.vinify.ui.wineprofile.tastingnote.WriteTastingNoteSearchLocationFragment_GeneratedInjector;
import com.briralia.vinify.ui.wineprofile.tastingnote.WriteTastingNoteSearchLocationViewModel_HiltModules;
import com.briralia.vinify.ui.wineprofile.vintage.VintageFragment_GeneratedInjector;
import com.briralia.wine_profile.presentation.buying_locations.BuyingLocationsViewModel_HiltModules;
import com.briralia.wine_profile.presentation.vintages.VintagesViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class VinifyApplication_HiltComponents {
  /**
   * Private so the holder is never instantiated. Nothing here needs an instance, since every
   * member is a nested interface or static class.
   */
  private VinifyApplication_HiltComponents() {}

  /**
   * Declares ViewModelC as a child of whichever component installs this module. That component is
   * ActivityRetainedC, which lists it among its modules. Because of that placement,
   * ViewModel-scoped objects can depend on activity-retained and singleton bindings but not on
   * activity- or fragment-level ones. Moving this module to another component would change which
   * bindings every ViewModel can see.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed by SingletonC, so ActivityRetainedC is a direct child of the root and sits between
   * the application and the activities. A retained component can outlive a single activity
   * instance across configuration changes. For that reason the ViewModel key modules and the
   * ViewModel builder module are attached here rather than to ActivityC.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Maps Hilt's generic ActivityRetainedComponentBuilder to ActivityRetainedC.Builder.
     * SingletonC implements
     * HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, and
     * that entry point's accessor returns the generic type. If this binding is removed, the
     * accessor has nothing to return and Dagger rejects the graph.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Also installed by SingletonC, which makes ServiceC a direct child of the root rather than part
   * of any activity branch. Services can therefore reach singleton bindings but nothing
   * activity-retained, activity-scoped or fragment-scoped.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Gives ServiceComponentManager.ServiceComponentBuilderEntryPoint, which SingletonC
     * implements, a concrete ServiceC.Builder under the generic ServiceComponentBuilder type. This
     * is the route by which a service obtains its component from the application component.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each ActivityC is created beneath a retained component and
   * can reach retained-scoped objects. A new ActivityC per activity instance can therefore share
   * state that survives recreation through the retained parent, while its own activity-scoped
   * objects are rebuilt.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Backs ActivityComponentManager.ActivityComponentBuilderEntryPoint, which ActivityRetainedC
     * implements. The activity's component manager reads the generic ActivityComponentBuilder from
     * the retained component and receives ActivityC.Builder.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in ActivityC, which places fragments under their host activity. Fragment bindings
   * can use activity-scoped objects, and a FragmentC cannot be built before its activity's
   * ActivityC exists.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Backs FragmentComponentManager.FragmentComponentBuilderEntryPoint on ActivityC by mapping
     * the generic FragmentComponentBuilder to FragmentC.Builder. This is how a fragment reaches
     * its builder through the host activity.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Also installed in ActivityC, so ViewC is a sibling of FragmentC under the activity rather than
   * a child of it. Views tied directly to an activity get a ViewC, not a fragment-level component,
   * and cannot see fragment-scoped bindings.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Supplies ViewC.Builder under Hilt's generic ViewComponentBuilder type, reached through
     * ViewComponentManager.ViewComponentBuilderEntryPoint, which ActivityC implements.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * This is the only module FragmentC lists, and it makes ViewWithFragmentC a child of FragmentC.
   * Views created inside a fragment can therefore reach fragment, activity, retained and singleton
   * bindings, one level deeper than a ViewC.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Serves ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, implemented by
     * FragmentC, with ViewWithFragmentC.Builder under the generic ViewWithFragmentComponentBuilder
     * type.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Holds the per-ViewModel bindings. Each ViewModel's BindsModule here pairs with the KeyModule
   * of the same class in ActivityRetainedC, so adding or removing a ViewModel means editing both
   * lists together. When two ViewModels share a simple name across packages (EventsViewModel,
   * HomeViewModel, SelectGrapeViewModel, StoreViewModel, TastingNoteViewModel,
   * WineProfileViewModel), one is imported and the others are written fully qualified; any new
   * clash needs the same treatment. HiltWrapper_HiltViewModelFactory_ViewModelModule and
   * ViewModelModule are the two entries that are not BindsModules.
   */
  @Subcomponent(
      modules = {
          AddWineToCellarViewModel_HiltModules.BindsModule.class,
          AppUpdateViewModel_HiltModules.BindsModule.class,
          ArticleViewModel_HiltModules.BindsModule.class,
          BestInRestaurantsViewModel_HiltModules.BindsModule.class,
          BookmarksViewModel_HiltModules.BindsModule.class,
          BusinessProfileSetupViewModel_HiltModules.BindsModule.class,
          BuyingLocationsViewModel_HiltModules.BindsModule.class,
          CellarProfileViewModel_HiltModules.BindsModule.class,
          CellarViewModel_HiltModules.BindsModule.class,
          ChooseCityViewModel_HiltModules.BindsModule.class,
          ChooseLocationViewModel_HiltModules.BindsModule.class,
          ChooseStoresViewModel_HiltModules.BindsModule.class,
          CityViewModel_HiltModules.BindsModule.class,
          CountCentilitersViewModel_HiltModules.BindsModule.class,
          CreateAccountViewModel_HiltModules.BindsModule.class,
          CreateCellarCountViewModel_HiltModules.BindsModule.class,
          CreateCellarWineViewModel_HiltModules.BindsModule.class,
          DeleteRecommendationViewModel_HiltModules.BindsModule.class,
          DeleteTastingNoteViewModel_HiltModules.BindsModule.class,
          EditCustomWineViewModel_HiltModules.BindsModule.class,
          EditMatchViewModel_HiltModules.BindsModule.class,
          EmailSentViewModel_HiltModules.BindsModule.class,
          EnterBasicInfoViewModel_HiltModules.BindsModule.class,
          EnterEmailViewModel_HiltModules.BindsModule.class,
          EnterPasswordViewModel_HiltModules.BindsModule.class,
          EnterRecoveryEmailViewModel_HiltModules.BindsModule.class,
          EntryViewModel_HiltModules.BindsModule.class,
          EventProfileViewModel_HiltModules.BindsModule.class,
          EventsViewModel_HiltModules.BindsModule.class,
          com.briralia.vinify.ui.events.EventsViewModel_HiltModules.BindsModule.class,
          ExpertViewModel_HiltModules.BindsModule.class,
          FilterSelectionViewModel_HiltModules.BindsModule.class,
          FilterViewModel_HiltModules.BindsModule.class,
          FiltersViewModel_HiltModules.BindsModule.class,
          FollowViewModel_HiltModules.BindsModule.class,
          FollowingFeedViewModel_HiltModules.BindsModule.class,
          FollowingLocationsViewModel_HiltModules.BindsModule.class,
          FoodPairingViewModel_HiltModules.BindsModule.class,
          GlobalSearchViewModel_HiltModules.BindsModule.class,
          GrapeViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeGraphViewModel_HiltModules.BindsModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          com.briralia.vinify.ui.home.HomeViewModel_HiltModules.BindsModule.class,
          InvoiceScannedWinesViewModel_HiltModules.BindsModule.class,
          LatestFeedViewModel_HiltModules.BindsModule.class,
          LocationAdditionsViewModel_HiltModules.BindsModule.class,
          LocationProfileTastingNotesViewModel_HiltModules.BindsModule.class,
          LocationProfileViewModel_HiltModules.BindsModule.class,
          MainActivityViewModel_HiltModules.BindsModule.class,
          MoveWinesViewModel_HiltModules.BindsModule.class,
          NewPasswordViewModel_HiltModules.BindsModule.class,
          NotificationSettingsViewModel_HiltModules.BindsModule.class,
          NotificationsViewModel_HiltModules.BindsModule.class,
          OriginViewModel_HiltModules.BindsModule.class,
          OverallRankingViewModel_HiltModules.BindsModule.class,
          PersonalProfileSetupViewModel_HiltModules.BindsModule.class,
          PlacesListViewModel_HiltModules.BindsModule.class,
          PriceRangeViewModel_HiltModules.BindsModule.class,
          PrivateNoteViewModel_HiltModules.BindsModule.class,
          ProducerViewModel_HiltModules.BindsModule.class,
          RecommendationSetLocationViewModel_HiltModules.BindsModule.class,
          RecommendationViewModel_HiltModules.BindsModule.class,
          RegionRankingViewModel_HiltModules.BindsModule.class,
          RestaurantViewModel_HiltModules.BindsModule.class,
          SearchResultsViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          SearchWinesViewModel_HiltModules.BindsModule.class,
          SelectAddressViewModel_HiltModules.BindsModule.class,
          SelectCategoryBottomSheetViewModel_HiltModules.BindsModule.class,
          SelectCellarLocationViewModel_HiltModules.BindsModule.class,
          SelectCountryViewModel_HiltModules.BindsModule.class,
          SelectGrapeViewModel_HiltModules.BindsModule.class,
          com.briralia.vinify.ui.cellar.cellarprofile.select_grapes.SelectGrapeViewModel_HiltModules.BindsModule.class,
          SelectOriginViewModel_HiltModules.BindsModule.class,
          SelectProfessionViewModel_HiltModules.BindsModule.class,
          SelectRegionViewModel_HiltModules.BindsModule.class,
          SelectUsersViewModel_HiltModules.BindsModule.class,
          SetLocationViewModel_HiltModules.BindsModule.class,
          StatsDetailsViewModel_HiltModules.BindsModule.class,
          StockCountOptionsViewModel_HiltModules.BindsModule.class,
          StockCountRecordSettingsViewModel_HiltModules.BindsModule.class,
          StockCountRecordsViewModel_HiltModules.BindsModule.class,
          StockCountViewModel_HiltModules.BindsModule.class,
          StoreProfileViewModel_HiltModules.BindsModule.class,
          StoreViewModel_HiltModules.BindsModule.class,
          com.briralia.vinify.ui.filterwine.store.StoreViewModel_HiltModules.BindsModule.class,
          com.briralia.vinify.ui.findstore.StoreViewModel_HiltModules.BindsModule.class,
          StoresViewModel_HiltModules.BindsModule.class,
          StyleViewModel_HiltModules.BindsModule.class,
          TagUsersViewModel_HiltModules.BindsModule.class,
          TasteViewModel_HiltModules.BindsModule.class,
          TastingNoteViewModel_HiltModules.BindsModule.class,
          com.briralia.vinify.ui.wineprofile.tastingnote.TastingNoteViewModel_HiltModules.BindsModule.class,
          TastingNoteWineSearchViewModel_HiltModules.BindsModule.class,
          UserProfileSearchViewModel_HiltModules.BindsModule.class,
          UserProfileSettingsViewModel_HiltModules.BindsModule.class,
          UserProfileViewModel_HiltModules.BindsModule.class,
          UserStatsViewModel_HiltModules.BindsModule.class,
          VerifyEmailViewModel_HiltModules.BindsModule.class,
          ViewModelModule.class,
          VintageViewModel_HiltModules.BindsModule.class,
          VintagesViewModel_HiltModules.BindsModule.class,
          WineAdditionsViewModel_HiltModules.BindsModule.class,
          WineListSettingsViewModel_HiltModules.BindsModule.class,
          WineLocationsViewModel_HiltModules.BindsModule.class,
          WineOfTheDayListViewModel_HiltModules.BindsModule.class,
          WineOfTheDayViewModel_HiltModules.BindsModule.class,
          WineOfTheWeekViewModel_HiltModules.BindsModule.class,
          WineProfileViewModel_HiltModules.BindsModule.class,
          com.briralia.wine_profile.presentation.WineProfileViewModel_HiltModules.BindsModule.class,
          WriteTastingNoteSearchLocationViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Has an empty body because every method it needs is inherited from ViewModelComponentBuilder.
    // Dagger still requires a nested @Subcomponent.Builder so that the @Binds in
    // ViewModelCBuilderModule has a concrete target. Each build creates a new ViewModelC, so an
    // @ViewModelScoped object is shared within one ViewModel's graph but never across ViewModels.
    // HiltViewModelFactory.ViewModelFactoriesEntryPoint, implemented by the enclosing class,
    // exposes the ViewModel map that the BindsModules above contribute to.
    @Subcomponent.Builder
    abstract interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Carries a KeyModule for each ViewModel whose BindsModule sits in ViewModelC. This puts the set
   * of ViewModel keys in the retained component, where ActivityC's creator entry point can read it
   * before any ViewModelC is built. The component also installs ActivityCBuilderModule and
   * ViewModelCBuilderModule, which makes both ActivityC and ViewModelC its children. The two
   * HiltWrapper modules back the retained-lifecycle entry point this class implements and the
   * saved-state handling. Same-named KeyModules follow the fully qualified pattern used in
   * ViewModelC.
   */
  @Subcomponent(
      modules = {
          AddWineToCellarViewModel_HiltModules.KeyModule.class,
          AppUpdateViewModel_HiltModules.KeyModule.class,
          ArticleViewModel_HiltModules.KeyModule.class,
          BestInRestaurantsViewModel_HiltModules.KeyModule.class,
          BookmarksViewModel_HiltModules.KeyModule.class,
          BusinessProfileSetupViewModel_HiltModules.KeyModule.class,
          BuyingLocationsViewModel_HiltModules.KeyModule.class,
          CellarProfileViewModel_HiltModules.KeyModule.class,
          CellarViewModel_HiltModules.KeyModule.class,
          ChooseCityViewModel_HiltModules.KeyModule.class,
          ChooseLocationViewModel_HiltModules.KeyModule.class,
          ChooseStoresViewModel_HiltModules.KeyModule.class,
          CityViewModel_HiltModules.KeyModule.class,
          CountCentilitersViewModel_HiltModules.KeyModule.class,
          CreateAccountViewModel_HiltModules.KeyModule.class,
          CreateCellarCountViewModel_HiltModules.KeyModule.class,
          CreateCellarWineViewModel_HiltModules.KeyModule.class,
          DeleteRecommendationViewModel_HiltModules.KeyModule.class,
          DeleteTastingNoteViewModel_HiltModules.KeyModule.class,
          EditCustomWineViewModel_HiltModules.KeyModule.class,
          EditMatchViewModel_HiltModules.KeyModule.class,
          EmailSentViewModel_HiltModules.KeyModule.class,
          EnterBasicInfoViewModel_HiltModules.KeyModule.class,
          EnterEmailViewModel_HiltModules.KeyModule.class,
          EnterPasswordViewModel_HiltModules.KeyModule.class,
          EnterRecoveryEmailViewModel_HiltModules.KeyModule.class,
          EntryViewModel_HiltModules.KeyModule.class,
          EventProfileViewModel_HiltModules.KeyModule.class,
          EventsViewModel_HiltModules.KeyModule.class,
          com.briralia.vinify.ui.events.EventsViewModel_HiltModules.KeyModule.class,
          ExpertViewModel_HiltModules.KeyModule.class,
          FilterSelectionViewModel_HiltModules.KeyModule.class,
          FilterViewModel_HiltModules.KeyModule.class,
          FiltersViewModel_HiltModules.KeyModule.class,
          FollowViewModel_HiltModules.KeyModule.class,
          FollowingFeedViewModel_HiltModules.KeyModule.class,
          FollowingLocationsViewModel_HiltModules.KeyModule.class,
          FoodPairingViewModel_HiltModules.KeyModule.class,
          GlobalSearchViewModel_HiltModules.KeyModule.class,
          GrapeViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HomeGraphViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          com.briralia.vinify.ui.home.HomeViewModel_HiltModules.KeyModule.class,
          InvoiceScannedWinesViewModel_HiltModules.KeyModule.class,
          LatestFeedViewModel_HiltModules.KeyModule.class,
          LocationAdditionsViewModel_HiltModules.KeyModule.class,
          LocationProfileTastingNotesViewModel_HiltModules.KeyModule.class,
          LocationProfileViewModel_HiltModules.KeyModule.class,
          MainActivityViewModel_HiltModules.KeyModule.class,
          MoveWinesViewModel_HiltModules.KeyModule.class,
          NewPasswordViewModel_HiltModules.KeyModule.class,
          NotificationSettingsViewModel_HiltModules.KeyModule.class,
          NotificationsViewModel_HiltModules.KeyModule.class,
          OriginViewModel_HiltModules.KeyModule.class,
          OverallRankingViewModel_HiltModules.KeyModule.class,
          PersonalProfileSetupViewModel_HiltModules.KeyModule.class,
          PlacesListViewModel_HiltModules.KeyModule.class,
          PriceRangeViewModel_HiltModules.KeyModule.class,
          PrivateNoteViewModel_HiltModules.KeyModule.class,
          ProducerViewModel_HiltModules.KeyModule.class,
          RecommendationSetLocationViewModel_HiltModules.KeyModule.class,
          RecommendationViewModel_HiltModules.KeyModule.class,
          RegionRankingViewModel_HiltModules.KeyModule.class,
          RestaurantViewModel_HiltModules.KeyModule.class,
          SearchResultsViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          SearchWinesViewModel_HiltModules.KeyModule.class,
          SelectAddressViewModel_HiltModules.KeyModule.class,
          SelectCategoryBottomSheetViewModel_HiltModules.KeyModule.class,
          SelectCellarLocationViewModel_HiltModules.KeyModule.class,
          SelectCountryViewModel_HiltModules.KeyModule.class,
          SelectGrapeViewModel_HiltModules.KeyModule.class,
          com.briralia.vinify.ui.cellar.cellarprofile.select_grapes.SelectGrapeViewModel_HiltModules.KeyModule.class,
          SelectOriginViewModel_HiltModules.KeyModule.class,
          SelectProfessionViewModel_HiltModules.KeyModule.class,
          SelectRegionViewModel_HiltModules.KeyModule.class,
          SelectUsersViewModel_HiltModules.KeyModule.class,
          SetLocationViewModel_HiltModules.KeyModule.class,
          StatsDetailsViewModel_HiltModules.KeyModule.class,
          StockCountOptionsViewModel_HiltModules.KeyModule.class,
          StockCountRecordSettingsViewModel_HiltModules.KeyModule.class,
          StockCountRecordsViewModel_HiltModules.KeyModule.class,
          StockCountViewModel_HiltModules.KeyModule.class,
          StoreProfileViewModel_HiltModules.KeyModule.class,
          StoreViewModel_HiltModules.KeyModule.class,
          com.briralia.vinify.ui.filterwine.store.StoreViewModel_HiltModules.KeyModule.class,
          com.briralia.vinify.ui.findstore.StoreViewModel_HiltModules.KeyModule.class,
          StoresViewModel_HiltModules.KeyModule.class,
          StyleViewModel_HiltModules.KeyModule.class,
          TagUsersViewModel_HiltModules.KeyModule.class,
          TasteViewModel_HiltModules.KeyModule.class,
          TastingNoteViewModel_HiltModules.KeyModule.class,
          com.briralia.vinify.ui.wineprofile.tastingnote.TastingNoteViewModel_HiltModules.KeyModule.class,
          TastingNoteWineSearchViewModel_HiltModules.KeyModule.class,
          UserProfileSearchViewModel_HiltModules.KeyModule.class,
          UserProfileSettingsViewModel_HiltModules.KeyModule.class,
          UserProfileViewModel_HiltModules.KeyModule.class,
          UserStatsViewModel_HiltModules.KeyModule.class,
          VerifyEmailViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          VintageViewModel_HiltModules.KeyModule.class,
          VintagesViewModel_HiltModules.KeyModule.class,
          WineAdditionsViewModel_HiltModules.KeyModule.class,
          WineListSettingsViewModel_HiltModules.KeyModule.class,
          WineLocationsViewModel_HiltModules.KeyModule.class,
          WineOfTheDayListViewModel_HiltModules.KeyModule.class,
          WineOfTheDayViewModel_HiltModules.KeyModule.class,
          WineOfTheWeekViewModel_HiltModules.KeyModule.class,
          WineProfileViewModel_HiltModules.KeyModule.class,
          com.briralia.wine_profile.presentation.WineProfileViewModel_HiltModules.KeyModule.class,
          WriteTastingNoteSearchLocationViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Gets its build method from ActivityRetainedComponentBuilder. Because ActivityRetainedC is
    // @ActivityRetainedScoped, an object with that scope is created once per built instance, so
    // how often this builder is invoked decides how long such objects live. The retained-lifecycle
    // entry point on the enclosing class is what lets callers observe the end of that lifetime.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements VinifyFirebaseMessagingService_GeneratedInjector,
      ServiceComponent, GeneratedComponent {
    /**
     * Inherits the service setter and build method from ServiceComponentBuilder.
     * ServiceComponentManager reaches this builder through the entry point on SingletonC, so a
     * ServiceC can be built only after the application component exists.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Uses four modules: the two builder modules that make FragmentC and ViewC its children, and two
   * Hilt wrapper modules for the activity binding and the default ViewModel factories.
   * MainActivity_GeneratedInjector is the only activity injector listed, so MainActivity is the
   * one activity this component injects. The entry points let Hilt's managers read the default
   * ViewModel factory and create ViewModels through HiltViewModelFactory, which reaches
   * ViewModelC.Builder and the keys held by the retained parent. They also let the managers obtain
   * the FragmentC and ViewC builders.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Inherits the activity setter and build method from ActivityComponentBuilder, and the
    // activity passed there becomes a binding for everything in ActivityC and below.
    // @ActivityScoped objects are shared within one built ActivityC. A recreated activity
    // therefore gets new ones, while retained-scoped objects in the parent persist.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Injects each type whose injector interface appears in the implements list: the fragments,
   * dialogs, bottom sheets and modals, plus FiltersGraph and HomeGraph. Its only module is
   * ViewWithFragmentCBuilderModule, so fragment-level bindings come from ancestors plus the
   * fragment instance given to the builder. DefaultViewModelFactories.FragmentEntryPoint supplies
   * a fragment's default ViewModel factory.
   * ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint hands views inside a fragment
   * their ViewWithFragmentC builder.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements SelectAddressModal_GeneratedInjector,
      SelectCountryModal_GeneratedInjector, SelectProfessionModal_GeneratedInjector,
      FiltersGraph_GeneratedInjector, OriginQuickAccessModal_GeneratedInjector,
      PriceRangeQuickAccessModal_GeneratedInjector, ProducerQuickAccessModal_GeneratedInjector,
      StoreQuickAccessModal_GeneratedInjector, StyleQuickAccessModal_GeneratedInjector,
      HomeGraph_GeneratedInjector, UploadImageModal_GeneratedInjector,
      DeleteRecommendationDialog_GeneratedInjector, TasteModal_GeneratedInjector,
      DeleteTastingNoteDialog_GeneratedInjector, BarCodeScanFragment_GeneratedInjector,
      CellarLocationOptionsDialogFragment_GeneratedInjector,
      CellarWineOptionsDialogFragment_GeneratedInjector,
      CreateRenameCellarLocationFragment_GeneratedInjector, MyCellarFragment_GeneratedInjector,
      CreateCellarWineFragment_GeneratedInjector,
      CreateCellarWineMainBottomSheetDialogFragment_GeneratedInjector,
      EditCustomWineFragment_GeneratedInjector,
      EditCustomWineMainBottomSheetDialogFragment_GeneratedInjector,
      AddWineToCellarFragment_GeneratedInjector, SelectCellarLocationFragment_GeneratedInjector,
      CellarProfileBottomSheet_GeneratedInjector, MoveWinesBottomSheetFragment_GeneratedInjector,
      StockCountFragment_GeneratedInjector, CreateCellarCountBottomSheet_GeneratedInjector,
      StockCountOptionsBottomSheet_GeneratedInjector, StockCountRecordsFragment_GeneratedInjector,
      StockCountRecordSettingsFragment_GeneratedInjector, ChooseStoresBottomSheet_GeneratedInjector,
      ErrorMessageDialogFragment_GeneratedInjector, EventProfileFragment_GeneratedInjector,
      EventProfileWineListFragment_GeneratedInjector, WineListFragment_GeneratedInjector,
      EventsFragment_GeneratedInjector, FilterSelectionBottomSheet_GeneratedInjector,
      MainBottomSheetFragment_GeneratedInjector, ExpertsBottomSheetFragment_GeneratedInjector,
      FilterWineBottomSheetFragment_GeneratedInjector, OthersBottomSheetFragment_GeneratedInjector,
      StoresBottomSheetFragment_GeneratedInjector, FindStoreFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector, UnfollowConfirmationDialogFragment_GeneratedInjector,
      InvoiceScanOptionsBottomSheet_GeneratedInjector, InvoiceScanLoadingFragment_GeneratedInjector,
      InvoiceScannedWinesFragment_GeneratedInjector, EditMatchFragment_GeneratedInjector,
      SetVintageBottomSheetFragment_GeneratedInjector, InvoiceSourceFragment_GeneratedInjector,
      ItemOptionsBottomSheet_GeneratedInjector, LocationAdditionsFragment_GeneratedInjector,
      LocationProfileFiltersBottomSheet_GeneratedInjector, LocationProfileFragment_GeneratedInjector,
      LocationProfileReviewsFragment_GeneratedInjector,
      LocationProfileSearchWinesFragment_GeneratedInjector,
      SelectCategoryBottomSheet_GeneratedInjector, NotificationsFragment_GeneratedInjector,
      NotificationSettingsFragment_GeneratedInjector, OverallRankingFragment_GeneratedInjector,
      RegionRankingFragment_GeneratedInjector, SelectRegionBottomSheet_GeneratedInjector,
      RecommendationFragment_GeneratedInjector, SearchFragment_GeneratedInjector,
      SearchWinesFragment_GeneratedInjector, SelectUsersFragment_GeneratedInjector,
      SortTastingNoteDialogFragment_GeneratedInjector,
      SortVintageDialogFragment_GeneratedInjector, SortWineDialogFragment_GeneratedInjector,
      StoreProfileFragment_GeneratedInjector, StatsExpandedPageFragment_GeneratedInjector,
      UserProfileFragment_GeneratedInjector, UserProfileSettingsFragment_GeneratedInjector,
      UserProfileStatsExpandedFragment_GeneratedInjector,
      UserProfileStatsFragment_GeneratedInjector, UserStatsDetailsFragment_GeneratedInjector,
      FollowsFragment_GeneratedInjector, FollowsPreviewFragment_GeneratedInjector,
      FollowingLocationsFragment_GeneratedInjector, DeactivateAccountFragment_GeneratedInjector,
      UpdateBioFragment_GeneratedInjector, UpdateEmailFragment_GeneratedInjector,
      UpdateFullNameFragment_GeneratedInjector, UpdatePasswordFragment_GeneratedInjector,
      UpdateRepeatPassword_GeneratedInjector, UpdateVerifyFragment_GeneratedInjector,
      UserProfileReviewsFragment_GeneratedInjector, UserProfileSearchFragment_GeneratedInjector,
      WineListBottomSheet_GeneratedInjector, WineListSettingsFragment_GeneratedInjector,
      WineListSettingsOptionBottomSheet_GeneratedInjector, WineLocationsFragment_GeneratedInjector,
      ChooseCityBottomSheet_GeneratedInjector, WineOfTheDayListFragment_GeneratedInjector,
      WineProfileFragment_GeneratedInjector, PlacesListFragment_GeneratedInjector,
      PlacesMapFragment_GeneratedInjector, ReviewCustomWineImageFragment_GeneratedInjector,
      TastingNoteFragment_GeneratedInjector, WriteTastingNoteSearchLocationFragment_GeneratedInjector,
      VintageFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    // Inherits the fragment setter and build method from FragmentComponentBuilder. It is reached
    // through FragmentComponentBuilderEntryPoint on ActivityC, so the host activity's component
    // must exist first. @FragmentScoped objects are shared within one built FragmentC, so two
    // fragments on the same activity each get their own instance.
    @Subcomponent.Builder
    abstract interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Like ViewC, it lists no modules and no view injectors, but its parent is FragmentC. Views
   * created inside a fragment can therefore reach fragment-scoped bindings that a ViewC cannot.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Inherits the view setter and build method from ViewWithFragmentComponentBuilder. It is
     * reached through the ViewWithFragmentComponentBuilderEntryPoint that FragmentC implements, so
     * a fragment's component must be built before any view inside it asks for one.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Component(
      modules = {
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          com.briralia.auth.di.ApiModule.class,
          com.briralia.best_in_restaurants.di.ApiModule.class,
          com.briralia.bookmarks.di.ApiModule.class,
          com.briralia.core.di.ApiModule.class,
          com.briralia.filters.di.ApiModule.class,
          com.briralia.global_search.di.ApiModule.class,
          com.briralia.home.di.ApiModule.class,
          com.briralia.recommendation.di.ApiModule.class,
          com.briralia.taste.di.ApiModule.class,
          com.briralia.tastingnote.di.ApiModule.class,
          com.briralia.wine_profile.di.ApiModule.class,
          ApiModule.class,
          AppModule.class,
          ApplicationContextModule.class,
          ContentResolverModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_MapperModule.class,
          com.briralia.search_results.di.HiltWrapper_MapperModule.class,
          HiltWrapper_RepositoryModule.class,
          com.briralia.filters.di.HiltWrapper_RepositoryModule.class,
          com.briralia.home.di.HiltWrapper_RepositoryModule.class,
          HiltWrapper_TranslatorModule.class,
          NetworkModule.class,
          PlacesModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements VinifyApplication_GeneratedInjector,
      RecommendationInModel.TranslatorUtilInterface, TastingNoteModel.TranslatorUtilInterface,
      WineProfileHorizontalTastingNoteModel.TranslatorUtilInterface,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent {
  }
}
