package com.galnozo.soullink.models.datamodels

/**
 * Represents a data class for acquiring true/false from an account deletion request
 */
data class DeleteAccountResponse (    val deleted  : Boolean? = false)
