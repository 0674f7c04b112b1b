/*
 * Supplies SearchResultsDataNetworkRepository to Toothpick, built from a SearchRequestIssuer and
 * an SCSearchResponseDataMapper resolved in the requesting scope; no instance is cached, so each
 * request gets a new repository.
 */
package com.stepstone.feature.resultlist.data;

import toothpick.Factory;
import toothpick.Scope;

public final class SearchResultsDataNetworkRepository__Factory implements Factory<SearchResultsDataNetworkRepository> {
  @Override
  @SuppressWarnings("unchecked")
  public SearchResultsDataNetworkRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Requesting SearchRequestIssuer nests another resolution in the same scope, whose result
    // depends on how that scope binds the issuer.
    com.stepstone.feature.resultlist.data.SearchRequestIssuer param1 = targetScope.getInstance(com.stepstone.feature.resultlist.data.SearchRequestIssuer.class);
    com.stepstone.base.data.mapper.SCSearchResponseDataMapper param2 = targetScope.getInstance(com.stepstone.base.data.mapper.SCSearchResponseDataMapper.class);
    // Issuer first, mapper second, as the constructor declares.
    SearchResultsDataNetworkRepository target = new SearchResultsDataNetworkRepository(param1, param2);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
