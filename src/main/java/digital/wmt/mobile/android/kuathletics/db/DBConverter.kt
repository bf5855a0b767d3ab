/*
 * Converts the threetenbp date and time types to SQLite values for Room. LocalTime is stored as an
 * HH:mm:ss string, while LocalDate and LocalDateTime are stored as epoch milliseconds in the
 * device's default zone. Every converter maps null to null.
 */
package digital.wmt.mobile.android.kuathletics.db

import androidx.room.TypeConverter
import java.util.Locale
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

class DBConverter {

    @TypeConverter
    fun localTimeFromTimestamp(timestamp: String?): LocalTime? {
        if(timestamp == null) return null

        // Fixed-width zero-padded text sorts the same as the time it holds, so string comparisons
        // in queries follow clock order. A value such as 13:05:07 parses back unchanged.
        val pattern = DateTimeFormatter.ofPattern("HH:mm:ss", Locale.US)
        return LocalTime.parse(timestamp, pattern)
    }

    @TypeConverter
    fun timestampFromLocalTime(time: LocalTime?): String? {
        if(time == null) return null

        // Keeps seconds precision only: 13:05:07.250 is stored as 13:05:07 and the fraction is
        // dropped.
        val pattern = DateTimeFormatter.ofPattern("HH:mm:ss", Locale.US)
        return time.format(pattern)
    }

    @TypeConverter
    fun localDateFromTimestamp(timestamp: Long?): LocalDate? {
        if(timestamp == null) return null

        // Decoding uses the zone in force at read time, so millis written under another default
        // zone can land on a neighbouring day.
        val zone = ZoneId.systemDefault()
        val localDateTime: LocalDateTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(timestamp), zone)
        val dateTime = ZonedDateTime.of(localDateTime, zone)
        return LocalDate.of(dateTime.year, dateTime.monthValue, dateTime.dayOfMonth)
    }

    @TypeConverter
    fun timestampFromLocalDate(date: LocalDate?): Long? {
        if(date == null) return null

        val zone = ZoneId.systemDefault()
        // Stores the instant of local midnight, so all events on one day share a single value and
        // date comparisons in queries become numeric comparisons.
        val zonedTime = ZonedDateTime.of(date, LocalTime.of(0, 0, 0, 0), zone)
        return zonedTime.toInstant().toEpochMilli()
    }

    @TypeConverter
    fun timestampToLocalDateTime(timestamp: Long?): LocalDateTime? {
        if(timestamp == null) return null

        val zone = ZoneId.systemDefault()
        val localTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(timestamp), zone)
        val dateTime = ZonedDateTime.of(localTime, zone)
        // Rebuilds the value without nanoseconds, so results carry whole seconds only.
        return LocalDateTime.of(dateTime.year, dateTime.monthValue, dateTime.dayOfMonth, dateTime.hour, dateTime.minute, dateTime.second)
    }


    @TypeConverter
    fun localDateTimeToTimestamp(date: LocalDateTime?): Long? {
        if(date == null) return null

        return ZonedDateTime.of(date, ZoneId.systemDefault()).toInstant().toEpochMilli()
    }
}
