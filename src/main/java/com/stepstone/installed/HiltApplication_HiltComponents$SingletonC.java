/*
 * Declares the application-wide Hilt singleton component as an abstract type. @Singleton sets the
 * lifetime of its scoped bindings, and the extended interfaces list what can be retrieved from it,
 * including the application injector, the bridge manager provider and the entry points Hilt's own
 * managers use.
 */
package com.stepstone.installed;

import app.webbridge.BridgeManagerProvider;

import com.stepstone.installed.di.HiltAdapterModule;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import injector.ApplicationInjector;

@Singleton
public abstract class HiltApplication_HiltComponents$SingletonC implements
        BridgeManagerProvider,
        ApplicationInjector,
        HiltAdapterModule.HiltComponent,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        SingletonComponent,
        GeneratedComponent {
}
