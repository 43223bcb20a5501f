/*
 * Declares one method through which a component fills in the dependencies of an
 * InvoiceScanLoadingFragment.
 */
package com.briralia.vinify.ui.invoice_scan.invoice_scan_loading;

public interface InvoiceScanLoadingFragment_GeneratedInjector {
  void injectInvoiceScanLoadingFragment(InvoiceScanLoadingFragment invoiceImageScanLoadingFragment);
}
