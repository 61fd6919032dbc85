/*
 * Holds one sports news record and lets it travel through an Android Parcel. writeToParcel writes
 * the seven strings and then the int type. CREATOR reads them back in that same order, so a field
 * added or moved in one must be matched in the other.
 */
package com.template.common.data.json

import android.os.Parcel
import android.os.Parcelable

data class SportsNews2(
        var id:String,
        var title:String,
        var descs:String,
        var content:String,
        var imgid:String,
        var imgpath:String,
        var createtime:String,
        var type:Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(descs)
        dest.writeString(content)
        dest.writeString(imgid)
        dest.writeString(imgpath)
        dest.writeString(createtime)
        dest.writeInt(type)
    }

    companion object CREATOR : Parcelable.Creator<SportsNews2> {
        override fun createFromParcel(parcel: Parcel): SportsNews2 {
            // Reads are positional: each readString takes the next written value, so a mismatch
            // shifts every later field.
            return SportsNews2(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt())
        }

        /**
         * Slots start as null and are filled by the framework.
         */
        override fun newArray(size: Int): Array<SportsNews2?> {
            return arrayOfNulls(size)
        }
    }
}
