/*
 * Creates TipsAndFeedbackNotificationUtil instances for Toothpick by looking up the Application,
 * NotificationHelper and BrandSettings in the requesting scope and handing them to the
 * constructor. All the flag overrides return false, so this factory gives no scope or singleton
 * marking.
 */
package com.stepstone.base.util.scheduler.tipsandfeedback;

import android.app.Application;

import app.contract.NotificationHelper;

import app.brand.BrandSettings;

import toothpick.Factory;
import toothpick.Scope;

public final class TipsAndFeedbackNotificationUtil__Factory implements Factory<TipsAndFeedbackNotificationUtil> {
  @Override
  public TipsAndFeedbackNotificationUtil createInstance(Scope scope) {
    scope = getTargetScope(scope);
    Application application = scope.getInstance(Application.class);
    NotificationHelper backgroundNotificationService = scope.getInstance(NotificationHelper.class);
    BrandSettings applicationApkRelatedNamingProvider = scope.getInstance(BrandSettings.class);
    // Arguments follow the constructor's order: application, notification helper, brand settings.
    return new TipsAndFeedbackNotificationUtil(application, backgroundNotificationService, applicationApkRelatedNamingProvider);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * False here means the factory does not declare the class a singleton.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
