package com.stepstone.base.feature.bottomnavigation.extension

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import app.navhost.NavHostSetup
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * One nav host a tab, as [NavHostSetup.setupWithNavController] sets them up, with nothing to do
 * when a tab is selected; returns the selected tab's NavController.
 */
fun BottomNavigationView.setupNavigationTabs(
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    navHostId: Int,
    intent: Intent,
    args: Bundle
): LiveData<NavController> =
    NavHostSetup.setupWithNavController(this, navGraphIds, fragmentManager, navHostId, intent, args) {}
