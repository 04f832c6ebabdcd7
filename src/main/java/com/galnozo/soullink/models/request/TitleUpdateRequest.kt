/*
 * Carries one nullable title that defaults to an empty string when omitted.
 */
package com.galnozo.soullink.models.request

data class TitleUpdateRequest(
 val title: String? = "",
)
