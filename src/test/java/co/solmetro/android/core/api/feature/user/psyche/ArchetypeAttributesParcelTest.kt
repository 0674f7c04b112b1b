/*
 * Writes objects through their generated Parcelable wrappers into an Android Parcel and reads them
 * back, checking that members left at their defaults come back null.
 */
package co.solmetro.android.core.api.feature.user.psyche

import android.app.Application
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Archetype attributes go through a parcel as the archetype details screen's intent carries them (Parcels.wrap):
 * attributes without a handling-conflict section, its default, come back without it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ArchetypeAttributesParcelTest {

    @Test
    fun attributesWithoutAHandlingConflictGoThroughAParcel() {
        val parcel = Parcel.obtain()
        try {
            // Only summary is set, so handlingConflict stays at its default.
            `ArchetypeAttributes$$Parcelable`(ArchetypeAttributes(summary = "Inventor")).writeToParcel(parcel, 0)
            // The read has to start where the write began, so the position is rewound to 0 first.
            parcel.setDataPosition(0)
            val read = `ArchetypeAttributes$$Parcelable`.CREATOR.createFromParcel(parcel).getParcel()!!
            assertEquals("Inventor", read.summary)
            assertNull(read.handlingConflict)
        } finally {
            // Recycling in finally returns the parcel to the pool even when an assertion fails.
            parcel.recycle()
        }
    }

    @Test
    fun aPsycheWithoutSentencesGoesThroughAParcel() {
        val parcel = Parcel.obtain()
        try {
            `UserPsyche$$Parcelable`(UserPsyche()).writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            // A UserPsyche built with no arguments must come back with sentences null.
            assertNull(`UserPsyche$$Parcelable`.CREATOR.createFromParcel(parcel).getParcel().sentences)
        } finally {
            parcel.recycle()
        }
    }
}
