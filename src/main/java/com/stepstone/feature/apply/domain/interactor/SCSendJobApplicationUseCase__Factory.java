/*
 * Assembles SCSendJobApplicationUseCase, the factory here with the most dependencies, by resolving
 * twelve collaborators from the requesting Toothpick scope. These are the threading and Rx
 * helpers, the native apply repository, attachment handling, response mapping,
 * authentication-failure handling, application tracing, event dispatch and single-attachment
 * synchronisation. Each request yields a new use case because every flag method returns false.
 */
package com.stepstone.feature.apply.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSendJobApplicationUseCase__Factory implements Factory<com.stepstone.feature.apply.domain.interactor.SCSendJobApplicationUseCase> {
  @Override
  public com.stepstone.feature.apply.domain.interactor.SCSendJobApplicationUseCase createInstance(Scope scope) {
    // Lookups run one after another; if a late one, such as the synchronisation proxy, throws, the
    // instances already obtained for earlier parameters are dropped and no use case is created.
    Scope targetScope = getTargetScope(scope);
    di.ThreadExecutor param1 = targetScope.getInstance(di.ThreadExecutor.class);
    di.PostExecutionThread param2 = targetScope.getInstance(di.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory param3 = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    apply.ApplyNativeRepository param4 = targetScope.getInstance(apply.ApplyNativeRepository.class);
    app.data.repository.AttachmentFileManager param5 = targetScope.getInstance(app.data.repository.AttachmentFileManager.class);
    com.stepstone.feature.apply.data.mapper.SCAttachmentMapper param6 = targetScope.getInstance(com.stepstone.feature.apply.data.mapper.SCAttachmentMapper.class);
    com.stepstone.feature.apply.domain.mapper.SCJobApplicationSuccessResponseMapper param7 = targetScope.getInstance(com.stepstone.feature.apply.domain.mapper.SCJobApplicationSuccessResponseMapper.class);
    com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle param8 = targetScope.getInstance(com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle.class);
    com.stepstone.base.network.error.SCAuthenticationFailureInterceptor param9 = targetScope.getInstance(com.stepstone.base.network.error.SCAuthenticationFailureInterceptor.class);
    apply.ApplicationTraceRepository param10 = targetScope.getInstance(apply.ApplicationTraceRepository.class);
    apply.ApplyEventDispatcher param11 = targetScope.getInstance(apply.ApplyEventDispatcher.class);
    app.data.repository.SingleAttachmentSynchronisationProxy param12 = targetScope.getInstance(app.data.repository.SingleAttachmentSynchronisationProxy.class);
    // The argument list mirrors the constructor's twelve positions, so adding or removing a
    // constructor parameter means updating both the lookups and this call.
    return new com.stepstone.feature.apply.domain.interactor.SCSendJobApplicationUseCase(param1, param2, param3, param4, param5, param6, param7, param8, param9, param10, param11, param12);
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Creation stays in the scope the injector passes in, so all twelve lookups above search that
    // scope.
    return scope;
  }
}
