/*
 * Shows a user's help-request history in a RecyclerView, where each row has a formatted date, the
 * request text and a response line that starts with the report's status title. Each row's request
 * and response can be switched between a collapsed view of Constants.MAX_SUPPORT_LINES_COLLAPSED
 * lines and the full text. The expand flags are stored on the HelpReportResponse items, so every
 * rebind restores them. The adapter-level previousItem remembers the last toggled row, so tapping
 * a different row collapses that earlier row. Whether a "more" link appears is decided only after
 * layout, by one-shot global layout listeners that read the TextView's line count.
 */
package com.galnozo.soullink.ui.fragments.helpcenter.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.galnozo.soullink.R
import com.galnozo.soullink.databinding.ItemFaqRequestBinding
import com.galnozo.soullink.models.ReportStatusType
import com.galnozo.soullink.models.datamodels.HelpReportResponse
import com.galnozo.soullink.utils.AppUtils
import com.galnozo.soullink.utils.Constants
import com.galnozo.soullink.utils.color
import com.galnozo.soullink.utils.formatDate
import com.galnozo.soullink.utils.getSpannableString
import com.galnozo.soullink.utils.hide
import com.galnozo.soullink.utils.show
import com.galnozo.soullink.utils.spannable.CustomClickableSpan
import com.galnozo.soullink.utils.spannable.CustomTypefaceSpan

/**
 * The adapter keeps a reference to the caller's list and mutates the expand flags of its items, so
 * the caller sees those changes.
 */
