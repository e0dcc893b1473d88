/*
 * Binds the @FileThread Executor for the app scope to the single FileThreadHolder's executor, so
 * every injection shares its one background thread.
 */
package com.squareup.thread

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides
import java.util.concurrent.Executor

@BindingContainer
@ContributesTo(AppScope::class)
public object FileThreadExecutorProviders {
  @FileThread
  @Provides
  public fun provideFileThreadExecutor(holder: FileThreadHolder): Executor {
    return holder.executor
  }
}
