/*
 * Builds SCGetWorkExperienceUseCase instances for Toothpick from six dependencies in the
 * requesting scope. Besides the threading pair, an SCRxFactory and a UserWorkExperienceRepository,
 * it also resolves an SCAuthenticationFailureInterceptor and an
 * AuthenticationFailureSourceAppenderSingle, and passes all six to the constructor in that order.
 * All flags are false and the scope passes through unchanged, so each request gets a fresh object.
 */
package com.stepstone.base.domain.interactor;

import di.PostExecutionThread;
import di.ThreadExecutor;

import toothpick.Factory;
import toothpick.Scope;

import com.stepstone.base.domain.repository.UserWorkExperienceRepository;

public final class SCGetWorkExperienceUseCase__Factory implements Factory<com.stepstone.base.domain.interactor.SCGetWorkExperienceUseCase> {
  @Override
  public com.stepstone.base.domain.interactor.SCGetWorkExperienceUseCase createInstance(Scope scope) {
    // getTargetScope returns its argument, so all six lookups use the caller's bindings.
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory sCRxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    UserWorkExperienceRepository userWorkExperienceRepository = targetScope.getInstance(UserWorkExperienceRepository.class);
    // These two extra lookups set this factory apart from the other use-case factories here; the
    // scope must be able to supply both.
    com.stepstone.base.network.error.SCAuthenticationFailureInterceptor sCAuthenticationFailureInterceptor = targetScope.getInstance(com.stepstone.base.network.error.SCAuthenticationFailureInterceptor.class);
    com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle authenticationFailureSourceAppenderSingle = targetScope.getInstance(com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle.class);
    // There are six positional arguments, and their order must match the constructor; if any of
    // the six lookups throws, this line is never reached.
    return new com.stepstone.base.domain.interactor.SCGetWorkExperienceUseCase(threadExecutor, postExecutionThread, sCRxFactory, userWorkExperienceRepository, sCAuthenticationFailureInterceptor, authenticationFailureSourceAppenderSingle);
  }
  /**
   * Reporting false keeps the use case unscoped, like the other factories in this package.
   */
  @Override
  public boolean hasScopeAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
  
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
  
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
