/*
 * Holds a user's profile, account, verification and settings data, with every field nullable and
 * defaulted so partial records still construct. Its helpers turn nullable fields into display
 * strings: the image joined to a path prefix, the register type resolved against RegisterType
 * entries, age from dob via getAge, and gender defaulting to empty.
 */
package com.galnozo.soullink.models.datamodels

import com.galnozo.soullink.models.RegisterType
import com.galnozo.soullink.utils.getAge
import java.util.Date

data class  User(
    val id: Int? = 0,
    val email: String? = "",
    val fullName: String? = null,
    val image: String? = "",
    val gender: String? = "",
    val dob: Date? = null,
    val registerType: String? = "",
    val socialId: String? = "",
    val password: String? = "",
    val city: String? = "",
    val state: String? = "",
    val status: String? = "",
    val isDeleted: Boolean? = false,
    val verified: Boolean? = false,
    val verificationCode: String? = "",
    val verificationCodeExpiry: Date? = null,
    val phone: String? = "",
    val countryCode: String? = "",
    var settingVideoQuality: String? = "",
    var settingCelularDataUsage: String? = "",
    val settingSyncGoogleCalender: Boolean? = false,
    var settingDownloadWifiOnly: Boolean? = false,
    val settingPushReminder: Boolean? = false,
    val settingPushDailyInspiration: Boolean? = false,
    val settingPushAnnouncement: Boolean? = false,
    val settingPushAcheivement: Boolean? = false,
    val settingPushOther: Boolean? = false,
    val settingEmailNotify: Boolean? = false,
    val timeZone: String? = "",
    val createdAt: String? = "",
    val updatedAt: Date? = null,
    val deletedAt: Date? = null,
    var scene: SoulFilesItem? = null,
    val currentStreak: Int? = 0,
    val longestStreak: Int? = 0
){
    /**
     * A null image yields an empty string; otherwise the prefix is joined directly, so "/img/"
     * plus "a.png" gives "/img/a.png".
     */
    fun getProfileImage(userImagePaths:String):String {
        if (image == null){
            return ""
        }
        return userImagePaths + image
    }


    /**
     * A null registerType falls back to EMAIL's type, and a value matching no entry leaves an
     * empty list, so indexing [0] throws IndexOutOfBoundsException.
     */
    fun getRegisteredType(): String{
        return RegisterType.entries.filter {
            it.type == (registerType ?: RegisterType.EMAIL.type)
        }[0].type
    }

    /**
     * getAge receives dob even when it is null.
     */
    fun getUserAge() : String{
        return getAge(dob)
    }

    fun getUserGender(): String{
        return gender ?: ""
    }
}
