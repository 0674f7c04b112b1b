/*
 * Provides the single SCIntentUtil for the app. All three constructor arguments, the Application,
 * the SCMarketUtil and the SCAndroidObjectsFactory, are resolved from the root scope in
 * constructor order, and the true scope and singleton flags keep the built instance there for
 * every later request.
 */
package com.stepstone.base.util;

import toothpick.Factory;
import toothpick.Scope;

public final class SCIntentUtil__Factory implements Factory<SCIntentUtil> {
  @Override
  @SuppressWarnings("unchecked")
  public SCIntentUtil createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    com.stepstone.base.util.SCMarketUtil param2 = targetScope.getInstance(com.stepstone.base.util.SCMarketUtil.class);
    // This class receives SCAndroidObjectsFactory through its constructor, so no member injector
    // step follows.
    com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory param3 = targetScope.getInstance(com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory.class);
    SCIntentUtil target = new SCIntentUtil(param1, param2, param3);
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
