/*
 * Room entity for a live audio stream that can also be passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the fields in the same order.
 * The nullable date crosses the parcel as epoch milliseconds in the system default zone, with 0
 * meaning absent. The companion object is the Parcelable CREATOR and also holds both date
 * conversions.
 */
package digital.wmt.mobile.android.kuathletics.data

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

@Entity(tableName = "live_audio")
data class LiveAudio(
    @PrimaryKey var id: Long,
    var stream_url: String,
    var is_enabled: Boolean = false,
    var title: String? = null,
    var subtitle: String? = null,
    var date: LocalDateTime? = null,
    var live_like_program_id: String? = null,
    var image_url: String? = null,
    var uuid: String? = null,
    ) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them; a null stream_url comes
     * back as an empty string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString() ?: "",
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readString(),
        getLocalDateTimeFrom(parcel.readLong()),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        ) {
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        val tempDate = date
        // A missing date is written as 0
        val timestamp = tempDate?.let {
            getTimestampFromLocalDate(it)
        } ?: 0L

        parcel.writeString(stream_url)
        parcel.writeByte(if (is_enabled) 1 else 0)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        // The timestamp is computed earlier but written here, after subtitle, because that is
        // where the constructor reads it.
        parcel.writeLong(timestamp)
        parcel.writeString(live_like_program_id)
        parcel.writeString(image_url)
        parcel.writeString(uuid)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LiveAudio> {
        override fun createFromParcel(parcel: Parcel): LiveAudio {
            return LiveAudio(parcel)
        }

        override fun newArray(size: Int): Array<LiveAudio?> {
            return arrayOfNulls(size)
        }
        /**
         * Interprets the date in the device's default zone, so the same LocalDateTime gives
         * different millis on devices in different zones.
         */
        fun getTimestampFromLocalDate(date: LocalDateTime): Long{
                  return (ZonedDateTime.of(date, ZoneId.systemDefault()).toInstant().toEpochMilli())
        }


        fun getLocalDateTimeFrom(timestamp: Long): LocalDateTime? {
            // Zero is the value writeToParcel uses for a null date.
            if(timestamp == 0L ) return null
            val zone=ZoneId.systemDefault()
            val temp =  ZonedDateTime.of(LocalDateTime.ofInstant(Instant.ofEpochMilli(timestamp), ZoneId.systemDefault()), zone)

            // Rebuilding from the fields down to seconds drops the sub-second part, so
            // 10:15:30.250 comes back as 10:15:30.
            val ret = LocalDateTime.of(temp.year, temp.monthValue,temp.dayOfMonth, temp.hour,temp.minute,temp.second)

           return ret
        }
    }
}
