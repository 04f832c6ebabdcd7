/*
 * Lists downloaded media in a RecyclerView and keeps redrawing it while any shown item is still
 * active in the DownloadHandler, so the size text stays current. Each bind asks the handler for
 * the item's state and on-disk size and builds the detail line. For active states it also replaces
 * the shared downloadJob with one that calls notifyDataSetChanged after two seconds, and that
 * rebind schedules the next refresh. updateList swaps in a new list, speaks the item count and
 * redraws. Tapping a row works only for subscribed users, while delete is offered to everyone.
 */
package com.galnozo.soullink.ui.fragments.download.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.media3.exoplayer.offline.Download
import androidx.recyclerview.widget.RecyclerView
import com.galnozo.soullink.R
import com.galnozo.soullink.databinding.ItemDownloadsBinding
import com.galnozo.soullink.managers.DownloadHandler
import com.galnozo.soullink.models.DownloadMedia
import com.galnozo.soullink.models.MediaType
import com.galnozo.soullink.utils.AppUtils
import com.galnozo.soullink.utils.loadImage
import com.galnozo.soullink.utils.setVisibleGone
import com.galnozo.soullink.utils.speakText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DownloadsAdapter(
    private val context: Context,
    private val isSubscribedUser: Boolean,
    var dataSet: ArrayList<DownloadMedia>,
    var downloadJob: Job? = null,
    var coroutineScope: CoroutineScope,
    private val downloadHandler: DownloadHandler,
    private var onItemClick: ((DownloadMedia,Int) -> Unit)? = null,
    private var onDelete: ((DownloadMedia,Int) -> Unit)? = null
    ) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = dataSet.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemDownloadsBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemViewHolder -> {
                val item = dataSet[position]
                holder.bind(item)
            }
        }
    }

    /**
     * Keeps the passed list itself rather than a copy, so later edits to it show up here. The
     * count is spoken from the new list's size before the redraw.
     */
    fun updateList(listOfCollection: ArrayList<DownloadMedia>) {
        dataSet = listOfCollection
        sendSpeakEvent(listOfCollection.size)
        notifyDataSetChanged()
    }

    inner class ItemViewHolder(private val binding: ItemDownloadsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("NotifyDataSetChanged")
        fun bind(item: DownloadMedia) {
            binding.apply {
                textViewTitle.text = item.downloadMediaTitle

                imageViewFileLogo.loadImage(
                    item.downloadMediaImageUrl,
                    R.color.gray,
                    R.color.gray,
                )

                constraintLayoutLock.setVisibleGone(!isSubscribedUser)
                // Read on every bind so that active rows show the size currently on disk. Rows in
                // other states use the stored downloadBytes instead.
                val tempBytes = downloadHandler.getDownloadItemFileSize(item.downloadMediaUri)
                // Statuses 0, 2 and 3 show the current file size and refresh the list after a delay
                when (downloadHandler.getDownloadState(
                    item.downloadMediaId.toString(),
                    item.downloadMediaType,
                    item.downloadMediaUri
                )) {
                    Download.STATE_QUEUED, Download.STATE_DOWNLOADING, Download.STATE_COMPLETED -> {

                        // The type is capitalised from its first letter, so "AUDIO" becomes
                        // "Audio". Other types then get duration and size, as in "Audio •
                        // <duration> • <size>", while the frequency-wave type shows only its name.
                        if (item.downloadMediaType == MediaType.FREQUENCY_WAVE.textValue) {
                            textViewDetail.text = item.downloadMediaType.substring(0, 1)
                                .uppercase() + item.downloadMediaType.substring(1).lowercase()
                        } else {
                            textViewDetail.text =
                                "${
                                    item.downloadMediaType.substring(0, 1)
                                        .uppercase() + item.downloadMediaType.substring(1)
                                        .lowercase()
                                } • ${item.downloadMediaDuration} • ${
                                    AppUtils.formatFileSize(
                                        tempBytes
                                    )
                                }"
                        }


                        downloadJob?.cancel()
                        // Each rebind of an active row launches the next job, so the list redraws
                        // about every two seconds for as long as some row reports one of these
                        // states.
                        downloadJob = coroutineScope.launch {
                            delay(2000)

                            notifyDataSetChanged()
                        }

                    }
                    else -> {


                        // Same text as the branch above, but the size comes from the stored
                        // downloadBytes rather than the live file size.
                        if (item.downloadMediaType == MediaType.FREQUENCY_WAVE.textValue) {
                            textViewDetail.text = item.downloadMediaType.substring(0, 1)
                                .uppercase() + item.downloadMediaType.substring(1).lowercase()
                        } else {
                            textViewDetail.text =
                                "${
                                    item.downloadMediaType.substring(0, 1)
                                        .uppercase() + item.downloadMediaType.substring(1)
                                        .lowercase()
                                } • ${item.downloadMediaDuration} • ${
                                    AppUtils.formatFileSize(
                                        item.downloadBytes
                                    )
                                }"

                        }

                    }

                }


                // bindingAdapterPosition is read at click time, so the callback gets the row's
                // current position, not the one it had when bound.
                itemView.setOnClickListener {
                    if (isSubscribedUser) {
                        onItemClick?.invoke(item,bindingAdapterPosition)
                    }
                }

                // Gives screen readers a label for the delete icon that names the item.
                imageViewDelete.contentDescription = "Delete ${item.downloadMediaTitle}"
                imageViewDelete.setOnClickListener {
                    onDelete?.invoke(item,bindingAdapterPosition)
                }

            }
        }
    }


    /**
     * Speaks the "no downloads" string for an empty list; otherwise it speaks the count string,
     * with the count as its format argument.
     */
    fun sendSpeakEvent(itemCount: Int) {
        speakText(
            context, if (itemCount == 0) context.getString(
                R.string.no_downloads_found
            ) else context.getString(
                R.string.count_download_found,
                itemCount
            )
        )
    }


}
