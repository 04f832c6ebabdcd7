/*
 * Holds the form state for creating an achievement, checks it in two stages, and then sends it to
 * the server. The screen writes the text fields and selectedViewId directly.
 * validateNameAndDescription and validateAchievementType read those fields, and each returns a
 * LiveData that emits error models or a single null when that stage passes. getAchievementType
 * turns the selected view id into the type that sets the number limit. createAchievement builds
 * the request from the same fields, parsing the number and duration texts to integers only at that
 * point.
 */
package com.galnozo.soullink.ui.fragments.createachievement.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.galnozo.soullink.R
import com.galnozo.soullink.custom.views.achievementtype.AchievementDurationType
import com.galnozo.soullink.custom.views.achievementtype.AchievementType
import com.galnozo.soullink.managers.ApiHandler
import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.models.datamodels.Achievements
import com.galnozo.soullink.models.datamodels.ErrorType
import com.galnozo.soullink.models.datamodels.User
import com.galnozo.soullink.models.datamodels.ValidationErrorModel
import com.galnozo.soullink.models.request.CreateAchievementRequest
import com.galnozo.soullink.network.NetworkClient
import com.galnozo.soullink.utils.ResponseState
import com.galnozo.soullink.utils.camelCase
import com.galnozo.soullink.utils.preferences.SoulPreferences
import com.galnozo.soullink.utils.validateDayWeekMonth
import com.galnozo.soullink.utils.validateEmptyAndMaxLength
import com.galnozo.soullink.utils.validateMinAndMaxLimit

import javax.inject.Inject

