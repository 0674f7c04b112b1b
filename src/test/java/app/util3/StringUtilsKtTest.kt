/*
 * Checks that indexesOf with a one-character pattern returns the position of every occurrence: the
 * dashes in "a-b-c-d" at 1, 3 and 5.
 */
package app.util3

import android.app.Application
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StringUtilsKtTest {

    @Test
    fun aOneCharacterPatternGivesEveryMatch() {
        assertArrayEquals(intArrayOf(1, 3, 5), indexesOf("a-b-c-d", "-"))
    }
}
