package app.inject;

import com.stepstone.base.util.analytics.command.pageview.factory.SCPageViewFactory;
import di.InjectFactory;
import di.NullChecks;

/**
 * The static form and get() share one path through the component.
 */
public final class PageViewFactoryProvider implements InjectFactory<SCPageViewFactory> {
  private final AppDependencies component;

  public PageViewFactoryProvider(AppDependencies component) {
    this.component = component;
  }

  public static SCPageViewFactory provideSCPageViewFactory(AppDependencies component) {
    // The value is passed through NullChecks.checkNotNull before it is handed out.
    return NullChecks.checkNotNull(component.providePageViewFactory());
  }

  @Override
  public SCPageViewFactory get() {
    return provideSCPageViewFactory(component);
  }
}
