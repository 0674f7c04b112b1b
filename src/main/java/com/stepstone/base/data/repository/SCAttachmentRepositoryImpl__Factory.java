/*
 * Supplies SCAttachmentRepositoryImpl as a singleton held in the root scope. It is built from nine
 * constructor arguments resolved there, covering the application, network request factory and
 * manager, file storage, configuration, an attachment mapper, a cryptographic transformer and a
 * device API-level helper.
 */
package com.stepstone.base.data.repository;

import android.app.Application;

import com.stepstone.base.core.common.cryptography.SCCryptographicTransformer;
import com.stepstone.base.core.common.data.SCFileRepository;
import com.stepstone.base.core.common.os.SCDeviceApiLevelUtil;
import com.stepstone.base.data.mapper.SCUserAttachmentMapper;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;

import app.data.repository.ConfigRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAttachmentRepositoryImpl__Factory implements Factory<SCAttachmentRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCAttachmentRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Application is requested twice, for the first and the seventh parameters. Both lookups use
    // the same key and so receive whatever the root scope binds to Application. Any lookup that
    // throws aborts construction before the constructor is called.
    return new SCAttachmentRepositoryImpl(targetScope.getInstance(Application.class), targetScope.getInstance(SCRequestFactory.class), targetScope.getInstance(SCNetworkRequestManager.class), targetScope.getInstance(SCFileRepository.class), targetScope.getInstance(ConfigRepository.class), targetScope.getInstance(SCUserAttachmentMapper.class), targetScope.getInstance(Application.class), targetScope.getInstance(SCCryptographicTransformer.class), targetScope.getInstance(SCDeviceApiLevelUtil.class));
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  /**
   * Because this flag and the scope flag are both true, later requests reuse the first instance
   * and do not call createInstance again.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
