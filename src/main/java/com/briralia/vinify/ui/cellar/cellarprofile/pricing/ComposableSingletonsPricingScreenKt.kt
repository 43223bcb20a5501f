package com.briralia.vinify.ui.cellar.cellarprofile.pricing

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.briralia.core.ui.theme.roboto
import com.briralia.vinify.R

/**
 * The suppression is needed because the members are lambdas, not functions in the usual
 * composable naming style.
 */
@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsPricingScreenKt {
    @JvmField
    val vatInfoTooltipText: @Composable () -> Unit =
        {
            Text(
                text = stringResource(R.string.vat_info_tooltip),
                modifier = Modifier.padding(horizontal = 2.dp, vertical = 4.dp),
                color = Color.White,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.roboto.b0Regular,
            )
        }

    /**
     * This is the tooltip body for the VAT note. It draws vatInfoTooltipText in a navy_800
     * container with 8 dp rounded corners.
     */
    @JvmField
    val vatInfoTooltip: @Composable TooltipScope.() -> Unit =
        {
            PlainTooltip(
                shape = RoundedCornerShape(8.dp),
                containerColor = colorResource(R.color.navy_800),
                content = ComposableSingletonsPricingScreenKt.vatInfoTooltipText,
            )
        }

    @JvmField
    val lockSellingPriceTooltipText: @Composable () -> Unit =
        {
            Text(
                text = stringResource(R.string.lock_selling_price_tooltip),
                modifier = Modifier.padding(horizontal = 2.dp, vertical = 4.dp),
                color = Color.White,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.roboto.b0Regular,
            )
        }

    /**
     * This is the same tooltip frame as vatInfoTooltip, but it shows the lock-selling-price text
     * from lockSellingPriceTooltipText.
     */
    @JvmField
    val lockSellingPriceTooltip: @Composable TooltipScope.() -> Unit =
        {
            PlainTooltip(
                shape = RoundedCornerShape(8.dp),
                containerColor = colorResource(R.color.navy_800),
                content = ComposableSingletonsPricingScreenKt.lockSellingPriceTooltipText,
            )
        }
}
