package com.galnozo.soullink.utils

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * Whole megabytes in the file, rounded down.
 */
fun sizeInMb(file: File): Long = file.length() / (1024 * 1024)

/**
 * Copies the picked content into the app's cache and gives that file, or null when it can't be
 * read.
 */
fun Uri.toFile(context: Context): File? {
    if (scheme == "file") return path?.let { File(it) }
    val name = context.contentResolver.query(this, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
        ?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null }
        ?.let { File(it).name }
        ?.takeUnless { it.isEmpty() || it == "." || it == ".." }
        ?: "picked_${System.currentTimeMillis()}.jpg"
    val file = File(context.cacheDir, name)
    val input = context.contentResolver.openInputStream(this) ?: return null
    input.use { source -> file.outputStream().use { source.copyTo(it) } }
    return file
}

/**
 * The file as the "image" part of an upload.
 */
fun File.toMultipart(): MultipartBody.Part =
    MultipartBody.Part.createFormData("image", name, asRequestBody("image/*".toMediaTypeOrNull()))
