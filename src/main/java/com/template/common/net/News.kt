/*
 * News item passed between components as a Parcelable, written field by field and rebuilt by
 * CREATOR.
 */
package com.template.common.net

import android.os.Parcel
import android.os.Parcelable

/** 资讯 */
data class News(
        var thumbs: List<String>,
        var title: String,
        var author: String, // 来源
        var timestamp: String, // 发布时间（秒）
        var category: String,
        var url: String
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Fields are written in constructor order; createFromParcel must read them back in exactly
     * this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(thumbs)
        dest.writeString(title)
        dest.writeString(author)
        dest.writeString(timestamp)
        dest.writeString(category)
        dest.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<News> {
        /**
         * Null reads become defaults: an empty thumbs list, "0" for the timestamp and "" for the
         * other strings.
         */
        override fun createFromParcel(parcel: Parcel) = News(
                parcel.createStringArrayList() ?: arrayListOf(),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "0",
                parcel.readString() ?: "",
                parcel.readString() ?: "")

        override fun newArray(size: Int): Array<News?> = arrayOfNulls(size)
    }
}
