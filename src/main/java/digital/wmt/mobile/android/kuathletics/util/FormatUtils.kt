package digital.wmt.mobile.android.kuathletics.util

import android.content.Context
import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.FirebaseAuthWeakPasswordException
import digital.wmt.mobile.android.kuathletics.data.EventWithCategory
import digital.wmt.mobile.android.kuathletics.data.SportEvent
import java.util.Locale
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter

class FormatUtils {
    companion object {

        /**
         * Builds the status line for an event. A game with results gives an indicator and score,
         * e.g. home "3", opponent "1" gives "W 3 - 1". Otherwise it gives "TBA", the start time
         * such as "7:05PM CT", or an empty string.
         */
        fun getEventStatusText(eventWithCategory: EventWithCategory): String {
            var eventStatus = ""
            if (eventWithCategory.event_2.game_state == "set_game_results") {
                val lossString = "L"

                //have to calculate win or loss (W or L) meanwhile some games only report the text 'win' or 'lose'
                //and some only report the scores and you have to calc the W or L
                var resultString = eventWithCategory.event_2.result?.trim() ?: ""
                // Lowercasing with Locale.US keeps the "win" and "lose" checks from depending on
                // the device language.
                resultString = resultString.toLowerCase(Locale.US)

                var resultTextString = eventWithCategory.event_2.result_text?.trim() ?: ""

                //fix the multiple ways canceled and postponed games are displayed
                if (resultTextString.equals("canceled", true)) {
                    // Any casing of canceled or postponed is shown in one fixed spelling.
                    resultTextString = "Canceled"
                } else if (resultTextString.equals("postponed", true)) {
                    resultTextString = "Postponed"
                }

                //get strings for home and opponent results
                val homeResultString: String = eventWithCategory.event_2.home_result?.trim() ?: ""
                val opponentResultString: String = eventWithCategory.event_2.opponent_result?.trim() ?: ""

                //calculate win or loss
                var winOrLossIndicator = lossString
                if (resultString == "win") {
                    winOrLossIndicator = "W"
                } else if (resultString == "lose") {
                    winOrLossIndicator = "L"
                } else {
                    //need to convert to int's
                    try {
                        // With no explicit win or lose, the indicator comes from the scores. A
                        // missing score gives no indicator.
                        if (homeResultString != "" && opponentResultString != "") {
                            //can we convert to int?
                            val homeResultInt = homeResultString.toInt()
                            val opponentResultInt = opponentResultString.toInt()
                            // A tie gives an empty indicator, e.g. "2" and "2" give "2 - 2".
                            winOrLossIndicator = if (homeResultInt > opponentResultInt) {
                                "W"
                            } else if (homeResultInt < opponentResultInt) {
                                "L"
                            } else {
                                ""
                            }
                        } else {
                            winOrLossIndicator = ""
                        }
                    } catch (e: Exception) {
                        //can't convert to int ignore
                        winOrLossIndicator = ""
                    }
                }

                //construct the final result string
                var finalResultString = ""
                if (homeResultString != "" && opponentResultString != "") {
                    try {
                        //are they integer values?
                        finalResultString = "${homeResultString.toInt()} - ${opponentResultString.toInt()}"
                    } catch (e: Exception) {
                        //nope not integers - check to see if we have a resultTextString var
                        finalResultString = if (resultTextString != "") {
                            resultTextString
                        } else {
                            "$homeResultString $opponentResultString".trim()
                        }
                    }
                } else {
                    if (resultTextString != "") {
                        // With a score missing, only the result text is shown, e.g. " Canceled"
                        // before trimming.
                        finalResultString = resultTextString
                    }
                }

                //compile the W or L indicator and the final result string
                eventStatus = "$winOrLossIndicator $finalResultString"
            }
            else if (eventWithCategory.event_2.is_tba == true) {
                eventStatus = "TBA"
            }
            else {
                // With no results, no TBA flag and no time, the status stays empty.
                eventWithCategory.event_2.time?.let {
                    // The "CT" label is added to the time as it is stored. No time zone conversion
                    // is done.
                    eventStatus = "${getTime(it)} CT"
                }
            }
            return eventStatus.trim()
        }

        /**
         * Same rules as the EventWithCategory version, applied to a SportEvent directly. Both
         * should change together.
         */
        fun getEventStatusText(event: SportEvent): String {
            var eventStatus = ""
            if (event.game_state == "set_game_results") {
                val lossString = "L"

                //have to calculate win or loss (W or L) meanwhile some games only report the text 'win' or 'lose'
                //and some only report the scores and you have to calc the W or L
                var resultString = event.result?.trim() ?: ""
                resultString = resultString.toLowerCase(Locale.US)

                var resultTextString = event.result_text?.trim() ?: ""

                //fix the multiple ways canceled and postponed games are displayed
                if (resultTextString.equals("canceled", true)) {
                    resultTextString = "Canceled"
                } else if (resultTextString.equals("postponed", true)) {
                    resultTextString = "Postponed"
                }

                //get strings for home and opponent results
                val homeResultString: String = event.home_result?.trim() ?: ""
                val opponentResultString: String = event.opponent_result?.trim() ?: ""

                //calculate win or loss
                var winOrLossIndicator = lossString
                if (resultString == "win") {
                    winOrLossIndicator = "W"
                } else if (resultString == "lose") {
                    winOrLossIndicator = "L"
                } else {
                    //need to convert to int's
                    try {
                        if (homeResultString != "" && opponentResultString != "") {
                            //can we convert to int?
                            val homeResultInt = homeResultString.toInt()
                            val opponentResultInt = opponentResultString.toInt()
                            winOrLossIndicator = if (homeResultInt > opponentResultInt) {
                                "W"
                            } else if (homeResultInt < opponentResultInt) {
                                "L"
                            } else {
                                ""
                            }
                        } else {
                            winOrLossIndicator = ""
                        }
                    } catch (e: Exception) {
                        //can't convert to int ignore
                        winOrLossIndicator = ""
                    }
                }

                //construct the final result string
                var finalResultString = ""
                if (homeResultString != "" && opponentResultString != "") {
                    try {
                        //are they integer values?
                        finalResultString = "${homeResultString.toInt()} - ${opponentResultString.toInt()}"
                    } catch (e: Exception) {
                        //nope not integers - check to see if we have a resultTextString var
                        finalResultString = if (resultTextString != "") {
                            resultTextString
                        } else {
                            "$homeResultString $opponentResultString".trim()
                        }
                    }
                } else {
                    if (resultTextString != "") {
                        finalResultString = resultTextString
                    }
                }

                //compile the W or L indicator and the final result string
                eventStatus = "$winOrLossIndicator $finalResultString"
            }
            else if (event.is_tba == true) {
                eventStatus = "TBA"
            }
            else {
                event.time?.let {
                    eventStatus = "${getTime(it)} CT"
                }
            }
            return eventStatus.trim()
        }

        fun getDate(date: LocalDate): String {
            // Locale.US fixes English month names whatever the device language is.
            return DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US).format(date)
        }

