/*
 * Shows and edits a wine's pricing in the cellar profile, reading one state object from
 * CellarProfileViewModel and sending each confirmed edit back through that model's update methods.
 * PricingScreen collects the state and passes it into three white rounded card sections: purchase
 * and selling prices with derived figures, by-the-glass settings, and purchase location. Text
 * input is parsed only when confirmed, so a value that does not parse reaches the view model as
 * null. The section composables hold only field text and tooltip state; the stored values live in
 * the view model.
 */
package com.briralia.vinify.ui.cellar.cellarprofile.pricing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.VerticalDivider
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.briralia.core.presentation.components.InlineInputField
import com.briralia.core.presentation.components.InputFieldTransformation
import com.briralia.core.presentation.components.SwitchButton
import com.briralia.core.presentation.components.form.FormItem
import com.briralia.core.presentation.components.rememberPriceFieldState
import com.briralia.core.presentation.modifiers.fillWidthOfParent
import com.briralia.core.presentation.util.toStringWithFallback
import com.briralia.core.ui.theme.roboto
import com.briralia.vinify.R
import com.briralia.vinify.ui.cellar.cellarprofile.CellarProfileUiState
import com.briralia.vinify.ui.cellar.cellarprofile.CellarProfileViewModel
import com.briralia.vinify.util.formatNumberWithAbbreviation
import kotlinx.coroutines.launch

/**
 * Entry point of the pricing form; it takes no parameters and gets its state and its update
 * methods from the injected view model.
 */
@Composable
fun PricingScreen() {
    // hiltViewModel returns the instance scoped to the nearest ViewModelStoreOwner, so any other
    // screen using the same owner shares this state.
    val model = hiltViewModel<CellarProfileViewModel>()

    // Collection runs only while the lifecycle is at least STARTED, and each new uiState value
    // recomposes the three sections below.
    val state by model.uiState.collectAsStateWithLifecycle()

    Column(
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_semi))
    ) {
        // Both state objects are passed in because the with-VAT buying price and the selling price
        // are read from wineSummary, while the without-VAT price, the lock flag and the footer
        // figures come from pricing.
        PriceSection(
            wineSummary = state.wineSummary,
            priceSectionUiState = state.pricing,
            onBuyingPriceWVatChange = { price -> model.updateBuyingPriceWVat(price) },
            onBuyingPriceWoVatChange = { price -> model.updateBuyingPriceWoVat(price) },
            onSellingPriceChange = { price -> model.updateSellingPrice(price) },
            onLockSellingPriceChange = { value -> model.updateLockSellingPrice(value) },
        )

        // Gets the same pricing object as PriceSection and reads only the glass price, glass size
        // and availability fields from it.
        GlassSection(
            glassSectionUiState = state.pricing,
            onPriceByGlassChange = { price -> model.updatePriceByGlass(price) },
            onGlassSizeChange = { glassSize -> model.updateGlassSize(glassSize) },
            onAvailableByGlassChange = { available -> model.updateAvailableByGlass(available) },
        )

        // Only purchaseLocation is read from the pricing object here.
        LocationSection(
            locationSectionUiState = state.pricing,
            onPurchaseLocationChange = { value -> model.updatePurchaseLocation(value) }
        )
    }
}

