package com.galnozo.soullink.utils

import android.content.Context
import com.galnozo.soullink.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The form rules of sign-up, reset and change password, profile, achievements and goals. "" means accepted. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ValidationRulesTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val required = text(R.string.emptyFieldMessage)

    private fun text(id: Int) = context.getString(id)

    /** J4, J11, J47: a new password's length and mix, and its confirmation. */
    @Test
    fun aNewPasswordNeedsEightCharactersMixedAndConfirmed() {
        assertEquals(required, "".validatePassword(context))
        assertEquals(text(R.string.passwordMustBeOf8LengthMessage), "Ab1defg".validatePassword(context))
        assertEquals(text(R.string.passwordDifficultyMessage), "abcdefg1".validatePassword(context))
        assertEquals("", "Quiet#Lake42".validatePassword(context))
        assertEquals(text(R.string.passwordDoesNotMatchMessage), "Quiet#Lake43".isPasswordSameAsConfirmPassword(context, "Quiet#Lake42"))
        assertEquals("", "Quiet#Lake42".isPasswordSameAsConfirmPassword(context, "Quiet#Lake42"))
    }

    /** J4, J11, J47: a password holding a longer part of the name or email, or much like it, is refused. */
    @Test
    fun aPasswordLikeTheUsersDetailsIsRefused() {
        val similar = text(R.string.passwordSimilarToOtherMessage)
        assertEquals(similar, "RIVERS#2024x".comparePasswordToOtherInformation(context, "John Rivers"))
        // No part longer than 3 characters is in it, but the two are over 70 % alike.
        assertEquals(similar, "Annlee12".comparePasswordToOtherInformation(context, "ann.lee"))
        assertEquals("", "Quiet#Lake42".comparePasswordToOtherInformation(context, "John Rivers"))
    }

    /** J4, J47, J50: the name's and the email's limits, the email's length before its form. */
    @Test
    fun aNameAndAnEmailKeepTheirLimits() {
        assertEquals(required, "".validateFullName(context))
        assertEquals(text(R.string.nameIsTooShortMessage), "A".validateFullName(context))
        assertEquals(text(R.string.nameIsTooLongMessage), "A".repeat(31).validateFullName(context))
        assertEquals("", "A".repeat(30).validateFullName(context))

        assertEquals(required, "".validateEmail(context))
        assertEquals(text(R.string.emailTooLong), ("a".repeat(250) + "@" + "b".repeat(60) + ".example.org").validateEmail(context))
        assertEquals(text(R.string.inValidEmailAddressMessage), "name@example".validateEmail(context))
        assertEquals("", "name@example.org".validateEmail(context))
    }

    /** J8, J47: a birth date must exist on the calendar, be from 1900 on and not in the future. */
    @Test
    fun aBirthDateIsARealPastDateFrom1900() {
        val invalid = text(R.string.invalidDateOfBirth)
        assertEquals(invalid, "02/30/1990".validateDate(context, "MM/dd/yyyy"))
        assertEquals(invalid, "12/31/1899".validateDate(context, "MM/dd/yyyy"))
        assertEquals(text(R.string.futureDateError), "01/01/2999".validateDate(context, "MM/dd/yyyy"))
        assertEquals("", "02/28/1990".validateDate(context, "MM/dd/yyyy"))
    }

    /** J40, J41: the daily goal in minutes, an achievement's numbers and its texts stay in their bounds. */
    @Test
    fun goalAndAchievementValuesStayInTheirBounds() {
        val goal = text(R.string.goalDuration)
        assertEquals(goal, "14".validateProfileGoal(context))
        assertEquals(goal, "1441".validateProfileGoal(context))
        assertEquals("", "1440".validateProfileGoal(context))

        assertEquals("", "31".validateMinAndMaxLimit(context, 1, 31))
        assertEquals("Value must be between 1 and 31", "32".validateMinAndMaxLimit(context, 1, 31))
        assertEquals(text(R.string.invalidInput), "1.5".validateMinAndMaxLimit(context, 1, 31))

        assertEquals("Title is too short", "A".validateEmptyAndMaxLength(context, 20, "Title"))
        assertEquals("Title is too long", "A".repeat(21).validateEmptyAndMaxLength(context, 20, "Title"))
    }
}
