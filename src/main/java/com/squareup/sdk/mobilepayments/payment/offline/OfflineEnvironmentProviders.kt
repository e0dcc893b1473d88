package com.squareup.sdk.mobilepayments.payment.offline

import android.app.Application
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import com.squareup.sdk.mobilepayments.environment.Environment
import com.squareup.sdk.mobilepayments.payment.offline.thread.OfflinePaymentsDatabaseThread
import com.squareup.sqldelight.DatabaseDispatchers
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.ForScope
import dev.zacsweers.metro.IntoSet
import dev.zacsweers.metro.Provides
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.Dispatchers
import mortar.Scoped

/**
 * Offline payments' storage, health monitor and upload coordinator: the environment's own (the
 * sandbox keeps nothing and never goes offline), else the SDK's real ones. Whichever is used lives
 * in the app scope, so the real ones start and stop with it. The real storage keeps its payments in
 * a SQLite database of the app; reads run side by side on the IO threads, writes one at a time.
 */
@BindingContainer
@ContributesTo(AppScope::class)
internal object OfflineEnvironmentProviders {
  @Provides
  @SingleIn(AppScope::class)
  fun provideOfflinePaymentsSqlDriver(application: Application): SqlDriver =
    AndroidSqliteDriver(
      schema = OfflinePaymentsDatabase.Schema,
      context = application,
      name = OFFLINE_PAYMENTS_DATABASE_NAME,
    )

  @Provides
  @SingleIn(AppScope::class)
  @OfflinePaymentsDatabaseThread
  fun provideOfflinePaymentsDatabaseDispatchers(): DatabaseDispatchers =
    DatabaseDispatchers(forReads = Dispatchers.IO, forWrites = Dispatchers.IO.limitedParallelism(1))

  @Provides
  @SingleIn(AppScope::class)
  fun provideOfflineStorage(
    environment: Environment,
    real: () -> RealOfflineStorage,
  ): OfflineStorage = environment.provideOfflineStorage() ?: real()

  @Provides
  @SingleIn(AppScope::class)
  fun provideNetworkAndSystemHealthMonitor(
    environment: Environment,
    real: () -> RealNetworkAndSystemHealthMonitor,
  ): NetworkAndSystemHealthMonitor = environment.provideNetworkAndSystemHealthMonitor() ?: real()

  @Provides
  @SingleIn(AppScope::class)
  fun provideUploadCoordinator(
    environment: Environment,
    real: () -> RealUploadCoordinator,
  ): UploadCoordinator = environment.provideUploadCoordinator() ?: real()

  @Provides
  @IntoSet
  @ForScope(AppScope::class)
  fun provideOfflineStorageScoped(storage: OfflineStorage): Scoped = storage.asScoped()

  @Provides
  @IntoSet
  @ForScope(AppScope::class)
  fun provideNetworkAndSystemHealthMonitorScoped(monitor: NetworkAndSystemHealthMonitor): Scoped =
    monitor.asScoped()

  @Provides
  @IntoSet
  @ForScope(AppScope::class)
  fun provideUploadCoordinatorScoped(coordinator: UploadCoordinator): Scoped = coordinator.asScoped()

  private const val OFFLINE_PAYMENTS_DATABASE_NAME = "mpsdk_offline_payments.db"

  /** An environment's own part has no scope to follow. */
  private fun Any.asScoped(): Scoped = this as? Scoped ?: object : Scoped {}
}
