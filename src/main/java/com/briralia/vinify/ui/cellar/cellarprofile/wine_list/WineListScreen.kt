/*
 * Shows the cellar's wine lists as rows inside one white rounded card, each row with a visibility
 * switch and a link icon. WineListScreen gets the CellarProfileViewModel from Hilt, collects its
 * wineListUiState and hands it to WineListSection, which only draws. Switch changes go back up
 * through onSwitchClick to updateWineListVisibility, so the view model owns all state and the UI
 * only reflects what it emits.
 */
package com.briralia.vinify.ui.cellar.cellarprofile.wine_list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.briralia.core.presentation.components.SwitchButton
import com.briralia.core.presentation.components.form.FormItem
import com.briralia.core.presentation.modifiers.rippleLessClickable
import com.briralia.vinify.R
import com.briralia.vinify.util.openBrowser
import com.briralia.vinify.ui.cellar.cellarprofile.CellarProfileViewModel

@Composable
fun WineListScreen() {
    // hiltViewModel returns the instance scoped to the current ViewModelStoreOwner, so other
    // composables under the same owner get the same view model.
    val viewModel: CellarProfileViewModel = hiltViewModel()
    // Collection pauses while the lifecycle is below STARTED, and each new emission recomposes
    // this screen.
    val wineListUiState by viewModel.wineListUiState.collectAsStateWithLifecycle()

    Column(
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_semi)),
        horizontalAlignment = Alignment.Start
    ) {
        // The lambda passes on both the list id and the switch's requested state, leaving the
        // decision about visibility to the view model.
        WineListSection(
            wineListUiState,
            onSwitchClick = { id, isChecked -> viewModel.updateWineListVisibility(id, isChecked) })
    }
}

@Composable
private fun WineListSection(
    wineListUiState: WineListUiState,
    onSwitchClick: (id: Int, isChecked: Boolean) -> Unit
) {
    // Read here because composition locals cannot be accessed inside the non-composable click
    // lambda below.
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(8.dp))
            .padding(
                horizontal = dimensionResource(R.dimen.spacing_normal),
                vertical = 0.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // An empty list still draws the white card, only with no rows.
        wineListUiState.wineLists.forEachIndexed { index, wineList ->
            FormItem(
                label = wineList.name,
                trailingContent = {
                    Row(
                        modifier = Modifier.height(IntrinsicSize.Min),
                        horizontalArrangement = Arrangement.spacedBy(
                            dimensionResource(R.dimen.spacing_normal_semi)
                        ),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Checked is derived from the state, not kept locally: a list whose
                        // pdfWineListMid is null shows off, any non-null value shows on, and a tap
                        // changes it only after the view model emits new state.
                        SwitchButton(
                            isChecked = wineList.pdfWineListMid != null,
                            onSwitchChange = { onSwitchClick(wineList.id, it) }
                        )
                        VerticalDivider(
                            modifier = Modifier.padding(vertical = 2.dp),
                            color = colorResource(R.color.navy_300)
                        )
                        // A null contentDescription means accessibility services skip this icon.
                        Icon(
                            painter = painterResource(R.drawable.ic_link),
                            contentDescription = null,
                            tint = colorResource(R.color.red_500),
                            modifier = Modifier
                                .size(20.dp)
                                .background(Color.White)
                                .rippleLessClickable {
                                    // The list id is appended as the last path segment, so id 42
                                    // opens the address ending in "/42".
                                    context.openBrowser("https://cellar-app.example/pdf-wine-list/${wineList.id}")
                                }
                        )
                    }
                }
            )

            // Dividers go only between rows: with three lists lastIndex is 2, so dividers follow
            // indices 0 and 1 and none follows the last row.
            if (index < wineListUiState.wineLists.lastIndex) {
                HorizontalDivider(
                    color = colorResource(R.color.navy_50)
                )
            }
        }
    }
}

@Preview
@Composable
private fun WineListScreenPreview() {
}