        fun getFullDate(date: LocalDate): String {
            return DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.US).format(date)
        }

        fun getTime(time: LocalTime): String {
            // 12-hour clock, hour not padded, AM/PM with no space, e.g. 19:05 gives "7:05PM".
            return DateTimeFormatter.ofPattern("h:mma", Locale.US).format(time)
        }

        fun getDateForQuery(date: LocalDate): String {
            // Zero-padded year-month-day form used in query parameters.
            return DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.US).format(date)
        }

        /**
         * Only the listed Firebase auth exceptions pass their message through. Anything else, or a
         * null message, gives "Unknown error".
         */
        fun getAuthUserFriendlyMessage(e: Exception, context: Context? = null): String {
            if (e is FirebaseAuthException) {
                return when (e) {
                    is FirebaseAuthWeakPasswordException -> {
                        e.message ?: "Unknown error"
                    }
                    is FirebaseAuthInvalidCredentialsException -> {
                        e.message ?: "Unknown error"
                    }
                    is FirebaseAuthUserCollisionException -> {
                        e.message ?: "Unknown error"
                    }
                    is FirebaseAuthInvalidUserException -> {
                        e.message ?: "Unknown error"
                    }
                    else -> {
                        "Unknown error"
                    }

                }
            }
            return "Unknown error"
        }
    }
}
