package com.squareup.thread.enforcer

/**
 * Verifies that an operation is guaranteed to be executing on a specific thread. What that
 * thread is is up to the implementation of [isTargetThread].
 *
 * ```
 * fun mustOnlyBeCalledFromHandlerThread() {
 *   HandlerThreadEnforcer.confine()
 * }
 * ```
 */
interface ThreadEnforcer {
  /**
   * Verify that this operation **is** being executed on the target thread. [message] is only
   * evaluated when the check fails.
   */
  fun confine(message: () -> String) {
    checkThreadState(isTargetThread) { message() }
  }

  /** Variant of [confine] for Java callers, taking the message as a plain string. */
  fun confineJava(message: String) {
    checkThreadState(isTargetThread) { message }
  }

  /** Verify that this operation **is** being executed on the target thread (whatever it might be). */
  fun confine() {
    // The calling thread's name is only looked up when the check fails, keeping the passing path
    // cheap.
    checkThreadState(isTargetThread) {
      "Operation not performed on $threadName! Calling from `${Thread.currentThread().name}`"
    }
  }

  /** Variant of [forbid] for Java callers, taking the message as a plain string. */
  fun forbidJava(message: String) {
    checkThreadState(!isTargetThread) { message }
  }

  /**
   * Verify that this operation **is not** being executed on the target thread. [message] is only
   * evaluated when the check fails.
   */
  fun forbid(message: () -> String) {
    // The lambda is handed on unchanged, so it still runs only on failure.
    checkThreadState(!isTargetThread, message = message)
  }

  /**
   * Verify that this operation **is not** being executed on the target thread (whatever it might be).
   */
  fun forbid() {
    checkThreadState(!isTargetThread) { "Operation not allowed on $threadName!" }
  }

  /** Whether the current thread is the target thread. */
  val isTargetThread: Boolean

  /** The name used when reporting errors about this operation not running on the target thread. */
  val threadName: String

  companion object {
    /**
     * Compares by identity, so the enforcer is bound to this exact Thread object, not to any
     * thread sharing its name.
     */
    operator fun invoke(targetThread: Thread): ThreadEnforcer = object : ThreadEnforcer {
      override val isTargetThread: Boolean
        get() = Thread.currentThread() === targetThread
      // Read when a check fails, so a renamed thread shows its current name.
      override val threadName: String
        get() = targetThread.name
    }
  }
}