/**
 * Builds the price card with three price rows, a lock switch and a footer of derived figures. Each
 * price field reports its confirmed text through the matching callback after parsing.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun PriceSection(
    wineSummary: CellarProfileUiState.WineSummary,
    priceSectionUiState: CellarProfileUiState.Pricing,
    onBuyingPriceWVatChange: (Double?) -> Unit,
    onBuyingPriceWoVatChange: (Double?) -> Unit,
    onSellingPriceChange: (Double?) -> Unit,
    onLockSellingPriceChange: (Boolean) -> Unit,
) {
    // Scope for showing tooltips, because TooltipState.show is a suspend call; the scope is
    // cancelled when this composable leaves composition.
    val coroutineScope = rememberCoroutineScope()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                Color.White,
                shape = RoundedCornerShape(8.dp)
            )
            .padding(
                horizontal = dimensionResource(R.dimen.spacing_normal),
                vertical = 0.dp,
            ),
        verticalArrangement = Arrangement.Top
    ) {
        FormItem(
            label = stringResource(R.string.buying_price_without_vat)
        ) {
            // Keyed so the field state is recreated when the stored value changes
            key(priceSectionUiState.buyingPriceWoVat) {
                // On confirm, commas become dots before parsing, so "12,5" yields 12.5; empty or
                // non-numeric text yields null, which is still forwarded.
                InlineInputField(
                    state = rememberPriceFieldState(
                        value = priceSectionUiState.buyingPriceWoVat
                    ),
                    suffix = "kr",
                    transformation = InputFieldTransformation.PriceTransformation.ComplexPriceTransformation(),
                    onInputConfirmed = { newValue ->
                        newValue.replace(",", ".").toDoubleOrNull().let(onBuyingPriceWoVatChange)
                    }
                )
            }
        }

        HorizontalDivider(
            color = colorResource(R.color.navy_50)
        )

        // Row with an info tooltip. Its input is keyed on wineSummary.buyingPriceWVat, so the
        // field state is rebuilt whenever that stored value changes.
        FormItem(
            label = stringResource(R.string.buying_price_with_vat),
            drawable = {
                val localTooltipState = rememberTooltipState(isPersistent = true)

                TooltipBox(
                    positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
                    tooltip = {
                        PlainTooltip {
                            // isPersistent = true keeps this tooltip on screen until the user
                            // dismisses it, instead of hiding it after a timeout.
                            Text(stringResource(R.string.buying_price_tooltip_description))
                        }
                    },
                    state = localTooltipState,
                ) {
                    // A tap launches show in the remembered scope. Each tooltip row has its own
                    // local TooltipState, so opening one does not affect the other.
                    IconButton(
                        onClick = { coroutineScope.launch { localTooltipState.show() } }
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.error_outlined),
                            contentDescription = null,
                        )
                    }
                }
            },
            trailingContent = {
                key(wineSummary.buyingPriceWVat) {
                    // Parsing matches the without-VAT field: "99,90" becomes 99.9, and anything
                    // that fails to parse is sent as null.
                    InlineInputField(
                        state = rememberPriceFieldState(
                            value = wineSummary.buyingPriceWVat
                        ),
                        suffix = "kr",
                        transformation = InputFieldTransformation.PriceTransformation.ComplexPriceTransformation(),
                        onInputConfirmed = { newValue ->
                            newValue.replace(",", ".").toDoubleOrNull()
                                .let(onBuyingPriceWVatChange)
                        }
                    )
                }
            }
        )

        HorizontalDivider(
            color = colorResource(R.color.navy_50)
        )

        FormItem(
            label = stringResource(R.string.selling_price)
        ) {
            // Keyed like the two buying price fields, so later changes to
            // wineSummary.sellingPrice from the view model rebuild the field state.
            key(wineSummary.sellingPrice) {
                // Same comma-to-dot parsing as the buying prices; the result goes to
                // onSellingPriceChange.
                InlineInputField(
                    state = rememberPriceFieldState(wineSummary.sellingPrice),
                    suffix = "kr",
                    transformation = InputFieldTransformation.PriceTransformation.ComplexPriceTransformation(),
                    onInputConfirmed = { newValue ->
                        newValue.replace(",", ".").toDoubleOrNull().let(onSellingPriceChange)
                    }
                )
            }
        }

        HorizontalDivider(
            color = colorResource(R.color.navy_50)
        )

        // The switch's checked value is always taken from isSellingPriceLocked in the state. A
        // toggle only reports the new value upward, so what the switch shows follows whatever the
        // view model stores.
        FormItem(
            label = stringResource(R.string.lock_selling_price),
            drawable = {
                val localTooltipState = rememberTooltipState(isPersistent = true)

                TooltipBox(
                    positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
                    tooltip = {
                        PlainTooltip {
                            Text(stringResource(R.string.lock_selling_price_tooltip_description))
                        }
                    },
                    state = localTooltipState,
                ) {
                    IconButton(
                        onClick = { coroutineScope.launch { localTooltipState.show() } }
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.error_outlined),
                            contentDescription = null,
                        )
                    }
                }
            },
            trailingContent = {
                SwitchButton(
                    isChecked = priceSectionUiState.isSellingPriceLocked,
                    onSwitchChange = { value ->
                        onLockSellingPriceChange(value)
                    }
                )
            }
        )

        // The card's Column has zero vertical padding, so this bottom padding is the only space
        // below the footer. The three figures come directly from the pricing state.
        PriceSectionFooter(
            modifier = Modifier
                .fillWidthOfParent(12.dp)
                .fillMaxWidth()
                .padding(
                    bottom = dimensionResource(R.dimen.spacing_basic)
                ),
            sellBuyRatio = priceSectionUiState.sellBuyRatio,
            costWoVat = priceSectionUiState.costWoVat,
            surcharge = priceSectionUiState.surcharge
        )
    }
}

/**
 * Shows three figures side by side, each a two-line Text with a label over its value. Units are
 * added only for non-null values, so a missing figure shows just the "N/a" fallback.
 */
