package com.galnozo.soullink.models.request

import java.util.Date

/**
 * The user/update-profile body. A null field is left out of the JSON and so stays as it is on the
 * server; image is the file name an upload returned.
 */
data class UpdateRequestItem(
    var fullName: String? = null,
    var image: String? = null,
    var dob: Date? = null,
    var gender: String? = null,
    var phone: String? = null,
    var email: String? = null,
    var city: String? = null,
    var state: String? = null,
    var countryCode: String? = null,
    var timezone: String? = null
)
