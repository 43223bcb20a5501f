/*
 * Renders the stateless business profile setup form: every value comes from
 * BusinessProfileSetupUiState plus an isLoading flag, and every user action is passed back out
 * through a callback, so the caller holds and updates all state. The screen turns the business
 * type title resource from the UI state into a BusinessType and provides it through
 * LocalBusinessType. The section composables read that local to put the business type title into
 * their headings, labels and placeholders. The sections are stacked in one scrolling column. The
 * logo and cover sections each switch between an upload button and an image preview with a remove
 * badge, depending on whether a file is present.
 */
package com.briralia.auth.presentation.createaccount.profilesetup.business

import android.net.Uri
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.briralia.auth.R
import com.briralia.auth.presentation.components.InputField
import com.briralia.auth.presentation.createaccount.profilesetup.personal.optionalAnnotatedString
import com.briralia.core.R as Resources
import com.briralia.core.domain.model.input.FieldState
import com.briralia.core.presentation.components.AppBarContainer
import com.briralia.core.presentation.components.AppButton
import com.briralia.core.presentation.components.DynamicImage
import com.briralia.core.presentation.components.LeftActionType
import com.briralia.core.presentation.components.TickBox
import com.briralia.core.presentation.modifiers.rippleClickable
import com.briralia.core.presentation.modifiers.rippleLessClickable
import com.briralia.core.ui.theme.black800
import com.briralia.core.ui.theme.blue100
import com.briralia.core.ui.theme.blue300
import com.briralia.core.ui.theme.frankRuhlLibre
import com.briralia.core.ui.theme.navy100
import com.briralia.core.ui.theme.navy200
import com.briralia.core.ui.theme.navy300
import com.briralia.core.ui.theme.navy800
import com.briralia.core.ui.theme.red500
import com.briralia.core.ui.theme.roboto

/**
 * Static composition local that carries the business type to the sections without passing it down
 * as a parameter. Any section composed outside a provider gets the default BusinessType(). Because
 * it is static, changing the provided value recomposes all content under the provider, not just
 * the places that read it.
 */
val LocalBusinessType = staticCompositionLocalOf { BusinessType() }

