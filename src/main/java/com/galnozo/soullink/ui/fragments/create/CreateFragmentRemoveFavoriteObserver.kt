/*
 * Watches the result of a remove-favorite request for one item id, and on success broadcasts an
 * update on the default EventBus.
 */
package com.galnozo.soullink.ui.fragments.create

import com.galnozo.soullink.events.FavoriteMeditationUpdate
import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.utils.ResponseState
import org.greenrobot.eventbus.EventBus

internal class CreateFragmentRemoveFavoriteObserver(
    private val itemId: Int
) : Function1<ResponseState<ApiResponse<Any>>?, Unit> {

    override fun invoke(p1: ResponseState<ApiResponse<Any>>?) {
        // A null value and every non-Success state post nothing.
        if (p1 is ResponseState.Success) {
            EventBus.getDefault().post(FavoriteMeditationUpdate(false, itemId))
        }
    }
}
