package com.squareup.sdk.mobilepayments.payment.idempotency

import android.app.Application
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import com.squareup.sdk.mobilepayments.payment.idempotency.thread.IdempotencyKeysDatabaseThread
import com.squareup.sqldelight.DatabaseDispatchers
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.Dispatchers

/**
 * The payment attempts' idempotency keys live in a SQLite database of the app; reads run side by
 * side on the IO threads, writes one at a time.
 */
@BindingContainer
@ContributesTo(AppScope::class)
internal object IdempotencyKeyStorageProviders {
  @Provides
  @SingleIn(AppScope::class)
  fun provideIdempotencyKeysDatabase(application: Application): IdempotencyKeysDatabase =
    IdempotencyKeysDatabase(AndroidSqliteDriver(IdempotencyKeysDatabase.Schema, application, "mpsdk_idempotency_keys.db"))

  @Provides
  @SingleIn(AppScope::class)
  @IdempotencyKeysDatabaseThread
  fun provideIdempotencyKeysDatabaseDispatchers(): DatabaseDispatchers =
    DatabaseDispatchers(forReads = Dispatchers.IO, forWrites = Dispatchers.IO.limitedParallelism(1))

  @Provides
  fun provideIdempotencyKeyStorage(storage: RealIdempotencyKeyStorage): IdempotencyKeyStorage = storage
}
