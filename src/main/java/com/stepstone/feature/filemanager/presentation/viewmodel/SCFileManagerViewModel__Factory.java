/*
 * Assembles an SCFileManagerViewModel by resolving seventeen collaborators from the requesting
 * scope and passing them to the constructor by position. They include use cases that read,
 * validate, save, upload, store, list, select, remove or fetch attachments. The rest are an ID
 * generator, a format-string provider, two tracking repositories, the AttachmentFileManager and an
 * icon provider. All flag methods return false, and the target scope is the caller's, so the view
 * model is not tied to a scope annotation.
 */
package com.stepstone.feature.filemanager.presentation.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

import filemanager.FileManagerEventTrackingRepository;
import filemanager.FileManagerPageViewTrackingRepository;

@SuppressWarnings({"referenceEquality", "unchecked", "deprecation", "nullness:initialization.static.field.uninitialized"})
public final class SCFileManagerViewModel__Factory implements Factory<SCFileManagerViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public SCFileManagerViewModel createInstance(Scope scope) {
    // The target scope is just the given scope, so each lookup below starts from the scope that
    // asked for the view model.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.feature.filemanager.domain.interactor.SCGetFileInfoUseCase scGetFileInfoUseCase = targetScope.getInstance(com.stepstone.feature.filemanager.domain.interactor.SCGetFileInfoUseCase.class);
    com.stepstone.feature.filemanager.domain.interactor.SCSaveAttachmentLocallyUseCase scSaveAttachmentLocallyUseCase = targetScope.getInstance(com.stepstone.feature.filemanager.domain.interactor.SCSaveAttachmentLocallyUseCase.class);
    // The local is named scValidateTotalFileSizeUseCase, while the type requested is
    // SCValidateTotalFilesSizeUseCase.
    com.stepstone.feature.filemanager.domain.interactor.SCValidateTotalFilesSizeUseCase scValidateTotalFileSizeUseCase = targetScope.getInstance(com.stepstone.feature.filemanager.domain.interactor.SCValidateTotalFilesSizeUseCase.class);
    com.stepstone.feature.filemanager.domain.interactor.SCValidateFileNotEmptyUseCase scValidateFileNotEmptyUseCase = targetScope.getInstance(com.stepstone.feature.filemanager.domain.interactor.SCValidateFileNotEmptyUseCase.class);
    // Held as scUploadFileAndSaveServerIdUseCase but resolved as SCSendFileAndSaveServerIdUseCase;
    // it is the fifth constructor argument.
    com.stepstone.feature.filemanager.domain.interactor.SCSendFileAndSaveServerIdUseCase scUploadFileAndSaveServerIdUseCase = targetScope.getInstance(com.stepstone.feature.filemanager.domain.interactor.SCSendFileAndSaveServerIdUseCase.class);
    com.stepstone.base.core.common.SCIdGenerator idGenerator = targetScope.getInstance(com.stepstone.base.core.common.SCIdGenerator.class);
    com.stepstone.base.util.analytics.SCFileFormatStringProvider fileFormatStringProvider = targetScope.getInstance(com.stepstone.base.util.analytics.SCFileFormatStringProvider.class);
    // The variable name mentions checkbox tracking, but the binding requested is
    // FileManagerPageViewTrackingRepository; it is passed eighth.
    FileManagerPageViewTrackingRepository fileManagerCheckboxTrackingRepository = targetScope.getInstance(filemanager.FileManagerPageViewTrackingRepository.class);
    // The event-tracking repository is a separate type from the page-view one above and is passed
    // ninth.
    FileManagerEventTrackingRepository fileUploadEventTrackingRepository = targetScope.getInstance(filemanager.FileManagerEventTrackingRepository.class);
    // AttachmentFileManager is requested here directly, and the shown factories for both
    // validation use cases and SCFileIconProvider request it as well.
    app.data.repository.AttachmentFileManager attachmentRepository = targetScope.getInstance(app.data.repository.AttachmentFileManager.class);
    // SCStoreAttachmentFilesUseCase (plural) and SCStoreAttachmentFileUseCase on the next line are
    // distinct types, passed eleventh and twelfth respectively.
    com.stepstone.feature.filemanager.domain.interactor.SCStoreAttachmentFilesUseCase scStoreAttachmentFilesUseCase = targetScope.getInstance(com.stepstone.feature.filemanager.domain.interactor.SCStoreAttachmentFilesUseCase.class);
    com.stepstone.feature.filemanager.domain.interactor.SCStoreAttachmentFileUseCase scStoreAttachmentFileUseCase = targetScope.getInstance(com.stepstone.feature.filemanager.domain.interactor.SCStoreAttachmentFileUseCase.class);
    com.stepstone.feature.filemanager.domain.interactor.SCGetAttachmentFilesWithTypeUseCase scGetAttachmentFilesWithTypeUseCase = targetScope.getInstance(com.stepstone.feature.filemanager.domain.interactor.SCGetAttachmentFilesWithTypeUseCase.class);
    com.stepstone.feature.filemanager.domain.interactor.SCRemoveAttachmentUseCase scRemoveAttachmentUseCase = targetScope.getInstance(com.stepstone.feature.filemanager.domain.interactor.SCRemoveAttachmentUseCase.class);
    com.stepstone.feature.filemanager.presentation.view.SCFileIconProvider scFileIconProvider = targetScope.getInstance(com.stepstone.feature.filemanager.presentation.view.SCFileIconProvider.class);
    com.stepstone.feature.filemanager.domain.interactor.SCGetSelectedAttachmentFilesUseCase scGetSelectedAttachmentFilesUseCase = targetScope.getInstance(com.stepstone.feature.filemanager.domain.interactor.SCGetSelectedAttachmentFilesUseCase.class);
    com.stepstone.feature.filemanager.domain.interactor.GetOrDownloadFileUseCase getOrDownloadFileUseCase = targetScope.getInstance(com.stepstone.feature.filemanager.domain.interactor.GetOrDownloadFileUseCase.class);
    // The seventeen arguments are positional; their order here must follow the constructor's
    // parameter list exactly.
    return new SCFileManagerViewModel(scGetFileInfoUseCase
       , scSaveAttachmentLocallyUseCase
       , scValidateTotalFileSizeUseCase
       , scValidateFileNotEmptyUseCase
       , scUploadFileAndSaveServerIdUseCase
       , idGenerator
       , fileFormatStringProvider
       , fileManagerCheckboxTrackingRepository
       , fileUploadEventTrackingRepository
       , attachmentRepository
       , scStoreAttachmentFilesUseCase
       , scStoreAttachmentFileUseCase
       , scGetAttachmentFilesWithTypeUseCase
       , scRemoveAttachmentUseCase
       , scFileIconProvider
       , scGetSelectedAttachmentFilesUseCase
       , getOrDownloadFileUseCase
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Unlike the navigator and adapter factories, there is no climb to FragmentScope, so every
    // dependency above must be reachable from the requesting scope.
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
