package com.template.common.data.net

import android.os.Parcel
import android.os.Parcelable

//商品
data class Product(
        var id: String,//id
        var name: String,//名称
        var price: String,//价格
        var image: String,//图片
        var type: String,//类别
        var time: Long//上架时间（秒），新品在前
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order; createFromParcel reads them back in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(price)
        dest.writeString(image)
        dest.writeString(type)
        dest.writeLong(time)
    }

    companion object CREATOR : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product {
            return Product(
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readLong())
        }

        override fun newArray(size: Int): Array<Product?> {
            return arrayOfNulls(size)
        }
    }
}
