/*
 * Fills the three injected fields of SCLoadOffersFromDatabaseState from a Toothpick scope, looking
 * up each dependency by its class.
 */
package com.stepstone.base.common.content.state;

import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.domain.repository.PreferencesRepository;
import app.rx.RxTransformers;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCLoadOffersFromDatabaseState__MemberInjector implements MemberInjector<SCLoadOffersFromDatabaseState> {

  @Override public void inject(SCLoadOffersFromDatabaseState target, Scope scope) {
    target.preferencesRepository = scope.getInstance(PreferencesRepository.class);
    target.databaseHelper = scope.getInstance(SCDatabaseHelper.class);
    target.schedulersTransformer = scope.getInstance(RxTransformers.class);
  }
}
