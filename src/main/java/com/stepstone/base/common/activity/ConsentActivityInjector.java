/*
 * Declares the single call that fills a consent activity's injected members.
 */
package com.stepstone.base.common.activity;

public interface ConsentActivityInjector {
  void inject(HarmonizedGoogleTagsConsentActivity activity);
}
