/*
 * Fills the four package-private fields of the reschedule task from the given scope, the database
 * helper, the update action, preferences and the Rx factory, each looked up by type.
 */
package com.stepstone.base.util.scheduler.expiringoffer;

import com.stepstone.base.domain.repository.PreferencesRepository;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRescheduleExpiringOfferAfterUpdateTask__MemberInjector implements MemberInjector<SCRescheduleExpiringOfferAfterUpdateTask> {
  @Override @SuppressWarnings("unchecked")
  public void inject(SCRescheduleExpiringOfferAfterUpdateTask target, Scope scope) {
    target.databaseHelper = scope.getInstance(SCDatabaseHelper.class);
    // The update action comes out of the scope ready to use, so reschedule can pass it straight to
    // doOnSuccess.
    target.updateExpiringOffersSchedulersAction = scope.getInstance(SCUpdateExpiringOffersSchedulersAction.class);
    target.preferencesRepository = scope.getInstance(PreferencesRepository.class);
    target.rxFactory = scope.getInstance(SCRxFactory.class);
  }
}
