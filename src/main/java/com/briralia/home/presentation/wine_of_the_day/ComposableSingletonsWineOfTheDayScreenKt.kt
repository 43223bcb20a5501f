/*
 * Holds three reusable composable lambdas for the wine-of-the-day screen: the section label inside
 * a box, a thick divider between sections, and the expert-token icon. Keeping them as object
 * fields means each lambda is built once and shared.
 */
package com.briralia.home.presentation.wine_of_the_day

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.briralia.core.R as CoreR
import com.briralia.core.ui.theme.frankRuhlLibre
import com.briralia.core.ui.theme.navy50
import com.briralia.home.R

@Suppress("ktlint", "detekt")
internal object ComposableSingletonsWineOfTheDayScreenKt {
  /**
   * The label has no top padding. It has 16dp of padding on each side and 8dp below, taken from
   * core dimension resources.
   */
  internal var wineOfTheDayLabel: @Composable BoxScope.() -> Unit = {
      Text(
          text = stringResource(R.string.home_wine_of_the_day_label),
          modifier = Modifier.padding(
          start = dimensionResource(CoreR.dimen.spacing_16dp),
          top = 0.dp,
          end = dimensionResource(CoreR.dimen.spacing_16dp),
          bottom = dimensionResource(CoreR.dimen.spacing_8dp),
      ),
          style = MaterialTheme.typography.frankRuhlLibre.a3Medium,
      )
  }

  /**
   * The 16dp thickness makes this divider a coloured band between sections rather than a thin
   * line.
   */
  internal var sectionDivider: @Composable () -> Unit = {
      HorizontalDivider(thickness = 16.dp, color = navy50)
  }

  /**
   * `contentDescription` is null, so accessibility services skip this icon.
   */
  internal var expertTokenIcon: @Composable () -> Unit = {
      Image(imageVector = ImageVector.vectorResource(CoreR.drawable.ic_expert_token_blue), contentDescription = null)
  }
}
