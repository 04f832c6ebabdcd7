/*
 * Works as the Android-parameters block of a dynamic link. When invoked, it turns the model's
 * prefixUrl into a Uri and sets it as the builder's fallback URL.
 */
package com.galnozo.soullink.utils

import android.net.Uri
import com.google.firebase.dynamiclinks.DynamicLink
import com.galnozo.soullink.models.datamodels.DeepLinkModel

class DynamicLinkAndroidParamsNote(
    private val model: DeepLinkModel
) : (DynamicLink.AndroidParameters.Builder) -> Unit {
    override fun invoke(builder: DynamicLink.AndroidParameters.Builder) {
        builder.setFallbackUrl(Uri.parse(model?.prefixUrl))
    }
}
