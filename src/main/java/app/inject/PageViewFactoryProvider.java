/*
 * Feeds the component's SCPageViewFactory into Dagger as a Factory. get() calls
 * provideSCPageViewFactory with the component stored by the constructor, so the component, not
 * this class, decides whether an instance is reused.
 */
package app.inject;

import com.stepstone.base.util.analytics.command.pageview.factory.SCPageViewFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PageViewFactoryProvider implements Factory<SCPageViewFactory> {
  private final AppDependencies component;

  public PageViewFactoryProvider(AppDependencies component) {
    this.component = component;
  }

  public static SCPageViewFactory provideSCPageViewFactory(AppDependencies component) {
    // The value is passed through Preconditions.checkNotNullFromProvides before it is handed out.
    return Preconditions.checkNotNullFromProvides(component.providePageViewFactory());
  }

  @Override
  public SCPageViewFactory get() {
    return provideSCPageViewFactory(component);
  }
}
