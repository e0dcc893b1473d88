/*
 * Validates expiration digits as they are typed, after stripNonDigits. Each length from 0 to 4
 * gets only the checks its digits allow. A full four digits must fall between the first of the
 * current month and fifty years later, and both bounds are fixed at construction.
 */
package com.squareup.card.entry.validators

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

internal class ExpirationDateValidator(calendar: Calendar) : InputValidator {
    private val simpleDateFormat = SimpleDateFormat("MMyyyy", Locale.US)
    private val beginningOfTheMonth: Calendar
    private val fiftyYearsFromNow: Calendar

    init {
        // Sets the caller's Calendar to midnight on the 1st and keeps that same instance as
        // beginningOfTheMonth, so later changes by the caller move the bound.
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        beginningOfTheMonth = calendar
        fiftyYearsFromNow = beginningOfTheMonth.clone() as Calendar
        fiftyYearsFromNow.add(Calendar.YEAR, 50)
    }

    override fun isComplete(text: String): Boolean {
        return stripNonDigits(text).length == 4
    }

    override fun isValid(text: String): Boolean {
        val proposed = stripNonDigits(text)
        return when (proposed.length) {
            0 -> true
            in 1..2 -> monthValid(proposed)
            // The third digit is the year's tens digit, e.g. "123" checks month 12 and decade 3.
            3 -> monthValid(proposed.substring(0..1)) && validDecade(proposed[2])
            4 -> {
                monthValid(proposed.substring(0..1)) &&
                    validDecade(proposed[2]) &&
                    isWithinFiftyYears(proposed)
            }
            else -> false
        }
    }

    private fun monthValid(monthDigits: String): Boolean {
        return when (monthDigits[0]) {
            '0' -> monthDigits.length == 1 || monthDigits[1] != '0'
            '1' -> {
                // After a leading 1 the second digit must be 0–2, so 10–12 pass and 13 fails; 00
                // is rejected in the branch above.
                monthDigits.length == 1 ||
                    monthDigits[1] - '0' in 0..2
            }
            else -> false
        }
    }

    private fun validDecade(decadeChar: Char): Boolean {
        val decade = decadeChar - '0'
        val thisYear = beginningOfTheMonth[Calendar.YEAR]
        // Takes the year's tens digit: 2024 gives (24 - 4) / 10 = 2, so decades 2 through 7 pass.
        val thisDecade = (thisYear % 100 - thisYear % 10) / 10
        return decade >= thisDecade && decade <= thisDecade + 5
    }

    private fun isWithinFiftyYears(input: String): Boolean {
        try {
            val enteredYear = input.substring(2..3).toInt()
            val thisYear = beginningOfTheMonth[Calendar.YEAR]
            // The two-digit year is taken to be in the current century.
            val thisCentury = thisYear - thisYear % 100
            val fourDigitEnteredYear = thisCentury + enteredYear
            val formattedDate = simpleDateFormat.parse(input.substring(0..1) + fourDigitEnteredYear)
            // The parsed date is the 1st of the entered month, so the current month itself passes.
            return formattedDate.time >= beginningOfTheMonth.time.time &&
                formattedDate.time <= fiftyYearsFromNow.time.time
        } catch (e: ParseException) {
            return false
        }
    }
}
