/*
 * Dagger factory that builds UploadConfig from FileUploadSettingsModule.provideFileUploadSettings
 * using Resources taken from a Provider; a null result from the module makes
 * checkNotNullFromProvides throw.
 */
package app.di2;

import android.content.res.Resources;

import javax.inject.Provider;

import talent.ui.UploadConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResourceBoundFactory implements Factory<UploadConfig> {
    private final FileUploadSettingsModule module;
    private final Provider<Resources> resourcesProvider;

    public ResourceBoundFactory(FileUploadSettingsModule module, Provider<Resources> resourcesProvider) {
        this.module = module;
        this.resourcesProvider = resourcesProvider;
    }

    public static UploadConfig provideBound(FileUploadSettingsModule module, Resources resources) {
        return Preconditions.checkNotNullFromProvides(module.provideFileUploadSettings(resources));
    }

    @Override
    public UploadConfig get() {
        // Resources are fetched from the provider on each call, and no UploadConfig is kept.
        return provideBound(module, resourcesProvider.get());
    }
}
