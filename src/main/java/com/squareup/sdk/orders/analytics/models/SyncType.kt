/*
 * Enumerates sync kinds, each with an integer code and an analytics label.
 */
package com.squareup.sdk.orders.analytics.models

internal enum class SyncType(val value: Int) {
    INCREMENTAL_SYNC(1),
    DOWNSTREAM_SYNC(2),
    UPSTREAM_SYNC(3);

    val analyticsString
        get() = when (this) {
            INCREMENTAL_SYNC -> "incremental"
            DOWNSTREAM_SYNC -> "downstream"
            UPSTREAM_SYNC -> "upstream"
        }

    companion object {
        /**
         * Does a linear search; an unknown code throws NoSuchElementException.
         */
        fun valueOf(value: Int): SyncType = SyncType.values().first { it.value == value }
    }
}
