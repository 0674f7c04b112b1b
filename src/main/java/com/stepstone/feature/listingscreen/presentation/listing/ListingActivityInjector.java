package com.stepstone.feature.listingscreen.presentation.listing;

/**
 * Injects the members of {@link ListingActivity}.
 */
public interface ListingActivityInjector {
  /**
   * Implemented by the generated activity component, and called once from inject() with this
   * activity.
   */
  void injectActivity(ListingActivity unsafeCast);
}
