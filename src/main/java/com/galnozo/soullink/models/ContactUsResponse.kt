/*
 * Holds one nullable message string, empty by default.
 */
package com.galnozo.soullink.models

data class ContactUsResponse(var message: String? = "")