@Composable
fun BusinessProfileSetupScreen(
  uiState: BusinessProfileSetupUiState,
  isLoading: Boolean,
  onPublicWineListsClick: (Boolean) -> Unit,
  onAddressClick: () -> Unit,
  onPrivateWineListsClick: (Boolean) -> Unit,
  onBusinessNameChange: (String) -> Unit,
  onRemoveCoverImageClick: () -> Unit,
  onRemoveBusinessLogoClick: () -> Unit,
  onUploadBusinessLogoClick: () -> Unit,
  onUploadCoverImageClick: () -> Unit,
  onBioChange: (String) -> Unit,
  onInstagramUsernameChange: (String) -> Unit,
  onWebsiteLinkChange: (String) -> Unit,
  onBookingLinkChange: (String) -> Unit,
  onFoodMenuChange: (String) -> Unit,
  onIsNewsSubscribedChange: (Boolean) -> Unit,
  onBackClick: () -> Unit,
  onFinishClick: () -> Unit,
) {
  // Rebuilt on each recomposition from uiState.businessTypeTitleRes, so the sections follow any
  // change to the type in the UI state.
  val businessType = BusinessType(titleRes = uiState.businessTypeTitleRes)

  AppBarContainer(
    title = {},
    leftActionType = LeftActionType.NavigationIcon,
    onLeftActionClick = onBackClick,
  ) {
    // verticalScroll comes before padding, so the padding sits inside the scroll container and
    // scrolls with the content. The 24dp spacedBy applies to every direct child.
    // InputFieldsSection emits its two fields straight into this column, so those two fields are
    // also 24dp apart.
    Column(
      modifier = Modifier
        .verticalScroll(rememberScrollState())
        .padding(
          start = dimensionResource(Resources.dimen.spacing_16dp),
          end = dimensionResource(Resources.dimen.spacing_16dp),
          top = dimensionResource(Resources.dimen.spacing_8dp),
          bottom = dimensionResource(Resources.dimen.spacing_16dp),
        ),
      verticalArrangement = Arrangement.spacedBy(
        dimensionResource(Resources.dimen.spacing_24dp),
      ),
      horizontalAlignment = Alignment.Start,
    ) {
      // Every section below is inside this provider, so each LocalBusinessType.current read sees
      // the value built from uiState.
      CompositionLocalProvider(LocalBusinessType provides businessType) {
        TitleAndMessageSection()
        WineListSettingsSection(
          isPublic = uiState.isWineListPublic,
          onPublicWineListsClick = onPublicWineListsClick,
          onPrivateWineListsClick = onPrivateWineListsClick,
        )
        InputFieldsSection(
          businessNameState = uiState.businessNameFieldState,
          addressState = uiState.businessAddressFieldState,
          onBusinessNameChange = onBusinessNameChange,
          onAddressClick = onAddressClick,
        )
        // The logo is converted to a file Uri only when present. A null logo gives a null Uri, and
        // BusinessLogoSection then shows the upload button instead of a preview.
        BusinessLogoSection(
          businessLogoUri = uiState.logo?.let { Uri.fromFile(it) },
          onRemoveBusinessLogoClick = onRemoveBusinessLogoClick,
          onUploadBusinessLogoClick = onUploadBusinessLogoClick,
        )
        CoverImageSection(
          coverImageUri = uiState.coverImage?.let { Uri.fromFile(it) },
          onRemoveCoverImageClick = onRemoveCoverImageClick,
          onUploadCoverImageClick = onUploadCoverImageClick,
        )
        BioSection(
          bio = uiState.bio,
          onBioChange = onBioChange,
        )
        InstagramUsernameSection(
          instagramUsername = uiState.instagramUsername,
          onInstagramUsernameChange = onInstagramUsernameChange,
        )
        WebsiteLinkSection(
          websiteLink = uiState.websiteLink,
          onWebsiteLinkChange = onWebsiteLinkChange,
        )
        BookingLinkSection(
          bookingLink = uiState.bookingLink,
          onBookingLinkChange = onBookingLinkChange,
        )
        FoodMenuSection(
          foodMenu = uiState.foodMenu,
          onFoodMenuChange = onFoodMenuChange,
        )
        NewsLetterSubscriptionCheckmarkSection(
          isNewsSubscribed = uiState.isNewsSubscribed,
          onIsNewsSubscribedChange = onIsNewsSubscribedChange,
        )
        ButtonSection(
          isLoading = isLoading,
          onFinishClick = onFinishClick,
        )
      }
    }
  }
}

/**
 * Design-time preview with empty default UI state and no-op callbacks.
 */
@Preview
@Composable
private fun BusinessProfileSetupScreenPreview() {
  // The screen installs its own LocalBusinessType provider from uiState, which is nearer to the
  // sections. That inner provider takes precedence over the hotel value supplied here.
  CompositionLocalProvider(
    LocalBusinessType provides BusinessType(R.string.auth_user_type_hotel),
  ) {
    BusinessProfileSetupScreen(
      uiState = BusinessProfileSetupUiState(),
      isLoading = false,
      onPublicWineListsClick = {},
      onAddressClick = {},
      onPrivateWineListsClick = {},
      onBusinessNameChange = {},
      onRemoveCoverImageClick = {},
      onRemoveBusinessLogoClick = {},
      onUploadBusinessLogoClick = {},
      onUploadCoverImageClick = {},
      onBioChange = {},
      onInstagramUsernameChange = {},
      onWebsiteLinkChange = {},
      onBookingLinkChange = {},
      onFoodMenuChange = {},
      onIsNewsSubscribedChange = {},
      onBackClick = {},
      onFinishClick = {},
    )
  }
}

/**
 * Logo preview at a fixed 96dp square with 8dp rounded corners, plus a circular remove badge.
 */
