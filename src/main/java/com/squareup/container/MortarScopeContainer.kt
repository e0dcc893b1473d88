@file:JvmName("MortarScopeContainer")

package com.squareup.container

import android.content.Context
import android.view.View
import androidx.core.view.doOnAttach
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.tracing.Trace
import com.squareup.container.layer.WorkflowDialogScreen
import com.squareup.crash.Breadcrumb
import com.squareup.mortar.android.createContext
import com.squareup.mortar.android.getScope
import com.squareup.util.Objects
import com.squareup.util.Strings
import logcat.logcat
import mortar.MortarScope
import mortar.ScopeSpy
import shadow.flow.path.FlowPathContextWrapper
import shadow.flow.path.Path

public const val WORKFLOW_SCOPE_NAME: String = "com.squareup.container.WorkflowScope"

private const val SCREEN_SCOPE_STATE_SERVICE_NAME =
  "com.squareup.container.ScreenScopeState"

/**
 * Gets or creates a context within which the view generated to represent
 * [this], an element of [Flow.getHistory] inside [parent], via [KeyParceler]
 * can directly request [MortarScope] services via the usual apparatus.
 *
 * Returns null if scope for this key does not exist
 */
public fun ContainerTreeKey.createContextOrNull(
  parent: Context,
  workflowScope: MortarScope
): Context? {
  // If parent already sits under the workflow scope, use it as is; otherwise wrap it so the
  // workflow scope lookup below can succeed.
  val workflowParentContext =
    if (parent.getScope().findAncestor(WORKFLOW_SCOPE_NAME) != null) {
      parent
    } else {
      workflowScope.createContext(parent)
    }

  val myScope = workflowParentContext.getScope()
    .workflowScope
    .findScope(this)
  return myScope?.createFlowPathContext(parent)
}

/**
 * Gets or creates a context within which the view generated to represent
 * [this], an element of [Flow.getHistory] inside [parent], via [KeyParceler]
 * can directly request [MortarScope] services via the usual apparatus.
 *
 * Throws if the scope for this key is not running.
 */
@Deprecated("Use createContextOrNull")
public fun ContainerTreeKey.createContext(parent: Context): Context {
  // Unlike createContextOrNull, this starts any missing scopes along the key's path and throws if
  // the final scope is gone.
  val myScope = parent.getScope().workflowScope.requireScope(this)
  return myScope.createFlowPathContext(parent)
}

private fun MortarScope.createFlowPathContext(parent: Context): FlowPathContextWrapper {
  val myContext = this@createFlowPathContext.createContext(parent)
  // The wrapper records this scope's key with the context, which lets Path.get(context) recover
  // the key later.
  return FlowPathContextWrapper(myContext, this@createFlowPathContext.key)
}

/**
 * Finds an existing scope for [key], or if there isn't one yet, creates
 * it. This method follows the usual Mortar practice of throwing
 * if a scope for the key is not found.
 */
public fun MortarScope.requireScope(key: ContainerTreeKey): MortarScope {
  return scopeForKeyOrNull(key, true)
    ?: error("Scope for $key should still be running.")
}

/**
 * Does any necessary bootstrapping for [key]. The scope started for [key]
 * is expected to destroy itself right away.
 */
public fun MortarScope.bootstrap(key: ContainerTreeKey) {
  // Starting the scopes for key must leave nothing behind; a surviving scope means the key's scope
  // did not destroy itself while being built.
  val scope = scopeForKeyOrNull(key, true)
  check(scope == null) {
    "Bootstrap scope $scope was expected to self destruct."
  }
}

/**
 * Finds the scope for [key], or returns null if none currently exists.
 */
public fun MortarScope.findScope(key: ContainerTreeKey): MortarScope? {
  return scopeForKeyOrNull(key, false)
}

/**
 * Returns the [ContainerTreeKey] that generated this scope.
 */
public val MortarScope.key: ContainerTreeKey get() = ContainerTreeKey.get(this)

/**
 * Notifies Mortar when a view generated for a screen becomes visible.
 */
public fun View.reportVisibilityToMortar() {
  // Runs at once if the view is already attached; the view tree lifecycle owner is only looked up
  // after attachment.
  doOnAttach {
    val mortarScope = context.getScope()
    val lifecycleObserver = object : DefaultLifecycleObserver {
      override fun onStart(owner: LifecycleOwner) {
        mortarScope.isVisibleScreen = true
      }

      override fun onStop(owner: LifecycleOwner) {
        mortarScope.isVisibleScreen = false
      }
    }
    lifecycle.addObserver(lifecycleObserver)
  }
}

/**
 * True if a [View] for the screen of this scope is visible (started).
 *
 * To track a view's visibility, from within that view, call [reportVisibilityToMortar].
 */
public var MortarScope.isVisibleScreen: Boolean
  get() {
    return screenScopeState?.isViewVisible ?: false
  }
  set(value) {
    // Destroyed scopes ignore updates.
    if (isDestroyed) return
    logcat { "${if (value) "Visible(Started)" else "Not Visible(Stopped)"} view for screen scope ($key)" }
    // Only screen scopes carry ScreenScopeState, so setting this on a headless scope throws.
    screenScopeState!!.isViewVisible = value

    // Stopping may destroy this scope and then any empty ancestors.
    if (!value) reap()
  }

/**
 * True if the screen of this scope is the current one.
 */
