package com.briralia.auth.presentation.createaccount.profilesetup.selectcountry;

/**
 * Implemented by the generated component to inject the modal's fields.
 */
public interface SelectCountryModal_GeneratedInjector {
  /** Injects dependencies into the given modal. */
  void injectSelectCountryModal(SelectCountryModal selectCountryModal);
}
