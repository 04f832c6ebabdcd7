/*
 * All three edit fields are nullable and default to null.
 */
package com.galnozo.soullink.models.request

import java.util.ArrayList

data class EditNotesRequest(
    var description: String? = null,
    var reactions: ArrayList<Int>? = null,
    var tags: ArrayList<Int>? = null,
)
