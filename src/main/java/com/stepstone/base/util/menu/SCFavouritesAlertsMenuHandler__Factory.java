/*
 * Toothpick factory for the favourites/alerts menu handler. It binds the handler to the nearest
 * parent scope annotated with ActivityScope, takes the Activity, the attribute obtainer and the
 * HomeNavigator from that same scope, and passes them to the constructor. The singleton and scope
 * flags mean one handler per activity scope, not one per app.
 */
package com.stepstone.base.util.menu;

import android.app.Activity;

import com.stepstone.base.core.common.os.SCAttributeObtainer;
import app.intents.HomeNavigator;
import com.stepstone.base.util.scope.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFavouritesAlertsMenuHandler__Factory implements Factory<SCFavouritesAlertsMenuHandler> {
  @Override @SuppressWarnings("unchecked")
  public Scope getTargetScope(Scope scope) {
    // The handler lives in the activity scope, so its lifetime follows that scope and not the
    // scope the request came from.
    return scope.getParentScope(ActivityScope.class);
  }

  @Override @SuppressWarnings("unchecked")
  public SCFavouritesAlertsMenuHandler createInstance(Scope scope) {
    // Dependencies come from the target scope and not from the caller's scope, so the Activity
    // that is injected belongs to the same activity scope that holds the handler.
    Scope targetScope = getTargetScope(scope);
    Activity activity = targetScope.getInstance(Activity.class);
    SCAttributeObtainer scAttributeObtainer = targetScope.getInstance(SCAttributeObtainer.class);
    HomeNavigator homeIntentFactory = targetScope.getInstance(HomeNavigator.class);
    // The argument order must match the handler's constructor: activity, attribute obtainer, then
    // navigator.
    return new SCFavouritesAlertsMenuHandler(activity, scAttributeObtainer, homeIntentFactory);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
