/*
 * A single-method contract for injecting dependencies into a VinifyApplication instance.
 */
package com.briralia.vinify;

public interface VinifyApplication_GeneratedInjector {
  void injectVinifyApplication(VinifyApplication vinifyApplication);
}
