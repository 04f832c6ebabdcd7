/*
 * Works as a social meta tag block for a shared meditation collection item. It sets the link
 * preview's title from the item's title, turned into a string, and its image from the given URL
 * string, parsed as a Uri.
 */
package com.galnozo.soullink.utils

import android.net.Uri
import com.google.firebase.dynamiclinks.DynamicLink
import com.galnozo.soullink.models.datamodels.SoulCollectionItem

class DynamicLinkSocialParamsMeditation(
    private val item: SoulCollectionItem,
    private val imageUrlLink: String
) : (DynamicLink.SocialMetaTagParameters.Builder) -> Unit {
    override fun invoke(builder: DynamicLink.SocialMetaTagParameters.Builder) {
        builder.setTitle("${item?.title}")
        builder.setImageUrl(Uri.parse(imageUrlLink))
    }
}
