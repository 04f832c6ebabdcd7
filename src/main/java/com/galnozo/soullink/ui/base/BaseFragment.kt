/*
 * Gives fragments a data-bound root view that is inflated once and reused each time the view is
 * recreated. It also runs setupView only once, registers on EventBus through the EventsSubscriber
 * annotation, shows a spinner loader dialog and routes the meditation player to the notes or
 * detail screens. onCreateView builds or returns the cached root, and the first onViewCreated runs
 * setupView. onDestroyView detaches the root from its old container so it can be attached again
 * later.
 */
package com.galnozo.soullink.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.galnozo.soullink.R
import com.galnozo.soullink.custom.dialogs.ConfirmationAlertDialog
import com.galnozo.soullink.custom.dialogs.CustomSpinDialogAlertMessage
import com.galnozo.soullink.models.PlayerNavigationType
import com.galnozo.soullink.models.datamodels.SoulCollectionItem
import com.galnozo.soullink.ui.fragments.meditationdetails.MeditationDetailsFragment
import com.galnozo.soullink.ui.fragments.notes.EditNotesFragment
import com.galnozo.soullink.utils.InternetConnectivity
import com.galnozo.soullink.utils.getMeditationAddNoteParams
import com.galnozo.soullink.utils.getMeditationDetailParams
import com.galnozo.soullink.utils.hideKeyboard
import com.galnozo.soullink.utils.showSnackBar
import org.greenrobot.eventbus.EventBus

abstract class BaseFragment<Binding : ViewDataBinding> : Fragment() {

    lateinit var binding: Binding

    /**
     * Set after the first setupView, so that a later onViewCreated, for example when coming back
     * from the back stack, does not run setup again on the kept binding.
     */
    private var isInitialised: Boolean = false

    /**
     * Cached binding root, kept for the fragment's lifetime so that every onCreateView returns the
     * same view with its state.
     */
    private var rootView: View? = null

    private var isEventsSubscriber = false

    abstract fun layoutId(): Int

    abstract fun setupView()

    private var customSpinDialogAlertMessage: CustomSpinDialogAlertMessage? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflation happens only on the first call. attachToParent is false because the fragment
        // manager adds the returned view itself.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, layoutId(), container, false)
            rootView = binding.root
        }
        return rootView ?: binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isInitialised) {
            setupView()
            isInitialised = true
        }
    }

    /**
     * Unregistering happens here and not in onStop, so events still reach the fragment while it is
     * stopped on the back stack.
     */
    override fun onDestroy() {
        super.onDestroy()
        hideTutorial()
        hideKeyboard(this)
        customSpinDialogAlertMessage?.dismiss()
        if (isEventsSubscriber)
            EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        // A view can have only one parent, so the cached root is removed from its container to let
        // the next onCreateView return it without an IllegalStateException.
        if (rootView?.parent != null) {
            val parent = rootView?.parent as ViewGroup
            parent.removeView(rootView)
        }

        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // As in BaseActivity, only this class and its direct superclass are checked for the
        // annotation.
        isEventsSubscriber =
            javaClass.isAnnotationPresent(EventsSubscriber::class.java) or
                    ((javaClass.superclass?.isAnnotationPresent(EventsSubscriber::class.java))
                        ?: false)
        if (isEventsSubscriber && !EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    fun showLoader() {
        // Any existing dialog is dismissed and set to null first, so a new one is created every
        // time. Nothing is shown while the fragment has no context.
        hideLoader()
        if (customSpinDialogAlertMessage == null)
            customSpinDialogAlertMessage = context?.let {
                CustomSpinDialogAlertMessage(it)
            }
        customSpinDialogAlertMessage?.show()
    }

    fun hideLoader() {
        customSpinDialogAlertMessage?.dismiss()
        customSpinDialogAlertMessage = null
    }


    /**
     * Empty by default. Subclasses override it, and onDestroy calls it.
     */
    open fun hideTutorial() {

    }


    fun handleNavigationFromMeditationPlayer(
        item: SoulCollectionItem?,
        navigateTo: PlayerNavigationType
    ) {
        // NOTES and DETAIL need a non-null item, otherwise an error dialog is shown. Any other
        // type does nothing.
        when (navigateTo) {
            PlayerNavigationType.NOTES -> {
                if (item != null)
                    goToMeditationNotes(item)
                else showErrorDialog(getString(R.string.failed_to_add_journal))
            }
            PlayerNavigationType.DETAIL -> {
                if (item != null)
                    navigationToMeditationDetail(item)
                else
                    showErrorDialog(getString(R.string.failed_to_get_meditation_details))
            }
            else -> {}
        }
    }

    private fun goToMeditationNotes(soulFile: SoulCollectionItem) {
        // When already on the notes screen, the meditation is replaced and setupView is run again
        // only if the new item has no id or a different id. The same id leaves the screen
        // unchanged.
        if (this is EditNotesFragment) {
            if (soulFile.id == null || soulFile.id != getMeditationId()) {
                setMeditation(soulFile)
                setupView()
            }
        } else
            findNavController().navigate(
                R.id.editNotesFragments,
                getMeditationAddNoteParams(soulFile),
                NavOptions.Builder().setEnterAnim(R.anim.slide_in_right_new)
                    .setExitAnim(R.anim.slide_out_left_new)
                    .setPopEnterAnim(R.anim.slide_in_left_new)
                    .setPopExitAnim(R.anim.slide_out_right_new)
                    .build()
            )
    }

    private fun navigationToMeditationDetail(meditation: SoulCollectionItem) {
        // Same rule as for notes: the details screen reloads in place only for a new or missing
        // id, and otherwise the app navigates to the detail graph.
        if (this is MeditationDetailsFragment) {
            if (meditation.id == null || meditation.id != getMeditationId()) {
                setMeditationId(meditation.id)
                setupView()
            }
        } else
            findNavController().navigate(
                R.id.nav_graph_meditation_detail,
                getMeditationDetailParams(meditation.id, meditation),
                NavOptions.Builder().setEnterAnim(R.anim.slide_in_right_new)
                    .setExitAnim(R.anim.slide_out_left_new)
                    .setPopEnterAnim(R.anim.slide_in_left_new)
                    .setPopExitAnim(R.anim.slide_out_right_new)
                    .build()
            )
    }

    private fun showErrorDialog(errorMessage: String) {
        // Shows nothing without a context. The dialog has a blank title, an OK label and an empty
        // click callback.
        context?.let { ctx ->
            ConfirmationAlertDialog(ctx, "", errorMessage, ctx.getString(R.string.ok2), "", {}).show()
        }
    }


    /*
    * check for internet connectivity
    * @property showSnackBar
    * @see    we need to pass this showSnackBar flag false if we don't want
    * to show the no internet connection snack bar by ourself
    */
    fun isInternetConnectionAvailable(showSnackBar: Boolean = true): Boolean {
        val isInternetAvailable = InternetConnectivity.isInternetConnectionAvailable()
        if (!isInternetAvailable && showSnackBar)
            showNoInternetSnackBar()
        return isInternetAvailable
    }

    /**
     * Whether the data binding has been inflated yet.
     */
    fun isBindingInitialized() = this::binding.isInitialized

    /**
     * Needs binding to be inflated. Calling this before onCreateView throws, because binding is
     * lateinit.
     */
    fun showNoInternetSnackBar() = binding.root.showSnackBar(getString(R.string.no_internet_connection))
}
