package com.squareup.featureflags.bootstrap

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides
import dev.zacsweers.metro.Qualifier
import dev.zacsweers.metro.SingleIn
import java.util.concurrent.Executors
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.asCoroutineDispatcher
import mortar.Scoped

/** Feature flag machinery that starts as soon as the app scope is entered, before other services. */
interface FeatureFlagsEarlyBootstrapInAppScope : Scoped

/** Qualifies the context that reads the persisted flags while the flags bootstrap. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class FeatureFlagsBootstrapThread

@BindingContainer
@ContributesTo(AppScope::class)
object FeatureFlagsBootstrapThreadProviders {
  /** One thread of its own, so that bootstrapping never waits behind other work. */
  @Provides
  @SingleIn(AppScope::class)
  @FeatureFlagsBootstrapThread
  fun provideBootstrapContext(): CoroutineContext =
    Executors.newSingleThreadExecutor { runnable -> Thread(runnable, "feature-flags-bootstrap") }
      .asCoroutineDispatcher()
}
