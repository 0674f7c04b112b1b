/*
 * Injects a tracking session manager, a Jackson ObjectMapper and a non-fatal event tracking
 * repository into an existing SCApplicationIntentsJavascriptInterface. Each is looked up by type
 * in the given scope when inject is called.
 */
package com.stepstone.base.core.singlelisting.presentation.view.widget.webview.javascript;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.stepstone.base.core.tracking.SCTrackingSessionManager;

import app.data.repository.NonFatalEventTrackingRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCApplicationIntentsJavascriptInterface__MemberInjector implements MemberInjector<SCApplicationIntentsJavascriptInterface> {
  @Override
  public void inject(SCApplicationIntentsJavascriptInterface target, Scope scope) {
    target.trackingSessionManager = scope.getInstance(SCTrackingSessionManager.class);
    target.objectMapper = scope.getInstance(ObjectMapper.class);
    target.nonFatalEventTrackingRepository = scope.getInstance(NonFatalEventTrackingRepository.class);
  }
}
