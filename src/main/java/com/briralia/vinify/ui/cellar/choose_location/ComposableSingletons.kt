/*
 * Holds four fixed composable lambdas for choosing a location: a red "create a new location" label
 * with a red-tinted folder icon, a navy "uncategorized" label, and a back-arrow toolbar icon.
 * Because they are object properties, each lambda is created once, and the same instance is passed
 * to callers on every recomposition.
 */
package com.briralia.vinify.ui.cellar.choose_location

import androidx.compose.foundation.Image
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import com.briralia.core.ui.theme.roboto
import com.briralia.vinify.R

@Suppress("FunctionName", "ktlint:standard:function-naming")
internal object ComposableSingletons {
    /**
     * Uses the same typography style as the uncategorized label and differs only in colour, red
     * here against navy there.
     */
    val createLocationText: @Composable () -> Unit =
        {
            Text(
                text = stringResource(R.string.create_a_new_location),
                color = colorResource(id = R.color.red_500),
                style = MaterialTheme.typography.roboto.b0Regular,
            )
        }
    /**
     * A null content description means screen readers do not announce this icon. The tint
     * recolours the vector to the same red as its label.
     */
    val createLocationIcon: @Composable () -> Unit =
        {
            Image(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_add_folder),
                contentDescription = null,
                colorFilter = ColorFilter.tint(color = colorResource(id = R.color.red_500)),
            )
        }
    val uncategorizedText: @Composable () -> Unit =
        {
            Text(
                text = stringResource(R.string.uncategorized),
                color = colorResource(id = R.color.navy_800),
                style = MaterialTheme.typography.roboto.b0Regular,
            )
        }
    val backArrowIcon: @Composable () -> Unit =
        {
            Icon(
                painter = painterResource(id = R.drawable.ic_toolbar_arrow_back),
                contentDescription = null,
            )
        }
}
