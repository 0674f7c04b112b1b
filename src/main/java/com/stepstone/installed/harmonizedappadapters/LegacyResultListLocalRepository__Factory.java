/*
 * Builds a LegacyResultListLocalRepository from three use cases and a PreferencesStorage. The use
 * cases cover saving a favourite job ad, changing a saved status and updating filters. All four
 * are resolved in the root scope. The scope and singleton flags are both true, so one instance
 * lives in the root scope and is shared by every scope that requests it.
 */
package com.stepstone.installed.harmonizedappadapters;

import com.stepstone.base.domain.interactor.ChangeSavedStatusForJobAdUseCase;
import com.stepstone.base.domain.interactor.SaveFavouriteJobAdUseCase;
import com.stepstone.feature.resultlist.domain.interactor.UpdateFiltersUseCase;

import app.data.repository.PreferencesStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class LegacyResultListLocalRepository__Factory implements Factory<LegacyResultListLocalRepository> {
  @Override
  public LegacyResultListLocalRepository createInstance(Scope scope) {
    // getTargetScope is called once and its result is reused for all four lookups. This keeps
    // every dependency resolved from the root even when the request comes from a child scope.
    Scope targetScope = getTargetScope(scope);
    SaveFavouriteJobAdUseCase saveFavouriteJobAdUseCase = targetScope.getInstance(SaveFavouriteJobAdUseCase.class);
    ChangeSavedStatusForJobAdUseCase changeSavedStatusForJobAdUseCase = targetScope.getInstance(ChangeSavedStatusForJobAdUseCase.class);
    UpdateFiltersUseCase updateFiltersUseCase = targetScope.getInstance(UpdateFiltersUseCase.class);
    PreferencesStorage preferencesStorage = targetScope.getInstance(PreferencesStorage.class);
    // Unlike the localization and registration factories, the preferences storage is the last
    // constructor argument here rather than the first.
    return new LegacyResultListLocalRepository(saveFavouriteJobAdUseCase, changeSavedStatusForJobAdUseCase, updateFiltersUseCase, preferencesStorage);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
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
  public boolean hasScopeAnnotation() {
    // Returning true together with a root target scope means the cached instance is bound to the
    // root scope, not to whichever scope made the first request.
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}
