/*
 * Carries one venue record and lets Android components pass it as a Parcelable. writeToParcel
 * writes the fields in declaration order, ending with the nested PlayGroundDetailed, and
 * createFromParcel reads them back in the same order, so the two must change together.
 */
package com.template.common.data.net

import android.os.Parcel
import android.os.Parcelable

//场地
data class PlayGround(
        var ground_Id:Int,//id
        var businessId:String,//商家Id
        var name:String,//场馆名
        var cityName:String,//市
        var regionName:String?,//区
        var address:String,//地址
        var latitude:String,//纬度
        var longitude:String,//经度
        var price:Int,//价格
        var categoryName:String?,//类
        var commentAvg: Int,//评论
        var imgs:List<String>?,//场馆图片
        var detailed:PlayGroundDetailed//其他
):Parcelable{
    companion object CREATOR : Parcelable.Creator<PlayGround> {
        override fun createFromParcel(parcel: Parcel): PlayGround {
            // Each read mirrors a write in writeToParcel; the !! calls throw if a non-null String
            // arrives as null, while regionName and categoryName stay nullable.
            return PlayGround(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.createStringArrayList(),
                    PlayGroundDetailed.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PlayGround?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ground_Id)
        parcel.writeString(businessId)
        parcel.writeString(name)
        parcel.writeString(cityName)
        parcel.writeString(regionName)
        parcel.writeString(address)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        parcel.writeInt(price)
        parcel.writeString(categoryName)
        parcel.writeInt(commentAvg)
        // A null list is written as a marker that createStringArrayList reads back as null, so a
        // missing imgs survives the round trip.
        parcel.writeStringList(imgs)
        // Written inline with no class header, so createFromParcel reads it straight through
        // PlayGroundDetailed.CREATOR.
        detailed.writeToParcel(parcel, 0)
    }
}
