package com.galnozo.soullink.managers

/**
 * The transform that safe API calls give joinToString to turn a response's error list into the
 * message shown to the user: each error stands as its own text.
 */
object ApiHandlerSafeApiCallTransform : (String) -> CharSequence {
    override fun invoke(error: String): CharSequence = error
}
