/*
 * Fills the two injected fields of an existing FirebaseCampaignMessageHandler from the given
 * scope: the campaign notification util, and the feature flags, which are stored in the field
 * named featureResolver.
 */
package com.stepstone.base.util.fcm.messagehandler;

import com.stepstone.base.util.fcm.firebasecampaigns.FirebaseCampaignNotificationsUtil;

import app.contract.FeatureFlags;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class FirebaseCampaignMessageHandler__MemberInjector implements MemberInjector<FirebaseCampaignMessageHandler> {
  @Override
  public void inject(FirebaseCampaignMessageHandler target, Scope scope) {
    target.firebaseCampaignNotificationUtil = scope.getInstance(FirebaseCampaignNotificationsUtil.class);
    target.featureResolver = scope.getInstance(FeatureFlags.class);
  }
}
