/*
 * Renders a producer-and-origin information section: a title, then a card for each guide that is
 * non-null with non-empty text, in producer, origin, traders' notes order. If no guide qualifies,
 * nothing is emitted, so the title never appears alone.
 */
package com.briralia.wine_profile.presentation.components.guides

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.briralia.core.R as CoreR
import com.briralia.wine_profile.R as WineProfileR
import com.briralia.core.domain.model.guide.Guide
import com.briralia.core.presentation.components.description.DescriptionCard
import com.briralia.core.ui.theme.roboto

/**
 * Any argument may be null, and a guide with empty text is treated like a null one.
 */
@Composable
fun Guides(
    producerGuide: Guide?,
    originGuide: Guide?,
    tradersNotesGuide: Guide?,
) {

    // This mirrors the per-card checks below, and the two must stay in step, or the title could
    // render over no cards. For example, producer text "" with the others null shows no section.
    if ((producerGuide != null && producerGuide.text.isNotEmpty()) || (originGuide != null && originGuide.text.isNotEmpty()) || (tradersNotesGuide != null && tradersNotesGuide.text.isNotEmpty())) {

        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start)
        {
            Text(
                text = stringResource(id = WineProfileR.string.wine_profile_producer_and_origin_information_section_title),
                modifier = Modifier.padding(bottom = dimensionResource(id = CoreR.dimen.spacing_16dp)),
                style = MaterialTheme.typography.roboto.a1Bold
            )
            // Cards use the same spacing_16dp gap as the padding under the title.
            Column(
                verticalArrangement = Arrangement.spacedBy(dimensionResource(id = CoreR.dimen.spacing_16dp)),
                horizontalAlignment = Alignment.Start
            ) {

                // Each guide is checked on its own, so one qualifying guide renders while the rest
                // are skipped.
                producerGuide?.let {
                    if (it.text.isNotEmpty()) {
                        DescriptionCard(guide = it)
                    }
                }

                originGuide?.let {
                    if (it.text.isNotEmpty()) {
                        DescriptionCard(guide = it)
                    }
                }

                tradersNotesGuide?.let {
                    if (it.text.isNotEmpty()) {
                        DescriptionCard(guide = it)
                    }
                }
            }
        }
    }
}
