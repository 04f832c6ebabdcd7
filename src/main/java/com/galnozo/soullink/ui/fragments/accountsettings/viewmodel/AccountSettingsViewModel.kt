/*
 * Reads account state straight from SoulPreferences. Each property getter goes back to the
 * preferences on every access, so values reflect whatever was last stored. getRegisterType maps
 * the user's stored register type string onto a RegisterType entry.
 */
package com.galnozo.soullink.ui.fragments.accountsettings.viewmodel

import androidx.lifecycle.ViewModel
import com.galnozo.soullink.models.RegisterType
import com.galnozo.soullink.models.Subscription
import com.galnozo.soullink.models.datamodels.User
import com.galnozo.soullink.utils.preferences.SoulPreferences
import javax.inject.Inject

class AccountSettingsViewModel @Inject constructor(val soulPreferences: SoulPreferences) :
    ViewModel() {

    val user: User
        get() = soulPreferences.user

    fun getProfileImage(): String {
        return soulPreferences.getProfilePicture()
    }

    /**
     * Compares each entry's type string case-insensitively, so "email" and "EMAIL" match the same
     * entry. A null registerType is compared as EMAIL's string, and a string matching no entry
     * also falls back to EMAIL.
     */
    fun getRegisterType(): RegisterType {
        for (type in RegisterType.entries) {
            if (type.type.equals(
                    user.registerType ?: RegisterType.EMAIL.type,
                    ignoreCase = true
                )
            ) {
                return type
            }
        }
        return RegisterType.EMAIL
    }

    val isSubscribedUser: Boolean
        get() = soulPreferences.isSubscribedUser()

    val isSubscriptionPaused: Boolean
        get() = soulPreferences.isSubscriptionPaused()

    val subscription: Subscription?
        get() = soulPreferences.subscription
}
