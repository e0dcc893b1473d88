package com.squareup.text

import com.squareup.util.Strings

/**
 * Scrubs [CharSequence]s, ensuring only valid characters for the provided [dateFormat] are included.
 */
class DateScrubber(private val dateFormat: String) : InsertingScrubber {

  /** Supports only length-10 date formats containing yyyy, MM, and dd components. */
  private fun isSupportedDateFormat(format: String): Boolean =
    format.length == 10 && "yyyy" in format && "MM" in format && "dd" in format

  override fun scrub(
    current: String,
    proposed: String
  ): String {
    // This is checked on every call, so an unsupported format throws IllegalArgumentException on
    // the first scrub, not at construction.
    require(isSupportedDateFormat(dateFormat)) { "Unsupported date format." }

    // Whether the user deleted a single trailing character.
    val deleting = current.startsWith(proposed) && proposed.length == current.length - 1

    // Remove any characters that are not digits.
    val strippedInput = Strings.removeNonDigits(proposed)
    // Input with no digits clears the field, whatever current held.
    if (strippedInput.isEmpty()) {
      return ""
    }

    // Truncate after 8 numbers.
    val input = if (strippedInput.count() > 8) strippedInput.substring(0, 8) else strippedInput

    // Separators are not kept in the stripped input, so deleting a separator
    // also removes the digit before it.
    val adjustedInput = if (deleting && !current[current.length - 1].isDigit()) input.dropLast(1) else input

    // This is the index into adjustedInput. It advances once per digit consumed, while
    // formatPosition may skip ahead.
    var currentPosition = 0

    // Records whether we've encountered invalid input.
    // If we have, we stop processing and return the original input.
    var invalidated = false

    val result = buildString {
      var formatPosition = 0
      var yearPosition = 0
      var monthPosition = 0
      var dayPosition = 0
      // A separator is appended as soon as the field before it is complete. With "MM/dd/yyyy",
      // input "12" gives "12/".
      while (formatPosition < dateFormat.length) {
        val symbol = dateFormat[formatPosition]
        if (invalidated) break

        // Symbols other than 'y', 'M' and 'd' are separators and are copied as they are.
        if (symbol !in "yMd") {
          append(symbol)
          formatPosition++
          continue
        }

        // If the character we're retrieving is out of range, stop processing input
        if (currentPosition >= adjustedInput.length) break

        val char = adjustedInput[currentPosition]

        when (symbol) {
          'd' -> {
            when (dayPosition) {
              0 -> {
                when (char) {
                  // 0, 1, 2 and 3 can start a two-digit day and are stored as they are.
                  '0', '1', '2', '3' -> {
                    append(char)
                  }
                  // Any other digit is a whole day, so it gets a leading zero (i.e. 5 -> 05)
                  // and fills both day positions.
                  else -> {
                    // Both format positions are consumed here, and dayPosition is bumped again
                    // below, so "5" yields "05" and the next digit goes to the following field.
                    append('0')
                    append(char)
                    dayPosition++
                    formatPosition++
                  }
                }
              }

              // Reading currentPosition - 1 is in range because position 1 is only reached right
              // after a first day digit was consumed.
              1 -> {
                when {
                  // Day can't be 00.
                  adjustedInput[currentPosition - 1] == '0' && char == '0' -> invalidated = true

                  // 30 is a valid day.
                  adjustedInput[currentPosition - 1] == '3' && char == '0' -> append(char)

                  // 31 is a valid day.
                  adjustedInput[currentPosition - 1] == '3' && char == '1' -> append(char)

                  // Days above 31 are invalid.
                  adjustedInput[currentPosition - 1] == '3' -> invalidated = true

                  // Any other possibilities are append-able.
                  else -> append(char)
                }
              }
            }

            dayPosition++
          }

          'M' -> {
            when (monthPosition) {
              0 -> {
                when (char) {
                  // 0 and 1 will continue to be stored
                  '0', '1' -> {
                    append(char)
                  }

                  // Any other digit is a whole month, so it gets a leading zero (i.e. 2 -> 02)
                  // and fills both month positions.
                  else -> {
                    append('0')
                    append(char)
                    monthPosition++
                    formatPosition++
                  }
                }
              }

              1 -> {
                // The previous digit is '0' or '1', because any other first digit already filled
                // both month positions.
                if (adjustedInput[currentPosition - 1] == '0') {
                  // Month can't be 00.
                  if (char == '0') {
                    invalidated = true
                  } else {
                    append(char)
                  }
                } else {
                  // The user has input 1, so subsequent inputs can be 0, 1, or 2.
                  when (char) {
                    '0', '1', '2' -> append(char)
                    // Months above 12 are invalid.
                    else -> invalidated = true
                  }
                }
              }
            }

            monthPosition++
          }

          'y' -> {
            // Only the first year digit is checked; the remaining three accept any digit.
            if (yearPosition == 0) {
              when (char) {
                // Years must start with 1 or 2.
                '1' -> append(char)
                '2' -> append(char)

                else -> invalidated = true
              }
            } else {
              append(char)
            }

            yearPosition++
          }
        }

        currentPosition++
        formatPosition++
      }
    }

    // One invalid digit rejects the whole proposal, leaving the field unchanged.
    return if (invalidated) current else result
  }
}
