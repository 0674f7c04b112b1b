/*
 * Toothpick factory that builds EmailAlertRepositoryImpl from two request factories, a network
 * request manager and an EmailAlertListMapper, all looked up in the requesting scope. The
 * repository is unscoped and recreated on each request.
 */
package com.stepstone.feature.alerts.data;

import toothpick.Factory;
import toothpick.Scope;

public final class EmailAlertRepositoryImpl__Factory implements Factory<EmailAlertRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public EmailAlertRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.network.factory.SCRequestFactory param1 = targetScope.getInstance(com.stepstone.base.network.factory.SCRequestFactory.class);
    com.stepstone.base.network.factory.AlertRequestFactory param2 = targetScope.getInstance(com.stepstone.base.network.factory.AlertRequestFactory.class);
    com.stepstone.base.network.manager.SCNetworkRequestManager param3 = targetScope.getInstance(com.stepstone.base.network.manager.SCNetworkRequestManager.class);
    // EmailAlertListMapper's factory targets the root scope and reports a singleton, so every
    // repository built here shares one mapper.
    com.stepstone.feature.alerts.data.mapper.EmailAlertListMapper param4 = targetScope.getInstance(com.stepstone.feature.alerts.data.mapper.EmailAlertListMapper.class);
    // Arguments are positional, so their order has to follow the constructor's parameter order.
    EmailAlertRepositoryImpl target = new EmailAlertRepositoryImpl(param1, param2, param3, param4);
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
