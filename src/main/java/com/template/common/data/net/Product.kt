/*
 * Parcelable product record; five strings and one long are written and read back in one fixed
 * order, with the long last.
 */
package com.template.common.data.net

import android.os.Parcel
import android.os.Parcelable

/** 商品 */
data class Product(
        var id: String,
        var name: String,
        var price: String,
        var image: String,
        var type: String,
        var time: Long // 上架时间（秒）
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(price)
        dest.writeString(image)
        dest.writeString(type)
        // Written with writeLong and read with readLong in last place; moving it in only one of
        // the two methods would shift every field.
        dest.writeLong(time)
    }

    companion object CREATOR : Parcelable.Creator<Product> {
        /**
         * Reads mirror writeToParcel: id, name, price, image, type, then time; a null string
         * becomes an empty string so the non-null fields can be built.
         */
        override fun createFromParcel(parcel: Parcel) = Product(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readLong())

        override fun newArray(size: Int): Array<Product?> = arrayOfNulls(size)
    }
}
