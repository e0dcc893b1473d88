/*
 * Saves and restores MetadataHolder as JSON in the injected file, with all disk work on one
 * injected executor. A load happens at most once per instance, and later calls return null without
 * touching disk. Writes are queued on the same executor that backs the load dispatcher. Gson and
 * I/O failures are logged and swallowed, and any other error is logged and then rethrown.
 */
package com.squareup.userjourney.metadata

import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonParseException
import com.squareup.gson.SimpleGson
import com.squareup.metron.logger.MetronLogger
import com.squareup.owners.Team
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import java.io.File
import java.io.FileNotFoundException
import java.io.FileReader
import java.io.FileWriter
import java.io.IOException
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
@Inject
internal class RealUserJourneyMetadataPersistence(
  @UserJourneyStatePersistenceExecutor private val serialDiskExecutor: Executor,
  @UserJourneyMetadataFile private val metadataFile: File,
  @SimpleGson private val gson: Gson,
  private val metronLogger: MetronLogger
) : UserJourneyPersistence {
  private val serialDiskContext = serialDiskExecutor.asCoroutineDispatcher()
  /**
   * Set by the first load so that the file is read only once.
   */
  private val metadataLoaded = AtomicBoolean(false)

  override suspend fun loadMetadata(): MetadataHolder? {
    // getAndSet checks and claims the flag in one atomic step, so two concurrent callers cannot
    // both read. A load that fails still counts as done.
    if (!metadataLoaded.getAndSet(true)) {
      return withContext(serialDiskContext) {
        if (metadataFile.exists()) {
          try {
            FileReader(metadataFile).use {
              gson.fromJson(it, MetadataHolder::class.java)
            }
          } catch (e: Throwable) {
            rethrowIfUnexpectedAndLog(e)
            null
          }
        } else {
          null
        }
      }
    } else {
      return null
    }
  }

  /**
   * Returns at once. The FileWriter replaces the whole file later, on the executor thread.
   */
  override fun persistMetadata(data: MetadataHolder) {
    serialDiskExecutor.execute {
      try {
        FileWriter(metadataFile).use {
          gson.toJson(data, it)
        }
      } catch (e: Throwable) {
        rethrowIfUnexpectedAndLog(e)
      }
    }
  }

  private fun rethrowIfUnexpectedAndLog(e: Throwable) {
    metronLogger.error(e, Team.FOUNDATION) // Report every error, rethrow only unexpected ones
    // When this runs inside persistMetadata, a rethrown error surfaces on the executor thread, not
    // to the caller.
    when (e) {
      is JsonIOException,
      is JsonParseException,
      is FileNotFoundException,
      is IOException -> {
        /* known exceptions are only logged */
      }

      else -> throw e
    }
  }
}
