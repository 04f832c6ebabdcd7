/*
 * Backs a profile screen by fetching profile stats and stats for a date through NetworkClient,
 * each wrapped by ApiHandler.safeApiCall and emitted once into a LiveData, and by reading user,
 * picture, tutorial and subscription values from SoulPreferences. The public fields allStats and
 * meditationStats are not set here. The progress, date, max-goal and achievement methods all read
 * allStats, so they give null, "null" text or defaults until it is set. initAchievementListing
 * rebuilds the shared completedAchievements list, which addCustomAchievement and
 * deleteAchievementFromList then change in place.
 */
package com.galnozo.soullink.ui.fragments.myprofile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.galnozo.soullink.custom.dialogs.tutorial.ScreenTutorial
import com.galnozo.soullink.managers.ApiHandler
import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.models.CustomAchievement
import com.galnozo.soullink.models.Subscription
import com.galnozo.soullink.models.datamodels.Achievements
import com.galnozo.soullink.models.datamodels.AllStats
import com.galnozo.soullink.models.datamodels.CompletedAchievements
import com.galnozo.soullink.models.datamodels.CompressionType
import com.galnozo.soullink.models.datamodels.MeditationStats
import com.galnozo.soullink.network.NetworkClient
import com.galnozo.soullink.utils.ResponseState
import com.galnozo.soullink.utils.preferences.SoulPreferences
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlin.math.roundToInt

