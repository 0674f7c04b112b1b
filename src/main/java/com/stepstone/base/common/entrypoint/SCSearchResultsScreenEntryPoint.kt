/*
 * Defines the fixed set of ways the search-results screen can be entered. Each case maps to an
 * app-entry-source string, and the two alert cases also give a source name. Every case except
 * SearchWithCustomEntrySource is a singleton object whose Parcelable code writes one placeholder
 * int. When read back, it discards that int and returns the same object, so an entry point keeps
 * its identity through a parcel round trip and can still be matched with `is` or `===`.
 * SearchWithCustomEntrySource carries a caller-supplied string in the parcel instead.
 */
package com.stepstone.base.common.entrypoint

import android.os.Parcel
import android.os.Parcelable

/**
 * Because the class is sealed, a `when` expression over it can list every subtype below without an
 * else branch, and adding a case makes such exhaustive expressions fail to compile until they
 * handle it.
 */
sealed class SCSearchResultsScreenEntryPoint : SCScreenEntryPoint() {

    /**
     * Groups the alert entry points so callers can test for either of them with a single `is
     * Alerts` check.
     */
    sealed class Alerts : SCSearchResultsScreenEntryPoint() {

        /**
         * Re-declaring getSourceName as abstract forces each Alerts subtype to supply its own
         * source name instead of inheriting any implementation from SCScreenEntryPoint.
         */
        abstract override fun getSourceName(): String

        /**
         * Unlike MultiplePushNotification, this object does not override appEntrySource, so it
         * uses whatever SCScreenEntryPoint provides.
         */
        object AlertList : Alerts() {
            override fun getSourceName() = "MobileAppAlertManager"

            /**
             * Reading never builds a new instance: the singleton AlertList is returned, so
             * reference equality holds after unparcelling.
             */
            object AlertListCreator : Parcelable.Creator<AlertList> {
                /**
                 * Reads and drops the one int that writeToParcel writes. This read must stay
                 * paired with that write, since skipping it would leave the parcel position four
                 * bytes behind and shift anything read after this object from the same parcel.
                 */
                override fun createFromParcel(parcel: Parcel): AlertList {
                    //on purpose
                    parcel.readInt()
                    return AlertList
                }

                /**
                 * Returns an array of the requested size with every slot null, and a size of 0
                 * gives an empty array.
                 */
                override fun newArray(size: Int): Array<AlertList?> {
                    return arrayOfNulls(size)
                }

            }

            @JvmField
            val CREATOR: Parcelable.Creator<AlertList> = AlertListCreator


            /**
             * Zero declares that the parcelled form holds no file descriptors.
             */
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Writes the placeholder value 1 only so createFromParcel has an int to consume; the
             * value itself is never checked.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                //on purpose
                out.writeInt(1)
            }
        }

        /**
         * Second alert case, parcelled with the same single-int round trip as AlertList.
         */
        object MultiplePushNotification : Alerts() {
            override fun getSourceName() = "MobileAppNotificationMultiple"
            /**
             * Also overrides appEntrySource, which AlertList leaves to the base class.
             */
            override val appEntrySource = "mobile_notifications_multiple_jobs"

            object MultiplePushNotificationCreator : Parcelable.Creator<MultiplePushNotification> {
                override fun createFromParcel(parcel: Parcel): MultiplePushNotification {
                    //on purpose
                    parcel.readInt()
                    return MultiplePushNotification
                }

                override fun newArray(size: Int): Array<MultiplePushNotification?> {
                    return arrayOfNulls(size)
                }

            }

