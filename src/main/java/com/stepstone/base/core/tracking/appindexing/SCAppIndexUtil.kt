/*
 * Records page views with Firebase App Indexing. recordViewStart first submits an Indexable with
 * the title and URL to the content index, then starts a view user action; recordViewEnd ends a
 * view action built from the given title and URI. Each Firebase call returns a task whose
 * completion listener only logs success or failure, so callers get no result and errors never
 * propagate. isFromGoogleSearch checks whether a referrer is an android-app URI naming the Google
 * Search app package.
 */
package com.stepstone.base.core.tracking.appindexing

import android.app.Application
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.firebase.appindexing.Action
import com.google.firebase.appindexing.AndroidAppUri
import com.google.firebase.appindexing.FirebaseAppIndex
import com.google.firebase.appindexing.FirebaseUserActions
import com.google.firebase.appindexing.Indexable
import com.google.firebase.appindexing.builders.Actions
import timber.log.Timber
import toothpick.InjectConstructor

@InjectConstructor
class SCAppIndexUtil(
    private val application: Application
) {
    private fun onViewEndComplete(title: String, task: Task<*>) {
        if (task.isSuccessful) {
            Timber.d("App Indexing API: Recorded page '%s' view end successfully.", title)
        } else {
            Timber.e(
                "App Indexing API: There was an error recording the page view for: %s",
                title
            )
        }
    }

    private fun buildViewAction(title: String, uri: String): Action =
        Actions.newView(title, uri)

    private fun updateContentIndex(title: String, uri: String) {
        val contentToIndex = Indexable.Builder()
            .setName(title)
            .setUrl(uri)
            .build()

        val task = FirebaseAppIndex.getInstance(application).update(contentToIndex)
        task.addOnCompleteListener { onContentUpdated(title, it) }
    }

    private fun onContentUpdated(title: String, task: Task<*>) {
        if (task.isSuccessful) {
            Timber.d("App Indexing API: updating '%s' ended successfully.", title)
        } else {
            // The exception can be null on a failed task, so its message is read with a safe call
            // and may log as null.
            val error = task.exception
            Timber.e(
                "App Indexing API: updating '%s' ended with error: %s ",
                title,
                error?.localizedMessage
            )
        }
    }

    private fun onViewStartComplete(title: String, task: Task<*>) {
        if (task.isSuccessful) {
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
        val task = FirebaseUserActions.getInstance(application).end(viewAction)
        task.addOnCompleteListener { onViewEndComplete(title, it) }
    }

    fun isFromGoogleSearch(referrerUri: Uri?) =
        referrerUri?.scheme == "android-app" &&
        AndroidAppUri.newAndroidAppUri(referrerUri).packageName == "com.google.android.googlequicksearchbox"

    fun recordViewStart(title: String, uri: Uri) {
        val viewAction = buildViewAction(title, uri.toString())
        // The index update and the view start are submitted one after the other without waiting,
        // so their completion logs may appear in either order.
        updateContentIndex(title, uri.toString())
        val task = FirebaseUserActions.getInstance(application).start(viewAction)
        task.addOnCompleteListener { onViewStartComplete(title, it) }
    }
}
