/*
 * Holds one tutorial entry, whose linkurl and title TutorialsFragment hands to WebActivity, and
 * lets it travel through an Android Parcel. writeToParcel writes all eight string fields in
 * declaration order. CREATOR reads them back in that same order, so the two lists must change
 * together.
 */
package com.template.common.data.json

import android.os.Parcel
import android.os.Parcelable

data class Tutorials(
        var id:String,
        var title:String,
        var sportname:String,
        var ctype:String,
        var imgpath:String,
        var linkurl:String,
        var descs:String,
        var createtime:String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(sportname)
        dest.writeString(ctype)
        dest.writeString(imgpath)
        dest.writeString(linkurl)
        dest.writeString(descs)
        dest.writeString(createtime)
    }

    companion object CREATOR : Parcelable.Creator<Tutorials> {
        override fun createFromParcel(parcel: Parcel): Tutorials {
            // Arguments follow the write order exactly; swapping two reads would silently exchange
            // those fields, for example linkurl and descs.
            return Tutorials(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Tutorials?> {
            return arrayOfNulls(size)
        }
    }
}
