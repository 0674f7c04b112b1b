/*
 * Creates an AssistedLoginEventFactory on each injection from five inputs taken from the
 * requesting scope: the Application, a serialized-events helper, an Adjust values provider, the
 * URL config and the register/login source repository. With every annotation flag false, the
 * factory is neither cached nor pinned to the root scope, so each injection site gets a separate
 * object.
 */
package com.stepstone.base.core.assistedlogin.util.analytics.command.event;

import toothpick.Factory;
import toothpick.Scope;

public final class AssistedLoginEventFactory__Factory implements Factory<AssistedLoginEventFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public AssistedLoginEventFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Application is resolved through the caller's scope chain, the same way the Google
    // factories obtain it.
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper param2 = targetScope.getInstance(com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper.class);
    com.stepstone.base.util.analytics.AdjustEventValuesProvider param3 = targetScope.getInstance(com.stepstone.base.util.analytics.AdjustEventValuesProvider.class);
    config.UrlConfig param4 = targetScope.getInstance(config.UrlConfig.class);
    com.stepstone.base.domain.repository.RegisterLoginSourceRepository param5 = targetScope.getInstance(com.stepstone.base.domain.repository.RegisterLoginSourceRepository.class);
    AssistedLoginEventFactory target = new AssistedLoginEventFactory(param1, param2, param3, param4, param5);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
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
}
