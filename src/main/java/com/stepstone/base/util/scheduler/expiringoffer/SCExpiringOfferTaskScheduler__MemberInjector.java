/*
 * Fills the scheduler's six package-private fields by looking each type up in the given scope. The
 * factory calls it right after construction, passing the root scope, so every dependency comes
 * from that scope.
 */
package com.stepstone.base.util.scheduler.expiringoffer;

import com.stepstone.base.core.common.os.SCDateProvider;
import app.data.repository.ConfigRepository;
import com.stepstone.base.domain.repository.PreferencesRepository;
import com.stepstone.base.domain.service.BackgroundNotificationService;
import com.stepstone.base.util.SCTimeUtil;
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCExpiringOfferTaskScheduler__MemberInjector implements MemberInjector<SCExpiringOfferTaskScheduler> {
  @Override @SuppressWarnings("unchecked")
  public void inject(SCExpiringOfferTaskScheduler target, Scope scope) {
    // The assignment order does not matter, because each field is set independently and none of
    // them is read during injection.
    target.googleApiAvailability = scope.getInstance(SCGoogleApiAvailability.class);
    target.configRepository = scope.getInstance(ConfigRepository.class);
    target.preferencesRepository = scope.getInstance(PreferencesRepository.class);
    target.dateProvider = scope.getInstance(SCDateProvider.class);
    target.timeUtil = scope.getInstance(SCTimeUtil.class);
    target.backgroundNotificationService = scope.getInstance(BackgroundNotificationService.class);
  }
}
