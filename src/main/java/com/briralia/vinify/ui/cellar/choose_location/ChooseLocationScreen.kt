/*
 * Shows a picker for a wine cellar location in a nested list and a dialog for creating a new
 * location. All data arrives in AddLocationUiState and every action leaves through callbacks; the
 * screen itself keeps only the dialog-open flag and the dialog's text field. ChooseLocationScreen
 * puts together Toolbar, BreadCrumbs, a lazy list of LocationItem rows and, when asked,
 * CreateNewLocationDialog. A row tap only reports the location, and the screen then shows whatever
 * selectedLocation, path and locations the next uiState holds. Select sends the current path with
 * the selected id, and two loading flags swap or cover the content with a spinner.
 */
package com.briralia.vinify.ui.cellar.choose_location

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material.ContentAlpha
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.briralia.core.presentation.components.TextWithDrawable
import com.briralia.core.presentation.modifiers.rippleLessClickable
import com.briralia.core.ui.theme.roboto
import com.briralia.vinify.R
import com.briralia.vinify.data.models.WineCellarLocation
import com.briralia.vinify.ui.cellar.cellarprofile.bottles.WineCellarPath
import com.briralia.vinify.ui.components.LoadingIndicator

/**
 * The screen decides nothing about navigation; onLocationClick, onBreadcrumbBackClick and
 * onSelectClick only pass values up. onCreateClick receives the typed name and a parent id that
 * can be null.
 */
@Composable
fun ChooseLocationScreen(
    uiState: AddLocationUiState,
    onLocationClick: (WineCellarLocation) -> Unit,
    onBreadcrumbBackClick: () -> Unit,
    onBackClick: () -> Unit,
    onSelectClick: (SelectedLocation) -> Unit,
    onCreateClick: (String, Int?) -> Unit,
) {
    // rememberSaveable keeps the dialog open across configuration changes such as rotation, which
    // a plain remember would lose.
    var isDialogOpen by rememberSaveable {
        mutableStateOf(false)
    }
    // System back always goes to onBackClick, the same action as the Cancel text, and never to
    // onBreadcrumbBackClick. While the dialog is shown, the dialog window takes back presses and
    // dismisses itself instead.
    BackHandler {
        onBackClick()
    }
    if (isDialogOpen) {
        val parent = uiState.parent
        CreateNewLocationDialog(parent.orEmpty(), onDismissDialog = { isDialogOpen = false }) { name ->
            // At path depth 3 the new location is created alongside the listed locations
            val parentId = if (
                uiState.selectedLocation != null &&
                uiState.path.size == 3
            ) {
                // This branch calls first(), so locations must not be empty here; an empty list
                // throws NoSuchElementException. For example, if path has 3 entries and the listed
                // locations all have parentId 12, the new location gets parent 12 rather than the
                // selected id.
                uiState.locations.first().parentId
            } else {
                // For any other depth the selected location becomes the parent. For example, with
                // path size 2 and selected id 7 the parent id is 7, and with nothing selected it
                // is null.
                uiState.selectedLocation?.id
            }
            onCreateClick(name, parentId)
            // The dialog closes right after the callback, without waiting for the creation to
            // finish. Progress after that is shown only by the isNewLocationLoading overlay.
            isDialogOpen = false
        }
    }
    Scaffold(
        topBar = {
            Toolbar(
                onBackClick = onBackClick,
                onSelectClick = {
                    uiState.selectedLocation?.let {
                        // The tap does nothing when no location is selected. Otherwise it sends a
                        // SelectedLocation built from the current path and the selected id.
                        onSelectClick(SelectedLocation(uiState.path, it.id))
                    }
                },
                enabled = uiState.selectedLocation?.let {
                    // Select is enabled only when a location is selected and its id is not in
                    // currentLocationsIds. For example, selected id 5 with currentLocationsIds [5,
                    // 9] leaves Select disabled, and no selection also gives false.
                    !uiState.currentLocationsIds.contains(it.id)
                } ?: false,
            )
        },
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .background(color = colorResource(id = R.color.navy_50))
                .padding(dimensionResource(id = R.dimen.spacing_normal)),
            contentAlignment = Alignment.TopStart,
        ) {
            // While loading, the whole list area is replaced by a centered spinner, so none of the
            // rows or the create entry can be tapped.
            if (uiState.isLoading) {
                LoadingIndicator(
                    modifier = Modifier.align(Alignment.Center),
                )
            } else {
                // The inner Box lets the creation overlay stack on top of the list column with the
                // same size and rounded shape.
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.TopStart,
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(color = Color.White, shape = RoundedCornerShape(8.dp))
                            .padding(horizontal = 8.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The breadcrumb row animates in when path becomes non-empty and out when
                        // it becomes empty again.
                        AnimatedVisibility(uiState.path.isNotEmpty()) {
                            BreadCrumbs(uiState.path, onBreadcrumbBackClick)
                        }
                        // Tapping the create entry only opens the dialog; nothing reaches the
                        // caller until the dialog's Create button is pressed.
                        TextWithDrawable(
                            modifier = Modifier
                                .height(60.dp)
                                .padding(horizontal = 16.dp)
                                .rippleLessClickable {
                                    isDialogOpen = true
                                },
                            text = {
                                Text(
                                    text = stringResource(id = R.string.create_new_location),
                                    style = MaterialTheme.typography.roboto.b0Regular,
                                )
                            },
                            drawable = {
                                Image(
                                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_plus),
                                    contentDescription = null,
                                )
                            },
                            spacing = dimensionResource(id = R.dimen.spacing_double_semi),
                        )
                        // The divider uses the same colour as the screen background, so it reads
                        // as a gap between the create entry and the list.
                        HorizontalDivider(
                            modifier = Modifier.padding(horizontal = 8.dp),
                            color = colorResource(R.color.navy_50),
                        )
                        val locations = uiState.locations
                        LazyColumn {
                            // Rows are keyed by id so animateItem can animate insertions and
                            // moves; ids must be unique, because LazyColumn rejects duplicate
                            // keys. Only the last row gets extra bottom spacing: with 3 locations,
                            // the row at index 2 matches lastIndex 2 and gets spacing_double_semi,
                            // while the others get 0.dp. indexOf scans the list once per row.
                            items(locations, key = { it.id }) { location ->
                                LocationItem(
                                    modifier = Modifier
                                        .animateItem()
                                        .padding(
                                            top = 4.dp,
                                            bottom = if (locations.lastIndex == locations.indexOf(
                                                    location,
                                                )
                                            ) {
                                                dimensionResource(id = R.dimen.spacing_double_semi)
                                            } else {
                                                0.dp
                                            },
                                        ),
                                    enabled = !uiState.currentLocationsIds.contains(location.id),
                                    location = location,
                                    onClick = onLocationClick,
                                    isSelected = uiState.selectedLocation?.id == location.id,
                                )
                            }
                        }
                    }
                    // The overlay is drawn over the list while a new location is being created. It
                    // dims the list with translucent white and centers a spinner, using the same
                    // 8.dp corners as the list column.
                    if (uiState.isNewLocationLoading) {
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(
                                    color = Color.White.copy(alpha = ContentAlpha.disabled),
                                    shape = RoundedCornerShape(8.dp),
                                ),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            LoadingIndicator(modifier = Modifier.align(Alignment.Center))
                        }
                    }
                }
            }
        }
    }
}

