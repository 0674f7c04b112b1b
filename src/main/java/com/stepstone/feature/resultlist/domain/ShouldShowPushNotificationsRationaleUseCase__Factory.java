/*
 * Builds a ShouldShowPushNotificationsRationaleUseCase from the Android Application and
 * PreferencesStorage, both resolved from the requesting scope. Unlike most use-case factories
 * here, it asks for no thread executor or Rx factory. All annotation flags are false, so each
 * injection gets a new, unscoped instance.
 */
package com.stepstone.feature.resultlist.domain;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class ShouldShowPushNotificationsRationaleUseCase__Factory implements Factory<com.stepstone.feature.resultlist.domain.ShouldShowPushNotificationsRationaleUseCase> {
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
  public com.stepstone.feature.resultlist.domain.ShouldShowPushNotificationsRationaleUseCase createInstance(Scope scope) {
    // The requesting scope serves as the target, since getTargetScope returns it unchanged.
    toothpick.Scope targetScope = getTargetScope(scope);
    // The Application instance is resolved like any other binding, so it must be bound in this
    // scope or one of its parents.
    com.stepstone.feature.resultlist.domain.ShouldShowPushNotificationsRationaleUseCase com_stepstone_feature_resultlist_domain_ShouldShowPushNotificationsRationaleUseCase = new com.stepstone.feature.resultlist.domain.ShouldShowPushNotificationsRationaleUseCase(
        (android.app.Application) targetScope.getInstance(android.app.Application.class)
        , (app.data.repository.PreferencesStorage) targetScope.getInstance(app.data.repository.PreferencesStorage.class)
    );
    return com_stepstone_feature_resultlist_domain_ShouldShowPushNotificationsRationaleUseCase;
  }

  @Override
  public toothpick.Scope getTargetScope(Scope scope) {
    return scope;
  }
}
