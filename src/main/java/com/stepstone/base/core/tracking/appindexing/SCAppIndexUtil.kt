package com.stepstone.base.core.tracking.appindexing

import a8.c_2
import a8.d_2
import a8.h_2
import a8.i_2
import android.app.Application
import android.net.Uri
import k7.l_2
import timber.log.Timber
import toothpick.InjectConstructor

@InjectConstructor
class SCAppIndexUtil(
    private val application: Application
) {
    /**
     * Completion listeners only log; failures are not retried or surfaced.
     */
    private fun onViewEndComplete(title: String, task: l_2<*>) {
        if (task.q()) {
            Timber.d("App Indexing API: Recorded page '%s' view end successfully.", title)
        } else {
            Timber.e(
                "App Indexing API: There was an error recording the page view for: %s",
                title
            )
        }
    }

    private fun buildViewAction(title: String, uri: String): a8.a_2 =
        b8.a_2.a(title, uri)

    private fun updateContentIndex(title: String, uri: String) {
        val contentToIndex = i_2.a_2()
            .c(title)
            .d(uri)
            .a()

        val task = d_2.a(application).b(contentToIndex)
        task.c { onContentUpdated(title, it) }
    }

    private fun onContentUpdated(title: String, task: l_2<*>) {
        if (task.q()) {
            Timber.d("App Indexing API: updating '%s' ended successfully.", title)
        } else {
            val error = task.l()
            Timber.e(
                "App Indexing API: updating '%s' ended with error: %s ",
                title,
                error?.localizedMessage
            )
        }
    }

    private fun onViewStartComplete(title: String, task: l_2<*>) {
        if (task.q()) {
            Timber.d("App Indexing API: Recorded page '%s' view successfully.", title)
        } else {
            Timber.e(
                "App Indexing API: There was an error recording the page view for: %s",
                title
            )
        }
    }

    fun recordViewEnd(title: String, uri: Uri) {
        val viewAction = buildViewAction(title, uri.toString())
        val task = h_2.b(application).a(viewAction)
        task.c { onViewEndComplete(title, it) }
    }

    /**
     * True only for an android-app referrer whose package is the Google search app.
     */
    fun isFromGoogleSearch(referrerUri: Uri?) =
        referrerUri?.scheme == "android-app" &&
        c_2.b(referrerUri).a() == "com.google.android.googlequicksearchbox"

    /**
     * Updates the content index before starting the view action; both tasks run asynchronously and
     * report completion through the callbacks.
     */
    fun recordViewStart(title: String, uri: Uri) {
        val viewAction = buildViewAction(title, uri.toString())
        updateContentIndex(title, uri.toString())
        val task = h_2.b(application).c(viewAction)
        task.c { onViewStartComplete(title, it) }
    }
}