class MyProfileViewModel @Inject constructor(
    private val networkClient: NetworkClient,
    val soulPreferences: SoulPreferences
) :
    ViewModel() {

    /**
     * Read by getMeditationProgress, getMeditationDate, getMaxGoal and initAchievementListing,
     * which all fall back to null or defaults while it is null.
     */
    var allStats: AllStats? = null
    var meditationStats: MeditationStats? = null
    /**
     * One list instance kept for the view model's life; initAchievementListing returns this same
     * object, so later adds and deletes change the list the caller holds.
     */
    var completedAchievements = arrayListOf<CompletedAchievements>()

    fun getUser() = soulPreferences.user

    // Share of the daily goal already meditated, in percent
    fun getMeditationProgress(): Int? {
        // With meditationTime 7.6 and goal 15, 7.6 rounds to 8, then 8 / 15 * 100 = 53.3, which
        // gives 53. Null when allStats, goal, its goal value or meditationTime is null.
        return ((allStats?.goal?.meditationTime?.roundToInt()?.toDouble()
            ?.div(allStats?.goal?.goal?.toDouble() ?: return null))?.times(100))?.roundToInt()
    }

    /**
     * Each call builds a new LiveData whose block runs the request once it gets an active observer
     * and emits the single wrapped result.
     */
    fun getAllStats(): LiveData<ResponseState<ApiResponse<AllStats>>> = liveData {

        emit(ApiHandler.safeApiCall {
            networkClient.getAllProfileStats()
        })
    }

    /**
     * With dayOfWeek "Monday", month 3 and day 4 this gives "Monday, March 4" in an English
     * locale; any null part prints as "null".
     */
    fun getMeditationDate(): String {
        return "${allStats?.goal?.dayOfWeek}, ${allStats?.goal?.month?.getMonthName()} ${allStats?.goal?.day}"
    }

    /**
     * Takes a 1-based month, so 3 becomes Calendar index 2. The day is set to 1 first so a current
     * date such as the 31st cannot roll a short month over into the next one. "LLLL" gives the
     * full stand-alone month name in the default locale.
     */
    private fun Int.getMonthName(): String {
        val cal: Calendar = Calendar.getInstance()
        cal[Calendar.DAY_OF_MONTH] = 1
        cal[Calendar.MONTH] = this - 1
        return SimpleDateFormat("LLLL", Locale.getDefault()).format(cal.time)
    }

    /**
     * Same one-shot pattern as getAllStats, passing the time string through unchanged to the date
     * query.
     */
    fun getMeditationStats(time: String): LiveData<ResponseState<ApiResponse<MeditationStats>>> = liveData {

        emit(ApiHandler.safeApiCall {
            networkClient.getMeditationStatsByDate(time)
        })
    }

    fun getProfileImage(compressionType: CompressionType = CompressionType.THUMBNAIL): String {
        return soulPreferences.getProfilePicture(compressionType)
    }

    fun isGuestUser(): Boolean {
        return soulPreferences.isGuestUser()
    }

    /**
     * Clears and refills the shared list from the first achievements record only: ten static
     * entries, then that record's custom achievements. Null or empty data leaves the list empty.
     */
    fun initAchievementListing(): ArrayList<CompletedAchievements> {
        val achievements = allStats?.achievements?.data
        completedAchievements.clear()

        if (!achievements.isNullOrEmpty()) {
            completedAchievements.addAll(getStaticAchievements(achievements))
            // Uses plain let, not ?.let, so it can be null here; the isNullOrEmpty check is what
            // guards the !! below.
            achievements.firstOrNull()?.customAchievements.let {
                if (it.isNullOrEmpty().not())
                    completedAchievements.addAll(getCustomAchievements(it!!))
            }
        }

        // Newest completion first; compareValues ranks null lowest, so entries with no date go
        // last in this descending sort.
        if (completedAchievements.size > 1)
            completedAchievements.sortByDescending {
                it.completedDate
            }

        // false sorts before true, so static entries lead. The sort is stable, so each group keeps
        // the date order from the previous step.
        completedAchievements.sortBy { !it.isStatic }

        if (completedAchievements.size > 1)
            // The sort is stable, so completed entries move ahead of uncompleted ones and each
            // group keeps the static-first, newest-first order from the earlier sorts.
            completedAchievements.sortByDescending { it.isCompleted }

        return completedAchievements
    }

    /**
     * Appends at the end without re-sorting; the entry takes its sorted place only on the next
     * initAchievementListing, which also drops it unless allStats now includes it.
     */
    fun addCustomAchievement(completedAchievement: CompletedAchievements) {
        completedAchievements.add(completedAchievement)
    }

    private fun getCustomAchievements(customAchievements: ArrayList<CustomAchievement>): ArrayList<CompletedAchievements> {
        // An entry counts as completed exactly when completedAt is non-null.
        val listOfAchievements = customAchievements.map { customAchievement ->
            CompletedAchievements(
                id = customAchievement.id,
                title = customAchievement.title,
                completedDate = customAchievement.completedAt,
                isCompleted = customAchievement.completedAt != null,
                description = customAchievement.description,
                isCustomAchievements = true
            )
        }
        return ArrayList(listOfAchievements)
    }

    /**
     * Reads achievements[0], so the list passed in must be non-empty, as initAchievementListing
     * checks. Each of the ten entries has a null id and is completed when its matching date field
     * is non-null.
     */
    private fun getStaticAchievements(achievements: ArrayList<Achievements>) = arrayListOf(
        CompletedAchievements(
            id = null,
            title = "Creator",
            completedDate = achievements[0].creator,
            isCompleted = achievements[0].creator != null,
            description = "Create a meditation",
            isStatic = true
        ),
        CompletedAchievements(
            id = null,
            title = "Week Streak",
            completedDate = achievements[0].weekStreak,
            isCompleted = achievements[0].weekStreak != null,
            description = "Meditate 7 days straight",
            isStatic = true
        ),
        CompletedAchievements(
            id = null,
            title = "Century Club",
            completedDate = achievements[0].centuryClub,
            isCompleted = achievements[0].centuryClub != null,
            description = "100 minutes of meditation",
            isStatic = true
        ),
        CompletedAchievements(
            id = null,
            title = "Above Average",
            completedDate = achievements[0].aboveAverage,
            isCompleted = achievements[0].aboveAverage != null,
            description = "Meditate 20 min/day for 7 days",
            isStatic = true
        ),
        CompletedAchievements(
            id = null,
            title = "Soul Love",
            completedDate = achievements[0].soulLove,
            isCompleted = achievements[0].soulLove != null,
            description = "Favorite 10 meditations",
            isStatic = true
        ),
        CompletedAchievements(
            id = null,
            title = "Anniversary",
            completedDate = achievements[0].anniversary,
            isCompleted = achievements[0].anniversary != null,
            description = "Active member for 1 year",
            isStatic = true
        ),
        CompletedAchievements(
            id = null,
            title = "Share The Love",
            completedDate = achievements[0].shareTheLove,
            isCompleted = achievements[0].shareTheLove != null,
            description = "Share 5 meditations",
            isStatic = true
        ),
        CompletedAchievements(
            id = null,
            title = "Downloader",
            completedDate = achievements[0].downloader,
            isCompleted = achievements[0].downloader != null,
            description = "Download 10 meditations or files",
            isStatic = true
        ),
        CompletedAchievements(
            id = null,
            title = "Grand Member",
            completedDate = achievements[0].grandMember,
            isCompleted = achievements[0].grandMember != null,
            description = "1000 minutes of meditation",
            isStatic = true
        ),
        CompletedAchievements(
            id = null,
            title = "Colossal Creator",
            completedDate = achievements[0].colossalCreator,
            isCompleted = achievements[0].colossalCreator != null,
            description = "Create 100 meditations",
            isStatic = true
        )
    )

    fun getMaxGoal(): Float {
        // Falls back to 15 when allStats, its goal or the goal value is null.
        return allStats?.goal?.goal?.toFloat() ?: 15f
    }

    fun shouldShowTutorial(): Boolean {
        // True only when the tutorial is unseen, the user is not a guest and the tutorial is not
        // reset. The !! requires isTutorialSeen to return non-null.
        return !isTutorialSeen()!! && !isGuestUser() && !isTutorialReset()
    }

    fun isTutorialSeen(): Boolean? {
        return soulPreferences.isTutorialSeen(ScreenTutorial.MY_PROFILE)
    }

    fun isTutorialReset(): Boolean {
        return soulPreferences.isTutorialReset
    }

    fun isSubscribedUser(): Boolean {
        return soulPreferences.isSubscribedUser()
    }

    fun isSubscriptionPaused(): Boolean {
        return soulPreferences.isSubscriptionPaused()
    }

    fun getSubscription(): Subscription {
        return soulPreferences.subscription
    }

    /**
     * Removes the achievement on the server only; deleteAchievementFromList drops it from the
     * local list.
     */
    fun deleteAchievement(id: Int): LiveData<ResponseState<ApiResponse<Any>>> = liveData {
        emit(ApiHandler.safeApiCall {
            networkClient.deleteAchievement(id)
        })
    }

    fun deleteAchievementFromList(id: Int) {
        // Only the first entry with this id is removed. Static entries have null ids, so they
        // never match, and an unknown id leaves the list unchanged.
        val foundItemIndex = completedAchievements.indexOfFirst { it.id == id }
        if (foundItemIndex != -1)
            completedAchievements.removeAt(foundItemIndex)
    }
}
