/*
 * Renders a profile-setup form that holds no state of its own: every shown value comes from the
 * passed-in PersonalProfileSetupUiState and PrefillCountrySelectionUiState, and every user action
 * leaves through a callback, so the caller must feed updated state back for anything on screen to
 * change. The root composable stacks private section composables in a scrolling, padded column
 * inside an app bar whose left action calls onBackClick. Two separate loading flags exist: the
 * prefill slice's flag only disables and dims the country picker, while the screen-level isLoading
 * only drives the finish button. Labels of optional fields come from optionalAnnotatedString,
 * which appends a styled suffix to a title.
 */
package com.briralia.auth.presentation.createaccount.profilesetup.personal

import android.net.Uri
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.net.toUri
import com.briralia.auth.R
import com.briralia.auth.presentation.components.InputField
import com.briralia.auth.presentation.util.slice.PrefillCountrySelectionUiState
import com.briralia.core.R as CoreR
import com.briralia.core.domain.model.country.Country
import com.briralia.core.domain.model.input.FieldState
import com.briralia.core.presentation.components.AppBarContainer
import com.briralia.core.presentation.components.AppButton
import com.briralia.core.presentation.components.DynamicImage
import com.briralia.core.presentation.components.LeftActionType
import com.briralia.core.presentation.components.TickBox
import com.briralia.core.presentation.modifiers.fillWidthOfParent
import com.briralia.core.presentation.modifiers.placeholder
import com.briralia.core.presentation.modifiers.rippleLessClickable
import com.briralia.core.ui.theme.frankRuhlLibre
import com.briralia.core.ui.theme.navy100
import com.briralia.core.ui.theme.navy200
import com.briralia.core.ui.theme.navy300
import com.briralia.core.ui.theme.navy500
import com.briralia.core.ui.theme.navy600
import com.briralia.core.ui.theme.navy800
import com.briralia.core.ui.theme.red500
import com.briralia.core.ui.theme.roboto

/**
 * Entry point of the screen. Sections appear top to bottom in the order called below, separated by
 * the spacing_24dp dimension. Callbacks are passed straight through to the sections that use them.
 */
@Composable
fun PersonalProfileSetupScreen(
    uiState: PersonalProfileSetupUiState,
    prefillCountrySelectionUiState: PrefillCountrySelectionUiState,
    isLoading: Boolean,
    onCountrySelectionClick: (id: Int) -> Unit,
    onWineLevelSelectionClick: (wineTitle: String) -> Unit,
    onBioChange: (bio: String) -> Unit,
    onWebsiteLinkChange: (String) -> Unit,
    onInstagramUsernameChange: (String) -> Unit,
    onUploadPictureClick: () -> Unit,
    onRemoveProfilePictureClick: () -> Unit,
    onIsNewsSubscribedChange: (isNewsSubscribed: Boolean) -> Unit,
    onBackClick: () -> Unit,
    onFinishClick: () -> Unit
) {
    AppBarContainer(
        title = {},
        leftActionType = LeftActionType.NavigationIcon,
        onLeftActionClick = onBackClick
    ) {
        // verticalScroll comes before padding, so the padding lies inside the scrolled content and
        // scrolls with it instead of staying fixed at the viewport edges.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(
                    start = dimensionResource(CoreR.dimen.spacing_16dp),
                    top = dimensionResource(CoreR.dimen.spacing_8dp),
                    end = dimensionResource(CoreR.dimen.spacing_16dp),
                    bottom = dimensionResource(CoreR.dimen.spacing_16dp)
                ),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(CoreR.dimen.spacing_24dp)),
            horizontalAlignment = Alignment.Start
        ) {
            TitleAndMessageSection()
            // The loading flag here comes from the prefill slice, not from isLoading, so a pending
            // finish request leaves the country picker enabled.
            CountrySelection(
                country = uiState.country,
                onCountrySelect = onCountrySelectionClick,
                isLoading = prefillCountrySelectionUiState.isLoading
            )
            WineLevelSelection(
                wineTitle = uiState.wineTitle,
                onWineLevelSelect = onWineLevelSelectionClick
            )
            // Separates the two selection buttons, whose labels carry no optional suffix, from the
            // picture, bio, Instagram and website fields below, whose labels do.
            HorizontalDivider(
                modifier = Modifier.fillWidthOfParent(),
                color = navy200
            )
            // A null profilePictureUrl gives a null Uri, which hides the remove badge and narrows
            // the section's inner spacing; any non-null string is parsed into a Uri.
            ProfilePictureSection(
                uri = uiState.profilePictureUrl?.toUri(),
                onUploadPictureClick = onUploadPictureClick,
                onRemoveProfilePictureClick = onRemoveProfilePictureClick
            )
            BioSection(
                bio = uiState.bio,
                onBioChange = onBioChange
            )
            InstagramUsernameSection(
                instagramUsername = uiState.instagramUsername,
                onInstagramUsernameChange = onInstagramUsernameChange
            )
            WebsiteLinkSection(
                websiteLink = uiState.websiteLink,
                onWebsiteLinkChange = onWebsiteLinkChange
            )
            NewsLetterSubscriptionCheckmarkSection(
                isNewsSubscribed = uiState.isNewsSubscribed,
                onIsNewsSubscribedChange = onIsNewsSubscribedChange
            )
            // The screen-level isLoading is used only here, as the finish button's loading flag.
            ButtonSection(
                isLoading = isLoading,
                onFinishClick = { onFinishClick() }
            )
        }
    }
}

