/*
 * Supplies a new ListingHeaderComponentConfiguration on each request, built around the
 * ConfigRepository resolved from the requesting scope. No singleton or scope flag is set, so
 * Toothpick caches nothing and the object lives only as long as its holder keeps it.
 */
package com.stepstone.base.screen.listing.component.listingheader;

import app.data.repository.ConfigRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class ListingHeaderComponentConfiguration__Factory implements Factory<ListingHeaderComponentConfiguration> {
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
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
  public ListingHeaderComponentConfiguration createInstance(Scope scope) {
    // The search starts in the caller's scope, so a ConfigRepository bound in a child scope takes
    // precedence over one bound higher up.
    Scope targetScope = getTargetScope(scope);
    ConfigRepository configRepository = targetScope.getInstance(ConfigRepository.class);
    ListingHeaderComponentConfiguration listingHeaderComponentConfiguration = new ListingHeaderComponentConfiguration(configRepository);
    return listingHeaderComponentConfiguration;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
