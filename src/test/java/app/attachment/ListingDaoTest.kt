/*
 * Checks, on a Robolectric-backed database built through SCDatabaseHelper, that the listing and
 * apply-status DAOs change nothing and find nothing for a listing id that was never stored.
 */
package app.attachment

import android.app.Application
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.core.common.data.SCFileRepository
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.SCDatabaseUpgradeHelper
import com.stepstone.base.db.SCOrmLiteHelper
import com.stepstone.base.db.model.ApplyStatus
import data.db.NamedColumns
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Date

/** A listing that is not stored locally: updating its apply status or its shown flag changes nothing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ListingDaoTest {

    private val application = RuntimeEnvironment.getApplication()
    /**
     * The two NamedColumns values are test-only names ending in .db, different from the ones
     * SearchHistoryDaoTest passes.
     */
    private val helper = SCDatabaseHelper(
        SCOrmLiteHelper(application, object : NamedColumns {
            override val tableName = "listings-test.db"
            override val columnName = "listings-room-test.db"
        }, SCDatabaseUpgradeHelper(SCFileRepository(application))),
        SCDateProvider()
    )
    private val dao = helper.listingDao

    @Test
    fun anUnstoredListingIsNotUpdated() {
        // Both updates report how many rows they changed, and the test expects zero: no stored
        // listing matches "not-stored" in country gb.
        assertEquals(0, dao.updateApplyStatus(ApplyStatus("not-stored", "FINISHED", Date(1)), "gb"))
        assertEquals(0, dao.updateShown("not-stored", false, "gb"))
    }

    @Test
    fun anUnstoredApplyStatusIsNotFound() {
        // When no apply status exists for the id, the lookup answers null rather than an empty
        // model.
        assertNull(helper.applyStatusDao.findByListingId("not-stored"))
    }
}
