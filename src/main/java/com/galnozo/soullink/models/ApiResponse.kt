/*
 * Wraps a required result of type T with a status code and nullable message and error lists.
 */
package com.galnozo.soullink.models

import java.util.ArrayList

data class ApiResponse<T>(var statusCode: Int = 0,
                          var message: ArrayList<String>? = null,
                          var error: ArrayList<String>? = null,
                          var result: T)
