package com.squareup.featureflags.prebootstrapflags

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.squareup.featureflags.ExtractedFlagValue
import com.squareup.featureflags.FeatureFlagWithDefaultValue
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides
import dev.zacsweers.metro.Qualifier
import dev.zacsweers.metro.SingleIn

/** Gives a flag's value before the flags have bootstrapped: the one last known on this device. */
interface PreBootstrapFlagValueProvider {
  fun <T> lastKnownValue(flag: FeatureFlagWithDefaultValue<T>): ExtractedFlagValue<T>
}

/** Qualifies the preferences that keep the last known values for [PreBootstrapFlagValueProvider]. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class PreBootstrapStorage

@BindingContainer
@ContributesTo(AppScope::class)
object PreBootstrapStorageProviders {
  @Provides
  @SingleIn(AppScope::class)
  @PreBootstrapStorage
  fun providePreBootstrapStorage(application: Application): SharedPreferences =
    application.getSharedPreferences("feature_flags_pre_bootstrap", Context.MODE_PRIVATE)
}
