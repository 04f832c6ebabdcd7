/*
 * Works as the iOS-parameters block of a dynamic link. When invoked, it sets the builder's
 * fallback URL to the model's prefixUrl, parsed as a Uri.
 */
package com.galnozo.soullink.utils

import android.net.Uri
import com.google.firebase.dynamiclinks.DynamicLink
import com.galnozo.soullink.models.datamodels.DeepLinkModel

class DynamicLinkIosParamsMeditation(private val model: DeepLinkModel) :
    (DynamicLink.IosParameters.Builder) -> Unit {
    override fun invoke(builder: DynamicLink.IosParameters.Builder) {
        builder.setFallbackUrl(Uri.parse(model?.prefixUrl))
    }
}
