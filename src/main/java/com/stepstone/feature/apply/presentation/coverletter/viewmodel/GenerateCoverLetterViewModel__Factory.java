/*
 * Builds the GenerateCoverLetterViewModel for Toothpick from eight dependencies fetched from the
 * root scope. These are the selected attachment files use case, the generated cover letter use
 * case, config and file repositories, two trackers, a legal text provider and an experiment.
 * Unlike the other factories here, it reports both a scope annotation and a singleton annotation.
 * As a result, Toothpick keeps one instance in the root scope and hands that same view model to
 * every later request.
 */
package com.stepstone.feature.apply.presentation.coverletter.viewmodel;

import com.stepstone.base.core.common.data.SCFileRepository;
import com.stepstone.base.util.experiment.listing.CoverLetterGeneratorExperiment;
import com.stepstone.base.util.text.SCClickableLegalTextProvider;
import com.stepstone.feature.apply.domain.interactor.GetGeneratedCoverLetterUseCase;
import com.stepstone.feature.filemanager.domain.interactor.SCGetSelectedAttachmentFilesUseCase;

import app.data.repository.ListingTracker;
import app.data.repository.SearchTracker;

import toothpick.Factory;
import toothpick.Scope;

import app.data.repository.ConfigRepository;

public final class GenerateCoverLetterViewModel__Factory implements Factory<GenerateCoverLetterViewModel> {

  @Override public GenerateCoverLetterViewModel createInstance(Scope scope) {
    // Because lookups run against the root scope, bindings added only in child scopes are not seen
    // here, whichever scope asked for the view model.
    Scope targetScope = getTargetScope(scope);
    SCGetSelectedAttachmentFilesUseCase getSelectedAttachmentFilesUseCase = targetScope.getInstance(SCGetSelectedAttachmentFilesUseCase.class);
    GetGeneratedCoverLetterUseCase generateCoverLetterUseCase = targetScope.getInstance(GetGeneratedCoverLetterUseCase.class);
    ConfigRepository configRepository = targetScope.getInstance(ConfigRepository.class);
    SCFileRepository fileRepository = targetScope.getInstance(SCFileRepository.class);
    ListingTracker eventTrackingRepository = targetScope.getInstance(ListingTracker.class);
    SearchTracker pageViewTrackingRepository = targetScope.getInstance(SearchTracker.class);
    SCClickableLegalTextProvider clickableLegalTextProvider = targetScope.getInstance(SCClickableLegalTextProvider.class);
    CoverLetterGeneratorExperiment coverLetterGeneratorExperiment = targetScope.getInstance(CoverLetterGeneratorExperiment.class);
    GenerateCoverLetterViewModel viewModel = new GenerateCoverLetterViewModel(getSelectedAttachmentFilesUseCase, generateCoverLetterUseCase, configRepository, fileRepository, eventTrackingRepository, pageViewTrackingRepository, clickableLegalTextProvider, coverLetterGeneratorExperiment);
    return viewModel;
  }

  @Override public Scope getTargetScope(Scope scope) {
    // Returning the root lets the single cached instance outlive any child scope that first
    // requested it.
    return scope.getRootScope();
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }
}
