/*
 * Holds a contact message with the sender's name and email, each nullable.
 */
package com.galnozo.soullink.models.request

data class ContactUsRequest(
    var fullName: String? = "",
    var email: String? = "",
    var message: String? = ""
)
