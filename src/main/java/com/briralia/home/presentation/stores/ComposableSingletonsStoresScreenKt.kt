/*
 * Each composable lambda for the stores screen is held as a field of one object, so it is created
 * once and the same instance is reused wherever it is passed.
 */
package com.briralia.home.presentation.stores

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

import com.briralia.core.R as CoreR
import com.briralia.core.presentation.components.EmptySearchMessage
import com.briralia.core.presentation.components.list.Group
import com.briralia.core.ui.theme.navy600

internal object ComposableSingletonsStoresScreenKt {
  val emptySearchMessage: @Composable () -> Unit = {
    EmptySearchMessage()
  }

  /**
   * Only the Favorites group gets placeholder content when it is empty; any other group, such as
   * ClosestToYou, renders nothing.
   */
  val emptyGroupContent: @Composable (Group) -> Unit = { group: Group ->
    if (group == StoreListGroup.Favorites) {
      FavouritesSectionEmpty()
    }
  }

  // Star icon shown next to a list entry; the label text itself is not used.
  val starIcon: @Composable (String) -> Unit = { _: String ->
    Icon(
      imageVector = ImageVector.vectorResource(CoreR.drawable.ic_star),
      contentDescription = null,
      tint = navy600
    )
  }
}
