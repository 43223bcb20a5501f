/*
 * Renders the bottle-count editor of a cellar profile. Each storage location in the view model's
 * Bottles state gets a card with its path, its current count, a minus/field/plus stepper and a
 * pending-change line with a save action. BottlesScreen gets CellarProfileViewModel from Hilt,
 * collects its uiState and passes the Bottles slice to the stateless BottlesContent.
 * BottlesContent turns each location's list position into the index argument of the view-model
 * callbacks. Every edit goes upward as an event. The only local state is BottlesItem's remembered
 * plural and color for the change line, and WineCellarPath draws path segments joined by arrow
 * icons.
 */
package com.briralia.vinify.ui.cellar.cellarprofile.bottles

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.briralia.core.presentation.modifiers.rippleLessClickable
import com.briralia.core.ui.theme.roboto
import com.briralia.vinify.R
import com.briralia.vinify.ui.cellar.cellarprofile.CellarProfileUiState
import com.briralia.vinify.ui.cellar.cellarprofile.CellarProfileViewModel
import com.briralia.vinify.ui.components.LoadingIndicator
import kotlin.math.abs

@Composable
fun BottlesScreen(
    onAddLocationClick: (() -> Unit)
) {
    // hiltViewModel resolves the instance from the current ViewModelStoreOwner, so any composable
    // under the same owner that asks for CellarProfileViewModel gets the same instance and the
    // same state.
    val model = hiltViewModel<CellarProfileViewModel>()
    // Collection pauses while the lifecycle is below STARTED. Reading .value on the next line
    // makes this whole function recompose on any uiState change, not only on changes to bottles.
    val uiState = model.uiState.collectAsStateWithLifecycle()
    val bottles = uiState.value.bottles
    // Each lambda forwards to the matching view-model method unchanged, which keeps BottlesContent
    // free of the view model so the preview can call it with no-op lambdas.
    BottlesContent(
        bottles = bottles,
        onBottlesNumberSave = { index -> model.onBottlesNumberSave(index) },
        onBottlesNumberType = { index, amount -> model.onBottlesNumberType(index, amount) },
        onBottlesNumberIncrement = { index -> model.onBottlesNumberIncrement(index) },
        onBottlesNumberDecrement = { index -> model.onBottlesNumberDecrement(index) },
        onAddLocationClick = onAddLocationClick
    )
}

@Composable
private fun BottlesContent(
    bottles: CellarProfileUiState.Bottles,
    onBottlesNumberSave: ((locationIndex: Int) -> Unit),
    onBottlesNumberType: ((locationIndex: Int, amount: String) -> Unit),
    onBottlesNumberIncrement: ((locationIndex: Int) -> Unit),
    onBottlesNumberDecrement: ((locationIndex: Int) -> Unit),
    onAddLocationClick: (() -> Unit)
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(8.dp))
            .padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The index passed to every callback is the location's position in bottles.locations at
        // render time. The view model must look locations up by that same position, so reordering
        // the list between render and tap would send the event to a different location.
        bottles.locations.forEachIndexed { index, location ->
            BottlesItem(
                location = location,
                onSaveBottlesAmount = {
                    onBottlesNumberSave(index)
                },
                onBottlesAmountChange = {
                    onBottlesNumberType(index, it)
                },
                onIncrement = {
                    onBottlesNumberIncrement(index)
                },
                onDecrement = {
                    onBottlesNumberDecrement(index)
                }
            )
        }
        // The add-location row sits after all location cards and only forwards the click to the
        // caller; no view-model method is involved.
        Text(
            text = stringResource(R.string.add_location_button_text),
            modifier = Modifier
                .padding(
                    start = dimensionResource(R.dimen.spacing_semi),
                    top = dimensionResource(R.dimen.spacing_basic),
                    bottom = dimensionResource(R.dimen.spacing_basic)
                )
                .rippleLessClickable(onClick = onAddLocationClick),
            color = colorResource(R.color.red_500),
            style = MaterialTheme.typography.roboto.b0Regular
        )
    }
}

