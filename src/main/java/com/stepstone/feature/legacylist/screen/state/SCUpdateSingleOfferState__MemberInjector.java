/*
 * Toothpick member injector that sets three fields of SCUpdateSingleOfferState from a scope: the
 * offer list loader proxy, the database helper and the Rx transformers. The state uses them for
 * its database reads and stream setup.
 */
package com.stepstone.feature.legacylist.screen.state;

import com.stepstone.base.common.content.SCOfferListLoaderProxy;
import com.stepstone.base.db.SCDatabaseHelper;
import app.rx.RxTransformers;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCUpdateSingleOfferState__MemberInjector implements MemberInjector<SCUpdateSingleOfferState> {
  @Override 
  public void inject(SCUpdateSingleOfferState target, Scope scope) {
    target.offerListLoaderProxy = scope.getInstance(SCOfferListLoaderProxy.class);
    target.databaseHelper = scope.getInstance(SCDatabaseHelper.class);
    target.schedulersTransformer = scope.getInstance(RxTransformers.class);
  }
}
