/*
 * Shows Snackbars on the injected activity one at a time. Every show path resolves the text,
 * builds the Snackbar in createSnackbar (which picks the container and applies colours and
 * callbacks), and passes it to enqueueSnackbar. snackbarLinkedHashMap acts as the queue, keyed by
 * message string in insertion order. A Snackbar is shown at once only when the queue is empty.
 * Each dismissal removes the oldest entry and shows the next, so all calls on one instance share
 * this map.
 */
package com.stepstone.base.util.message

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import appcompat.R
import app.di3.FragmentScope
import app.log.Logger
import app.resources.ColorResources
import app.ui.getThemeColor
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@FragmentScope
@InjectConstructor
open class SCNotificationUtil(private val activity: Activity) : MessageSink {

    /**
     * Insertion-ordered queue of Snackbars, where the first key is the one on screen or about to
     * be shown.
     */
    @Suppress("MagicNumber")
    protected val snackbarLinkedHashMap = LinkedHashMap<String, Snackbar>()

    /**
     * Id 0 sends the Snackbar to the root layout.
     */
    override fun show(message: SCMessage) = showMessage(message, 0)

    fun showMessage(
        message: SCMessage,
        @IdRes coordinatorLayoutId: Int
    ) {
        showSnackbar(
            message = message,
            coordinatorLayoutId = coordinatorLayoutId
        )
    }

    open fun showSnackbar(
        message: SCMessage,
        callback: Snackbar.Callback? = null,
        @IdRes coordinatorLayoutId: Int = 0,
        @ColorRes backgroundColor: Int = -1
    ): Snackbar {
        // The queue key is the data-class toString of message, so the same resource with a
        // different duration becomes a separate entry.
        val messageText = activity.getString(message.messageResId)
        val snackbar = createSnackbar(
            messageText, coordinatorLayoutId = coordinatorLayoutId,
            duration = message.duration,
            backgroundColor = backgroundColor,
            callback = callback
        )
        enqueueSnackbar(message.toString(), snackbar)
        return snackbar
    }

    fun showSnackbar(
        message: CharSequence,
        duration: Int,
        callback: Snackbar.Callback? = null,
        @IdRes coordinatorLayoutId: Int = 0,
        @ColorRes backgroundColor: Int = -1
    ): Snackbar {
        val snackbar = createSnackbar(
            message, coordinatorLayoutId = coordinatorLayoutId,
            duration = duration,
            backgroundColor = backgroundColor,
            callback = callback
        )
        enqueueSnackbar(message.toString(), snackbar)
        return snackbar
    }

    fun showSnackbarWithAction(
        message: SCMessage,
        @StringRes action: Int,
        @IdRes coordinatorLayoutId: Int = 0,
        onActionListener: View.OnClickListener? = null,
        callback: BaseTransientBottomBar.BaseCallback<Snackbar>? = null,
        anchor: View? = null
    ): Snackbar {
        val messageText = activity.getString(message.messageResId)
        val snackbar = createSnackbar(
            messageText, coordinatorLayoutId = coordinatorLayoutId,
            duration = message.duration,
            backgroundColor = -1
        )
        // The caller's callback is added before enqueueSnackbar adds the queue-advancing one.
        snackbar.addCallback(callback)
        snackbar.setAction(action, onActionListener)
        // The action text uses the theme's colorPrimary.
        snackbar.setActionTextColor(activity.getThemeColor(R.attr.colorPrimary))
        if (anchor != null) {
            snackbar.setAnchorView(anchor)
        }
        // Unlike showSnackbar, this path keys the queue by the resolved text, so two messages with
        // equal text share one entry.
        val currentMessage = activity.getString(message.messageResId)
        enqueueSnackbar(currentMessage, snackbar)
        return snackbar
    }

    private fun createSnackbar(
        message: CharSequence,
        @IdRes coordinatorLayoutId: Int,
        duration: Int,
        @ColorRes backgroundColor: Int,
        callback: Snackbar.Callback? = null
    ): Snackbar {
        return Snackbar.make(
            getSnackbarContainer(coordinatorLayoutId),
            message,
            duration
        ).apply {
            setTextColor(activity.resources.getColor(ColorResources.sc_snackbar_text_color, activity.theme))
            // A value of -1 means no tint; any other value is a colour resource resolved against
            // the activity.
            if (backgroundColor != -1) setBackgroundTint(
                ContextCompat.getColor(
                    activity,
                    backgroundColor
                )
            )
            addCallback(callback)
        }
    }

    private fun getSnackbarContainer(@IdRes coordinatorLayoutId: Int): View {
        // An id of 0, or an id with no matching view, falls back to the root layout.
        return if (coordinatorLayoutId != 0) {
            // Use the given coordinator layout as the Snackbar container.
            activity.findViewById<View>(coordinatorLayoutId) ?: getRootLayout()
        } else {
            getRootLayout()
        }
    }

    // First child of the activity's content view.
    private fun getRootLayout(): View = (activity.findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)

    private fun enqueueSnackbar(currentMessage: String, snackbar: Snackbar) {
        // Only an empty queue shows the Snackbar immediately; otherwise it waits until the ones
        // ahead are dismissed. For example, with A on screen, B is enqueued and waits, and A's
        // dismissal shows B.
        if (snackbarLinkedHashMap.isEmpty()) {
            Logger.instance.log("Empty queue - showing Snackbar: %s with message: %s", snackbar, currentMessage)
            snackbar.show()
        } else {
            Logger.instance.log(
                "Non-empty queue - delayed showing Snackbar: %s with message: %s",
                snackbar,
                currentMessage
            )
        }
        // A key already in the map keeps its place in the order and has its Snackbar replaced.
        snackbarLinkedHashMap[currentMessage] = snackbar
        snackbar.addCallback(object : Snackbar.Callback() {
            override fun onDismissed(transientBottomBar: Snackbar, event: Int) {
                super.onDismissed(transientBottomBar, event)
                // Nothing advances once the activity is finishing or destroyed, so queued
                // Snackbars are not shown on a window that is going away.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    val keysIterator: MutableIterator<String> = snackbarLinkedHashMap.keys.iterator()
                    if (!keysIterator.hasNext()) {
                        Logger.instance.log("No more Snackbars to show")
                        return
                    }
                    // The oldest entry is removed whichever Snackbar was dismissed. The !! holds
                    // because the key comes from the map's own iterator.
                    val messageKey: String = keysIterator.next()
                    val snackbar: Snackbar = snackbarLinkedHashMap.remove(messageKey)!!
                    if (snackbarLinkedHashMap.isEmpty()) {
                        Logger.instance.log("Removed last Snackbar: %s", snackbar)
                        return
                    }
                    // After the removal, the new oldest entry is shown, and its own dismissal
                    // callback repeats this step.
                    val nextSnackbar: Snackbar? = snackbarLinkedHashMap.values.iterator().next()
                    nextSnackbar?.let {
                        Logger.instance.log("Showing next Snackbar: %s", nextSnackbar)
                        nextSnackbar.show()
                    }
                }
            }
        })
    }

    companion object
}
