/*
 * Fills SCAbstractAlertActivity's injected fields from a Toothpick scope. SCActivity's own fields
 * are set first by its injector, and then the five alert-specific helpers are looked up by class.
 */
package com.stepstone.feature.alerts.screen;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.activity.SCActivity__MemberInjector;
import com.stepstone.base.core.common.os.SCAttributeObtainer;
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil;
import com.stepstone.base.data.mapper.SCAlertMapper;
import com.stepstone.base.util.animation.SCRevealUtil;
import com.stepstone.feature.alerts.service.factory.SCAlertServiceConnectorFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCAbstractAlertActivity__MemberInjector implements MemberInjector<SCAbstractAlertActivity> {
  private MemberInjector<SCActivity> superMemberInjector = new SCActivity__MemberInjector();

  @Override
  public void inject(SCAbstractAlertActivity target, Scope scope) {
    // Running the base injector first fills every SCActivity field as well, because only the
    // subclass fields are assigned here.
    this.superMemberInjector.inject(target, scope);
    // onCreate calls alertServiceConnectorFactory right away, so inject must finish before the
    // activity is created.
    target.softKeyboardUtil = scope.getInstance(SCSoftKeyboardUtil.class);
    target.alertServiceConnectorFactory = scope.getInstance(SCAlertServiceConnectorFactory.class);
    target.alertMapper = scope.getInstance(SCAlertMapper.class);
    target.revealUtil = scope.getInstance(SCRevealUtil.class);
    target.attributeObtainer = scope.getInstance(SCAttributeObtainer.class);
  }
}
