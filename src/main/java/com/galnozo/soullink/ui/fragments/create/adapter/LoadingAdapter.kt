/*
 * Renders the paging load-state row of a RecyclerView, picking one of six loading layouts by the
 * LoadingAdapterType fixed at construction. Paging hands each LoadState to onCreateViewHolder,
 * which inflates the chosen binding, then to onBindViewHolder, which routes it to the matching
 * holder's bind. Every holder shows its root only while loading; LoadStateAdapter by default also
 * adds a row for Error, which bind then hides.
 */
package com.galnozo.soullink.ui.fragments.create.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galnozo.soullink.databinding.ItemLoadingAllMediaStateBinding
import com.galnozo.soullink.databinding.ItemLoadingAllMeditationStateBinding
import com.galnozo.soullink.databinding.ItemLoadingChooseMediaStateBinding
import com.galnozo.soullink.databinding.ItemLoadingMediaStateBinding
import com.galnozo.soullink.databinding.ItemLoadingMeditationStateBinding
import com.galnozo.soullink.databinding.ItemLoadingTimeLapseStateBinding
import com.galnozo.soullink.models.LoadingAdapterType

/**
 * Layouts are inflated from this context rather than the parent's, and a caller that omits
 * loadingType gets the media layout.
 */
class LoadingAdapter(val context: Context, private val loadingType: LoadingAdapterType = LoadingAdapterType.MEDIA) : LoadStateAdapter<RecyclerView.ViewHolder>() {

    /**
     * Dispatch is by the holder's runtime class, which onCreateViewHolder chose from loadingType;
     * a holder of any other class is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, loadState: LoadState) {
        when (holder) {
            is LoadingMediaViewHolder -> holder.bind(loadState)
            is LoadingMeditationViewHolder -> holder.bind(loadState)
            is LoadingHomeTimeLapseViewHolder -> holder.bind(loadState)
            is LoadingChooseMediaViewHolder -> holder.bind(loadState)
            is LoadingAllFilesMediaViewHolder -> holder.bind(loadState)
            is LoadingAllMeditationViewHolder -> holder.bind(loadState)
        }
    }

    /**
     * loadState plays no part here: the holder class depends only on loadingType, so Loading and
     * Error rows share one layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): RecyclerView.ViewHolder {

        // As a when expression over the enum it must cover every LoadingAdapterType, so a new type
        // fails to compile until a branch is added; e.g. MEDITATION_SHOW_ALL yields
        // LoadingAllMeditationViewHolder.
        return when(loadingType){
            LoadingAdapterType.TIME_LAPSE -> {
                // attachToParent is false because RecyclerView attaches the holder's view itself.
                LoadingHomeTimeLapseViewHolder(
                    ItemLoadingTimeLapseStateBinding.inflate(LayoutInflater.from(context), parent, false)
                )
            }

            LoadingAdapterType.MEDIA -> {
                LoadingMediaViewHolder(
                    ItemLoadingMediaStateBinding.inflate(LayoutInflater.from(context), parent, false)
                )
            }

            LoadingAdapterType.MEDITATION -> {
                LoadingMeditationViewHolder(
                    ItemLoadingMeditationStateBinding.inflate(LayoutInflater.from(context), parent, false)
                )
            }

            LoadingAdapterType.MEDIA_CREATE -> {
                LoadingChooseMediaViewHolder(
                    ItemLoadingChooseMediaStateBinding.inflate(LayoutInflater.from(context), parent, false)
                )
            }

            // FILES_SHOW_ALL maps to the all-media layout and holder.
            LoadingAdapterType.FILES_SHOW_ALL -> {
                LoadingAllFilesMediaViewHolder(
                    ItemLoadingAllMediaStateBinding.inflate(LayoutInflater.from(context), parent, false)
                )
            }

            LoadingAdapterType.MEDITATION_SHOW_ALL -> {
                LoadingAllMeditationViewHolder(
                    ItemLoadingAllMeditationStateBinding.inflate(LayoutInflater.from(context), parent, false)
                )
            }

        }

    }


    /**
     * Inner, so each holder keeps a reference to its enclosing adapter.
     */
    inner class LoadingHomeTimeLapseViewHolder(val binding: ItemLoadingTimeLapseStateBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Loading shows the row; NotLoading and Error set GONE, so a failed load leaves a row that
         * takes no space.
         */
        fun bind(loadState: LoadState) {
            binding.root.visibility =
                if (loadState is LoadState.Loading) View.VISIBLE else View.GONE
        }
    }

    inner class LoadingMediaViewHolder(val binding: ItemLoadingMediaStateBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(loadState: LoadState) {
            binding.root.visibility =
                if (loadState is LoadState.Loading) View.VISIBLE else View.GONE
        }
    }

    inner class LoadingAllFilesMediaViewHolder(val binding: ItemLoadingAllMediaStateBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(loadState: LoadState) {
            binding.root.visibility =
                if (loadState is LoadState.Loading) View.VISIBLE else View.GONE
        }
    }

    inner class LoadingMeditationViewHolder(val binding: ItemLoadingMeditationStateBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(loadState: LoadState) {
            binding.root.visibility =
                if (loadState is LoadState.Loading) View.VISIBLE else View.GONE
        }
    }

    inner class LoadingAllMeditationViewHolder(val binding: ItemLoadingAllMeditationStateBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(loadState: LoadState) {
            binding.root.visibility =
                if (loadState is LoadState.Loading) View.VISIBLE else View.GONE
        }
    }

    inner class LoadingChooseMediaViewHolder(val binding: ItemLoadingChooseMediaStateBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Runs again on each state change, so visibility is set from the current state every time
         * rather than toggled.
         */
        fun bind(loadState: LoadState) {
            binding.root.visibility =
                if (loadState is LoadState.Loading) View.VISIBLE else View.GONE
        }
    }


}
