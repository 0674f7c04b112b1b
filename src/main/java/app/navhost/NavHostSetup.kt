package app.navhost

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * One NavHostFragment a bottom-navigation tab: the graph at position i belongs to the menu item at position i. Only the
 * selected tab's host is attached; the others keep their back stacks while detached.
 */
object NavHostSetup {

    /**
     * Returns the NavController of the selected tab, updated on each tab change. [args] are the start destination's
     * arguments of every graph; a deep link in [intent] that a graph handles selects that graph's tab.
     */
    fun setupWithNavController(
        bottomNavView: BottomNavigationView,
        navGraphIds: List<Int>,
        supportFragmentManager: FragmentManager,
        navHostId: Int,
        intent: Intent,
        args: Bundle,
        onTabSelected: () -> Unit,
    ): LiveData<NavController> {
        val selectedNavController = MutableLiveData<NavController>()
        val hosts = LinkedHashMap<Int, NavHostFragment>()
        navGraphIds.forEachIndexed { index, graphId ->
            hosts[bottomNavView.menu.getItem(index).itemId] = obtainNavHost(supportFragmentManager, "bottomNavigation#$index", graphId, navHostId, args)
        }
        if (bottomNavView.selectedItemId !in hosts) hosts.keys.firstOrNull()?.let { bottomNavView.selectedItemId = it }
        showOnly(supportFragmentManager, hosts, bottomNavView.selectedItemId)
        hosts[bottomNavView.selectedItemId]?.let { selectedNavController.value = it.navController }

        bottomNavView.setOnItemSelectedListener { item ->
            val host = hosts[item.itemId]
            if (host == null || supportFragmentManager.isStateSaved) {
                false
            } else {
                showOnly(supportFragmentManager, hosts, item.itemId)
                selectedNavController.value = host.navController
                onTabSelected()
                true
            }
        }
        // A second tap on the selected tab returns that tab to its start destination.
        bottomNavView.setOnItemReselectedListener { item ->
            hosts[item.itemId]?.navController?.let { it.popBackStack(it.graph.startDestinationId, false) }
        }
        hosts.entries.firstOrNull { it.value.navController.handleDeepLink(intent) }?.let { entry ->
            if (bottomNavView.selectedItemId != entry.key) bottomNavView.selectedItemId = entry.key
        }
        return selectedNavController
    }

    private fun obtainNavHost(fragmentManager: FragmentManager, tag: String, graphId: Int, containerId: Int, args: Bundle): NavHostFragment {
        (fragmentManager.findFragmentByTag(tag) as NavHostFragment?)?.let { return it }
        val host = NavHostFragment.create(graphId, args)
        fragmentManager.beginTransaction().add(containerId, host, tag).commitNow()
        return host
    }

    private fun showOnly(fragmentManager: FragmentManager, hosts: Map<Int, NavHostFragment>, selectedItemId: Int) {
        val transaction = fragmentManager.beginTransaction()
        hosts.forEach { (itemId, host) ->
            if (itemId == selectedItemId) {
                transaction.attach(host).setPrimaryNavigationFragment(host)
            } else {
                transaction.detach(host)
            }
        }
        transaction.setReorderingAllowed(true).commitNow()
    }
}
