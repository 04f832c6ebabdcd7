/*
 * Builds the ordered list of tutorial steps for each screen as ShowCaseObject values taken from
 * that screen's view binding. Each builder picks a target view, title and description string
 * resources, a view to scroll to, a ShapeType, and sometimes a gravity, extra views in array and a
 * distanceWithView offset, and leaves every other field at its ShowCaseObject default. Views are
 * read when the method runs. Entries that point into a RecyclerView therefore depend on which
 * children are attached at that moment, and they fall back to the RecyclerView itself when none
 * are. The object holds no state, and each call returns a new list.
 */
package com.galnozo.soullink.custom.dialogs.tutorial

import android.view.Gravity
import android.view.View
import com.galnozo.soullink.R
import com.galnozo.soullink.custom.dialogs.tutorial.shape.ShapeType
import com.galnozo.soullink.databinding.FragmentCreateBinding
import com.galnozo.soullink.databinding.FragmentEditNotesBinding
import com.galnozo.soullink.databinding.FragmentExploreAllFilesBinding
import com.galnozo.soullink.databinding.FragmentExploreBinding
import com.galnozo.soullink.databinding.FragmentHomeBinding
import com.galnozo.soullink.databinding.FragmentMediaDetailsBinding
import com.galnozo.soullink.databinding.FragmentMeditationDetailsBinding
import com.galnozo.soullink.databinding.FragmentMyListBinding
import com.galnozo.soullink.databinding.FragmentMyProfileBinding
import com.galnozo.soullink.ui.fragments.detail.exploreallfiles.adapter.ExploreAllFilesAdapter

object TutorialUtils {

    //Home Fragment
    fun getHomeFragmentTutorialList(binding: FragmentHomeBinding): ArrayList<ShowCaseObject> {
        // Eight steps, using home resources 1 through 8 in list order. Steps 1 to 3 all scroll to
        // imageViewLogo. Steps 3 and 8 set gravity to BOTTOM, and the rest keep TOP. Step 8 passes
        // -20, the only negative distanceWithView in this object. Step 5 calls
        // mediaViewAudio.getRecyclerViewChild() separately for view, scrollToView and array, each
        // at build time.
        return arrayListOf(
            ShowCaseObject(
                view = binding.constraintLayoutDailyMeditation,
                title = R.string.tutorial_home_step_1_title,
                text = R.string.tutorial_home_step_1_description,
                scrollToView = binding.imageViewLogo,
                shapeType = ShapeType.RECTANGLE_SHAPE
            ),
            ShowCaseObject(
                view = binding.imageViewChangeTheme,
                title = R.string.tutorial_home_step_2_title,
                text = R.string.tutorial_home_step_2_description,
                scrollToView = binding.imageViewLogo,
                shapeType = ShapeType.RECTANGLE_SHAPE
            ),
            ShowCaseObject(
                view = binding.imageViewProfile,
                title = R.string.tutorial_home_step_3_title,
                text = R.string.tutorial_home_step_3_description,
                scrollToView = binding.imageViewLogo,
                shapeType = ShapeType.RECTANGLE_SHAPE,
                gravity = Gravity.BOTTOM
            ),
            ShowCaseObject(
                view = binding.seekBarMeditationTime,
                title = R.string.tutorial_home_step_4_title,
                text = R.string.tutorial_home_step_4_description,
                scrollToView = binding.textViewMeditationTime,
                shapeType = ShapeType.RECTANGLE_SHAPE,
                array = arrayListOf(
                    binding.seekBarMeditationTime,
                    binding.mediaViewAudio,
                    binding.mediaViewVideo,
                    binding.mediaViewFrequency
                ),
                distanceWithView = 20
            ),
            ShowCaseObject(
                view = binding.mediaViewAudio.getRecyclerViewChild(),
                title = R.string.tutorial_home_step_5_title,
                text = R.string.tutorial_home_step_5_description,
                scrollToView = binding.mediaViewAudio.getRecyclerViewChild(),
                shapeType = ShapeType.RECTANGLE_SHAPE,
                array = arrayListOf(binding.mediaViewAudio.getRecyclerViewChild()),
                distanceWithView = 10
            ),
            ShowCaseObject(
                view = binding.mediaViewAudio,
                title = R.string.tutorial_home_step_6_title,
                text = R.string.tutorial_home_step_6_description,
                scrollToView = binding.mediaViewAudio,
                shapeType = ShapeType.NO_SHAPE
            ),
            ShowCaseObject(
                view = binding.editTextTitle,
                title = R.string.tutorial_home_step_7_title,
                text = R.string.tutorial_home_step_7_description,
                scrollToView = binding.mediaViewFrequency,
                shapeType = ShapeType.RECTANGLE_SHAPE,
                array = arrayListOf(binding.editTextTitle, binding.buttonAddMeditationCreator),
                distanceWithView = 30
            ),
            ShowCaseObject(
                view = binding.textViewMyList,
                title = R.string.tutorial_home_step_8_title,
                text = R.string.tutorial_home_step_8_description,
                scrollToView = binding.recyclerViewMyList,
                shapeType = ShapeType.NO_SHAPE,
                gravity = Gravity.BOTTOM,
                distanceWithView = -20
            )
        )
    }

