/*
 * Builds an explicit intent that opens a page in SelriLiaActivity and carries the page url and
 * title as string extras; the class holds no state and is scoped as a singleton.
 */
package com.stepstone.installed.presentation

import android.content.Context
import android.content.Intent
import app.intents.WebPageNavigator
import com.stepstone.feature.listingscreen.presentation.selrilia.SelriLiaActivity
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCCompanyHubIntentFactoryImpl : WebPageNavigator {

    /**
     * Method creates Intent for opening [SelriLiaActivity] with given page url and page title
     */

    override fun createWebPageIntent(context: Context, pageUrl: String, pageTitle: String): Intent {
        return Intent(context, SelriLiaActivity::class.java).apply {
            // Both keys are always set, even for empty strings, and must match the keys the
            // activity reads.
            putExtra("url", pageUrl)
            putExtra("pageTitle", pageTitle)
        }
    }

}
