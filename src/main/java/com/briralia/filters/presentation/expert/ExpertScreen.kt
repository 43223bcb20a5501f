/*
 * Shows a searchable list of experts under an app bar with a back action, and lets the user tick
 * experts as filter choices. ExpertScreen binds the shared listState to both the search field in
 * the collapsing header and the ExpressiveList body, and ExpertItem draws each expert's row.
 * Nothing here changes selection itself: every tap reports a FilterItem and the wanted checked
 * value through onCheckChange. The tick only moves when the caller updates the Expert objects in
 * listState, because each row reads expert.isSelected.
 */
package com.briralia.filters.presentation.expert

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.briralia.core.domain.filters.FilterItem
import com.briralia.core.presentation.components.AppBarContainer
import com.briralia.core.presentation.components.CollapsingLayout
import com.briralia.core.presentation.components.DynamicImage
import com.briralia.core.presentation.components.LeftActionType
import com.briralia.core.presentation.components.TextDrawablePosition
import com.briralia.core.presentation.components.TextWithDrawable
import com.briralia.core.presentation.components.TickBox
import com.briralia.core.presentation.components.SearchField
import com.briralia.core.presentation.components.list.ExpressiveList
import com.briralia.core.presentation.modifiers.rippleLessClickable
import com.briralia.core.presentation.util.viewmodel.list.ListState
import com.briralia.core.ui.theme.Navy100
import com.briralia.core.ui.theme.Navy800
import com.briralia.core.ui.theme.roboto
import com.briralia.filters.R
import com.briralia.filters.domain.model.Expert
import com.briralia.core.R as CoreR

@Composable
internal fun ExpertScreen(
    listState: ListState.LocalListState<Expert>,
    onCheckChange: (FilterItem, Boolean) -> Unit,
    onBackClick: () -> Unit
) {
    AppBarContainer(
        title = stringResource(R.string.filters_expert_title),
        leftActionType = LeftActionType.NavigationIcon,
        onLeftActionClick = onBackClick
    ) {
        // The search field and the list get the same listState instance, so the query typed into
        // searchQuery and the items the list shows come from one shared state object.
        CollapsingLayout(
            collapsingTop = {
                SearchField(
                    modifier = Modifier.padding(horizontal = dimensionResource(CoreR.dimen.spacing_16dp)),
                    state = listState.searchQuery,
                    hint = stringResource(R.string.filters_expert_search_hint)
                )
            },
            bodyContent = {
                ExpressiveList(
                    listState = listState,
                    itemContent = { expert -> ExpertItem(expert, onCheckChange) },
                    divider = { HorizontalDivider() }
                )
            }
        )
    }
}

@Composable
private fun ExpertItem(
    expert: Expert,
    onCheckChange: (FilterItem, Boolean) -> Unit
) {
    // The FilterItem carries only the id and name, so selection travels separately as the Boolean
    // in onCheckChange. It is rebuilt on every recomposition, and the row and the TickBox both
    // report this same item.
    val item = FilterItem.DefaultFilterItem(id = expert.id, name = expert.name)

    // Tapping anywhere on the row sends the inverse of the current state. For example, an expert
    // with isSelected = true reports false, and an unselected one reports true.
    Row(
        modifier = Modifier
            .rippleLessClickable { onCheckChange(item, !expert.isSelected) }
            .padding(
                horizontal = dimensionResource(CoreR.dimen.spacing_16dp),
                vertical = dimensionResource(CoreR.dimen.spacing_12dp)
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 8dp start padding adds to the row's 16dp horizontal padding, so the avatar sits
        // further in from the edge than the text and the tick box do. It is drawn as a 40dp circle
        // with a 1dp border, with the default avatar painter passed as its placeholder.
        DynamicImage(
            modifier = Modifier
                .padding(start = dimensionResource(CoreR.dimen.spacing_8dp))
                .size(40.dp)
                .border(1.dp, Navy100, CircleShape),
            imageUrl = expert.imageUrl,
            placeholder = painterResource(CoreR.drawable.ic_default_avatar),
            shape = CircleShape
        )
        Spacer(modifier = Modifier.width(dimensionResource(CoreR.dimen.spacing_16dp)))
        Box(modifier = Modifier.weight(1f)) {
            // The verified icon is drawn for every expert, because no field of Expert is checked
            // here. Its null contentDescription leaves it without a spoken label for accessibility
            // services.
            TextWithDrawable(
                text = {
                    Text(
                        text = expert.name,
                        style = MaterialTheme.typography.roboto.b0Regular
                    )
                },
                drawable = {
                    Image(
                        painter = painterResource(CoreR.drawable.ic_verified),
                        contentDescription = null
                    )
                },
                drawablePosition = TextDrawablePosition.RIGHT
            )
        }
        // The weighted name box takes all leftover width, keeping the TickBox at the row's end
        // regardless of name length; this fixed gap separates the name from the TickBox.
        Spacer(modifier = Modifier.width(dimensionResource(CoreR.dimen.spacing_16dp)))
        // The TickBox forwards the new value it reports as-is, while the row click inverts
        // isSelected itself. Both paths end in the same onCheckChange call with the same item.
        TickBox(
            isTicked = expert.isSelected,
            onTickChange = { onCheckChange(item, it) },
            tickColor = Navy800
        )
    }
}
