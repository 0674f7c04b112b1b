/*
 * Toothpick factory for SCRemoteConfigUtil. It builds the object from five root-scope
 * dependencies: the preferences repository, RxTransformers, SCRemoteConfigFactory, the value
 * provider and the debug preferences util. With the singleton and scope flags true and the root as
 * target, the app holds one instance, created on the first lookup and then reused.
 */
package com.stepstone.base.util.remoteconfig;

import com.stepstone.base.util.SCDebugPreferencesUtil;

import app.rx.RxTransformers;

import app.data.repository.RemoteConfigPreferencesRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCRemoteConfigUtil__Factory implements Factory<SCRemoteConfigUtil> {
  @Override
  public SCRemoteConfigUtil createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    RemoteConfigPreferencesRepository remoteConfigPreferencesRepository = targetScope.getInstance(RemoteConfigPreferencesRepository.class);
    RxTransformers rxTransformers = targetScope.getInstance(RxTransformers.class);
    // SCRemoteConfigFactory is itself a singleton, so this object and
    // SCRemoteConfigPropertyWrapper end up with the same RemoteConfigRepository.
    SCRemoteConfigFactory scRemoteConfigFactory = targetScope.getInstance(SCRemoteConfigFactory.class);
    SCRemoteConfigValueProvider scRemoteConfigValueProvider = targetScope.getInstance(SCRemoteConfigValueProvider.class);
    SCDebugPreferencesUtil scDebugPreferencesUtil = targetScope.getInstance(SCDebugPreferencesUtil.class);
    return new SCRemoteConfigUtil(remoteConfigPreferencesRepository, rxTransformers, scRemoteConfigFactory, scRemoteConfigValueProvider, scDebugPreferencesUtil);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolving against the root scope means every dependency must be reachable from the root, and
    // the cached instance outlives any narrower scope.
    return scope.getRootScope();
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

  @Override
  public boolean hasSingletonAnnotation() {
    // Together with the scope flag, this makes Toothpick store the first instance in the root
    // scope and return it on every later lookup.
    return true;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
