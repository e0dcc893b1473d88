package com.squareup.comms.common

import java.io.IOException
import java.nio.channels.CancelledKeyException
import java.nio.channels.ClosedSelectorException
import java.nio.channels.SelectableChannel
import java.nio.channels.Selector
import java.util.PriorityQueue
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import logcat.LogPriority
import logcat.logcat

/**
 * One thread that does all the I/O of a connection: it waits on a [Selector] for the registered
 * channels, and runs the tasks posted or scheduled to it, one at a time, in order.
 */
class IoThread(name: String = "comms-io") {
  private val selector: Selector = Selector.open()
  private val tasks = ConcurrentLinkedQueue<Runnable>()
  private val scheduled =
    PriorityQueue<ScheduledTask>(compareBy<ScheduledTask>({ it.dueAtNanos }, { it.sequence }))
  private var sequence = 0L

  @Volatile private var closed = false

  private val thread = Thread(::loop, name).apply {
    isDaemon = true
    start()
  }

  private val isIoThread: Boolean
    get() = Thread.currentThread() === thread

  /** Runs [runnable] on this thread, after the tasks posted before it. */
  fun post(runnable: Runnable) {
    tasks.add(runnable)
    selector.wakeup()
  }

  /** Runs [runnable] on this thread and waits until it has run (at once if called on this thread). */
  fun postAndWait(runnable: Runnable) {
    if (isIoThread) {
      runnable.run()
      return
    }
    if (closed) return
    val done = CountDownLatch(1)
    post {
      try {
        runnable.run()
      } finally {
        done.countDown()
      }
    }
    done.await()
  }

  /** Runs [runnable] on this thread once [delay] has passed. */
  fun schedule(
    runnable: Runnable,
    delay: Int,
    unit: TimeUnit
  ) {
    val dueAtNanos = System.nanoTime() + unit.toNanos(delay.toLong())
    synchronized(scheduled) {
      scheduled.add(ScheduledTask(dueAtNanos, sequence++, runnable))
    }
    selector.wakeup()
  }

  /**
   * Waits for [channel] to be ready for [ops] (a [java.nio.channels.SelectionKey] interest set)
   * and then tells [completion]. Registering the channel again replaces its interest and completion.
   */
  fun register(
    channel: SelectableChannel?,
    ops: Int,
    completion: IoCompletion
  ) {
    if (channel == null) return
    if (!isIoThread) {
      post { register(channel, ops, completion) }
      return
    }
    try {
      channel.register(selector, ops, completion)
    } catch (e: IOException) {
      completion.onError(e)
    } catch (e: CancelledKeyException) {
      completion.onError(IOException(e))
    }
  }

  /** Lets the selector drop the keys cancelled since the last selection. */
  fun selectNow() {
    selector.selectNow()
  }

  /** Stops the thread; tasks not run yet are dropped, and the selector is closed. */
  fun close() {
    closed = true
    selector.wakeup()
  }

  private fun loop() {
    try {
      while (!closed) {
        selector.select(millisToNextTask())
        if (closed) break
        dispatchReadyKeys()
        runDueTasks()
        runPostedTasks()
      }
    } catch (e: ClosedSelectorException) {
      logcat("IoThread", LogPriority.DEBUG) { "Selector closed" }
    } catch (e: IOException) {
      logcat("IoThread", LogPriority.ERROR) { "I/O loop failed: $e" }
    } finally {
      try {
        selector.close()
      } catch (ignored: IOException) {
      }
    }
  }

  private fun dispatchReadyKeys() {
    val keys = selector.selectedKeys().iterator()
    while (keys.hasNext()) {
      val key = keys.next()
      keys.remove()
      val completion = key.attachment() as? IoCompletion ?: continue
      try {
        if (key.isValid) completion.onReady(key)
      } catch (e: IOException) {
        key.cancel()
        completion.onError(e)
      } catch (e: CancelledKeyException) {
        completion.onError(IOException(e))
      }
    }
  }

  private fun runPostedTasks() {
    while (true) {
      val task = tasks.poll() ?: return
      task.run()
    }
  }

  private fun runDueTasks() {
    val now = System.nanoTime()
    while (true) {
      val task = synchronized(scheduled) {
        val next = scheduled.peek()
        if (next != null && next.dueAtNanos <= now) scheduled.poll() else null
      } ?: return
      task.runnable.run()
    }
  }

  /** 0 waits until woken up; otherwise the time until the next scheduled task, at least 1 ms. */
  private fun millisToNextTask(): Long {
    if (tasks.isNotEmpty()) return 1
    val next = synchronized(scheduled) { scheduled.peek() } ?: return 0
    val millis = TimeUnit.NANOSECONDS.toMillis(next.dueAtNanos - System.nanoTime())
    return millis.coerceAtLeast(1)
  }

  private class ScheduledTask(
    val dueAtNanos: Long,
    val sequence: Long,
    val runnable: Runnable
  )
}
