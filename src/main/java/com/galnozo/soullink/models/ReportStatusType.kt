/*
 * Report states, each pairing a stored code with a display label.
 */
package com.galnozo.soullink.models

enum class ReportStatusType(
    val type: String,
    val title: String
) {
    OPEN("open", "Open"),
    IN_PROCESS("inProcess", "In Process"),
    CLOSED("close", "Closed")
}
