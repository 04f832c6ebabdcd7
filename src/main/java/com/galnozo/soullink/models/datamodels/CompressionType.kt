/*
 * Names the three compression variants: original, thumbnail or compressed.
 */
package com.galnozo.soullink.models.datamodels

enum class CompressionType { ORIGINAL, THUMBNAIL, COMPRESSED }
