/*
 * Holds the outcome of one terminal call together with diagnostics, and classifies the raw reply
 * as approved or declined by case-insensitive keyword matching.
 */
package com.valritor.pos.poynt

data class PoyntResult(
    val success: Boolean,
    val message: String,
    val raw: String = "",
    val connected: Boolean = false,
    val transactionId: String? = null,
    val cardLast4: String? = null,
    val txHex: String = "",
    val rxHex: String = "",
    val variant: String = "",
    val httpCode: Int = 0,
    val authToken: String? = null
) {
    /**
     * Approval needs a connection and a positive keyword, and any decline keyword overrides it.
     * For example, a body containing both "SUCCESS" and "error" counts as declined.
     */
    val approved: Boolean get() = connected && (
        raw.contains("approved", true) ||
        raw.contains("AUTHORIZED", true) ||
        raw.contains("captured", true) ||
        raw.contains("APPROVED", true) ||
        raw.contains("COMPLETED", true) ||
        raw.contains("SUCCESS", true) ||
        raw.contains("\"status\":\"OK\"", true)
    ) && !declined

    /**
     * This check ignores connected, and matches substrings, so "cancelled" or "errors" also count.
     */
    val declined: Boolean get() =
        raw.contains("declin", true) ||
        raw.contains("cancel", true) ||
        raw.contains("failed", true) ||
        raw.contains("error", true)

    /**
     * Only the first 240 characters of raw are included.
     */
    fun debugLine(): String = "variant=$variant connected=$connected message=$message raw=${raw.take(240)} tx=$txHex rx=$rxHex"
}
