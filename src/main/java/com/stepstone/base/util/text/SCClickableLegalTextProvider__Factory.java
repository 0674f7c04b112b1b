/*
 * Creates SCClickableLegalTextProvider instances for Toothpick by pulling the preferences storage,
 * locale helper, static pages configuration and resources repository from the requesting scope and
 * passing them to the constructor in that order. Every flag override returns false, so the factory
 * marks the class as neither scoped, singleton nor releasable.
 */
package com.stepstone.base.util.text;

import com.stepstone.base.core.common.data.SCResourcesRepository;
import com.stepstone.base.util.SCLocaleUtil;

import app.listing2.StaticPagesConfig;

import app.data.repository.PreferencesStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class SCClickableLegalTextProvider__Factory implements Factory<SCClickableLegalTextProvider> {
  @Override
  public SCClickableLegalTextProvider createInstance(Scope scope) {
    // getTargetScope returns its argument, so lookups happen in the scope that asked for the
    // instance.
    scope = getTargetScope(scope);
    PreferencesStorage preferencesRepository = scope.getInstance(PreferencesStorage.class);
    SCLocaleUtil localeUtil = scope.getInstance(SCLocaleUtil.class);
    StaticPagesConfig staticPagesConfigurationModel = scope.getInstance(StaticPagesConfig.class);
    SCResourcesRepository resources = scope.getInstance(SCResourcesRepository.class);
    return new SCClickableLegalTextProvider(preferencesRepository, localeUtil, staticPagesConfigurationModel, resources);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
