/*
 * Creates StukSearchFormViewProvider in the nearest FragmentScope ancestor of the requesting
 * scope. Because the singleton flag is set, that one instance is reused for every request beneath
 * the ancestor. The Activity and the radius component factory it needs are looked up from that
 * same ancestor.
 */
package com.stepstone.base.screen.search.component;

import android.app.Activity;

import com.stepstone.base.screen.search.component.radius.factory.SCSearchRadiusComponentFactory;

import app.di3.FragmentScope;

import toothpick.Factory;
import toothpick.Scope;

public final class StukSearchFormViewProvider__Factory implements Factory<StukSearchFormViewProvider> {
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
    // True makes the provider one per FragmentScope rather than one per request.
    return true;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public StukSearchFormViewProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Activity must be bound in the FragmentScope ancestor or one of its parents, because a
    // binding made only in a deeper scope is out of reach from here.
    Activity context = targetScope.getInstance(Activity.class);
    SCSearchRadiusComponentFactory radiusComponentFactory = targetScope.getInstance(SCSearchRadiusComponentFactory.class);
    StukSearchFormViewProvider stukSearchFormViewProvider = new StukSearchFormViewProvider(context, radiusComponentFactory);
    return stukSearchFormViewProvider;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // This is the scope where the instance is created and cached, so its lifetime matches that
    // fragment-level scope.
    return scope.getParentScope(FragmentScope.class);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
