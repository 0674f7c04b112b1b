/*
 * Builds SCVolleyUtil as a root-scope singleton from three dependencies resolved in the root
 * scope: the Application, an SCRequestQueueFactory and an SCBitmapLruCache. The request queue
 * factory's own factory also makes it a root singleton, so the util receives that shared instance.
 */
package com.stepstone.base.util.volley;

import toothpick.Factory;
import toothpick.Scope;

public final class SCVolleyUtil__Factory implements Factory<SCVolleyUtil> {
  @Override
  @SuppressWarnings("unchecked")
  public SCVolleyUtil createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookups run in constructor order before the util is created. Because they use the root
    // scope, child-scope bindings are not seen here.
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    com.stepstone.base.util.volley.SCRequestQueueFactory param2 = targetScope.getInstance(com.stepstone.base.util.volley.SCRequestQueueFactory.class);
    com.stepstone.base.toolbox.SCBitmapLruCache param3 = targetScope.getInstance(com.stepstone.base.toolbox.SCBitmapLruCache.class);
    SCVolleyUtil target = new SCVolleyUtil(param1, param2, param3);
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
