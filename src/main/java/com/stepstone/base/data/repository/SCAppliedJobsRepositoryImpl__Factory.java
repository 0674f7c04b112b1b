/*
 * Assembles SCAppliedJobsRepositoryImpl from eight collaborators taken from the root scope:
 * preference storage, request factory and manager, database helper, three mappers and an Rx
 * factory. Both the scope flag and the singleton flag are true, so Toothpick builds it once and
 * returns that same instance afterwards.
 */
package com.stepstone.base.data.repository;

import com.stepstone.base.data.mapper.ListingMapper;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.domain.model.mapper.SCListingModelMapper;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.util.rx.SCRxFactory;

import app.data.repository.PreferencesStorage;

import toothpick.Factory;
import toothpick.Scope;

import app.applications.sync.ApplicationMapper;

public final class SCAppliedJobsRepositoryImpl__Factory implements Factory<SCAppliedJobsRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCAppliedJobsRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each getInstance call is evaluated before the constructor runs, so a failed lookup stops
    // construction. The argument order must match the constructor's parameter order.
    return new SCAppliedJobsRepositoryImpl(targetScope.getInstance(PreferencesStorage.class), targetScope.getInstance(SCRequestFactory.class), targetScope.getInstance(SCNetworkRequestManager.class), targetScope.getInstance(SCDatabaseHelper.class), targetScope.getInstance(ApplicationMapper.class), targetScope.getInstance(ListingMapper.class), targetScope.getInstance(SCListingModelMapper.class), targetScope.getInstance(SCRxFactory.class));
  }

  /**
   * Resolving from the root scope keeps every dependency at least as long-lived as the scope that
   * retains this singleton.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  /**
   * Together with hasScopeAnnotation returning true, this makes the container cache the created
   * instance in the target scope.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return true;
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
