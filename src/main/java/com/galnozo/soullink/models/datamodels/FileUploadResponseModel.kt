/*
 * Carries the file name of an upload.
 */
package com.galnozo.soullink.models.datamodels

/**
 * fileName has no default, so callers must supply it.
 */
data class FileUploadResponseModel(
    var fileName: String
)