class AchievementViewModel @Inject constructor(
    val soulPreferences: SoulPreferences,
    val networkClient: NetworkClient
) : ViewModel() {

    var selectedViewId: Int = 0
    /**
     * Labels for the duration picker, in day, week, month order; the chosen label ends up in
     * dayWeekMonthValue, which is later matched against each enum type ignoring case.
     */
    val dayWeekMonthList = arrayListOf(
        AchievementDurationType.DAY.type.camelCase(),
        AchievementDurationType.WEEK.type.camelCase(),
        AchievementDurationType.MONTH.type.camelCase()
    )
    /**
     * These fields hold raw input text, and an empty string means nothing was entered.
     */
    var achievementName: String = ""
    var shortDescription: String = ""
    var numberValue: String = ""
    var durationValue: String = ""
    var dayWeekMonthValue: String = ""

    /**
     * Read from preferences on every access, not cached in the view model.
     */
    val user: User
        get() = soulPreferences.user

    val profileImage: String
        get() = soulPreferences.getProfilePicture()

    fun validateNameAndDescription(
        context: Context,
        shortDescriptionLabel: String,
        achievementNameLabel: String
    ): LiveData<ValidationErrorModel?> = liveData {
        // The name is limited to 20 characters and the description to 30; both are checked before
        // any emit, so both errors can be reported together.
        val nameErrorMessage =
            achievementName.validateEmptyAndMaxLength(context, 20, achievementNameLabel)
        val descriptionErrorMessage =
            shortDescription.validateEmptyAndMaxLength(context, 30, shortDescriptionLabel)
        // When both fields fail, the name error is emitted first, then the description error. Null
        // is emitted only when both messages are empty.
        if (nameErrorMessage.isNotEmpty() || descriptionErrorMessage.isNotEmpty()) {
            if (nameErrorMessage.isNotEmpty()) {
                emit(
                    ValidationErrorModel(
                        ErrorType.ACHIEVEMENT_NAME,
                        nameErrorMessage
                    )
                )
            }
            if (descriptionErrorMessage.isNotEmpty()) {
                emit(
                    ValidationErrorModel(
                        ErrorType.SHORT_DESCRIPTION,
                        descriptionErrorMessage
                    )
                )
            }
        } else {
            emit(null)
        }
    }

    /**
     * Any other id, including the initial selectedViewId of 0, yields null.
     */
    fun getAchievementType(viewId: Int): AchievementType? {
        return when (viewId) {
            R.id.viewAverageMinutesMeditating -> AchievementType.AVERAGE_MINUTE
            R.id.viewConsistencyOfMeditations -> AchievementType.CONSISTENCY
            R.id.viewQuantityOfMeditations -> AchievementType.QUANTITY
            else -> null
        }
    }

    /**
     * The checks stop at the first failure, in this order: all fields empty, then number, then
     * unit, then duration. Each failure emits one error model.
     */
    fun validateAchievementType(
        context: Context,
        achievementType: AchievementType
    ): LiveData<ValidationErrorModel?> = liveData {
        // The generic message appears only when all three fields are empty; if any one is filled,
        // the code goes on to the per-field checks.
        if (numberValue.isEmpty() && dayWeekMonthValue.isEmpty() && durationValue.isEmpty()) {
            emit(
                ValidationErrorModel(
                    ErrorType.MESSAGE, context.getString(R.string.emptyFieldMessage)
                )
            )
            return@liveData
        }
        // The number must lie between 1 and the type's cap. For example, CONSISTENCY allows at
        // most 21 and QUANTITY allows at most 1000.
        val numberErrorMessage = numberValue.validateMinAndMaxLimit(
            context, 1, getMaxValue(achievementType)
        )

        if (numberErrorMessage.isNotEmpty()) {
            emit(ValidationErrorModel(ErrorType.ACHIEVEMENT_NUMBER, numberErrorMessage))
            return@liveData
        }

        val dayWeekMonthErrorMessage = dayWeekMonthValue.validateDayWeekMonth(context)

        if (dayWeekMonthErrorMessage.isNotEmpty()) {
            emit(ValidationErrorModel(ErrorType.DAY_WEEK_MONTH, dayWeekMonthErrorMessage))
            return@liveData
        }

        // The unit text must also match an enum type ignoring case, so "Week" resolves to WEEK.
        val achievementDurationType = AchievementDurationType.entries.find {
            it.type.equals(dayWeekMonthValue, ignoreCase = true)
        }
        if (achievementDurationType == null) {
            emit(
                ValidationErrorModel(
                    ErrorType.DAY_WEEK_MONTH,
                    context.getString(R.string.invalidInput)
                )
            )
            return@liveData
        }

        // The duration's upper bound depends on the unit: 31 for days, 52 for weeks and 12 for
        // months.
        val durationErrorMessage = when (achievementDurationType) {
            AchievementDurationType.DAY -> durationValue.validateMinAndMaxLimit(context, 1, 31)
            AchievementDurationType.MONTH -> durationValue.validateMinAndMaxLimit(context, 1, 12)
            AchievementDurationType.WEEK -> durationValue.validateMinAndMaxLimit(context, 1, 52)
        }
        if (durationErrorMessage.isNotEmpty()) {
            emit(ValidationErrorModel(ErrorType.ACHIEVEMENT_DURATION, durationErrorMessage))
        } else if (durationErrorMessage.isEmpty() && numberErrorMessage.isEmpty() && dayWeekMonthErrorMessage.isEmpty()) {
            emit(null)
        }
    }

    private fun getMaxValue(achievementType: AchievementType): Int {
        return when (achievementType) {
            AchievementType.QUANTITY, AchievementType.AVERAGE_MINUTE -> 1000
            AchievementType.CONSISTENCY -> 21
        }
    }

    fun createAchievement(type: AchievementType): LiveData<ResponseState<ApiResponse<Achievements>>> =
        liveData {
            // The network result, wrapped by safeApiCall, is emitted exactly once.
            val result = ApiHandler.safeApiCall {
                val achievementRequest = CreateAchievementRequest(
                    shortDescription,
                    durationValue.toInt(),
                    dayWeekMonthValue.lowercase(),
                    numberValue.toInt(),
                    achievementName,
                    type.type
                )
                networkClient.createAchievement(achievementRequest)
            }
            emit(result)
        }
}
