package com.briralia.auth.presentation.createaccount.profilesetup.selectprofession;

/**
 * Implemented by the generated component to inject the modal's fields.
 */
public interface SelectProfessionModal_GeneratedInjector {
  /** Injects dependencies into the given modal. */
  void injectSelectProfessionModal(SelectProfessionModal selectProfessionModal);
}
