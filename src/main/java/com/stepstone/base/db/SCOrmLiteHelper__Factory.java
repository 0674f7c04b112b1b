/*
 * Creates SCOrmLiteHelper for the Toothpick injector from the Application, a NamedColumns and the
 * SCDatabaseUpgradeHelper. The scope and singleton flags are true and the target scope is the
 * root. One helper is therefore kept at the root of the scope tree, and its dependencies,
 * including the upgrade helper, are resolved there.
 */
package com.stepstone.base.db;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

import data.db.NamedColumns;

public final class SCOrmLiteHelper__Factory implements Factory<SCOrmLiteHelper> {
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
   public SCOrmLiteHelper createInstance(Scope scope) {
      Scope targetScope = this.getTargetScope(scope);
      Application param0 = targetScope.getInstance(Application.class);
      NamedColumns param1 = targetScope.getInstance(NamedColumns.class);
      SCDatabaseUpgradeHelper param2 = targetScope.getInstance(SCDatabaseUpgradeHelper.class);
      return new SCOrmLiteHelper(param0, param1, param2);
   }

   @Override
   public Scope getTargetScope(Scope scope) {
      return scope.getRootScope();
   }
}
