/*
 * Validates form input as String extension functions that return a localized message, giving the
 * R.string.empty resource when the input passes. Each validator tests its conditions in order with
 * a when, and the first match picks the message. The password and email validators rely on the
 * regex predicates near the top. Shared state is limited to the Context's string resources, plus
 * the app clock that validateDate reads when the Context is SoulApp.
 */
package com.galnozo.soullink.utils

import android.content.Context
import android.util.Patterns
import com.galnozo.soullink.R
import com.galnozo.soullink.SoulApp
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

fun String.isEmailValid(): Boolean {
    return Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

/**
 * Matches the whole string against an address pattern: a local part, "@", a domain, then a dot and
 * 2 to 25 letters at the end.
 */
fun String.doesContainsLetters(): Boolean {
    val emailRegex = Pattern.compile(
        "^[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,25}$"
    )
    return emailRegex.matcher(this).matches()
}

fun String.isPasswordValidLength(): Boolean {
    val pattern: Pattern
    val matcher: Matcher
    // Because matches() needs the whole input to fit, this requires at least 8 characters, none of
    // them a line terminator.
    pattern = Pattern.compile(".{8,}$")
    matcher = pattern.matcher(this)
    return matcher.matches()
}

fun String.doesPasswordContainsLetterNumberSpecial(): Boolean {
    val capitalLetter: Pattern
    val matcher1: Matcher
    // The lookaheads require at least one lowercase letter, one uppercase letter and one digit,
    // along with a length of 8 or more; "Abcdefg1" passes.
    capitalLetter = Pattern.compile("^(?=.*[a-z])(?=.*[A-Z])(?=.*[0-9]).{8,}$")
    matcher1 = capitalLetter.matcher(this)
    return matcher1.matches()
}
/**
 * Splits uname on spaces and then on dots, and searches the lowercased receiver for each piece
 * longer than 3 characters. For example, uname "john.smith" against "Smith2024" finds "smith" and
 * gives true, while a piece such as "amy" is never checked.
 */
fun String.containsSequences(uname: String): Boolean {
    var contain = false
    for (word in uname.split(" ")) {
        for (word1 in word.split(".")) {
            if (word1.length > 3) {
                contain = Pattern.compile(
                    word1.lowercase(Locale.ROOT),
                    Pattern.LITERAL or Pattern.CASE_INSENSITIVE
                ).matcher(
                    this.lowercase(Locale.ROOT)
                ).find()
                // Breaking out of both loops on the first hit is needed, or a later non-matching
                // piece would reset contain to false.
                if (contain) {
                    break
                }
            }
        }
        if (contain) {
            break
        }
    }
    return contain
}

/**
 * The empty check comes first, so an empty field reports emptyFieldMessage rather than an invalid
 * address; 320 characters is the upper limit.
 */
fun String.validateEmail(context: Context): String{
    return context.getString(when {
        length == 0 -> R.string.emptyFieldMessage
        length  > 320 -> R.string.emailTooLong
        !this.isEmailValid() -> R.string.inValidEmailAddressMessage
        else -> R.string.empty
    })
}

fun String.validateFullName(context: Context): String{
    return context.getString(
        when {
            length == 0 -> R.string.emptyFieldMessage
            length  < 2 -> R.string.nameIsTooShortMessage
            length > 30 -> R.string.nameIsTooLongMessage
            else -> R.string.empty
        }
    )
}
fun String.validateDayWeekMonth(context: Context): String {
    return context.getString(when {
        length == 0 -> R.string.emptyFieldMessage
        else -> R.string.empty
    })
}

fun String.validatePassword(context: Context): String{
    return context.getString(when {
        length == 0 -> R.string.emptyFieldMessage
        !this.isPasswordValidLength() -> R.string.passwordMustBeOf8LengthMessage
        !this.doesPasswordContainsLetterNumberSpecial() -> R.string.passwordDifficultyMessage
        else -> R.string.empty
    })
}

/**
 * Only the confirm text is tested for emptiness, so an empty confirm reports emptyFieldMessage
 * before any mismatch is checked.
 */
fun String.isPasswordSameAsConfirmPassword(context: Context,
    password: String
) : String {
    return context.getString(when {
        length == 0 -> R.string.emptyFieldMessage
        this != password -> R.string.passwordDoesNotMatchMessage
        else -> R.string.empty
    })
}

fun String.validateEmailEmpty(context: Context): String{
    return context.getString(when {
        length == 0 -> R.string.emptyFieldMessage
        else -> R.string.empty
    })
}

fun String.validatePasswordEmpty(context: Context): String{
    return context.getString(when {
        length == 0 -> R.string.emptyFieldMessage
        else -> R.string.empty
    })
}
/**
 * Accepts 2 to 999 characters; exactly 1000 is already too long because the test is >=.
 */
fun String.validateNoteEmpty(context: Context): String{
    return context.getString(when {
        length == 0 -> R.string.emptyFieldMessage
        length  < 2 -> R.string.noteTooShortMessage
        length  >= 1000 -> R.string.noteTooLongMessage
        else -> R.string.empty
    })
}
/**
 * Every occurrence of "field" in the localized text is replaced by fieldName, so a template
 * containing that word twice changes in both places.
 */
fun String.validateEmptyAndMaxLength(context: Context, maxLength: Int = 30, fieldName: String): String {
    return when {
        length == 0 -> context.getString(R.string.emptyFieldMessage)
        length  < 2 -> {
            val message = context.getString(R.string.fieldIsTooShort)
            message.replace("field", fieldName)
        }
        length  > maxLength -> {
            val message = context.getString(R.string.fieldIsTooLong)
            message.replace("field", fieldName)
        }
        else -> context.getString(R.string.empty)
    }
}
/**
 * Bounds are inclusive: with min 1 and max 10, "10" passes and "11" gets the range message.
 * Non-numeric text and numbers beyond Int range throw NumberFormatException and get invalidInput.
 */
fun String.validateMinAndMaxLimit(context: Context, min: Int, max: Int): String {
    return when {
        length == 0 -> {
            context.getString(R.string.emptyFieldMessage)
        }
        else -> {
            try {
                val value = this.toInt()
                if (value in min..max) {
                    context.getString(R.string.empty)
                } else {
                    var message =  context.getString(R.string.valueMustBeInBetween)
                    // Plain substring replacement, so any other "min" or "max" in the template
                    // text is also replaced.
                    message = message.replace("min", min.toString())
                    message = message.replace("max", max.toString())
                    message
                }
            } catch (e: NumberFormatException) {
                context.getString(R.string.invalidInput)
            }
        }
    }
}
/**
 * Accepts 2 to 500 characters inclusive.
 */
fun String.validateMessageEmpty(context: Context): String{
    return context.getString(when {
        length == 0 -> R.string.emptyFieldMessage
        length  < 2 -> R.string.messageTooShortMessage
        length  > 500 -> R.string.messageTooLongMessage
        else -> R.string.empty
    })
}
/**
 * Both values are lowercased before scoring. A LockMatch.lock_match score above 70, or any shared
 * piece found by containsSequences, marks the password as too similar.
 */
fun String.comparePasswordToOtherInformation(context: Context, other: String): String {
    return context.getString(when {
        length == 0 || other.isEmpty() -> R.string.emptyFieldMessage
        LockMatch.lock_match(
            this.lowercase(Locale.ROOT), other.lowercase(Locale.ROOT)
        ) >70 || containsSequences(other) -> R.string.passwordSimilarToOtherMessage
        else -> R.string.empty
    })
}

fun String.validatePhoneNumberWithParentheses(context: Context): String {
    // Phone number must have at least 10 characters
    return context.getString(when {
        // Only the length is checked, so any 10 or more characters pass, whatever they are.
        length == 0 || length < 10 -> R.string.phoneNumberInvalid
        else -> R.string.empty
    })
}

/**
 * Strict parsing rejects out-of-range fields, such as month 13, by throwing ParseException, which
 * the catch turns into invalidDateOfBirth.
 */
fun String.validateDate(context: Context, format: String): String {
    val dateFormatter = SimpleDateFormat(format, Locale.getDefault())
    dateFormatter.isLenient = false // Set lenient to false for strict validation

    return try {
        // Try parsing the date
        val date = dateFormatter.parse(this) ?: return context.getString(R.string.invalidDateOfBirth)

        // The year check and the future check both use the parsed instant, so with the pattern
        // "dd/MM/yyyy" the input "01/01/1899" fails on year 1900.
        val calendar = Calendar.getInstance().apply { time = date }
        val year = calendar.get(Calendar.YEAR)

        // Get current time
        val currentCalendar = Calendar.getInstance()
        // Only when the passed Context is the SoulApp instance does "now" come from kronosClock;
        // an Activity context keeps the device clock.
        if (context is SoulApp) {
            currentCalendar.timeInMillis = context.kronosClock.getCurrentTimeMs()
        }

        when {
            year < 1900 -> context.getString(R.string.invalidDateOfBirth)
            calendar.after(currentCalendar) -> context.getString(R.string.futureDateError)
            else -> context.getString(R.string.empty)
        }
    } catch (e: Exception) {
        context.getString(R.string.invalidDateOfBirth)
    }
}
/**
 * Membership uses exact, case-sensitive equality, and an empty string is rejected even if the list
 * contains one; the three functions below use the same check with their own messages.
 */
fun String.validateSelection(context: Context, list: ArrayList<String>): String {
    return context.getString(when {
        length == 0 || list.firstOrNull { it == this} == null -> R.string.genderInvalid
        else -> R.string.empty
    })
}

fun String.validateStateSelection(context: Context, list: ArrayList<String>): String {
    return context.getString(when {
        length == 0 || list.firstOrNull { it == this} == null -> R.string.stateInvalid
        else -> R.string.empty
    })
}

fun String.validateCitySelection(context: Context, list: ArrayList<String>): String {
    return context.getString(when {
        length == 0 || list.firstOrNull { it == this} == null -> R.string.cityInvalid
        else -> R.string.empty
    })
}

fun String.validateSubjectSelection(context: Context, list: ArrayList<String>): String {
    return context.getString(when {
        length == 0 || list.firstOrNull { it == this } == null -> R.string.subjectInvalid
        else -> R.string.empty
    })
}

/**
 * Has no upper length limit, unlike validateFullName.
 */
fun String.validateMeditationTitle(context: Context): String{
    return context.getString(when {
        length == 0 -> R.string.emptyFieldMessage
        length  < 2 -> R.string.nameIsTooShortMessage
        else -> R.string.empty
    })
}

/**
 * Non-numeric text such as "abc" becomes 0 and fails the range check.
 */
fun String.validateProfileGoal(context: Context): String{
    return context.getString(when {
        length == 0 -> R.string.emptyFieldMessage
        // The goal is accepted from 15 to 1440 inclusive; a number too long for an Int is out of range.
        (toIntOrNull() ?: 0).let { it < 15 || it > 1440 } ->  R.string.goalDuration
        else -> R.string.empty
    })
}
