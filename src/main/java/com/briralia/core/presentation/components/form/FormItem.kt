/*
 * Builds two Compose form rows: a bold label with an optional drawable to its right, an optional
 * helper line beneath it, and caller-supplied trailing content pushed to the end of the row.
 * FormItem sends taps to onClick and can draw bottomContent under the row. ExpandableFormItem
 * keeps its own saveable expanded flag, flips it on each tap and reveals expandableContent through
 * AnimatedVisibility. That flag drives a LaunchedEffect, which sets a target on the state from
 * rememberAngle, and the chevron icon is rotated by that state's animatedAngle.
 */
package com.briralia.core.presentation.components.form

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.ContentAlpha
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import com.briralia.core.R
import com.briralia.core.presentation.components.TextDrawablePosition
import com.briralia.core.presentation.components.TextWithDrawable
import com.briralia.core.presentation.modifiers.rippleLessClickable
import com.briralia.core.ui.theme.Navy600
import com.briralia.core.ui.theme.Navy800
import com.briralia.core.ui.theme.roboto

/**
 * Keeps one AnimatedFloatState per call site across recompositions; because remember has no keys,
 * initialValue is read only on the first composition and later values are ignored.
 */
@Composable
fun rememberAngle(
    initialValue: Float = 0f
): AnimatedFloatState {
    return remember { AnimatedFloatState(initialValue) }
}

@Composable
fun FormItem(
    modifier: Modifier = Modifier,
    label: String,
    values: PaddingValues = PaddingValues(0.dp),
    helperText: String = "",
    enabled: Boolean = true,
    onClick: () -> Unit = { },
    drawable: (@Composable () -> Unit)? = null,
    bottomContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
) {
    // The caller's modifier comes after fillMaxWidth and before rippleLessClickable, so any
    // padding the caller adds lies outside the tappable area; enabled goes to that clickable and
    // also dims the label, but not the helper text.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier)
            .rippleLessClickable(enabled = enabled) { onClick() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .heightIn(min = 20.dp)
                .padding(vertical = dimensionResource(R.dimen.spacing_12dp)),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_16dp)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // values pads only the label-and-helper column, so trailingContent is not shifted by
            // it.
            Column(
                modifier = Modifier
                    .padding(values),
                verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_4dp)),
                horizontalAlignment = Alignment.Start
            ) {
                TextWithDrawable(
                    text = {
                        Text(
                            modifier = Modifier.alpha(if (enabled) 1f else ContentAlpha.disabled),
                            text = label,
                            style = MaterialTheme.typography.roboto.b0Bold,
                            color = Navy800,
                        )
                    },
                    drawable = drawable,
                    drawablePosition = TextDrawablePosition.RIGHT
                )
                // Because isNotBlank is used, whitespace-only helper text counts as empty and no
                // second line is drawn.
                if (helperText.isNotBlank()) {
                    Text(
                        text = helperText,
                        style = MaterialTheme.typography.roboto.b1Regular,
                        color = Navy600,
                    )
                }
            }
            // The weighted spacer takes the width the other children leave, which puts
            // trailingContent at the end of the row.
            Spacer(modifier = Modifier.weight(1f))
            trailingContent?.invoke()
        }
        // bottomContent sits under the row inside the same clickable Column, with bottom padding
        // from spacing_12dp; when it is null nothing is added.
        bottomContent?.let {
            Box(modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = dimensionResource(id = R.dimen.spacing_12dp)), contentAlignment = Alignment.TopStart) {
                it.invoke()
            }
        }
    }
}

@Composable
fun ExpandableFormItem(
    label: String,
    helperText: String = "",
    enabled: Boolean = true,
    onClick: () -> Unit = {},
    state: ExpandableFormState = ExpandableFormState.Hidden,
    drawable: (@Composable () -> Unit)? = null,
    expandableContent: @Composable () -> Unit,
    trailingContent: (@Composable () -> Unit)? = null,
) {
    // state only seeds the flag on the first composition; rememberSaveable then keeps the toggled
    // value across recomposition and saved-state restoration, so a later change to the state
    // argument neither opens nor closes the item.
    var isExpanded by rememberSaveable { mutableStateOf(state != ExpandableFormState.Hidden) }
    val angle = rememberAngle()
    // Chevron points right when collapsed and turns a quarter when expanded
    LaunchedEffect(isExpanded) {
        // The effect is keyed on isExpanded, so it runs on first composition and again after every
        // flip; collapsing always targets 0.
        if (!isExpanded) {
            angle.updateAngle(0f)
        } else {
            // Adds 90 to the current angle modulo 360: a reading of 0 gives 90, and a reading of
            // 300 would wrap to 30 rather than 390.
            val spin = (angle.angle + 90) % 360F
            angle.updateAngle(spin)
        }
    }

    // Each tap flips isExpanded before calling onClick, and onClick takes no argument, so the
    // caller is not told the new expanded value.
    Column(
        modifier = Modifier
            .rippleLessClickable(enabled = enabled) { isExpanded = !isExpanded; onClick() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .heightIn(min = 20.dp)
                .padding(vertical = dimensionResource(R.dimen.spacing_12dp)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_4dp)),
                horizontalAlignment = Alignment.Start
            ) {
                TextWithDrawable(
                    text = {
                        Text(
                            modifier = Modifier.alpha(if (enabled) 1f else ContentAlpha.disabled),
                            text = label,
                            style = MaterialTheme.typography.roboto.b0Bold,
                            color = Navy800,
                        )
                    },
                    drawable = drawable,
                    drawablePosition = TextDrawablePosition.RIGHT
                )
                if (helperText.isNotBlank()) {
                    Text(
                        text = helperText,
                        style = MaterialTheme.typography.roboto.b1Regular,
                        color = Navy600,
                    )
                }
            }
            Spacer(modifier = Modifier.weight(1f))
            trailingContent?.invoke()
            // The fixed gap from spacing_4dp keeps trailingContent apart from the chevron.
            Spacer(modifier = Modifier.width(dimensionResource(R.dimen.spacing_4dp)))
            // The icon's rotation comes from angle.animatedAngle(), read during composition, and
            // the icon is fixed at 20dp whatever the row height.
            Icon(
                modifier = Modifier
                    .rotate(angle.animatedAngle())
                    .size(20.dp),
                imageVector = ImageVector.vectorResource(R.drawable.ic_chevron_right),
                contentDescription = null,
                tint = Navy600,
            )
        }
        // Content is composed only while isExpanded is true or its exit animation is still
        // running, so state held inside expandableContent with plain remember is lost on collapse.
        AnimatedVisibility(visible = isExpanded) {
            expandableContent()
        }
    }
}
