/*
 * Each invocation asks the held DelayForNextItem to show the next showcase item in the sequence.
 */
package com.galnozo.soullink.ui.fragments.home

import com.galnozo.soullink.custom.dialogs.tutorial.MaterialShowcaseSequence

class TutorialStepAdvanceSecond(
    private val onDelayNextItem: MaterialShowcaseSequence.DelayForNextItem
) : () -> Unit {

    override fun invoke() {
        onDelayNextItem.showNextItem()
    }
}
