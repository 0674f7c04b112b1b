/*
 * Toothpick factory that builds ApplyNativeRepositoryImpl from five dependencies: the network
 * request manager, the request factory, the attachment and job-application mappers, and the
 * screening-questions mapper. It is a singleton in the root scope, so all lookups share one
 * repository, and its dependencies are resolved from the root scope as well.
 */
package com.stepstone.feature.apply.data.repository;

import toothpick.Factory;
import toothpick.Scope;

public final class ApplyNativeRepositoryImpl__Factory implements Factory<ApplyNativeRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public ApplyNativeRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // targetScope is the root, so these lookups see only root bindings, never those of the child
    // scope that asked. The two mapper lookups yield the root singletons that their own factories
    // produce.
    com.stepstone.base.network.manager.SCNetworkRequestManager param1 = targetScope.getInstance(com.stepstone.base.network.manager.SCNetworkRequestManager.class);
    com.stepstone.base.network.factory.SCRequestFactory param2 = targetScope.getInstance(com.stepstone.base.network.factory.SCRequestFactory.class);
    com.stepstone.feature.apply.data.mapper.SCAttachmentMapper param3 = targetScope.getInstance(com.stepstone.feature.apply.data.mapper.SCAttachmentMapper.class);
    com.stepstone.feature.apply.data.mapper.SCJobApplicationMapper param4 = targetScope.getInstance(com.stepstone.feature.apply.data.mapper.SCJobApplicationMapper.class);
    com.stepstone.questionnaire.data.mapper.ScreeningQuestionsMapper param5 = targetScope.getInstance(com.stepstone.questionnaire.data.mapper.ScreeningQuestionsMapper.class);
    ApplyNativeRepositoryImpl target = new ApplyNativeRepositoryImpl(param1, param2, param3, param4, param5);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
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
