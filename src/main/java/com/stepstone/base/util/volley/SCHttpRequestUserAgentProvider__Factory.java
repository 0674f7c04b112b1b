/*
 * Toothpick factory that builds a new SCHttpRequestUserAgentProvider on every request from a
 * locale helper, Android Resources and a preferences store. Every annotation flag is false and
 * getTargetScope returns the caller's scope, so the dependencies come from whichever scope asks
 * and nothing is cached between calls.
 */
package com.stepstone.base.util.volley;

import android.content.res.Resources;

import com.stepstone.base.util.SCLocaleUtil;

import app.data.repository.PreferencesStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class SCHttpRequestUserAgentProvider__Factory implements Factory<SCHttpRequestUserAgentProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public SCHttpRequestUserAgentProvider createInstance(Scope scope) {
    SCHttpRequestUserAgentProvider instance = null;
    Scope scope_ = getTargetScope(scope);
    instance = new SCHttpRequestUserAgentProvider(
        (SCLocaleUtil) scope_.getInstance(com.stepstone.base.util.SCLocaleUtil.class),
        (Resources) scope_.getInstance(android.content.res.Resources.class),
        (PreferencesStorage) scope_.getInstance(PreferencesStorage.class)
    );
    return instance;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope currentScope) {
    // Because lookup starts at the caller's own scope, a binding made in a child scope for any of
    // the three types wins over one higher up.
    return currentScope;
  }
}
