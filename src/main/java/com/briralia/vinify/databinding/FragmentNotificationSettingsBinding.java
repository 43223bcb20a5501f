/*
 * Binds the notification settings screen's layout to typed fields. The ConstraintLayout root holds
 * a toolbar, title and description texts, a bell card, a card with notifications-disabled title,
 * text and a settings text button, a RecyclerView of settings and a progress bar. inflate builds
 * the view tree and then calls bind, which resolves the ten required children by id in order. bind
 * returns an instance only when all ten exist and otherwise throws with the first missing id's
 * resource name.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.briralia.vinify.R;

public final class FragmentNotificationSettingsBinding implements ViewBinding {
  /**
   * The only private view, exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView bellContainer;

  @NonNull
  public final TextView description;

  @NonNull
  public final RecyclerView notificationSettingsList;

  @NonNull
  public final MaterialCardView notificationsDisabledContainer;

  @NonNull
  public final TextView notificationsDisabledDesc;

  @NonNull
  public final TextView notificationsDisabledTitle;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Declared as a TextView even though it is named as a button, so the layout may use a TextView
   * or any subclass of it under settings_btn.
   */
  @NonNull
  public final TextView settingsBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private constructor; instances come only from bind after all ten lookups succeed.
   */
  private FragmentNotificationSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView bellContainer, @NonNull TextView description,
      @NonNull RecyclerView notificationSettingsList,
      @NonNull MaterialCardView notificationsDisabledContainer,
      @NonNull TextView notificationsDisabledDesc, @NonNull TextView notificationsDisabledTitle,
      @NonNull ProgressBar progressBar, @NonNull TextView settingsBtn, @NonNull TextView title,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.bellContainer = bellContainer;
    this.description = description;
    this.notificationSettingsList = notificationSettingsList;
    this.notificationsDisabledContainer = notificationsDisabledContainer;
    this.notificationsDisabledDesc = notificationsDisabledDesc;
    this.notificationsDisabledTitle = notificationsDisabledTitle;
    this.progressBar = progressBar;
    this.settingsBtn = settingsBtn;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the returned root is detached and
   * has no layout params from a parent.
   */
  @NonNull
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is wanted; the parent only supplies layout
    // params, and addView below performs the attach.
    View root = inflater.inflate(R.layout.fragment_notification_settings, parent, false);
    // This path needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationSettingsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported in the exception.
    int id;
    missingId: {
      id = R.id.bell_container;
      // Each lookup searches the root's child subtrees in order and takes the first view with the
      // id. With duplicate ids, the earliest child subtree wins.
      MaterialCardView bellContainer = ViewBindings.findChildViewById(rootView, id);
      if (bellContainer == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.notification_settings_list;
      RecyclerView notificationSettingsList = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingsList == null) {
        break missingId;
      }

      id = R.id.notifications_disabled_container;
      MaterialCardView notificationsDisabledContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationsDisabledContainer == null) {
        break missingId;
      }

      id = R.id.notifications_disabled_desc;
      TextView notificationsDisabledDesc = ViewBindings.findChildViewById(rootView, id);
      if (notificationsDisabledDesc == null) {
        break missingId;
      }

      id = R.id.notifications_disabled_title;
      TextView notificationsDisabledTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationsDisabledTitle == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // progress_bar also appears in other layouts. The lookup is scoped to this root, so the same
      // R.id value resolves only within this screen's views.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.settings_btn;
      TextView settingsBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingsBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Example: if toolbar is the only missing view, nine lookups succeed and the tenth breaks
      // out with id equal to R.id.toolbar. The thrown message then names that id.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout for this cast to pass.
      return new FragmentNotificationSettingsBinding((ConstraintLayout) rootView, bellContainer,
          description, notificationSettingsList, notificationsDisabledContainer,
          notificationsDisabledDesc, notificationsDisabledTitle, progressBar, settingsBtn, title,
          toolbar);
    }
    // getResourceName turns the int id back into its "package:type/entry" name so the exception
    // text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
