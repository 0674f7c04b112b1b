/*
 * Assembles an ApplyNowComponentViewModel from seventeen dependencies, each looked up by type in
 * the requesting scope and passed positionally to the constructor. The lookups cover tracking,
 * search results, recommendation fetching, OAuth token refresh, listing id translation, the apply
 * flow, session and URI helpers, trusted domains, device and remote configuration, and web view
 * utilities. Because every annotation flag is false, each request yields a new view model with no
 * caching.
 */
package com.stepstone.base.core.singlelisting.presentation.view.widget.applynow.viewmodel;

import com.stepstone.apply.usecase.ApplyFlowUseCase;
import com.stepstone.base.core.common.data.SCResourcesRepository;
import com.stepstone.base.core.common.os.SCWebViewUtil;
import com.stepstone.base.core.singlelisting.domain.interactor.TranslateListingIdUseCase;
import com.stepstone.base.core.singlelisting.presentation.view.widget.applynow.navigator.BottomApplyNowNavigator;
import com.stepstone.base.domain.interactor.SCFetchAndStoreListingRecommendationsUseCase;
import com.stepstone.base.domain.interactor.SCRefreshOAuthTokensUseCase;
import com.stepstone.base.domain.provider.SCTrustedDomainsProvider;
import com.stepstone.base.screen.listing.component.applynow.config.ApplyButtonConfig;
import com.stepstone.base.util.AuthHeaderProvider;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.SCUriUtil;

import feature.FeatureResolver;

import app.data.repository.ConfigRepository;
import com.stepstone.base.data.repository.DeviceConfigurationRepository;
import app.data.repository.ListingTracker;

import app.search.navigation.SearchResultsView;

import toothpick.Factory;
import toothpick.Scope;

public final class ApplyNowComponentViewModel__Factory implements Factory<ApplyNowComponentViewModel> {
  @Override
  public ApplyNowComponentViewModel createInstance(Scope scope) {
    // Dependencies come from the requesting scope, so a binding in that scope takes precedence
    // over one for the same type in an ancestor scope.
    Scope targetScope = getTargetScope(scope);
    ListingTracker listingTracker = targetScope.getInstance(ListingTracker.class);
    SearchResultsView searchViewModel = targetScope.getInstance(SearchResultsView.class);
    SCFetchAndStoreListingRecommendationsUseCase fetchAndStoreRecommendationsUseCase = targetScope.getInstance(SCFetchAndStoreListingRecommendationsUseCase.class);
    SCRefreshOAuthTokensUseCase refreshOAuthTokensUseCase = targetScope.getInstance(SCRefreshOAuthTokensUseCase.class);
    TranslateListingIdUseCase translateListingIdUseCase = targetScope.getInstance(TranslateListingIdUseCase.class);
    ApplyFlowUseCase applyFlowUseCase = targetScope.getInstance(ApplyFlowUseCase.class);
    SCSessionUtil sessionUtil = targetScope.getInstance(SCSessionUtil.class);
    ApplyButtonConfig applyButtonConfig = targetScope.getInstance(ApplyButtonConfig.class);
    SCResourcesRepository resourcesRepository = targetScope.getInstance(SCResourcesRepository.class);
    AuthHeaderProvider authHeaderProvider = targetScope.getInstance(AuthHeaderProvider.class);
    // BottomApplyNowNavigator is itself built through its own Toothpick factory, which pulls its
    // login, intent and flag dependencies from this same scope.
    BottomApplyNowNavigator bottomApplyNowNavigator = targetScope.getInstance(BottomApplyNowNavigator.class);
    SCUriUtil uriUtil = targetScope.getInstance(SCUriUtil.class);
    SCTrustedDomainsProvider segTrustedDomainsProvider = targetScope.getInstance(SCTrustedDomainsProvider.class);
    // DeviceConfigurationRepository and FeatureResolver are separate types held in featureFlag and
    // featureFlag2. They fill the fourteenth and fifteenth constructor slots.
    DeviceConfigurationRepository featureFlag = targetScope.getInstance(DeviceConfigurationRepository.class);
    FeatureResolver featureFlag2 = targetScope.getInstance(FeatureResolver.class);
    ConfigRepository configRepository = targetScope.getInstance(ConfigRepository.class);
    SCWebViewUtil webViewUtil = targetScope.getInstance(SCWebViewUtil.class);
    // The seventeen arguments follow the constructor's parameter order. Adding a dependency means
    // adding a lookup above and inserting it at the matching position here.
    return new ApplyNowComponentViewModel(listingTracker, searchViewModel, fetchAndStoreRecommendationsUseCase, refreshOAuthTokensUseCase, translateListingIdUseCase, applyFlowUseCase, sessionUtil, applyButtonConfig, resourcesRepository, authHeaderProvider, bottomApplyNowNavigator, uriUtil, segTrustedDomainsProvider, featureFlag, featureFlag2, configRepository, webViewUtil);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
