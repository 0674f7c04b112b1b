/*
 * Assembles a CvBuildWorkExperienceViewModel from five dependencies fetched from the scope
 * Toothpick passes in: two work-experience mappers, a month-and-year provider, a resources
 * repository and the CvParsingRepository interface. getTargetScope is the identity here, so
 * lookups start in the requesting scope. A new view model is built on each call.
 */
package com.stepstone.feature.login.cvverification.presentation.viewmodel;

import com.stepstone.base.core.common.data.SCResourcesRepository;
import com.stepstone.feature.workexperience.presentation.model.WorkExperienceDateMapper;
import com.stepstone.feature.workexperience.presentation.model.WorkExperienceModelMapper;
import com.stepstone.feature.workexperience.utils.SCMonthAndYearProvider;

import toothpick.Factory;
import toothpick.Scope;

public final class CvBuildWorkExperienceViewModel__Factory implements Factory<CvBuildWorkExperienceViewModel> {
  @Override
  public CvBuildWorkExperienceViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Arguments are positional, so this order must stay in step with the view model constructor's
    // parameters. The mappers and provider are requested by concrete class while the parsing
    // repository is requested by interface.
    return new CvBuildWorkExperienceViewModel(
        targetScope.getInstance(WorkExperienceModelMapper.class)
        , targetScope.getInstance(WorkExperienceDateMapper.class)
        , targetScope.getInstance(SCMonthAndYearProvider.class)
        , targetScope.getInstance(SCResourcesRepository.class)
        , targetScope.getInstance(com.stepstone.feature.login.cvverification.domain.repository.CvParsingRepository.class)
        );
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
