/*
 * Holds a help report and its answer, along with expansion flags and a previous position stored
 * beside the data fields.
 */
package com.galnozo.soullink.models.datamodels

import com.galnozo.soullink.models.ReportStatusType
import java.util.Date

data class HelpReportResponse(
    var createdBy: User? = null,
    var status: String? = ReportStatusType.OPEN.type,
    var subject: String? = null,
    var email: String? = null,
    var message: String? = null,
    var answer: String? = null,
    var answeredOn: String? = null,
    var deletedAt: Date? = null,
    var createdAt: Date? = null,
    var updatedAt: Date? = null,
    var id: Int? = 0,
    var createdById: Int? = 0,
    var isRequestExpanded: Boolean? = false,
    var isResponseExpanded: Boolean? = false,
    var previousPosition: Int? = -1
)
