/*
 * Declares the hook through which the DI component injects a HarmonizedAttachmentsActivity.
 */
package com.stepstone.feature.filemanager.presentation.view;

public interface HarmonizedAttachmentsInjector {
  void injectActivity(HarmonizedAttachmentsActivity activity);
}
