/*
 * Binds the user_profile_settings_fragment layout, a FrameLayout root whose children make up a
 * profile settings screen. These are a toolbar, a profile picture with a change button, text
 * sections for name, email, bio, location, profession and password, a favorite stores list,
 * notification and deactivate sections, a log-out text, dividers, a progress bar and a
 * confirmation text. Both inflate overloads create the view tree from the layout resource and pass
 * it to bind, which resolves 42 children by id, one at a time in constructor order. Only when
 * every lookup succeeds is the instance built, so all public fields are non-null for its lifetime;
 * the first failed lookup raises a NullPointerException naming that id.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.briralia.vinify.R;

/**
 * Implements ViewBinding so code written against that interface can call getRoot without knowing
 * this concrete class.
 */
public final class UserProfileSettingsFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as FrameLayout so callers get the concrete
   * root class without casting.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * bio, bioSection and bioText are looked up under three distinct ids, bio, bio_section and
   * bio_text, so all three views must exist separately in the layout.
   */
  @NonNull
  public final TextView bio;

  @NonNull
  public final ConstraintLayout bioSection;

  @NonNull
  public final TextView bioText;

  @NonNull
  public final Button changePictureButton;

  /**
   * deactivateSection has no companion text field in this binding; only its container is looked
   * up.
   */
  @NonNull
  public final ConstraintLayout deactivateSection;

  @NonNull
  public final TextView email;

  @NonNull
  public final ConstraintLayout emailSection;

  @NonNull
  public final TextView emailText;

  /**
   * Typed as a plain RecyclerView, unlike the EpoxyRecyclerView of the reviews screen; this
   * binding only holds the reference and sets no adapter.
   */
  @NonNull
  public final RecyclerView favoriteStoresList;

  @NonNull
  public final ConstraintLayout favoriteStoresSection;

  @NonNull
  public final TextView fullName;

  @NonNull
  public final ConstraintLayout fullNameSection;

  @NonNull
  public final TextView fullNameText;

  /**
   * A ConstraintLayout Group is a helper view with no drawing of its own that applies visibility
   * to the views it references, so toggling this one field can show or hide several children at
   * once.
   */
  @NonNull
  public final Group informationGroup;

  /**
   * The eight numbered dividers and listDividerBio are held as plain View, so any view class under
   * those ids passes the assignment in bind.
   */
  @NonNull
  public final View listDivider1;

  @NonNull
  public final View listDivider2;

  @NonNull
  public final View listDivider3;

  @NonNull
  public final View listDivider4;

  @NonNull
  public final View listDivider5;

  @NonNull
  public final View listDivider6;

  @NonNull
  public final View listDivider7;

  @NonNull
  public final View listDivider8;

  @NonNull
  public final View listDividerBio;

  @NonNull
  public final TextView location;

  @NonNull
  public final ConstraintLayout locationSection;

  @NonNull
  public final TextView locationText;

  /**
   * logOut is typed TextView; a Button in the layout would also pass because Button extends
   * TextView, while any other class under log_out fails at its cast.
   */
  @NonNull
  public final TextView logOut;

  @NonNull
  public final ConstraintLayout notificationSettingsSection;

  @NonNull
  public final TextView notificationSetttingsTitle;

  /**
   * passwordImage is bound as ImageView, so a ShapeableImageView or any other ImageView subclass
   * under that id also fits.
   */
  @NonNull
  public final ImageView passwordImage;

  @NonNull
  public final ConstraintLayout passwordSection;

  @NonNull
  public final TextView passwordText;

  @NonNull
  public final TextView passwordTitle;

  @NonNull
  public final TextView profession;

  @NonNull
  public final ConstraintLayout professionSection;

  @NonNull
  public final TextView professionText;

  /**
   * progressBar uses the id progress_bar, the same id name the reviews binding looks up; the
   * lookups stay separate because each bind searches only under the root it is given.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView storesText;

  /**
   * updateConfirmationText and progressBar are found by id like the rest; this binding sets no
   * visibility or text on them, leaving that to the code using it.
   */
  @NonNull
  public final TextView updateConfirmationText;

  @NonNull
  public final ConstraintLayout userProfileContent;

  /**
   * userProfileImage needs a ShapeableImageView or a subclass of it; a plain ImageView under
   * user_profile_image would fail the cast in bind.
   */
  @NonNull
  public final ShapeableImageView userProfileImage;

  @NonNull
  public final MaterialToolbar userProfileSettingsToolbar;

  /**
   * Private so that bind is the only way to create an instance, which keeps the all-non-null
   * guarantee; its 43 parameters are the root followed by the 42 children in field order.
   */
  private UserProfileSettingsFragmentBinding(@NonNull FrameLayout rootView, @NonNull TextView bio,
      @NonNull ConstraintLayout bioSection, @NonNull TextView bioText,
      @NonNull Button changePictureButton, @NonNull ConstraintLayout deactivateSection,
      @NonNull TextView email, @NonNull ConstraintLayout emailSection, @NonNull TextView emailText,
      @NonNull RecyclerView favoriteStoresList, @NonNull ConstraintLayout favoriteStoresSection,
      @NonNull TextView fullName, @NonNull ConstraintLayout fullNameSection,
      @NonNull TextView fullNameText, @NonNull Group informationGroup, @NonNull View listDivider1,
      @NonNull View listDivider2, @NonNull View listDivider3, @NonNull View listDivider4,
      @NonNull View listDivider5, @NonNull View listDivider6, @NonNull View listDivider7,
      @NonNull View listDivider8, @NonNull View listDividerBio, @NonNull TextView location,
      @NonNull ConstraintLayout locationSection, @NonNull TextView locationText,
      @NonNull TextView logOut, @NonNull ConstraintLayout notificationSettingsSection,
      @NonNull TextView notificationSetttingsTitle, @NonNull ImageView passwordImage,
      @NonNull ConstraintLayout passwordSection, @NonNull TextView passwordText,
      @NonNull TextView passwordTitle, @NonNull TextView profession,
      @NonNull ConstraintLayout professionSection, @NonNull TextView professionText,
      @NonNull ProgressBar progressBar, @NonNull TextView storesText,
      @NonNull TextView updateConfirmationText, @NonNull ConstraintLayout userProfileContent,
      @NonNull ShapeableImageView userProfileImage,
      @NonNull MaterialToolbar userProfileSettingsToolbar) {
    // Every field is final and assigned exactly once here, so the references cannot be swapped
    // after binding.
    this.rootView = rootView;
    this.bio = bio;
    this.bioSection = bioSection;
    this.bioText = bioText;
    this.changePictureButton = changePictureButton;
    this.deactivateSection = deactivateSection;
    this.email = email;
    this.emailSection = emailSection;
    this.emailText = emailText;
    this.favoriteStoresList = favoriteStoresList;
    this.favoriteStoresSection = favoriteStoresSection;
    this.fullName = fullName;
    this.fullNameSection = fullNameSection;
    this.fullNameText = fullNameText;
    this.informationGroup = informationGroup;
    this.listDivider1 = listDivider1;
    this.listDivider2 = listDivider2;
    this.listDivider3 = listDivider3;
    this.listDivider4 = listDivider4;
    this.listDivider5 = listDivider5;
    this.listDivider6 = listDivider6;
    this.listDivider7 = listDivider7;
    this.listDivider8 = listDivider8;
    this.listDividerBio = listDividerBio;
    this.location = location;
    this.locationSection = locationSection;
    this.locationText = locationText;
    this.logOut = logOut;
    this.notificationSettingsSection = notificationSettingsSection;
    this.notificationSetttingsTitle = notificationSetttingsTitle;
    this.passwordImage = passwordImage;
    this.passwordSection = passwordSection;
    this.passwordText = passwordText;
    this.passwordTitle = passwordTitle;
    this.profession = profession;
    this.professionSection = professionSection;
    this.professionText = professionText;
    this.progressBar = progressBar;
    this.storesText = storesText;
    this.updateConfirmationText = updateConfirmationText;
    this.userProfileContent = userProfileContent;
    this.userProfileImage = userProfileImage;
    this.userProfileSettingsToolbar = userProfileSettingsToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout_ attributes have no
    // parent to build layout params from until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent only as the source of layout params and adding the view separately means bind
    // always receives the inflated root, not the parent that an attaching inflate call would
    // return.
    View root = inflater.inflate(R.layout.user_profile_settings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileSettingsFragmentBinding bind(@NonNull View rootView) {
    // On the first missing child, breaks out with its id for the error message.
    int id;
    // Each step writes id before its lookup, so when the block is left early id names exactly the
    // view that was not found; a found view of the wrong class throws ClassCastException at its
    // assignment instead.
    missingId: {
      id = R.id.bio;
      TextView bio = ViewBindings.findChildViewById(rootView, id);
      if (bio == null) {
        break missingId;
      }

      id = R.id.bio_section;
      ConstraintLayout bioSection = ViewBindings.findChildViewById(rootView, id);
      if (bioSection == null) {
        break missingId;
      }

      id = R.id.bio_text;
      TextView bioText = ViewBindings.findChildViewById(rootView, id);
      if (bioText == null) {
        break missingId;
      }

      // changePictureButton accepts any Button subclass, such as a MaterialButton, under
      // change_picture_button.
      id = R.id.change_picture_button;
      Button changePictureButton = ViewBindings.findChildViewById(rootView, id);
      if (changePictureButton == null) {
        break missingId;
      }

      id = R.id.deactivate_section;
      ConstraintLayout deactivateSection = ViewBindings.findChildViewById(rootView, id);
      if (deactivateSection == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_section;
      ConstraintLayout emailSection = ViewBindings.findChildViewById(rootView, id);
      if (emailSection == null) {
        break missingId;
      }

      id = R.id.email_text;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      // Ids here mix camelCase (favoriteStoresList, passwordImage, passwordTitle) with snake_case,
      // so renaming an id in the layout changes the R.id constant this line refers to.
      id = R.id.favoriteStoresList;
      RecyclerView favoriteStoresList = ViewBindings.findChildViewById(rootView, id);
      if (favoriteStoresList == null) {
        break missingId;
      }

      id = R.id.favorite_stores_section;
      ConstraintLayout favoriteStoresSection = ViewBindings.findChildViewById(rootView, id);
      if (favoriteStoresSection == null) {
        break missingId;
      }

      id = R.id.full_name;
      TextView fullName = ViewBindings.findChildViewById(rootView, id);
      if (fullName == null) {
        break missingId;
      }

      id = R.id.full_name_section;
      ConstraintLayout fullNameSection = ViewBindings.findChildViewById(rootView, id);
      if (fullNameSection == null) {
        break missingId;
      }

      id = R.id.full_name_text;
      TextView fullNameText = ViewBindings.findChildViewById(rootView, id);
      if (fullNameText == null) {
        break missingId;
      }

      id = R.id.information_group;
      Group informationGroup = ViewBindings.findChildViewById(rootView, id);
      if (informationGroup == null) {
        break missingId;
      }

      // The nine divider lookups only confirm presence; with list_divider1 missing, bind stops
      // here and every later id, even if also absent, goes unchecked.
      id = R.id.list_divider1;
      View listDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (listDivider1 == null) {
        break missingId;
      }

      id = R.id.list_divider2;
      View listDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (listDivider2 == null) {
        break missingId;
      }

      id = R.id.list_divider3;
      View listDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (listDivider3 == null) {
        break missingId;
      }

      id = R.id.list_divider4;
      View listDivider4 = ViewBindings.findChildViewById(rootView, id);
      if (listDivider4 == null) {
        break missingId;
      }

      id = R.id.list_divider5;
      View listDivider5 = ViewBindings.findChildViewById(rootView, id);
      if (listDivider5 == null) {
        break missingId;
      }

      id = R.id.list_divider6;
      View listDivider6 = ViewBindings.findChildViewById(rootView, id);
      if (listDivider6 == null) {
        break missingId;
      }

      id = R.id.list_divider7;
      View listDivider7 = ViewBindings.findChildViewById(rootView, id);
      if (listDivider7 == null) {
        break missingId;
      }

      id = R.id.list_divider8;
      View listDivider8 = ViewBindings.findChildViewById(rootView, id);
      if (listDivider8 == null) {
        break missingId;
      }

      id = R.id.list_divider_bio;
      View listDividerBio = ViewBindings.findChildViewById(rootView, id);
      if (listDividerBio == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.location_section;
      ConstraintLayout locationSection = ViewBindings.findChildViewById(rootView, id);
      if (locationSection == null) {
        break missingId;
      }

      id = R.id.location_text;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.log_out;
      TextView logOut = ViewBindings.findChildViewById(rootView, id);
      if (logOut == null) {
        break missingId;
      }

      id = R.id.notification_settings_section;
      ConstraintLayout notificationSettingsSection = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingsSection == null) {
        break missingId;
      }

      id = R.id.notification_setttings_title;
      TextView notificationSetttingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationSetttingsTitle == null) {
        break missingId;
      }

      id = R.id.passwordImage;
      ImageView passwordImage = ViewBindings.findChildViewById(rootView, id);
      if (passwordImage == null) {
        break missingId;
      }

      id = R.id.password_section;
      ConstraintLayout passwordSection = ViewBindings.findChildViewById(rootView, id);
      if (passwordSection == null) {
        break missingId;
      }

      id = R.id.password_text;
      TextView passwordText = ViewBindings.findChildViewById(rootView, id);
      if (passwordText == null) {
        break missingId;
      }

      id = R.id.passwordTitle;
      TextView passwordTitle = ViewBindings.findChildViewById(rootView, id);
      if (passwordTitle == null) {
        break missingId;
      }

      id = R.id.profession;
      TextView profession = ViewBindings.findChildViewById(rootView, id);
      if (profession == null) {
        break missingId;
      }

      id = R.id.profession_section;
      ConstraintLayout professionSection = ViewBindings.findChildViewById(rootView, id);
      if (professionSection == null) {
        break missingId;
      }

      id = R.id.profession_text;
      TextView professionText = ViewBindings.findChildViewById(rootView, id);
      if (professionText == null) {
        break missingId;
      }

      // progress_bar is checked late in the sequence, so a layout missing both it and an earlier
      // view such as bio reports bio.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.stores_text;
      TextView storesText = ViewBindings.findChildViewById(rootView, id);
      if (storesText == null) {
        break missingId;
      }

      id = R.id.update_confirmation_text;
      TextView updateConfirmationText = ViewBindings.findChildViewById(rootView, id);
      if (updateConfirmationText == null) {
        break missingId;
      }

      // userProfileContent is a ConstraintLayout inside the FrameLayout root, found by id like the
      // smaller views.
      id = R.id.user_profile_content;
      ConstraintLayout userProfileContent = ViewBindings.findChildViewById(rootView, id);
      if (userProfileContent == null) {
        break missingId;
      }

      id = R.id.user_profile_image;
      ShapeableImageView userProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (userProfileImage == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 42 views were found.
      id = R.id.user_profile_settings_toolbar;
      MaterialToolbar userProfileSettingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (userProfileSettingsToolbar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a FrameLayout, after
      // every child lookup has already passed.
      return new UserProfileSettingsFragmentBinding((FrameLayout) rootView, bio, bioSection,
          bioText, changePictureButton, deactivateSection, email, emailSection, emailText,
          favoriteStoresList, favoriteStoresSection, fullName, fullNameSection, fullNameText,
          informationGroup, listDivider1, listDivider2, listDivider3, listDivider4, listDivider5,
          listDivider6, listDivider7, listDivider8, listDividerBio, location, locationSection,
          locationText, logOut, notificationSettingsSection, notificationSetttingsTitle,
          passwordImage, passwordSection, passwordText, passwordTitle, profession,
          professionSection, professionText, progressBar, storesText, updateConfirmationText,
          userProfileContent, userProfileImage, userProfileSettingsToolbar);
    }
    // getResourceName gives the full package:type/entry form of the id, so a missing bio view
    // yields a message ending in id/bio.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
