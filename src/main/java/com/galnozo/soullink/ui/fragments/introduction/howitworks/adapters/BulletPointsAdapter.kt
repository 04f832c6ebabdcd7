/*
 * Shows a list of string resource ids as bullet text rows in a RecyclerView, with one row layout
 * for the whole list chosen by isFromSubscription. Both onCreateViewHolder and onBindViewHolder
 * branch on that same flag, so the cast in binding matches the created holder only while the flag
 * stays unchanged once holders exist. Plain rows also look up a parallel underline resource by
 * position and pass it, with a deep purple span, to getSpannableString.
 */
package com.galnozo.soullink.ui.fragments.introduction.howitworks.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galnozo.soullink.R
import com.galnozo.soullink.databinding.ItemBulletPointHiwBinding
import com.galnozo.soullink.databinding.ItemBulletPointSubscriptionBinding
import com.galnozo.soullink.utils.color
import com.galnozo.soullink.utils.getSpannableString
import com.galnozo.soullink.utils.spannable.CustomClickableSpan

/**
 * items holds string resource ids; underlineItems is read at the same index, and a null list or
 * null entry gives the row no underline text.
 */
class BulletPointsAdapter(
    private val context: Context,
    var items: ArrayList<Int>,
    var underlineItems: List<Int?>?,
    var isFromSubscription: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun getItemCount(): Int {
        return items.size
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (!isFromSubscription) {
            HiwItemViewHolder(
                ItemBulletPointHiwBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
            )
        } else {
            SubscriptionPointsViewHolder(
                ItemBulletPointSubscriptionBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
            )
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The holder type here must match what onCreateViewHolder built from the flag, or the cast
        // throws.
        if (isFromSubscription) {
            (holder as SubscriptionPointsViewHolder).bind(items[position])
        } else {
            (holder as HiwItemViewHolder).bind(items[position])
        }

    }

    inner class HiwItemViewHolder(private val binding: ItemBulletPointHiwBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Int) {
            binding.textViewBullet.apply {
                val text = context.getString(item)
                // bindingAdapterPosition is the holder's current position, so during binding it
                // equals the position given to onBindViewHolder.
                val underlineText: String? = underlineItems?.get(bindingAdapterPosition)?.let {
                    context.getString(it)
                }
                // With no underline resource, an empty string is passed; the span's click lambda
                // is empty, so a tap runs nothing from here.
                val spannableText = text.getSpannableString(
                    underlineText.orEmpty(),
                    arrayListOf(
                        CustomClickableSpan(
                            context.color(R.color.deep_purple), true, 0
                        ) {
                            // No action on click
                        }
                    )
                )

                setText(spannableText)

            }
        }


    }

    inner class SubscriptionPointsViewHolder(private val binding: ItemBulletPointSubscriptionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Subscription rows set the plain resource text and never read underlineItems.
         */
        fun bind(item: Int) {
            binding.textViewBullet.apply {
                val text = context.getString(item)
                setText(text)
            }
        }
    }

}