/**
 * One tappable row for a location. Selection changes both the row background and the folder icon,
 * and a trailing arrow appears only when the location has children. `enabled` turns off the tap
 * and is also passed to TextWithDrawable.
 */
@Composable
internal fun LocationItem(
    modifier: Modifier = Modifier,
    location: WineCellarLocation,
    isSelected: Boolean,
    enabled: Boolean,
    onClick: (WineCellarLocation) -> Unit,
) {
    Row(
        modifier = modifier
            .height(60.dp)
            .rippleLessClickable(enabled) {
                onClick(location)
            }
            .fillMaxWidth()
            .background(
                color = colorResource(
                    id = if (isSelected) R.color.navy_100 else R.color.white,
                ),
                shape = RoundedCornerShape(10.dp),
            )
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TextWithDrawable(
            text = {
                Text(
                    text = location.name,
                    color = colorResource(id = R.color.navy_800),
                    style = MaterialTheme.typography.roboto.b0Regular,
                )
            },
            drawable = {
                Image(
                    imageVector = ImageVector.vectorResource(
                        id = if (isSelected) {
                            R.drawable.ic_folder_filled
                        } else {
                            R.drawable.ic_folder
                        },
                    ),
                    contentDescription = null,
                )
            },
            enabled = enabled,
            spacing = dimensionResource(id = R.dimen.spacing_double_semi),
        )
        // The weighted Spacer takes up the leftover width and pushes the arrow to the end edge.
        // Rows without children have no spacer, and their content stays at the start.
        if (location.children.isNotEmpty()) {
            Spacer(Modifier.weight(1f))
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_right_big),
                contentDescription = null,
                tint = colorResource(id = R.color.navy_800),
            )
        }
    }
}

/**
 * The back arrow calls onBackClick, which the screen wires to onBreadcrumbBackClick. The given
 * path is passed unchanged to WineCellarPath for display.
 */