@Composable
private fun TitleAndMessageSection() {
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.auth_personal_profile_setup_set_up_your_profile),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.frankRuhlLibre.a2Medium
        )
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.auth_profile_setup_set_up_your_profile_message),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.roboto.b0Regular
        )
    }
}

/**
 * Full-width button showing the flag, the country name and a chevron. A click passes the id of the
 * country currently shown, not a newly chosen one; the caller decides what happens next. While
 * isLoading is true the button is disabled, the flag and name get the placeholder modifier, and
 * the name and chevron drop to half opacity.
 */
@Composable
private fun CountrySelection(
    country: Country,
    onCountrySelect: (id: Int) -> Unit,
    isLoading: Boolean
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.auth_personal_profile_setup_country),
            style = MaterialTheme.typography.roboto.b0Bold
        )
        // disabledContainerColor matches containerColor, so disabling the button during loading
        // leaves its background unchanged and only the content shows the loading look.
        Button(
            modifier = Modifier.fillMaxWidth(),
            onClick = { onCountrySelect(country.id) },
            shape = RoundedCornerShape(10.dp),
            contentPadding = PaddingValues(horizontal = 12.dp, vertical = 14.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = navy100,
                disabledContainerColor = navy100
            ),
            enabled = !isLoading
        ) {
            // The placeholder modifier takes a circular shape so its loading look matches the
            // round flag and its border.
            DynamicImage(
                modifier = Modifier
                    .size(20.dp)
                    .border(
                        width = 1.dp,
                        color = navy300,
                        shape = CircleShape
                    )
                    .placeholder(
                        isLoading = isLoading,
                        shape = CircleShape
                    ),
                imageUrl = country.imageUrl,
                placeholder = null,
                shape = CircleShape
            )
            Spacer(modifier = Modifier.width(8.dp))
            // The alpha is set on a copy of the b0Regular colour: while loading it becomes 0.5,
            // otherwise 1, so any alpha already in the theme colour is replaced either way.
            Text(
                modifier = Modifier.placeholder(
                    isLoading = isLoading
                ),
                text = country.name,
                style = MaterialTheme.typography.roboto.b0Regular.copy(
                    color = MaterialTheme.typography.roboto.b0Regular.color.copy(
                        alpha = if (isLoading.not()) 1f else 0.5f
                    )
                )
            )
            // The weighted spacer takes all leftover width in the button's row, pushing the
            // chevron to the far end.
            Spacer(modifier = Modifier.weight(1f))
            Icon(
                imageVector = ImageVector.vectorResource(CoreR.drawable.ic_chevron_down_large),
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = navy800.copy(alpha = if (isLoading.not()) 1f else 0.5f)
            )
        }
    }
}

/**
 * Same layout as the country button, but with no loading state and never disabled; a click passes
 * the title currently displayed to the callback.
 */
