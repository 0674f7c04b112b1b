/*
 * Injects a SCSearchFragment from a Toothpick scope: first the SCFragment fields through the
 * parent injector, then the six fields this fragment declares, each with the scope's instance of
 * its type. Injection must finish before content is created, because building the list reads
 * configRepository and later steps use the other repositories and helpers.
 */
package com.stepstone.base.screen.search.fragment;

import app.contract.DeepLinkRouter;

import com.stepstone.base.common.fragment.SCFragment;
import com.stepstone.base.common.fragment.SCFragment__MemberInjector;
import com.stepstone.base.util.message.SCToastUtil;

import app.fragments.CountryListingNavigator;

import toothpick.MemberInjector;
import toothpick.Scope;

import app.data.repository.SearchTracker;
import com.stepstone.base.domain.repository.PreferencesRepository;
import app.data.repository.ConfigRepository;

public final class SCSearchFragment__MemberInjector
    implements MemberInjector<SCSearchFragment> {
  /**
   * Held so that inherited fields are filled by the parent's own injector before the fragment's
   * fields.
   */
  private MemberInjector<SCFragment> superMemberInjector = new SCFragment__MemberInjector();

  @Override public void inject(SCSearchFragment target, Scope scope) {
    superMemberInjector.inject(target, scope);
    target.preferencesRepository = scope.getInstance(PreferencesRepository.class);
    target.configRepository = scope.getInstance(ConfigRepository.class);
    target.deepLinkingUtil = scope.getInstance(DeepLinkRouter.class);
    target.toastUtil = scope.getInstance(SCToastUtil.class);
    target.pageViewTrackingRepository = scope.getInstance(SearchTracker.class);
    target.settingsFragmentProvider = scope.getInstance(CountryListingNavigator.class);
  }
}