@Composable
private fun BusinessLogo(
  profilePictureUri: Uri,
  onRemoveClick: () -> Unit,
) {
  // The outer Box is sized by the 96dp image. The badge's TopEnd alignment is therefore relative
  // to the image's top-right corner.
  Box(
    modifier = Modifier,
    contentAlignment = Alignment.TopStart,
    propagateMinConstraints = false,
  ) {
    DynamicImage(
      modifier = Modifier
        .size(96.dp)
        .border(
          width = 1.dp,
          color = navy200,
          shape = RoundedCornerShape(8.dp),
        ),
      imageUrl = profilePictureUri.toString(),
      placeholder = null,
      shape = RoundedCornerShape(8.dp),
    )
    // The badge is aligned top-end and then offset 8dp right and 8dp up, so it straddles the image
    // corner. Offset does not change layout size, so the badge draws past the Box bounds rather
    // than enlarging it. Background and border come before the 6dp padding, so the circle covers
    // 16dp of icon plus 6dp on each side, 28dp across.
    Box(
      modifier = Modifier
        .offset(x = 8.dp, y = -(8).dp)
        .background(
          color = navy800,
          shape = CircleShape,
        )
        .border(
          width = 1.dp,
          color = Color.White,
          shape = CircleShape,
        )
        .padding(6.dp)
        .align(Alignment.TopEnd)
        .rippleLessClickable(onClick = { onRemoveClick() }),
      contentAlignment = Alignment.TopStart,
      propagateMinConstraints = false,
    ) {
      Icon(
        modifier = Modifier.size(16.dp),
        imageVector = ImageVector.vectorResource(Resources.drawable.ic_close_bold),
        contentDescription = null,
        tint = Color.White,
      )
    }
  }
}

/**
 * Same layout as BusinessLogo, except the image fills the available width at a fixed 187dp height
 * instead of a 96dp square.
 */
@Composable
private fun CoverImage(
  profilePictureUri: Uri,
  onRemoveClick: () -> Unit,
) {
  Box(
    modifier = Modifier,
    contentAlignment = Alignment.TopStart,
    propagateMinConstraints = false,
  ) {
    DynamicImage(
      modifier = Modifier
        .fillMaxWidth()
        .height(187.dp)
        .border(
          width = 1.dp,
          color = navy200,
          shape = RoundedCornerShape(8.dp),
        ),
      imageUrl = profilePictureUri.toString(),
      placeholder = null,
      shape = RoundedCornerShape(8.dp),
    )
    Box(
      modifier = Modifier
        .offset(x = 8.dp, y = -(8).dp)
        .background(
          color = navy800,
          shape = CircleShape,
        )
        .border(
          width = 1.dp,
          color = Color.White,
          shape = CircleShape,
        )
        .padding(6.dp)
        .align(Alignment.TopEnd)
        .rippleLessClickable(onClick = { onRemoveClick() }),
      contentAlignment = Alignment.TopStart,
      propagateMinConstraints = false,
    ) {
      Icon(
        modifier = Modifier.size(16.dp),
        imageVector = ImageVector.vectorResource(Resources.drawable.ic_close_bold),
        contentDescription = null,
        tint = Color.White,
      )
    }
  }
}

/**
 * Shared empty-state control for both the logo and cover image sections. It is a full-width white
 * button with a navy300 outline and an add icon. It only forwards the click; picking the image is
 * left to the caller.
 */
@Composable
private fun UploadImageButton(
  onClick: () -> Unit,
) {
  AppButton(
    modifier = Modifier.fillMaxWidth(),
    border = BorderStroke(width = 1.dp, color = navy300),
    colors = ButtonDefaults.buttonColors(
      containerColor = Color.White,
      contentColor = Color.Black,
    ),
    onClick = onClick,
    label = stringResource(R.string.auth_profile_setup_upload_picture),
    leadingIcon = {
      Icon(
        imageVector = ImageVector.vectorResource(Resources.drawable.ic_add_square_outlined),
        contentDescription = null,
      )
    },
  )
}


/**
 * Heading and subheading, both centered across the full width.
 */
@Composable
internal fun TitleAndMessageSection() {
  Column(
    modifier = Modifier,
    verticalArrangement = Arrangement.spacedBy(4.dp),
    horizontalAlignment = Alignment.Start,
  ) {
    // The type title is lowercased before being formatted into the heading. For example, a title
    // of "Hotel" is inserted as "hotel".
    val businessTypeTitle = stringResource(LocalBusinessType.current.titleRes).lowercase()
    Text(
      modifier = Modifier.fillMaxWidth(),
      text = stringResource(
        R.string.auth_business_profile_setup_set_up_your_profile,
        businessTypeTitle
      ),
      style = MaterialTheme.typography.frankRuhlLibre.a2Medium,
      textAlign = TextAlign.Center,
    )
    Text(
      modifier = Modifier.fillMaxWidth(),
      text = stringResource(R.string.auth_profile_setup_set_up_your_profile_message),
      style = MaterialTheme.typography.roboto.b0Regular,
      textAlign = TextAlign.Center,
    )
  }
}

