/*
 * A Hilt ViewModel for the subscription screens that joins Play Billing state held in
 * SubscriptionManager, server calls through NetworkClient, the Subscription cached in
 * SoulPreferences, and Mixpanel events. Product details are read from the manager's LiveData
 * value, and each read also calls startConnection. The screen sets selectedSubscription before
 * purchaseSubscription launches the billing flow. Completed purchases go to the server
 * base64-encoded, along with the price and the fund amount. Every server call returns a LiveData
 * that emits one ResponseState produced by ApiHandler.safeApiCall, and the local helpers then
 * store or change the cached Subscription.
 */
package com.galnozo.soullink.ui.fragments.subscription.viewmodel

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.galnozo.soullink.R
import com.galnozo.soullink.managers.ApiHandler
import com.galnozo.soullink.managers.SubscriptionManager
import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.models.IsTransferableResponse
import com.galnozo.soullink.models.Subscription
import com.galnozo.soullink.models.SubscriptionStatus
import com.galnozo.soullink.models.request.SubscriptionRegisterRequest
import com.galnozo.soullink.models.request.SubscriptionUpdateRequest
import com.galnozo.soullink.network.NetworkClient
import com.galnozo.soullink.utils.camelCase
import com.galnozo.soullink.utils.ResponseState
import com.galnozo.soullink.utils.toBase64
import com.galnozo.soullink.utils.twoDecimalPlaces
import com.galnozo.soullink.utils.utcTimeToLocalTime
import com.galnozo.soullink.utils.mixpanel.MixPanelHandler
import com.galnozo.soullink.utils.preferences.SoulPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SubscriptionViewModel @Inject constructor(
    val networkClient: NetworkClient, val subscriptionManager: SubscriptionManager,
    val soulPreferences: SoulPreferences, val mixPanelHandler: MixPanelHandler
) : ViewModel() {

    val profileImage get() = soulPreferences.getProfilePicture()

    /**
     * The value is read first and startConnection runs afterwards, so a call made before details
     * load still returns null.
     */
    private fun getSubscriptionDetailsValue() =
        subscriptionManager.subscriptionsDetailsMLD.value.apply {
            subscriptionManager.startConnection()
        }

    /**
     * When products exist but none has offer details, mapNotNull yields an empty list rather than
     * null.
     */
    fun getListOfSubscriptions(): MutableList<ProductDetails.SubscriptionOfferDetails>? {
        // Take the first offer of each product; null when there are no products
        return getSubscriptionDetailsValue()?.takeIf { it.isNotEmpty() }?.mapNotNull { productDetail ->
            productDetail.subscriptionOfferDetails?.firstOrNull()
        }?.toMutableList()
    }

    val listOfBenefits
        get() = arrayListOf(R.string.benefit_1, R.string.benefit_2, R.string.benefit_3)

    val listOfFundsSupport
        get() = arrayListOf(
            "Help Bring Soul Link to The World",
            "Help Soul Link Build New Meditations",
            "Scholarship Fund",
            "Contribution Fund"
        )

    var purchaseHistory: List<Purchase>? = null

    /**
     * This must be assigned before purchaseSubscription runs, because reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectedSubscription: ProductDetails.SubscriptionOfferDetails
    /**
     * This is captured once at construction, so if details had not loaded yet it stays empty and
     * purchaseSubscription finds no product.
     */
    var productDetails: List<ProductDetails> = getSubscriptionDetailsValue() ?: ArrayList()

    fun purchaseSubscription(activity: Activity) {
        val subscriptionDetails =
            productDetails.firstOrNull { productDetail ->
                productDetail.subscriptionOfferDetails?.any {
                    // The first product with any offer whose base plan ID matches, ignoring case,
                    // is chosen.
                    it.basePlanId.equals(selectedSubscription.basePlanId, true)
                } == true
            }
        // Without a matching product, no billing flow is started and nothing is reported.
        if (subscriptionDetails != null) {
            subscriptionManager.purchaseSubscription(
                activity,
                subscriptionDetails,
                selectedSubscription
            )
        }
    }

    /**
     * Registers the purchase of the selected subscription on the server
     */

    fun registerSubscription(purchase: Purchase): LiveData<ResponseState<ApiResponse<Subscription>>> =
        liveData {
            emit(ApiHandler.safeApiCall {
                val productsJson = purchase.originalJson.toBase64()
                val amountSelected = subscriptionManager.fundSupportValue
                // The price comes from the manager's selectedSubscription, not this ViewModel's
                // field, and uses the first phase with a positive price, which skips free trial
                // phases. For example, 9_990_000 micros divided by 1_000_000 gives 9.99. If every
                // phase is free, the price is 0.0.
                val price = ((subscriptionManager.selectedSubscription.pricingPhases.pricingPhaseList
                    .firstOrNull { it.priceAmountMicros > 0 }
                    ?.priceAmountMicros ?: 0L) / 1_000_000f).toDouble().twoDecimalPlaces().toDouble()
                val basePlanId = subscriptionManager.selectedSubscription.basePlanId
                val registerRequest = SubscriptionRegisterRequest(
                    productsJson, amountSelected, price, basePlanId
                )
                networkClient.registerSubscription(subscriptionRegisterRequest = registerRequest)
            })
        }

    /**
     * A null result stores a default Subscription, and posting null clears the purchase value held
     * by the manager.
     */
    fun updateUserSubscription(result: Subscription?) {
        soulPreferences.subscription = result ?: Subscription()
        subscriptionManager.purchasedSubscriptionMLD.postValue(null)
    }

    val subscription get() = soulPreferences.subscription

    val subscriptionName get() = subscription.getName()

    /**
     * A null status shows as a dash, otherwise the status is passed through camelCase.
     */
    val subscriptionStatus get() = subscription.status?.camelCase() ?: "-"

    fun getSubscriptionData(): LiveData<ResponseState<ApiResponse<Subscription>>> =
        liveData { emit(ApiHandler.safeApiCall { networkClient.getSubscription() }) }

    val subscriptionTextColor get() = subscription.getTextColor()

    /**
     * A cancelled status, compared ignoring case, shows the end date label. Any other status,
     * including null, shows the renewal label.
     */
    val renewalLabelId
        get() = when (subscription.status.equals(SubscriptionStatus.CANCELLED.status, true)) {
            true -> R.string.end_date
            else -> R.string.renewalDate
        }

    val renewalDate
        get() = subscription.endDate?.utcTimeToLocalTime("MM/dd/yyyy") ?: "-"

    /**
     * This is true only when the purchase history holds a non-empty list, and null counts as no
     * purchases.
     */
    fun hasPurchasedSubscription() =
        subscriptionManager.purchaseHistoryMLD.value.isNullOrEmpty().not()

    /**
     * A null result sends no event.
     */
    fun sendSubscriptionPurchasedEvent(result: Subscription?) {
        result?.also {
            mixPanelHandler.triggerSubscriptionSelectedEvent(
                it.planId, it.startDate, it.endDate
            )
        }
    }

    fun cancelWebSubscription(): LiveData<ResponseState<ApiResponse<Any>>> = liveData {
        // The literal "web" is passed to the cancel call.
        emit(ApiHandler.safeApiCall { networkClient.cancelSubscription("web") })
    }

    /**
     * The status is changed on the object the getter returns, and assigning it back persists the
     * change through the preference setter.
     */
    fun updateSubscriptionStatusToCancel() {
        soulPreferences.subscription.apply {
            status = SubscriptionStatus.CANCELLED.status
        }.also {
            soulPreferences.subscription = it
        }
    }

    val subscriptionErrorMsg get() = subscriptionManager.errorMsg

    /**
     * Asks the server whether the given purchase is transferable
     * */
    fun isTransferable(purchase: Purchase): LiveData<ResponseState<ApiResponse<IsTransferableResponse>>> =
        liveData {
            emit(ApiHandler.safeApiCall {
                val productsJson = purchase.originalJson.toBase64()
                networkClient.isTransferable(productsJson)
            })
        }

    /**
     * The price and base plan come from the passed offer rather than the manager's selection, and
     * the request carries the literal "android" as its first argument. The price is worked out the
     * same way as in registerSubscription.
     */
    fun updateSubscriptionOnServer(
        purchase: Purchase, subscription: ProductDetails.SubscriptionOfferDetails
    ): LiveData<ResponseState<ApiResponse<Subscription>>> = liveData {
        emit(ApiHandler.safeApiCall {
            val productsJson = purchase.originalJson.toBase64()
            val amountSelected = subscriptionManager.fundSupportValue
            val price =
                ((subscription.pricingPhases.pricingPhaseList.firstOrNull { it.priceAmountMicros > 0 }?.priceAmountMicros
                    ?: 0L) / 1_000_000f).toDouble().twoDecimalPlaces().toDouble()
            val basePlanId = subscription.basePlanId
            val registerRequest = SubscriptionUpdateRequest(
                "android", productsJson, amountSelected, price, basePlanId
            )
            networkClient.updateSubscription(registerRequest)
        })
    }
}
