/*
 * Generic wrapper holding a status code and nullable message, error and result lists.
 */
package com.galnozo.soullink.models

import java.util.ArrayList

data class ListingResponse<T>(
    var statusCode: Int = 0,
    var message: ArrayList<String>? = null,
    var error: ArrayList<String>? = null,
    var result: ArrayList<T>? = null
)
