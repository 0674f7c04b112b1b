/*
 * Builds SCOptionsProvider for Toothpick from a locale util, the config repository, a feature
 * resolver and a session util. The instance lives in the root scope and is reused there, since the
 * class is marked scoped and singleton.
 */
package com.stepstone.feature.settings.presentation.options.presenter.provider;

import toothpick.Factory;
import toothpick.Scope;

public final class SCOptionsProvider__Factory implements Factory<SCOptionsProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public SCOptionsProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.SCLocaleUtil param1 = targetScope.getInstance(com.stepstone.base.util.SCLocaleUtil.class);
    app.data.repository.ConfigRepository param2 = targetScope.getInstance(app.data.repository.ConfigRepository.class);
    feature.FeatureResolver param3 = targetScope.getInstance(feature.FeatureResolver.class);
    com.stepstone.base.util.SCSessionUtil param4 = targetScope.getInstance(com.stepstone.base.util.SCSessionUtil.class);
    // The four values are passed in the constructor's parameter order, so a change to that
    // constructor needs the same change here.
    SCOptionsProvider target = new SCOptionsProvider(param1, param2, param3, param4);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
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
