/*
 * Declares one method through which a component fills in the dependencies of an
 * InvoiceScannedWinesFragment.
 */
package com.briralia.vinify.ui.invoice_scan.invoice_scanned_wines;

public interface InvoiceScannedWinesFragment_GeneratedInjector {
  void injectInvoiceScannedWinesFragment(InvoiceScannedWinesFragment imageScanResultsFragment);
}
