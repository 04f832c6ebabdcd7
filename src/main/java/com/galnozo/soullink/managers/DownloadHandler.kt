/*
 * Manages offline media downloads on top of Media3's DownloadManager, and keeps a small owner file
 * for each download that lists which app users downloaded it, so several users on one device can
 * share one stored download. startDownload prepares a DownloadHelper and picks tracks from the
 * user's quality setting. It stores a JSON payload in the request data, then either adds the
 * download or only appends the user's id to the owner file. getDownloadedItems and the size
 * methods walk the download index, decode that payload, filter by media type and keep entries
 * whose owner file names the current user. Removal strips the current user from owner files and
 * removes the download itself when that user was its only owner. Until init runs, downloadManager
 * is null, so index queries return an empty list, 0 or -1.
 */
package com.galnozo.soullink.managers

import android.content.Context
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.TrackGroup
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.util.Util
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadHelper
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadService
import androidx.media3.exoplayer.scheduler.Requirements
import com.facebook.FacebookSdk
import com.google.common.collect.ImmutableList
import com.google.gson.Gson
import com.galnozo.soullink.custom.dialogs.selection.item.SelectionItem
import com.galnozo.soullink.models.DownloadMedia
import com.galnozo.soullink.models.MediaType
import com.galnozo.soullink.models.datamodels.MediaInfoType
import com.galnozo.soullink.models.datamodels.SoulCollectionItem
import com.galnozo.soullink.models.datamodels.SoulFilesItem
import com.galnozo.soullink.utils.download.DownloadServices
import com.galnozo.soullink.utils.download.DownloadTracker
import com.galnozo.soullink.utils.download.DownloadUtils
import com.galnozo.soullink.utils.preferences.SoulPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.FileReader
import java.io.FileWriter
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale

/**
 * soulPreferences.user.id, turned into a string, is the identity written into owner files and
 * compared against them in every ownership check below.
 */
