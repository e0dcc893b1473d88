package com.squareup.gson

import dev.zacsweers.metro.Qualifier

/** Qualifies the plain [com.google.gson.Gson] instance (no custom type adapters). */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SimpleGson
