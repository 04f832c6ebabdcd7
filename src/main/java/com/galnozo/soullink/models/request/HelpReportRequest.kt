/*
 * Holds the sender, subject and message of a help report, each defaulting to empty.
 */
package com.galnozo.soullink.models.request

data class HelpReportRequest(
    var email: String? = "",
    var subject: String? = "",
    var message: String? = "",
    var name: String? = ""
)
