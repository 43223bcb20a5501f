/*
 * Declares the one call that Hilt_InvoiceSourceFragment.inject() uses to inject an
 * InvoiceSourceFragment.
 */
package com.briralia.vinify.ui.invoice_scan.invoice_source;

public interface InvoiceSourceFragment_GeneratedInjector {
  void injectInvoiceSourceFragment(InvoiceSourceFragment invoiceSourceFragment);
}
