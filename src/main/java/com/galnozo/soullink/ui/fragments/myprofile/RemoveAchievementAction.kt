/*
 * Deletes a confirmed achievement by handing its id and list position to the fragment.
 */
package com.galnozo.soullink.ui.fragments.myprofile

import com.galnozo.soullink.models.datamodels.CompletedAchievements

internal class RemoveAchievementAction(
    private val achievement: CompletedAchievements,
    private val onItemCancelled: () -> Unit,
    private val fragment: MyProfileFragment,
    private val position: Int,
) : () -> Unit {
    override fun invoke() {
        // With no id there is nothing to delete, so onItemCancelled runs at once. Otherwise that
        // callback goes to deleteAchievement instead.
        achievement.id?.let {
            fragment.deleteAchievement(it, position, onItemCancelled)
        } ?: onItemCancelled()
    }
}
