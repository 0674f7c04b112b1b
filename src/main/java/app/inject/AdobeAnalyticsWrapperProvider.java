package app.inject;

import com.stepstone.base.core.tracking.wrapper.AdobeAnalyticsApiWrapper;
import di.InjectFactory;
import di.NullChecks;

/**
 * Every get() call asks the component again; this class keeps no cached instance.
 */
public final class AdobeAnalyticsWrapperProvider implements InjectFactory<AdobeAnalyticsApiWrapper> {
  private final AppDependencies component;

  public AdobeAnalyticsWrapperProvider(AppDependencies component) {
    this.component = component;
  }

  public static AdobeAnalyticsApiWrapper provideAdobeAnalyticsApiWrapper(AppDependencies component) {
    // The component result is passed through NullChecks.checkNotNull before it is returned.
    return NullChecks.checkNotNull(component.provideAdobeAnalyticsApiWrapper());
  }

  @Override
  public AdobeAnalyticsApiWrapper get() {
    return provideAdobeAnalyticsApiWrapper(component);
  }
}
