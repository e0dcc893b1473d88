/*
 * Wraps the PIN entered for a PIN login in one field.
 */
package com.valritor.pos.model

data class PinLoginRequest(val pin: String)
