/*
 * Sets the package-private dateProvider field of an SCRelativeDateLabelProvider from the given
 * scope; the factory calls this right after construction.
 */
package com.stepstone.base.util;

import com.stepstone.base.core.common.os.SCDateProvider;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRelativeDateLabelProvider__MemberInjector implements MemberInjector<SCRelativeDateLabelProvider> {
  @Override
  public void inject(SCRelativeDateLabelProvider target, Scope scope) {
    target.dateProvider = scope.getInstance(SCDateProvider.class);
  }
}
