/*
 * Builds a LegacyAccountDeletionLocalRepository for the Toothpick injector from a CredentialStore
 * and the log-out use case. getTargetScope redirects to the root scope, and the scope and
 * singleton flags are true. The injector therefore creates one repository in the root scope and
 * shares it with every child scope.
 */
package com.stepstone.installed.harmonizedappadapters;

import app.auth.CredentialStore;

import com.stepstone.base.domain.interactor.SCLogOutUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class LegacyAccountDeletionLocalRepository__Factory implements Factory<LegacyAccountDeletionLocalRepository> {
  @Override
  public LegacyAccountDeletionLocalRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CredentialStore credentialStore = targetScope.getInstance(CredentialStore.class);
    SCLogOutUseCase sCLogOutUseCase = targetScope.getInstance(SCLogOutUseCase.class);
    return new LegacyAccountDeletionLocalRepository(credentialStore, sCLogOutUseCase);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolving from the root means the credential store and log-out use case must be bound there.
    // A binding made only in a child scope is not seen here.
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
    // Along with the root target scope, true makes the root scope keep the first instance and
    // return it on later requests.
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
