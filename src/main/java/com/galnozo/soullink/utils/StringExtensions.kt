package com.galnozo.soullink.utils

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.util.Base64
import androidx.core.os.bundleOf
import java.util.Locale

/**
 * Capitalises each word and lowers the rest, with underscores read as spaces: "AUDIO" gives
 * "Audio", "frequency_wave" gives "Frequency Wave".
 */
fun String.camelCase(): String =
    replace('_', ' ').split(' ').joinToString(" ") { word ->
        word.lowercase(Locale.ROOT).replaceFirstChar { it.titlecase(Locale.ROOT) }
    }

@JvmName("camelCaseOf")
fun camelCase(text: String): String = text.camelCase()

/**
 * Counts from a thousand on are shortened: 950 gives "950", 1250 gives "1.2K", 3400000 gives
 * "3.4M".
 */
fun Int.shortNumber(): String = when {
    this >= 1_000_000 -> String.format(Locale.US, "%.1fM", this / 1_000_000.0).replace(".0M", "M")
    this >= 1_000 -> String.format(Locale.US, "%.1fK", this / 1_000.0).replace(".0K", "K")
    else -> toString()
}

fun Double.twoDecimalPlaces(): String = String.format(Locale.US, "%.2f", this)

fun Float.twoDecimalPlaces(): String = String.format(Locale.US, "%.2f", this)

fun String.toBase64(): String = Base64.encodeToString(toByteArray(), Base64.NO_WRAP)

/**
 * Applies every span to the first occurrence of spanText. When the text does not hold it, the text
 * comes back without spans.
 */
fun String.getSpannableString(spanText: String, spans: ArrayList<Any>): SpannableString {
    val spannableString = SpannableString(this)
    val start = indexOf(spanText)
    if (start < 0 || spanText.isEmpty()) return spannableString
    spans.forEach {
        spannableString.setSpan(it, start, start + spanText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spannableString
}

/**
 * The text with spans on several parts of it: after the text come pairs of a span text and the
 * spans for its first occurrence.
 */
@JvmName("getSpannableStringOf")
fun getSpannableString(text: String, vararg spanTextsAndSpans: Any): SpannableString {
    val spannableString = SpannableString(text)
    spanTextsAndSpans.toList().chunked(2).forEach { (spanText, spans) ->
        val start = text.indexOf(spanText as String)
        if (start >= 0 && spanText.isNotEmpty()) (spans as List<*>).forEach {
            spannableString.setSpan(it, start, start + spanText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    return spannableString
}

/**
 * Puts the images over the last characters of the text, one character each, in order; callers end
 * the text with spaces to hold them.
 */
fun getImageSpan(text: String, imageSpan: ArrayList<ImageSpan>): SpannableString {
    val spannableString = SpannableString(text)
    val start = (text.length - imageSpan.size).coerceAtLeast(0)
    imageSpan.forEachIndexed { index, span ->
        val position = start + index
        if (position < text.length)
            spannableString.setSpan(span, position, position + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spannableString
}

/**
 * Arguments that open the main screen for a push notification of this type.
 */
fun String.getNotificationType(): Bundle = bundleOf("notificationType" to this)
