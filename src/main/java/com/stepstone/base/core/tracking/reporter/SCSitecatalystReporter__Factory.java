/*
 * Supplies the SCSitecatalystReporter singleton for Toothpick from six dependencies: the
 * Application, an SCSitecatalystApiWrapper, a UrlConfig, location and permission checkers, and an
 * SCGooglePlayInstallReferrerFetcher. Like the other reporter factories, it marks itself scoped
 * and singleton and redirects to the root scope. The reporter and its dependencies are therefore
 * resolved there once.
 */
package com.stepstone.base.core.tracking.reporter;

import android.app.Application;

import com.stepstone.base.core.common.os.SCLocationServicesChecker;
import com.stepstone.base.core.common.os.permissions.SCPermissionChecker;
import config.UrlConfig;
import com.stepstone.base.core.tracking.referrer.SCGooglePlayInstallReferrerFetcher;
import com.stepstone.base.core.tracking.wrapper.SCSitecatalystApiWrapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSitecatalystReporter__Factory implements Factory<SCSitecatalystReporter> {
  @Override public SCSitecatalystReporter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Lookups run in the constructor's parameter order. Because this code runs in the root scope,
    // a dependency bound only in a child scope cannot be found here.
    SCSitecatalystReporter scSitecatalystReporter = new SCSitecatalystReporter(targetScope.getInstance(Application.class),targetScope.getInstance(SCSitecatalystApiWrapper.class),targetScope.getInstance(UrlConfig.class),targetScope.getInstance(SCLocationServicesChecker.class),targetScope.getInstance(SCPermissionChecker.class),targetScope.getInstance(SCGooglePlayInstallReferrerFetcher.class));
    return scSitecatalystReporter;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }
}
