/*
 * Supplies the FileManagerAdapter, which takes no constructor arguments, and places it in the
 * enclosing FragmentScope scope. Only the scope flag is true; the singleton flag stays false,
 * unlike the navigator factory.
 */
package com.stepstone.feature.filemanager.presentation.view.list.adapter;

import app.di3.FragmentScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"referenceEquality", "unchecked", "deprecation", "nullness:initialization.static.field.uninitialized"})
public final class FileManagerAdapter__Factory implements Factory<FileManagerAdapter> {
  @Override
  @SuppressWarnings("unchecked")
  public FileManagerAdapter createInstance(Scope scope) {
    // The scope argument goes unused because the adapter has no dependencies to resolve.
    return new FileManagerAdapter(
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Walks up to the scope bound to FragmentScope, the same target the navigator factory uses.
    return scope.getParentScope(FragmentScope.class);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
