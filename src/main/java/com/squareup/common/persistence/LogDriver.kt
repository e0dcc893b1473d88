package com.squareup.common.persistence

import dev.zacsweers.metro.Qualifier

/** The SQLite driver that the log store keeps its logs in. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class LogDriver