@Composable
private fun BottlesItem(
    location: CellarProfileUiState.Bottles.Location,
    onSaveBottlesAmount: (() -> Unit),
    onBottlesAmountChange: ((text: String) -> Unit),
    onIncrement: (() -> Unit),
    onDecrement: (() -> Unit)
) {
    // Last used plural and color, reused when the change drops back to zero
    var bottlesAmountChangedTextColor by remember { mutableStateOf(Color.Black) }
    // Holds a plural resource id rather than a string. It starts as removing_bottles, so a zero
    // change shown before any nonzero change has been seen uses the removing form.
    var bottlesAmountText by remember { mutableIntStateOf(R.plurals.removing_bottles) }
    val focusRequester = remember { FocusRequester() }
    // Used only by the save action to drop focus from the text field, which also hides the soft
    // keyboard.
    val focusManager = LocalFocusManager.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.navy_50), RoundedCornerShape(8.dp))
            .padding(horizontal = dimensionResource(R.dimen.spacing_semi)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .padding(vertical = dimensionResource(R.dimen.spacing_semi)),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            WineCellarPath(location.path)
            // The count is passed twice: once to pick the plural form and once as the format
            // argument. For example, 1 selects the singular form and fills it with 1.
            Text(
                text = pluralStringResource(
                    R.plurals.bottles_amount,
                    location.numberOfBottles,
                    location.numberOfBottles
                ),
                style = MaterialTheme.typography.roboto.b0Regular
            )
        }
        HorizontalDivider(
            thickness = 1.dp,
            color = colorResource(R.color.navy_200)
        )
        // IntrinsicSize.Min gives the row the height of its tallest child, so the fillMaxHeight
        // dividers inside match that height instead of stretching to the available space.
        Row(
            modifier = Modifier
                .width(240.dp)
                .height(IntrinsicSize.Min)
                .padding(vertical = dimensionResource(R.dimen.spacing_normal_semi))
                .align(Alignment.CenterHorizontally)
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(100.dp)
                )
                .border(1.dp, colorResource(R.color.navy_300), RoundedCornerShape(100.dp)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weights 0.4 : 1 : 0.4 split the 238dp left after the two 1dp dividers. That
            // gives about 52.9dp to each icon and about 132.2dp to the field.
            Icon(
                painter = painterResource(R.drawable.ic_minus),
                contentDescription = null,
                modifier = Modifier
                    .weight(0.4f)
                    .rippleLessClickable(onClick = onDecrement)
            )
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(1.dp),
                color = colorResource(R.color.navy_100),
            )
            // The field is fully controlled. Typed text goes to onBottlesAmountChange and shows up
            // only once the view model updates numberOfBottlesTextField. NumberPassword only picks
            // a numeric keypad, so the raw string still reaches the view model unfiltered.
            BasicTextField(
                value = location.numberOfBottlesTextField.toString(),
                onValueChange = onBottlesAmountChange,
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = dimensionResource(R.dimen.spacing_normal_semi))
                    .focusRequester(focusRequester),
                textStyle = LocalTextStyle.current.copy(
                    fontSize = MaterialTheme.typography.roboto.b0Bold.fontSize,
                    fontWeight = MaterialTheme.typography.roboto.b0Bold.fontWeight,
                    fontStyle = MaterialTheme.typography.roboto.b0Bold.fontStyle,
                    fontFamily = MaterialTheme.typography.roboto.b0Bold.fontFamily,
                    textAlign = TextAlign.Center
                ),
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.NumberPassword
                )
            )
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(1.dp),
                color = colorResource(R.color.navy_100),
            )
            Icon(
                painter = painterResource(R.drawable.ic_plus),
                contentDescription = null,
                modifier = Modifier
                    .weight(0.4f)
                    .rippleLessClickable(onClick = onIncrement)
            )
        }
        // The content keeps composing with the latest location while the exit animation runs. When
        // the change returns to zero, the text is therefore rendered with a zero count, which is
        // why the branches below fall back to the remembered plural and color.
        AnimatedVisibility(
            visible = location.numberOfBottlesChanged != 0,
            modifier = Modifier
                .width(240.dp)
                .padding(
                    start = dimensionResource(R.dimen.spacing_normal_semi),
                    end = dimensionResource(R.dimen.spacing_normal_semi),
                    bottom = dimensionResource(R.dimen.spacing_normal_semi)
                )
                .align(Alignment.CenterHorizontally)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Worked case: a change of -3 records removing_bottles and shows its plural for 3.
                // If the change then becomes 0, the else branch reuses removing_bottles with a
                // count of 0 during the fade-out instead of switching form.
                val bottlesAmountChangedText = when {
                    location.numberOfBottlesChanged < 0 -> {
                        // Recording the id here is what lets the zero branch keep the wording of
                        // the last nonzero direction.
                        bottlesAmountText = R.plurals.removing_bottles
                        pluralStringResource(
                            id = R.plurals.removing_bottles,
                            count = abs(location.numberOfBottlesChanged),
                            abs(location.numberOfBottlesChanged)
                        )
                    }

                    location.numberOfBottlesChanged > 0 -> {
                        // A positive change records the adding form; for example, +2 selects
                        // adding_bottles with a count of 2.
                        bottlesAmountText = R.plurals.adding_bottles
                        pluralStringResource(
                            id = R.plurals.adding_bottles,
                            count = location.numberOfBottlesChanged,
                            location.numberOfBottlesChanged
                        )
                    }

                    else -> pluralStringResource(bottlesAmountText, 0, 0)
                }
                // Negative changes are red and positive ones green. Zero keeps whichever color was
                // last assigned, starting from black, so the fading text does not flash a
                // different color.
                bottlesAmountChangedTextColor = when {
                    location.numberOfBottlesChanged < 0 -> colorResource(R.color.red_500)
                    location.numberOfBottlesChanged > 0 -> colorResource(R.color.green_500)
                    else -> bottlesAmountChangedTextColor
                }
                Text(
                    text = bottlesAmountChangedText,
                    color = bottlesAmountChangedTextColor,
                    style = MaterialTheme.typography.roboto.b0Regular
                )
                // The weighted spacer takes all leftover width, pushing the save action or spinner
                // to the right end of the 240dp row.
                Spacer(Modifier.weight(1f))
                // While the location is saving, the save text is swapped for a spinner, so the
                // save action cannot be tapped again until isLoading turns false.
                if (location.isLoading)
                    LoadingIndicator(
                        modifier = Modifier.size(16.dp),
                        strokeWidth = 1.5.dp
                    ) else
                    Text(
                        text = stringResource(R.string.save),
                        modifier = Modifier
                            .rippleLessClickable(
                                onClick = {
                                    onSaveBottlesAmount()
                                    focusManager.clearFocus()
                                }
                            ),
                        color = colorResource(R.color.navy_800),
                        style = MaterialTheme.typography.roboto.b0Bold
                    )
            }
        }
    }
}

