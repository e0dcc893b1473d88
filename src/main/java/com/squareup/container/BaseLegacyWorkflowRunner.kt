/*
 * Runs a workflow1 workflow through Rx and turns its layered renderings into tree keys for the
 * flow history. A BehaviorRelay holds the current host, or the sentinel when nothing runs;
 * outputs, screen lists and layerings are all switch-mapped off it, so starting, restarting or
 * dropping a host resets every stream built on it. Entering a Mortar scope, through the Scoped
 * service added in registerServices, subscribes to the incoming history. That lets a stopped
 * workflow restart from its top key and writes the latest snapshot, props and renderings back into
 * this runner's keys. Props enter only through setProps and are replayed to each new host.
 */
package com.squareup.container

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.container.RenderedPropsWorkflow.PropsAndRendering
import com.squareup.crash.Breadcrumb
import com.squareup.mortar.disposeOnExit
import com.squareup.mortar.subscribeWith
import com.squareup.util.rx2.withLatestFrom
import com.squareup.util.stub
import com.squareup.workflow.pos.BasePosViewBuilder
import com.squareup.workflow.pos.PosViewBuilder
import com.squareup.workflow.pos.ScreenHint
import com.squareup.workflow.pos.WorkflowRuntimeDependencies
import com.squareup.workflow.pos.asViewRegistry
import com.squareup.workflow.pos.isPersistent
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow.pos.legacy.matches
import com.squareup.workflow.pos.legacy.screenKey
import com.squareup.workflow1.RuntimeConfigOptions
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.TreeSnapshot
import com.squareup.workflow1.Workflow
import com.squareup.workflow1.WorkflowExperimentalRuntime
import com.squareup.workflow1.tracing.UiUpdateLogLine
import com.squareup.workflow1.ui.Compatible
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.ViewEnvironmentKey
import com.squareup.workflow1.ui.compatible
import com.squareup.workflow1.ui.plus
import com.squareup.workflow1.ui.unwrap
import io.reactivex.Observable
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onStart
import logcat.LogPriority
import logcat.logcat
import mortar.MortarScope
import mortar.Scoped
import okio.ByteString
import shadow.flow.History

@OptIn(WorkflowExperimentalRuntime::class)
private val DEFAULT_LEGACY_WORKFLOW_RUNTIME_CONFIG = setOf(RuntimeConfigOptions.RENDER_ONLY_WHEN_STATE_CHANGES)
@OptIn(WorkflowExperimentalRuntime::class)
private val OPTIMIZED_LEGACY_WORKFLOW_RUNTIME_CONFIG =
  setOf(
    RuntimeConfigOptions.RENDER_ONLY_WHEN_STATE_CHANGES,
    RuntimeConfigOptions.PARTIAL_TREE_RENDERING,
    RuntimeConfigOptions.CONFLATE_STALE_RENDERINGS,
    RuntimeConfigOptions.DRAIN_EXCLUSIVE_ACTIONS
  )

/**
 * Chooses the runtime options: the four-option set when the optimization flag is true, otherwise
 * only render-only-when-state-changes; subclasses can override workflowRuntimeConfig to replace
 * either.
 */
fun legacyWorkflowRunnerDefaultRuntimeConfig(
  isLegacyWorkflowRunnerRuntimeOptimizationsEnabled: Boolean
) = if (isLegacyWorkflowRunnerRuntimeOptimizationsEnabled) {
  OPTIMIZED_LEGACY_WORKFLOW_RUNTIME_CONFIG
} else {
  DEFAULT_LEGACY_WORKFLOW_RUNTIME_CONFIG
}

/**
 * Subclasses supply workflow1 and renderingToLayering, and must call setProps before a started
 * workflow can render, since the host waits on propsFlow.
 */
