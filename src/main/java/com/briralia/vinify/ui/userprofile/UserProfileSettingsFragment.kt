/*
 * Shows the signed-in user's profile settings and lets the user edit them, with the view model
 * driving the screen through a stream of events. onViewCreated collects those events and turns
 * each one into navigation, a screen update or a permission request, while each click listener
 * hands its action back to the view model. A new profile picture takes this path: a camera or
 * gallery event leads to a permission request, then prepareImageUpload creates a temporary file
 * and its content URI, then the camera writes into that URI or the gallery pick is copied into the
 * file, and finally setNewImage gives the file to the view model. photoFile and
 * userProfileCameraPhoto are shared by these steps, so prepareImageUpload must run before either
 * picker opens. currentUserImage holds the last image shown so it can be put back after a failed
 * upload.
 */
package com.briralia.vinify.ui.userprofile

import android.Manifest
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.briralia.vinify.MainNavGraphDirections
import com.briralia.vinify.R
import com.briralia.vinify.data.models.Store
import com.briralia.vinify.databinding.UserProfileSettingsFragmentBinding
import com.briralia.vinify.ui.home.HomeViewModel
import com.briralia.vinify.ui.wineprofile.tastingnote.UploadImageFor
import com.briralia.vinify.util.LocationUtil
import com.briralia.vinify.util.openStoreGoogleDirection
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.setupRecyclerView
import com.briralia.vinify.util.show
import com.briralia.vinify.util.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Also serves as the favourite-stores list's click callback, so the adapter reports store taps,
 * direction requests and checkbox changes back to this fragment.
 */
