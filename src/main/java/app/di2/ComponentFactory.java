/*
 * Dagger factory that builds ServiceSettings by calling AppSettingsModule.provideSettings with a
 * Context, a SystemInfoProvider, a LabelSource and a DebugSettingsRepository. get() pulls each
 * dependency from its Provider and passes them to the static provideComponent, which rejects a
 * null result from the module.
 */
package app.di2;

import android.content.Context;

import javax.inject.Provider;

import app.config.ServiceSettings;
import app.facade.SystemInfoProvider;
import app.model.DebugSettingsRepository;
import app.model.LabelSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() call resolves the four providers again and calls the module again, so nothing is
 * cached in this class.
 */
public final class ComponentFactory implements Factory<ServiceSettings> {
    private final AppSettingsModule module;
    private final Provider<Context> contextProvider;
    private final Provider<SystemInfoProvider> searchProvider;
    private final Provider<LabelSource> resultProvider;
    private final Provider<DebugSettingsRepository> recentProvider;

    public ComponentFactory(AppSettingsModule module,
                            Provider<Context> contextProvider,
                            Provider<SystemInfoProvider> searchProvider,
                            Provider<LabelSource> resultProvider,
                            Provider<DebugSettingsRepository> recentProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.searchProvider = searchProvider;
        this.resultProvider = resultProvider;
        this.recentProvider = recentProvider;
    }

    /**
     * Usable without a factory instance when the dependencies are already at hand;
     * checkNotNullFromProvides throws a NullPointerException if provideSettings returns null.
     */
    public static ServiceSettings provideComponent(AppSettingsModule module,
                                                 Context context,
                                                 SystemInfoProvider searchProvider,
                                                 LabelSource resultProvider,
                                                 DebugSettingsRepository recentProvider) {
        return Preconditions.checkNotNullFromProvides(module.provideSettings(context, searchProvider, resultProvider, recentProvider));
    }

    @Override
    public ServiceSettings get() {
        // Providers are resolved left to right in parameter order (context, searchProvider,
        // resultProvider, recentProvider) before the module is called.
        return provideComponent(module, contextProvider.get(), searchProvider.get(), resultProvider.get(), recentProvider.get());
    }
}
