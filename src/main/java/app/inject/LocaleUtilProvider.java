/*
 * Provides SCLocaleUtil through a Dagger Factory by reading provideLocaleUtil from the component
 * on each request. The static method serves callers that hold a component but no factory.
 */
package app.inject;

import com.stepstone.base.util.SCLocaleUtil;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocaleUtilProvider implements Factory<SCLocaleUtil> {
  private final AppDependencies component;

  public LocaleUtilProvider(AppDependencies component) {
    this.component = component;
  }

  public static SCLocaleUtil provideSCLocaleUtil(AppDependencies component) {
    // The value passes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(component.provideLocaleUtil());
  }

  @Override
  public SCLocaleUtil get() {
    return provideSCLocaleUtil(component);
  }
}
