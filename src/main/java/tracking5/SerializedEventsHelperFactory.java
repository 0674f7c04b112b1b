/*
 * Dagger factory that builds an SCSerializedEventsHelper from the application. It then fills the
 * helper's tracking session manager and UrlConfig fields through SerializedEventsHelperInjector.
 */
package tracking5;

import android.app.Application;

import com.stepstone.base.core.tracking.SCTrackingSessionManager;
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper;

import javax.inject.Provider;

import config.UrlConfig;
import dagger.internal.Factory;

public final class SerializedEventsHelperFactory implements Factory {
  /**
   * The three providers are only resolved when get() runs, not at construction.
   */
  private final Provider<Application> applicationProvider;
  private final Provider<SCTrackingSessionManager> sessionManagerProvider;
  private final Provider<UrlConfig> trackingParamsProvider;

  public SerializedEventsHelperFactory(
      Provider<Application> applicationProvider,
      Provider<SCTrackingSessionManager> sessionManagerProvider,
      Provider<UrlConfig> trackingParamsProvider) {
    this.applicationProvider = applicationProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.trackingParamsProvider = trackingParamsProvider;
  }

  public static SCSerializedEventsHelper provideSerializedEventsHelper(Application base) {
    return new SCSerializedEventsHelper(base);
  }

  @Override
  public SCSerializedEventsHelper get() {
    // Each call asks every provider again and returns a new instance. The helper is constructed
    // first because the injector writes fields on an existing object.
    SCSerializedEventsHelper instance = provideSerializedEventsHelper(applicationProvider.get());
    SerializedEventsHelperInjector.injectTrackingSessionManager(instance, sessionManagerProvider.get());
    SerializedEventsHelperInjector.injectTrackingParamsProvider(instance, trackingParamsProvider.get());
    return instance;
  }
}
