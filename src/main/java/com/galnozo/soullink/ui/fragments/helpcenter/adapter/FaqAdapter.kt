/*
 * Shows FAQ entries in a RecyclerView as expandable cards with a category title, a question and an
 * answer. The adapter keeps the binding of the last expanded card in previousItemBinding, which
 * every view holder reads and writes, so a tap on one card can collapse another. Each holder's
 * bind fills in the text, turns store mentions in the answer into clickable spans, and sends taps
 * on inner views to the container's listener, which decides whether to collapse, expand or do
 * both. updateListing swaps in new data and redraws every row.
 */
package com.galnozo.soullink.ui.fragments.helpcenter.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galnozo.soullink.R
import com.galnozo.soullink.databinding.ItemFaqBinding
import com.galnozo.soullink.models.datamodels.Faq
import com.galnozo.soullink.utils.color
import com.galnozo.soullink.utils.getSpannableString
import com.galnozo.soullink.utils.openLink
import com.galnozo.soullink.utils.spannable.CustomClickableSpan

class FaqAdapter(private val context: Context, private var faqList: ArrayList<Faq>) :
    RecyclerView.Adapter<FaqAdapter.ItemViewHolder>() {
    /**
     * Shared by all holders. It is null until the first expand and is never cleared afterwards, so
     * after a collapse it still points at the card that was last opened.
     */
    var previousItemBinding: ItemFaqBinding? = null

    inner class ItemViewHolder(private val binding: ItemFaqBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(faqList: Faq) {
            with(binding) {
                textViewTitle.text = faqList.category?.title
                textViewQuestion.text = faqList.question
                // LinkMovementMethod lets the clickable spans receive taps, and the transparent
                // highlight stops the tapped span from being tinted.
                this.textViewAnswer.movementMethod = LinkMovementMethod.getInstance()
                this.textViewAnswer.highlightColor = Color.TRANSPARENT
                var answer: CharSequence = faqList.answer
                // Answers mentioning the store get clickable "here" and store links
                if (faqList.answer.contains("Google Play store")) {
                    // Passes two phrase and span-list pairs, one for "here" and one for the store
                    // name. The store span opens the listing built from this app's package name.
                    answer = faqList.answer.getSpannableString(
                        "here",
                        arrayListOf(
                            CustomClickableSpan(
                                context.color(R.color.purple),
                                false,
                                0
                            ) {
                                context.openLink("https://support.apple.com/en-gb/108324")
                            }
                        ),
                        "Google Play store",
                        arrayListOf(
                            CustomClickableSpan(
                                context.color(R.color.purple),
                                false,
                                0
                            ) {
                                context.openLink("https://play.google.com/store/apps/details?id=${context.packageName}")
                            }
                        )
                    )
                }
                this.textViewAnswer.text = answer
                imageViewExpand.contentDescription =
                    context.getString(R.string.expand) + " " + faqList.question + " Button"
                // Collapses the previously opened item before expanding another one
                this.constraintLayoutContainer.setOnClickListener {
                    // On the first tap in this adapter there is nothing to close, so this card
                    // simply opens.
                    if(previousItemBinding == null){
                        expandView(faqList.question)
                    }else{
                        // This card is closed, so the recorded card is closed first and then this
                        // one opens and becomes the recorded card. For example, with A open, a tap
                        // on B collapses A, expands B and sets previousItemBinding to B.
                        if(!this.constraintLayoutExtended.isExpanded){
                            collapseView(faqList.question)
                            expandView(faqList.question)
                        }else{
                            // This card is open. Collapsing the recorded card closes it when this
                            // card is the one recorded last.
                            collapseView(faqList.question)
                        }
                    }
                }
                // The title, extended area and answer forward their taps, so any part of the card
                // runs the same toggle.
                this.textViewTitle.setOnClickListener {
                    this.constraintLayoutContainer.performClick()
                }
                this.constraintLayoutExtended.setOnClickListener {
                    this.constraintLayoutContainer.performClick()
                }
                this.textViewAnswer.setOnClickListener {
                    this.constraintLayoutContainer.performClick()
                }
            }
        }

        private fun expandView(title: String) {
            // The binding is recorded first, so the null-safe calls below act on this holder's
            // card.
            previousItemBinding = binding
            previousItemBinding?.imageViewExpand?.contentDescription =
                context.getString(R.string.collapse) + " " + title + " Button"
            previousItemBinding?.imageViewExpand?.setImageResource(R.drawable.icon_minus)
            previousItemBinding?.constraintLayoutExtended?.expand()
        }

        /**
         * Acts on the recorded card, which may belong to another holder. For that reason the label
         * uses that card's question text and falls back to title only when the text is null.
         */
        private fun collapseView(title: String) {
            previousItemBinding?.imageViewExpand?.contentDescription =
                context.getString(R.string.expand) + " " + (previousItemBinding?.textViewQuestion?.text ?: title) + " Button"
            previousItemBinding?.imageViewExpand?.setImageResource(R.drawable.icon_add)
            previousItemBinding?.constraintLayoutExtended?.collapse()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateListing(newFaqListing: ArrayList<Faq>) {
        // The list reference is replaced and every row is rebound, because no per-item difference
        // is computed.
        faqList = newFaqListing
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // attachToRoot is false because RecyclerView attaches item views itself.
        val binding = ItemFaqBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return faqList.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(faqList[position])
    }
}