/**
 * One selectable card in the wine list visibility choice. Selection changes only the colors: a
 * selected card gets a blue100 fill and blue300 border, and an unselected one gets a white fill
 * and navy200 border.
 */
@Composable
private fun WineListSettingButton(
  title: String,
  message: String,
  iconRes: Int,
  isSelected: Boolean,
  onClick: () -> Unit,
) {
  Button(
    modifier = Modifier.fillMaxWidth(),
    shape = RoundedCornerShape(10.dp),
    colors = ButtonDefaults.buttonColors(
      containerColor = if(isSelected) blue100 else Color.White,
    ),
    border = BorderStroke(
      width = 1.dp,
      color = if (isSelected) blue300 else navy200
    ),
    contentPadding = PaddingValues(16.dp),
    onClick = onClick,
  ) {
    Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.Start),
      verticalAlignment = Alignment.CenterVertically
    ) {
      // Icon tile on a navy100 rounded background, padded 8dp around an 18dp icon.
      Box(
        modifier = Modifier
          .background(color = navy100, shape = RoundedCornerShape(6.dp))
          .padding(8.dp),
        contentAlignment = Alignment.TopStart,
        propagateMinConstraints = false,
      ) {
        Icon(
          imageVector = ImageVector.vectorResource(iconRes),
          contentDescription = null,
          modifier = Modifier.size(18.dp),
          tint = navy800,
        )
      }
      Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        Text(title, style = MaterialTheme.typography.roboto.b0Bold)
        Text(message, style = MaterialTheme.typography.roboto.b0Regular)
      }
    }
  }
}

/**
 * Two mutually exclusive options driven by one Boolean. The public card is selected when isPublic
 * is true and the private card when it is false, so exactly one card is highlighted at any time.
 */
@Composable
internal fun WineListSettingsSection(
  isPublic: Boolean,
  onPublicWineListsClick: (Boolean) -> Unit,
  onPrivateWineListsClick: (Boolean) -> Unit,
) {
  Column(
    modifier = Modifier,
    verticalArrangement = Arrangement.spacedBy(4.dp),
    horizontalAlignment = Alignment.Start,
  ) {
    Text(
      text = "Wine list settings",
      style = MaterialTheme.typography.roboto.b0Bold,
    )
    Column(
      verticalArrangement = Arrangement.spacedBy(8.dp),
      horizontalAlignment = Alignment.Start,
    ) {
      // Always reports true, whatever the current state, so tapping the already selected card
      // sends the same value again.
      WineListSettingButton(
        title = stringResource(R.string.auth_business_profile_setup_public_wine_lists),
        message = stringResource(R.string.auth_business_profile_setup_public_wine_lists_message),
        iconRes = Resources.drawable.ic_web_filled,
        isSelected = isPublic,
        onClick = {
          onPublicWineListsClick(true)
        },
      )
      // Always reports false, so the private choice reaches the caller as isPublic = false.
      WineListSettingButton(
        title = stringResource(R.string.auth_business_profile_setup_private_wine_lists),
        message = stringResource(R.string.auth_business_profile_setup_private_wine_lists_message),
        iconRes = Resources.drawable.ic_lock_filled,
        isSelected = !isPublic,
        onClick = {
          onPrivateWineListsClick(false)
        },
      )
    }
  }
}

/**
 * Business name and address fields. Both use the business type title unchanged, not lowercased as
 * in the other sections.
 */
@Composable
internal fun InputFieldsSection(
  businessNameState: FieldState,
  addressState: FieldState,
  onBusinessNameChange: (String) -> Unit,
  onAddressClick: () -> Unit,
) {
  val businessTypeTitle = stringResource(LocalBusinessType.current.titleRes)

  // The placeholder and the label below are formatted from the same string resource with the same
  // argument, so they show identical text.
  val businessNamePlaceholder = stringResource(
    R.string.auth_business_profile_setup_business_name,
    businessTypeTitle
  )
  val businessNameLabel = stringResource(
    R.string.auth_business_profile_setup_business_name,
    businessTypeTitle
  )

  InputField(
    fieldState = businessNameState,
    placeholder = businessNamePlaceholder,
    keyboardType = KeyboardType.Text,
    label = businessNameLabel,
    onValueChange = onBusinessNameChange,
  )

  // The address field gets no onValueChange; tapping it only calls onAddressClick, so the address
  // is set elsewhere and arrives back through addressState. The clip comes before rippleClickable
  // so the ripple stays inside the medium shape instead of filling the bounding rectangle.
  InputField(
    modifier = Modifier
      .clip(MaterialTheme.shapes.medium)
      .rippleClickable(onClick = onAddressClick),
    fieldState = addressState,
    isSingleLine = false,
    label = stringResource(R.string.auth_business_profile_setup_address),
    placeholder = stringResource(R.string.auth_business_profile_setup_business_address, businessTypeTitle),
  )
}

