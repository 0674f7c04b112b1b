/*
 * Creates a new SCBottomNavigationItemsProvider on every request. It resolves seven constructor
 * dependencies from the requesting scope, a FeatureFlags instance and six helpers from
 * app.fragments, and passes them in that order. All annotation flags are false and the target
 * scope is the caller's own, so Toothpick keeps no instance and each creation resolves its
 * dependencies from whichever scope asked.
 */
package com.stepstone.base.common.component.bottomnavigation;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("all")
public final class SCBottomNavigationItemsProvider__Factory implements Factory<SCBottomNavigationItemsProvider> {
  @Override public SCBottomNavigationItemsProvider createInstance(Scope scope) {
    // getTargetScope returns the scope unchanged, so a binding for any of these types installed in
    // the requesting scope is the one used.
    Scope targetScope = this.getTargetScope(scope);
    app.contract.FeatureFlags featureResolver = targetScope.getInstance(app.contract.FeatureFlags.class);
    app.fragments.SourceFragmentBuilder secondItem = targetScope.getInstance(app.fragments.SourceFragmentBuilder.class);
    app.fragments.CountryListingNavigator settingsFragmentProvider = targetScope.getInstance(app.fragments.CountryListingNavigator.class);
    app.fragments.AppEntranceFragmentFactory alertsFragmentProvider = targetScope.getInstance(app.fragments.AppEntranceFragmentFactory.class);
    app.fragments.SourceFragmentCreator fourthItem = targetScope.getInstance(app.fragments.SourceFragmentCreator.class);
    app.fragments.SourceFragmentFactory fifthItem = targetScope.getInstance(app.fragments.SourceFragmentFactory.class);
    app.fragments.SourceFragmentProvider sixthItem = targetScope.getInstance(app.fragments.SourceFragmentProvider.class);
    // Every argument has a distinct type, so if the constructor's parameter order changes, this
    // call stops compiling instead of passing values into the wrong slots.
    SCBottomNavigationItemsProvider sCBottomNavigationItemsProvider = new SCBottomNavigationItemsProvider(featureResolver, secondItem, settingsFragmentProvider, alertsFragmentProvider, fourthItem, fifthItem, sixthItem);
    return sCBottomNavigationItemsProvider;
  }

   /**
    * With no scope or singleton flag, Toothpick runs createInstance again for each injection
    * rather than reusing an earlier provider.
    */
   @Override public boolean hasScopeAnnotation() {
    return false;
  }

   @Override public boolean hasSingletonAnnotation() {
    return false;
  }

   @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

   @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

   @Override public boolean hasReleasableAnnotation() {
    return false;
  }

   @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
