/*
 * Runs once a short dynamic link is ready and hands a share message built from it to
 * AppUtils.shareData.
 */
package com.galnozo.soullink.ui.fragments.meditationdetails

import androidx.fragment.app.FragmentActivity
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.galnozo.soullink.R
import com.galnozo.soullink.models.datamodels.SoulFilesItem
import com.galnozo.soullink.utils.AppUtils

internal class ShareItemLinkCallback(
    private val act: FragmentActivity,
    private val fragment: MeditationDetailsFragment,
    private val mediaItem: SoulFilesItem
) : (ShortDynamicLink) -> Unit {
    override fun invoke(shortLink: ShortDynamicLink) {
        // The message is the formatted resource text, a newline, then the short link; a null item
        // type reaches getString as null.
        AppUtils.shareData(
            act, "${
                fragment.getString(
                    R.string.a_moment_of_serenity_shared_is_a_gift,
                    mediaItem.type?.lowercase()
                )
            }\n${shortLink.shortLink}"
        )
    }
}
