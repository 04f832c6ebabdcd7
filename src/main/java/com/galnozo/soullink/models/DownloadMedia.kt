/*
 * Bundles one downloaded media entry: its string identifiers, display data, byte count, and
 * optional links to the Media3 Download and its source item.
 */
package com.galnozo.soullink.models

import androidx.media3.exoplayer.offline.Download
import com.galnozo.soullink.models.datamodels.SoulCollectionItem
import com.galnozo.soullink.models.datamodels.SoulFilesItem
import java.io.Serializable

/**
 * Implements Serializable, so any non-null Download or item held here must itself be serializable
 * for serialization to succeed.
 */
data class DownloadMedia(
    var downloadMediaOfflineId: String = "",
    var downloadMediaId: String? = null,
    var downloadMediaUniqueId: String = "",
    var downloadMediaUserId: String = "",
    var downloadMediaUri: String = "",
    var downloadMediaImageUrl: String = "",
    var downloadMediaTitle: String = "",
    var downloadMediaType: String = "",
    var downloadMediaDuration: String = "",
    var downloadBytes: Long = 0,
    var download: Download? = null,
    var meditationItem: SoulCollectionItem? = null,
    var fileItem: SoulFilesItem? = null
) : Serializable
