package com.stepstone.feature.apply.presentation.bottomsheet.presenter;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class ApplyEmbeddedPresenterImpl__Factory implements Factory<ApplyEmbeddedPresenterImpl> {
  @Override
  public ApplyEmbeddedPresenterImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.feature.apply.presentation.bottomsheet.presenter.ApplyStatusChanger applyStatusChanger = targetScope.getInstance(com.stepstone.feature.apply.presentation.bottomsheet.presenter.ApplyStatusChanger.class);
    apply.ApplyEventDispatcher applyEventDispatcher = targetScope.getInstance(apply.ApplyEventDispatcher.class);
    // Arguments are passed by position, so their order must follow the constructor's parameter
    // list.
    return new ApplyEmbeddedPresenterImpl(applyStatusChanger, applyEventDispatcher);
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
  public boolean hasProvidesSingletonAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}
