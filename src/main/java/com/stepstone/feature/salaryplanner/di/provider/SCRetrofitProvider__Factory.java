/*
 * Assembles the Retrofit provider from six scope bindings: an answers language provider, an auth
 * header provider, an OkHttp client builder, a refresh token executor, a URL builder and the
 * Application. No annotation flag is set and the caller's scope is used, so a new provider is
 * created on each request. The three API providers in this package each take a Retrofit instance
 * from the scope. When the scope binds Retrofit to this provider, its output is what reaches them.
 */
package com.stepstone.feature.salaryplanner.di.provider;

import toothpick.Factory;
import toothpick.Scope;

public final class SCRetrofitProvider__Factory implements Factory<com.stepstone.feature.salaryplanner.di.provider.SCRetrofitProvider> {
  @Override
  public com.stepstone.feature.salaryplanner.di.provider.SCRetrofitProvider createInstance(Scope scope) {
    // All six dependencies resolve from the same scope, so a child scope can replace any one of
    // them by binding it there.
    Scope scope_of_SCRetrofitProvider = getTargetScope(scope);
    com.stepstone.feature.salaryplanner.data.network.interceptor.SCAnswersLanguageProvider languageProvider  = scope_of_SCRetrofitProvider.getInstance(com.stepstone.feature.salaryplanner.data.network.interceptor.SCAnswersLanguageProvider.class);
    com.stepstone.base.util.SCAuthHeaderProvider authProvider  = scope_of_SCRetrofitProvider.getInstance(com.stepstone.base.util.SCAuthHeaderProvider.class);
    com.stepstone.base.util.okhttp.SCOkHttpClientBuilder okHttpClientBuilder  = scope_of_SCRetrofitProvider.getInstance(com.stepstone.base.util.okhttp.SCOkHttpClientBuilder.class);
    com.stepstone.base.network.manager.oauth.SCRefreshTokenExecutor executor  = scope_of_SCRetrofitProvider.getInstance(com.stepstone.base.network.manager.oauth.SCRefreshTokenExecutor.class);
    com.stepstone.base.util.SCUrlBuilder urlBuilder  = scope_of_SCRetrofitProvider.getInstance(com.stepstone.base.util.SCUrlBuilder.class);
    android.app.Application app  = scope_of_SCRetrofitProvider.getInstance(android.app.Application.class);
    com.stepstone.feature.salaryplanner.di.provider.SCRetrofitProvider sCRetrofitProvider = new com.stepstone.feature.salaryplanner.di.provider.SCRetrofitProvider(languageProvider, authProvider, okHttpClientBuilder, executor, urlBuilder, app);
    return sCRetrofitProvider;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
