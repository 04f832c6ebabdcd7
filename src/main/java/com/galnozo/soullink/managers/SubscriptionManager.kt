/*
 * Wraps a Google Play BillingClient for two subscription products and publishes its results
 * through LiveData and callbacks. startConnection must run first. On a successful setup it posts
 * true to connectionMLD and fetches product details and existing purchases; both return early
 * while the client is not ready. purchaseSubscription launches the billing flow, and the purchases
 * listener acknowledges the first returned purchase, then queries subscriptions again to post the
 * active one. Failed queries and setups share one retry budget through retryAndStartConnection,
 * while onLoader and onError report progress and errors to the UI.
 */
package com.galnozo.soullink.managers

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.galnozo.soullink.R

class SubscriptionManager(val context: Context) {

    val connectionMLD = MutableLiveData<Boolean>()
    val purchasedSubscriptionMLD = MutableLiveData<Purchase>()
    val subscriptionsDetailsMLD = MutableLiveData<List<ProductDetails>>()
    val purchaseHistoryMLD = MutableLiveData<List<Purchase>>()

    var onLoader: ((isLoading: Boolean) -> Unit)? = null
    var onError: ((String) -> Unit)? = null

    var errorMsg = ""
    /**
     * Shared by every failure path and never reset, so failures trigger at most five reconnects
     * over the object's life: the values 4 through 0 pass the check, then the count goes negative.
     */
    private var retryCount = 5
    var isFromAuth = false
    /**
     * Set by purchaseSubscription; reading it before that first call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectedSubscription: ProductDetails.SubscriptionOfferDetails
    var fundSupportValue = "Help Bring Soul Link to The World"

    //package + subscription type
    private val listOfProducts = listOf(
        "com.galnozo.soullink.monthly",
        "com.galnozo.soullink.yearly"
    )

    /**
     * Built once from the IDs above, each typed as SUBS, and reused for every product details
     * query.
     */
    private val productList = listOfProducts.map { id ->
        QueryProductDetailsParams.Product.newBuilder().setProductId(id)
            .setProductType(BillingClient.ProductType.SUBS).build()
    }

    fun queryProducts() {
        if (!billingClient.isReady) {
            return
        }
        fetchProducts()
    }

    private fun fetchProducts() {
        billingClient.queryProductDetailsAsync(
            QueryProductDetailsParams.newBuilder().setProductList(productList).build()
        ) { billingResult, productDetailsList ->
            when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                    errorMsg = ""
                    // Posted in the reverse of the order the library returned; postValue allows
                    // delivery from whatever thread runs this callback.
                    subscriptionsDetailsMLD.postValue(productDetailsList.asReversed())
                }

                BillingClient.BillingResponseCode.SERVICE_TIMEOUT -> retryAndStartConnection()
                // These codes only set errorMsg, with no retry and no onError call, so callers
                // must read errorMsg themselves.
                BillingClient.BillingResponseCode.BILLING_UNAVAILABLE,
                BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> errorMsg =
                    context.getString(R.string.play_services_unavailable)

                else -> retryAndStartConnection()
            }
        }
    }

    private val purchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, purchases ->
            val responseCode = billingResult.responseCode
            val debugMessage = billingResult.debugMessage
            when (responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                    if (!purchases.isNullOrEmpty()) {
                        onLoader?.invoke(true)
                        // Only the first purchase in the update is acknowledged. The loader is
                        // switched on here, and this class switches it off only when something
                        // fails.
                        acknowledgeSubscription(purchases.getOrNull(0))
                    }
                }

                else -> {
                    if (debugMessage.isNotEmpty()) {
                        onLoader?.invoke(false)
                        onError?.invoke(debugMessage)
                    }
                }
            }
        }

    /**
     * Must stay below purchasesUpdatedListener, because property initializers run top to bottom
     * and the listener has to exist when it is passed here.
     */
    private val billingClient = BillingClient.newBuilder(context)
        .setListener(purchasesUpdatedListener)
        .enablePendingPurchases().build()

    private fun retryAndStartConnection() {
        retryCount--
        if (retryCount >= 0) {
            startConnection()
        }
    }

    fun startConnection() {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    connectionMLD.postValue(true)
                    queryProducts()
                    queryPurchases()
                } else {
                    retryAndStartConnection()
                }
            }

            override fun onBillingServiceDisconnected() {
                // Reconnects on every disconnect without touching retryCount, so this path is not
                // limited by the retry budget.
                startConnection()
            }
        })
    }

    fun purchaseSubscription(
        activity: Activity,
        productDetails: ProductDetails,
        subscription: ProductDetails.SubscriptionOfferDetails
    ) {
        selectedSubscription = subscription
        val productDetailsParamsList = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .setOfferToken(selectedSubscription.offerToken).build()
        )
        val billingFlowParams =
            BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList).build()
        // The outcome arrives later through purchasesUpdatedListener; the BillingResult returned
        // here is not used.
        billingClient.launchBillingFlow(activity, billingFlowParams)
    }

    fun queryPurchases() {
        if (!billingClient.isReady) {
            return
        }
        billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS)
                .build()
        ) { responseCode, purchases ->
            if (responseCode.responseCode == BillingClient.BillingResponseCode.OK) {
                purchaseHistoryMLD.postValue(purchases)
            } else {
                retryAndStartConnection()
            }
        }
    }

    private fun acknowledgeSubscription(purchase: Purchase?) {
        if (purchase == null) return
        // An already acknowledged purchase is skipped entirely, so nothing is posted and the
        // loader stays on.
        if (!purchase.isAcknowledged) {
            val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
            billingClient.acknowledgePurchase(acknowledgePurchaseParams) { responseCode ->
                if (responseCode.responseCode == BillingClient.BillingResponseCode.OK) {
                    billingClient.queryPurchasesAsync(
                        QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS)
                            .build()
                    ) { billingResult, purchases ->
                        if(billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            // The fresh query's first subscription is posted. An empty result
                            // posts nothing, and a failed query falls back to the purchase that
                            // was just acknowledged.
                            purchases.firstOrNull()?.let { query ->
                                purchasedSubscriptionMLD.postValue(query)
                            }
                        } else {
                            purchasedSubscriptionMLD.postValue(purchase)
                        }
                    }
                } else {
                    onLoader?.invoke(false)
                    onError?.invoke(responseCode.debugMessage)
                }
            }
        }
    }

    /**
     * Matches the purchase's first product ID against the loaded details and returns that
     * product's first offer. It returns null when no details are loaded yet, when no product
     * matches or when the product has no offers.
     */
    fun getSubscription(purchase: Purchase): ProductDetails.SubscriptionOfferDetails? {
        return subscriptionsDetailsMLD.value?.find { product ->
            product.productId == purchase.products.getOrNull(0)
        }?.subscriptionOfferDetails?.getOrNull(0)
    }
}
