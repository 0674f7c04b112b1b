/*
 * Builds the deep link resolver view model for Toothpick. It collects a deep link cid use case, a
 * result list deep link use case, the tracker manager and a non-fatal exception event factory from
 * the requesting scope, then passes them to the constructor. getTargetScope decides where every
 * lookup in createInstance happens.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view;

import com.stepstone.base.core.bottomnavigation.interactor.ResultListDeepLinkHandlingUseCase;
import com.stepstone.base.domain.interactor.UserEventEmitDeepLinkCidUseCase;
import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.base.util.analytics.command.event.factory.SCNonFatalExceptionEventFactory;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for the deep link resolver view model; the false flags mean a fresh instance
 * per request.
 */
public final class BottomNavigationDeepLinkResolverViewModel__Factory implements Factory<BottomNavigationDeepLinkResolverViewModel> {
  @Override public BottomNavigationDeepLinkResolverViewModel createInstance(Scope scope) {
    // Resolves through getTargetScope, which returns the requesting scope, so a child scope's
    // bindings for these four types take effect.
    Scope targetScope = this.getTargetScope(scope);
    UserEventEmitDeepLinkCidUseCase userEventEmitDeepLinkCidUseCase = targetScope.getInstance(UserEventEmitDeepLinkCidUseCase.class);
    ResultListDeepLinkHandlingUseCase resultListDeepLinkHandlingUseCase = targetScope.getInstance(ResultListDeepLinkHandlingUseCase.class);
    SCTrackerManager sCTrackerManager = targetScope.getInstance(SCTrackerManager.class);
    SCNonFatalExceptionEventFactory sCNonFatalExceptionEventFactory = targetScope.getInstance(SCNonFatalExceptionEventFactory.class);
    // Arguments go in the order the constructor declares; adding a dependency means one more
    // lookup and one more argument here.
    return new BottomNavigationDeepLinkResolverViewModel(userEventEmitDeepLinkCidUseCase, resultListDeepLinkHandlingUseCase, sCTrackerManager, sCNonFatalExceptionEventFactory);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
}
