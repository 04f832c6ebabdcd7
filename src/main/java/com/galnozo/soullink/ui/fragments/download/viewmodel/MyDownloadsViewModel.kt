/*
 * Holds the downloads screen's state: getAllDownloads replaces downloadListing with
 * DownloadHandler's results and then recomputes downloadFileSizes as the sum of their
 * downloadBytes. Both search and size totals reflect only the most recent getAllDownloads call, so
 * getSearchListing filters nothing until that call has run. The remaining methods read preferences
 * or forward tag and search events to Mixpanel under the downloads screen name.
 */
package com.galnozo.soullink.ui.fragments.download.viewmodel

import androidx.lifecycle.ViewModel
import com.galnozo.soullink.managers.DownloadHandler
import com.galnozo.soullink.models.DownloadMedia
import com.galnozo.soullink.models.datamodels.TagModel
import com.galnozo.soullink.utils.mixpanel.MixPanelHandler
import com.galnozo.soullink.utils.mixpanel.MixPanelScreenKeysValues
import com.galnozo.soullink.utils.preferences.SoulPreferences
import javax.inject.Inject

class MyDownloadsViewModel @Inject constructor(
    var soulPreferences: SoulPreferences,
    var downloadHandler: DownloadHandler,
    val mixPanelHandler: MixPanelHandler
) :
    ViewModel() {

    var downloadListing = arrayListOf<DownloadMedia>()
    /**
     * Filter tags shown on the screen; "All" starts selected, and getEmptyViewText maps that title
     * back to "Downloads".
     */
    var sectionCategoryList = arrayListOf(
        TagModel(title = "All", selected = true),
        TagModel(title = "Meditations", selected = false),
        TagModel(title = "Audio", selected = false),
        TagModel(title = "Video", selected = false),
        TagModel(title = "Frequency Waves", selected = false),
    )
    /**
     * Total bytes of downloadListing, refreshed only by getAllDownloads.
     */
    var downloadFileSizes: Long = 0

    fun getAllDownloads(fileType: String) {
        downloadListing = downloadHandler.getAllDownloadListing(fileType)
        getDownloadFileSize()
    }

    private fun getDownloadFileSize() {
        var totalSize: Long = 0

        for (item in downloadListing) {
            totalSize += item.downloadBytes
        }

        downloadFileSizes = totalSize

    }


    fun getProfileImage(): String {
        return soulPreferences.getProfilePicture()
    }

    /**
     * Returns a new list and leaves downloadListing unchanged; for example, "calm" matches "Calm
     * Morning" case-insensitively, and an empty search matches every item because contains("") is
     * true.
     */
    fun getSearchListing(search: String): ArrayList<DownloadMedia> {
        return arrayListOf<DownloadMedia>().apply {
            val arrayListIterator=downloadListing.iterator()

            while (arrayListIterator.hasNext()){
                val item = arrayListIterator.next()
                if(item.downloadMediaTitle.contains(search,true))
                {
                    add(item)
                }
            }
        }
    }


    /**
     * A null tag or "All" yields "Downloads"; any other tag title is returned unchanged.
     */
    fun getEmptyViewText(tagTitle: String?): String {

        return when (tagTitle) {
            "All" -> "Downloads"
            else -> tagTitle
        } ?: "Downloads"
    }
    fun isSubscribedUser(): Boolean {
        return soulPreferences.isSubscribedUser()
    }

    fun triggerEventForTagUsed(selectedTab: TagModel) {
        mixPanelHandler.triggerTagUsedEvent(
            MixPanelScreenKeysValues.DOWNLOADS_FRAGMENT.mixPanelScreenName,
            selectedTab.title,selectedTab.id
        )
    }

    fun sendSearchEventToMixPanel(searchText: CharSequence) {
        // Skips empty text so that clearing the search box sends no event.
        if (searchText.isNotEmpty())
            mixPanelHandler.triggerSearchEvent(MixPanelScreenKeysValues.DOWNLOADS_FRAGMENT.mixPanelScreenName,searchText.toString())
    }


}
