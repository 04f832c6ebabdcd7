/*
 * Exposes the profile picture string held in SoulPreferences, reading it from the preferences on
 * each call rather than keeping a copy in the view model.
 */
package com.galnozo.soullink.ui.fragments.aboutus.viewmodel

import androidx.lifecycle.ViewModel
import com.galnozo.soullink.network.NetworkClient
import com.galnozo.soullink.utils.preferences.SoulPreferences
import javax.inject.Inject

class AboutUsViewModel @Inject constructor(val soulPreferences: SoulPreferences,val networkClient: NetworkClient) : ViewModel() {
    fun getProfileImage(): String {
        return soulPreferences.getProfilePicture()
    }
}
