/*
 * Builds InvoiceScannedWinesViewModel instances for Dagger from three providers: a preferences
 * manager, an invoice scan repository and a resource provider. The constructor only stores the
 * providers. Each get() call pulls one value from each provider and passes them to newInstance, so
 * every call constructs a new view model. The static create() wraps a set of providers into a
 * factory. newInstance lets a caller that already holds the three dependencies build the view
 * model directly.
 */
package com.briralia.vinify.ui.invoice_scan.invoice_scanned_wines;

import com.briralia.core.data.local.PreferencesManager;
import com.briralia.vinify.data.InvoiceScanRepository;
import com.briralia.vinify.util.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InvoiceScannedWinesViewModel_Factory implements Factory<InvoiceScannedWinesViewModel> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<InvoiceScanRepository> invoiceScanRepositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  @SuppressWarnings("KotlinInternal")
  public InvoiceScannedWinesViewModel_Factory(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<InvoiceScanRepository> invoiceScanRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.invoiceScanRepositoryProvider = invoiceScanRepositoryProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public InvoiceScannedWinesViewModel get() {
    // Values are pulled here rather than in the constructor, so nothing is resolved until a view
    // model is actually requested.
    return newInstance(preferencesManagerProvider.get(), invoiceScanRepositoryProvider.get(), resourceProvider.get());
  }

  public static InvoiceScannedWinesViewModel_Factory create(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<InvoiceScanRepository> invoiceScanRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new InvoiceScannedWinesViewModel_Factory(preferencesManagerProvider, invoiceScanRepositoryProvider, resourceProvider);
  }

  // The argument order must match the view model constructor: preferences, repository, resources.
  public static InvoiceScannedWinesViewModel newInstance(PreferencesManager preferencesManager,
      InvoiceScanRepository invoiceScanRepository, ResourceProvider resourceProvider) {
    return new InvoiceScannedWinesViewModel(preferencesManager, invoiceScanRepository, resourceProvider);
  }
}
