/*
 * Builds SCInterviewSynchronisationRepositoryImpl for Toothpick. It combines the database helper
 * with the network request factory and request manager, all taken from the caller's scope. Every
 * flag returns false, so Toothpick creates the repository again on each request unless a binding
 * elsewhere supplies a cached one.
 */
package com.stepstone.base.data.repository.applications;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class SCInterviewSynchronisationRepositoryImpl__Factory implements Factory<com.stepstone.base.data.repository.applications.SCInterviewSynchronisationRepositoryImpl> {
  @Override
  public com.stepstone.base.data.repository.applications.SCInterviewSynchronisationRepositoryImpl createInstance(Scope scope) {
    // The target scope is the caller's own scope, so the helper and network objects come from
    // whatever that scope binds.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.db.SCDatabaseHelper scDatabaseHelper = targetScope.getInstance(com.stepstone.base.db.SCDatabaseHelper.class);
    com.stepstone.base.network.factory.SCRequestFactory scRequestFactory = targetScope.getInstance(com.stepstone.base.network.factory.SCRequestFactory.class);
    com.stepstone.base.network.manager.SCNetworkRequestManager scNetworkRequestManager = targetScope.getInstance(com.stepstone.base.network.manager.SCNetworkRequestManager.class);
    // The order is database helper, request factory, request manager. This differs from the
    // profile questionnaire factory, which passes the manager before the request factory.
    return new com.stepstone.base.data.repository.applications.SCInterviewSynchronisationRepositoryImpl(scDatabaseHelper, scRequestFactory, scNetworkRequestManager);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // No redirection to the root scope happens here.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