class HelpSupportHistoryAdapter(private val context: Context, private var faqList: ArrayList<HelpReportResponse>) :
    RecyclerView.Adapter<HelpSupportHistoryAdapter.ItemViewHolder>() {

    // Position of the last item whose "more/less" toggle was tapped, -1 if none
    var previousItem = -1

    override fun getItemCount(): Int = faqList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(ItemFaqRequestBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(faqList[position])
    }

    /**
     * Replaces the list reference and rebinds every row; previousItem is reset when it would index
     * past the new list, for example previousItem 5 with a new size of 3 becomes -1, so the next
     * tap cannot read a missing position.
     */
    fun updateListing(newFaqListing: ArrayList<HelpReportResponse>) {
        faqList = newFaqListing
        if (previousItem >= newFaqListing.size) previousItem = -1
        notifyDataSetChanged()
    }

    inner class ItemViewHolder(private val binding: ItemFaqRequestBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(helpReportResponse: HelpReportResponse) {
            AppUtils.underlineText(binding.textViewRequestMore)
            AppUtils.underlineText(binding.textViewResponseMore)
            binding.textViewDate.text = helpReportResponse.createdAt?.formatDate("MMMM dd, yyyy") ?: ""
            // Takes the first ReportStatusType whose type equals the report's status, with a null
            // status treated as OPEN, and uses its title as the response prefix.
            val status = ReportStatusType.values().filter { it.type == helpReportResponse.status ?: ReportStatusType.OPEN.type }[0].title
            binding.textViewRequestMessage.text = helpReportResponse.message
            val answer = "$status: ${helpReportResponse.answer}"
            // With an answer the response reads "Status: answer"; with a null or empty answer it
            // shows only the status title.
            setResponseAnswer(status, if (!helpReportResponse.answer.isNullOrEmpty()) answer else status)
            // Each click handler disables its link while it toggles, and this rebind makes it
            // tappable again.
            binding.textViewRequestMore.isEnabled = true
            // A null or false flag means collapsed, and maxLines is set from the flag on every
            // bind so recycled views do not keep another row's state.
            if (helpReportResponse.isRequestExpanded == true) {
                binding.textViewRequestMessage.maxLines = Int.MAX_VALUE
                binding.textViewRequestMore.text = context.getString(R.string.less)
            } else {
                binding.textViewRequestMessage.maxLines = Constants.MAX_SUPPORT_LINES_COLLAPSED
                binding.textViewRequestMore.text = context.getString(R.string.more)
            }
            binding.textViewResponseMore.isEnabled = true
            if (helpReportResponse.isResponseExpanded == true) {
                binding.textViewResponseMessage.maxLines = Int.MAX_VALUE
                binding.textViewResponseMore.text = context.getString(R.string.less)
            } else {
                binding.textViewResponseMessage.maxLines = Constants.MAX_SUPPORT_LINES_COLLAPSED
                binding.textViewResponseMore.text = context.getString(R.string.more)
            }
            // A null or blank message is shown as "-" so the row never renders empty.
            if (helpReportResponse.message.isNullOrBlank()) {
                updateRequestWithNewText("-")
            } else {
                updateRequestWithNewText(helpReportResponse.message.toString())
            }
            // This sets the response text again through the layout-listener path, so the "more"
            // link is re-evaluated; a blank or null answer falls back to the status title alone.
            if (helpReportResponse.answer?.isBlank() == true || helpReportResponse.answer == null) {
                updateResponseWithNewText(status, status)
            } else {
                updateResponseWithNewText(status, answer)
            }

            // If a different row was toggled last, that row has both its request and response
            // collapsed and this row's request is expanded. Otherwise this row's own request flag
            // is flipped. Either path calls notifyItemChanged, which rebinds from the flags.
            binding.textViewRequestMore.setOnClickListener {
                binding.textViewRequestMore.isEnabled = false
                if (helpReportResponse.isRequestExpanded == false) {
                    binding.textViewRequestMessage.maxLines = Int.MAX_VALUE
                } else {
                    binding.textViewRequestMessage.maxLines = Constants.MAX_SUPPORT_LINES_COLLAPSED
                }
                // Example: previousItem is 2 and row 4 is tapped, so row 2 gets both flags set to
                // false, row 4 gets isRequestExpanded = true, and previousItem becomes 4.
                if (previousItem != -1 && previousItem != bindingAdapterPosition) {
                    faqList[previousItem].isRequestExpanded = false
                    faqList[previousItem].isResponseExpanded = false
                    notifyItemChanged(previousItem)
                    faqList[bindingAdapterPosition].isRequestExpanded = true
                    notifyItemChanged(bindingAdapterPosition)
                } else {
                    helpReportResponse.isRequestExpanded = !helpReportResponse.isRequestExpanded!!
                    notifyItemChanged(bindingAdapterPosition)
                }
                // Re-attaches a layout listener so the link's visibility and ellipsizing are
                // checked against the new maxLines.
                updateRequestWithNewText(helpReportResponse.message.toString())
                previousItem = bindingAdapterPosition
            }

            // Works like the request toggle, but expands or flips the response flag. It does not
            // re-run the text update here; the rebind from notifyItemChanged does that.
            binding.textViewResponseMore.setOnClickListener {
                binding.textViewResponseMore.isEnabled = false
                if (helpReportResponse.isResponseExpanded == false) {
                    binding.textViewResponseMessage.maxLines = Int.MAX_VALUE
                } else {
                    binding.textViewResponseMessage.maxLines = Constants.MAX_SUPPORT_LINES_COLLAPSED
                }
                if (previousItem != -1 && previousItem != bindingAdapterPosition) {
                    faqList[previousItem].isRequestExpanded = false
                    faqList[previousItem].isResponseExpanded = false
                    notifyItemChanged(previousItem)
                    faqList[bindingAdapterPosition].isResponseExpanded = true
                    notifyItemChanged(bindingAdapterPosition)
                } else {
                    helpReportResponse.isResponseExpanded = !helpReportResponse.isResponseExpanded!!
                    notifyItemChanged(bindingAdapterPosition)
                }
                previousItem = bindingAdapterPosition
            }

            // Combines the date, request, status and answer into one spoken description, with a
            // null answer read as nothing.
            binding.layoutRoot.contentDescription =
                "${binding.textViewDate.text}, ${context.getString(R.string.your_request)} ${helpReportResponse.message}, ${
                    context.getString(
                        R.string.support_response
                    )
                } $status ${helpReportResponse.answer ?: ""}"
        }

        /**
         * lineCount is valid only after the TextView is laid out, so these checks are read inside
         * the global layout listeners.
         */
        private fun requestCanBeCollapsed(): Boolean = binding.textViewRequestMessage.lineCount > Constants.MAX_SUPPORT_LINES_COLLAPSED
        private fun responseCanBeCollapsed(): Boolean = binding.textViewResponseMessage.lineCount > Constants.MAX_SUPPORT_LINES_COLLAPSED

        /**
         * Sets the text, then waits for the next layout pass when the line count is known. The
         * link is hidden if the text fits in the collapsed limit and shown otherwise. The listener
         * removes itself, so each call runs the check once.
         */
        private fun updateRequestWithNewText(text: String) {
            binding.textViewRequestMessage.text = text
            binding.textViewRequestMessage.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (binding.textViewRequestMessage.lineCount <= Constants.MAX_SUPPORT_LINES_COLLAPSED) {
                        binding.textViewRequestMore.hide()
                    } else {
                        binding.textViewRequestMore.show()
                        if (requestCanBeCollapsed()) {
                            binding.textViewRequestMessage.ellipsize = null
                        } else {
                            binding.textViewRequestMessage.ellipsize = TextUtils.TruncateAt.END
                        }
                    }
                    binding.textViewRequestMessage.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }

        /**
         * Same one-shot layout check as the request, but the text is built through
         * setResponseAnswer so the status prefix keeps its styling.
         */
        private fun updateResponseWithNewText(status: String, answer: String) {
            setResponseAnswer(status, answer)
            binding.textViewResponseMessage.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (binding.textViewResponseMessage.lineCount <= Constants.MAX_SUPPORT_LINES_COLLAPSED) {
                        binding.textViewResponseMore.hide()
                    } else {
                        binding.textViewResponseMore.show()
                        if (responseCanBeCollapsed()) {
                            binding.textViewResponseMessage.ellipsize = null
                        } else {
                            binding.textViewResponseMessage.ellipsize = TextUtils.TruncateAt.END
                        }
                    }
                    binding.textViewResponseMessage.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }

        // Styles the status prefix of the response in semi-bold purple
        private fun setResponseAnswer(status: String, answer: String) {
            // The click lambda passed to CustomClickableSpan is empty, so the span supplies only
            // color, not tap behavior; the font is looked up again on every call.
            binding.textViewResponseMessage.text = answer.getSpannableString(
                status,
                arrayListOf(
                    CustomTypefaceSpan(
                        ResourcesCompat.getFont(
                            context,
                            R.font.figtree_semi_bold
                        )
                    ),
                    CustomClickableSpan(
                        color(
                            context,
                            R.color.purple
                        ),
                        false,
                        0
                    ) {

                    },
                )
            )
        }
    }
}
