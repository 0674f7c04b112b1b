/*
 * Chooses the favourite action that a single-offer notification shows and builds its
 * PendingIntent. create maps the save flag to SAVE or REMOVE. Each constant carries its icon and
 * title resource ids and its own createActionIntent, which hands the alert id, listing server id
 * and optional transfer object to the matching FavouriteIntentFactory method.
 */
package actions

import android.content.Context
import android.app.PendingIntent
import app.resources.DrawableResources
import app.resources.StringIds
import com.stepstone.base.util.fcm.singleoffer.SCUpdateFavouriteFromNotificationBroadcastReceiver.FavouriteIntentFactory
import notification.NotificationTransferObject

/**
 * The action button of a single-offer push: save the listing, or, once it is saved, remove it again.
 */
object NotificationActionFactory {

    /**
     * true yields SAVE, with the outline heart icon; false yields REMOVE, with the filled heart
     * icon.
     */
    fun create(save: Boolean) = if (save) NotificationActionType.SAVE else NotificationActionType.REMOVE

    /**
     * actionIcon is a drawable id and actionTitle a string id, both read from the app's resource
     * holders.
     */
    enum class NotificationActionType(val actionIcon: Int, val actionTitle: Int) {
        SAVE(DrawableResources.ic_heart_outline_24dp, StringIds.sc_content_description_star_save_offer) {
            override fun createActionIntent(context: Context, alertId: String, listingServerId: String, notificationTransferObject: NotificationTransferObject?): PendingIntent =
                FavouriteIntentFactory.createSaveFavouriteIntent(context, alertId, listingServerId, notificationTransferObject)
        },
        REMOVE(DrawableResources.ic_heart_filled_24dp, StringIds.sc_content_description_star_remove_offer) {
            override fun createActionIntent(context: Context, alertId: String, listingServerId: String, notificationTransferObject: NotificationTransferObject?): PendingIntent =
                FavouriteIntentFactory.createRemoveFavouriteIntent(context, alertId, listingServerId, notificationTransferObject)
        };

        /**
         * Every constant must override this, so a new constant needs its own intent builder; a
         * null transfer object is passed on as it is.
         */
        abstract fun createActionIntent(context: Context, alertId: String, listingServerId: String, notificationTransferObject: NotificationTransferObject?): PendingIntent
    }
}
