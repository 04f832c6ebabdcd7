/*
 * Serializable artist record whose info helpers return a dash when the field is null, and whose
 * image path is joined to a caller-given base.
 */
package com.galnozo.soullink.models

import java.io.Serializable
import java.util.ArrayList

data class Artist(val about: String? = null,
                  val category: ArrayList<String>? = null,
                  val fullName: String? = null,
                  val id: Int? = null,
                  val image: String? = null,
                  val specialization: String? = null,
                  val createdAt: String? = null,
                  val updatedAt: String? = null,
                  val deletedAt: String? = null,
                  val groupedMedia: GroupedMedia? = null) : Serializable {
    fun specializationInfo(): String {
        return specialization ?: "-"
    }

    fun aboutInfo(): String {
        return about ?: "-"
    }

    fun nameInfo(): String {
        return fullName ?: "-"
    }

    /**
     * Joins the two strings with no separator, so base "x/" and image "a.jpg" give "x/a.jpg"; a
     * null image gives an empty string.
     */
    fun getProfileImage(baseUrl: String): String {
        return if (image != null) {
            "$baseUrl$image"
        } else {
            ""
        }
    }
}
