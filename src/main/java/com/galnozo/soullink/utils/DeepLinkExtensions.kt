package com.galnozo.soullink.utils

import android.net.Uri
import com.galnozo.soullink.models.datamodels.DeepLinkModel
import com.galnozo.soullink.models.datamodels.DeepLinkTypes
import com.galnozo.soullink.models.datamodels.Notes
import com.galnozo.soullink.models.datamodels.SoulCollectionItem
import com.galnozo.soullink.models.datamodels.SoulFilesItem
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.dynamiclinks.ktx.shortLinkAsync
import com.google.firebase.ktx.Firebase

/**
 * A short share link that opens the media file's details.
 */
fun getDynamicLink(
    item: SoulFilesItem,
    config: DeepLinkModel?,
    imageUrl: String
): Task<ShortDynamicLink> {
    if (config == null) return missingConfig()
    val link = config.linkFor(DeepLinkTypes.MEDIA)
        .appendQueryParameter(Constants.QUERY_MEDIA_ID, item.id?.toString() ?: "")
        .appendQueryParameter(Constants.QUERY_MEDIA_TITLE, item.title ?: "")
        .appendQueryParameter(Constants.QUERY_MEDIA_TYPE, item.type ?: "")
        .build()
    return buildShortLink(
        config, link,
        DynamicLinkAndroidParamsMedia(config),
        DynamicLinkIosParamsMedia(config),
        DynamicLinkSocialParamsMedia(item, imageUrl)
    )
}

/**
 * A short share link that opens the meditation's details.
 */
fun SoulCollectionItem.getDynamicLink(config: DeepLinkModel?, imageUrl: String): Task<ShortDynamicLink> {
    if (config == null) return missingConfig()
    val link = config.linkFor(DeepLinkTypes.MEDITATION)
        .appendQueryParameter(Constants.QUERY_MEDITATION_ID, id?.toString() ?: "")
        .build()
    return buildShortLink(
        config, link,
        DynamicLinkAndroidParamsMeditation(config),
        DynamicLinkIosParamsMeditation(config),
        DynamicLinkSocialParamsMeditation(this, imageUrl)
    )
}

@JvmName("getMeditationDynamicLink")
fun getDynamicLink(
    item: SoulCollectionItem,
    config: DeepLinkModel?,
    imageUrl: String
): Task<ShortDynamicLink> = item.getDynamicLink(config, imageUrl)

/**
 * A short share link that opens the journal note.
 */
fun Notes.getDynamicLink(config: DeepLinkModel?): Task<ShortDynamicLink> {
    if (config == null) return missingConfig()
    val link = config.linkFor(DeepLinkTypes.NOTE)
        .appendQueryParameter(Constants.QUERY_NOTES_ID, id?.toString() ?: "")
        .build()
    return buildShortLink(
        config, link,
        DynamicLinkAndroidParamsNote(config),
        DynamicLinkIosParamsNote(config),
        DynamicLinkEmptySocialParamsNote
    )
}

/**
 * Reads a received link back into its deep link data: the values from its query, and the type
 * worked out from which values are there.
 */
fun Uri.decodeDeepLink(): DeepLinkModel {
    val model = DeepLinkModel(host = host ?: "", scheme = scheme ?: "")
    model.responseHash = getQueryParameter(Constants.QUERY_HASH) ?: ""
    model.responseEmail = getQueryParameter(Constants.QUERY_EMAIL) ?: ""
    model.responseMediaId = getQueryParameter(Constants.QUERY_MEDIA_ID) ?: ""
    model.responseMediaType = getQueryParameter(Constants.QUERY_MEDIA_TYPE) ?: ""
    model.responseMediaTitle = getQueryParameter(Constants.QUERY_MEDIA_TITLE) ?: ""
    model.responseNoteId = getQueryParameter(Constants.QUERY_NOTES_ID) ?: ""
    model.responseMeditationId = getQueryParameter(Constants.QUERY_MEDITATION_ID) ?: ""
    model.setResponsePathFromValues()
    return model
}

@JvmName("decodeDeepLinkOf")
fun decodeDeepLink(uri: Uri): DeepLinkModel = uri.decodeDeepLink()

/**
 * The web address the link points to: the web host when the configuration names one, else the
 * deep link prefix, followed by the type as its path.
 */
private fun DeepLinkModel.linkFor(type: DeepLinkTypes): Uri.Builder {
    val base = if (webHost.isNotEmpty()) "https://$webHost" else prefixUrl
    return Uri.parse(base).buildUpon().appendPath(type.type)
}

private fun buildShortLink(
    config: DeepLinkModel,
    link: Uri,
    androidParams: (DynamicLink.AndroidParameters.Builder) -> Unit,
    iosParams: (DynamicLink.IosParameters.Builder) -> Unit,
    socialParams: (DynamicLink.SocialMetaTagParameters.Builder) -> Unit
): Task<ShortDynamicLink> {
    // The iOS app is taken to share the Android package name as its bundle id.
    val packageName = FirebaseApp.getInstance().applicationContext.packageName
    return Firebase.dynamicLinks.shortLinkAsync {
        setLink(link)
        setDomainUriPrefix(config.prefixUrl)
        setAndroidParameters(DynamicLink.AndroidParameters.Builder().also(androidParams).build())
        setIosParameters(DynamicLink.IosParameters.Builder(packageName).also(iosParams).build())
        setSocialMetaTagParameters(DynamicLink.SocialMetaTagParameters.Builder().also(socialParams).build())
    }
}

private fun missingConfig(): Task<ShortDynamicLink> =
    Tasks.forException(IllegalStateException("No deep link configuration to build a share link"))
