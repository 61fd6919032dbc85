/*
 * Parcelable brand record that can be put into Intents or Bundles; writeToParcel and CREATOR have
 * to handle the four strings in the same order.
 */
package com.template.common.data.json

import android.os.Parcel
import android.os.Parcelable

data class Brand(var icon: String, var name: String, var company: String, var introduction: String) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(icon)
        dest.writeString(name)
        dest.writeString(company)
        dest.writeString(introduction)
    }

    companion object CREATOR : Parcelable.Creator<Brand> {
        /**
         * Reads follow the write order icon, name, company, introduction; a null read becomes an
         * empty string so the non-null fields can be filled.
         */
        override fun createFromParcel(parcel: Parcel) =
                Brand(parcel.readString() ?: "", parcel.readString() ?: "", parcel.readString() ?: "", parcel.readString() ?: "")

        override fun newArray(size: Int): Array<Brand?> = arrayOfNulls(size)
    }
}
