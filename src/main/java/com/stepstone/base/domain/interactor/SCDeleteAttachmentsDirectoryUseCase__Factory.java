/*
 * Produces a new SCDeleteAttachmentsDirectoryUseCase each time createInstance runs. The threading
 * pair, the Rx factory and the AttachmentsDirectoryRepository are fetched from the supplied
 * Toothpick scope and passed positionally to the constructor.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import di.PostExecutionThread;
import di.ThreadExecutor;

import app.data.repository.AttachmentsDirectoryRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCDeleteAttachmentsDirectoryUseCase__Factory implements Factory<SCDeleteAttachmentsDirectoryUseCase> {
  @Override public SCDeleteAttachmentsDirectoryUseCase createInstance(Scope scope) {
    // getTargetScope is an identity here, so lookups start in the scope the request came from. A
    // failed lookup throws out of createInstance before the constructor is reached.
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    AttachmentsDirectoryRepository attachmentsDirectoryRepository = targetScope.getInstance(AttachmentsDirectoryRepository.class);
    SCDeleteAttachmentsDirectoryUseCase sCDeleteAttachmentsDirectoryUseCase = new SCDeleteAttachmentsDirectoryUseCase(threadExecutor, postExecutionThread, rxFactory, attachmentsDirectoryRepository);
    return sCDeleteAttachmentsDirectoryUseCase;
  }

  /**
   * These flags all return false: nothing asks Toothpick to keep the instance in a scope, and none
   * of the release hooks apply.
   */
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
