package com.squareup.featureflags.database

import android.app.Application
import com.squareup.featureflags.impl.LdFeatureFlagsDatabase
import com.squareup.sqldelight.DatabaseDispatchers
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.Dispatchers

@BindingContainer
@ContributesTo(AppScope::class)
object FeatureFlagsDatabaseProviders {
  /** The flags database in the app's default database folder. */
  @Provides
  @SingleIn(AppScope::class)
  fun provideDatabase(application: Application): LdFeatureFlagsDatabase =
    FeatureFlagsSqlDatabaseFactory.create(FeatureFlagsSqlDatabaseFactory.createFlagsSqlDriver(application))

  /** Reads run side by side on the IO threads; writes run one at a time. */
  @Provides
  @SingleIn(AppScope::class)
  @FeatureFlagsDatabaseContext
  fun provideDatabaseDispatchers(): DatabaseDispatchers =
    DatabaseDispatchers(forReads = Dispatchers.IO, forWrites = Dispatchers.IO.limitedParallelism(1))
}
