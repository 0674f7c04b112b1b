/*
 * Creates an SCNewSavedJobsListenerImpl for the Toothpick injector. It takes three constructor
 * dependencies from the scope that asks for the object. Every annotation flag is false and the
 * target scope is the requesting scope itself, so the injector builds a new, unscoped instance on
 * each request.
 */
package com.stepstone.base.data.service;

import android.app.Application;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.util.SCFavouriteChangeEventUtil;

import toothpick.Factory;
import toothpick.Scope;

public final class SCNewSavedJobsListenerImpl__Factory implements Factory<SCNewSavedJobsListenerImpl> {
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
   public SCNewSavedJobsListenerImpl createInstance(Scope scope) {
      // getTargetScope returns the caller's own scope, so the Application, SCAndroidObjectsFactory
      // and SCFavouriteChangeEventUtil are resolved through the scope that made the request.
      Scope targetScope = this.getTargetScope(scope);
      Application param0 = targetScope.getInstance(Application.class);
      SCAndroidObjectsFactory param1 = targetScope.getInstance(SCAndroidObjectsFactory.class);
      SCFavouriteChangeEventUtil param2 = targetScope.getInstance(SCFavouriteChangeEventUtil.class);
      return new SCNewSavedJobsListenerImpl(param0, param1, param2);
   }

   @Override
   public Scope getTargetScope(Scope scope) {
      return scope;
   }
}
