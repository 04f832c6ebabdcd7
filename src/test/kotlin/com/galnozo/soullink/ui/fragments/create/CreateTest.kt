package com.galnozo.soullink.ui.fragments.create

import com.galnozo.soullink.start.tap
import android.view.View
import androidx.fragment.app.Fragment
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galnozo.soullink.R
import com.galnozo.soullink.custom.dialogs.meditationsummery.MeditationSummaryDialog
import com.galnozo.soullink.models.datamodels.SoulFilesItem
import com.galnozo.soullink.start.AppStart
import com.galnozo.soullink.start.Backend
import com.galnozo.soullink.ui.fragments.playermeditation.MeditationPlayerFragment
import net.cachapa.expandablelayout.ExpandableLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CreateTest {
    private fun <T : View> Fragment.find(id: Int): T = requireView().findViewById<T>(id)!!

    /** Opens a file chooser (audio, video, wave) and taps its first unlocked row; returns that file. */
    private fun AppStart.chooseFirstFile(chooser: View): SoulFilesItem {
        chooser.findViewById<View>(R.id.constraintLayoutChooseMedia)!!.tap()
        // The tap starts the list's expand animation, whose frames don't advance here: end it.
        val extended = chooser.findViewById<ExpandableLayout>(R.id.constraintLayoutExtended)!!
        assertTrue(extended.isExpanded)
        extended.setExpanded(true)
        val files = chooser.findViewById<RecyclerView>(R.id.recyclerMediaFiles)!!
        fun rows() = (0 until files.childCount).map { files.getChildViewHolder(files.getChildAt(it)) }
            .filter { it.bindingAdapter is PagingDataAdapter<*, *> }
        check(runUntil(20) { rows().isNotEmpty() })
        val row = rows().first()
        @Suppress("UNCHECKED_CAST")
        val file = (row.bindingAdapter as PagingDataAdapter<SoulFilesItem, *>).snapshot()[row.bindingAdapterPosition]!!
        row.itemView.findViewById<View>(R.id.cardViewMedia)!!.tap()
        idle()
        return file
    }

    /**
     * J28: on the Create tab an audio and a video file chosen, then "build", make the server
     * create the meditation from them under the title the builder gives it; the player (J22)
     * streams it (HLS, as a meditation with video plays) to its end and the summary (J24) shows.
     */
    @Test
    fun buildingAMeditationCreatesItOnTheServerAndPlaysIt() {
        val app = AppStart.launchSignedIn(subscribed = true)
        app.screen.requireView().findViewById<View>(R.id.nav_graph_create)!!.tap()
        assertTrue(app.runUntil(20) { (app.tabScreen() as? CreateFragment)?.isResumed == true })
        val create = app.tabScreen() as CreateFragment
        val audio = app.chooseFirstFile(create.find(R.id.mediaViewAudio))
        val video = app.chooseFirstFile(create.find(R.id.mediaViewVideo))
        assertEquals(audio.id, create.createViewModel.audioFile?.id)
        assertEquals(video.id, create.createViewModel.videoFile?.id)
        val title = "${audio.title} in ${video.title}"
        assertEquals(title, create.createViewModel.title)
        create.find<View>(R.id.buttonAddMeditationCreator).tap()
        val token = app.activity.soulPreferences.loginResponse.accessToken
        assertTrue(app.runUntil(30) {
            Backend.call("GET", "meditation/my-meditations", token = token)["result"].asJsonObject["data"].asJsonArray.any {
                val m = it.asJsonObject
                m["title"].asString == title && m["audioId"].asString == audio.id.toString() && m["videoId"].asString == video.id.toString()
            }
        })
        val main = app.screen.parentFragmentManager
        assertTrue(app.runUntil(30) { main.findFragmentById(R.id.nowPlaying) is MeditationPlayerFragment })
        val player = main.findFragmentById(R.id.nowPlaying) as MeditationPlayerFragment
        assertEquals(title, player.meditationPlayerViewModel.meditation?.title)
        assertTrue(app.runUntil(60) { (main.findFragmentByTag("Summary") as? MeditationSummaryDialog)?.isResumed == true })
    }
}