abstract class BaseLegacyWorkflowRunner<PropsT : Any, OutputT : Any, RenderingT>(
  private val nextHistory: Observable<History>,
  private val cancelAfterOneResult: Boolean,
  private val dependencies: WorkflowRuntimeDependencies,
) : LegacyWorkflowRunner<OutputT> {

  /**
   * Key of the scope this runner was entered in, used as the parent of the
   * tree keys it creates.
   */
  private var scopeKey: ContainerTreeKey? = null

  /**
   * The most recently started host, or [NoWorkflowSentinel] if workflow is not running.
   * [isRunning] observes this, and every time this changes all flows that depend on
   * the workflow running will be torn down and restarted.
   */
  private val workflowHosts =
    BehaviorRelay.createDefault<RxWorkflow1Host<OutputT, PropsAndRendering<PropsT, RenderingT>>>(
      NoWorkflowSentinel
    )

  /** The latest results from the workflow. */
  private val _results = workflowHosts.switchMapRunning { it.outputs.toObservable() }
      .doOnNext { onResult(it) }
      .publish()

  /**
   * Tree keys for each layer of the workflow's latest rendering, sorted by layer.
   * Nothing is emitted for renderings without any layers.
   */
  private val showFlowScreens = workflowHosts.switchMapRunning {
    // Unwraps the props that RenderedPropsWorkflow carries with each rendering;
    // distinctUntilChanged with matches drops layerings that match the previous one, so new keys
    // are only built on a change that matches() detects.
    it.renderingsAndSnapshots
        .map { PropsRenderingSnapshot(it.rendering.props, it.rendering.wrappedRendering, it.snapshot) }
        .map { renderingsToLayeredRenderings(it) }
        .distinctUntilChanged { old, new -> old.rendering.matches(new.rendering) }
        .map { wfState ->
          wfState.rendering.entries
              .map {
                val (layer, rendering) = it
                // A rendering whose screen key has no hint throws here, which terminates this
                // screen stream with an error.
                val screenHint = viewBuilder.getHintForKey(rendering.screenKey())
                    ?: throw IllegalArgumentException(
                        "Missing ScreenHint for ${rendering.screenKey()}. Did you forget to include the screen in your view factory?"
                    )
                // Each layer gets its own key under scopeKey, carrying the shared snapshot,
                // scrubbed props and the persistence of the whole layering; the list is then
                // ordered by layer.
                createTreeKey(
                    serviceName,
                    scopeKey,
                    rendering,
                    layer,
                    wfState.snapshot,
                    onSaveProps(wfState.props),
                    screenHint,
                    wfState.rendering.isPersistent()
                )
              }
              .sortedBy { it.toLayer }
        }
        .switchMap {
          // An empty list becomes never(), so subscribers keep the previous screens; switchMap
          // unsubscribes that never() as soon as the next layering arrives.
          if (it.isEmpty()) {
            Observable.never()
          } else {
            Observable.just(it)
          }
        }
  }

  protected open val workflowRuntimeConfig: Set<RuntimeConfigOptions>
    get() = legacyWorkflowRunnerDefaultRuntimeConfig(dependencies.isLegacyWorkflowRunnerRuntimeOptimizationsEnabled)

  abstract val workflow1: Workflow<PropsT, OutputT, RenderingT>

  protected abstract fun renderingToLayering(rendering: RenderingT): Map<PosLayering, LayerRendering>?

  override val screenLogName: String?
    get() = super.screenLogName

  /**
   * The sentinel maps to an empty stream, so nothing is emitted while stopped, and each new relay
   * value unsubscribes the previous host's stream.
   */
  private fun <P : Any, O : Any, R, T> Observable<RxWorkflow1Host<O, PropsAndRendering<P, R>>>.switchMapRunning(
    transform: (RxWorkflow1Host<O, PropsAndRendering<P, R>>) -> Observable<out T>,
  ): Observable<T> {
    return switchMap {
      if (it == NoWorkflowSentinel) {
        Observable.empty()
      } else {
        transform(it)
      }
    }
  }

  protected open val viewBuilder: PosViewBuilder = BasePosViewBuilder()

  /**
   * Recomputed on every read, so it follows viewBuilder even when a subclass assigns it only after
   * entering the scope.
   */
  private val viewEnvironment: ViewEnvironment
    get() = ViewEnvironment.EMPTY + viewBuilder.asViewRegistry()

  /**
   * Latest props set via [setProps], replayed to each newly started workflow.
   */
  private val propsFlow = MutableSharedFlow<PropsT>(
    replay = 1,
    onBufferOverflow = BufferOverflow.DROP_OLDEST
  )

  /**
   * Write-only: props can only be set through [setProps].
   */
  protected val props: PropsT
    get() = throw UnsupportedOperationException()

  /**
   * Set the props for the running workflow.
   */
  protected fun setProps(value: PropsT) {
    // With replay 1 and DROP_OLDEST, tryEmit does not suspend: the newest props replace the older
    // buffered value, and later hosts receive that value.
    propsFlow.tryEmit(value)
  }

  /**
   * Called before props are stored in tree keys; can be used to scrub sensitive data.
   */
  protected open fun onSaveProps(props: PropsT): PropsT = props

  /** `true` if there is a running workflow. */
  protected val isRunning: Boolean
    get() = workflowHosts.value !== NoWorkflowSentinel

  /**
   * Starts a host without a snapshot, so a restart begins from fresh workflow state while still
   * reading the replayed props.
   */
  protected fun startOrRestart() {
    val metadata = mapOf(
        "serviceName" to serviceName,
        "scopeKey" to scopeKey.toString()
    )

    if (!isRunning) {
      Breadcrumb.drop("WORKFLOW_RUNNER STARTING", metadata)
    } else {
      // The old host must be cancelled and replaced by the sentinel before the new host is
      // published.
      dropSpentWorkflow("restart")
      Breadcrumb.drop("WORKFLOW_RUNNER RESTARTING", metadata)
    }
    startWorkflow(propsFlow)
  }

  /**
   * A no-op when nothing is running.
   */
  protected fun stop() {
    if (isRunning) {
      dropSpentWorkflow("stop")
    }
  }

  /**
   * Starts the workflow if it is not already running.
   */
  fun ensureWorkflow() {
    if (!isRunning) {
      startOrRestart()
    }
  }

  /**
   * Latest results from the workflow.
   */
  final override fun onResult(): Observable<out OutputT> = _results

  override fun onUpdateScreens(): Observable<List<WorkflowTreeKey>> = showFlowScreens

  /**
   * Registers the runner under serviceName and a Scoped helper under a derived name; Mortar calls
   * the helper's onEnterScope, which forwards here, and its onExitScope drops any running
   * workflow.
   */
  final override fun registerServices(scopeBuilder: MortarScope.Builder) {
    logcat(LogPriority.DEBUG) {
      "registerServices ($serviceName)"
    }
    scopeBuilder.withService(serviceName, this)
    scopeBuilder.withService(
        "$serviceName-AWR-STARTER",
        object : Scoped {
          // Kept only to name the scope in the drop reason on exit.
          lateinit var scopeName: String

          override fun onEnterScope(newScope: MortarScope) {
            scopeName = newScope.name
            this@BaseLegacyWorkflowRunner.onEnterScope(newScope)
          }

          override fun onExitScope() {
            if (isRunning) {
              dropSpentWorkflow("scope $scopeName ended")
            }
          }
        }
    )
  }

  fun buildTreeKeyViewForTest(
    treeKey: WorkflowLayoutKey,
    contextForNewView: Context,
    container: ViewGroup
  ): View = buildTreeKeyView(
      treeKey, contextForNewView, container, ViewEnvironment.EMPTY,
      updatedEnvironments = Observable.never()
  )

  internal fun buildTreeKeyView(
    treeKey: WorkflowLayoutKey,
    contextForNewView: Context,
    container: ViewGroup?,
    firstEnvironment: ViewEnvironment,
    updatedEnvironments: Observable<ViewEnvironment>
  ): View {
    // Restores the workflow first so the rendering stream below has a running host to read from.
    maybeRestore(treeKey)

    val combinedEnvironment = firstEnvironment + viewEnvironment
    // Later environments have DialogCollator entries removed before the runner's registry is
    // added; the first environment keeps them.
    val updatedCombinedEnvironments = updatedEnvironments
        .map { excludeDialogCollator(it) + viewEnvironment }

    noteUiUpdate("Building legacy view ${treeKey.name} / ${Compatible.keyFor(treeKey.layerRendering.unwrap())}")

    val navLogger = squareNavigationMonitor()
    // combineLatest needs both sides; seeding the environments with combinedEnvironment lets the
    // view update on the first compatible rendering. The result is asserted non-null.
    val view = viewBuilder.buildView(
        treeKey.screenKey(),
        Observable.combineLatest(
            compatibleKeysFromSameLayer(treeKey),
            updatedCombinedEnvironments.startWith(combinedEnvironment),
            ::Pair
        )
            .doOnNext { (layerRendering, _) ->
              noteUiUpdate("Updating legacy view ${treeKey.name} / ${Compatible.keyFor(treeKey.layerRendering.unwrap())}")
              navLogger.update(layerRendering)
            },
        container, contextForNewView, combinedEnvironment
    )!!
    return view
  }

  /**
   * Silently does nothing when no workflow runs or the host has no runtime monitor.
   */
  private fun noteUiUpdate(note: String) {
    workflowHosts.value
        ?.takeIf { it !== NoWorkflowSentinel }
        ?.runtimeMonitorOrNull
        ?.addRuntimeUpdate(UiUpdateLogLine(note))
  }

  /**
   * Matches keys by their toString text, so any key whose name contains DialogCollator is dropped
   * and all others are copied over.
   */
  private fun excludeDialogCollator(environment: ViewEnvironment): ViewEnvironment {
    var envBuilder = ViewEnvironment.EMPTY
    environment.map.entries
        .filter { !it.key.toString().contains("DialogCollator") }
        .forEach { (key, value) ->
          @Suppress("UNCHECKED_CAST")
          envBuilder = envBuilder + (key as ViewEnvironmentKey<Any> to value)
        }

    return envBuilder
  }

  internal fun buildTreeKeyDialog(
    treeKey: WorkflowDialogKey,
    contextForNewDialog: Context,
    environment: ViewEnvironment
  ): Dialog {
    noteUiUpdate("Building legacy dialog ${treeKey.name}")

    val navLogger = squareNavigationMonitor()

    val dialog = viewBuilder.buildDialog(
        treeKey.screenKey(),
        treeKey.layerRendering,
        compatibleKeysFromSameLayer(treeKey)
            .skip(1) // already have this rendering, as it created the dialog
            .doOnNext { rendering ->
              noteUiUpdate("Updating legacy dialog ${treeKey.name}")
              navLogger.update(rendering)
            },
        contextForNewDialog,
        environment
    )!!
    return dialog
  }

  /**
   * If no workflow is running, starts one from [key], restoring its snapshot and
   * props when the key is persistent.
   */
  internal fun maybeRestore(key: WorkflowTreeKey) {
    // Only acts when stopped. A non-persistent key starts fresh with no snapshot; a persistent one
    // passes its snapshot and, unless its props are Unit, emits the stored props first, after
    // which propsFlow replays its latest value, if any.
    if (!isRunning) {
      val snapshot = if (key.isPersistent) key.snapshot else null
      val restoredPropsFlow = if (key.isPersistent && key.props != Unit) {
        propsFlow.onStart {
          @Suppress("UNCHECKED_CAST")
          emit(key.props as PropsT)
        }
      } else {
        propsFlow
      }
      Breadcrumb.drop(
          "WORKFLOW_RUNNER RESTORING", mapOf(
          "serviceName" to serviceName,
          "from key" to key.name,
          "with props" to restoredPropsFlow.toString()
      )
      )

      startWorkflow(restoredPropsFlow, snapshot)
    }
  }

  /**
   * Follows the incoming history: restores the workflow from our top [WorkflowTreeKey]
   * when it isn't running, and keeps our tree keys in the history up to date with the
   * workflow's latest state.
   */
  protected open fun onEnterScope(newScope: MortarScope) {
    // Without a ContainerTreeKey, scopeKey keeps its earlier value, null on first entry, so new
    // tree keys get no parent.
    if (ContainerTreeKey.hasKey(newScope)) {
      scopeKey = ContainerTreeKey.get(newScope)
      logcat(LogPriority.DEBUG) {
        "entering scope $scopeKey ($serviceName)"
      }
    } else {
      logcat(LogPriority.DEBUG) {
        "entering scope ${newScope.name} ($serviceName), no ContainerTreeKey found"
      }
    }

    // Whenever the top of the history is one of this runner's keys, a stopped workflow is
    // restarted from it.
    nextHistory.map { it.top<ContainerTreeKey>() }
        .ofType(WorkflowTreeKey::class.java)
        .filter { it.runnerServiceName == serviceName }
        .subscribeWith(newScope) {
          maybeRestore(it)
        }

    // This runner's keys in the history, ordered bottom to top and matched by runnerServiceName.
    val myTreeKeysInFlow = nextHistory
        .map { history ->
          history.framesFromBottom<Any>()
              .asSequence()
              .filterIsInstance<WorkflowTreeKey>()
              .filter { it.runnerServiceName == serviceName }
        }

    // Each new layering updates the keys in the latest history; withLatestFrom skips layerings
    // that arrive before any history.
    workflowLayerings()
        .withLatestFrom(myTreeKeysInFlow)
        .subscribeWith(newScope) { (wfState, treeKeysInFlow) ->
          updateFlowKeysFromWorkflowState(wfState, treeKeysInFlow)
        }

    // Covers the opposite order: the first history is paired with the latest layering, so keys
    // update even when the layering came first.
    myTreeKeysInFlow.firstElement()
        .toObservable()
        .withLatestFrom(workflowLayerings())
        .subscribeWith(newScope) { (treeKeysInFlow, wfState) ->
          updateFlowKeysFromWorkflowState(wfState, treeKeysInFlow)
        }

    // Connects the published results so onResult's breadcrumb and cancelAfterOneResult run even
    // without an outside subscriber; the connection is disposed when the scope exits.
    _results.connect()
        .disposeOnExit(newScope)
  }

  private fun updateFlowKeysFromWorkflowState(
    wfState: PropsRenderingSnapshot<out PropsT, Map<PosLayering, LayerRendering>>,
    treeKeysInFlow: Sequence<WorkflowTreeKey>
  ) {
    // Only keys for screens in the current rendering are updated; keys for screens no longer
    // rendered keep their old data.
    val currentWorkflowKeys = wfState.rendering.values
        .map { it.screenKey() }
        .toSet()

    var topLevelKey: WorkflowBodyKey? = null
    treeKeysInFlow
        // Only keys for screens the workflow is currently rendering.
        .filter { it.screenKey() in currentWorkflowKeys }
        .forEach {
          // A non-persistent layering stores an empty root snapshot, so restoring such a key never
          // brings back old state.
          it.snapshot = if (wfState.rendering.isPersistent()) wfState.snapshot
          else TreeSnapshot.forRootOnly(Snapshot.of { ByteString.EMPTY })
          it.props = onSaveProps(wfState.props)
          // The stored rendering is replaced only when this key's layer is still present.
          wfState.rendering[it.toLayer]?.also { rendering -> it.layerRendering = rendering }
          // Because keys arrive bottom to top, this ends up holding the topmost body key.
          if (it is WorkflowBodyKey) topLevelKey = it
        }

    // Hand the latest environment to the last body key and ask it to refresh the history.
    topLevelKey?.let { topBody ->
      topBody.environment = viewEnvironment
      topBody.updatedHistorySink.tryEmit(Unit)
    }
  }

  private fun createTreeKey(
    serviceName: String,
    parent: ContainerTreeKey?,
    screen: LayerRendering,
    layer: PosLayering,
    snapshot: TreeSnapshot,
    props: Any,
    hint: ScreenHint,
    isPersistent: Boolean
  ): WorkflowTreeKey {
    // A hint with a section always yields a section key, whatever the layer; otherwise the layer
    // picks the key type. The runner's identity hash tells keys of different runner instances
    // apart.
    val treeKey = if (hint.section != null) {
      WorkflowSectionKey(
          serviceName,
          System.identityHashCode(this@BaseLegacyWorkflowRunner).toString(),
          parent,
          snapshot,
          props,
          hint,
          isPersistent,
          screen
      )
    } else {
      layer.toTreeKey(
          serviceName,
          System.identityHashCode(this@BaseLegacyWorkflowRunner).toString(),
          parent,
          snapshot,
          props,
          hint,
          isPersistent,
          screen,
          viewEnvironment
      )
    }

    return treeKey
  }

  /**
   * Records each output, and drops the workflow after it when [cancelAfterOneResult] is set.
   */
  private fun onResult(result: OutputT) {
    Breadcrumb.drop(
        "WORKFLOW_RUNNER OUTPUT", mapOf(
        "serviceName" to serviceName,
        "value" to result.toString()
    )
    )

    // With cancelAfterOneResult, the first output drops the host, and the relay switch ends
    // further outputs from it.
    if (cancelAfterOneResult) {
      dropSpentWorkflow("cancelAfterOneResult")
    }
  }

  private fun dropSpentWorkflow(reason: String) {
    Breadcrumb.drop(
        "WORKFLOW_RUNNER DROPPED", mapOf(
        "serviceName" to serviceName,
        "reason" to reason
    )
    )
    // Cancelling before publishing the sentinel stops the host; the sentinel then switches every
    // derived stream to empty.
    workflowHosts.value!!.cancel()
    workflowHosts.accept(NoWorkflowSentinel)
  }

  /**
   * Each call builds a new chain on the relay, so each subscriber follows host changes on its own.
   */
  protected fun workflowPropsRenderingsSnapshots(): Observable<PropsRenderingSnapshot<PropsT, RenderingT>> {
    return workflowHosts
        .switchMapRunning {
          it.renderingsAndSnapshots
              .map { PropsRenderingSnapshot(it.rendering.props, it.rendering.wrappedRendering, it.snapshot) }
        }
  }

  private fun workflowLayerings(): Observable<PropsRenderingSnapshot<PropsT, Map<PosLayering, LayerRendering>>> {
    return workflowPropsRenderingsSnapshots()
        .map(::renderingsToLayeredRenderings)
  }

  /**
   * Emits the renderings on [key]'s layer that are compatible with [key]'s current rendering.
   */
  fun compatibleKeysFromSameLayer(key: WorkflowTreeKey): Observable<LayerRendering> {
    // Reads key.layerRendering on every emission, so it compares against the rendering most
    // recently written back by updateFlowKeysFromWorkflowState; emissions lacking the layer or
    // failing compatible() are dropped, which makes the !! below hold.
    val layer = key.toLayer
    return workflowLayerings()
        .filter { propsRenderingSnapshot ->
          val existingLayerRendering = propsRenderingSnapshot.rendering[layer]
          existingLayerRendering?.let { compatible(key.layerRendering, it) } ?: false
        }
        .map { it.rendering[layer]!! }
  }

  /**
   * Does not cancel an existing host; startOrRestart drops it first and maybeRestore runs only
   * when stopped. Publishing the host restarts all streams built on the relay.
   */
  private fun startWorkflow(
    propsFlow: Flow<PropsT>,
    snapshot: TreeSnapshot? = null
  ) {
    logcat(LogPriority.DEBUG) {
      "waiting for props ($serviceName) -- you remembered to provide that, right?…"
    }

    // RenderedPropsWorkflow pairs each rendering with its props; the log name prefers
    // screenLogName over serviceName.
    val host = runAsRx(
        screenLogName ?: serviceName,
        propsFlow,
        RenderedPropsWorkflow(workflow1),
        snapshot,
        workflowRuntimeConfig,
        dependencies
    )
    workflowHosts.accept(host)
  }

  /** Internal, used to capture an unwrapped rendering with its [props] and [snapshot]. */
  protected data class PropsRenderingSnapshot<out PropsT, RenderingT>(
    val props: PropsT,
    val rendering: RenderingT,
    val snapshot: TreeSnapshot
  )

  private fun renderingsToLayeredRenderings(source: PropsRenderingSnapshot<PropsT, RenderingT>): PropsRenderingSnapshot<PropsT, Map<PosLayering, LayerRendering>> {
    // Falls back to a waiting layering when the subclass provides none.
    val layeredRenderingMap = renderingToLayering(source.rendering)
    return PropsRenderingSnapshot(
        props = source.props,
        rendering = layeredRenderingMap ?: PosLayering.wait(),
        snapshot = source.snapshot
    )
  }

  companion object {
    /**
     * A unique instance we can compare against.
     */
    val NoWorkflowSentinel: RxWorkflow1Host<Nothing, Nothing> =
      object : RxWorkflow1Host<Nothing, Nothing> by stub<RxWorkflow1Host<Nothing, Nothing>>() {
        override fun toString(): String = "NoWorkflowSentinel"
      }
  }
}