@Composable
private fun PriceSectionFooter(
    modifier: Modifier,
    sellBuyRatio: Double?,
    costWoVat: Double?,
    surcharge: Double?,
) {
    // IntrinsicSize.Min limits the row to the height of its tallest Text, which lets the
    // VerticalDividers match the text height instead of filling all the space they are given.
    Row(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .background(
                color = colorResource(R.color.navy_50),
                shape = RoundedCornerShape(6.dp)
            )
            .padding(
                horizontal = dimensionResource(R.dimen.spacing_normal_semi),
                vertical = dimensionResource(R.dimen.spacing_semi),
            ),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Each of the three Texts has weight 1f, so they share the width equally whatever the
        // length of their values.
        Text(
            modifier = Modifier.weight(1f),
            text = buildAnnotatedString {
                // The label and the value use two spans in one Text. The trailing newline puts the
                // value on the second line, and the two colours separate them.
                withStyle(SpanStyle(color = colorResource(R.color.navy_600))) {
                    append("${stringResource(R.string.sell_buy_ratio)}\n")
                }

                withStyle(SpanStyle(color = colorResource(R.color.navy_800))) {
                    append(
                        sellBuyRatio.formatNumberWithAbbreviation()
                            .toStringWithFallback("N/a")
                    )
                }
            },
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.roboto.b0Regular,
        )

        VerticalDivider(
            color = colorResource(R.color.navy_200)
        )

        // Shows the label from R.string.cost_with_vat over the costWoVat value.
        Text(
            modifier = Modifier.weight(1f),
            text = buildAnnotatedString {
                withStyle(SpanStyle(color = colorResource(R.color.navy_600))) {
                    append("${stringResource(R.string.cost_with_vat)}\n")
                }

                withStyle(SpanStyle(color = colorResource(R.color.navy_800))) {
                    append(
                        costWoVat.formatNumberWithAbbreviation()
                            .toStringWithFallback("N/a")
                    )

                    // The "%" mark is added only when there is a number, so null shows "N/a" with
                    // no "%".
                    if (costWoVat != null) {
                        append("%")
                    }
                }
            },
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.roboto.b0Regular,
        )

        VerticalDivider(
            color = colorResource(R.color.navy_200)
        )

        Text(
            modifier = Modifier.weight(1f),
            text = buildAnnotatedString {
                withStyle(SpanStyle(color = colorResource(R.color.navy_600))) {
                    append("${stringResource(R.string.surcharge)}\n")
                }

                withStyle(SpanStyle(color = colorResource(R.color.navy_800))) {
                    // The "kr " prefix comes before the value and only for non-null input; with
                    // the preview's 456.0 the text reads "kr " followed by the formatted 456.
                    if (surcharge != null) {
                        append("kr ")
                    }

                    append(
                        surcharge.formatNumberWithAbbreviation()
                            .toStringWithFallback("N/a")
                    )
                }
            },
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.roboto.b0Regular,
        )
    }
}

/**
 * Builds the by-the-glass card: price per glass, glass size in cl, and an availability switch,
 * each reporting back through its own callback.
 */
