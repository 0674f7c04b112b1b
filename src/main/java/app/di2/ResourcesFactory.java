/*
 * Dagger factory that obtains Resources by passing a Context from its Provider to
 * ContextResourcesProvider.getResources, and throws if that call returns null.
 */
package app.di2;

import android.content.Context;
import android.content.res.Resources;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResourcesFactory implements Factory<Resources> {
    private final ContextResourcesProvider module;
    private final Provider<Context> contextProvider;

    public ResourcesFactory(ContextResourcesProvider module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static Resources provideResources(ContextResourcesProvider module, Context context) {
        return Preconditions.checkNotNullFromProvides(module.getResources(context));
    }

    @Override
    public Resources get() {
        // The context is fetched fresh on every get(); no Resources instance is stored here.
        return provideResources(module, contextProvider.get());
    }
}
