/*
 * Declares the hook through which a Dagger/Hilt component injects dependencies into a
 * CreateCellarWineMainBottomSheetDialogFragment instance.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar;

public interface CreateCellarWineMainBottomSheetDialogFragment_GeneratedInjector {
  void injectCreateCellarWineMainBottomSheetDialogFragment(
      CreateCellarWineMainBottomSheetDialogFragment createCellarWineMainBottomSheetDialogFragment);
}
