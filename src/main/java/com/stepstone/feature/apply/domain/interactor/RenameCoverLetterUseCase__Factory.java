/*
 * Toothpick factory that builds RenameCoverLetterUseCase from the attachment file manager, the
 * threading pair and the rx factory, all taken from the requesting scope. It constructs a new use
 * case each time it is asked.
 */
package com.stepstone.feature.apply.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import di.PostExecutionThread;
import di.ThreadExecutor;

import toothpick.Factory;
import toothpick.Scope;

import app.data.repository.AttachmentFileManager;

public final class RenameCoverLetterUseCase__Factory implements Factory<RenameCoverLetterUseCase> {
  @Override
  public RenameCoverLetterUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Listed first to mirror the constructor, which takes the attachment manager before the
    // threading dependencies.
    AttachmentFileManager attachmentRepository = targetScope.getInstance(AttachmentFileManager.class);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    return new RenameCoverLetterUseCase(attachmentRepository, threadExecutor, postExecutionThread, rxFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Lookups stay in the scope passed in, and with no singleton flag no instance is cached there.
    return scope;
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
