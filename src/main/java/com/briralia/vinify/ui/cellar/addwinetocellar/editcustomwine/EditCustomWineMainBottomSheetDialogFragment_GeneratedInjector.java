/*
 * Declares the hook through which a Dagger/Hilt component injects dependencies into an
 * EditCustomWineMainBottomSheetDialogFragment instance.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar.editcustomwine;

public interface EditCustomWineMainBottomSheetDialogFragment_GeneratedInjector {
  void injectEditCustomWineMainBottomSheetDialogFragment(
      EditCustomWineMainBottomSheetDialogFragment editCustomWineMainBottomSheetDialogFragment);
}
