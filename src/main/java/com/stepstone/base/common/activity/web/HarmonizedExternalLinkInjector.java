/*
 * Lets the activity component inject fields into a HarmonizedExternalLinkActivity.
 */
package com.stepstone.base.common.activity.web;

public interface HarmonizedExternalLinkInjector {
  void inject(HarmonizedExternalLinkActivity activity);
}
