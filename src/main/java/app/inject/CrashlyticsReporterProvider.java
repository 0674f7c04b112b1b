/*
 * Wraps the component's provideCrashlyticsReporter in a Dagger Factory for SCCrashlyticsReporter.
 * The result passes the null check and is returned unchanged, and nothing is cached between get()
 * calls.
 */
package app.inject;

import com.stepstone.base.core.tracking.reporter.SCCrashlyticsReporter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CrashlyticsReporterProvider implements Factory<SCCrashlyticsReporter> {
  private final AppDependencies component;

  public CrashlyticsReporterProvider(AppDependencies component) {
    this.component = component;
  }

  public static SCCrashlyticsReporter provideSCCrashlyticsReporter(AppDependencies component) {
    return Preconditions.checkNotNullFromProvides(component.provideCrashlyticsReporter());
  }

  @Override
  public SCCrashlyticsReporter get() {
    return provideSCCrashlyticsReporter(component);
  }
}
