/*
 * Runs the screen for creating a custom achievement. The user enters a name and short description,
 * checks one of three achievement-type views and fills its number, duration and day/week/month
 * fields. The view model holds the state that the listeners share: the two texts, the checked
 * view's id and the copied field values. Saving has three stages, each observing LiveData from the
 * view model on the view lifecycle: name/description validation, then type validation, then the
 * create request. On success a dialog posts a fragment result and navigates up, and the save
 * button's clickable state keeps a second request from starting.
 */
package com.galnozo.soullink.ui.fragments.createachievement

import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.faltenreich.skeletonlayout.Skeleton
import com.galnozo.soullink.R
import com.galnozo.soullink.custom.dialogs.ConfirmationAlertDialog
import com.galnozo.soullink.custom.dialogs.SuccessAlertDialog
import com.galnozo.soullink.custom.views.achievementtype.AchievementType
import com.galnozo.soullink.custom.views.achievementtype.AchievementTypeView
import com.galnozo.soullink.databinding.FragmentCreateAchievementBinding
import com.galnozo.soullink.events.ProfileUpdate
import com.galnozo.soullink.models.datamodels.CompletedAchievements
import com.galnozo.soullink.models.datamodels.ErrorType
import com.galnozo.soullink.ui.base.EventsSubscriber
import com.galnozo.soullink.ui.fragments.createachievement.adapter.CreateAchievementAdapter
import com.galnozo.soullink.ui.fragments.createachievement.viewmodel.AchievementViewModel
import com.galnozo.soullink.utils.ResponseState
import com.galnozo.soullink.utils.addDelay
import com.galnozo.soullink.utils.addGeneralLayoutItemDecorator
import com.galnozo.soullink.utils.applyRecyclerViewItemSkeleton
import com.galnozo.soullink.utils.clickable
import com.galnozo.soullink.utils.findMainFragment
import com.galnozo.soullink.utils.hide
import com.galnozo.soullink.utils.setupOnBackPressedCallback
import com.galnozo.soullink.utils.show
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@EventsSubscriber
@AndroidEntryPoint
class CreateAchievementFragment :
    Hilt_CreateAchievementFragment<FragmentCreateAchievementBinding>() {
    /**
     * Obtained with viewModels(), so it is scoped to this fragment and keeps the typed values
     * across configuration changes.
     */
    private val achievementViewModel: AchievementViewModel by viewModels()
    /**
     * Stays null if there is no context when initRecycleView runs; otherwise it is created with an
     * empty list.
     */
    private var createAchievementAdapter: CreateAchievementAdapter? = null
    /**
     * Assigned only in startShimmer, which runs before the delayed stopShimmer, so stopShimmer
     * always finds it initialized.
     */
    private lateinit var skeletonAchievement: Skeleton
    /**
     * Holds at most one open error dialog, because showError dismisses the previous one before
     * replacing it.
     */
    private var errorDialog: ConfirmationAlertDialog? = null

    override fun layoutId(): Int {
        return R.layout.fragment_create_achievement
    }

    /**
     * setButtonDisabled runs before initCheckListeners, so saving stays off until a type view
     * reports a check.
     */
    override fun setupView() {
        initToolbar()
        setButtonDisabled()
        initRecycleView()
        initWeekMonthList()
        setListeners()
        initCheckListeners()
        initTextChangeListeners()
    }

    /**
     * The list only carries a skeleton placeholder: the types layout starts hidden, the skeleton
     * shows for 450 ms, then stopShimmer reveals the types layout and hides the list.
     */
    private fun initRecycleView() {
        with(binding) {
            constraintLayoutTypes.hide()
            val context: Context? = context
            if (context != null) {
                recyclerViewAchievement.layoutManager = LinearLayoutManager(context)
                recyclerViewAchievement.addGeneralLayoutItemDecorator()
                createAchievementAdapter =
                    CreateAchievementAdapter(context, arrayListOf())
                recyclerViewAchievement.adapter = createAchievementAdapter
            }
        }
        // Runs whether or not the adapter was attached, since the skeleton is applied directly to
        // the RecyclerView.
        this.startShimmer()
        addDelay(450L) {
            this.stopShimmer()
        }

    }

    private fun initWeekMonthList() {
        with(binding) {
            // All three type views get the same day/week/month list from the view model.
            viewAverageMinutesMeditating.setList(achievementViewModel.dayWeekMonthList)
            viewConsistencyOfMeditations.setList(achievementViewModel.dayWeekMonthList)
            viewQuantityOfMeditations.setList(achievementViewModel.dayWeekMonthList)
        }
    }

    /**
     * The last checked view's layout id is stored, and beforeSaveAchievement later looks the view
     * up by that id. Nothing here turns the button off again once a check has enabled it.
     */
    private fun initCheckListeners() {
        with(binding) {
            viewAverageMinutesMeditating.setOnCheckedListener {
                achievementViewModel.selectedViewId = R.id.viewAverageMinutesMeditating
                setButtonEnabled()
            }
            viewQuantityOfMeditations.setOnCheckedListener {
                achievementViewModel.selectedViewId = R.id.viewQuantityOfMeditations
                setButtonEnabled()
            }
            viewConsistencyOfMeditations.setOnCheckedListener {
                achievementViewModel.selectedViewId = R.id.viewConsistencyOfMeditations
                setButtonEnabled()
            }
        }
    }

    private fun setButtonEnabled() {
        binding.buttonSaveAchievement.clickable(true)
    }

    private fun setButtonDisabled() {
        binding.buttonSaveAchievement.clickable(false)
    }

    private fun initTextChangeListeners() {
        with(binding) {
            // Each text change is written to the view model, so validation reads those values
            // instead of the fields at save time.
            editTextViewAchievementName.setOnTextChangeListener {
                achievementViewModel.achievementName = it
            }
            editTextViewShortDescription.setOnTextChangeListener {
                achievementViewModel.shortDescription = it
            }
        }
    }

    private fun setListeners() {
        with(binding) {

            buttonSaveAchievement.setOnClickListener {
                // The button stays registered for clicks while disabled, so this check on
                // isClickable is what blocks a save during a request.
                if (buttonSaveAchievement.isClickable) {
                    saveAchievement()
                }
            }

            // Set Others Check List
            viewAverageMinutesMeditating.setOtherViews(
                arrayListOf(
                    viewConsistencyOfMeditations,
                    viewQuantityOfMeditations
                )
            )
            // Each type view is handed the other two views.
            viewConsistencyOfMeditations.setOtherViews(
                arrayListOf(
                    viewAverageMinutesMeditating,
                    viewQuantityOfMeditations
                )
            )
            viewQuantityOfMeditations.setOtherViews(
                arrayListOf(
                    viewAverageMinutesMeditating,
                    viewConsistencyOfMeditations
                )
            )
        }
    }

    /**
     * First stage. A null error model means the name and description passed and the type checks
     * follow. For example, an ACHIEVEMENT_NAME error is shown on the name field, labelled with the
     * achievement_name string.
     */
    private fun saveAchievement() {
        val context = context ?: return
        achievementViewModel.validateNameAndDescription(
            context,
            getString(R.string.short_description),
            getString(R.string.achievement_name)
        ).observe(viewLifecycleOwner) { errorModel ->
            if (errorModel != null) {
                with(binding) {
                    when (errorModel.type) {
                        ErrorType.ACHIEVEMENT_NAME -> {
                            editTextViewAchievementName.showError(
                                getString(R.string.achievement_name),
                                errorModel.error
                            )
                        }

                        ErrorType.SHORT_DESCRIPTION -> {
                            editTextViewShortDescription.showError(
                                getString(R.string.short_description),
                                errorModel.error
                            )
                        }

                        else -> Unit
                    }
                }
            } else
                beforeSaveAchievement()
        }
    }

    /**
     * If the stored id matches no view in the layout, a dialog asks the user to choose a type
     * instead of continuing.
     */
    private fun beforeSaveAchievement() {
        val selectedView =
            binding.root.findViewById<AchievementTypeView>(achievementViewModel.selectedViewId)
        if (selectedView != null) {
            populateValuesAndValidate(selectedView)
        } else {
            val errorMsg = getString(R.string.please_select_achievement_type_first)
            showError(errorMsg)
        }
    }

    private fun populateValuesAndValidate(selectedView: AchievementTypeView) {
        val context = this.context ?: return
        with(selectedView) {
            // The view's current values are copied into the view model because
            // validateAchievementType and createAchievement read them from there.
            achievementViewModel.numberValue = numberValue
            achievementViewModel.durationValue = durationValue
            achievementViewModel.dayWeekMonthValue = weekMonthValue

            // If the view model maps this id to no type, the method returns without any message
            // and the button stays enabled.
            val achievementType =
                achievementViewModel.getAchievementType(selectedView.id) ?: return

            achievementViewModel.validateAchievementType(context, achievementType)
                .observe(viewLifecycleOwner) { errorModel ->
                    if (errorModel != null) {
                        with(selectedView) {
                            when (errorModel.type) {
                                ErrorType.DAY_WEEK_MONTH -> {
                                    setDayWeekMonthError(errorModel.error)
                                }

                                ErrorType.ACHIEVEMENT_DURATION -> {
                                    setDurationError(errorModel.error)
                                }

                                ErrorType.ACHIEVEMENT_NUMBER -> {
                                    setNumberError(errorModel.error)
                                }

                                // A general message is shown on all three fields of the selected
                                // view.
                                ErrorType.MESSAGE -> {
                                    setNumberError(errorModel.error)
                                    setDurationError(errorModel.error)
                                    setDayWeekMonthError(errorModel.error)
                                }

                                else -> Unit
                            }
                        }
                    } else if (isInternetConnectionAvailable(false)) {
                        // Disabled before the request so repeated taps are ignored. Only the
                        // Failure branch enables it again; on success the screen navigates away.
                        setButtonDisabled()
                        callSaveAchievement(achievementType)
                    }
                }
        }
    }

    /**
     * Third stage. hideLoader runs on every emission before the state is inspected, so any state
     * in the else branch also removes the loader.
     */
    private fun callSaveAchievement(achievementType: AchievementType) {
        showLoader()
        achievementViewModel.createAchievement(achievementType)
            .observe(viewLifecycleOwner) { response ->
                hideLoader()
                // add fake delay
                when (response) {
                    is ResponseState.Success -> {
                        val achievementSID = response.data.result?.id
                        // After 300 ms the success dialog receives an achievement built from the
                        // server id plus the name and description held in the view model.
                        addDelay(300) {
                            showSuccessDialog(
                                CompletedAchievements(
                                    id = response.data.result?.id,
                                    title = achievementViewModel.achievementName,
                                    description = achievementViewModel.shortDescription,
                                    isCustomAchievements = true
                                )
                            )
                        }
                    }

                    is ResponseState.Failure -> {
                        setButtonEnabled()
                        // Only non-network failures show the returned message; network failures
                        // just re-enable the button.
                        if (!response.isNetworkError) {
                            showError(response.errorMsg)
                        }
                    }

                    else -> {}
                }
            }
    }

    /**
     * On auto-dismiss, the created achievement is posted as a fragment result under the key
     * "created_achievement", stored in the bundle under the same key, and the screen then
     * navigates up. A listener on the previous screen registered for that key receives it.
     */
    private fun showSuccessDialog(createdAchievement: CompletedAchievements) {
        context?.also {
            SuccessAlertDialog(
                context = it,
                title = getString(R.string.changes_saved),
                onAutoDismiss = {
                    setFragmentResult(
                        "created_achievement",
                        bundleOf("created_achievement" to createdAchievement)
                    )
                    findNavController().navigateUp()
                }
            ).show()
        }
    }

    private fun initToolbar() {
        // The ViewModel is made here on Main: one made at once on IO and on Main would be
        // cleared on IO, which Hilt refuses.
        val achievementViewModel = achievementViewModel
        // The profile image and header text are fetched on IO, then the toolbar is built on Main
        // because it touches views.
        lifecycleScope.launch(Dispatchers.IO) {
            val profileImage = achievementViewModel.profileImage
            val screenHeader = getString(R.string.create_an_achievement)
            withContext(Dispatchers.Main) {
                binding.toolBar.init(
                    screenHeader,
                    profileImage,
                    {
                        // Opens the menu through the main fragment when one is found; otherwise it
                        // pops the back stack to menuFragment and keeps that destination.
                        findMainFragment()?.openMenuFragment()
                            ?: findNavController().popBackStack(R.id.menuFragment, false)
                    },
                    {
                        findNavController().navigateUp()
                    }
                )
            }
        }
    }

    /**
     * Clearing the reference after dismissing means a later call never dismisses the same dialog
     * twice.
     */
    private fun dismissErrorDialog() {
        errorDialog?.dismiss()
        errorDialog = null
    }

    private fun startShimmer() {
        skeletonAchievement =
            binding.recyclerViewAchievement.applyRecyclerViewItemSkeleton(R.layout.item_skeleton_create_achievement)
        skeletonAchievement.showSkeleton()
    }

    /**
     * Swaps the skeleton back to the original content, then hides the list, so the types layout is
     * the only content left visible.
     */
    private fun stopShimmer() {
        skeletonAchievement.showOriginal()
        binding.constraintLayoutTypes.show()
        binding.recyclerViewAchievement.hide()
    }

    /**
     * Without a context no dialog is shown and the previous one stays open.
     */
    private fun showError(errorMsg: String) {
        context?.also {
            dismissErrorDialog()
            errorDialog =
                ConfirmationAlertDialog(
                    context = it,
                    message = errorMsg
                )
            errorDialog?.show()
        }
    }

    override fun onResume() {
        super.onResume()
        // Registered again on every resume, so back always navigates up from this screen.
        setupOnBackPressedCallback {
            findNavController().navigateUp()
        }
    }

    /**
     * Delivered on the main thread by EventBus. Rebuilding the toolbar reloads the profile image
     * after a profile change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun profileUpdate(profileUpdate: ProfileUpdate) {
        initToolbar()
    }
}
