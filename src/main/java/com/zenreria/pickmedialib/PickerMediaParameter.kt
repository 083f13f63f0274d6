package com.zenreria.pickmedialib

import android.os.Parcel
import android.os.Parcelable

/**
 * The picker's options: mediaType 1 shows images, 2 videos and any other value all media; at most
 * maxCount and at least minCount items may be confirmed.
 */
class PickerMediaParameter(
    private val mediaType: Int = 0,
    private val maxCount: Int = 9,
    private val minCount: Int = 1
) : Parcelable {
    fun mediaType() = mediaType

    fun maxCount() = maxCount

    fun minCount() = minCount

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(mediaType)
        dest.writeInt(maxCount)
        dest.writeInt(minCount)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PickerMediaParameter> {
        override fun createFromParcel(parcel: Parcel) =
            PickerMediaParameter(parcel.readInt(), parcel.readInt(), parcel.readInt())

        override fun newArray(size: Int) = arrayOfNulls<PickerMediaParameter>(size)
    }
}
