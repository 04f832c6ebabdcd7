package com.galnozo.soullink.models.datamodels

import android.os.Parcel
import android.os.Parcelable

/*

 * Data class to represent note reaction
 *
 * @property id Reaction ID (Nullable)
 * @property title Reaction title (Nullable)
 * @property emoji Reaction emoji (Nullable)
 * @property createdAt Creation date (Nullable)
 * @property updatedAt Update date (Nullable)
 * @property deletedAt Deletion date (Nullable)
 *
 */

data class NoteReactions(
    val id: Int? = null,
    val title: String? = null,
    val emoji: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val deletedAt: String? = null,
    var selected: Boolean? = false
    ) : Parcelable {
    // Nullable values are written as a presence flag (0/1) followed by the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    ) {
    }

    /**
     * Write order must match the Parcel constructor exactly; any mismatch misreads every later
     * field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val id = id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            // Flag 1 precedes the value; the reader reads the int only after a nonzero flag.
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(title)
        parcel.writeString(emoji)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeString(deletedAt)
        // Local copy lets the var smart-cast; true writes 1,1, false 1,0, null just 0.
        val selected = selected
        if (selected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (selected) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must be named CREATOR for Parcelable to find it.
     */
    companion object CREATOR : Parcelable.Creator<NoteReactions> {
        override fun createFromParcel(parcel: Parcel): NoteReactions {
            return NoteReactions(parcel)
        }

        override fun newArray(size: Int): Array<NoteReactions?> {
            return arrayOfNulls(size)
        }
    }
}
