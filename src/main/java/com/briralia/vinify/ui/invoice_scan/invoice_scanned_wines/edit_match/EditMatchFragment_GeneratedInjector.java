/*
 * Declares one method through which a component fills in the dependencies of an EditMatchFragment.
 */
package com.briralia.vinify.ui.invoice_scan.invoice_scanned_wines.edit_match;

public interface EditMatchFragment_GeneratedInjector {
  void injectEditMatchFragment(EditMatchFragment editMatchFragment);
}