            @JvmField
            val CREATOR: Parcelable.Creator<MultiplePushNotification> = MultiplePushNotificationCreator


            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                //on purpose
                out.writeInt(1)
            }
        }
    }

    /**
     * Singleton with the same write-one-int, read-and-discard parcel handling as AlertList.
     */
    object AppIndexing : SCSearchResultsScreenEntryPoint() {
        override val appEntrySource = "google_app_indexing"

        object AppIndexingCreator : Parcelable.Creator<AppIndexing> {
            override fun createFromParcel(parcel: Parcel): AppIndexing {
                //on purpose
                parcel.readInt()
                return AppIndexing
            }

            override fun newArray(size: Int): Array<AppIndexing?> {
                return arrayOfNulls(size)
            }

        }

        @JvmField
        val CREATOR: Parcelable.Creator<AppIndexing> = AppIndexingCreator

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            //on purpose
            out.writeInt(1)
        }
    }

    /**
     * Singleton parcelled like AlertList, with its own app entry source.
     */
    object GoogleNowVoiceSearch : SCSearchResultsScreenEntryPoint() {
        override val appEntrySource = "google_now_search"

        object GoogleNowVoiceSearchCreator : Parcelable.Creator<GoogleNowVoiceSearch> {
            override fun createFromParcel(parcel: Parcel): GoogleNowVoiceSearch {
                //on purpose
                parcel.readInt()
                return GoogleNowVoiceSearch
            }

            override fun newArray(size: Int): Array<GoogleNowVoiceSearch?> {
                return arrayOfNulls(size)
            }

        }

        @JvmField
        val CREATOR: Parcelable.Creator<GoogleNowVoiceSearch> = GoogleNowVoiceSearchCreator

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            //on purpose
            out.writeInt(1)
        }
    }

    /**
     * Overrides neither appEntrySource nor getSourceName, so both come from SCScreenEntryPoint.
     */
    object PlainSearch : SCSearchResultsScreenEntryPoint() {
        object PlainSearchCreator : Parcelable.Creator<PlainSearch> {
            override fun createFromParcel(parcel: Parcel): PlainSearch {
                //on purpose
                parcel.readInt()
                return PlainSearch
            }

            override fun newArray(size: Int): Array<PlainSearch?> {
                return arrayOfNulls(size)
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PlainSearch> = PlainSearchCreator

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            //on purpose
            out.writeInt(1)
        }
    }

    /**
     * Singleton parcelled like AlertList.
     */
    object RecentSearchAppShortcut : SCSearchResultsScreenEntryPoint() {
        override val appEntrySource = "3dtouch_menu"

        object RecentSearchAppShortcutCreator : Parcelable.Creator<RecentSearchAppShortcut> {
            override fun createFromParcel(parcel: Parcel): RecentSearchAppShortcut {
                //on purpose
                parcel.readInt()
                return RecentSearchAppShortcut
            }

            override fun newArray(size: Int): Array<RecentSearchAppShortcut?> {
                return arrayOfNulls(size)
            }

        }

        @JvmField
        val CREATOR: Parcelable.Creator<RecentSearchAppShortcut> = RecentSearchAppShortcutCreator

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            //on purpose
            out.writeInt(1)
        }
    }

    /**
     * Singleton parcelled like AlertList.
     */
    object RecentSearchNotification : SCSearchResultsScreenEntryPoint() {
        override val appEntrySource = "mobile_notifications_retention-recentsearch"

        object RecentSearchNotificationCreator : Parcelable.Creator<RecentSearchNotification> {
            override fun createFromParcel(parcel: Parcel): RecentSearchNotification {
                //on purpose
                parcel.readInt()
                return RecentSearchNotification
            }

            override fun newArray(size: Int): Array<RecentSearchNotification?> {
                return arrayOfNulls(size)
            }

        }

        @JvmField
        val CREATOR: Parcelable.Creator<RecentSearchNotification> = RecentSearchNotificationCreator

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            //on purpose
            out.writeInt(1)
        }
    }

    /**
     * Singleton parcelled like AlertList.
     */
    object SearchAfterErrorFormIJM : SCSearchResultsScreenEntryPoint() {
        override val appEntrySource = "ijm_deeplink_applyform"

        object SearchAfterErrorFormIJMCreator : Parcelable.Creator<SearchAfterErrorFormIJM> {
            override fun createFromParcel(parcel: Parcel): SearchAfterErrorFormIJM {
                //on purpose
                parcel.readInt()
                return SearchAfterErrorFormIJM
            }

            override fun newArray(size: Int): Array<SearchAfterErrorFormIJM?> {
                return arrayOfNulls(size)
            }

        }

        @JvmField
        val CREATOR: Parcelable.Creator<SearchAfterErrorFormIJM> = SearchAfterErrorFormIJMCreator

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            //on purpose
            out.writeInt(1)
        }
    }

    /**
     * Singleton parcelled like AlertList.
     */
    object SearchAfterErrorFromOCA : SCSearchResultsScreenEntryPoint() {
        override val appEntrySource = "oca_deeplink_apply"

        object SearchAfterErrorFromOCACreator : Parcelable.Creator<SearchAfterErrorFromOCA> {
            override fun createFromParcel(parcel: Parcel): SearchAfterErrorFromOCA {
                //on purpose
                parcel.readInt()
                return SearchAfterErrorFromOCA
            }

            override fun newArray(size: Int): Array<SearchAfterErrorFromOCA?> {
                return arrayOfNulls(size)
            }

        }

        @JvmField
        val CREATOR: Parcelable.Creator<SearchAfterErrorFromOCA> = SearchAfterErrorFromOCACreator

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            //on purpose
            out.writeInt(1)
        }
    }

    /**
     * The only case that holds state: two instances are equal when their appEntrySource strings
     * match, whereas the objects above are equal only to themselves.
     */
    data class SearchWithCustomEntrySource(override val appEntrySource: String) : SCSearchResultsScreenEntryPoint() {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes just the string with no placeholder int, so this parcel layout differs from that
         * of the singleton cases.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(appEntrySource)
        }

        /**
         * Naming the companion CREATOR makes Kotlin emit the static CREATOR field that Android
         * expects, with the companion itself acting as the creator.
         */
        companion object CREATOR : Parcelable.Creator<SearchWithCustomEntrySource> {
            override fun createFromParcel(parcel: Parcel): SearchWithCustomEntrySource {
                // The !! holds for parcels produced by writeToParcel because the constructor takes
                // a non-null String; a parcel with null at this position throws
                // NullPointerException here.
                return SearchWithCustomEntrySource(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<SearchWithCustomEntrySource?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Last singleton case, parcelled like AlertList.
     */
    object SmartBanner : SCSearchResultsScreenEntryPoint() {
        override val appEntrySource = "smartbanner_homepage"

        object SmartBannerCreator : Parcelable.Creator<SmartBanner> {
            override fun createFromParcel(parcel: Parcel): SmartBanner {
                //on purpose
                parcel.readInt()
                return SmartBanner
            }

            override fun newArray(size: Int): Array<SmartBanner?> {
                return arrayOfNulls(size)
            }

        }

        @JvmField
        val CREATOR: Parcelable.Creator<SmartBanner> = SmartBannerCreator

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            //on purpose
            out.writeInt(1)
        }
    }
}
