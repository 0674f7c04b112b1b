package app.inject;

import com.stepstone.base.core.common.os.LocationAvailability;
import di.InjectFactory;
import di.NullChecks;

/**
 * Every get() call delegates to the component; this class stores only the component.
 */
public final class LocationAvailabilityProvider implements InjectFactory<LocationAvailability> {
  private final AppDependencies component;

  public LocationAvailabilityProvider(AppDependencies component) {
    this.component = component;
  }

  public static LocationAvailability provideLocationAvailability(AppDependencies component) {
    // The value is passed through NullChecks.checkNotNull before it is returned.
    return NullChecks.checkNotNull(component.provideLocationAvailability());
  }

  @Override
  public LocationAvailability get() {
    return provideLocationAvailability(component);
  }
}