@Composable
private fun WineLevelSelection(
    wineTitle: String,
    onWineLevelSelect: (wineTitle: String) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.auth_personal_profile_setup_wine_level),
            style = MaterialTheme.typography.roboto.b0Bold
        )
        Button(
            modifier = Modifier.fillMaxWidth(),
            onClick = { onWineLevelSelect(wineTitle) },
            shape = RoundedCornerShape(10.dp),
            contentPadding = PaddingValues(horizontal = 12.dp, vertical = 14.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = navy100
            )
        ) {
            Text(
                text = wineTitle,
                style = MaterialTheme.typography.roboto.b0Regular
            )
            Spacer(modifier = Modifier.weight(1f))
            Icon(
                imageVector = ImageVector.vectorResource(CoreR.drawable.ic_chevron_down_large),
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = navy800
            )
        }
    }
}

/**
 * Shows a round preview of the picture with an upload button beside it. A remove badge appears on
 * the preview only while uri is non-null; tapping it calls onRemoveProfilePictureClick.
 */
@Composable
private fun ProfilePictureSection(
    uri: Uri?,
    onUploadPictureClick: () -> Unit,
    onRemoveProfilePictureClick: () -> Unit
) {
    // Animates the gap between the label and the picture row from 8dp with no picture to 16dp with
    // one, in either direction, each time uri switches between null and non-null.
    val spacing by animateDpAsState(targetValue = if (uri != null) 16.dp else 8.dp)
    Column(
        verticalArrangement = Arrangement.spacedBy(spacing),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = optionalAnnotatedString(stringResource(R.string.auth_personal_profile_setup_profile_picture)),
            style = MaterialTheme.typography.roboto.b0Bold
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(24.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The image is the base layer; the remove badge is drawn after it, so it sits on top
            // at the top-right corner.
            Box(
                contentAlignment = Alignment.TopStart
            ) {
                // The 1dp navy ring and the 3dp white ring share the same circular edge, and the
                // navy100 background fills the circle behind the image.
                DynamicImage(
                    model = uri,
                    content = {},
                    shape = CircleShape,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .size(96.dp)
                        .border(width = 1.dp, color = navy500, shape = CircleShape)
                        .border(width = 3.dp, color = Color.White, shape = CircleShape)
                        .background(navy100, CircleShape)
                )

                // Qualified to use the non-scoped overload instead of RowScope.AnimatedVisibility
                androidx.compose.animation.AnimatedVisibility(
                    visible = uri != null,
                    modifier = Modifier.align(Alignment.TopEnd),
                    enter = fadeIn(animationSpec = tween(100)),
                    exit = fadeOut(animationSpec = tween(100))
                ) {
                    // The badge is 16dp icon plus 6dp padding on each side, 28dp across, and the
                    // offset moves it 2dp right and 2dp up so it overhangs the circle's corner.
                    Box(
                        modifier = Modifier
                            .offset(x = 2.dp, y = -2.dp)
                            .background(navy800, CircleShape)
                            .border(width = 1.dp, color = Color.White, shape = CircleShape)
                            .padding(6.dp)
                            .align(Alignment.TopEnd)
                            .rippleLessClickable { onRemoveProfilePictureClick() }
                    ) {
                        Icon(
                            imageVector = ImageVector.vectorResource(CoreR.drawable.ic_close_bold),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            tint = Color.White
                        )
                    }
                }
            }
            // Only reports the tap; the preview changes only once the caller's state supplies a
            // new profilePictureUrl.
            AppButton(
                label = stringResource(R.string.auth_profile_setup_upload_picture),
                border = BorderStroke(width = 1.dp, color = navy300),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.White,
                    contentColor = Color.Black
                ),
                onClick = onUploadPictureClick,
                leadingIcon = {}
            )
        }
    }
}

/**
 * Multi-line input with a minimum height of 68dp. A new FieldState is built from the current bio
 * on every recomposition, so the shown text is always whatever the caller last passed in.
 */
@Composable
private fun BioSection(
    bio: String,
    onBioChange: (bio: String) -> Unit
) {
    InputField(
        modifier = Modifier.heightIn(min = 68.dp),
        fieldState = FieldState(bio),
        placeholder = stringResource(R.string.auth_personal_profile_setup_share_something_about_yourself),
        onValueChange = onBioChange,
        isSingleLine = false,
        keyboardType = KeyboardType.Text,
        label = optionalAnnotatedString(title = stringResource(R.string.auth_personal_profile_setup_bio))
    )
}

/**
 * Same pattern as the bio field: the value is wrapped in a fresh FieldState each time, and edits
 * go straight to the callback without local buffering.
 */
