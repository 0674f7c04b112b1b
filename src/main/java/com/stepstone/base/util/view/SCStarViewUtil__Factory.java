/*
 * Creates SCStarViewUtil in the nearest enclosing ActivityScope, then sets its drawableUtil field
 * through the member injector before handing the instance out.
 */
package com.stepstone.base.util.view;

import com.stepstone.base.util.scope.ActivityScope;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCStarViewUtil__Factory implements Factory<SCStarViewUtil> {
  private MemberInjector<SCStarViewUtil> memberInjector = new SCStarViewUtil__MemberInjector();

  @Override
  public SCStarViewUtil createInstance(Scope scope) {
    // Dependencies are resolved from the activity scope, not from the scope that made the request.
    Scope targetScope = getTargetScope(scope);
    SCStarViewUtil sCStarViewUtil = new SCStarViewUtil();
    // The constructor sets nothing, so this injection must happen before the instance is returned.
    memberInjector.inject(sCStarViewUtil, targetScope);
    return sCStarViewUtil;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Walks up from the requesting scope to the parent scope annotated with ActivityScope.
    return scope.getParentScope(ActivityScope.class);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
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
    return true;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
