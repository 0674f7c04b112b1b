/*
 * Injects HarmonisedJobAdActivity's members; its base activity calls it from inject().
 */
package com.stepstone.feature.listingscreen.presentation.listing.harmonisedjobad;

public interface HarmonisedJobAdInjector {
    void injectActivity(HarmonisedJobAdActivity harmonisedApplyActivity);
}
