package app.inject;

import com.stepstone.base.core.tracking.reporter.SCCrashlyticsReporter;
import di.InjectFactory;
import di.NullChecks;

/**
 * The static form and get() return the same component value, with no extra state.
 */
public final class CrashlyticsReporterProvider implements InjectFactory<SCCrashlyticsReporter> {
  private final AppDependencies component;

  public CrashlyticsReporterProvider(AppDependencies component) {
    this.component = component;
  }

  public static SCCrashlyticsReporter provideSCCrashlyticsReporter(AppDependencies component) {
    // The component method is provideCrashlyticsReporter, while this method is named
    // provideSCCrashlyticsReporter.
    return NullChecks.checkNotNull(component.provideCrashlyticsReporter());
  }

  @Override
  public SCCrashlyticsReporter get() {
    return provideSCCrashlyticsReporter(component);
  }
}
