/*
 * Builds a LanguagesViewHolder around a LanguageItemBinding taken from the requesting scope. No
 * scope or singleton flag is set, so each request yields a new holder.
 */
package com.stepstone.feature.languagesui.adapter;

import databinding.LanguageItemBinding;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class LanguagesViewHolder__Factory implements Factory<LanguagesViewHolder> {
  @Override
  public LanguagesViewHolder createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    LanguageItemBinding languageItemBinding = (LanguageItemBinding)targetScope.getInstance(LanguageItemBinding.class);
    return new LanguagesViewHolder(languageItemBinding
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's own scope is used, so the binding must be bound there or in one of its
    // ancestors.
    return scope;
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
}
