package com.squareup.cardreaders

import android.nfc.tech.IsoDep
import com.squareup.dagger.ContributesMultibindingScoped
import com.squareup.mortar.asCoroutineScope
import com.squareup.thread.IO
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.SingleIn
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import logcat.LogPriority
import logcat.logcat
import mortar.MortarScope
import mortar.Scoped

/**
 * Closes [IsoDep] tags on the IO context, away from the caller that queued them.
 */
@ContributesMultibindingScoped(scope = AppScope::class)
@SingleIn(AppScope::class)
class TagCommunicationTeardownRunner(
  @param:IO private val ioContext: CoroutineContext,
) : Scoped {

  // Queue up a few closes at a time.
  private val sharedFlow = MutableSharedFlow<IsoDep>(
    extraBufferCapacity = 3,
    onBufferOverflow = BufferOverflow.DROP_OLDEST,
  )

  /**
   * Begins the collection process.
   */
  override fun onEnterScope(scope: MortarScope) {
    val scope = scope.asCoroutineScope(ioContext)
    scope.launch {
      sharedFlow
        .collect {
          // Each close runs in its own child coroutine, so a slow close does not hold up
          // collection of later tags.
          scope.launch {
            closeTag(it)
          }
        }
    }
  }

  /**
   * Only IOException and SecurityException are caught. Any other exception propagates into the
   * launching scope.
   */
  private fun closeTag(tag: IsoDep) {
    try {
      tag.close()
    } catch (exception: IOException) {
      logcat("TagComm", LogPriority.ERROR) { "Failed to close tag $exception" }
    } catch (securityException: SecurityException) {
      logcat("TagComm", LogPriority.ERROR) { "Failed to close tag $securityException" }
    }
  }

  /**
   * Ask for a tag to be closed at some point in the not immediate future.
   */
  fun queueTagCloseJob(tag: IsoDep) {
    // This never suspends. With no collector yet, the tag is discarded. When the 3-slot buffer is
    // full, the oldest queued tag is dropped unclosed.
    sharedFlow.tryEmit(tag)
  }
}
