/*
 * Supplies SearchResultsDataProxyRepository to Toothpick, combining a
 * SearchResultsDataLocalRepository and a SearchResultsDataNetworkRepository resolved in the
 * requesting scope. No instance is cached, so each request builds a new proxy and a new chain
 * beneath it unless the scope binds those repositories as singletons.
 */
package com.stepstone.feature.resultlist.data;

import toothpick.Factory;
import toothpick.Scope;

public final class SearchResultsDataProxyRepository__Factory implements Factory<SearchResultsDataProxyRepository> {
  @Override
  @SuppressWarnings("unchecked")
  public SearchResultsDataProxyRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.feature.resultlist.data.SearchResultsDataLocalRepository param1 = targetScope.getInstance(com.stepstone.feature.resultlist.data.SearchResultsDataLocalRepository.class);
    com.stepstone.feature.resultlist.data.SearchResultsDataNetworkRepository param2 = targetScope.getInstance(com.stepstone.feature.resultlist.data.SearchResultsDataNetworkRepository.class);
    // The local repository is passed first and the network one second, matching the constructor.
    SearchResultsDataProxyRepository target = new SearchResultsDataProxyRepository(param1, param2);
    return target;
  }

  /**
   * The caller's scope is kept as the target for both lookups.
   */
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
