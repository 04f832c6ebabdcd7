/*
 * Forwards each error message to the held fragment's onCreateMeditationError handler.
 */
package com.galnozo.soullink.ui.fragments.create

internal class CreateFragmentCreateMeditationError(
    private val fragment: CreateFragment
) : Function1<String, Unit> {

    override fun invoke(p1: String) {
        fragment.onCreateMeditationError(p1)
    }
}
