/*
 * Holds the state behind the help-center screens: the FAQ search and tag filter, cached FAQ and
 * help-request lists with their totals, and a support-report form. Text typed into search is
 * debounced before it lands in searchText and the caller's callback runs. The request builders
 * getAllFaq and getAllMyFaqRequest read searchText, currentPage and categoryId when their liveData
 * block runs, so callers set those first. The report form is checked with validateField and then
 * sent with postHelpReport, both reading the report fields.
 */
package com.galnozo.soullink.ui.fragments.helpcenter.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.galnozo.soullink.R
import com.galnozo.soullink.managers.ApiHandler
import com.galnozo.soullink.models.datamodels.ErrorType
import com.galnozo.soullink.models.datamodels.Faq
import com.galnozo.soullink.models.datamodels.HelpReportResponse
import com.galnozo.soullink.models.datamodels.TagModel
import com.galnozo.soullink.models.datamodels.User
import com.galnozo.soullink.models.datamodels.ValidationErrorModel
import com.galnozo.soullink.models.request.FaqMyReportPaginationRequest
import com.galnozo.soullink.models.request.FaqPaginationRequest
import com.galnozo.soullink.models.request.HelpReportRequest
import com.galnozo.soullink.network.NetworkClient
import com.galnozo.soullink.utils.AppUtils
import com.galnozo.soullink.utils.Constants
import com.galnozo.soullink.utils.validateEmail
import com.galnozo.soullink.utils.validateMessageEmpty
import com.galnozo.soullink.utils.validateSubjectSelection
import com.galnozo.soullink.utils.mixpanel.MixPanelHandler
import com.galnozo.soullink.utils.mixpanel.MixPanelScreenKeysValues
import com.galnozo.soullink.utils.preferences.SoulPreferences
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FaqViewModel @Inject constructor(
    private val networkClient: NetworkClient,
    var soulPreferences: SoulPreferences,
    val mixPanelHandler: MixPanelHandler
) : ViewModel() {
    /**
     * These listings and totals are only stored and returned through the getter and setter pairs
     * below; nothing in this class fills them, so they stay null or zero until a caller sets them.
     */
    private var faqListing: ArrayList<Faq>? = null
    private var helpRequestListing: ArrayList<HelpReportResponse>? = null
    private var faqListingTotalItem: Int = 0
    private var helpRequestListingTotalItem: Int = 0
    private var isMoveToTop = false

    /**
     * Read once at construction, whereas getLocalUser reads preferences again on every call.
     */
    var user = soulPreferences.user

    fun getFaqListing(): ArrayList<Faq>? {
        return faqListing
    }

    fun setFaqListing(listing: ArrayList<Faq>?) {
        this.faqListing = listing
    }

    fun getHelpRequestListing(): ArrayList<HelpReportResponse>? {
        return helpRequestListing
    }

    fun setHelpRequestListing(listing: ArrayList<HelpReportResponse>?) {
        this.helpRequestListing = listing
    }

    fun getFaqListingTotalItem(): Int {
        return faqListingTotalItem
    }

    fun setFaqListingTotalItem(value: Int) {
        this.faqListingTotalItem = value
    }
    fun getHelpRequestListingTotalItem(): Int {
        return helpRequestListingTotalItem
    }

    fun setHelpRequestListingTotalItem(value: Int) {
        this.helpRequestListingTotalItem = value
    }

    fun setMoveToTop(value: Boolean) {
        this.isMoveToTop = value
    }

    fun isMoveToTop(): Boolean {
        return this.isMoveToTop
    }
    private var searchJob: Job? = null
    /**
     * A scope separate from viewModelScope, bound to the main thread; onCleared has to cancel it
     * or a pending debounce job could outlive the ViewModel.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    var searchText: String = ""
    var currentPage = 1
    var allTags: ArrayList<TagModel> = ArrayList()

    var selectedTag: TagModel = Constants.allTag
    private var categoryId: Int? = null

    /**
     * Pre-filled from the stored user when the ViewModel is built, so the form starts with the
     * account email.
     */
    var reportEmail: String = soulPreferences.user.email.toString()
    var reportSubject: String = ""
    var reportMessage: String = ""

    /**
     * Passed to validateSubjectSelection as the set of accepted subjects.
     */
    val subjectList = arrayListOf(
        "Login Issue",
        "Subscription & Payment Problem",
        "Audio or Video Problem",
        "Feedback and Suggestions",
        "App Crashes",
        "Accessibility Issues",
        "Other"
    )

    /**
     * Each call cancels the previous pending job, so only the last text within 700 ms is applied;
     * typing "a" at 0 ms and "ab" at 300 ms sets searchText to "ab" at about 1000 ms and fires the
     * callback once.
     */
    fun setSearchTextChange(text: String, onTextChanged: () -> Unit) {
        searchJob?.cancel()
        searchJob = coroutineScope.launch {
            delay(700) // Debounce time in milliseconds
            searchText = text
            onTextChanged()
        }
    }

    /**
     * Cancels any pending debounce before the ViewModel is discarded.
     */
    override fun onCleared() {
        coroutineScope.cancel()
        super.onCleared()
    }

    fun getProfileImage(): String {
        return soulPreferences.getProfilePicture()
    }

    fun getLocalUser(): User {
        return soulPreferences.user
    }

    fun createAllTypes(result: ArrayList<TagModel>?) {
        createAllFaqTags(result ?: ArrayList())
    }

    /**
     * Keeps and mutates the passed list itself, putting Constants.allTag first: a response [A, B]
     * becomes [allTag, A, B].
     */
    private fun createAllFaqTags(result: ArrayList<TagModel>) {
        allTags = result
        allTags.apply { add(0, Constants.allTag) }
    }

    /**
     * Emits one ValidationErrorModel per failing field, in email, message, subject order, so an
     * active observer can receive up to three values; null is emitted only when none failed.
     */
    fun validateField(context: Context) = liveData {
        val emailError = reportEmail.validateEmail(context)
        val messageError = reportMessage.validateMessageEmpty(context)
        // An empty subject skips the validator and uses the subjectInvalid string directly.
        val subjectError = if (reportSubject.isNotEmpty())
            reportSubject.validateSubjectSelection(context, subjectList)
            else context.getString(R.string.subjectInvalid)
        var errorFound = false
        if (emailError.isNotEmpty()) {
            errorFound = true
            emit(ValidationErrorModel(ErrorType.EMAIL, emailError))
        }

        if (messageError.isNotEmpty()) {
            errorFound = true
            emit(ValidationErrorModel(ErrorType.MESSAGE, messageError))
        }
        if (subjectError.isNotEmpty()) {
            errorFound = true
            emit(ValidationErrorModel(ErrorType.SUBJECT, subjectError))
        }

        if (!errorFound) {
            emit(null) // No errors, validation successful
        }
    }


    /**
     * Emits the single result wrapped by ApiHandler.safeApiCall.
     */
    fun getFaqTags() = liveData {
        emit(
            ApiHandler.safeApiCall {
                networkClient.getFaqTags()
            }
        )
    }

    /**
     * Page size is fixed at 10; searchText, currentPage and categoryId are read when the block
     * runs, so a null categoryId is sent as a null faqCategoryId.
     */
    fun getAllFaq() = liveData {
        emit(
            ApiHandler.safeApiCall {
                networkClient.getAllFaq(
                    AppUtils.serializeToMap(
                    FaqPaginationRequest(
                        searchText = searchText,
                        limit = 10,
                        page = currentPage,
                        faqCategoryId = categoryId
                    )
                )
                )
            }
        )
    }
    /**
     * Newest first by updatedAt, using the same currentPage counter as the FAQ listing, so callers
     * must reset it when switching lists.
     */
    fun getAllMyFaqRequest() = liveData {
        emit(
            ApiHandler.safeApiCall {
                networkClient.getAllMyFaqRequest(
                    AppUtils.serializeToMap(
                    FaqMyReportPaginationRequest(
                        direction = "DESC",
                        orderBy = "updatedAt",
                        page = currentPage,
                        limit = 10
                    )
                )
                )
            }
        )
    }

    /**
     * The name comes from getLocalUser, so it reflects preferences at send time rather than the
     * user captured at construction.
     */
    fun postHelpReport() = liveData {
        emit(
            ApiHandler.safeApiCall {
                networkClient.postHelpReport(
                    AppUtils.serializeToMap(
                    HelpReportRequest(
                        email = reportEmail,
                        subject = reportSubject,
                        message = reportMessage,
                        name = getLocalUser().fullName
                    )
                )
                )
            }
        )
    }

    fun setSelectedTags(title: TagModel) {
        selectedTag = title
    }

    fun setCategoryIds(ids: Int?) {
        categoryId = ids
    }


    /**
     * Reports whatever selectedTag holds, so it should follow setSelectedTags.
     */
    fun triggerEventForTagUsed() {
        mixPanelHandler.triggerTagUsedEvent(
            screen = MixPanelScreenKeysValues.FAQ_FRAGMENT.mixPanelScreenName,
            title = selectedTag.title,
            id = selectedTag.id
        )
    }

    /**
     * Uses the debounced searchText and sends nothing while it is empty.
     */
    fun sendSearchEventToMixPanel() {
        if (searchText.isNotEmpty()) {
            mixPanelHandler.triggerSearchEvent(
                screen = MixPanelScreenKeysValues.FAQ_FRAGMENT.mixPanelScreenName,
                search = searchText
            )
        }
    }

}
