package views

import android.app.Activity
import android.view.View
import androidx.annotation.IdRes

/**
 * Looks the view up on first access, so it can be declared before setContentView runs.
 */
fun <T : View> Activity.findViewLazy(@IdRes id: Int) = lazy { findViewById<T>(id)!! }
