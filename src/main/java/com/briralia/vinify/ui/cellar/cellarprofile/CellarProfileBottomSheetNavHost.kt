package com.briralia.vinify.ui.cellar.cellarprofile

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute

import com.briralia.vinify.ui.cellar.choose_location.ChooseLocation
import com.briralia.vinify.ui.cellar.choose_location.ChoosePlaceScreenContent
import com.briralia.vinify.ui.cellar.choose_location.ChoosePlaceViewModel

@Composable
internal fun CellarProfileBottomSheetNavHost(sheet: CellarProfileBottomSheet) {
    // The controller is remembered per composition, so the back stack lives only as long as this
    // sheet's content.
    val nav = rememberNavController()
    NavHost(navController = nav, startDestination = CellarProfileRoutes.CellarProfile) {
        composable<CellarProfileRoutes.CellarProfile> {
            CellarProfileBottomSheetContent(
                onDismiss = { sheet.dismiss() },
                onSelectOrigin = { nav.navigate(CellarProfileRoutes.SelectOrigin) },
                onSelectGrapeVarieties = {
                    nav.navigate(CellarProfileRoutes.SelectGrape) {
                        launchSingleTop = true
                        // Removing SelectOrigin from the stack means going back from SelectGrape
                        // never lands on the origin picker; launchSingleTop above keeps repeated
                        // taps from stacking SelectGrape copies.
                        popUpTo<CellarProfileRoutes.SelectOrigin>() { inclusive = true }
                    }
                },
                onConfirm = sheet::onConfirm,
                onNavigateToNote = { nav.navigate(CellarProfileRoutes.PrivateNote) },
                onNavigateToChooseLocation = { nav.navigate(ChooseLocation) }
            )
        }
        composable<CellarProfileRoutes.SelectOrigin> {
            SelectOriginBottomSheetContent(
                onCheckedBitmap = { nav.popBackStack() },
                onBack = { nav.popBackStack() }
            )
        }
        composable<CellarProfileRoutes.SelectGrape> {
            SelectGrapeProfileBottomSheetContent(
                onCheckGrapes = { nav.popBackStack() }, onBack = { nav.popBackStack() })
        }
        composable<CellarProfileRoutes.PrivateNote> {
            PrivateNoteBottomSheetContent(
                onDismiss = { nav.popBackStack() },
                onCheckNote = { nav.popBackStack() },
                onCheckNoteAndUnsavedChangesAsk = { nav.popBackStack() }
            )
        }

        composable<ChooseLocation> {
            // Scoped by hiltViewModel to this ChooseLocation entry, so the view model is cleared
            // when the entry is popped.
            val choosePlaceViewModel = hiltViewModel<ChoosePlaceViewModel>()
            // Reading args from the entry's route gives ChooseLocation's typed fields; the route
            // must stay serializable for toRoute to decode it.
            val args = it.toRoute<ChooseLocation>()
            ChoosePlaceScreenContent(
                args = args,
                onBack = { nav.popBackStack() },
                onConfirm = { nav.popBackStack() },
                viewModel = choosePlaceViewModel
            )
        }
    }
}
