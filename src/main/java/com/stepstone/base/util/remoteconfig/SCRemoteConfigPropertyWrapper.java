/*
 * Looks up a remote config value by key in the repository shared through SCRemoteConfigFactory.
 */
package com.stepstone.base.util.remoteconfig;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SCRemoteConfigPropertyWrapper {

  @Inject
  SCRemoteConfigFactory remoteConfigFactory;

  public String getRemoteConfigValue(String key) {
    return remoteConfigFactory.getRemoteConfig().getConfigValue(key);
  }
}
