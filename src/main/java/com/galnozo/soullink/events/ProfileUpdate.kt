package com.galnozo.soullink.events

import com.galnozo.soullink.models.datamodels.User

/**
 * Posted when the user's profile was saved; subscribers reload the user's name and picture.
 */
data class ProfileUpdate(var user: User)
