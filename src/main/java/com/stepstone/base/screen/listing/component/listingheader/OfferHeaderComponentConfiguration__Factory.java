/*
 * Hands out a new OfferHeaderComponentConfiguration for every request, wrapping the
 * ConfigRepository found from the requesting scope upward. All flags are false, so no instance is
 * kept and two requests from the same scope get two distinct objects.
 */
package com.stepstone.base.screen.listing.component.listingheader;

import app.data.repository.ConfigRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class OfferHeaderComponentConfiguration__Factory implements Factory<OfferHeaderComponentConfiguration> {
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
  public OfferHeaderComponentConfiguration createInstance(Scope scope) {
    // Because the caller's scope is used as is, whichever ConfigRepository binding is closest to
    // it is the one injected.
    Scope targetScope = getTargetScope(scope);
    ConfigRepository configRepository = targetScope.getInstance(ConfigRepository.class);
    OfferHeaderComponentConfiguration offerHeaderComponentConfiguration = new OfferHeaderComponentConfiguration(configRepository);
    return offerHeaderComponentConfiguration;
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
