/*
 * Hilt entry point in the singleton component: through injectHiltApplication, that component fills
 * the injected members of the HiltApplication instance it is given.
 */
package injector;

import com.stepstone.installed.HiltApplication;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the singleton component injects {@link HiltApplication}.
 */
@OriginatingElement(
    topLevelClass = HiltApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface ApplicationInjector {
  void injectHiltApplication(HiltApplication hiltApplication);
}
