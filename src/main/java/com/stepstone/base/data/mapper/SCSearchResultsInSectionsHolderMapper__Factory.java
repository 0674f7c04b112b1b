/*
 * Builds an SCSearchResultsInSectionsHolderMapper around an SCListingMapper from the requesting
 * scope. This factory sets no flags, so each injection gets a new holder mapper; the
 * SCListingMapper factory, however, targets the root scope and is singleton, so those holder
 * mappers share one listing mapper.
 */
package com.stepstone.base.data.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSearchResultsInSectionsHolderMapper__Factory implements Factory<com.stepstone.base.data.mapper.SCSearchResultsInSectionsHolderMapper> {
  @Override
  @SuppressWarnings("unchecked")
  public com.stepstone.base.data.mapper.SCSearchResultsInSectionsHolderMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Object parentImpl;
    // Looked up in the caller's scope, but Toothpick routes it to the root because the listing
    // mapper's factory targets the root scope.
    parentImpl = (com.stepstone.base.data.mapper.SCListingMapper) targetScope.getInstance(com.stepstone.base.data.mapper.SCListingMapper.class);
    com.stepstone.base.data.mapper.SCSearchResultsInSectionsHolderMapper scSearchResultsInSectionsHolderMapper = new com.stepstone.base.data.mapper.SCSearchResultsInSectionsHolderMapper(
    (com.stepstone.base.data.mapper.SCListingMapper) parentImpl
    );
    return scSearchResultsInSectionsHolderMapper;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
