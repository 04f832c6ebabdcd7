/*
 * Holds app configuration with a default for every field, so a partly filled instance still
 * builds, and derives storage URLs from it by plain string concatenation. Each URL helper joins a
 * base URL, a container name and File.separator. The media, scene and image helpers then append
 * the prefix that getCompressionPrefix picks for the requested CompressionType. The deep-link and
 * web-page helpers reuse the same fields but add no separator between a base and a page name.
 */
package com.galnozo.soullink.models.datamodels

import com.galnozo.soullink.models.MediaType

import java.io.File
import java.util.ArrayList

data class ConfigurationModel(
    val aboutUs: String? = "",
    val accessTokenExpiry: String? = "",
    val awsS3ImagesContainer: String? = "",
    val awsS3ProfileImageBucket: String? = "",
    val awsS3StorageBaseUrl: String? = "",
    val awsS3StorageBaseUrlMedia: String? = "",
    val contactUsEmail: String? = "",
    val deepLinkAndroidPackage: String? = "",
    val deepLinkHost: String? = "",
    val awsS3WebPageUrl: String? = "",
    val deepLinkIosPackage: String? = "",
    val deepLinkScheme: String? = "",
    val disclaimer: String? = "",
    val faqs: String? = "",
    val privacyPolicy: String? = "",
    val refreshTokenExpiry: String? = "",
    val termsAndCondition: String? = "",
    val awsS3MediaImageBucket: String? = "",
    val awsS3MediaBucket: String? = "",
    val awsS3AudioContainer: String? = "",
    val awsS3SceneContainer: String? = "",
    val awsS3VideoContainer: String? = "",
    val awsS3CloseCaptionContainer: String? = "",
    val awsS3frequencyWaveContainer: String? = "",
    val awsS3MeditationContainer: String? = "",
    val userCompressedImagePrefix: String? = "",
    val userOriginalImagePrefix: String? = "",
    val userThumbnailImagePrefix: String? = "",
    val webAppLink: String? = "",
    val frequencyTone: Int? = 1000,
    val deeplinkWebHost: String? = "",
    val createPageScene: PageScene? = null,
    val explorePageScene: PageScene? = null,
    val myListPageScene: PageScene? = null,
    val updatedAppVersions: UpdatedAppVersions? = null,
    val webPages: ArrayList<WebPage>? = arrayListOf(),
    val artistTags: ArrayList<String>? = arrayListOf()
){

    // These private base paths are reached only through getMediaBasePath, which picks one by
    // MediaType.
    private fun getVideoUrlBasePath(): String {
        return awsS3StorageBaseUrlMedia + awsS3VideoContainer + File.separator
    }

    private fun getAudioUrlBasePath(): String {
        return awsS3StorageBaseUrlMedia + awsS3AudioContainer + File.separator
    }

    private fun getFrequencyUrlBasePath(): String {
        return awsS3StorageBaseUrlMedia + awsS3frequencyWaveContainer + File.separator
    }

    fun getClosedCaptionBasePath(): String {
        return awsS3StorageBaseUrlMedia + awsS3CloseCaptionContainer + File.separator
    }

    // Yields the same string as getMediaImagePath for the same CompressionType.
    fun getMediaThumbnailUrl(compressionType: CompressionType): String {
        return "${awsS3StorageBaseUrlMedia}$awsS3ImagesContainer${File.separator}${getCompressionPrefix(compressionType)}"
    }

    fun getMeditationUrlPath(): String {
        return awsS3StorageBaseUrlMedia + awsS3MeditationContainer + File.separator
    }

    fun getMediaImagePath(type: CompressionType): String {
        return awsS3StorageBaseUrlMedia + awsS3ImagesContainer + File.separator + getCompressionPrefix(type)
    }

    // Differs from getMediaImagePath only by starting from awsS3StorageBaseUrl instead of
    // awsS3StorageBaseUrlMedia.
    fun getUserImagePaths(type: CompressionType): String {
        return awsS3StorageBaseUrl + awsS3ImagesContainer + File.separator + getCompressionPrefix(type)
    }

    // For example, with awsS3StorageBaseUrlMedia "m/", awsS3VideoContainer "v" and
    // userThumbnailImagePrefix "t_", VIDEO and THUMBNAIL give "m/v/t_" when File.separator is "/".
    // The when has no else branch, so a new MediaType value needs a branch here.
    fun getMediaBasePath(mediaType: MediaType, compressionType: CompressionType): String {
        val mediaUrl = when (mediaType) {
            MediaType.AUDIO -> getAudioUrlBasePath()
            MediaType.VIDEO -> getVideoUrlBasePath()
            MediaType.FREQUENCY_WAVE -> getFrequencyUrlBasePath()
        }
        return "$mediaUrl${getCompressionPrefix(compressionType)}"
    }

    // The same user*ImagePrefix fields serve user images, media files and scenes. A null prefix
    // comes out as the text "null" in the callers' concatenation and string templates.
    private fun getCompressionPrefix(compressionType: CompressionType): String? {
        return when (compressionType) {
            CompressionType.COMPRESSED -> userCompressedImagePrefix
            CompressionType.THUMBNAIL -> userThumbnailImagePrefix
            CompressionType.ORIGINAL -> userOriginalImagePrefix
        }
    }

    fun getSceneUrlPath(type: CompressionType): String {
        return "${awsS3StorageBaseUrlMedia}$awsS3SceneContainer${File.separator}${getCompressionPrefix(type)}"
    }

    // Null deep-link fields become empty strings, unlike the URL helpers, which concatenate
    // nullable fields as they are.
    fun getDeepLinkModel() = DeepLinkModel(
        host = deepLinkHost ?: "",
        scheme = deepLinkScheme ?: "",
        webHost = deeplinkWebHost ?: ""
    )

    // No separator is inserted, so awsS3WebPageUrl must end with one or privacyPolicy must begin
    // with one.
    fun getPrivacyPolicyUrl() = awsS3WebPageUrl + privacyPolicy

    fun getTermsUrl() = awsS3WebPageUrl + termsAndCondition

    fun getWebBaseImageUrl() = awsS3WebPageUrl + awsS3ImagesContainer + File.separator
}
