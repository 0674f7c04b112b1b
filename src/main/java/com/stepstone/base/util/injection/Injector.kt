package com.stepstone.base.util.injection

import android.app.Activity
import app.di3.ScopeManager
import toothpick.Toothpick

/**
 * Entry point for objects the DI framework does not create (states, views, tasks, events): injects
 * them from the application scope or from an activity's scope, and looks instances up there.
 */
object Injector {

    @JvmStatic
    fun inject(instance: Any) = ScopeManager.injectIntoBaseScope(instance)

    @JvmStatic
    fun injectApplicationScope(instance: Any) = ScopeManager.injectIntoBaseScope(instance)

    @JvmStatic
    fun inject(instance: Any, activity: Activity) = ScopeManager.injectIntoActivityScope(instance, activity)

    @JvmStatic
    fun injectWithActivity(instance: Any, activity: Activity) = ScopeManager.injectIntoActivityScope(instance, activity)

    /**
     * An activity scope can only be used while its activity lives; a destroyed or missing activity
     * has none.
     */
    @JvmStatic
    fun canInject(activity: Activity?): Boolean = ScopeManager.isActivityAlive(activity)

    @JvmStatic
    fun <T> get(clazz: Class<T>): T = ScopeManager.getFromBaseScope(clazz)

    @JvmStatic
    fun <T> getInstance(clazz: Class<T>): T = ScopeManager.getFromBaseScope(clazz)

    @JvmStatic
    fun <T> instance(clazz: Class<T>): T = ScopeManager.getFromBaseScope(clazz)

    @JvmStatic
    fun <T> getActivityInstance(clazz: Class<T>, activity: Activity): T = ScopeManager.getFromActivityScope(clazz, activity)

    /**
     * Closes the scope opened under this object, if any, so what it holds can be collected.
     */
    @JvmStatic
    fun release(instance: Any) = Toothpick.closeScope(instance)
}
