/*
 * Builds an SCListingFragment for Toothpick. createInstance resolves ten dependencies from the
 * scope it is given and passes them to the constructor. It then fills in the fields that the
 * SCFragment superclass declares. Every annotation flag returns false and getTargetScope returns
 * the caller's scope unchanged, so each request yields a new fragment wired from the scope that
 * asked for it.
 */
package com.stepstone.base.core.singlelisting.presentation.view;

import app.brand.BrandSettings;
import com.stepstone.base.common.fragment.SCFragment;
import com.stepstone.base.common.fragment.SCFragment__MemberInjector;
import com.stepstone.base.core.singlelisting.presentation.view.recommendations.SCListingDetailsRecommendationsViewDelegateImpl;
import com.stepstone.base.core.singlelisting.presentation.view.screenconfiguration.SCListingFragmentScreenConfigurationFactory;
import com.stepstone.base.core.ui.webview.webclient.SCWebViewFullyLoadedHandler;
import feature.FeatureResolver;
import app.data.repository.ConfigRepository;
import app.account.view.ForgottenPasswordPresenter;
import app.intents.WebPageNavigator;
import com.stepstone.base.screen.listing.navigator.SCListingFragmentNavigator;
import com.stepstone.base.util.hints.SCContextualHintsUtil;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCListingFragment__Factory implements Factory<SCListingFragment> {
  /**
   * Fills the fields declared on the SCFragment superclass. This factory only supplies constructor
   * arguments, so without this injector those inherited fields would stay unset.
   */
  private MemberInjector<SCFragment> memberInjector =
      new SCFragment__MemberInjector();

  @Override public SCListingFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Arguments are resolved left to right and must stay in the constructor's parameter order. If
    // any lookup throws, the exception propagates and no fragment is returned.
    SCListingFragment scListingFragment = new SCListingFragment(targetScope.getInstance(WebPageNavigator.class),targetScope.getInstance(ConfigRepository.class),targetScope.getInstance(SCContextualHintsUtil.class),targetScope.getInstance(FeatureResolver.class),targetScope.getInstance(SCListingFragmentNavigator.class),targetScope.getInstance(ForgottenPasswordPresenter.class),targetScope.getInstance(SCListingDetailsRecommendationsViewDelegateImpl.class),targetScope.getInstance(SCListingFragmentScreenConfigurationFactory.class),targetScope.getInstance(SCWebViewFullyLoadedHandler.class),targetScope.getInstance(BrandSettings.class));
    // Runs only after construction, so the constructor cannot rely on the inherited injected
    // fields yet.
    memberInjector.inject(scListingFragment, targetScope);
    return scListingFragment;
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

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
