/*
 * Holds three composable lambdas as static fields: a store row for lazy lists, a white filters
 * icon and the empty-search message.
 */
package com.briralia.global_search.presentation

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.briralia.core.R
import com.briralia.core.presentation.components.EmptySearchMessage
import com.briralia.global_search.presentation.components.StoreItem

@Suppress("ktlint", "detekt")
internal object ComposableSingletonsGlobalSearchScreenKt {
    @JvmField
    val storeItem: @Composable LazyItemScope.(Int) -> Unit = { _ ->
        StoreItem(
            onStoreClick = { _, _ -> },
            onFavoriteClick = { _, _ -> },
        )
    }

    @JvmField
    val filtersIcon: @Composable () -> Unit = {
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_filters_filled),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = Color.White,
        )
    }

    @JvmField
    val emptySearchMessage: @Composable () -> Unit = {
        EmptySearchMessage()
    }
}
