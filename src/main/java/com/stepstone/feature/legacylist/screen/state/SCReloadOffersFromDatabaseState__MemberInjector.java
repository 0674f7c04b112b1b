/*
 * Fills the four injected fields of SCReloadOffersFromDatabaseState from a Toothpick scope. These
 * are the preferences repository, offer list loader proxy, database helper and Rx transformers.
 * Each lookup uses its class as the key, so whatever the scope binds for that class is assigned
 * directly.
 */
package com.stepstone.feature.legacylist.screen.state;

import com.stepstone.base.common.content.SCOfferListLoaderProxy;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.domain.repository.PreferencesRepository;
import app.rx.RxTransformers;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCReloadOffersFromDatabaseState__MemberInjector implements MemberInjector<SCReloadOffersFromDatabaseState> {
  @Override 
  public void inject(SCReloadOffersFromDatabaseState target, Scope scope) {
    // Fields are assigned in place, so they must not be private in the target class.
    target.preferencesRepository = scope.getInstance(PreferencesRepository.class);
    target.offerListLoaderProxy = scope.getInstance(SCOfferListLoaderProxy.class);
    target.databaseHelper = scope.getInstance(SCDatabaseHelper.class);
    target.schedulersTransformer = scope.getInstance(RxTransformers.class);
  }
}
