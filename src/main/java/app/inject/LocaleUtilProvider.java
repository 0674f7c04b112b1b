package app.inject;

import com.stepstone.base.util.SCLocaleUtil;
import di.InjectFactory;
import di.NullChecks;

/**
 * Every get() call delegates to the component; nothing is cached.
 */
public final class LocaleUtilProvider implements InjectFactory<SCLocaleUtil> {
  private final AppDependencies component;

  public LocaleUtilProvider(AppDependencies component) {
    this.component = component;
  }

  public static SCLocaleUtil provideSCLocaleUtil(AppDependencies component) {
    // The value passes through NullChecks.checkNotNull before it is returned.
    return NullChecks.checkNotNull(component.provideLocaleUtil());
  }

  @Override
  public SCLocaleUtil get() {
    return provideSCLocaleUtil(component);
  }
}
