package app.inject;

import com.stepstone.feature.login.util.analytics.command.event.LoginEventFactory;
import di.InjectFactory;
import di.NullChecks;

/**
 * Every get() call re-queries the component; no instance is kept here.
 */
public final class LoginEventFactoryProvider implements InjectFactory<LoginEventFactory> {
  private final AppDependencies component;

  public LoginEventFactoryProvider(AppDependencies component) {
    this.component = component;
  }

  public static LoginEventFactory provideLoginEventFactory(AppDependencies component) {
    // The value is passed through NullChecks.checkNotNull before it is handed out.
    return NullChecks.checkNotNull(component.provideLoginEventFactory());
  }

  @Override
  public LoginEventFactory get() {
    return provideLoginEventFactory(component);
  }
}
