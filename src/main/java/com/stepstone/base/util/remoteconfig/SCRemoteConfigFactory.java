/*
 * Creates one RemoteConfigRepository along with the object. Being a singleton, every consumer gets
 * this same factory and repository.
 */
package com.stepstone.base.util.remoteconfig;

import app.remoteconfig.RemoteConfigRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SCRemoteConfigFactory {

  private final RemoteConfigRepository remoteConfig = new RemoteConfigRepository();

  @Inject
  public SCRemoteConfigFactory() {
  }

  public RemoteConfigRepository getRemoteConfig() {
    return remoteConfig;
  }
}