/**
 * Optional logo block. The header is marked optional through optionalAnnotatedString, and the
 * content below is either the preview or the upload button.
 */
@Composable
internal fun BusinessLogoSection(
  businessLogoUri: Uri?,
  onRemoveBusinessLogoClick: () -> Unit,
  onUploadBusinessLogoClick: () -> Unit,
) {
  // The gap between header and content animates toward 16dp when a logo is present and toward 4dp
  // when it is absent. Uploading a logo therefore eases the spacing from 4dp up to 16dp as the
  // preview replaces the button, and removing it eases back down.
  Column(
    modifier = Modifier,
    verticalArrangement = Arrangement.spacedBy(
      animateDpAsState(
        if (businessLogoUri != null) {
          16.dp
        } else {
          4.dp
        }
      ).value
    ),
    horizontalAlignment = Alignment.Start,
  ) {
    Text(
      text = optionalAnnotatedString(stringResource(
        R.string.auth_business_profile_setup_business_logo,
        stringResource(LocalBusinessType.current.titleRes)
      )),
      style = MaterialTheme.typography.roboto.b0Bold,
    )
    // A non-null Uri shows the preview with its remove badge; null shows the upload button. The UI
    // never shows both at once.
    if (businessLogoUri != null) {
      BusinessLogo(
        profilePictureUri = businessLogoUri,
        onRemoveClick = onRemoveBusinessLogoClick,
      )
    } else {
      UploadImageButton(
        onClick = onUploadBusinessLogoClick,
      )
    }
  }
}

/**
 * Same structure and animated 4dp/16dp spacing as BusinessLogoSection, but it shows the full-width
 * cover preview.
 */
@Composable
internal fun CoverImageSection(
  coverImageUri: Uri?,
  onRemoveCoverImageClick: () -> Unit,
  onUploadCoverImageClick: () -> Unit,
) {
  Column(
    modifier = Modifier,
    verticalArrangement = Arrangement.spacedBy(
      animateDpAsState(
        if (coverImageUri != null) {
          16.dp
        } else {
          4.dp
        }
      ).value
    ),
    horizontalAlignment = Alignment.Start,
  ) {
    Text(
      text = optionalAnnotatedString(stringResource(
        R.string.auth_business_profile_setup_cover_image,
        stringResource(LocalBusinessType.current.titleRes)
      )),
      style = MaterialTheme.typography.roboto.b0Bold,
    )
    if (coverImageUri != null) {
      CoverImage(
        profilePictureUri = coverImageUri,
        onRemoveClick = onRemoveCoverImageClick,
      )
    } else {
      UploadImageButton(
        onClick = onUploadCoverImageClick,
      )
    }
  }
}

/**
 * Multi-line bio field that is at least 68dp tall.
 */
@Composable
internal fun BioSection(
  bio: String,
  onBioChange: (String) -> Unit,
) {
  // The raw string is wrapped in a new FieldState on each recomposition. The text lives in the
  // caller's UI state and edits reach it only through onBioChange.
  InputField(
    modifier = Modifier.heightIn(min = 68.dp),
    fieldState = FieldState(bio),
    isSingleLine = false,
    keyboardType = KeyboardType.Text,
    placeholder = stringResource(
      R.string.auth_business_profile_setup_share_something_about_your_business,
    ),
    label = optionalAnnotatedString(stringResource(R.string.auth_personal_profile_setup_bio)),
    onValueChange = onBioChange,
  )
}

/**
 * Optional Instagram username field with an Instagram icon.
 */
