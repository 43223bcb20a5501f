/*
 * Keeps each piece of fixed slot content as a lambda in an object field, so it is built once when
 * the object is first used and can be passed around as-is. Menu rows pair a text lambda with an
 * icon lambda. Both go through two private helpers that look up their string, drawable and color
 * resources during composition.
 */
package com.briralia.vinify.ui.cellar.cellarprofile

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.Snackbar
import com.briralia.core.ui.theme.roboto
import com.briralia.vinify.R

// Shared composable lambdas of the cellar profile sheet: its toolbar icons and the menu rows.
object ComposableSingletonsCellarProfileBottomSheetKt {
    /**
     * Shows the given SnackbarData in a Material3 Snackbar with default styling.
     */
    internal val snackbar: @Composable (SnackbarData) -> Unit = { Snackbar(it) }

    /**
     * With a null contentDescription, the icon gives screen readers no label of its own.
     */
    internal val closeIcon: @Composable () -> Unit = {
        Icon(painter = painterResource(R.drawable.ic_dialog_close), contentDescription = null)
    }

    internal val optionsIcon: @Composable () -> Unit = {
        Icon(painter = painterResource(R.drawable.ic_options_dots), contentDescription = null)
    }

    internal val publicProfileMenuText: @Composable () -> Unit = { MenuText(R.string.public_profile) }

    internal val publicProfileMenuIcon: @Composable () -> Unit = { MenuIcon(R.drawable.ic_wine_bottle) }

    internal val moveMenuText: @Composable () -> Unit = { MenuText(R.string.move) }

    internal val moveMenuIcon: @Composable () -> Unit = { MenuIcon(R.drawable.ic_move_wine) }

    internal val shareMenuText: @Composable () -> Unit = { MenuText(R.string.share) }

    internal val shareMenuIcon: @Composable () -> Unit = { MenuIcon(R.drawable.ic_share) }

    /**
     * Both delete lambdas pass red_500 instead of the navy_800 default.
     */
    internal val deleteMenuText: @Composable () -> Unit = { MenuText(R.string.delete, R.color.red_500) }

    internal val deleteMenuIcon: @Composable () -> Unit = { MenuIcon(R.drawable.ic_delete, R.color.red_500) }

    @Composable
    private fun MenuText(text: Int, color: Int = R.color.navy_800) {
        Text(text = stringResource(text), color = colorResource(color), style = MaterialTheme.typography.roboto.b0Regular)
    }

    @Composable
    private fun MenuIcon(icon: Int, tint: Int = R.color.navy_800) {
        Icon(painter = painterResource(icon), contentDescription = null, tint = colorResource(tint))
    }
}
