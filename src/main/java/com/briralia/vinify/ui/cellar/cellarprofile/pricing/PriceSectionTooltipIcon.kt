/*
 * Renders a question-mark hint icon on a navy_200 circular background, and tapping it shows the
 * tooltip bound to the given TooltipState. Both the scope and the state come from the constructor,
 * and the composable body runs when the instance is invoked. The click starts tooltipState.show()
 * as a coroutine in the given scope because show suspends, so the tap handler itself returns at
 * once.
 */
package com.briralia.vinify.ui.cellar.cellarprofile.pricing

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.briralia.core.presentation.modifiers.rippleLessClickable
import com.briralia.vinify.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PriceSectionTooltipIcon(
    private val coroutineScope: CoroutineScope,
    private val tooltipState: TooltipState,
) {
    @SuppressLint("ComposableNaming")
    @Composable
    operator fun invoke() {
        val infoHintModifier =
            Modifier
                .rippleLessClickable(
                    onClick =
                        remember(coroutineScope, tooltipState) {
                            {
                                coroutineScope.launch {
                                    tooltipState.show()
                                }
                                // The lambda ends with Unit so its value is Unit and not the Job
                                // returned by launch.
                                Unit
                            }
                        },
                )
                .background(
                    color = colorResource(id = R.color.navy_200),
                    shape = CircleShape,
                )
                .padding(horizontal = 4.dp, vertical = 2.dp)
        // A null contentDescription leaves the icon unlabelled for accessibility services.
        Image(
            modifier = infoHintModifier,
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_question_hint),
            contentDescription = null,
        )
    }
}
