/*
 * Builds SCProfileTabBadgeRepositoryImpl as a singleton held in the root scope. createInstance
 * first moves to the root, then resolves a feature resolver, a preferences storage, a profile
 * section notice repository, a session util and an Intercom repository. It passes all five to the
 * constructor. The scope and singleton flags are true, so Toothpick keeps one shared instance
 * rather than building one per request.
 */
package com.stepstone.base.data.repository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class SCProfileTabBadgeRepositoryImpl__Factory implements Factory<com.stepstone.base.data.repository.SCProfileTabBadgeRepositoryImpl> {
  @Override
  public com.stepstone.base.data.repository.SCProfileTabBadgeRepositoryImpl createInstance(Scope scope) {
    // getTargetScope returns the root, so all five dependencies resolve from root bindings even
    // when the request comes from a child scope.
    Scope targetScope = getTargetScope(scope);
    feature.FeatureResolver featureResolver = targetScope.getInstance(feature.FeatureResolver.class);
    // The local named preferencesRepository holds a PreferencesStorage, not a
    // PreferencesRepository.
    app.data.repository.PreferencesStorage preferencesRepository = targetScope.getInstance(app.data.repository.PreferencesStorage.class);
    repository.ProfileSectionNoticeRepository profileSectionNoticeRepository = targetScope.getInstance(repository.ProfileSectionNoticeRepository.class);
    com.stepstone.base.util.SCSessionUtil scSessionUtil = targetScope.getInstance(com.stepstone.base.util.SCSessionUtil.class);
    com.stepstone.base.domain.repository.IntercomRepository repository = targetScope.getInstance(com.stepstone.base.domain.repository.IntercomRepository.class);
    return new com.stepstone.base.data.repository.SCProfileTabBadgeRepositoryImpl(featureResolver, preferencesRepository, profileSectionNoticeRepository, scSessionUtil, repository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolving in the root lets the single cached instance outlive any child scope that first
    // asked for it.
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
    // Together with hasScopeAnnotation returning true, this marks the class as one instance per
    // scope, here the root.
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
