package com.squareup.gson

import dev.zacsweers.metro.Qualifier

/**
 * Qualifies the [com.google.gson.Gson] that reads and writes Wire messages as JSON.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class WireGson
