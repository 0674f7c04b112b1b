/*
 * Fills the injected fields of the multiple-offers notification utility from a Toothpick scope,
 * with one getInstance lookup per field keyed by its declared type. Several fields carry names
 * that differ from their types: the SearchNavigator goes into searchResultScreenIntentFactory, the
 * HomeNavigator into homeIntentFactory and the BrandSettings into
 * applicationApkRelatedNamingProvider.
 */
package com.stepstone.base.util.fcm.multipleoffers;

import app.brand.BrandSettings;
import com.stepstone.base.data.mapper.SCAlertMapper;
import app.data.repository.ConfigRepository;
import com.stepstone.base.domain.service.BackgroundNotificationService;
import app.intents.HomeNavigator;
import app.intents.SearchNavigator;
import com.stepstone.base.util.fcm.multipleoffers.step.factory.SCMultipleOffersNotificationUtilStepFactory;
import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCMultipleOffersNotificationUtil__MemberInjector implements MemberInjector<SCMultipleOffersNotificationUtil> {
  @Override public void inject(SCMultipleOffersNotificationUtil target, Scope scope) {
    target.stepFactory = scope.getInstance(SCMultipleOffersNotificationUtilStepFactory.class);
    target.searchResultScreenIntentFactory = scope.getInstance(SearchNavigator.class);
    target.backgroundNotificationService = scope.getInstance(BackgroundNotificationService.class);
    target.multipleOffersNotificationObjectsProvider = scope.getInstance(SCMultipleOffersNotificationObjectsProvider.class);
    target.configRepository = scope.getInstance(ConfigRepository.class);
    target.rxFactory = scope.getInstance(SCRxFactory.class);
    target.alertMapper = scope.getInstance(SCAlertMapper.class);
    target.homeIntentFactory = scope.getInstance(HomeNavigator.class);
    target.applicationApkRelatedNamingProvider = scope.getInstance(BrandSettings.class);
  }
}
