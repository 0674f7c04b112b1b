/*
 * Supplies SCRoomDatabaseProvider instances to Toothpick. createInstance resolves an Application
 * and a NamedColumns from the root scope and passes them to the constructor, and the flag methods
 * report a singleton, scoped, non-releasable binding, so Toothpick keeps one shared instance.
 */
package com.stepstone.base.db.di;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

import data.db.NamedColumns;

public final class SCRoomDatabaseProvider__Factory implements Factory<SCRoomDatabaseProvider> {

  @Override
  public SCRoomDatabaseProvider createInstance(Scope scope) {
    // Resolving from the root scope, whatever scope asked, ties the provider and its dependencies
    // to the root.
    Scope targetScope = getTargetScope(scope);
    Application parameterValue0 = targetScope.getInstance(Application.class);
    NamedColumns parameterValue1 = targetScope.getInstance(NamedColumns.class);
    SCRoomDatabaseProvider sCRoomDatabaseProvider = new SCRoomDatabaseProvider(parameterValue0, parameterValue1);
    return sCRoomDatabaseProvider;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}
