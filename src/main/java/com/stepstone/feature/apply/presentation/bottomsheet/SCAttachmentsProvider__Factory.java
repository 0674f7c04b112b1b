/*
 * Creates the attachments provider with its no-argument constructor, so createInstance never
 * consults the scope it is given.
 */
package com.stepstone.feature.apply.presentation.bottomsheet;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAttachmentsProvider__Factory implements Factory<SCAttachmentsProvider> {
  @Override public SCAttachmentsProvider createInstance(Scope scope) {
    return new SCAttachmentsProvider();
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * With the scope and singleton flags set, one provider is kept in the root scope and shared by
   * everything that injects it.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }
}
