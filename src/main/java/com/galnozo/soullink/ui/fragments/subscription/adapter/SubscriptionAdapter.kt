/*
 * Shows Play Billing subscription offers as selectable cards in a RecyclerView, with exactly one
 * offer marked as chosen. The chosen offer is held in selectedValue and its row index in
 * previousPosition, and both the click listener and bind read them. Clicking a different offer
 * fires onItemSelected, updates that state and rebinds the old and new rows, so bind redraws the
 * border, tick and accessibility text. Offers whose base plan id matches SubscriptionTypes.YEARLY,
 * ignoring case, get a different title and background, plus a per-month line built by getPrice and
 * getCurrencySymbol.
 */
package com.galnozo.soullink.ui.fragments.subscription.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.ProductDetails
import com.galnozo.soullink.R
import com.galnozo.soullink.databinding.ItemSubscriptionBinding
import com.galnozo.soullink.models.SubscriptionTypes
import com.galnozo.soullink.utils.setVisibleGone
import com.galnozo.soullink.utils.twoDecimalPlaces

class SubscriptionAdapter(
    private val context: Context,
    var selectedValue: ProductDetails.SubscriptionOfferDetails?,
    private var subscriptionListing: List<ProductDetails.SubscriptionOfferDetails>,
    var onItemSelected: (ProductDetails.SubscriptionOfferDetails) -> Unit,
) : RecyclerView.Adapter<SubscriptionAdapter.ItemViewHolder>() {

    // This keeps track of the previously selected item's position
    private var previousPosition: Int = selectedValue?.let { subscriptionListing.indexOf(it) } ?: -1

    override fun getItemCount() = subscriptionListing.size

    // Inflate the layout for each item
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemSubscriptionBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemViewHolder(binding)
    }

    // Bind the subscription offer to the holder
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(subscriptionListing[position])
    }

    /**
     * Takes the first paid phase's formatted price, keeps only digits and dots, parses it and
     * divides by 12, so "$59.99" becomes 59.99 / 12 ≈ 4.9991 before rounding; gives "0.0" when no
     * phase has a positive price.
     */
    fun getPrice(subscriptionItem: ProductDetails.SubscriptionOfferDetails): String {
        return subscriptionItem.pricingPhases.pricingPhaseList
            // Pick only non-zero price phases (skip free trial)
            .firstOrNull { it.priceAmountMicros > 0 }
            ?.formattedPrice
            ?.filter {
                Character.isDigit(it) || it.equals(
                    '.',
                    true
                )
            }
            ?.toFloat()
            ?.div(12)
            ?.twoDecimalPlaces()
            ?: "0.0"
    }

    /**
     * Drops digits, dots and commas and trims the rest, so "€59,99" yields "€".
     */
    fun getCurrencySymbol(text: String): String {
        return text.filterNot { it.isDigit() || it == '.' || it == ',' }.trim()
    }

    // ViewHolder to bind the subscription offer data
    inner class ItemViewHolder(private val binding: ItemSubscriptionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(subscriptionOfferDetails: ProductDetails.SubscriptionOfferDetails) {
            val isYearlySubscription =
                subscriptionOfferDetails.basePlanId.equals(SubscriptionTypes.YEARLY.type, true)

            binding.layoutMain.setOnClickListener {
                // Matches on basePlanId, so tapping the already chosen plan does nothing; the
                // callback runs before selectedValue changes.
                if (selectedValue?.basePlanId != subscriptionOfferDetails.basePlanId) {
                    onItemSelected.invoke(subscriptionOfferDetails)
                    selectedValue = subscriptionOfferDetails
                    // Notify changes for the previous and current selection
                    if (previousPosition != -1) {
                        notifyItemChanged(previousPosition)
                    }
                    // Read at click time rather than captured in bind, because the row's position
                    // may have changed since it was bound.
                    val currentPosition = bindingAdapterPosition
                    notifyItemChanged(currentPosition)
                    previousPosition = currentPosition
                }
            }

            // Border and tick depend on equality with selectedValue, which is why the click
            // handler rebinds both rows.
            binding.layoutBorder.setVisibleGone(selectedValue == subscriptionOfferDetails)

            if (selectedValue == subscriptionOfferDetails) {
                binding.imageViewSelected.setImageResource(R.drawable.circle_green_tick_white_bg)
            } else {
                binding.imageViewSelected.setImageResource(R.drawable.circle_empty_unselected)
            }

            binding.textViewTitle.text =
                if (isYearlySubscription) context.getString(R.string.annual_donation) else context.getString(
                    R.string.monthly_donation
                )
            binding.layoutMain.setBackgroundResource(if (isYearlySubscription) R.drawable.yearly_bg else R.drawable.monthly_bg)

            // The extra per-month price and the best-value label are shown only for the yearly
            // plan.
            binding.textViewExtraPrice.setVisibleGone(isYearlySubscription)
            binding.textViewBestValue.setVisibleGone(isYearlySubscription)

            val monthOrYearString =
                context.getString(if (isYearlySubscription) R.string.year else R.string.month)
            // Nothing in this block runs when no phase has a positive price.
            subscriptionOfferDetails.pricingPhases.pricingPhaseList
                // Pick only non-zero price phases (skip free trial)
                .firstOrNull { it.priceAmountMicros > 0 }
                ?.formattedPrice?.let { formattedPrice ->
                    binding.textViewPrice.text = "${formattedPrice}/${monthOrYearString}"
                    if (isYearlySubscription) {
                        binding.textViewExtraPrice.text = context.getString(
                            R.string.only_per_month,
                            getCurrencySymbol(formattedPrice),
                            getPrice(subscriptionOfferDetails)
                        )
                    }
                    // The per-month text is added to the spoken description only while it is
                    // visible, which happens only for the yearly plan.
                    val monthOrYear =
                        " per $monthOrYearString${if (binding.textViewExtraPrice.visibility == View.VISIBLE) binding.textViewExtraPrice.text else ""}"
                    val title =
                        "${binding.textViewTitle.text} for $formattedPrice$monthOrYear"

                    // Picks the selected or unselected format string, so screen readers announce
                    // the current selection state along with the title.
                    binding.layoutMain.contentDescription =
                        if (selectedValue == subscriptionOfferDetails) context.getString(
                            R.string.selected_cd,
                            title
                        ) else context.getString(R.string.un_selected_cd, title)
                }
        }
    }
}
