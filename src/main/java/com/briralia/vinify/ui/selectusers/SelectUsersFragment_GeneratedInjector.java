/*
 * Declares the single method a Dagger component implements to fill in a SelectUsersFragment's
 * injected fields.
 */
package com.briralia.vinify.ui.selectusers;

public interface SelectUsersFragment_GeneratedInjector {
  void injectSelectUsersFragment(SelectUsersFragment selectUsersFragment);
}