@AndroidEntryPoint
class UserProfileSettingsFragment : Hilt_UserProfileSettingsFragment(R.layout.user_profile_settings_fragment),
    FavouriteStoresAdapter.OnStoreItemClick {

    private val binding by viewBinding(UserProfileSettingsFragmentBinding::bind)
    /**
     * Both view models are scoped to the hosting activity, so their state outlives this fragment's
     * view and is shared with other fragments of that activity.
     */
    private val viewModel : UserProfileSettingsViewModel by activityViewModels()
    private val homeViewModel: HomeViewModel by activityViewModels()

    /**
     * URL or URI string of the picture last put into the profile image view;
     * ShowErrorMessageDialog reloads it to undo the loading spinner.
     */
    var currentUserImage: String? = null
    var favouriteStoresAdapter: FavouriteStoresAdapter? = null

    /**
     * Supplies the device's last known location and geocoding of the profile's location text for
     * store distances and directions.
     */
    @Inject lateinit var locationUtil : LocationUtil

    /**
     * Local file that receives the new picture; setNewImage hands this file, not a URI, to the
     * view model.
     */
    private var photoFile: File? = null
    /**
     * Holds the FileProvider URI for the camera, or the picked gallery URI; setNewImage goes ahead
     * only when it is set.
     */
    private var userProfileCameraPhoto: Uri? = null

    /**
     * TakePicture writes the full-size photo into the URI passed to launch, which points at
     * photoFile, and reports true once it has been saved.
     */
    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { isSaved ->
        if(isSaved) {
            if(userProfileCameraPhoto != null) {
                setNewImage()
            }
        }
    }

    /**
     * The picked URI is kept, but its bytes are copied into photoFile so the upload always reads
     * the local copy, as with the camera.
     */
    private var galleryLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            userProfileCameraPhoto = uri
            val source = requireActivity().contentResolver.openInputStream(uri)
            if (source != null) {
                // Copy the picked image into the prepared local file
                FileOutputStream(photoFile, false).use { fileOutputStream ->
                    val buf = ByteArray(8192)
                    // read returns the byte count or -1 at end of stream, e.g. a 20000-byte image
                    // is copied in chunks of 8192, 8192 and 3616 bytes.
                    var len: Int
                    while (source.read(buf).also { len = it } != -1) {
                        fileOutputStream.write(buf, 0, len)
                    }
                    fileOutputStream.close()
                }
                source.close()
                setNewImage()
            }
        }
    }

    /**
     * Three outcomes: granted opens the camera; denied while the system no longer offers a
     * rationale (as after a permanent denial) shows a toast and opens the app's settings page; any
     * other denial shows a short toast.
     */
    private val cameraPermissionResultLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()){
            isGranted -> if(isGranted) openDeviceCamera()
        else if ( !isGranted && !ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(),
                Manifest.permission.CAMERA)) {
            Toast.makeText(requireContext(), "If you want to use this feature, you need to enable it in settings", Toast.LENGTH_LONG).show()
            openDeviceSettings()
        } else Toast.makeText(requireContext(), "Denied", Toast.LENGTH_LONG).show()
    }

    /**
     * Same three outcomes as the camera launcher, for the storage read permission used by the
     * gallery before Android 13.
     */
    private val galleryPermissionResultLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()){
                isGranted -> if(isGranted) openDeviceGallery()
        else if ( !isGranted && !ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(),
                Manifest.permission.READ_EXTERNAL_STORAGE)) {
            Toast.makeText(requireContext(), "If you want to use this feature, you need to enable it in settings", Toast.LENGTH_LONG).show()
            openDeviceSettings()
        }else Toast.makeText(requireContext(), "Denied", Toast.LENGTH_LONG).show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on each view creation, before the event collector below is attached.
        viewModel.checkUsersAuthenticity()

        // Created before the collector so the FetchUserInfo handler can submit lists, and attached
        // to the RecyclerView near the end of this method.
        favouriteStoresAdapter = FavouriteStoresAdapter(this)

        // Collection is tied to the view's lifecycle and pauses while the view is below STARTED,
        // so navigation and UI updates happen only while the screen is visible.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.userProfileEventChannelFlow.collect { event ->
               when(event) {
                   is UserProfileSettingsViewModel.UserProfileEvent.ShowFieldUpdateConfirmationMessage -> {
                       binding.updateConfirmationText.visibility = View.VISIBLE
                       // The field name is joined with the localized "updated" text, e.g. an event
                       // for "Bio" shows "Bio" followed by that word.
                       binding.updateConfirmationText.text = event.fieldName + " " + getString(R.string.updated)
                       // Runs as a child coroutine so the two-second delay does not hold up
                       // collection of later events.
                       launch(Dispatchers.Main) {
                           delay(2000)
                           binding.updateConfirmationText.visibility = View.GONE
                       }
                   }
                   is UserProfileSettingsViewModel.UserProfileEvent.NavigateToAuthenticationScreen -> {
                       findNavController().navigate(MainNavGraphDirections.actionGlobalAuthGraph())
                   }
                   is UserProfileSettingsViewModel.UserProfileEvent.FetchUserInfo -> {
                       // Each emission of the returned LiveData refreshes the whole screen; a
                       // missing response or payload leaves user null, which clears or dashes the
                       // fields below.
                       viewModel.fetchUserProfile(event.authorization).observe(viewLifecycleOwner) {
                           response ->
                           val user = response?.data?.payload
                           if(user != null){
                               viewModel.onFetchUserInfoFinish()
                           }

                           // Saves the list in the view model, using an empty list when the
                           // response has none.
                           viewModel.favoriteStores = response?.data?.payload?.favoriteStores ?: emptyList()

                           // Password rows are shown only when googleId is null, which includes
                           // the case where no user was loaded.
                           if(user?.googleId == null) {
                               binding.passwordImage.show()
                               binding.passwordTitle.show()
                               binding.passwordText.show()
                               binding.listDivider3.show()
                           }else {
                               binding.passwordImage.hide()
                               binding.passwordTitle.hide()
                               binding.passwordText.hide()
                               binding.listDivider3.hide()
                           }

                           val loadingDrawable = CircularProgressDrawable(requireContext()).apply {
                               strokeWidth = 5f
                               centerRadius = 30f
                               start()
                           }
                           Glide.with(this@UserProfileSettingsFragment)
                               .load(user?.profileImageUrl)
                               .diskCacheStrategy(DiskCacheStrategy.DATA)
                               .placeholder(loadingDrawable)
                               .centerCrop()
                               .into(binding.userProfileImage)
                           currentUserImage = user?.profileImageUrl
                           binding.fullName.text = user?.fullName
                           binding.email.text = user?.email
                           // Blank or missing bio and location show "-", so tapping these rows
                           // later passes "-" to the view model; name, email and profession are
                           // set as they are.
                           if(user?.bio.isNullOrBlank()) binding.bio.text = "-" else
                               binding.bio.text = user?.bio
                           if(user?.location.isNullOrBlank()) binding.location.text = "-" else
                               binding.location.text = user?.location
                           binding.profession.text = user?.jobTitle
                           // The image is tappable only for a loaded user whose isExpert flag is
                           // true.
                           binding.userProfileImage.isEnabled = (user != null) && user.isExpert
                           // The "add" text is chosen only for a non-null empty list; a null list
                           // or user falls through to the regular favourite-stores text.
                           binding.storesText.text = getString(if (user?.favoriteStores?.isEmpty() == true) R.string.add_favorite_stores_text else R.string.favorite_stores_text)
                           if(!user?.favoriteStores.isNullOrEmpty()) {
                               binding.favoriteStoresList.show()
                               // Distances are filled into the Store objects before the list
                               // reaches the adapter.
                               favouriteStoresAdapter?.submitList(getFavouriteStoresWithDistance(user?.favoriteStores, user?.location))
                           }
                           else binding.favoriteStoresList.hide()
                       }
                   }
                   is UserProfileSettingsViewModel.UserProfileEvent.NavigateToUpdateFullNameScreen -> {
                       findNavController().navigate(UserProfileSettingsFragmentDirections.actionFragmentProfileToUpdateNameNavigation(event.fullName))
                   }
                   is UserProfileSettingsViewModel.UserProfileEvent.NavigateToUpdateBioScreen -> {
                       findNavController().navigate(UserProfileSettingsFragmentDirections.actionFragmentProfileSettingsToUpdateBioFragment(event.bio))
                   }
                   is UserProfileSettingsViewModel.UserProfileEvent.NavigateToUpdateEmailScreen -> {
                       findNavController().navigate(UserProfileSettingsFragmentDirections.actionFragmentProfileToUpdateEmailNavigation(event.email))
                   }
                   is UserProfileSettingsViewModel.UserProfileEvent.NavigateToUpdatePasswordScreen -> {
                       findNavController().navigate(UserProfileSettingsFragmentDirections.actionFragmentProfileToUpdatePasswordNavigation())
                   }
                   is UserProfileSettingsViewModel.UserProfileEvent.NavigateToDeactivateAccountScreen -> {
                       findNavController().navigate(UserProfileSettingsFragmentDirections.actionFragmentProfileToDeactivateAccountNavigation())
                   }
                   is UserProfileSettingsViewModel.UserProfileEvent.NavigateToHomeScreen -> {
                       // Tells the home screen that the logged-in user changed before the main
                       // graph is shown again.
                       homeViewModel.loginUserChanged()
                       findNavController().navigate(R.id.main_nav_graph)
                   }
                   is UserProfileSettingsViewModel.UserProfileEvent.NavigateToUploadImageBottomDialog -> {
                       findNavController().navigate(MainNavGraphDirections.actionGlobalUploadImageDialogFragment(UploadImageFor.PROFILE))
                   }
                   is UserProfileSettingsViewModel.UserProfileEvent.OpenDeviceCamera -> {
                       requestCameraPermission()
                   }
                   is UserProfileSettingsViewModel.UserProfileEvent.OpenDeviceGallery -> {
                       requestGalleryPermission()
                   }
                   is UserProfileSettingsViewModel.UserProfileEvent.ShowNewUserImage -> {
                       // The event carries a string that is parsed as a URI for Glide and also
                       // kept in currentUserImage for later restores.
                       val newImageUri = event.newImage.toUri()
                       currentUserImage = event.newImage
                       Glide.with(this@UserProfileSettingsFragment)
                           .load(newImageUri)
                           .diskCacheStrategy(DiskCacheStrategy.DATA)
                           .centerCrop()
                           .into(binding.userProfileImage)
                   }
                   is UserProfileSettingsViewModel.UserProfileEvent.NavigateToFavouriteStoresScreen -> {
                       // A missing preselection id is passed on as 0.
                       findNavController().navigate(UserProfileSettingsFragmentDirections.actionGlobalFindStoreFragment(2, event.preSelectionId ?: 0))
                   }
                   is UserProfileSettingsViewModel.UserProfileEvent.NavigateToLocationTakeoverScreen -> {
                       findNavController().navigate(UserProfileSettingsFragmentDirections.actionGlobalFindStoreFragment(3))
                   }
                   is UserProfileSettingsViewModel.UserProfileEvent.ShowUserImageLoadingState -> {
                       // Puts a spinner in the image view while an upload runs; it stays until
                       // ShowNewUserImage or ShowErrorMessageDialog replaces it.
                       val loadingDrawable = CircularProgressDrawable(requireContext()).apply {
                           strokeWidth = 5f
                           centerRadius = 30f
                           start()
                       }
                       Glide.with(this@UserProfileSettingsFragment)
                           .load(loadingDrawable)
                           .into(binding.userProfileImage)
                   }
                   is UserProfileSettingsViewModel.UserProfileEvent.ShowErrorMessageDialog -> {
                       // Reloads the previous picture first so the spinner does not remain behind
                       // the error dialog.
                       Glide.with(this@UserProfileSettingsFragment)
                           .load(currentUserImage)
                           .diskCacheStrategy(DiskCacheStrategy.DATA)
                           .centerCrop()
                           .into(binding.userProfileImage)
                       findNavController().navigate(MainNavGraphDirections.actionGlobalErrorMessageDialogFragment(event.errorMessage))
                   }
                   is UserProfileSettingsViewModel.UserProfileEvent.NavigateToUpdateProfessionDialog -> {
                       findNavController().navigate(MainNavGraphDirections.actionGlobalUserProfessionBottomSheetFragment(currentProfession = event.currentProfession))
                   }
                   // The unread and bookmark counts are not shown on this screen.
                   else -> Unit
               }
            }
        }

        // Each row hands its action to the view model; rows that edit a field pass the text
        // currently on screen as the starting value.
        binding.changePictureButton.setOnSafeClickListener {
            viewModel.onChangePictureClick()
        }

        binding.fullNameSection.setOnSafeClickListener {
            viewModel.onFullNameClick(binding.fullName.text.toString())
        }

        binding.bioSection.setOnSafeClickListener {
            viewModel.onBioClick(binding.bio.text.toString())
        }

        binding.emailSection.setOnSafeClickListener {
            viewModel.onEmailClick(binding.email.text.toString())
        }

        binding.passwordSection.setOnSafeClickListener {
            viewModel.onPasswordClick()
        }

        binding.professionSection.setOnSafeClickListener {
            viewModel.onProfessionClick(binding.profession.text.toString())
        }

        binding.notificationSettingsSection.setOnSafeClickListener {
            findNavController().navigate(UserProfileSettingsFragmentDirections.actionGlobalNotificationSettingsFragment())
        }

        binding.deactivateSection.setOnSafeClickListener {
            viewModel.onDeactivateAccountClick()
        }

        // Clearing stored credentials runs in the fragment's scope and is not awaited, so
        // onLogoutClick runs immediately, without waiting for it to finish.
        binding.logOut.setOnSafeClickListener {
            val credentialManager = CredentialManager.create(requireContext())
            lifecycleScope.launch {
                credentialManager.clearCredentialState(ClearCredentialStateRequest())
            }
            viewModel.onLogoutClick()
        }

        binding.favoriteStoresSection.setOnSafeClickListener {
            viewModel.onFavouriteStoresClick()
        }

        binding.locationSection.setOnSafeClickListener {
            viewModel.onSetLocationClick()
        }

        // Attaches the adapter created at the start of onViewCreated.
        favouriteStoresAdapter?.let {
            binding.favoriteStoresList.setupRecyclerView(it)
        }

        binding.userProfileSettingsToolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

    }

    /**
     * prepareImageUpload must run first so the launch gets a fresh file URI; each opening creates
     * a new temporary file.
     */
    private fun openDeviceCamera() {
        prepareImageUpload()
        cameraLauncher.launch(userProfileCameraPhoto)
    }

    /**
     * The gallery also needs a prepared file, because the picked image is copied into photoFile.
     */
    private fun openDeviceGallery() {
        prepareImageUpload()
        galleryLauncher.launch("image/*")
    }

    /**
     * The camera opens only from the permission callback, after permission is granted.
     */
    private fun requestCameraPermission() {
        cameraPermissionResultLauncher.launch(Manifest.permission.CAMERA)
    }

    private fun requestGalleryPermission() {
        // The system picker used by GetContent needs no storage permission on Android 13 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) openDeviceGallery()
        else galleryPermissionResultLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    /**
     * Passes the local file to the view model, which then drives the loading, new-image or error
     * events.
     */
    private fun setNewImage() {
        if(userProfileCameraPhoto != null) {
            viewModel.onNewImageSet(photoFile)
        }
    }

    /**
     * Opens the system's app-details settings page so the user can grant a permission that can no
     * longer be requested in the app.
     */
    private fun openDeviceSettings() {
        val appSettingsIntent = Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts("package", "no.hegnar.vinify", null)
        }
        startActivity(appSettingsIntent)
    }

    /**
     * Creates the app-specific pictures directory when it is missing; mkdirs reporting failure or
     * throwing does not stop the method.
     */
    private fun prepareImageUpload() {
        val imagePath: File? = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        if (imagePath != null) {
            try {
                imagePath.mkdirs()
            } catch (e: Exception) {
                Log.d("ImageUpload", "Image prepare exception: ${e.message}")
            }
        }
        // The temporary name gets random digits between "IMG_" and ".jpg"; if the pictures
        // directory is null, Java puts the file in the default temp directory instead.
        val file: File? = File.createTempFile("IMG_", ".jpg", requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES))
        photoFile = file
        if (file != null) {
            // The authority, the package name plus ".provider", must match the FileProvider
            // declaration, or getUriForFile throws.
            userProfileCameraPhoto = FileProvider.getUriForFile(
                requireContext(), requireContext().packageName + ".provider",
                file)
        }
    }

    /**
     * Asks the base class to hide the bottom navigation while this screen is shown.
     */
    override fun isBottomNavHidden(): Boolean = true

    /**
     * Sets distance on the given Store objects in place and returns the same list, so the caller
     * sees the updated objects.
     */
    private fun getFavouriteStoresWithDistance(favoriteStores: List<Store>?, location: String?): List<Store>? {
        // With neither a device location nor a profile location there is nothing to measure from,
        // so the list is returned unchanged.
        if(locationUtil.currentLocation == null && location.isNullOrBlank()) return favoriteStores

        // The device location wins; otherwise the profile's location text is geocoded, and a
        // failed lookup leaves all distances untouched.
        val currentLocation: Location? = locationUtil.currentLocation ?: locationUtil.getLocationFromAddress(location)

        if(currentLocation != null) {
            favoriteStores?.forEach {
                // Stores missing a latitude or longitude keep whatever distance they already had.
                if(it.lat != null && it.long != null ) {
                    val storeLocation = Location("Store ${it.id}").apply {
                        latitude = it.lat!!
                        longitude = it.long!!
                    }
                    // Distance in kilometres
                    it.distance = (currentLocation.distanceTo(storeLocation) / 1000).toDouble()
                }
            }
        }
        // Returns null when given null, since the forEach above is skipped for a null list.
        return favoriteStores
    }

    /**
     * Opens the favourite-stores screen with this store preselected, through the view model's
     * NavigateToFavouriteStoresScreen event.
     */
    override fun onStoreItemClicked(store: Store) {
        viewModel.openStoreFavouriteScreenWithPreselection(store)
    }

    /**
     * Passes the device's current location, which may be null, along with the store for
     * directions.
     */
    override fun onGoogleDirectionClick(store: Store) {
        openStoreGoogleDirection(store, locationUtil.currentLocation)
    }

    /**
     * Sends the checkbox change to the view model, which owns the favourite list.
     */
    override fun onFavoriteStoreCheckboxCheck(isChecked: Boolean, store: Store) {
        viewModel.onFavoriteStoreCheckboxCheck(isChecked, store)
    }
}