/**
 * Public helper that shows a location path as chips. An empty list emits nothing at all, so the
 * header row then holds only the count text.
 */
@Composable
fun WineCellarPath(path: List<String>) {
    if (path.isNotEmpty()) {
        Row(
            modifier = Modifier
                .background(
                    colorResource(R.color.navy_300),
                    RoundedCornerShape(8.dp)
                )
                .padding(
                    horizontal = dimensionResource(R.dimen.spacing_semi),
                    vertical = 6.dp
                ),
            horizontalArrangement = Arrangement.spacedBy(
                dimensionResource(R.dimen.spacing_basic)
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            path.forEachIndexed { index, item ->
                Text(
                    text = item,
                    style = MaterialTheme.typography.roboto.b1Regular,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // An arrow is drawn only between segments, so a path of three names gives three
                // texts and two arrows, and a single name gives no arrow.
                if (index < path.size - 1)
                    Icon(
                        painter = painterResource(R.drawable.ic_arrow_path),
                        contentDescription = null
                    )
            }
        }
    }
}

/**
 * Builds a default-constructed Bottles state and no-op callbacks, so the preview renders
 * BottlesContent without Hilt or a view model.
 */
@Preview
@Composable
private fun BottlesScreenPreview() {
    val bottles = CellarProfileUiState.Bottles()
    BottlesContent(
        bottles = bottles,
        onBottlesNumberSave = {},
        onBottlesNumberType = { _, _ -> },
        onBottlesNumberIncrement = {},
        onBottlesNumberDecrement = {},
        onAddLocationClick = {}
    )
}
