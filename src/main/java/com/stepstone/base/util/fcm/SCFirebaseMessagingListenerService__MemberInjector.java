/*
 * Fills the injected fields of an existing SCFirebaseMessagingListenerService from a Toothpick
 * scope: a message handler provider, preferences storage and a reporter. It only assigns fields
 * and never constructs the service, so it must run before the service reads any of them.
 */
package com.stepstone.base.util.fcm;

import com.stepstone.base.core.tracking.reporter.SCAdjustReporter;
import com.stepstone.base.util.fcm.messagehandler.SCFirebaseMessageHandlerProvider;

import app.data.repository.PreferencesStorage;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCFirebaseMessagingListenerService__MemberInjector implements MemberInjector<SCFirebaseMessagingListenerService> {
  @Override
  public void inject(SCFirebaseMessagingListenerService target, Scope scope) {
    // Each field is resolved from the scope passed in. No target scope is chosen here.
    target.firebaseMessageHandlerProvider = scope.getInstance(SCFirebaseMessageHandlerProvider.class);
    target.preferencesRepository = scope.getInstance(PreferencesStorage.class);
    target.adjustReporter = scope.getInstance(SCAdjustReporter.class);
  }
}
