/*
 * Builds fragments for the fragment manager. Classes marked with the constructor-injection
 * annotation are resolved from the dependency scope of the activity given at construction. Every
 * other class falls back to the platform's default no-argument constructor path, with a warning
 * logged.
 */
package fragment.factory

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.di3.ScopeManager
import app.log.Logger
import toothpick.InjectConstructor

class InjectingFragmentFactory(private val activity: Activity) : FragmentFactory() {
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        // Load the class for the given name
        val clazz: Class<out Fragment> = FragmentFactory.loadFragmentClass(classLoader, className)

        // Check if the fragment class is injectable (has @InjectConstructor annotation)
        if (!isInjectable(clazz)) {
            return instantiateDefault(classLoader, className)
        }


        return try {
            // Resolution is tied to the activity passed to this factory, so each activity needs
            // its own factory instance. Any failure is logged and rethrown wrapped, so creation
            // fails instead of falling back to the default constructor.
            ScopeManager.getFromActivityScope(clazz, activity)
        } catch (e: Exception) {
            Logger.error(e, "Couldn't create a Fragment for class '$className'")
            throw RuntimeException(e)
        }
    }

    private fun isInjectable(clazz: Class<out Fragment>): Boolean {
        return clazz.isAnnotationPresent(InjectConstructor::class.java)
    }

    private fun instantiateDefault(classLoader: ClassLoader, className: String): Fragment {
        Logger.warn("No registered fragment found for class: $className. Using default constructor")
        return super.instantiate(classLoader, className)
    }
}
