/*
 * Pairs an ErrorType with an error message; both fields are mutable.
 */
package com.galnozo.soullink.models.datamodels

data class ValidationErrorModel(var type: ErrorType, var error: String)
