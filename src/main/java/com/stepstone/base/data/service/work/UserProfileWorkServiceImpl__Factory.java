/*
 * Creates a UserProfileWorkServiceImpl for the Toothpick injector and passes it the WorkManager
 * found in the requesting scope. No scope, singleton or releasable flag is set, so each request
 * yields a new instance.
 */
package com.stepstone.base.data.service.work;

import androidx.work.WorkManager;

import toothpick.Factory;
import toothpick.Scope;

public final class UserProfileWorkServiceImpl__Factory implements Factory<UserProfileWorkServiceImpl> {
   @Override
   public boolean hasReleasableAnnotation() {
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
   public boolean hasProvidesSingletonAnnotation() {
      return false;
   }

   @Override
   public boolean hasProvidesReleasableAnnotation() {
      return false;
   }

   @Override
   public UserProfileWorkServiceImpl createInstance(Scope scope) {
      // The target scope is the caller's own scope, so a WorkManager binding must be reachable
      // from there.
      Scope targetScope = this.getTargetScope(scope);
      WorkManager param0 = targetScope.getInstance(WorkManager.class);
      return new UserProfileWorkServiceImpl(param0);
   }

   @Override
   public Scope getTargetScope(Scope scope) {
      return scope;
   }
}
