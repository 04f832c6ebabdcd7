package com.galnozo.soullink.utils

import android.net.Uri
import com.google.firebase.dynamiclinks.DynamicLink
import com.galnozo.soullink.models.datamodels.SoulFilesItem

class DynamicLinkSocialParams1(
    private val item: SoulFilesItem,
    private val imageUrlLink: String
) : (DynamicLink.SocialMetaTagParameters.Builder) -> Unit {
    /**
     * Preview title comes from the item's title. A null title becomes the literal text "null"
     * through the template.
     */
    override fun invoke(p1: DynamicLink.SocialMetaTagParameters.Builder) {
        p1.setTitle("${item?.title}")
        // imageUrlLink is parsed as given, with no checks here.
        p1.setImageUrl(Uri.parse(imageUrlLink))
    }

}
