/*
 * Declares the single injection hook for HarmonisedApplyActivity, called from
 * Hilt_HarmonisedApplyActivity.inject.
 */
package com.stepstone.base.core.singlelisting.harmonisedapply;

public interface HarmonisedApplyInjector {
    void injectActivity(HarmonisedApplyActivity harmonisedApplyActivity);
}