@Composable
internal fun BreadCrumbs(
    path: List<String>,
    onBackClick: () -> Unit,
) = Row(
    modifier = Modifier
        .fillMaxWidth()
        .height(60.dp)
        .background(Color.White)
        .padding(end = 16.dp),
    horizontalArrangement = Arrangement.spacedBy(
        dimensionResource(
            id = R.dimen.spacing_basic,
        ),
    ),
    verticalAlignment = Alignment.CenterVertically,
) {
    IconButton(
        content = {
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_left_big),
                contentDescription = null,
            )
        },
        onClick = onBackClick,
    )
    WineCellarPath(path)
}

/**
 * The three texts share one Box and each is aligned on its own, so the title stays centered on the
 * full width however long Cancel or Select is.
 */
@Composable
private fun Toolbar(
    onBackClick: () -> Unit,
    onSelectClick: () -> Unit,
    enabled: Boolean,
) = Box(
    modifier = Modifier
        .fillMaxWidth()
        .height(56.dp)
        .background(color = Color.White)
        .padding(horizontal = dimensionResource(id = R.dimen.spacing_normal)),
    contentAlignment = Alignment.TopStart,
) {
    Text(
        modifier = Modifier
            .align(Alignment.CenterStart)
            .rippleLessClickable(onClick = onBackClick),
        text = stringResource(id = R.string.cancel),
        color = colorResource(R.color.red_500),
        style = MaterialTheme.typography.roboto.a1Regular,
    )
    Text(
        modifier = Modifier.align(Alignment.Center),
        text = stringResource(id = R.string.choose_location),
        color = colorResource(id = R.color.navy_800),
        style = MaterialTheme.typography.roboto.a1Bold,
        textAlign = TextAlign.Center,
    )
    // A disabled Select is dimmed to ContentAlpha.disabled and its click is turned off by the same
    // enabled flag, so the look and the behaviour always match.
    val alpha = if (enabled) 1f else ContentAlpha.disabled
    Text(
        modifier = Modifier
            .align(
                Alignment.CenterEnd,
            )
            .rippleLessClickable(enabled = enabled, onClick = onSelectClick)
            .alpha(alpha),
        text = stringResource(id = R.string.select),
        color = colorResource(id = R.color.red_500),
        style = MaterialTheme.typography.roboto.a1Bold,
    )
}

/**
 * The dialog owns the typed name and reports it only through onCreateClick, exactly as typed.
 * Cancel and outside or back dismissal all go to onDismissDialog, and Create is enabled only once
 * something has been typed.
 */
@Composable
private fun CreateNewLocationDialog(
    parentLocation: String,
    onDismissDialog: () -> Unit,
    onCreateClick: (String) -> Unit,
) {
    // The dialog is composed only while isDialogOpen is true, so this state is dropped when the
    // dialog closes and each new opening starts with an empty field.
    val locationTextFieldState = rememberTextFieldState()
    Dialog(onDismissRequest = onDismissDialog) {
        Surface(
            shape = RoundedCornerShape(10.dp),
            color = Color.White,
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(32.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        modifier = Modifier.padding(top = 24.dp),
                        text = stringResource(id = R.string.create_a_new_location),
                        color = colorResource(R.color.navy_800),
                        style = MaterialTheme.typography.roboto.a1Bold,
                    )
                    Text(
                        text = stringResource(id = R.string.location),
                        color = colorResource(R.color.navy_800),
                    )
                    Box {
                        // The placeholder and the field overlap in the same Box, and the
                        // placeholder is composed only while the field is empty.
                        if (locationTextFieldState.text.isEmpty()) {
                            Text(text = stringResource(id = R.string.enter_new_location))
                        }
                        BasicTextField(state = locationTextFieldState)
                    }
                    // The resource string is filled by format with the typed name first and the
                    // parent name second. While nothing is typed, a quoted "___" takes the name's
                    // place.
                    Text(
                        text = stringResource(id = R.string.you_are_going_to_create_a_new_location_s_inside_location_s).format(
                            locationTextFieldState.text.ifEmpty { "\"___\"" },
                            parentLocation,
                        ),
                        style = MaterialTheme.typography.roboto.a1Regular
                            .copy(
                                color = colorResource(id = R.color.black_alpha_88),
                                textAlign = TextAlign.Center
                            ),
                    )
                }
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    OutlinedButton(
                        modifier = Modifier
                            .weight(1f)
                            .height(48.dp),
                        onClick = onDismissDialog,
                    ) {
                        Text(text = stringResource(id = R.string.cancel))
                    }
                    Button(
                        modifier = Modifier
                            .weight(1f)
                            .height(48.dp),
                        enabled = locationTextFieldState.text.isNotEmpty(),
                        onClick = { onCreateClick(locationTextFieldState.text.toString()) },
                    ) {
                        Text(text = stringResource(id = R.string.create))
                    }
                }
            }
        }
    }
}

@Preview
@Composable
fun AddLocationScreenPreview() {
}
