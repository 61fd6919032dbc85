/*
 * Parcelable record of cover, title, tag and time strings; writeToParcel and CREATOR handle them
 * in one order, so reordering the writes requires reordering the reads.
 */
package com.template.common.data.json

import android.os.Parcel
import android.os.Parcelable

data class Knowledge(var cover: String, var title: String, var tag: String, var time: String) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cover)
        dest.writeString(title)
        dest.writeString(tag)
        dest.writeString(time)
    }

    companion object CREATOR : Parcelable.Creator<Knowledge> {
        /**
         * A null read becomes an empty string, which keeps the non-null constructor from failing.
         */
        override fun createFromParcel(parcel: Parcel) =
                Knowledge(parcel.readString() ?: "", parcel.readString() ?: "", parcel.readString() ?: "", parcel.readString() ?: "")

        override fun newArray(size: Int): Array<Knowledge?> = arrayOfNulls(size)
    }
}