class DownloadHandler (val context: Context,
                       val soulPreferences: SoulPreferences
) {
    /**
     * This is null until init or updateManager runs. Each index query reaches it through safe
     * calls, so a null manager gives an empty cursor result rather than an exception.
     */
    var downloadManager: DownloadManager? = null
    var downloadTracker: DownloadTracker? = null
    
    /**
     * This holds the helper from the latest onPrepared callback. startDownload uses it to replace
     * track selections and to build the request, then releases it in the same callback.
     */
    private var myDownloadHelper: DownloadHelper? = null
    /**
     * This is set only in init and is passed to DownloadHelper.forMediaItem in startDownload, so
     * init has to run before any download is started.
     */
    private var dataSourceFactory: DataSource.Factory? = null

    /**
     * The service is started before the manager and tracker are fetched. Both come from
     * DownloadUtils with the same context and preferences.
     */
    fun init() {

        startService()

        downloadManager = DownloadUtils.getDownloadManager(context, soulPreferences)
        downloadTracker = DownloadUtils.getDownloadTracker(context, soulPreferences)
        dataSourceFactory = DefaultHttpDataSource.Factory()
    }

    /**
     * This refreshes only the manager and tracker. It does not restart the service or replace the
     * data source factory set in init.
     */
    fun updateManager() {

        downloadManager = DownloadUtils.getDownloadManager(context, soulPreferences)
        downloadTracker = DownloadUtils.getDownloadTracker(context, soulPreferences)
    }

    /**
     * With the Wi-Fi-only preference on, downloads need an unmetered network. Otherwise any
     * connected network satisfies the requirement.
     */
    fun switchNetworkType() {
        val requirements = if (soulPreferences.isWifiOnly()) Requirements(Requirements.NETWORK_UNMETERED)
        else Requirements(Requirements.NETWORK)

        // The last argument is false, so the command is sent without starting the service in the
        // foreground.
        DownloadService.sendSetRequirements(
            context,
            DownloadServices::class.java,
            requirements,
            false
        )
    }

    /**
     * A failure to start the service is only printed. init still goes on to fetch the manager and
     * tracker.
     */
    private fun startService() {
        try {
            DownloadService.start(context, DownloadServices::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The cast holds because getDownloadedItems builds and returns an ArrayList.
     */
    fun getAllDownloadListing(fileType: String): ArrayList<DownloadMedia>{
        return getDownloadedItems(fileType) as ArrayList<DownloadMedia>
    }

    /**
     * This returns the bytes downloaded so far for the index entry whose request URI equals url,
     * or 0 if no entry matches or there is no manager.
     */
    fun getDownloadItemFileSize(url: String): Long {
        var totalSize: Long = 0
        val downloads = downloadManager?.downloadIndex?.getDownloads()
        // The cursor is walked from last to first. If several entries share the URL, the value
        // kept is the one met last in this walk, which is the earliest in cursor order.
        if (downloads?.moveToLast() == true) {
            do {
                val download = downloads.download
                if (download.request.uri.toString() == url) {
                    totalSize = download.bytesDownloaded
                }

            } while (downloads.moveToPrevious())
        }
        // The cursor is closed even when it was empty. When downloads is null, the safe call skips
        // the close.
        downloads?.close()

        return totalSize
    }

    /**
     * This sums bytesDownloaded over every index entry whose payload type matches fileType. "All"
     * counts every entry with a payload, and entries with empty request data are skipped.
     */
    fun getAllDownloadItemFileSize(fileType: String): Long {
        var totalSize: Long = 0
        val downloads = downloadManager?.downloadIndex?.getDownloads()
        if (downloads?.moveToFirst() == true) {
            do {
                val download = downloads.download
                // The request data is the UTF-8 JSON written by startDownload in onPrepared.
                val data = Util.fromUtf8Bytes(download.request.data)
                if (data.isNotEmpty()){
                    val jsonObject = JSONObject(data)
                    // getString throws if the key is absent, so every request payload read here
                    // must carry download_media_type.
                    val mediaType = jsonObject.getString("download_media_type")
                    val media_type = mediaType.lowercase(Locale.ROOT)

                    if (fileType == "All") {
                        totalSize += download.bytesDownloaded
                    }else {
                        // A type matches either exactly or with an "s" appended, ignoring case.
                        // For example, the stored "Audio" becomes "audio", and "audio" + "s"
                        // equals "Audios" lowercased. A stored "Frequency Wave" likewise matches
                        // "Frequency Waves".
                        if (media_type == "meditation" && fileType == "Meditations") {
                            totalSize += download.bytesDownloaded
                        }else if (media_type + "s" == fileType.lowercase(Locale.ROOT) || media_type == fileType.lowercase(Locale.ROOT)) {
                            totalSize += download.bytesDownloaded
                        }
                    }
                }
            } while (downloads.moveToNext())
        }
        downloads?.close()

        return totalSize
    }

    /**
     * This returns the current user's downloads whose type matches fileType, using the same
     * matching as getAllDownloadItemFileSize, with each payload decoded into a DownloadMedia.
     */
    fun getDownloadedItems(fileType: String? = ""): List<DownloadMedia> {
        val allList = ArrayList<DownloadMedia>()
        val downloads = downloadManager?.downloadIndex?.getDownloads()
        // The walk goes from last to first, so allList is in reverse cursor order.
        if (downloads?.moveToLast() == true) {
            do {
                val uri = downloads.download.request.uri
                val data = Util.fromUtf8Bytes(downloads.download.request.data)
                // Entries without request data carry no payload, and they are left out of the
                // result.
                if (data.isNotEmpty()) {
                    val jsonObject = JSONObject(data)
                    val bytesDownloaded = downloads.download.bytesDownloaded
                    val media_type = jsonObject.getString("download_media_type").lowercase(Locale.ROOT)

                    // For "All", every entry with a payload is collected here and then regrouped
                    // by type further down.
                    if (fileType == "All") {
                        allList.add(
                            DownloadMedia(
                                uri.toString(),
                                jsonObject.getString("download_media_id"),
                                jsonObject.getString("download_media_unique_id"),
                                jsonObject.getString("download_media_user_id"),
                                jsonObject.getString("download_media_uri"),
                                jsonObject.getString("download_media_image_url"),
                                jsonObject.getString("download_media_title"),
                                jsonObject.getString("download_media_type"),
                                jsonObject.getString("download_media_duration"),
                                bytesDownloaded,
                                downloads.download,
                                try {
                                    // If the key is missing or the JSON does not parse, the
                                    // exception is caught and the collection item becomes null
                                    // instead of failing the whole listing.
                                    Gson().fromJson(
                                        jsonObject.getString("download_meditation_file"),
                                        SoulCollectionItem::class.java
                                    )
                                }catch (e: Exception) { null },
                                try {
                                    // The file item is decoded the same way, becoming null when
                                    // its key is missing or does not parse.
                                    Gson().fromJson(
                                        jsonObject.getString("download_media_file"),
                                        SoulFilesItem::class.java
                                    )
                                }catch (e: Exception) { null }
                            )
                        )
                    }else {
                        val mediaType = jsonObject.getString("download_media_type")
                        val media_type = mediaType.lowercase(Locale.ROOT)
                        // The explicit meditation check is also covered by the plural rule on the
                        // next branch. Both branches build the same DownloadMedia.
                        if (media_type == "meditation" && fileType == "Meditations") {
                            allList.add(
                                DownloadMedia(
                                    uri.toString(),
                                    jsonObject.getString("download_media_id"),
                                    jsonObject.getString("download_media_unique_id"),
                                    jsonObject.getString("download_media_user_id"),
                                    jsonObject.getString("download_media_uri"),
                                    jsonObject.getString("download_media_image_url"),
                                    jsonObject.getString("download_media_title"),
                                    jsonObject.getString("download_media_type"),
                                    jsonObject.getString("download_media_duration"),
                                    bytesDownloaded,
                                    downloads.download,
                                    try {
                                        Gson().fromJson(
                                            jsonObject.getString("download_meditation_file"),
                                            SoulCollectionItem::class.java
                                        )
                                    }catch (e: Exception) { null },
                                    try {
                                        Gson().fromJson(
                                            jsonObject.getString("download_media_file"),
                                            SoulFilesItem::class.java
                                        )
                                    }catch (e: Exception) { null }
                                )
                            )
                        }else if (media_type + "s" == fileType?.lowercase(Locale.ROOT) || media_type == fileType?.lowercase(Locale.ROOT)) {
                            allList.add(
                                DownloadMedia(
                                    uri.toString(),
                                    jsonObject.getString("download_media_id"),
                                    jsonObject.getString("download_media_unique_id"),
                                    jsonObject.getString("download_media_user_id"),
                                    jsonObject.getString("download_media_uri"),
                                    jsonObject.getString("download_media_image_url"),
                                    jsonObject.getString("download_media_title"),
                                    jsonObject.getString("download_media_type"),
                                    jsonObject.getString("download_media_duration"),
                                    bytesDownloaded,
                                    downloads.download,
                                    try {
                                        Gson().fromJson(
                                            jsonObject.getString("download_meditation_file"),
                                            SoulCollectionItem::class.java
                                        )
                                    }catch (e: Exception) { null },
                                    try {
                                        Gson().fromJson(
                                            jsonObject.getString("download_media_file"),
                                            SoulFilesItem::class.java
                                        )
                                    }catch (e: Exception) { null }
                                )
                            )
                        }
                    }
                }
            } while (downloads.moveToPrevious())
        }
        downloads?.close()

        val filteredList = ArrayList<DownloadMedia>()
        // For "All", the result is reordered into four groups: meditations, then audio, then
        // video, then frequency waves. Entries whose type equals none of the four values are
        // dropped.
        if (fileType == "All") {
            val meditationFItem =
                allList.filter { it.downloadMediaType == MediaInfoType.MEDITATION.title }

            if (meditationFItem.isNotEmpty()) filteredList.addAll(meditationFItem)

            val audioFItem = allList.filter { it.downloadMediaType == MediaType.AUDIO.type }
            if (audioFItem.isNotEmpty()) filteredList.addAll(audioFItem)

            val videoFItem = allList.filter { it.downloadMediaType == MediaType.VIDEO.type }
            if (videoFItem.isNotEmpty()) filteredList.addAll(videoFItem)

            val waveSItem = allList.filter { it.downloadMediaType == MediaType.FREQUENCY_WAVE.textValue }
            if (waveSItem.isNotEmpty()) filteredList.addAll(waveSItem)

            // For "All", allList is cleared here once its entries have been copied into
            // filteredList by group.
            allList.clear()
        }else {
            filteredList.addAll(allList)
        }

        // Keep only downloads the current user owns
        val usersFList = ArrayList<DownloadMedia>()
        // An entry is kept only if its owner file, named by the unique id, lists the current
        // user's id. Downloads with no owner file or no matching line are left out.
        for (i in filteredList.indices) {
            val fList = fetchDownloadFiles(filteredList[i].downloadMediaUniqueId)
            val usersSID = fList.filter { it == soulPreferences.user.id.toString() }
            if (fList.size > 0 && usersSID.isNotEmpty()) usersFList.add(filteredList[i])

        }

        filteredList.clear()

        return usersFList
    }

    /**
     * The download is removed both straight through the manager and through a command to
     * DownloadServices, with the same id.
     */
    fun removeSingleDownload(removeId: String) {

        downloadManager?.removeDownload(removeId)

        DownloadService.sendRemoveDownload(context, DownloadServices::class.java, removeId, false)
    }

    /**
     * This goes over the current user's downloads, since getDownloadedItems already filters by
     * owner, and removes that user from each one.
     */
    fun removeAllDownloads() {
        val downloadItems = getDownloadedItems("All")
        for (i in downloadItems.indices) {
            val fList = fetchDownloadFiles(downloadItems[i].downloadMediaUniqueId)
            val usersSID = fList.filter { it == soulPreferences.user.id.toString() }
            // The media itself is deleted only when the owner file lists exactly one id and that
            // id is this user's. For example, owners [u1] with current user u1 means the owner
            // file is deleted and the download removed.
            if (fList.isNotEmpty() && fList.size == 1 && usersSID.isNotEmpty()) {

                deleteDownloadFile(downloadItems[i].downloadMediaUniqueId)
                removeSingleDownload(downloadItems[i].downloadMediaUniqueId)
            }else {
                // When other users remain, only this user's id is removed and the file is
                // rewritten. For example, owners [u1, u2] with current user u1 leaves [u2], and
                // the media stays in place.
                fList.remove(soulPreferences.user.id.toString())
                saveDownloadFile(downloadItems[i].downloadMediaUniqueId, fList)
            }
        }
    }

    /**
     * This returns a Download.STATE_* value, or -1 when the current user has no matching download.
     * The owner-file key is built the same way as in startDownload.
     */
    fun getDownloadState(mediaId: String, mediaType: String, mediaUrl: String): Int {
        val downloadItems = getDownloadedItems("All")

        val fList = fetchDownloadFiles("$mediaId $mediaType")
        val usersSID = fList.filter { it == soulPreferences.user.id.toString() }

        // With more than one owner, COMPLETED is reported whenever the current user is listed,
        // without consulting the download index. If the current user is not listed, the result
        // falls through to -1.
        if (fList.size > 1) {

            if (usersSID.isNotEmpty()) return Download.STATE_COMPLETED

        }else {
            // With zero or one owner, the match is looked up among the current user's downloads by
            // URL and media id, so another user's single-owner download gives -1.
            val downloadListing = downloadItems.filter { it.downloadMediaUri == mediaUrl && it.downloadMediaId == mediaId }
            if (downloadListing.isNotEmpty()) {
                // The index is queried by downloadMediaUniqueId, which startDownload used as the
                // request id.
                val download = downloadManager?.downloadIndex?.getDownload(downloadListing[0].downloadMediaUniqueId)
                return download?.state ?: -1
            }
        }

        return -1
    }

    /**
     * The path is resolved against context.filesDir, and a file that does not exist is ignored.
     */
    fun deleteFileFromInternalStorage( filePath: String) {
        val file = File(context.filesDir, filePath)
        if (file.exists()) {
            file.delete()
        }
    }

    /**
     * This looks up a caption file saved by startDownload. It uses the same base directory choice
     * (external files dir, else filesDir) and the same "captions/<last URL segment>" path, and
     * returns null if that file is not there.
     */
    fun readFileFromInternalStorage(url: String): File? {
        val externalFilesDir = context.getExternalFilesDir(null)
        val baseDirectory = externalFilesDir ?: context.filesDir
        val inputFile = File(baseDirectory, "captions/${url.substringAfterLast("/")}")

        if (inputFile.exists()) {
            return inputFile
        }

        return null

    }

    /**
     * This is a blocking network read; startDownload calls it on Dispatchers.IO. Any failure,
     * including network or file errors, is printed and not rethrown.
     */
    fun saveFileToInternalStorage(fileUrl: String, destinationPath: String){
        try {
            val url = URL(fileUrl)
            val connection = url.openConnection() as HttpURLConnection
            try {
                connection.connect()

                val inputStream = connection.inputStream

                val externalFilesDir = context.getExternalFilesDir(null)
                val baseDirectory = externalFilesDir ?: context.filesDir
                // destinationPath is relative to the external files directory when one is
                // available, and to filesDir otherwise, matching readFileFromInternalStorage.
                val outputFile = File(baseDirectory, destinationPath)

                inputStream.use {
                    // Missing parent directories such as "captions" are created before the output
                    // stream opens.
                    outputFile.parentFile?.mkdirs()

                    FileOutputStream(outputFile).use { outputStream ->
                        val buffer = ByteArray(4096)
                        var bytesRead = inputStream.read(buffer)
                        while (bytesRead != -1) {
                            outputStream.write(buffer, 0, bytesRead)
                            bytesRead = inputStream.read(buffer)
                        }
                    }
                }
            } finally {
                // The connection is disconnected whether or not the copy succeeded.
                connection.disconnect()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * This prepares the media asynchronously. All registration happens in the callback, so the
     * download is added or shared only after preparation succeeds.
     */
    fun startDownload(userId: String, meditationId: String, mediaTitle: String, mediaType: String, mediaUrl: String, mediaImageUrl: String, mediaDuration: String,
                      soulCollectionItem: SoulCollectionItem? = null, soulFilesItem: SoulFilesItem? = null,
                      subtitleConfig: ImmutableList<MediaItem.SubtitleConfiguration>? = null, captionFileUrl: String? = ""
    ){
        // This string is the download id in DownloadManager and also the owner-file name in
        // filesDir. It must match what getDownloadState builds from "$mediaId $mediaType".
        val mediaId = "$meditationId $mediaType"

        // The owner list is read once, before preparation starts. The callback decides from this
        // snapshot whether to add a new download or just append the user.
        val fList = fetchDownloadFiles(mediaId)
        val usersSID = fList.filter { it == soulPreferences.user.id.toString() }

        // Video and meditation start from plain builder parameters, which the callback may then
        // narrow by quality. Other types use DownloadHelper's default parameters.
        val defaultTrackSelectorParameters: TrackSelectionParameters = if (mediaType.equals(MediaType.VIDEO.type, true) || mediaType.equals("meditation", true)) {

            TrackSelectionParameters.Builder(context).build()
        }else {
            DownloadHelper.getDefaultTrackSelectorParameters(context)
        }

        // Subtitle configurations are attached only when they are given. Both branches set the
        // same media id and URI.
        val mediaItemBuilder = subtitleConfig?.let {
            MediaItem.Builder().setMediaId(mediaId)
                .setSubtitleConfigurations(it).setUri(mediaUrl)
                .build()
        }
            ?: MediaItem.Builder().setMediaId(mediaId).setUri(mediaUrl)
                .build()

        // The HTTP factory set in init serves preparation for adaptive media.
        val downloadHelper = DownloadHelper.forMediaItem(mediaItemBuilder, defaultTrackSelectorParameters, DefaultRenderersFactory(context), dataSourceFactory)

        downloadHelper.prepare(object : DownloadHelper.Callback {
            override fun onPrepared(helper: DownloadHelper, tracksInfoAvailable: Boolean) {
                myDownloadHelper = helper

                if (mediaType.equals(MediaType.VIDEO.type, true) || mediaType.equals("meditation", true)) {

                    val sttingValue = soulPreferences.user.settingVideoQuality
                    // The HIGHER setting forces the highest supported bitrate, and STANDARD looks
                    // for a 720-pixel-high video format. Any other setting keeps the default
                    // selection.
                    if (sttingValue == SelectionItem.HIGHER.key) {
                        // Only period 0 is re-selected. Content without periods or track information
                        // (a progressive file) keeps the default selection.
                        if (tracksInfoAvailable && helper.periodCount > 0) {
                            val trackQuality = defaultTrackSelectorParameters.buildUpon()
                                .setForceHighestSupportedBitrate(true).build()
                            // replaceTrackSelections applies to period 0 only.
                            myDownloadHelper?.replaceTrackSelections(0, trackQuality)
                        }
                    }else if (sttingValue == SelectionItem.STANDARD.key) {

                        if (tracksInfoAvailable && helper.periodCount > 0) {
                            var trackGroup: TrackGroup? = null
                            // This searches period 0's track groups and takes the first one whose
                            // type is video.
                            val groupArray = helper.getTrackGroups(0)
                            if (groupArray.length > 0) {
                                for (g in 0 until groupArray.length) {
                                    if (groupArray[g].type == C.TRACK_TYPE_VIDEO) {
                                        trackGroup = groupArray[g]
                                        break
                                    }
                                }

                                // Pick the 720p format of the first video group
                                var elementIndex: Int? = null
                                if (trackGroup != null && trackGroup.length > 0) {
                                    for (i in 0 until trackGroup.length) {
                                        if (trackGroup.getFormat(i).height == 720){
                                            elementIndex = i
                                            break
                                        }

                                    }
                                }

                                // If no format has height 720, or no video group exists, nothing
                                // is replaced and the default selection stays.
                                if (elementIndex != null) {
                                    val trackQuality = defaultTrackSelectorParameters.buildUpon()
                                        .addOverride(TrackSelectionOverride(trackGroup!!, elementIndex))
                                        .build()
                                    myDownloadHelper?.replaceTrackSelections(0, trackQuality)
                                }
                            }
                        }
                    }
                }

                // These keys form the payload that getDownloadedItems and
                // getAllDownloadItemFileSize read back from request.data.
                val jsonObject = JSONObject()
                jsonObject.put("download_media_id", meditationId)
                jsonObject.put("download_media_user_id", userId)
                jsonObject.put("download_media_unique_id", mediaId)
                jsonObject.put("download_media_uri", mediaUrl)
                jsonObject.put("download_media_image_url", mediaImageUrl)
                jsonObject.put("download_media_title", mediaTitle)
                // Frequency-wave media is stored under the type "Frequency Wave", whatever casing
                // mediaType had.
                if (mediaType.lowercase(Locale.ROOT) == MediaType.FREQUENCY_WAVE.type.lowercase(Locale.ROOT)) {
                    jsonObject.put("download_media_type", "Frequency Wave")
                }else {
                    jsonObject.put("download_media_type", mediaType)
                }
                jsonObject.put("download_media_duration", mediaDuration)
                // The optional items are stored as Gson JSON strings. When a key is absent, the
                // getDownloadedItems decode falls into its catch and yields null.
                if (soulCollectionItem != null) jsonObject.put("download_meditation_file", Gson().toJson(soulCollectionItem))
                if (soulFilesItem != null) jsonObject.put("download_media_file", Gson().toJson(soulFilesItem))

                // The request id is mediaId, so index lookups, removal and the owner file all
                // share one key.
                val downloadRequest = myDownloadHelper?.getDownloadRequest(mediaId, Util.getUtf8Bytes(jsonObject.toString()))
                // The helper is released once the request has been built. myDownloadHelper still
                // points at it afterwards.
                helper.release()

                if (downloadRequest?.uri.toString().isEmpty()) return

                if (fList.size > 0) { //if it already exists then don't download again, instead add user id
                    if (usersSID.isEmpty()) {
                        fList.add(soulPreferences.user.id.toString())
                        saveDownloadFile(mediaId, fList)
                    }
                }else {

                    // The caption fetch runs in the background and is not awaited, so the media
                    // download can begin before the caption file exists.
                    if (!captionFileUrl.isNullOrBlank()) CoroutineScope(Dispatchers.IO).launch {
                        saveFileToInternalStorage(captionFileUrl.toString(), "captions/${captionFileUrl.substringAfterLast("/")}")
                    }

                    downloadRequest?.let { downloadManager?.addDownload(it) }
                    // The first owner line is written right after the download is queued.
                    fList.add(soulPreferences.user.id.toString())
                    saveDownloadFile(mediaId, fList)

                }
            }

            // A preparation error only releases the helper: no download is added and no owner file
            // changes.
            override fun onPrepareError(helper: DownloadHelper, e: IOException) {
                helper.release()
            }
        })
    }

    // Each download has a file in filesDir listing the ids of the users who downloaded it, one per line
    fun saveDownloadFile(fileName: String, downloadListList: ArrayList<String>) {
        // The given list is copied, and the copy is written out.
        val deviceUuidsList: MutableList<String> = ArrayList()
        deviceUuidsList.addAll(downloadListList)

        // Owner files live in the filesDir of the SDK's application context, not in the context
        // given to this class.
        val filesDir = FacebookSdk.getApplicationContext().filesDir
        val file = File(filesDir, fileName)
        try {
            var fileWriter = FileWriter(file)
            // trimIndent drops the literal's first and last blank lines and leaves a trailing line
            // break, so each id goes out on its own line, and the file is overwritten rather than
            // appended.
            for (device in deviceUuidsList) fileWriter.write(
                """
                $device
                
                """.trimIndent()
            )
            fileWriter.close()
        }catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * This removes the owner file named fileName. The name is first passed to
     * deleteFileFromInternalStorage under context.filesDir, then checked and deleted under the SDK
     * context's filesDir.
     */
    fun deleteDownloadFile(fileName: String) {
        val filesDir = FacebookSdk.getApplicationContext().filesDir
        val file = File(filesDir, fileName)

        deleteFileFromInternalStorage(fileName)

        try {
            if (file.exists()) {
                file.deleteRecursively()
            }

        }catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * This returns the owner ids in file order, duplicates included. A missing file throws
     * FileNotFoundException, an IOException, which is caught, so the result is an empty list.
     */
    fun fetchDownloadFiles(fileName: String): ArrayList<String> {
        val tokenSet = ArrayList<String>()
        val filesDir = FacebookSdk.getApplicationContext().filesDir
        val file = File(filesDir, fileName)
        var token = ""
        try {
            val fileReader = FileReader(file)
            val bufferedReader = BufferedReader(fileReader)
            var tokenQ: String?

            while (true) {
                // readLine returns null at the end of the file, which ends the loop. Empty lines
                // are added as empty strings.
                tokenQ = bufferedReader.readLine()
                if (tokenQ != null) token = tokenQ else break
                tokenSet.add(token)
            }

            bufferedReader.close()
            fileReader.close()
        }catch (e: IOException) {
            e.printStackTrace()
        }
        return tokenSet
    }
}