    /**
     * Three steps, all with gravity BOTTOM. Meditation-detail step 4 resources are used by
     * getNotesFragmentTutorialList instead of this list.
     */
    fun getMeditationDetailFragmentTutorialList(binding: FragmentMeditationDetailsBinding): ArrayList<ShowCaseObject> {
        return arrayListOf(
            ShowCaseObject(
                view = binding.textViewMeditationTypeAndLength,
                title = R.string.tutorial_meditation_detail_step_1_title,
                text = R.string.tutorial_meditation_detail_step_1_description,
                scrollToView = binding.toolBar,
                shapeType = ShapeType.NO_SHAPE,
                gravity = Gravity.BOTTOM
            ),
            ShowCaseObject(
                view = binding.mediaViewAudio.getViewForTutorial(),
                title = R.string.tutorial_meditation_detail_step_2_title,
                text = R.string.tutorial_meditation_detail_step_2_description,
                scrollToView = binding.mediaViewAudio,
                shapeType = ShapeType.RECTANGLE_SHAPE,
                gravity = Gravity.BOTTOM
            ),
            ShowCaseObject(
                view = binding.textViewMyNotes,
                title = R.string.tutorial_meditation_detail_step_3_title,
                text = R.string.tutorial_meditation_detail_step_3_description,
                scrollToView = binding.textViewMyNotes,
                shapeType = ShapeType.RECTANGLE_SHAPE,
                gravity = Gravity.BOTTOM
            ),
        )
    }

    /**
     * The adapter may be null, and then it counts as zero items. This list uses explore step 3 and
     * 4 resources. Steps 1 and 2 come from getExploreFragmentTutorialList, and step 5 from
     * getMediaDetailFragmentTutorialList.
     */
    fun getExploreAllFilesFragmentTutorialList(
        binding: FragmentExploreAllFilesBinding,
        exploreAllFilesAdapter: ExploreAllFilesAdapter?
    ): ArrayList<ShowCaseObject> {
        // Built with apply so that the second step's target can be computed after the first step
        // is added and before the second is constructed.
        return ArrayList<ShowCaseObject>().apply {
            add(
                ShowCaseObject(
                    view = binding.recyclerCategory,
                    title = R.string.tutorial_explore_step_3_title,
                    text = R.string.tutorial_explore_step_3_description,
                    scrollToView = binding.textViewDescription,
                    shapeType = ShapeType.RECTANGLE_SHAPE
                )
            )

            // The target is chosen from the adapter's item count, but it is fetched by child
            // index. Item count and attached children can differ, so every getChildAt result falls
            // back to recyclerFiles when no child exists at that index.
            val view =
                if ((exploreAllFilesAdapter?.itemCount ?: 0) > 0) {
                    // With more than two items, the third attached child is used. For example,
                    // with itemCount 5 and only two children laid out, getChildAt(2) is null and
                    // recyclerFiles is used. With itemCount 1 or 2, child 0 is used.
                    if ((exploreAllFilesAdapter?.itemCount ?: 0) > 2)
                        binding.recyclerFiles.getChildAt(2) ?: binding.recyclerFiles
                    else
                        binding.recyclerFiles.getChildAt(0) ?: binding.recyclerFiles
                } else {
                    // A null adapter or zero items targets the whole recyclerFiles.
                    binding.recyclerFiles
                }

            // The same chosen view is used as the target, the scroll target and the only entry in
            // array, with distanceWithView 50.
            add(
                ShowCaseObject(
                    view = view,
                    title = R.string.tutorial_explore_step_4_title,
                    text = R.string.tutorial_explore_step_4_description,
                    scrollToView = view,
                    array = arrayListOf(view),
                    shapeType = ShapeType.RECTANGLE_SHAPE,
                    distanceWithView = 50
                )
            )
        }
    }

