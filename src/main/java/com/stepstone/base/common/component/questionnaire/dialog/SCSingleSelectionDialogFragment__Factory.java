/*
 * Creates the single-selection dialog fragment for Toothpick through its no-argument constructor.
 * It then fills the fragment's injected fields through that fragment's member injector, using the
 * requesting scope. The fragment is unscoped, so each request yields a new, injected fragment.
 */
package com.stepstone.base.common.component.questionnaire.dialog;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("all")
public final class SCSingleSelectionDialogFragment__Factory implements Factory<SCSingleSelectionDialogFragment> {
  /**
   * One member injector is created per factory and reused for every fragment it builds; it keeps
   * no per-fragment state.
   */
  private MemberInjector<SCSingleSelectionDialogFragment> memberInjector = new SCSingleSelectionDialogFragment__MemberInjector();

  @Override public SCSingleSelectionDialogFragment createInstance(Scope scope) {
    Scope targetScope = this.getTargetScope(scope);
    SCSingleSelectionDialogFragment sCSingleSelectionDialogFragment = new SCSingleSelectionDialogFragment();
    // Injection runs before the fragment is returned, so a fragment from this factory reaches its
    // caller with its fields already set.
    memberInjector.inject(sCSingleSelectionDialogFragment, targetScope);
    return sCSingleSelectionDialogFragment;
  }

   @Override public boolean hasScopeAnnotation() {
    return false;
  }

   @Override public boolean hasSingletonAnnotation() {
    return false;
  }

   @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

   @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

   @Override public boolean hasReleasableAnnotation() {
    return false;
  }

   /**
    * Returning the caller's scope means the fragment's fields are resolved from the scope that
    * requested it.
    */
   @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
