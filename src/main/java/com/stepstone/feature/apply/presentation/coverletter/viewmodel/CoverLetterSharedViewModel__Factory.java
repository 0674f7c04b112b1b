/*
 * Builds a CoverLetterSharedViewModel for Toothpick by pulling its twelve constructor dependencies
 * out of the requesting scope and passing them in one constructor call. The dependencies are two
 * trackers, an id generator, file icon and file intent helpers, and seven cover letter or
 * attachment use cases covering upload, storage, removal, renaming, fetching generated letters,
 * download and local saving. The target scope equals the caller's scope and all flags are false,
 * so each request yields a new view model rather than a cached one.
 */
package com.stepstone.feature.apply.presentation.coverletter.viewmodel;

import com.stepstone.base.core.common.SCIdGenerator;
import com.stepstone.base.util.SCFileIntentFactory;
import com.stepstone.feature.apply.domain.interactor.GetGeneratedCoverLettersUseCase;
import com.stepstone.feature.apply.domain.interactor.GetOrDownloadCoverLetterUseCase;
import com.stepstone.feature.apply.domain.interactor.RenameCoverLetterUseCase;
import com.stepstone.feature.apply.domain.interactor.SaveOrUpdateCoverLetterLocallyUseCase;
import com.stepstone.feature.apply.domain.interactor.StoreCoverLetterFileUseCase;
import com.stepstone.feature.apply.domain.interactor.UploadAndSaveCoverLetterUseCase;
import com.stepstone.feature.filemanager.domain.interactor.SCRemoveAttachmentUseCase;
import com.stepstone.feature.filemanager.presentation.view.SCFileIconProvider;

import app.data.repository.ListingTracker;
import app.data.repository.SearchTracker;

import toothpick.Factory;
import toothpick.Scope;

public final class CoverLetterSharedViewModel__Factory implements Factory<CoverLetterSharedViewModel> {

  @Override public CoverLetterSharedViewModel createInstance(Scope scope) {
    // Every getInstance call below resolves in this scope, and Toothpick also searches its
    // ancestor scopes, so a binding in any parent satisfies these lookups.
    Scope targetScope = getTargetScope(scope);
    SearchTracker pageViewTrackingRepository = targetScope.getInstance(SearchTracker.class);
    ListingTracker eventTrackingRepository = targetScope.getInstance(ListingTracker.class);
    SCIdGenerator idGenerator = targetScope.getInstance(SCIdGenerator.class);
    UploadAndSaveCoverLetterUseCase uploadAndSaveCoverLetterUseCase = targetScope.getInstance(UploadAndSaveCoverLetterUseCase.class);
    SCFileIconProvider fileIconProvider = targetScope.getInstance(SCFileIconProvider.class);
    SCFileIntentFactory fileIntentFactory = targetScope.getInstance(SCFileIntentFactory.class);
    StoreCoverLetterFileUseCase storeCoverLetterFileUseCase = targetScope.getInstance(StoreCoverLetterFileUseCase.class);
    SCRemoveAttachmentUseCase scRemoveAttachmentUseCase = targetScope.getInstance(SCRemoveAttachmentUseCase.class);
    RenameCoverLetterUseCase renameCoverLetterUseCase = targetScope.getInstance(RenameCoverLetterUseCase.class);
    GetGeneratedCoverLettersUseCase getGeneratedCoverLetterUseCase = targetScope.getInstance(GetGeneratedCoverLettersUseCase.class);
    GetOrDownloadCoverLetterUseCase getOrDownloadCoverLetterUseCase = targetScope.getInstance(GetOrDownloadCoverLetterUseCase.class);
    SaveOrUpdateCoverLetterLocallyUseCase saveOrUpdateCoverLetterLocallyUseCase = targetScope.getInstance(SaveOrUpdateCoverLetterLocallyUseCase.class);
    // Arguments are positional, so their order must match the constructor's parameter order; the
    // local variable names play no part, and only the class passed to getInstance decides which
    // object is fetched.
    CoverLetterSharedViewModel viewModel = new CoverLetterSharedViewModel(pageViewTrackingRepository, eventTrackingRepository, idGenerator, uploadAndSaveCoverLetterUseCase, fileIconProvider, fileIntentFactory, storeCoverLetterFileUseCase, scRemoveAttachmentUseCase, renameCoverLetterUseCase, getGeneratedCoverLetterUseCase, getOrDownloadCoverLetterUseCase, saveOrUpdateCoverLetterLocallyUseCase);
    return viewModel;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
