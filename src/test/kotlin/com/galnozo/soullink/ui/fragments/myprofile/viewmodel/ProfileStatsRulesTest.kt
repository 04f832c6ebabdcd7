package com.galnozo.soullink.ui.fragments.myprofile.viewmodel

import com.galnozo.soullink.models.CustomAchievement
import com.galnozo.soullink.models.datamodels.Achievements
import com.galnozo.soullink.models.datamodels.AllAchievements
import com.galnozo.soullink.models.datamodels.AllStats
import com.galnozo.soullink.models.datamodels.Goal
import com.galnozo.soullink.network.NetworkClient
import com.galnozo.soullink.utils.preferences.SoulPreferences
import com.github.pwittchen.prefser.library.rx2.Prefser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.util.Date

/** J39, J40, J41: what the profile makes of the stats the server sends. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProfileStatsRulesTest {
    /** The stats here come from the test, so no call is made. */
    private val noCalls = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(NetworkClient::class.java)) { _, method, _ ->
        throw AssertionError("unexpected call ${method.name}")
    } as NetworkClient
    private val viewModel = MyProfileViewModel(noCalls, SoulPreferences(Prefser(RuntimeEnvironment.getApplication())))

    /** The meter shows the minutes meditated today, rounded, as a share of the daily goal. */
    @Test
    fun theMeterShowsTheShareOfTheGoalMeditated() {
        viewModel.allStats = AllStats(goal = Goal(meditationTime = 7.6, goal = 15))
        assertEquals(53, viewModel.getMeditationProgress())
        // Minutes meditated with no goal set show no progress.
        viewModel.allStats = AllStats(goal = Goal(meditationTime = 7.6, goal = null))
        assertEquals(null, viewModel.getMeditationProgress())
    }

    /**
     * Earned achievements come first, the app's own before custom ones and the newest first within
     * each, each with the date it was earned; a custom achievement counts as earned once it has a
     * completion date.
     */
    @Test
    fun earnedAchievementsComeFirstWithTheDateEachWasEarned() {
        val day = 86_400_000L
        val achievements = Achievements(
            creator = Date(1 * day), weekStreak = Date(3 * day), centuryClub = Date(2 * day),
            customAchievements = arrayListOf(
                CustomAchievement(id = 9, title = "Mine", completedAt = Date(4 * day)),
                CustomAchievement(id = 10, title = "Not yet")
            )
        )
        viewModel.allStats = AllStats(achievements = AllAchievements(data = arrayListOf(achievements)))
        val listing = viewModel.initAchievementListing()
        val earned = listing.takeWhile { it.isCompleted == true }
        assertEquals(listOf("Week Streak", "Century Club", "Creator", "Mine"), earned.map { it.title })
        assertEquals(listOf(3 * day, 2 * day, 1 * day, 4 * day), earned.map { it.completedDate!!.time })
        assertEquals(12, listing.size)
        assertEquals(false, listing.first { it.title == "Not yet" }.isCompleted)
    }
}
