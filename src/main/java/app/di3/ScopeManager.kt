/*
 * Keeps Toothpick scopes: a root scope named "Application" and one child scope for each activity
 * instance, named from the activity's class name and hash code. openActivityScope or
 * openHarmonisedActivityScope creates the child and installs, in order, the activity bindings, the
 * caller's modules and the provider's modules. Later getters and injections for that activity find
 * the scope again by its name, and closeActivityScope closes it. The activity scope must be opened
 * before those getters are used, because they only open the scope by name and install nothing.
 */
package app.di3

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.stepstone.base.HarmonisedActivityModule
import com.stepstone.base.SCActivityModule
import com.stepstone.base.common.activity.HarmonisedActivity
import app.resources.ModuleProvider
import app.log.Logger
import com.stepstone.base.util.scope.ActivityScope
import di.ProfileScope
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.KTP

object ScopeManager {

    @JvmStatic
    fun isActivityAlive(activity: Activity?): Boolean {
        // A null activity counts as not alive.
        return activity != null && !activity.isDestroyed
    }

    @JvmStatic
    fun closeActivityScope(activity: Activity) {
        Logger.instance.log("Closing scope for activity: %s", activity)
        KTP.closeScope(getActivityScopeName(activity))
    }

    private fun getActivityScopeName(activity: Activity): String {
        // Two instances of the same class get different names when their hash codes differ, so a
        // recreated activity does not find the old activity's scope.
        return "${activity::class.java.name}:${activity.hashCode()}"
    }

    @JvmStatic
    fun getBaseScope(): Scope = KTP.openScope("Application")

    @JvmStatic
    fun <T> getFromBaseScope(clazz: Class<T>): T = getFromScope(clazz, getBaseScope())

    @JvmStatic
    fun <T> getFromActivityScope(clazz: Class<T>, activity: Activity): T = getFromScope(clazz, KTP.openScope(getActivityScopeName(activity)))

    @JvmStatic
    fun <T> getNamedFromActivityScope(clazz: Class<T>, name: String, activity: Activity): T = getNamedFromScope(clazz, KTP.openScope(getActivityScopeName(activity)), name)

    @JvmStatic
    fun <T> getFromScope(clazz: Class<T>, scope: Scope): T = scope.getInstance(clazz)

    @JvmStatic
    fun <T> getNamedFromScope(clazz: Class<T>, scope: Scope, name: String): T = scope.getInstance(clazz, name)

    @JvmStatic
    fun injectIntoBaseScope(instance: Any) {
        getBaseScope().inject(instance)
    }

    @JvmStatic
    fun injectIntoActivityScope(instance: Any, activity: Activity) {
        KTP.openScope(getActivityScopeName(activity)).inject(instance)
    }

    /**
     * When non-null, installed after the activity module in both kinds of activity scope.
     */
    private var testModule: Module? = null

    /**
     * Installs module that depends on a specific Activity (or Activity context).
     * All bindings in this module will have access to an instance of that Activity, as well as to all modules that were installed prior to this one (going down the hierarchy).
     */
    private fun installActivityModules(activity: FragmentActivity, scope: Scope) {
        scope.apply {
            // Registers these scope annotations so that classes carrying them can be kept within
            // this activity scope.
            supportScopeAnnotation(ActivityScope::class.java)
            supportScopeAnnotation(FragmentScope::class.java)
            // the profile screens' navigators and adapters live as long as their activity
            supportScopeAnnotation(ProfileScope::class.java)
            installModules(
                SCActivityModule(activity)
            )

            testModule?.let {
                installTestModules(
                    it
                )
            }
        }
    }

    @JvmStatic
    fun openActivityScope(activity: FragmentActivity, modules: List<Module>): Scope {
        Logger.instance.log("Setting up a scope for activity: %s", activity)
        // The child scope hangs under the Application scope, so its bindings can fall back on
        // application-level ones.
        return getBaseScope().openSubScope(getActivityScopeName(activity)) {
            configureActivityScope(activity, modules, it)
        }
    }

    private fun configureActivityScope(activity: FragmentActivity, modules: List<Module>, scope: Scope) {
        // New modules installed from now on will have access to an instance of this Activity
        installActivityModules(activity, scope)
        scope.installModules(*modules.toTypedArray())
        // Provider modules are read from the base scope, so ModuleProvider must be bound there
        // before any activity scope opens.
        scope.installModules(*getFromBaseScope(ModuleProvider::class.java).getModules())
    }

    /**
     * Same steps as installActivityModules, but with HarmonisedActivityModule and with no
     * ProfileScope registration.
     */
    private fun installHarmonisedActivityModules(activity: Activity, scope: Scope) {
        scope.apply {
            supportScopeAnnotation(ActivityScope::class.java)
            supportScopeAnnotation(FragmentScope::class.java)
            installModules(
                HarmonisedActivityModule(activity)
            )
            testModule?.let {
                installTestModules(it)
            }
        }
    }

    @JvmStatic
    fun openHarmonisedActivityScope(activity: HarmonisedActivity, modules: List<Module>): Scope {
        Logger.instance.log("Setting up a scope for activity: %s", activity)
        return getBaseScope().openSubScope(getActivityScopeName(activity)) {
            configureHarmonisedActivityScope(activity, modules, it)
        }
    }

    private fun configureHarmonisedActivityScope(activity: Activity, modules: List<Module>, scope: Scope) {
        // New modules installed from now on will have access to an instance of this Activity
        installHarmonisedActivityModules(activity, scope)
        scope.installModules(*modules.toTypedArray())
        scope.installModules(*getFromBaseScope(ModuleProvider::class.java).getModules())
    }
}
