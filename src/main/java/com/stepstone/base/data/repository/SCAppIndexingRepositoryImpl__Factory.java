/*
 * Produces a new SCAppIndexingRepositoryImpl for each lookup and wires in four collaborators found
 * in the requesting scope. It is not bound to any scope, so Toothpick caches no instance between
 * requests.
 */
package com.stepstone.base.data.repository;

import com.stepstone.base.core.tracking.appindexing.SCAppIndexUtil;
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability;

import app.data.repository.ConfigRepository;

import app.contract.DeepLinkRouter;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAppIndexingRepositoryImpl__Factory implements Factory<SCAppIndexingRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCAppIndexingRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The arguments are fetched left to right before the constructor runs. If any lookup throws,
    // the exception leaves this method and no repository is built.
    return new SCAppIndexingRepositoryImpl(targetScope.getInstance(ConfigRepository.class), targetScope.getInstance(SCGoogleApiAvailability.class), targetScope.getInstance(DeepLinkRouter.class), targetScope.getInstance(SCAppIndexUtil.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
