/*
 * Toothpick factory for the expiring-offer notification utility, held as a single instance in the
 * root scope. createInstance resolves five app-wide dependencies from that root scope and passes
 * them to the constructor in a fixed order. The flags report a singleton with a scope annotation
 * and nothing releasable or provided.
 */
package com.stepstone.base.util.scheduler.expiringoffer;

import android.app.Application;

import app.brand.BrandSettings;
import app.intents.HomeNavigator;
import app.intents.ListingNavigator;
import com.stepstone.base.domain.service.BackgroundNotificationService;

import toothpick.Factory;
import toothpick.Scope;

public final class SCExpiringOfferNotificationUtil__Factory implements Factory<SCExpiringOfferNotificationUtil> {
  @Override @SuppressWarnings("unchecked")
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override @SuppressWarnings("unchecked")
  public SCExpiringOfferNotificationUtil createInstance(Scope scope) {
    // Resolving from the root scope ensures a singleton held there does not capture objects that
    // belong to a shorter-lived child scope.
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    BackgroundNotificationService backgroundNotificationService = targetScope.getInstance(BackgroundNotificationService.class);
    // The local variable names differ from the resolved types. Only the types decide which
    // bindings Toothpick looks up.
    ListingNavigator listingScreenIntentFactory = targetScope.getInstance(ListingNavigator.class);
    HomeNavigator homeIntentFactory = targetScope.getInstance(HomeNavigator.class);
    BrandSettings applicationNamingProvider = targetScope.getInstance(BrandSettings.class);
    // The positional order here has to stay in step with the utility's constructor parameters:
    // application, notification service, listing navigator, home navigator, brand settings.
    return new SCExpiringOfferNotificationUtil(application, backgroundNotificationService, listingScreenIntentFactory, homeIntentFactory, applicationNamingProvider);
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
