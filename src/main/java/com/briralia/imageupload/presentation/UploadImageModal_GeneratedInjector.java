/*
 * Hilt injector interface through which UploadImageModal receives its injected dependencies.
 */
package com.briralia.imageupload.presentation;

public interface UploadImageModal_GeneratedInjector {
  void injectUploadImageModal(UploadImageModal uploadImageModal);
}
