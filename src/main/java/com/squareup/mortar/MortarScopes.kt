@file:JvmName("MortarScopes")

package com.squareup.mortar

import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import java.io.Closeable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import logcat.LogPriority
import logcat.asLog
import logcat.logcat
import mortar.MortarScope
import mortar.Scoped

/**
 * Make the [Disposable] dispose itself in [MortarScope.onExit].
 */
public fun MortarScope.disposeOnExit(disposable: Disposable) {
  disposable.disposeOnExit(this)
}

/**
 * Runs [onExit] when this [MortarScope] exits.
 *
 * @throws IllegalArgumentException if [MortarScope.isDestroyed] is true.
 */
public fun MortarScope.onExit(onExit: () -> Unit) {
  // Fails with IllegalArgumentException instead of registering on a destroyed scope.
  require(!isDestroyed) { "Scope $name is destroyed" }

  register(object : Scoped {
    override fun onEnterScope(scope: MortarScope) {
    }

    override fun onExitScope() {
      onExit()
    }
  })
}

/**
 * Returns a [Completable] that completes when this [MortarScope] exits.
 *
 * @throws IllegalArgumentException if [MortarScope.isDestroyed] is true.
 */
public fun MortarScope.completeOnExit(): Completable {
  require(!isDestroyed) { "Scope $name is destroyed" }

  // Checked again at subscribe time, which may come after the scope exits. In that case it
  // completes at once. Each subscription registers its own Scoped.
  return Completable.create { emitter ->
    if (isDestroyed) {
      emitter.onComplete()
      return@create
    }

    val onExit = object : Scoped {
      override fun onExitScope() {
        emitter.onComplete()
      }
    }
    register(onExit)
  }
}

/**
 * Inline sugar for [Scoped].
 */
public fun onExit(runnable: () -> Unit): Scoped = ExitScoped(runnable)

/**
 * Registers the [Scoped] with this [MortarScope] if it is not already registered
 * (in the case of the same service being registered in both a parent and direct scope).
 * If registering throws an [IllegalStateException], it is logged instead.
 */
public fun MortarScope.maybeRegister(scoped: Scoped) {
  // Only IllegalStateException is caught, and it is logged at DEBUG level. Any other exception
  // propagates.
  try {
    register(scoped)
  } catch (exception: IllegalStateException) {
    val possibleParentServiceException = exception

    // Already registered as part of a parent scope, don't blow things up again
    logcat(priority = LogPriority.DEBUG, message = {
      "Not registering ${scoped::class.java.simpleName} " +
        "in ${this.name} because it's already registered within a parent scope.\n" +
        possibleParentServiceException.asLog()
    })
  }
}

/**
 * Creates a [CoroutineScope] for this [MortarScope], named after it and built from the
 * [CoroutineContext] registered by [MortarCoroutineGlue] under
 * [MortarCoroutineGlue.CONTEXT_SERVICE_NAME], plus [localCoroutineContext] and a child [Job]
 * of the scope's supervisor job, which is cancelled when the [MortarScope] exits.
 */
public fun MortarScope.asCoroutineScope(
  localCoroutineContext: CoroutineContext = EmptyCoroutineContext
): CoroutineScope {
  // Both checks throw IllegalStateException when MortarCoroutineGlue.addService was not used to
  // build this scope.
  check(hasService(MortarCoroutineGlue.CONTEXT_SERVICE_NAME)) {
    "Expected the default CoroutineContext to be registered, see MortarCoroutineGlue."
  }
  check(hasService(MortarCoroutineGlue.SUPERVISOR_JOB_SERVICE_NAME)) {
    "Expected the SupervisorJob service to be registered, see MortarCoroutineGlue."
  }
  val parentJob = getService<MortarCoroutineGlue.CoroutineSupervisorJobService>(
    MortarCoroutineGlue.SUPERVISOR_JOB_SERVICE_NAME
  ).rootJobForScope(this)

  // Later plus() entries replace earlier ones with the same key. localCoroutineContext can
  // override the name or dispatcher, but any Job it carries is replaced by Job(parentJob). Each
  // call creates a new child Job.
  return CoroutineScope(
    CoroutineName(name)
      .plus(getService<CoroutineContext>(MortarCoroutineGlue.CONTEXT_SERVICE_NAME))
      .plus(localCoroutineContext)
      .plus(Job(parentJob))
  )
}

/**
 * Closes this [Closeable] when [scope] exits, or right away if [scope] is already destroyed.
 */
public fun Closeable.closeOnExit(scope: MortarScope) {
  // Closes at once rather than registering on a destroyed scope.
  if (scope.isDestroyed) {
    this.close()
  } else {
    scope.register(ExitScoped { this.close() })
  }
}