    /**
     * A single step that uses explore step 5 resources and targets buttonAddMeditationCreator with
     * NO_SHAPE and distanceWithView 50.
     */
    fun getMediaDetailFragmentTutorialList(binding: FragmentMediaDetailsBinding): ArrayList<ShowCaseObject> {
        return arrayListOf(
            ShowCaseObject(
                view = binding.buttonAddMeditationCreator,
                title = R.string.tutorial_explore_step_5_title,
                text = R.string.tutorial_explore_step_5_description,
                scrollToView = binding.buttonAddMeditationCreator,
                shapeType = ShapeType.NO_SHAPE,
                distanceWithView = 50
            )
        )
    }

    /**
     * A single step that uses meditation-detail step 4 resources. The target is textViewNotes,
     * while array holds editTextNoteDescription rather than the target, and the scroll goes to
     * constraintLayoutEditNote.
     */
    fun getNotesFragmentTutorialList(binding: FragmentEditNotesBinding): ArrayList<ShowCaseObject> {
        return arrayListOf(
            ShowCaseObject(
                view = binding.textViewNotes,
                title = R.string.tutorial_meditation_detail_step_4_title,
                text = R.string.tutorial_meditation_detail_step_4_description,
                scrollToView = binding.constraintLayoutEditNote,
                array = arrayListOf(binding.editTextNoteDescription),
                shapeType = ShapeType.RECTANGLE_SHAPE
            )
        )
    }

    /**
     * Three steps, each of which scrolls to toolBar. The second target comes from
     * sectionMyRecentMeditation.getViewForTutorial() when the list is built. Steps 1 and 3 use
     * gravity BOTTOM.
     */
    fun getMyListFragmentTutorialList(binding: FragmentMyListBinding): ArrayList<ShowCaseObject> {
        return arrayListOf(
            ShowCaseObject(
                view = binding.textScreenTitle,
                title = R.string.tutorial_mylist_step_1_title,
                text = R.string.tutorial_mylist_step_1_description,
                scrollToView = binding.toolBar,
                shapeType = ShapeType.NO_SHAPE,
                gravity = Gravity.BOTTOM,
                distanceWithView = 50
            ),
            ShowCaseObject(
                view = binding.sectionMyRecentMeditation.getViewForTutorial(),
                title = R.string.tutorial_mylist_step_2_title,
                text = R.string.tutorial_mylist_step_2_description,
                scrollToView = binding.toolBar,
                shapeType = ShapeType.NO_SHAPE
            ),
            ShowCaseObject(
                view = binding.cardViewMyDownloads,
                title = R.string.tutorial_mylist_step_3_title,
                text = R.string.tutorial_mylist_step_3_description,
                scrollToView = binding.toolBar,
                shapeType = ShapeType.RECTANGLE_SHAPE,
                gravity = Gravity.BOTTOM
            )
        )
    }

    /**
     * Two steps, using explore resources 1 and 2, both with NO_SHAPE and distanceWithView 50.
     */
    fun getExploreFragmentTutorialList(binding: FragmentExploreBinding): ArrayList<ShowCaseObject> {
        return arrayListOf(
            ShowCaseObject(
                view = binding.textScreenTitle,
                title = R.string.tutorial_explore_step_1_title,
                text = R.string.tutorial_explore_step_1_description,
                scrollToView = binding.toolBar,
                shapeType = ShapeType.NO_SHAPE,
                gravity = Gravity.BOTTOM,
                distanceWithView = 50
            ),
            ShowCaseObject(
                view = binding.run {
                    // The check is on attached children, not adapter items. Before the recycler
                    // lays out any rows, childCount is 0 and the whole recyclerFiles is targeted.
                    if (recyclerFiles.childCount > 0)
                        // The first attached row's textShowAll view is targeted. findViewById
                        // returns null when that row has no such id, and ShowCaseObject.view
                        // accepts null.
                        recyclerFiles.getChildAt(0).findViewById<View>(R.id.textShowAll)
                    else recyclerFiles
                },
                title = R.string.tutorial_explore_step_2_title,
                text = R.string.tutorial_explore_step_2_description,
                scrollToView = binding.recyclerFiles,
                shapeType = ShapeType.NO_SHAPE,
                distanceWithView = 50
            )
        )
    }

