/*
 * Member injector for SCSerializedEventsHelper that assigns its tracking session manager and
 * UrlConfig fields directly. The static methods do the work, and SerializedEventsHelperFactory
 * calls them after constructing the helper.
 */
package tracking5;

import com.stepstone.base.core.tracking.SCTrackingSessionManager;
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper;

import javax.inject.Provider;

import config.UrlConfig;

public final class SerializedEventsHelperInjector {
  private final Provider<SCTrackingSessionManager> sessionManagerProvider;
  private final Provider<UrlConfig> trackingParamsProvider;

  public SerializedEventsHelperInjector(
      Provider<SCTrackingSessionManager> sessionManagerProvider,
      Provider<UrlConfig> trackingParamsProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.trackingParamsProvider = trackingParamsProvider;
  }

  /**
   * Plain field assignment with no null check, so a null argument leaves the field null.
   */
  public static void injectTrackingParamsProvider(SCSerializedEventsHelper instance, UrlConfig trackingParamsProvider) {
    instance.trackingParamsProvider = trackingParamsProvider;
  }

  public static void injectTrackingSessionManager(SCSerializedEventsHelper instance, SCTrackingSessionManager trackingSessionManager) {
    instance.trackingSessionManager = trackingSessionManager;
  }
}
