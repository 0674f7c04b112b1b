/*
 * Builds a LegacyAttachmentsLocalRepository for the Toothpick injector around a
 * FileManagerRepository. Lookups go to the root scope, and the scope and singleton flags are true,
 * so the application shares a single instance.
 */
package com.stepstone.installed.harmonizedappadapters;

import app.data.repository.FileManagerRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class LegacyAttachmentsLocalRepository__Factory implements Factory<LegacyAttachmentsLocalRepository> {
  @Override
  public LegacyAttachmentsLocalRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FileManagerRepository fileManagerRepository = targetScope.getInstance(FileManagerRepository.class);
    return new LegacyAttachmentsLocalRepository(fileManagerRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The file manager must be bound in the root scope; child-only bindings are not visible from
    // here.
    return scope.getRootScope();
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
