/*
 * Builds a FirstVisitWelcomeFragment in two steps. First, the constructor receives a navigator,
 * notification, toast and animation helpers and an ActivityNavigator, all fetched from the
 * requesting scope. Then the SCFragment member injector fills the fields that the base fragment
 * marks for injection. All flags are false, so each request produces a new fragment.
 */
package com.stepstone.feature.firstvisit.presentation.view.welcome;

import app.intents.ActivityNavigator;

import com.stepstone.base.common.fragment.SCFragment;
import com.stepstone.base.common.fragment.SCFragment__MemberInjector;
import com.stepstone.base.util.animation.SCAnimationUtil;
import com.stepstone.base.util.message.SCNotificationUtil;
import com.stepstone.base.util.message.SCToastUtil;
import com.stepstone.feature.firstvisit.presentation.navigator.FirstVisitNavigator;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class FirstVisitWelcomeFragment__Factory implements Factory<FirstVisitWelcomeFragment> {
  /**
   * The injector is typed for SCFragment, so it handles the base class's injectable fields, not
   * any declared on FirstVisitWelcomeFragment itself; one injector instance serves every fragment
   * this factory builds.
   */
  private MemberInjector<SCFragment> memberInjector = new SCFragment__MemberInjector();

  @Override public FirstVisitWelcomeFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FirstVisitNavigator firstVisitNavigator = targetScope.getInstance(FirstVisitNavigator.class);
    SCNotificationUtil scNotificationUtil = targetScope.getInstance(SCNotificationUtil.class);
    SCToastUtil scToastUtil = targetScope.getInstance(SCToastUtil.class);
    SCAnimationUtil scAnimationUtil = targetScope.getInstance(SCAnimationUtil.class);
    ActivityNavigator debugViewIntentFactory = targetScope.getInstance(ActivityNavigator.class);
    FirstVisitWelcomeFragment fragment = new FirstVisitWelcomeFragment(firstVisitNavigator, scNotificationUtil, scToastUtil, scAnimationUtil, debugViewIntentFactory);
    // Injection runs after construction, so those base-class fields are still unset while the
    // constructor executes; it uses the same target scope as the constructor lookups.
    memberInjector.inject(fragment, targetScope);
    return fragment;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
