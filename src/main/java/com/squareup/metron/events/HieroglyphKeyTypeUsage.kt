package com.squareup.metron.events

/** The key types that an encryption is about to use, e.g. "PIN_KEY" and "HMAC_PIN_KEY". */
data class HieroglyphKeyTypeUsage(val keyTypes: List<String>) : LogEvent()
