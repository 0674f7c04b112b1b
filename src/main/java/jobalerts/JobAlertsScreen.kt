package jobalerts

import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.findFragment
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationTab

/**
 * The job alerts screen as one composable, shown by JobAlertsRouter: it hosts the alerts
 * tab's own fragment in a container, as a child of the fragment that shows this composable.
 */
@Composable
fun JobAlertsScreen() {
    val hostView = LocalView.current
    val containerId = remember { View.generateViewId() }
    AndroidView(
        modifier = Modifier.fillMaxSize(),
        factory = { context -> FragmentContainerView(context).apply { id = containerId } },
        update = {
            val fragmentManager = hostView.findFragment<Fragment>().childFragmentManager
            // Added once; a recomposition finds the fragment already in its container.
            if (fragmentManager.findFragmentById(containerId) == null) {
                fragmentManager.beginTransaction()
                    .replace(containerId, BottomNavigationTab.ALERTS.createFragment(null))
                    .commitNow()
            }
        }
    )
}
