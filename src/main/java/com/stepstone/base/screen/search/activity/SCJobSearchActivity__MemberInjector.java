/*
 * Fills the injected fields of SCJobSearchActivity from a Toothpick scope. The injector for
 * SCActivity runs first so the inherited fields are set, then eight fields of this class are
 * looked up by type in the same scope.
 */
package com.stepstone.base.screen.search.activity;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.activity.SCActivity__MemberInjector;
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil;
import com.stepstone.base.core.tracking.appindexing.SCAppIndexUtil;
import feature.FeatureResolver;
import com.stepstone.base.data.repository.ProfileBadgeRepository;
import app.data.repository.ApplyCompleteTracker;
import com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase;
import com.stepstone.base.util.SCViewUtil;
import com.stepstone.base.util.badge.SCBadgeCounterProvider;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCJobSearchActivity__MemberInjector implements MemberInjector<SCJobSearchActivity> {
  /**
   * One parent injector per instance, reused for every inject call.
   */
  private MemberInjector<SCActivity> superMemberInjector = new SCActivity__MemberInjector();

  @Override
  public void inject(SCJobSearchActivity target, Scope scope) {
    // If any lookup here or below fails, Toothpick throws and the fields not yet assigned stay
    // unset.
    superMemberInjector.inject(target, scope);
    target.viewUtil = scope.getInstance(SCViewUtil.class);
    target.softKeyboardUtil = scope.getInstance(SCSoftKeyboardUtil.class);
    target.appIndexUtil = scope.getInstance(SCAppIndexUtil.class);
    target.badgeCounterProvider = scope.getInstance(SCBadgeCounterProvider.class);
    target.listenForLoginEventUseCase = scope.getInstance(SCListenForLoginEventUseCase.class);
    target.featureResolver = scope.getInstance(FeatureResolver.class);
    // ApplyCompleteTracker goes into the field named recommendationsLocalRepository; the activity
    // uses it to record whether the Discover badge was shown.
    target.recommendationsLocalRepository = scope.getInstance(ApplyCompleteTracker.class);
    target.profileTabBadgeRepository = scope.getInstance(ProfileBadgeRepository.class);
  }
}
