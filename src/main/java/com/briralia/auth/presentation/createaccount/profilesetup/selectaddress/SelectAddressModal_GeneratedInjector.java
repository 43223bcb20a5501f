package com.briralia.auth.presentation.createaccount.profilesetup.selectaddress;

/**
 * Implemented by the generated component so the modal receives its injected fields.
 */
public interface SelectAddressModal_GeneratedInjector {
  /** Injects dependencies into the given modal. */
  void injectSelectAddressModal(SelectAddressModal selectAddressModal);
}
