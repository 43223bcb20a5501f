/*
 * Keeps the EditMatchViewModel class name as a string key, and the typed field keeps that class
 * referenced alongside the name.
 */
package com.briralia.vinify.ui.invoice_scan.invoice_scanned_wines.edit_match;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class EditMatchViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.vinify.ui.invoice_scan.invoice_scanned_wines.edit_match.EditMatchViewModel";

  @KeepFieldType
  static EditMatchViewModel keepFieldType;
}
