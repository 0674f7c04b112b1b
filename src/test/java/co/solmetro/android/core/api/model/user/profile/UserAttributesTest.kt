package co.solmetro.android.core.api.model.user.profile

import org.junit.Assert.assertEquals
import org.junit.Test

/** The name the strength card shows (fullName): a profile with a first name only still has one. */
class UserAttributesTest {

    @Test
    fun aProfileWithoutALastNameHasAFullName() {
        assertEquals("Tess ", UserAttributes(firstName = "tess").fullName)
    }
}
