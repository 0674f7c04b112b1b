/*
 * Toothpick factory for SCRequestFactory, the object the request classes call to create their
 * Volley requests. It gathers eleven dependencies from the root scope: the application, the
 * preference and config stores, the session util, four host request components, two locale request
 * components and the search criteria parameter provider. Because the scope and singleton flags are
 * true, Toothpick builds the factory once in the root scope and shares it.
 */
package com.stepstone.base.network.factory;

import android.app.Application;

import app.data.repository.ConfigRepository;
import app.data.repository.PreferencesStorage;

import com.stepstone.base.network.request.component.host.BffHostRequestComponent;
import com.stepstone.base.network.request.component.host.HarmonisedHostRequestComponent;
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent;
import com.stepstone.base.network.request.component.host.SCPnsHostRequestComponent;
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent;
import com.stepstone.base.network.request.component.locale.SCCurrentUiLocaleRequestComponent;
import com.stepstone.base.network.request.parameterprovider.SCSearchCriteriaParameterProvider;
import com.stepstone.base.util.SCSessionUtil;

import toothpick.Factory;
import toothpick.Scope;

public final class SCRequestFactory__Factory implements Factory<com.stepstone.base.network.factory.SCRequestFactory> {
  @SuppressWarnings("unchecked")
  @Override
  public com.stepstone.base.network.factory.SCRequestFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The eleven arguments follow the constructor's parameter order, so adding, removing or
    // reordering a parameter there needs the same edit here.
    com.stepstone.base.network.factory.SCRequestFactory instance = new com.stepstone.base.network.factory.SCRequestFactory(targetScope.getInstance(Application.class), targetScope.getInstance(PreferencesStorage.class), targetScope.getInstance(ConfigRepository.class), targetScope.getInstance(SCSessionUtil.class), targetScope.getInstance(SCDefaultHostRequestComponent.class), targetScope.getInstance(SCPnsHostRequestComponent.class), targetScope.getInstance(BffHostRequestComponent.class), targetScope.getInstance(HarmonisedHostRequestComponent.class), targetScope.getInstance(SCCurrentSearchLocaleRequestComponent.class), targetScope.getInstance(SCCurrentUiLocaleRequestComponent.class), targetScope.getInstance(SCSearchCriteriaParameterProvider.class));
    return instance;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolving from the root scope, whatever scope the lookup started in, keeps the shared
    // instance and its dependencies out of shorter-lived child scopes.
    return scope.getRootScope();
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}
