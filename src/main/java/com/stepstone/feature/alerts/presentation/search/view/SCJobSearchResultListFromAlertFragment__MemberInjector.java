/*
 * Sets the alert-results fragment's injected fields from a Toothpick scope. The base SCFragment
 * injector runs first, then seven dependencies are looked up by class and assigned straight to the
 * fragment's fields.
 */
package com.stepstone.feature.alerts.presentation.search.view;

import com.stepstone.base.common.activity.notification.SCCommonOnScreenMessage;
import com.stepstone.base.common.fragment.SCFragment;
import com.stepstone.base.common.fragment.SCFragment__MemberInjector;
import com.stepstone.base.core.offerlist.presentation.adapter.factory.SCContentItemAdapterFactory;
import com.stepstone.base.presentation.apprating.navigator.AppRatingInstructor;
import com.stepstone.base.screen.searchresult.fragment.list.component.provider.SCEmptyResultListViewComponentTextProvider;
import com.stepstone.base.util.SCCriteriaLabelUtil;
import com.stepstone.feature.alerts.presentation.search.navigation.SCJobSearchResultListFromAlertNavigator;
import com.stepstone.feature.alerts.presentation.search.view.screenconfiguration.factory.SCSearchResultsFromAlertScreenConfigurationFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCJobSearchResultListFromAlertFragment__MemberInjector implements MemberInjector<SCJobSearchResultListFromAlertFragment> {
  /**
   * Handles the fields declared on SCFragment, so this class only assigns the fields the subclass
   * adds.
   */
  private MemberInjector<SCFragment> superMemberInjector = new SCFragment__MemberInjector();

  @Override
  public void inject(SCJobSearchResultListFromAlertFragment target, Scope scope) {
    // Base-class fields are filled before the subclass ones, so the whole SCFragment part is
    // populated whenever the subclass lookups run.
    this.superMemberInjector.inject(target, scope);
    // Each lookup resolves through the given scope, so every class requested here must be bound in
    // that scope or one of its parents.
    target.searchResultsFromAlertScreenConfigurationFactory = scope.getInstance(SCSearchResultsFromAlertScreenConfigurationFactory.class);
    target.emptyListViewComponentTextProvider = scope.getInstance(SCEmptyResultListViewComponentTextProvider.class);
    target.criteriaLabelUtil = scope.getInstance(SCCriteriaLabelUtil.class);
    target.adapterFactory = scope.getInstance(SCContentItemAdapterFactory.class);
    target.commonOnScreenMessage = scope.getInstance(SCCommonOnScreenMessage.class);
    target.jobSearchResultListFromAlertNavigator = scope.getInstance(SCJobSearchResultListFromAlertNavigator.class);
    target.appRatingInstructor = scope.getInstance(AppRatingInstructor.class);
  }
}
