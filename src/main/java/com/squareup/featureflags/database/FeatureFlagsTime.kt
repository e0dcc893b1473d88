package com.squareup.featureflags.database

import dev.zacsweers.metro.Qualifier

/** Qualifies the clock and current time that the feature flags library reads. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class FeatureFlagsTime
