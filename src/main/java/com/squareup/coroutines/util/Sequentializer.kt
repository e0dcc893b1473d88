/*
 * Runs suspend blocks one at a time: serialize hands each block, as a lazily started job, over the
 * channel to the loop in run, which starts it by joining and waits for it to finish.
 */
package com.squareup.coroutines.util

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.channels.Channel

/**
 * Utility for implementing serial executors using [Jobs][Job].
 */
class Sequentializer {
  private val queue = Channel<Job>(Channel.RENDEZVOUS)

  /**
   * [onEmpty] is called within the caller's coroutine context when the
   * [Sequentializer] is empty.
   */
  suspend fun run(onEmpty: () -> Unit = {}) {
    coroutineScope {
      var job: Job = queue.receive()

      while (isActive) {
        // Joining a lazy job also starts it.
        job.join()

        val result = queue.tryReceive()
        val nextJob = result.getOrNull()

        if (nextJob != null) {
          job = nextJob
        } else {
          // Reached only when no job is waiting to be sent.
          onEmpty()
          job = queue.receive()
        }
      }
    }
  }

  suspend fun <R> serialize(block: suspend () -> R): R = coroutineScope {
    val job = async(start = CoroutineStart.LAZY) { block() }

    queue.send(job)

    return@coroutineScope job.await()
  }
}
