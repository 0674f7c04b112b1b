/*
 * Fills six fields of an existing SCEmbeddableWebView, looking each one up by type in the given
 * scope. The fields are assigned only when inject runs, so code in the view that uses them depends
 * on injection having happened first.
 */
package com.stepstone.base.core.singlelisting.presentation.view.widget.webview;

import com.stepstone.base.core.singlelisting.utils.SCHtmlExtractorUtil;
import com.stepstone.base.core.ui.utils.webview.webclient.redirection.SCLinkBehaviourManager;
import com.stepstone.base.util.SCIntentUtil;
import com.stepstone.base.util.SCUriUtil;

import app.data.repository.ConfigRepository;

import app.contract.FeatureFlags;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCEmbeddableWebView__MemberInjector implements MemberInjector<SCEmbeddableWebView> {
  @Override
  public void inject(SCEmbeddableWebView target, Scope scope) {
    target.intentUtil = scope.getInstance(SCIntentUtil.class);
    // The field named featureResolver receives the FeatureFlags binding.
    target.featureResolver = scope.getInstance(FeatureFlags.class);
    target.htmlExtractorUtil = scope.getInstance(SCHtmlExtractorUtil.class);
    target.configRepository = scope.getInstance(ConfigRepository.class);
    target.uriUtil = scope.getInstance(SCUriUtil.class);
    target.linkBehaviourManager = scope.getInstance(SCLinkBehaviourManager.class);
  }
}
