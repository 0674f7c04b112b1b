/*
 * Creates GetSalaryDetailsHumanReadableFormUseCase from a single resources repository. Unlike its
 * neighbours, it resolves that repository from the nearest FragmentScope scope instead of the
 * requesting one. With the scope and singleton flags true, Toothpick keeps one instance per such
 * fragment scope and shares it with everything injected beneath it.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.core.common.data.SCResourcesRepository;

import app.di3.FragmentScope;

import toothpick.Factory;
import toothpick.Scope;

public final class GetSalaryDetailsHumanReadableFormUseCase__Factory implements Factory<GetSalaryDetailsHumanReadableFormUseCase> {
  @Override
  public GetSalaryDetailsHumanReadableFormUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository comes from the FragmentScope scope picked by getTargetScope, not from the
    // scope that asked.
    SCResourcesRepository resourcesRepository = targetScope.getInstance(SCResourcesRepository.class);
    return new GetSalaryDetailsHumanReadableFormUseCase(resourcesRepository
    );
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
  public Scope getTargetScope(Scope scope) {
    // Resolution only works where a FragmentScope scope can be found from the requesting scope.
    return scope.getParentScope(FragmentScope.class);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}
