/*
 * Holds a PIN login outcome; defaults mean failure, no message, no employee.
 */
package com.valritor.pos.model

data class PinLoginResponse(
    val success: Boolean = false,
    val message: String? = null,
    val employee: PinLoginEmployee? = null
)
