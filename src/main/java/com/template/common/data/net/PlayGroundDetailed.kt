/*
 * Holds fourteen text attributes of a playground and makes them Parcelable, so instances can be
 * passed between Android components. writeToParcel writes the fields in declaration order, and the
 * nested Creator reads them back in that same order. The companion CREATOR field is where the
 * framework finds that Creator.
 */
package com.template.common.data.net

import android.os.Parcel
import android.os.Parcelable

data class PlayGroundDetailed(
        var telephone: String,
        var kindly_reminder: String,
        var bus_pass: String,
        var subway: String,
        var floor_board: String,
        var lamplight: String,
        var resting_area: String,
        var equipment_rental: String,
        var equipment_maintenance: String,
        var more_services: String,
        var venue_sale: String,
        var bath_facilities: String,
        var invoice: String,
        var park: String
) : Parcelable {

    /**
     * The order of these writeString calls is the wire format: swapping two lines without changing
     * createFromParcel silently puts values in the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(telephone)
        parcel.writeString(kindly_reminder)
        parcel.writeString(bus_pass)
        parcel.writeString(subway)
        parcel.writeString(floor_board)
        parcel.writeString(lamplight)
        parcel.writeString(resting_area)
        parcel.writeString(equipment_rental)
        parcel.writeString(equipment_maintenance)
        parcel.writeString(more_services)
        parcel.writeString(venue_sale)
        parcel.writeString(bath_facilities)
        parcel.writeString(invoice)
        parcel.writeString(park)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<PlayGroundDetailed> {
        // Fields are read in the same order writeToParcel writes them
        override fun createFromParcel(parcel: Parcel): PlayGroundDetailed {
            // Each !! throws if the parcel yields a null string, so the parcel must have been
            // written by writeToParcel.
            return PlayGroundDetailed(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        /**
         * Returns an array of the requested size, every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<PlayGroundDetailed?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlayGroundDetailed> = Creator()
    }

}
