/*
 * Toothpick factory for SCContextualHintsUtil. It gathers four dependencies from the root scope:
 * preferences, the TapTargetView wrapper, the listing tracker and the Android objects factory.
 * Because the singleton and scope flags are true and the target is the root, the whole app shares
 * one instance, created on the first lookup.
 */
package com.stepstone.base.util.hints;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.util.hints.wrapper.SCTapTargetViewApiWrapper;

import app.data.repository.PreferencesStorage;
import app.data.repository.ListingTracker;

import toothpick.Factory;
import toothpick.Scope;

public final class SCContextualHintsUtil__Factory implements Factory<SCContextualHintsUtil> {
  @Override
  public SCContextualHintsUtil createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    PreferencesStorage preferencesStorage = targetScope.getInstance(PreferencesStorage.class);
    SCTapTargetViewApiWrapper scTapTargetViewApiWrapper = targetScope.getInstance(SCTapTargetViewApiWrapper.class);
    // All four lookups go to the root scope, so each dependency must be bound there or in the root
    // itself; narrower scopes are not consulted.
    ListingTracker listingTracker = targetScope.getInstance(ListingTracker.class);
    SCAndroidObjectsFactory scAndroidObjectsFactory = targetScope.getInstance(SCAndroidObjectsFactory.class);
    return new SCContextualHintsUtil(preferencesStorage, scTapTargetViewApiWrapper, listingTracker, scAndroidObjectsFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Anchoring to the root scope keeps the single instance alive for the life of the application,
    // whatever scope asked for it.
    return scope.getRootScope();
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // Combined with the root target scope, this caches the instance once for the entire app.
    return true;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
