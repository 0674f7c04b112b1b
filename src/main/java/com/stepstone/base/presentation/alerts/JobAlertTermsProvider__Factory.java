/*
 * Toothpick factory for JobAlertTermsProvider, built from the preferences repository, the locale
 * helper, the static pages configuration and the resources repository. It reports both a scope
 * annotation and a singleton annotation, and it targets the root scope. Toothpick therefore keeps
 * one instance in the root scope and hands that same instance to every scope below it.
 */
package com.stepstone.base.presentation.alerts;

import com.stepstone.base.domain.repository.PreferencesRepository;
import com.stepstone.base.core.common.data.SCResourcesRepository;
import app.listing2.StaticPagesConfig;
import com.stepstone.base.util.SCLocaleUtil;

import toothpick.Factory;
import toothpick.Scope;

public final class JobAlertTermsProvider__Factory implements Factory<JobAlertTermsProvider> {
  @Override
  public JobAlertTermsProvider createInstance(Scope scope) {
    // Resolving from the root scope means dependencies bound only in child scopes are not visible
    // here, and the singleton holds no reference to a shorter-lived scope.
    Scope targetScope = getTargetScope(scope);
    PreferencesRepository preferencesRepository = targetScope.getInstance(PreferencesRepository.class);
    SCLocaleUtil sCLocaleUtil = targetScope.getInstance(SCLocaleUtil.class);
    StaticPagesConfig staticPagesConfigurationModel = targetScope.getInstance(StaticPagesConfig.class);
    SCResourcesRepository sCResourcesRepository = targetScope.getInstance(SCResourcesRepository.class);
    JobAlertTermsProvider target = new JobAlertTermsProvider(preferencesRepository, sCLocaleUtil, staticPagesConfigurationModel, sCResourcesRepository);
    return target;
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The root scope is the scope the singleton is tied to. Returning the given scope instead
    // would tie it to whichever scope asked first.
    return scope.getRootScope();
  }
}
