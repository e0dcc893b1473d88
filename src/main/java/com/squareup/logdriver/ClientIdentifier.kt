/*
 * Maps each client identifier to a stored string and back, and throws IllegalArgumentException for
 * unknown strings.
 */
package com.squareup.logdriver

enum class ClientIdentifier {
	CDP,
	ES1,
	ES2,
	UNIFIED_EVENTING;

	fun toStoredString(): String {
		return when (this) {
			CDP -> "CDP"
			ES1 -> "ES1"
			ES2 -> "ES2"
			// Stored as "UNI", not its enum name, so fromStoredString must match "UNI".
			UNIFIED_EVENTING -> "UNI"
		}
	}

	companion object {
		/**
		 * Matching is exact and case-sensitive, so "cdp" throws.
		 */
		fun fromStoredString(value: String): ClientIdentifier {
			return when (value) {
				"CDP" -> CDP
				"ES1" -> ES1
				"ES2" -> ES2
				"UNI" -> UNIFIED_EVENTING
				else -> throw IllegalArgumentException("Unknown log_platform: $value")
			}
		}
	}
}
