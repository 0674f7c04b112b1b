/*
 * Creates a MapWithRadiusViewModel for Toothpick by resolving four collaborators from the
 * requesting scope and passing them to the view model in constructor order. Every flag method
 * returns false and getTargetScope returns its argument unchanged. Lookups therefore run in the
 * caller's own scope, and this factory keeps no instance between calls.
 */
package com.stepstone.base.core.autocomplete.presentation.viewmodel;

import com.stepstone.base.core.autocomplete.domain.interactor.GetCoordinatesFormLocationNameUseCase;
import com.stepstone.base.core.common.data.SCResourcesRepository;

import suggest.AutoCompleteListener;

import toothpick.Factory;
import toothpick.Scope;

public final class MapWithRadiusViewModel__Factory implements Factory<MapWithRadiusViewModel> {

  @Override
  @SuppressWarnings("unchecked")
  public MapWithRadiusViewModel createInstance(Scope scope) {
    scope = getTargetScope(scope);
    AutoCompleteListener autoCompleteListener = (AutoCompleteListener) scope.getInstance(AutoCompleteListener.class);
    GetCoordinatesFormLocationNameUseCase getCoordinatesFormLocationNameUseCase = (GetCoordinatesFormLocationNameUseCase) scope.getInstance(GetCoordinatesFormLocationNameUseCase.class);
    SCResourcesRepository sCResourcesRepository = (SCResourcesRepository) scope.getInstance(SCResourcesRepository.class);
    // RadiusSliderValuesHelper is resolved through the same scope, so its own repository
    // dependencies must also be available there.
    RadiusSliderValuesHelper radiusSliderValuesHelper = (RadiusSliderValuesHelper) scope.getInstance(RadiusSliderValuesHelper.class);
    // Argument order must match the constructor's parameter list. Listener comes first and the
    // slider helper comes last.
    return new MapWithRadiusViewModel(autoCompleteListener, getCoordinatesFormLocationNameUseCase, sCResourcesRepository, radiusSliderValuesHelper);
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
