/*
 * Builds SCMultipleOffersNotificationUtil from the root scope by resolving ten collaborators in
 * constructor order. They are the application, the step factory, the search results and home
 * navigators, the notification helper, the notification objects provider, the config repository,
 * the Rx factory, the alert mapper and the brand settings. The flag methods mark the type as
 * scoped and singleton, and getTargetScope pins resolution to the root, so the instance draws on
 * the application-wide graph.
 */
package com.stepstone.base.util.fcm.multipleoffers;

import android.app.Application;

import com.stepstone.base.data.mapper.SCAlertMapper;
import com.stepstone.base.util.fcm.multipleoffers.step.factory.SCMultipleOffersNotificationUtilStepFactory;
import com.stepstone.base.util.rx.SCRxFactory;

import app.data.repository.ConfigRepository;

import app.contract.NotificationHelper;

import app.intents.SearchResultsNavigator;
import app.intents.HomeNavigator;

import app.brand.BrandSettings;

import toothpick.Factory;
import toothpick.Scope;

public final class SCMultipleOffersNotificationUtil__Factory implements Factory<SCMultipleOffersNotificationUtil> {
  @Override
  public SCMultipleOffersNotificationUtil createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    SCMultipleOffersNotificationUtilStepFactory notificationUtilStepFactory = targetScope.getInstance(SCMultipleOffersNotificationUtilStepFactory.class);
    SearchResultsNavigator searchResultsNavigator = targetScope.getInstance(SearchResultsNavigator.class);
    NotificationHelper notificationHelper = targetScope.getInstance(NotificationHelper.class);
    SCMultipleOffersNotificationObjectsProvider objectsProvider = targetScope.getInstance(SCMultipleOffersNotificationObjectsProvider.class);
    ConfigRepository configRepository = targetScope.getInstance(ConfigRepository.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    SCAlertMapper alertMapper = targetScope.getInstance(SCAlertMapper.class);
    HomeNavigator homeNavigator = targetScope.getInstance(HomeNavigator.class);
    BrandSettings brandSettings = targetScope.getInstance(BrandSettings.class);
    // Arguments follow the constructor's parameter order, so adding, removing or reordering a
    // constructor parameter needs the same change here.
    return new SCMultipleOffersNotificationUtil(application, notificationUtilStepFactory, searchResultsNavigator, notificationHelper, objectsProvider, configRepository, rxFactory, alertMapper, homeNavigator, brandSettings);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The root scope is used even when the request comes from a child scope, so this singleton and
    // its dependencies are never tied to a shorter-lived scope.
    return scope.getRootScope();
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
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
  public boolean hasScopeAnnotation() {
    // Together with the root target scope, these two flags tell the injector that the type is
    // scoped and a singleton.
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}
