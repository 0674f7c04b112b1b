/*
 * Checks both PasswordValidator entry points by comparing the PasswordValidationResult each
 * returns: strength against a minimum length of 8, and a confirmation against the first entry.
 * Each strength input is chosen to show which rule's result wins when several could fail.
 */
package com.stepstone.account.util.passwordvalidation

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import validation.InputValidationResult

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PasswordValidatorTest {

    private val validator = PasswordValidator()

    @Test
    fun strengthReportsOnlyTheFirstFailingRule() {
        // The expected result here is Empty, not Invalid, even though the input is not blank, so
        // changing how very short input is classified breaks this line.
        assertEquals(PasswordValidationResult.Empty, validator.validateStrength("abc", 8))
        // "abcd" is both shorter than 8 and has no digit, yet only INVALID_BY_LENGTH is expected,
        // so length is checked before the digit rule.
        assertEquals(PasswordValidationResult.Invalid(InputValidationResult.INVALID_BY_LENGTH), validator.validateStrength("abcd", 8))
        assertEquals(PasswordValidationResult.Invalid(InputValidationResult.INVALID_BY_NUMBER), validator.validateStrength("abcdefgh", 8))
        // Valid carries the accepted password, so equality also checks the text handed back.
        assertEquals(PasswordValidationResult.Valid("abcdefg1"), validator.validateStrength("abcdefg1", 8))
    }

    @Test
    fun confirmationMustMatch() {
        assertEquals(PasswordValidationResult.Invalid(InputValidationResult.INVALID_BY_CONFIRMATION), validator.validateConfirmation("secret12", "secret13"))
        assertEquals(PasswordValidationResult.Valid("secret12"), validator.validateConfirmation("secret12", "secret12"))
    }
}
