/*
 * Creates a RestartAppUseCase for Toothpick from the Application and SCToastUtil found in the
 * requesting scope, passed in constructor order. All annotation flags are false, so Toothpick
 * keeps no singleton or scoped copy.
 */
package com.stepstone.feature.settings.domain.interactor;

import android.app.Application;

import com.stepstone.base.util.message.SCToastUtil;

import toothpick.Factory;
import toothpick.Scope;

public final class RestartAppUseCase__Factory implements Factory<RestartAppUseCase> {
  @Override
  public RestartAppUseCase createInstance(Scope scope) {
    // Lookups run against the passed scope itself, because getTargetScope returns it unchanged.
    Scope targetScope = this.getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    SCToastUtil scToastUtil = targetScope.getInstance(SCToastUtil.class);
    return new RestartAppUseCase(application, scToastUtil);
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
    return false;
  }
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
