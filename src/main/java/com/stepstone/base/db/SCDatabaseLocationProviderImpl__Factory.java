/*
 * Creates SCDatabaseLocationProviderImpl for the Toothpick injector from a ConfigRepository. The
 * scope and singleton flags are true and the target scope is the root, so the provider belongs to
 * the root of the scope tree.
 */
package com.stepstone.base.db;

import app.data.repository.ConfigRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCDatabaseLocationProviderImpl__Factory implements Factory<SCDatabaseLocationProviderImpl> {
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

   @Override
   public boolean hasProvidesSingletonAnnotation() {
      return false;
   }

   @Override
   public boolean hasProvidesReleasableAnnotation() {
      return false;
   }

   @Override
   public SCDatabaseLocationProviderImpl createInstance(Scope scope) {
      Scope targetScope = this.getTargetScope(scope);
      // The ConfigRepository is looked up in the root scope, not in the scope that made the
      // request.
      ConfigRepository param0 = targetScope.getInstance(ConfigRepository.class);
      return new SCDatabaseLocationProviderImpl(param0);
   }

   @Override
   public Scope getTargetScope(Scope scope) {
      return scope.getRootScope();
   }
}
