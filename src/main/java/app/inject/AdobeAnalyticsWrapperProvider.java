/*
 * Hands the component's AdobeAnalyticsApiWrapper to Dagger as a Factory. get() forwards to the
 * static method, which asks the component again on every call, so this class caches nothing.
 */
package app.inject;

import com.stepstone.base.core.tracking.wrapper.AdobeAnalyticsApiWrapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdobeAnalyticsWrapperProvider implements Factory<AdobeAnalyticsApiWrapper> {
  /**
   * Set once by the constructor with no null check. A null component only fails later, when get()
   * calls a method on it.
   */
  private final AppDependencies component;

  public AdobeAnalyticsWrapperProvider(AppDependencies component) {
    this.component = component;
  }

  public static AdobeAnalyticsApiWrapper provideAdobeAnalyticsApiWrapper(AppDependencies component) {
    // The component result is passed through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(component.provideAdobeAnalyticsApiWrapper());
  }

  @Override
  public AdobeAnalyticsApiWrapper get() {
    return provideAdobeAnalyticsApiWrapper(component);
  }
}
