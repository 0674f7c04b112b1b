/*
 * Fills the fragment's injected fields from a Toothpick scope: the parent fragment's members are
 * injected first, then the presenter and navigator are read from that same scope and assigned
 * directly to the fragment's fields.
 */
package com.stepstone.feature.profile.presentation.section.view;

import com.stepstone.base.common.fragment.SCFragment;
import com.stepstone.base.common.fragment.SCFragment__MemberInjector;
import com.stepstone.feature.profile.presentation.section.navigator.SCProfileSectionNavigator;
import com.stepstone.feature.profile.presentation.section.presenter.ProfileSectionPresenter;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCProfileSectionFragment__MemberInjector implements MemberInjector<SCProfileSectionFragment> {
  private MemberInjector<SCFragment> superMemberInjector = new SCFragment__MemberInjector();

  @Override
  public void inject(SCProfileSectionFragment target, Scope scope) {
    // Runs first so members declared by the parent fragment are set before this class's own.
    this.superMemberInjector.inject(target, scope);
    target.presenter = scope.getInstance(ProfileSectionPresenter.class);
    target.navigator = scope.getInstance(SCProfileSectionNavigator.class);
  }
}
