/*
 * Builds SCLoginTypeTransformer for Toothpick around the SCSessionUtil resolved from the root
 * scope. With the scope and singleton flags set, one transformer lives in the root scope.
 */
package com.stepstone.base.util.analytics;

import toothpick.Factory;
import toothpick.Scope;

public final class SCLoginTypeTransformer__Factory implements Factory<SCLoginTypeTransformer> {
  @Override
  @SuppressWarnings("unchecked")
  public SCLoginTypeTransformer createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolved from the root scope, so the transformer shares the same session object that other
    // classes obtain there.
    com.stepstone.base.util.SCSessionUtil param1 = targetScope.getInstance(com.stepstone.base.util.SCSessionUtil.class);
    SCLoginTypeTransformer target = new SCLoginTypeTransformer(param1);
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