@Composable
internal fun InstagramUsernameSection(
  instagramUsername: String,
  onInstagramUsernameChange: (String) -> Unit,
) {
  // The lowercased type title is formatted into the example placeholder, as in the website,
  // booking and food menu sections.
  val businessTypeTitle = stringResource(LocalBusinessType.current.titleRes).lowercase()

  InputField(
    fieldState = FieldState(instagramUsername),
    label = optionalAnnotatedString(stringResource(R.string.auth_profile_setup_instagram_username)),
    placeholder = stringResource(
      R.string.auth_business_profile_setup_example_instagram_business,
      businessTypeTitle
    ),
    leadingIcon = {
      Icon(
        modifier = Modifier.padding(20.dp, 18.dp, 0.dp, 18.dp),
        imageVector = ImageVector.vectorResource(id = Resources.drawable.ic_instagram),
        contentDescription = null,
        tint = black800
      )
    },
    keyboardType = KeyboardType.Text,
    onValueChange = onInstagramUsernameChange,
  )
}

/**
 * Optional website link field. Like the other text sections, it wraps the raw string in a fresh
 * FieldState and reports edits through its callback.
 */
@Composable
internal fun WebsiteLinkSection(
  websiteLink: String,
  onWebsiteLinkChange: (String) -> Unit,
) {
  val businessTypeTitle = stringResource(LocalBusinessType.current.titleRes).lowercase()

  InputField(
    fieldState = FieldState(websiteLink),
    label = optionalAnnotatedString(stringResource(R.string.auth_profile_setup_website_link)),
    placeholder = stringResource(
      R.string.auth_business_profile_setup_example_website_link,
      businessTypeTitle
    ),
    keyboardType = KeyboardType.Text,
    onValueChange = onWebsiteLinkChange,
  )
}

/**
 * Optional booking link field, built the same way as the website field with its own label and
 * example placeholder.
 */
@Composable
internal fun BookingLinkSection(
  bookingLink: String,
  onBookingLinkChange: (String) -> Unit,
) {
  val businessTypeTitle = stringResource(LocalBusinessType.current.titleRes).lowercase()

  InputField(
    fieldState = FieldState(bookingLink),
    label = optionalAnnotatedString(stringResource(R.string.auth_business_profile_setup_booking_link)),
    placeholder = stringResource(
      R.string.auth_business_profile_setup_example_booking_link,
      businessTypeTitle
    ),
    keyboardType = KeyboardType.Text,
    onValueChange = onBookingLinkChange,
  )
}

/**
 * Optional food menu field, built the same way as the link fields.
 */
@Composable
internal fun FoodMenuSection(
  foodMenu: String,
  onFoodMenuChange: (String) -> Unit,
) {
  val businessTypeTitle = stringResource(LocalBusinessType.current.titleRes).lowercase()

  InputField(
    fieldState = FieldState(foodMenu),
    label = optionalAnnotatedString(stringResource(R.string.auth_business_profile_setup_food_menu)),
    placeholder = stringResource(
      R.string.auth_business_profile_setup_example_food_menu,
      businessTypeTitle
    ),
    keyboardType = KeyboardType.Text,
    onValueChange = onFoodMenuChange,
  )
}

/**
 * Newsletter opt-in row. The whole row and the tick box both report changes through the same
 * callback.
 */
@Composable
internal fun NewsLetterSubscriptionCheckmarkSection(
  isNewsSubscribed: Boolean,
  onIsNewsSubscribedChange: (Boolean) -> Unit,
) {
  // A tap anywhere on the row sends the negation of the current value. For example, false sends
  // true, and the caller must store it for the tick to change.
  Row(
    modifier = Modifier.rippleLessClickable(
      onClick = { onIsNewsSubscribedChange(!isNewsSubscribed) }
    ),
    horizontalArrangement = Arrangement.spacedBy(4.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // The tick box reports through the same callback as the row.
    TickBox(
      isTicked = isNewsSubscribed,
      onTickChange = onIsNewsSubscribedChange,
      tickColor = red500,
    )
    Text(
      text = stringResource(R.string.auth_basic_info_newsletter_subscription),
      style = MaterialTheme.typography.roboto.b0Regular,
    )
  }
}

/**
 * Full-width finish button. isLoading is forwarded to AppButton's loading parameter, and
 * onFinishClick is passed through unchanged.
 */
@Composable
internal fun ButtonSection(
  isLoading: Boolean,
  onFinishClick: () -> Unit,
) {
  AppButton(
    modifier = Modifier.fillMaxWidth(),
    onClick = onFinishClick,
    loading = isLoading,
    label = stringResource(R.string.auth_profile_setup_finish),
  )
}
