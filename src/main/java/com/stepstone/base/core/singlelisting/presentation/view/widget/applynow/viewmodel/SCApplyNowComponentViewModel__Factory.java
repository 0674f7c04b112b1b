/*
 * Creates an SCApplyNowComponentViewModel for Toothpick by resolving fourteen dependencies from
 * the requesting scope and passing them straight to the constructor. One of them is
 * SCBottomApplyNowNavigator, which its own factory builds fresh in that same scope. Every
 * annotation flag is false and getTargetScope returns its argument, so each request yields a new
 * view model rather than a cached one.
 */
package com.stepstone.base.core.singlelisting.presentation.view.widget.applynow.viewmodel;

import com.stepstone.base.core.common.data.SCResourcesRepository;
import com.stepstone.base.core.singlelisting.presentation.view.widget.applynow.navigator.SCBottomApplyNowNavigator;
import feature.FeatureResolver;
import app.data.repository.ConfigRepository;
import com.stepstone.base.data.repository.DeviceConfigurationRepository;
import app.data.repository.ListingTracker;
import com.stepstone.base.domain.interactor.SCFetchAndStoreListingRecommendationsUseCase;
import com.stepstone.base.domain.interactor.SCRefreshOAuthTokensUseCase;
import com.stepstone.base.domain.provider.SCTrustedDomainsProvider;
import app.search.navigation.SearchResultsView;
import com.stepstone.base.screen.listing.component.applynow.config.SCApplyButtonConfig;
import com.stepstone.base.util.SCAuthHeaderProvider;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.SCUriUtil;

import toothpick.Factory;
import toothpick.Scope;

public final class SCApplyNowComponentViewModel__Factory implements Factory<SCApplyNowComponentViewModel> {
  @Override public SCApplyNowComponentViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The fourteen lookups run left to right and must match the constructor's parameter order
    // exactly. If any of them throws, the exception propagates and no view model is returned.
    SCApplyNowComponentViewModel scApplyNowComponentViewModel = new SCApplyNowComponentViewModel(targetScope.getInstance(ListingTracker.class),targetScope.getInstance(SearchResultsView.class),targetScope.getInstance(SCFetchAndStoreListingRecommendationsUseCase.class),targetScope.getInstance(SCRefreshOAuthTokensUseCase.class),targetScope.getInstance(SCSessionUtil.class),targetScope.getInstance(SCApplyButtonConfig.class),targetScope.getInstance(SCResourcesRepository.class),targetScope.getInstance(SCAuthHeaderProvider.class),targetScope.getInstance(SCBottomApplyNowNavigator.class),targetScope.getInstance(SCUriUtil.class),targetScope.getInstance(SCTrustedDomainsProvider.class),targetScope.getInstance(DeviceConfigurationRepository.class),targetScope.getInstance(FeatureResolver.class),targetScope.getInstance(ConfigRepository.class));
    return scApplyNowComponentViewModel;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  /**
   * Returning the given scope means the dependencies are looked up from wherever the view model is
   * requested, with Toothpick falling back to parent scopes for bindings the scope lacks.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
