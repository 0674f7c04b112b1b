/*
 * Delivers the component's LoginEventFactory to Dagger. get() calls the static
 * provideLoginEventFactory with the stored component, so every request goes back to the component
 * and no instance is held here.
 */
package app.inject;

import com.stepstone.feature.login.util.analytics.command.event.LoginEventFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginEventFactoryProvider implements Factory<LoginEventFactory> {
  private final AppDependencies component;

  public LoginEventFactoryProvider(AppDependencies component) {
    this.component = component;
  }

  public static LoginEventFactory provideLoginEventFactory(AppDependencies component) {
    // The value is passed through Preconditions.checkNotNullFromProvides before it is handed out.
    return Preconditions.checkNotNullFromProvides(component.provideLoginEventFactory());
  }

  @Override
  public LoginEventFactory get() {
    return provideLoginEventFactory(component);
  }
}