@Composable
private fun GlassSection(
    glassSectionUiState: CellarProfileUiState.Pricing,
    onPriceByGlassChange: (Double?) -> Unit,
    onGlassSizeChange: (Int?) -> Unit,
    onAvailableByGlassChange: (Boolean) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                Color.White,
                shape = RoundedCornerShape(8.dp)
            )
            .padding(
                horizontal = dimensionResource(R.dimen.spacing_normal),
                vertical = 0.dp,
            ),
        verticalArrangement = Arrangement.Top
    ) {
        FormItem(
            label = stringResource(R.string.price_per_glass)
        ) {
            // Uses the same price parsing as the price card: commas become dots, and text that
            // does not parse is sent as null.
            InlineInputField(
                state = rememberPriceFieldState(
                    value = glassSectionUiState.priceByGlass
                ),
                suffix = "kr",
                transformation = InputFieldTransformation.PriceTransformation.ComplexPriceTransformation(),
                onInputConfirmed = { value ->
                    value.replace(",", ".").toDoubleOrNull().let(onPriceByGlassChange)
                }
            )
        }

        HorizontalDivider(
            color = colorResource(R.color.navy_50)
        )

        FormItem(
            label = stringResource(R.string.glass_size)
        ) {
            // A null glassSize starts as empty text. On confirm the text goes through toIntOrNull
            // with no comma handling, so "15" gives 15, while "" or "1.5" gives null.
            InlineInputField(
                state = rememberTextFieldState(glassSectionUiState.glassSize.toStringWithFallback("")),
                suffix = "cl",
                transformation = InputFieldTransformation.GlassSizeTransformation(),
                onInputConfirmed = { value ->
                    value.toIntOrNull().let(onGlassSizeChange)
                }
            )
        }

        HorizontalDivider(
            color = colorResource(R.color.navy_50)
        )

        FormItem(
            label = stringResource(R.string.available_by_glass)
        ) {
            // Like the lock switch, the checked state comes from isWineAvailableByGlass and
            // toggles are only forwarded.
            SwitchButton(
                isChecked = glassSectionUiState.isWineAvailableByGlass,
                onSwitchChange = { value ->
                    onAvailableByGlassChange(value)
                }
            )
        }
    }
}

/**
 * Builds the single-row card for the free-text purchase location. Tapping anywhere on the row
 * moves focus into its input.
 */
@Composable
private fun LocationSection(
    locationSectionUiState: CellarProfileUiState.Pricing,
    onPurchaseLocationChange: (String) -> Unit,
) {
    // Remembered so one FocusRequester stays attached to the input across recompositions; a new
    // instance on each pass would leave the row's onClick pointing at a requester the field no
    // longer uses.
    val purchaseLocationFocusRequester = remember { FocusRequester() }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                Color.White,
                shape = RoundedCornerShape(8.dp)
            )
            .padding(
                horizontal = dimensionResource(R.dimen.spacing_normal),
                vertical = 0.dp,
            ),
        verticalArrangement = Arrangement.Top
    ) {
        FormItem(
            label = stringResource(R.string.bought_from),
            onClick = { purchaseLocationFocusRequester.requestFocus() },
        ) {
            // Takes multi-line text with a text keyboard. The confirmed string is forwarded
            // unparsed, so empty text reaches the view model as an empty string.
            InlineInputField(
                state = rememberTextFieldState(locationSectionUiState.purchaseLocation),
                type = KeyboardType.Text,
                limits = TextFieldLineLimits.MultiLine(),
                focusRequester = purchaseLocationFocusRequester,
                onInputConfirmed = { value ->
                    onPurchaseLocationChange(value)
                }
            )
        }
    }
}

/**
 * Previews only the footer, with sample numbers; costWoVat is null, so that column shows "N/a"
 * with no "%".
 */
@Preview(
    device = Devices.PIXEL_4,
    showBackground = true,
)
@Composable
private fun PricingScreenPreview() {
    PriceSectionFooter(
        modifier = Modifier,
        sellBuyRatio = 2.4,
        costWoVat = null,
        surcharge = 456.0,
    )
}
