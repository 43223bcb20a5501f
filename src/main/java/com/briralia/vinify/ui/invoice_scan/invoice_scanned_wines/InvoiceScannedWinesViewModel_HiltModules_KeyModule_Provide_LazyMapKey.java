/*
 * Stores the ViewModel's fully qualified class name as a string key; the typed field keeps the
 * named class referenced with it.
 */
package com.briralia.vinify.ui.invoice_scan.invoice_scanned_wines;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class InvoiceScannedWinesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.vinify.ui.invoice_scan.invoice_scanned_wines.InvoiceScannedWinesViewModel";

  @KeepFieldType
  static InvoiceScannedWinesViewModel keepFieldType;
}
