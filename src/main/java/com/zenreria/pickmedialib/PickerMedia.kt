package com.zenreria.pickmedialib

import android.os.Parcel
import android.os.Parcelable

/**
 * One item of the device's media as MediaLoader reads it: its content uri, its file path and its
 * mime type. Equal by value, so items passed back in match the loaded ones.
 */
data class PickerMedia(val uri: String, val path: String?, val mimeType: String) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uri)
        dest.writeString(path)
        dest.writeString(mimeType)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PickerMedia> {
        override fun createFromParcel(parcel: Parcel) =
            PickerMedia(parcel.readString()!!, parcel.readString(), parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<PickerMedia>(size)
    }
}
