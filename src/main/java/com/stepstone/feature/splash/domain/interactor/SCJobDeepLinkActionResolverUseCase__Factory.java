/*
 * Builds the job deep-link resolving use case for Toothpick. createInstance pulls eight
 * collaborators from the requesting scope and hands them to the constructor in order: threading,
 * Rx, deferred deep links, routing, app initialisation, app indexing and locale. All the
 * has*Annotation answers are false, so the use case is unscoped and each request gets a fresh
 * instance.
 */
package com.stepstone.feature.splash.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCJobDeepLinkActionResolverUseCase__Factory implements Factory<SCJobDeepLinkActionResolverUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public SCJobDeepLinkActionResolverUseCase createInstance(Scope scope) {
    // There is no redirection here: lookups start at the scope passed in and fall back to its
    // ancestors.
    Scope targetScope = getTargetScope(scope);
    di.ThreadExecutor param1 = targetScope.getInstance(di.ThreadExecutor.class);
    di.PostExecutionThread param2 = targetScope.getInstance(di.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory param3 = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    com.stepstone.base.util.deeplink.SCDeferredDeepLinkUtil param4 = targetScope.getInstance(com.stepstone.base.util.deeplink.SCDeferredDeepLinkUtil.class);
    app.contract.DeepLinkRouter param5 = targetScope.getInstance(app.contract.DeepLinkRouter.class);
    app.contract.ApplicationInitializer param6 = targetScope.getInstance(app.contract.ApplicationInitializer.class);
    com.stepstone.base.core.tracking.appindexing.SCAppIndexUtil param7 = targetScope.getInstance(com.stepstone.base.core.tracking.appindexing.SCAppIndexUtil.class);
    com.stepstone.base.util.SCLocaleUtil param8 = targetScope.getInstance(com.stepstone.base.util.SCLocaleUtil.class);
    // The arguments follow the constructor's parameter order, so the two must change together.
    SCJobDeepLinkActionResolverUseCase target = new SCJobDeepLinkActionResolverUseCase(param1, param2, param3, param4, param5, param6, param7, param8);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
  public boolean hasReleasableAnnotation() {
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
