// Stand-in for smoothie's SmoothieApplicationModule (toothpick.smoothie, not served by a registry): binds the Application
// and the framework objects that the app's classes take from the application scope.
package toothpick.smoothie.module

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.view.WindowManager
import toothpick.config.Module

open class SmoothieApplicationModule(application: Application) : Module() {

    init {
        bind(Application::class.java).toInstance(application)
        bind(Context::class.java).toInstance(application)
        bind(Resources::class.java).toInstance(application.resources)
        bind(WindowManager::class.java).toInstance(application.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
    }
}
