/*
 * Draws one snackbar from a SnackBarType: a padded, rounded navy_800 container holding a row with
 * an optional icon followed by the message in white text. The caller picks the type, and this code
 * reads only its drawableRes, drawableModifier and message. The icon and the text are spaced apart
 * and centred on the same vertical line.
 */
package com.briralia.vinify.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.briralia.core.ui.theme.roboto
import com.briralia.vinify.R

@Composable
fun SnackBar(snackBarType: SnackBarType) {
    Snackbar(
        modifier = Modifier.padding(dimensionResource(id = R.dimen.spacing_normal)),
        shape = RoundedCornerShape(ROUNDED_CORNER_SIZE.dp),
        containerColor = colorResource(id = R.color.navy_800),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.spacing_semi)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When the type has no drawable resource, the image is skipped and the row holds only
            // the text. The image has no content description, so accessibility services treat it
            // as decorative and read only the message.
            snackBarType.drawableRes?.let { drawableRes ->
                Image(
                    painter = painterResource(drawableRes),
                    contentDescription = null,
                    modifier = snackBarType.drawableModifier()
                )
            }
            Text(
                text = snackBarType.message,
                color = Color.White,
                style = MaterialTheme.typography.roboto.b0Regular,
            )
        }
    }
}

/**
 * Corner radius of the snackbar's rounded shape, in dp.
 */
private const val ROUNDED_CORNER_SIZE = 10
