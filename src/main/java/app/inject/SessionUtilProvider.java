package app.inject;

import com.stepstone.base.util.SCSessionUtil;
import di.InjectFactory;
import di.NullChecks;

/**
 * Every get() call delegates to the component; nothing is cached.
 */
public final class SessionUtilProvider implements InjectFactory<SCSessionUtil> {
  private final AppDependencies component;

  public SessionUtilProvider(AppDependencies component) {
    this.component = component;
  }

  public static SCSessionUtil provideSCSessionUtil(AppDependencies component) {
    // The value passes through NullChecks.checkNotNull before it is returned.
    return NullChecks.checkNotNull(component.provideSessionUtil());
  }

  @Override
  public SCSessionUtil get() {
    return provideSCSessionUtil(component);
  }
}
