/*
 * Wraps one mutable text value that defaults to an empty string.
 */
package com.galnozo.soullink.models.datamodels

data class Loading(var text: String = "")
