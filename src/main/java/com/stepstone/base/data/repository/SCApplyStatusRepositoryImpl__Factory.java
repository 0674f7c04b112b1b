/*
 * Toothpick factory that builds SCApplyStatusRepositoryImpl from four dependencies and holds it as
 * a root-scope singleton. The dependencies are a database helper, an apply-status mapper, an
 * interview mapper and an interview synchronisation repository.
 */
package com.stepstone.base.data.repository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCApplyStatusRepositoryImpl__Factory implements Factory<SCApplyStatusRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCApplyStatusRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // All four dependencies are fetched from the root scope in constructor order, and each must be
    // resolvable there. A lookup that itself builds an instance runs before the next one starts.
    com.stepstone.base.db.SCDatabaseHelper param1 = targetScope.getInstance(com.stepstone.base.db.SCDatabaseHelper.class);
    com.stepstone.base.data.mapper.ApplyStatusMapper param2 = targetScope.getInstance(com.stepstone.base.data.mapper.ApplyStatusMapper.class);
    com.stepstone.base.data.mapper.InterviewMapper param3 = targetScope.getInstance(com.stepstone.base.data.mapper.InterviewMapper.class);
    com.stepstone.base.data.repository.applications.InterviewSynchronisationRepository param4 = targetScope.getInstance(com.stepstone.base.data.repository.applications.InterviewSynchronisationRepository.class);
    // The parameters are passed positionally, so their order here must match the constructor's
    // signature.
    SCApplyStatusRepositoryImpl target = new SCApplyStatusRepositoryImpl(param1, param2, param3, param4);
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
