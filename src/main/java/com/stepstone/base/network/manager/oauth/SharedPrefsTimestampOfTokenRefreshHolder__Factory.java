/*
 * Creates the singleton SharedPrefsTimestampOfTokenRefreshHolder for Toothpick, passing it a
 * preferences storage and a date provider.
 */
package com.stepstone.base.network.manager.oauth;

import com.stepstone.base.core.common.os.SCDateProvider;

import app.data.repository.PreferencesStorage;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public final class SharedPrefsTimestampOfTokenRefreshHolder__Factory implements Factory<com.stepstone.base.network.manager.oauth.SharedPrefsTimestampOfTokenRefreshHolder> {
    @Override
    @SuppressWarnings("unchecked")
    public com.stepstone.base.network.manager.oauth.SharedPrefsTimestampOfTokenRefreshHolder createInstance(Scope scope) {
        Scope toothpickParentScope = getTargetScope(scope);
        PreferencesStorage preferencesStorage = (PreferencesStorage) toothpickParentScope.getInstance(PreferencesStorage.class);
        SCDateProvider scDateProvider = (SCDateProvider) toothpickParentScope.getInstance(SCDateProvider.class);
        return new com.stepstone.base.network.manager.oauth.SharedPrefsTimestampOfTokenRefreshHolder(preferencesStorage, scDateProvider);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // Resolution is redirected to the root scope, so the holder and its dependencies are bound
        // there whichever scope requests it. Child-scope bindings of PreferencesStorage or
        // SCDateProvider are therefore not used.
        return scope.getRootScope();
    }

    @Override
    public boolean hasReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    // This flag being true, together with the root target scope, makes Toothpick keep one instance
    // in the root scope and hand it to every later request.
    @Override
    public boolean hasScopeAnnotation() {
        return true;
    }

    @Override
    public boolean hasSingletonAnnotation() {
        return true;
    }
}
