/*
 * Creates SCProductionUiSchedulersTransformer, which has no dependencies, without any caching. The
 * target scope is the requesting one and every flag is false, so each injection point gets its own
 * instance. This matches the class, which has only an @Inject constructor and no scope annotation.
 */
package com.stepstone.base.util.rx;

import toothpick.Factory;
import toothpick.Scope;

public final class SCProductionUiSchedulersTransformer__Factory implements Factory<SCProductionUiSchedulersTransformer> {
  @Override
  @SuppressWarnings("unchecked")
  public SCProductionUiSchedulersTransformer createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCProductionUiSchedulersTransformer target = new SCProductionUiSchedulersTransformer();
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