    /**
     * Two steps, each with NO_SHAPE and distanceWithView 30, and each scrolling to its own target.
     */
    fun getCreateFragmentTutorialList(binding: FragmentCreateBinding): ArrayList<ShowCaseObject> {
        return arrayListOf(
            ShowCaseObject(
                view = binding.seekBarMeditationTime,
                title = R.string.tutorial_create_step_1_title,
                text = R.string.tutorial_create_step_1_description,
                scrollToView = binding.seekBarMeditationTime,
                shapeType = ShapeType.NO_SHAPE,
                distanceWithView = 30
            ),
            ShowCaseObject(
                view = binding.mediaViewAudio,
                title = R.string.tutorial_create_step_2_title,
                text = R.string.tutorial_create_step_2_description,
                scrollToView = binding.mediaViewAudio,
                shapeType = ShapeType.NO_SHAPE,
                distanceWithView = 30
            )
        )
    }

    /**
     * Four steps with distanceWithView values of 0, 100, 0 and 150, where steps 1 and 3 keep the
     * default. Only step 1 sets gravity BOTTOM.
     */
    fun getMyProfileFragmentTutorialList(binding: FragmentMyProfileBinding): ArrayList<ShowCaseObject> {
        return arrayListOf(
            ShowCaseObject(
                view = binding.textViewUserEmail,
                title = R.string.tutorial_my_profile_step_1_title,
                text = R.string.tutorial_my_profile_step_1_description,
                scrollToView = binding.textViewUserEmail,
                shapeType = ShapeType.RECTANGLE_SHAPE,
                gravity = Gravity.BOTTOM,
            ),
            ShowCaseObject(
                view = binding.textViewStatistics,
                title = R.string.tutorial_my_profile_step_2_title,
                text = R.string.tutorial_my_profile_step_2_description,
                scrollToView = binding.textViewStatistics,
                shapeType = ShapeType.RECTANGLE_SHAPE,
                array = arrayListOf(
                    binding.constraintLayoutMeditationStats,
                    binding.constraintLayoutMeditationStreaks
                ),
                distanceWithView = 100
            ),
            ShowCaseObject(
                view = binding.textViewAchievement,
                title = R.string.tutorial_my_profile_step_3_title,
                text = R.string.tutorial_my_profile_step_3_description,
                scrollToView = binding.recycleViewAchievement,
                shapeType = ShapeType.RECTANGLE_SHAPE,
                array = arrayListOf(binding.recycleViewAchievement)
            ),
            ShowCaseObject(
                view = binding.viewSeparatorSettings,
                title = R.string.tutorial_my_profile_step_4_title,
                text = R.string.tutorial_my_profile_step_4_description,
                scrollToView = binding.recycleViewProfileMenu,
                shapeType = ShapeType.RECTANGLE_SHAPE,
                array = ArrayList<View>().apply {
                    // The menu rows attached at build time are copied into array, so rows added
                    // later are not included.
                    if (binding.recycleViewProfileMenu.childCount > 0) {
                        // Indices run from 0 to childCount - 1. For example, three attached rows
                        // add children 0, 1 and 2 in display order.
                        for (index in 0 until binding.recycleViewProfileMenu.childCount) {
                            add(binding.recycleViewProfileMenu.getChildAt(index))
                        }
                    } else {
                        // With no attached rows, the whole recycleViewProfileMenu is the only
                        // extra view.
                        add(binding.recycleViewProfileMenu)
                    }
                },
                distanceWithView = 150
            )
        )
    }
}