@Composable
private fun InstagramUsernameSection(
    instagramUsername: String,
    onInstagramUsernameChange: (username: String) -> Unit
) {
    InputField(
        fieldState = FieldState(instagramUsername),
        placeholder = stringResource(R.string.auth_personal_profile_setup_example_instagram_profile),
        onValueChange = onInstagramUsernameChange,
        keyboardType = KeyboardType.Text,
        leadingIcon = {},
        label = optionalAnnotatedString(title = stringResource(R.string.auth_profile_setup_instagram_username))
    )
}

/**
 * Website field built the same way as the other optional inputs; the text is reported unchanged
 * and not checked here.
 */
@Composable
private fun WebsiteLinkSection(
    websiteLink: String,
    onWebsiteLinkChange: (websiteLink: String) -> Unit
) {
    InputField(
        fieldState = FieldState(websiteLink),
        placeholder = stringResource(R.string.auth_personal_profile_setup_example_website_link),
        onValueChange = onWebsiteLinkChange,
        keyboardType = KeyboardType.Text,
        label = optionalAnnotatedString(title = stringResource(R.string.auth_profile_setup_website_link))
    )
}

/**
 * Two paths report a change: tapping anywhere on the row sends the negated current value, and the
 * TickBox hands its own result directly to the same callback.
 */
@Composable
private fun NewsLetterSubscriptionCheckmarkSection(
    isNewsSubscribed: Boolean,
    onIsNewsSubscribedChange: (isNewsSubscribed: Boolean) -> Unit
) {
    Row(
        modifier = Modifier.rippleLessClickable {
            // Negates the value from this composition, so with isNewsSubscribed false a tap sends
            // true; the row only flips visually once the caller passes the new value back.
            onIsNewsSubscribedChange(isNewsSubscribed.not())
        },
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        TickBox(
            isTicked = isNewsSubscribed,
            onTickChange = onIsNewsSubscribedChange,
            tickColor = red500
        )
        Text(
            text = stringResource(id = R.string.auth_basic_info_newsletter_subscription),
            style = MaterialTheme.typography.roboto.b0Regular
        )
    }
}

/**
 * Full-width finish button; its loading flag follows the screen-level isLoading.
 */
@Composable
private fun ButtonSection(
    isLoading: Boolean,
    onFinishClick: () -> Unit
) {
    AppButton(
        modifier = Modifier.fillMaxWidth(),
        label = stringResource(R.string.auth_profile_setup_finish),
        onClick = onFinishClick,
        loading = isLoading
    )
}

/**
 * Builds a label from the title followed by the localized optional suffix. The title keeps the
 * style of the Text that shows it, while the suffix uses navy600 and the size, weight, style and
 * family of roboto b0Regular. For a title "Bio" the result is "Bio", a space, then the suffix
 * text, with only the space and suffix restyled. It is composable because it reads string
 * resources and the theme.
 */
@Composable
fun optionalAnnotatedString(title: String): AnnotatedString =
    buildAnnotatedString {
        append(title)
        withStyle(
            SpanStyle(
                color = navy600,
                fontSize = MaterialTheme.typography.roboto.b0Regular.fontSize,
                fontWeight = MaterialTheme.typography.roboto.b0Regular.fontWeight,
                fontStyle = MaterialTheme.typography.roboto.b0Regular.fontStyle,
                fontFamily = MaterialTheme.typography.roboto.b0Regular.fontFamily
            )
        ) {
            // The leading space sits inside the styled span, so it separates the suffix from the
            // title and takes the suffix's font size.
            append(" ${stringResource(R.string.auth_profile_setup_optional)}")
        }
    }

/**
 * Renders the screen with default state objects and no-op callbacks, so no interaction in the
 * preview changes what is shown.
 */
@Preview
@Composable
private fun ProfileSetupScreenPreview() {
    PersonalProfileSetupScreen(
        uiState = PersonalProfileSetupUiState(),
        prefillCountrySelectionUiState = PrefillCountrySelectionUiState(),
        isLoading = false,
        onCountrySelectionClick = {},
        onWineLevelSelectionClick = {},
        onBioChange = {},
        onWebsiteLinkChange = {},
        onInstagramUsernameChange = {},
        onUploadPictureClick = {},
        onRemoveProfilePictureClick = {},
        onIsNewsSubscribedChange = {},
        onBackClick = {},
        onFinishClick = {}
    )
}
