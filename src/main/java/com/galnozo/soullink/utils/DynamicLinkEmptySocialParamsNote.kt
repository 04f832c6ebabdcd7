/*
 * Works as a social meta tag block that leaves the builder untouched, so no title or preview image
 * is set.
 */
package com.galnozo.soullink.utils

import com.google.firebase.dynamiclinks.DynamicLink

object DynamicLinkEmptySocialParamsNote : (DynamicLink.SocialMetaTagParameters.Builder) -> Unit {
    override fun invoke(builder: DynamicLink.SocialMetaTagParameters.Builder) {}
}
