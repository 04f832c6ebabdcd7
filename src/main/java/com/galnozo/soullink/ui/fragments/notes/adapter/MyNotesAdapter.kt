/*
 * Shows a list of notes as cards and hands each user action back to the screen through the
 * callbacks passed to the constructor. Each card's description, tags, reactions, play panel and
 * share button are set up in bind, with tags and reactions drawn by nested Flexbox lists. After a
 * layout pass, updateWithNewText decides whether the more/less toggle and the ellipsis appear. The
 * isSharingClicked flag belongs to the adapter, so while one share is in progress the share button
 * on every card is ignored until that share's completion callback resets it.
 */
package com.galnozo.soullink.ui.fragments.notes.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import com.galnozo.soullink.utils.Constants
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.galnozo.soullink.R
import com.galnozo.soullink.databinding.ItemMyNotesBinding
import com.galnozo.soullink.models.datamodels.MediaInfoType
import com.galnozo.soullink.models.datamodels.Notes
import com.galnozo.soullink.utils.AppUtils
import com.galnozo.soullink.utils.addDelay
import com.galnozo.soullink.utils.addGeneralLayoutItemDecorator
import com.galnozo.soullink.utils.hide
import com.galnozo.soullink.utils.show

class MyNotesAdapter(
    private val context: Context,
    var myNotesList: ArrayList<Notes>,
    var onEditNote: (Notes) -> Unit,
    var onDeleteNote: (Int, Int) -> Unit,
    var onPlayClick: (String, MediaInfoType) -> Unit,
    var onShareClick: (Notes, () -> Unit) -> Unit
) : RecyclerView.Adapter<MyNotesAdapter.ItemViewHolder>() {

    /**
     * Each of these four fields is overwritten on every bind that shows tags or reactions, so each
     * holds only the objects made for the most recently bound card.
     */
    private var myNotesTagsAdapter: MyNotesTagsAdapter? = null
    private var myNotesReactionAdapter: MyNotesReactionAdapter? = null
    private var layoutManager: FlexboxLayoutManager? = null
    private var reactionsLayoutManager: FlexboxLayoutManager? = null
    /**
     * Set by performShare and cleared in the completion callback it passes to onShareClick; while
     * true, share taps on every card do nothing.
     */
    var isSharingClicked = false

    override fun getItemCount(): Int = myNotesList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            ItemMyNotesBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, @SuppressLint("RecyclerView") position: Int) {
        holder.bind(myNotesList[position])
    }

    /**
     * Swaps in the new list reference rather than copying it, then redraws every row, because no
     * per-item change information is computed.
     */
    fun updateListing(notesListing: ArrayList<Notes>) {
        this.myNotesList = notesListing
        notifyDataSetChanged()
    }

    inner class ItemViewHolder(val binding: ItemMyNotesBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("ClickableViewAccessibility")
        fun bind(myNotes: Notes) {
            with(binding) {
                // Frequency media cards hide the play panel, so onPlayClick is only reachable for
                // other notes.
                if (myNotes.isFrequencyMedia()) {
                    hide(constraintLayoutNotePlay)
                } else {
                    show(constraintLayoutNotePlay)
                }
                textViewNotesDate.text = myNotes.createdAt?.let { AppUtils.tFormatDateToString(it) }
                textViewNotesTitle.text = myNotes.getNoteTitle()
                textViewNotesTitle.contentDescription = "${myNotes.getNoteTitle()} Heading"
                AppUtils.underlineText(textViewMore)
                // A null isExpanded falls into the collapsed branch here, so new notes start
                // collapsed.
                if (myNotes.isExpanded == true) {
                    textViewMore.isEnabled = true
                    textViewNotesDescription.maxLines = Integer.MAX_VALUE
                    textViewMore.text = context.getString(R.string.less)
                } else {
                    textViewMore.isEnabled = true
                    textViewNotesDescription.maxLines = Constants.MAX_LINES_COLLAPSED
                    textViewMore.text = context.getString(R.string.more)
                }
                // A blank or null description shows "-" so the card never has an empty text area.
                if (myNotes.description.isNullOrBlank()) {
                    updateWithNewText("-")
                } else {
                    updateWithNewText(myNotes.description.toString())
                }
                // A null tag list is not equal to 0, so it takes the else branch and shows the
                // list with a null adapter; only an empty list hides it.
                if (myNotes.tags?.size == 0) {
                    hide(recycleViewTags)
                } else {
                    show(recycleViewTags)
                    layoutManager = FlexboxLayoutManager(context)
                    layoutManager?.flexDirection = FlexDirection.ROW
                    layoutManager?.justifyContent = JustifyContent.FLEX_START
                    recycleViewTags.layoutManager = layoutManager
                    recycleViewTags.addGeneralLayoutItemDecorator()
                    myNotesTagsAdapter = myNotes.tags?.let {
                        MyNotesTagsAdapter(context, false, it, {})
                    }
                    recycleViewTags.adapter = myNotesTagsAdapter
                }

                // Same null-versus-empty rule as the tags: null reactions leave the list showing
                // with no adapter.
                if (myNotes.reactions?.size == 0) {
                    hide(recycleViewReactions)
                } else {
                    reactionsLayoutManager = FlexboxLayoutManager(context)
                    reactionsLayoutManager?.flexDirection = FlexDirection.ROW
                    reactionsLayoutManager?.justifyContent = JustifyContent.FLEX_START
                    show(recycleViewReactions)
                    recycleViewReactions.layoutManager = reactionsLayoutManager
                    recycleViewReactions.addGeneralLayoutItemDecorator()
                    myNotesReactionAdapter = myNotes.reactions?.let {
                        MyNotesReactionAdapter(context, false, it, {})
                    }
                    recycleViewReactions.adapter = myNotesReactionAdapter
                }
                imageViewEdit.contentDescription = "Edit ${myNotes.getNoteTitle()} "
                imageViewEdit.setOnClickListener {
                    // The current adapter position is written into the note so the edit screen can
                    // refer back to this row; it is read at click time, not at bind time, so it
                    // stays correct after moves.
                    myNotes.position = bindingAdapterPosition
                    onEditNote.invoke(myNotes)
                }
                imageViewDelete.contentDescription = "Delete ${myNotes.getNoteTitle()} "
                imageViewDelete.setOnClickListener {
                    // Delete is only reported when the note has an id, paired with the row's
                    // current position.
                    myNotes.id?.let { it1 ->
                        onDeleteNote.invoke(
                            it1,
                            bindingAdapterPosition
                        )
                    }
                }
                imageViewNotePlay.contentDescription = "Play ${myNotes.getNoteTitle()} "
                imageViewNotePlay.setOnClickListener {
                    onPlayClick.invoke(
                        myNotes.getPlayId().toString(),
                        myNotes.checkFileType()
                    )
                }

                imageViewShare.contentDescription = "Share ${myNotes.getNoteTitle()} "
                imageViewShare.setOnClickListener {
                    // Ignores taps while any share started from this adapter is still in progress.
                    if (!isSharingClicked) {
                        performShare(myNotes)
                    }

                }

                // The toggle is disabled at once to block double taps; bind re-enables it when
                // notifyItemChanged rebinds the row.
                textViewMore.setOnClickListener {
                    textViewMore.isEnabled = false
                    // The double-bang assertion means a note with a null isExpanded throws here,
                    // so the flag must be set before this toggle is tapped.
                    myNotes.isExpanded = !myNotes.isExpanded!!
                    if (myNotes.isExpanded == false) {
                        textViewNotesDescription.maxLines = Integer.MAX_VALUE
                    } else {
                        textViewNotesDescription.maxLines = Constants.MAX_LINES_COLLAPSED
                    }
                    updateWithNewText(myNotes.description.toString())
                    // Rebinding the row makes bind reapply maxLines and the more/less label from
                    // the new isExpanded value.
                    notifyItemChanged(bindingAdapterPosition)
                }
            }
        }

        /**
         * The button is hidden and disabled before the callback runs, so a second tap cannot start
         * another share. The lambda given to onShareClick must be called by the receiver to
         * restore the button; the restore is passed to addDelay with 500.
         */
        private fun performShare(note: Notes) {
            isSharingClicked = true
            with(binding) {
                hide(imageViewShare)
                imageViewShare.isEnabled = false
                show(progressBarShare)

                onShareClick.invoke(note) {
                    addDelay(500) {
                        imageViewShare.isEnabled = true
                        isSharingClicked = false
                        show(imageViewShare)
                        hide(progressBarShare)
                    }
                }
            }
        }


        /**
         * Takes effect only after the next layout, because lineCount is unknown until the text has
         * been measured.
         */
        private fun updateWithNewText(text: String) {
            with(binding) {
                // Cleared first, so lineCount counts every line of the new text.
                textViewNotesDescription.ellipsize = null
                textViewNotesDescription.text = text
                // Once laid out, show the "more" toggle only when the description exceeds four lines
                textViewNotesDescription.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // For example, with a collapsed limit of 4, a six-line description shows
                        // the toggle and a three-line one hides it.
                        if (binding.textViewNotesDescription.lineCount <= Constants.MAX_LINES_COLLAPSED) {
                            hide(textViewMore)
                        } else {
                            show(textViewMore)
                            // An expanded description keeps its full text, while a collapsed one
                            // is cut with a trailing ellipsis.
                            if (binding.textViewNotesDescription.maxLines == Integer.MAX_VALUE) {
                                binding.textViewNotesDescription.ellipsize = null
                            } else {
                                binding.textViewNotesDescription.ellipsize = TextUtils.TruncateAt.END
                            }
                        }
                        // The listener removes itself after its first call, so each
                        // updateWithNewText call checks once instead of on every later layout.
                        binding.textViewNotesDescription.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                })
            }
        }
    }
}
