package com.stepstone.base.common.activity;

import toothpick.MemberInjector;
import toothpick.Scope;
import toothpick.ktp.delegate.DelegateNotifier;

/**
 * Fills the base activity's injected members from the activity's scope; subclasses rely on these
 * being set before use.
 */
@SuppressWarnings("all")
public final class SCActivity__MemberInjector implements MemberInjector<SCActivity> {
  @Override public void inject(SCActivity target, Scope scope) {
    // SCActivity takes its dependencies through `by inject()` delegates, which read this scope.
    DelegateNotifier.INSTANCE.notifyDelegates(target, scope);
  }
}
