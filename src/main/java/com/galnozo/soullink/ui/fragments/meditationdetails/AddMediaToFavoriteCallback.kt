/*
 * No-argument callback that reports true to the wrapped favorite-result function.
 */
package com.galnozo.soullink.ui.fragments.meditationdetails

private class AddMediaToFavoriteCallback(
    private val onFavoriteResult: (Boolean?) -> Unit
) : () -> Unit {
    override fun invoke() {
        onFavoriteResult(true)
    }
}
