/*
 * Declares the hook through which a Dagger/Hilt component injects dependencies into an
 * EditCustomWineFragment.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar.editcustomwine;

public interface EditCustomWineFragment_GeneratedInjector {
  void injectEditCustomWineFragment(EditCustomWineFragment editCustomWineFragment);
}
