/*
 * Sets the four injected fields of SCUpdateOffersInDatabaseState from a Toothpick scope, resolving
 * each dependency by its class: the preferences, listing factory, database helper and schedulers
 * transformer.
 */
package com.stepstone.base.common.content.state;

import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.model.factory.SCListingFactory;
import com.stepstone.base.domain.repository.PreferencesRepository;
import app.rx.RxTransformers;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCUpdateOffersInDatabaseState__MemberInjector implements MemberInjector<SCUpdateOffersInDatabaseState> {

  @Override public void inject(SCUpdateOffersInDatabaseState target, Scope scope) {
    target.preferencesRepository = scope.getInstance(PreferencesRepository.class);
    target.listingFactory = scope.getInstance(SCListingFactory.class);
    target.databaseHelper = scope.getInstance(SCDatabaseHelper.class);
    target.schedulersTransformer = scope.getInstance(RxTransformers.class);
  }
}
