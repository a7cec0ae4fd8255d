/*
 * Progress record carried on the bus: total bytes, bytes sent so far and an optional tag, usable
 * both as a Parcelable and as a Serializable.
 */
package frame.energy.mvvm.http.upload

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

open class UploadStateBean : Serializable, Parcelable {

    var total: Long = 0//总共字节
    var bytesLoaded: Long = 0//已传输
    var tag: String? = null//标记

    constructor(total: Long, bytesLoaded: Long) {
        this.total = total
        this.bytesLoaded = bytesLoaded
    }

    constructor(total: Long, bytesLoaded: Long, tag: String?) {
        this.total = total
        this.bytesLoaded = bytesLoaded
        this.tag = tag
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes total, bytesLoaded, then tag; the Parcel constructor must read them back in this same
     * order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(this.total)
        dest.writeLong(this.bytesLoaded)
        dest.writeString(this.tag)
    }

    /**
     * Creator required by Parcelable; newArray returns nulls for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<UploadStateBean> {
        override fun createFromParcel(parcel: Parcel): UploadStateBean {
            return UploadStateBean(parcel)
        }

        override fun newArray(size: Int): Array<UploadStateBean?> {
            return arrayOfNulls(size)
        }
    }


    /**
     * Reads in writeToParcel's order; a null tag written by writeString comes back as null from
     * readString.
     */
    protected constructor(parcel: Parcel) {
        this.total = parcel.readLong()
        this.bytesLoaded = parcel.readLong()
        this.tag = parcel.readString()
    }
}
