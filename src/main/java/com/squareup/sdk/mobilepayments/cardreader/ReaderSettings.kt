/*
 * Holds mutable reader preferences: firmware update time and reduced charging.
 */
package com.squareup.sdk.mobilepayments.cardreader

import com.squareup.sdk.mobilepayments.core.TimeOfDay

interface ReaderSettings {
    var preferredFirmwareUpdateTime: TimeOfDay?

    var isReducedChargingModeEnabled: Boolean
}
