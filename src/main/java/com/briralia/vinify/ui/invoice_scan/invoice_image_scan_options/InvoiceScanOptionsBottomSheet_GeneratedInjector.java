/*
 * Declares one method through which a component fills in the dependencies of an
 * InvoiceScanOptionsBottomSheet.
 */
package com.briralia.vinify.ui.invoice_scan.invoice_image_scan_options;

public interface InvoiceScanOptionsBottomSheet_GeneratedInjector {
  void injectInvoiceScanOptionsBottomSheet(
      InvoiceScanOptionsBottomSheet invoiceImageScanOptionsBottomSheet);
}
