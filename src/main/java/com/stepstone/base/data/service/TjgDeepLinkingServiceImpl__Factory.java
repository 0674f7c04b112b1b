/*
 * Creates TjgDeepLinkingServiceImpl for the Toothpick injector from four dependencies looked up in
 * a scope. The scope and singleton flags are true and getTargetScope redirects to the root scope.
 * As a result the instance belongs to the root of the scope tree rather than to the scope that
 * asked for it, and its dependencies are resolved there too.
 */
package com.stepstone.base.data.service;

import android.app.Application;

import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.SCUriUtil;

import app.data.repository.PreferencesStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class TjgDeepLinkingServiceImpl__Factory implements Factory<TjgDeepLinkingServiceImpl> {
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
   public TjgDeepLinkingServiceImpl createInstance(Scope scope) {
      // Lookups go to the root scope, not the requesting one, so each of the four types must be
      // reachable from the root.
      Scope targetScope = this.getTargetScope(scope);
      Application param0 = targetScope.getInstance(Application.class);
      PreferencesStorage param1 = targetScope.getInstance(PreferencesStorage.class);
      SCLocaleUtil param2 = targetScope.getInstance(SCLocaleUtil.class);
      SCUriUtil param3 = targetScope.getInstance(SCUriUtil.class);
      return new TjgDeepLinkingServiceImpl(param0, param1, param2, param3);
   }

   @Override
   public Scope getTargetScope(Scope scope) {
      return scope.getRootScope();
   }
}
