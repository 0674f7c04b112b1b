package injection

import android.app.Activity
import app.di3.ScopeManager

/**
 * Looks up and injects objects that the DI framework does not create (views, components, states),
 * from the application scope or from the scope of a given activity.
 */
object ServiceLocator {

    @JvmStatic
    fun inject(instance: Any) = ScopeManager.injectIntoBaseScope(instance)

    @JvmStatic
    fun inject(instance: Any, activity: Activity) = ScopeManager.injectIntoActivityScope(instance, activity)

    @JvmStatic
    operator fun <T> get(clazz: Class<T>): T = ScopeManager.getFromBaseScope(clazz)

    inline fun <reified T> get(): T = get(T::class.java)

    @JvmStatic
    fun <T> get(clazz: Class<T>, activity: Activity): T = ScopeManager.getFromActivityScope(clazz, activity)

    @JvmStatic
    fun <T> getInstance(clazz: Class<T>): T = get(clazz)

    @JvmStatic
    fun <T> getInstance(clazz: Class<T>, activity: Activity): T = get(clazz, activity)

    @JvmStatic
    fun <T> getService(clazz: Class<T>): T = get(clazz)

    @JvmStatic
    fun <T> getForScope(clazz: Class<T>, activity: Activity): T = get(clazz, activity)
}
