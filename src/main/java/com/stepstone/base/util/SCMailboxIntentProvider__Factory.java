/*
 * Provides the app-wide SCMailboxIntentProvider, built from the Application, an
 * SCIntentResolverUtil and an SCAndroidObjectsFactory, each looked up in the root scope in
 * constructor order. The true scope and singleton flags keep the result in the root scope.
 */
package com.stepstone.base.util;

import toothpick.Factory;
import toothpick.Scope;

public final class SCMailboxIntentProvider__Factory implements Factory<SCMailboxIntentProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public SCMailboxIntentProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    // SCIntentResolverUtil is a root singleton too, so this provider shares the same resolver,
    // already field-injected, that other consumers receive.
    com.stepstone.base.util.SCIntentResolverUtil param2 = targetScope.getInstance(com.stepstone.base.util.SCIntentResolverUtil.class);
    com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory param3 = targetScope.getInstance(com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory.class);
    SCMailboxIntentProvider target = new SCMailboxIntentProvider(param1, param2, param3);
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
