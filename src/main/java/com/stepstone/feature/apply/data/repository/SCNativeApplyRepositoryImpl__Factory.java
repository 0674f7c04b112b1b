/*
 * Creates the native-apply repository for Toothpick from a network request manager, a request
 * factory and two mappers, all looked up in the root scope. Because the scope and singleton flags
 * are true, the container keeps one instance in the root scope and reuses it across the whole
 * injection tree.
 */
package com.stepstone.feature.apply.data.repository;

import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.feature.apply.data.mapper.SCAttachmentMapper;
import com.stepstone.feature.apply.data.mapper.SCJobApplicationMapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCNativeApplyRepositoryImpl__Factory implements Factory<SCNativeApplyRepositoryImpl> {
  @Override public SCNativeApplyRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCNetworkRequestManager sCNetworkRequestManager = targetScope.getInstance(SCNetworkRequestManager.class);
    SCRequestFactory sCRequestFactory = targetScope.getInstance(SCRequestFactory.class);
    SCAttachmentMapper sCAttachmentMapper = targetScope.getInstance(SCAttachmentMapper.class);
    SCJobApplicationMapper sCJobApplicationMapper = targetScope.getInstance(SCJobApplicationMapper.class);
    return new SCNativeApplyRepositoryImpl(sCNetworkRequestManager, sCRequestFactory, sCAttachmentMapper, sCJobApplicationMapper);
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * Lookups run against the root, so every dependency must be resolvable there. Bindings that
   * exist only in a child scope are not seen, even when the request starts from that child.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }
}
