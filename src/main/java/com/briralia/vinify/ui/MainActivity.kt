package com.briralia.vinify.ui

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.compose.ComposableFragment
import androidx.navigation.ui.setupWithNavController
import com.briralia.app_update.domain.AppUpdateManager
import com.briralia.core.data.repository.AppSettingsRepository
import com.briralia.core.presentation.util.permission_manager.PermissionRequest
import com.briralia.core.presentation.util.permission_manager.PermissionRequestResult
import com.briralia.vinify.BuildConfig
import com.briralia.vinify.R
import com.briralia.vinify.databinding.MainActivityBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import com.briralia.app_update.R as AppUpdateR

/**
 * The app's only activity: hosts main_nav_graph above the bottom navigation and serves the events,
 * snack bars, toasts and permission requests the screens send. At start it stores a device id and
 * opens the update screen when the server asks for one.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    @Inject
    lateinit var appSettingsRepository: AppSettingsRepository

    @Inject
    lateinit var appUpdateManager: AppUpdateManager

    val binding: MainActivityBinding by lazy(MainActivityBindingFactory(this))

    val viewModel: MainActivityViewModel by ViewModelLazy(
        MainActivityViewModel::class,
        ActivityViewModelStoreProvider(this),
        ActivityViewModelFactoryProvider(this),
        ActivityViewModelExtrasProvider(null, this),
    )

    lateinit var navController: NavController

    private var permissionResults: CompletableDeferred<Map<String, Boolean>>? = null
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
            permissionResults?.complete(results)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        navController = binding.rootNavHostFragment.getFragment<NavHostFragment>().navController
        binding.bottomNavigationView.setupWithNavController(navController)
        // Cellar and profile need a signed-in user; the view model sends guests to sign in.
        binding.bottomNavigationView.setOnItemSelectedListener { item ->
            if (item.itemId == R.id.navigation_cellar || item.itemId == R.id.navigation_profile) {
                viewModel.onBottomNavigationChange(item.itemId)
                true
            } else {
                // Feed goes back to home; the tabs above it were not opened through NavigationUI, whose
                // saved back stacks would bring the last tab back instead.
                navController.popBackStack(R.id.homeScreen, false)
            }
        }
        // Home and the Compose screens are no BaseFragment, so the bar comes back there, as from home;
        // the update screen has none.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when {
                destination.id == AppUpdateR.id.appUpdateScreen -> viewModel.changeBottomNavigationVisibility(false)
                destination.id == R.id.homeScreen ||
                    (destination as? FragmentNavigator.Destination)?.className == ComposableFragment::class.java.name ->
                    viewModel.changeBottomNavigationVisibility(true)
            }
        }

        // Done once per launch, not again after a configuration change.
        if (savedInstanceState == null) {
            viewModel.setupFirebaseTokens(NotificationManagerCompat.from(this).areNotificationsEnabled())
            lifecycleScope.launch {
                if (appSettingsRepository.getAppSettings().first().deviceId == null) {
                    appSettingsRepository.saveDeviceId(UUID.randomUUID().toString())
                }
            }
            lifecycleScope.launch {
                if (appUpdateManager.shouldForceUpdate(BuildConfig.VERSION_NAME)) {
                    // A forced update takes home off the back stack, so Back leaves the app, not the update.
                    val navOptions = if (appUpdateManager.isForceUpdate) {
                        NavOptions.Builder().setPopUpTo(R.id.home_nav_graph, true).build()
                    } else null
                    navController.navigate(AppUpdateR.id.app_update_nav_graph, null, navOptions)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { observeMainActivityState() }
                launch { observeAuthNavigation() }
                launch { observePermissionRequests() }
                launch { observeSnackBarEvents() }
                launch { observeToasts() }
            }
        }
    }

    /**
     * Asks for the requested permissions at once and hands every request its outcome.
     */
    suspend fun handlePermissions(
        requests: List<PermissionRequest>,
        onResults: suspend (List<PermissionRequestResult>) -> Unit,
    ) {
        val results = CompletableDeferred<Map<String, Boolean>>().also { permissionResults = it }
        permissionLauncher.launch(
            requests.map { it.permission.getPermissionConstant() }.toTypedArray()
        )
        val granted = results.await()
        onResults(
            requests.map {
                PermissionRequestResult(it, granted[it.permission.getPermissionConstant()] == true)
            }
        )
    }
}
