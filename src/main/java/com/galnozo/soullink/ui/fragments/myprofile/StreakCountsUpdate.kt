/*
 * Writes a user's current and longest streak numbers into their profile labels as text.
 */
package com.galnozo.soullink.ui.fragments.myprofile

import com.galnozo.soullink.databinding.FragmentMyProfileBinding
import com.galnozo.soullink.models.datamodels.User

internal fun updateStreakCounts(user: User?, binding: FragmentMyProfileBinding) {
    // A null user leaves both labels unchanged. For example, streak 5 shows as "5".
    user?.let {
        binding.textViewCurrentStreaksCount.text = user.currentStreak.toString()
        binding.textViewLongestStreakCount.text = user.longestStreak.toString()
    }
}
