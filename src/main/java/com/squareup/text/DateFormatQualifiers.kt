package com.squareup.text

import dev.zacsweers.metro.Qualifier

/** Qualifies the [java.text.DateFormat] of a date in long form, with its year. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class LongForm

/** Qualifies the [java.text.DateFormat] of a date in long form, without its year. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class LongFormNoYear
