/*
 * Declares a single method that takes a VinifyFirebaseMessagingService so its dependencies can be
 * injected.
 */
package com.briralia.vinify.firebase;

public interface VinifyFirebaseMessagingService_GeneratedInjector {
  void injectVinifyFirebaseMessagingService(VinifyFirebaseMessagingService vinifyFirebaseMessagingService);
}