public var MortarScope.isCurrentScreen: Boolean
  get() {
    return screenScopeState?.isCurrent ?: false
  }
  set(value) {
    if (isDestroyed) return
    // Headless scopes silently ignore this, unlike isVisibleScreen.
    screenScopeState?.let {
      logcat { "${if (value) "Entering" else "Leaving"} screen scope $key" }
      it.isCurrent = value
      if (!value) reap()
    }
  }

/**
 * Searches from this scope to the root scope for one whose name is [name].
 * Returns null upon failure.
 */
private fun MortarScope.findAncestor(name: String): MortarScope? {
  var scope = this

  // This scope itself is checked first, so a workflow scope finds itself.
  while (scope.name != name) {
    scope = scope.parent ?: return null
  }

  return scope
}

/**
 * Finds the ancestor scope named [WORKFLOW_SCOPE_NAME], throwing if there is none.
 */
private val MortarScope.workflowScope: MortarScope
  get() {
    return findAncestor(WORKFLOW_SCOPE_NAME)
      ?: error("Expected scope $name to descend from $WORKFLOW_SCOPE_NAME.")
  }

/**
 * Finds the scope for [key], creating missing scopes along its path
 * when [startScopes] is true.
 */
private fun MortarScope.scopeForKeyOrNull(
  key: ContainerTreeKey,
  startScopes: Boolean
): MortarScope? {
  // Only ContainerTreeKey elements become scope levels: for elements [A, B, C] the walk is A under
  // this scope, then B under A, then C under B.
  val path = key.elements.filterIsInstance<ContainerTreeKey>()
  return scopeForPathOrNull(path, startScopes)
}

/**
 * Walks [path] down from this scope, one child scope per element,
 * optionally starting the scopes that don't exist yet.
 */
private fun MortarScope.scopeForPathOrNull(
  path: List<ContainerTreeKey>,
  startScopes: Boolean
): MortarScope? {
  // A destroyed scope yields null instead of gaining children.
  if (isDestroyed) return null

  // The path must be non-empty; first() throws on an empty list.
  val subKey = path.first()

  if (startScopes && !hasChild(subKey.name)) {
    val isScreen = subKey.isScreen()
    Breadcrumb.drop(
      "NEW SCOPE: $subKey",
      mapOf(
        "name" to subKey.name,
        "type" to if (isScreen) "screen" else "headless",
        "parent" to Strings.stripSquarePackage(this.path)
      )
    )
    // Read once so begin and end stay paired even if tracing is toggled during the build.
    val isTraceEnabled = Trace.isEnabled()
    if (isTraceEnabled) {
      Trace.beginSection("Creating MortarScope: ${subKey.name}")
    }
    try {
      subKey.buildScope(this).apply {
        // Only screen keys get state, which is what makes isCurrentScreen and isVisibleScreen
        // meaningful for them.
        if (isScreen) withScreenScopeState()
      }.build(subKey.name)
    } finally {
      if (isTraceEnabled) {
        Trace.endSection()
      }
    }
  }

  // Looked up after building because a newly built scope may already have destroyed itself, giving
  // null.
  return findChild(subKey.name)?.let {
    if (path.size == 1) it
    else it.scopeForPathOrNull(path.drop(1), startScopes)
  }
}

private val View.lifecycle: Lifecycle
  get() {
    val lifecycleOwner = requireNotNull(findViewTreeLifecycleOwner()) {
      "Unable to find a ViewTreeLifecycleOwner for ${Path.get(context) as ContainerTreeKey}($this)"
    }
    return lifecycleOwner.lifecycle
  }

private fun ContainerTreeKey.isScreen(): Boolean {
  return (
    this is WorkflowTreeKey || this is LayoutScreen || ContainerTreeKey.isDialogScreen(this) ||
      Objects.isAnnotated(this, WorkflowDialogScreen::class.java)
    )
}

/**
 * True if this scope has a child scope named [name].
 */
private fun MortarScope.hasChild(name: String): Boolean {
  return findChild(name) != null
}

/**
 * True if this scope has children.
 */
private fun MortarScope.hasChildren(): Boolean = ScopeSpy.hasChildren(this)

private fun MortarScope.dumpChildren(): String = ScopeSpy.dumpChildren(this)

private val MortarScope.screenScopeState: ScreenScopeState?
  get() {
    return if (!isDestroyed && hasService(SCREEN_SCOPE_STATE_SERVICE_NAME)) {
      getService(SCREEN_SCOPE_STATE_SERVICE_NAME)
    } else {
      null
    }
  }

public fun MortarScope.Builder.withScreenScopeState(): MortarScope.Builder =
  withService(SCREEN_SCOPE_STATE_SERVICE_NAME, ScreenScopeState())

/**
 * Destroys this scope if it has no children, is neither the current nor a visible
 * screen, and is not the workflow scope, then repeats that check for its parent.
 */
private fun MortarScope.reap() {
  // The workflow scope is never reaped, so reaping upward always stops there at the latest.
  if (hasChildren() || isCurrentScreen || isVisibleScreen || name == WORKFLOW_SCOPE_NAME) {
    val screenVsHeadless = screenScopeState ?: "headless"
    Breadcrumb.drop(
      "KEEPING SCOPE: ${Strings.stripSquarePackage(name)}",
      mapOf("name" to name, "why" to "$screenVsHeadless, hasChildren=${dumpChildren()}")
    )
    return
  }

  destroy()
  Breadcrumb.drop(
    "DESTROYED SCOPE: ${Strings.stripSquarePackage(name)}",
    mapOf("name" to name)
  )

  // Skip a parent that is already destroyed.
  val parentScope = parent?.takeUnless { it.isDestroyed }
  parentScope?.reap()
}
