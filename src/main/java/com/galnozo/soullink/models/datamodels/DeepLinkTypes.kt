package com.galnozo.soullink.models.datamodels

/**
 *
 * Purpose:  this enum contains deep link types.
 * */
enum class DeepLinkTypes(val type: String) {
    MEDIA("media"),
    MEDITATION("meditation"),
    NOTE("note"),
    RESET_PASSWORD("reset-password"),
    /**
     * The empty type makes an empty responsePath resolve to NONE. setResponsePathFromValues writes
     * this type when no values are set.
     */
    NONE("")
}
