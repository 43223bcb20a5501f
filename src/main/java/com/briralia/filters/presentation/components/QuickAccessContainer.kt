package com.briralia.filters.presentation.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.briralia.core.presentation.components.AppBarContainer
import com.briralia.core.presentation.components.LeftActionType
import com.briralia.core.presentation.components.filter_buttons.FilterButtons

/**
 * The frame of a quick-access filter sheet: a titled bar with a close icon, the filter's content,
 * and the clear-all and apply buttons below it.
 */
@Composable
internal fun QuickAccessContainer(
    title: String,
    onClose: () -> Unit,
    onApply: () -> Unit,
    onClearAll: () -> Unit,
    content: @Composable () -> Unit
) {
    AppBarContainer(
        title = title,
        leftActionType = LeftActionType.CloseIcon,
        onLeftActionClick = onClose
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            Box(modifier = Modifier.weight(1f)) { content() }
            FilterButtons(onApplyClick = onApply, onClearAllClick = onClearAll)
        }
    }
}
