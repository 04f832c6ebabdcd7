/*
 * Exposes the current user's compressed profile picture for the web view screen, reading it from
 * SoulPreferences.
 */
package com.galnozo.soullink.ui.fragments.webview

import androidx.lifecycle.ViewModel
import com.galnozo.soullink.models.datamodels.CompressionType
import com.galnozo.soullink.models.datamodels.User
import com.galnozo.soullink.utils.preferences.SoulPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WebViewModel @Inject constructor(
    val soulPreferences: SoulPreferences,
) : ViewModel() {

    private val user: User get() = soulPreferences.user

    /**
     * The picture is read from preferences on every access rather than cached, so it reflects the
     * latest stored value.
     */
    val profileImage: String
        get() = soulPreferences.getProfilePicture(CompressionType.COMPRESSED)
}
