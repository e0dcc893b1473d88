package com.squareup.container.inversion

import com.squareup.container.bootstrap
import com.squareup.container.requireScope
import com.squareup.container.findScope
import com.squareup.container.isCurrentScreen
import com.squareup.container.BackStackedBootstrapTreeKey
import com.squareup.container.BuyerScreenExtractingRedirectStep
import com.squareup.container.CalculatedKey
import com.squareup.container.Command
import com.squareup.container.ContainerTreeKey
import com.squareup.container.ExplodingDispatcher
import com.squareup.container.toList
import com.squareup.container.RedirectPipelineFactory
import com.squareup.container.RedirectStep
import com.squareup.container.SquareLoggable
import com.squareup.container.WaitForBootstrap
import com.squareup.container.WorkflowBodyKey
import com.squareup.container.WorkflowTreeKey
import com.squareup.container.layer.BuyerScreen
import com.squareup.container.layer.CardOverSheetScreen
import com.squareup.container.layer.CardScreen
import com.squareup.container.layer.DialogCardScreen
import com.squareup.container.layer.DialogScreen
import com.squareup.container.layer.FullSheet
import com.squareup.container.layer.Master
import com.squareup.container.layer.WorkflowDialogScreen
import com.squareup.container.layer.WorkflowMaster
import com.squareup.container.layer.hidesMaster
import com.squareup.container.marketoverlay.DialogModal
import com.squareup.container.marketoverlay.FullModal
import com.squareup.container.marketoverlay.MarketOverlay
import com.squareup.container.marketoverlay.MarketOverlayLayerRendering
import com.squareup.container.marketoverlay.PartialModal
import com.squareup.container.marketoverlay.SheetModal
import com.squareup.container.marketoverlay.ViewBasedBladeOverlay
import com.squareup.container.marketoverlay.marketMembers
import com.squareup.container.marketoverlay.noOpOnCancel
import com.squareup.container.marketoverlay.nonMarketMembers
import com.squareup.container.marketoverlay.usesMarketDesign
import com.squareup.container.process
import com.squareup.container.toHistory
import com.squareup.container.toScrubbedSnapshot
import com.squareup.crash.Breadcrumb
import com.squareup.util.Device
import com.squareup.util.Objects
import com.squareup.util.Strings
import com.squareup.workflow.pos.MarketModalStyle
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import com.squareup.workflow1.ui.withEnvironment

import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject

import io.reactivex.BackpressureStrategy
import io.reactivex.Observable

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.reactive.asFlow

import mortar.MortarScope
import mortar.Scoped

import shadow.flow.Direction
import shadow.flow.Dispatcher
import shadow.flow.Flow
import shadow.flow.History
import shadow.flow.Processor
import shadow.flow.Traversal
import shadow.flow.TraversalCallback
import com.squareup.workflow.pos.legacy.screenKey

/**
 * Runs a legacy [Flow] inside a workflow scope and renders its history as [LegacyScreens].
 *
 * Screens in the history are sorted into layers by their annotations; market-design screens are
 * rendered as [MarketOverlay]s.
 */
class MortarWorkflow @AssistedInject constructor(
  @Assisted private val initialHistory: (History?) -> History,
  private val device: Device,
  @Assisted private val parentScope: MortarScope,
  private val flow: Flow,
  @Assisted private val flowOverride: Flow? = null,
  private val flowRunnerProvider: FlowRunnerProvider,
  @Assisted private val scopedServices: Scoped?,
  @Assisted private val layerInfoProvider: LayerInfoProvider,
  @Assisted private val onNextHistoryObservable: (Observable<History>) -> Unit,
  @Assisted private val name: String,
  @Assisted private val enableFeatureBackHandling: Boolean,
  @Assisted private val detailScreenResolver: DetailScreenResolver,
  @Assisted private val pipelineCustomizer: (List<RedirectStep>) -> List<RedirectStep>,
) : StatefulWorkflow<
  Unit,
  MortarWorkflow.State,
  MortarWorkflowOutput,
  MortarWorkflowRendering
  >() {

  // This is the service key under which the workflow scope stores this workflow's name.
  companion object {
    const val MORTAR_WORKFLOW_NAME = "MORTAR_WORKFLOW_NAME"
  }

  @AssistedFactory
  abstract class MortarWorkflowFactory {
    /** Creates a [MortarWorkflow] on the injected [Flow], without feature back handling. */
    fun createForLegacyActivityRoot(
      initialHistory: (History?) -> History,
      parentScope: MortarScope,
      scopedServices: Scoped?,
      layerInfoProvider: LayerInfoProvider,
      name: String,
      onNextHistoryObservable: (Observable<History>) -> Unit = {},
      detailScreenResolver: DetailScreenResolver,
      pipelineCustomizer: (List<RedirectStep>) -> List<RedirectStep>,
    ): MortarWorkflow {
      // Omitting flow leaves the override null, so the injected Flow is used.
      return create(
        initialHistory = initialHistory,
        scopedServices = scopedServices,
        name = name,
        layerInfoProvider = layerInfoProvider,
        parentScope = parentScope,
        enableFeatureBackHandling = false,
        onNextHistoryObservable = onNextHistoryObservable,
        detailScreenResolver = detailScreenResolver,
        pipelineCustomizer = pipelineCustomizer,
      )
    }

    /** Creates a [MortarWorkflow] on the injected [Flow], with feature back handling. */
    fun createForEmbeddedLegacyFeature(
      initialHistory: (History?) -> History,
      parentScope: MortarScope,
      scopedServices: Scoped?,
      layerInfoProvider: LayerInfoProvider,
      name: String,
      onNextHistoryObservable: (Observable<History>) -> Unit = {},
      detailScreenResolver: DetailScreenResolver = DefaultDetailScreenResolver,
      pipelineCustomizer: (List<RedirectStep>) -> List<RedirectStep>,
    ): MortarWorkflow {
      return create(
        initialHistory = initialHistory,
        scopedServices = scopedServices,
        name = name,
        layerInfoProvider = layerInfoProvider,
        parentScope = parentScope,
        enableFeatureBackHandling = true,
        onNextHistoryObservable = onNextHistoryObservable,
        detailScreenResolver = detailScreenResolver,
        pipelineCustomizer = pipelineCustomizer,
      )
    }

    /** Creates a [MortarWorkflow] on a new, separate [Flow], with feature back handling. */
    fun createForIsolatedEmbeddedLegacyFeature(
      initialHistory: (History?) -> History,
      parentScope: MortarScope,
      scopedServices: Scoped?,
      layerInfoProvider: LayerInfoProvider,
      name: String,
      onNextHistoryObservable: (Observable<History>) -> Unit = {},
      detailScreenResolver: DetailScreenResolver = DefaultDetailScreenResolver,
      pipelineCustomizer: (List<RedirectStep>) -> List<RedirectStep>,
    ): MortarWorkflow {
      // The fresh Flow already holds only WaitForBootstrap, so initialState does not need to clear
      // its stack.
      return create(
        initialHistory = initialHistory,
        scopedServices = scopedServices,
        flowOverride = Flow(History.single(WaitForBootstrap)),
        layerInfoProvider = layerInfoProvider,
        name = name,
        parentScope = parentScope,
        enableFeatureBackHandling = true,
        onNextHistoryObservable = onNextHistoryObservable,
        detailScreenResolver = detailScreenResolver,
        pipelineCustomizer = pipelineCustomizer,
      )
    }

    /**
     * Creates a MortarWorkflow.
     *
     * @param flowOverride if provided, this Flow will be used instead of the Flow injected into the
     * MortarWorkflow's constructor. If not provided, the injected Flow will be used.
     */
    protected abstract fun create(
      initialHistory: (History?) -> History,
      parentScope: MortarScope,
      flowOverride: Flow? = null,
      scopedServices: Scoped?,
      layerInfoProvider: LayerInfoProvider,
      name: String,
      enableFeatureBackHandling: Boolean,
      onNextHistoryObservable: (Observable<History>) -> Unit = {},
      detailScreenResolver: DetailScreenResolver,
      pipelineCustomizer: (List<RedirectStep>) -> List<RedirectStep>,
    ): MortarWorkflow
  }

  // This is a mutable holder shared between the pipeline processor and every State copied from the
  // first one.
  data class BuyerScreenOverlayHolder(
    var buyerMortarBuyerScreenOverlay: ContainerTreeKey?,
  )

  /**
   * State for the MortarWorkflow.
   *
   * @property history History from the Flow.
   * @property workflowScope The parent scope for all descendant scopes of this MortarWorkflow.
   * @property isOverviewDetail Current overview/detail configuration.
   */
  data class State(
    val isOverviewDetail: Boolean,
    val history: History,
    val workflowScope: MortarScope,
    val buyerScreenHolder: BuyerScreenOverlayHolder,
  ) : SquareLoggable {
    /** Screens annotated with [BuyerScreen]. */
    val buyerScreens: List<ContainerTreeKey>

    /** Dialogs that show on top of everything. */
    val dialogs: List<ContainerTreeKey>

    /** Dialog Cards render above Cards and Sheets, but below other Dialogs. */
    val dialogCards: List<ContainerTreeKey>

    /** [CardOverSheetScreen]s placed on top of Sheets. */
    val outerCards: List<ContainerTreeKey>

    /** [FullSheet]s placed on top of Cards. */
    val sheets: List<ContainerTreeKey>

    /** Screens annotated with [CardScreen]. */
    val innerCards: List<ContainerTreeKey>

    /** Screens without a layer annotation; a key that appears again is moved to the top. */
    val unannotated: List<ContainerTreeKey>

    /** [Master] screens, only collected in overview-detail. */
    val overviews: List<ContainerTreeKey>

    /** Every screen in the history plus the buyer screen, except bootstrap keys. */
    val everything: List<ContainerTreeKey>

    /**
     * The layer lists are computed once per State instance. A later change to buyerScreenHolder is
     * seen only by States built afterwards.
     */
    init {
      val buildEverything = ArrayList<ContainerTreeKey>()
      val buildDialogs = ArrayList<ContainerTreeKey>()
      val buildDialogCards = ArrayList<ContainerTreeKey>()
      val buildOuterCards = ArrayList<ContainerTreeKey>()
      val buildSheets = ArrayList<ContainerTreeKey>()
      val buildInnerCards = ArrayList<ContainerTreeKey>()
      val buildUnannotated = ArrayList<ContainerTreeKey>()
      val buildOverviews = ArrayList<ContainerTreeKey>()
      val buildBuyerScreens = ArrayList<ContainerTreeKey>()
      var hideOverview = false

      // The buyer screen is appended after the history frames, and bootstrap keys are excluded
      // from every list.
      val historyPlusBuyerScreen =
        history.toList() + listOfNotNull(buyerScreenHolder.buyerMortarBuyerScreenOverlay)
      historyPlusBuyerScreen.asSequence()
        .filter { it !is BackStackedBootstrapTreeKey }
        .forEach { key ->
          buildEverything.add(key)
          // The first matching annotation wins, so the order of these branches is the layer
          // priority. For example, a key with both DialogScreen and CardScreen goes only to
          // dialogs. Master keys outside overview-detail fall through to unannotated.
          when {
            Objects.isAnnotated(key, DialogScreen::class.java) ||
              Objects.isAnnotated(key, WorkflowDialogScreen::class.java) -> buildDialogs.add(key)

            Objects.isAnnotated(key, DialogCardScreen::class.java) -> buildDialogCards.add(key)

            Objects.isAnnotated(key, CardOverSheetScreen::class.java) -> buildOuterCards.add(key)

            Objects.isAnnotated(key, FullSheet::class.java) -> buildSheets.add(key)

            Objects.isAnnotated(key, CardScreen::class.java) -> buildInnerCards.add(key)

            Objects.isAnnotated(key, BuyerScreen::class.java) -> buildBuyerScreens.add(key)

            isOverviewDetail && (
              Objects.isAnnotated(key, Master::class.java) ||
                Objects.isAnnotated(key, WorkflowMaster::class.java)
              ) -> {
              buildOverviews.add(key)
              // A later Master cancels earlier hiding, so only a hiding screen after the last
              // Master clears the overviews. For example, [Master A, B hidesMaster, Master C]
              // keeps overviews [A, C].
              hideOverview = false
            }

            else -> {
              // If it appears again, move it to the top.
              if (buildUnannotated.contains(key)) buildUnannotated.remove(key)

              buildUnannotated.add(key)

              // In overview-detail, a screen that hides the master or is itself overview-detail
              // hides the overviews.
              if (isOverviewDetail && (key.hidesMaster() || key.isOverviewDetail())) {
                hideOverview = true
              }
            }
          }
        }
      if (hideOverview) {
        buildOverviews.clear()
      }

      buyerScreens = buildBuyerScreens
      dialogs = buildDialogs
      dialogCards = buildDialogCards
      outerCards = buildOuterCards
      sheets = buildSheets
      innerCards = buildInnerCards
      unannotated = buildUnannotated
      overviews = buildOverviews
      everything = buildEverything
    }

    /**
     * This holds at most one key per layer: the top of each, from bottom to top.
     */
    val visible = listOfNotNull(
      overviews.lastOrNull(),
      unannotated.lastOrNull(),
      innerCards.lastOrNull(),
      sheets.lastOrNull(),
      outerCards.lastOrNull(),
      dialogCards.lastOrNull(),
      dialogs.lastOrNull()
    ).distinct()

    /**
     * Buyer screens are never in visible, so they always land in hidden. List minus set removes
     * every occurrence of a visible key, not just one.
     */
    val hidden = everything - visible.toSet()

    /** If the last of [unannotated] is a [WorkflowBodyKey], it; otherwise `null` */
    val topBodyKeyOrNull = unannotated.lastOrNull() as? WorkflowBodyKey

    /**
     * If [topBodyKeyOrNull] provides a [MarketStackScreen], its [MarketStack] with the key's
     * environment applied to body and overlays; otherwise `null`
     */
    val unannotatedMarketStackOrNull =
      topBodyKeyOrNull?.run {
        ((layerRendering as? AsLayerRendering<*>)?.content as? MarketStackScreen<*, *>)?.let { marketStackScreen ->
          marketStackScreen.asMarketStack()
            ?.mapBody { it.withEnvironment(environment) }
            ?.mapOverlays { it.withEnvironment(environment) }
        }
      }

    // Compares the derived screens rather than the mutable buyerScreenHolder.
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false
      other as State
      return isOverviewDetail == other.isOverviewDetail &&
        history == other.history &&
        workflowScope == other.workflowScope &&
        unannotatedMarketStackOrNull == other.unannotatedMarketStackOrNull &&
        buyerScreens == other.buyerScreens
    }

    /**
     * This hashes the same fields that equals compares, so equal states hash alike.
     */
    override fun hashCode(): Int {
      var result = isOverviewDetail.hashCode()
      result = result * 31 + history.hashCode()
      result = result * 31 + workflowScope.hashCode()
      result = result * 31 + (unannotatedMarketStackOrNull?.hashCode() ?: 0)
      result = result * 31 + buyerScreens.hashCode()
      return result
    }

    override fun toLogString(): String {
      return Strings.stripSquarePackage("${Objects.getHumanClassName(this)}($history)")
    }
  }

  // Emits the overview-detail flag whenever the screen size changes after its initial value.
  private val overviewDetailWorker = device.screenSize
    .drop(1)
    .map { it.isMasterDetail }
    .distinctUntilChanged()
    .asWorker()

  /**
   * Creates the workflow scope, registering [MORTAR_WORKFLOW_NAME] in it, and starts running the
   * flow.
   */
  override fun initialState(props: Unit, snapshot: Snapshot?): State {
    // Destroy any workflow scope left over from a previous MortarWorkflow.
    val existingWorkflowScope = parentScope.findChild("com.squareup.container.WorkflowScope")
    if (existingWorkflowScope != null) {
      val previousWorkflowName = existingWorkflowScope.getService<String>(MORTAR_WORKFLOW_NAME)
      Breadcrumb.drop(
        "MORTAR_WORKFLOW($name) -- destroying existing workflow scope from MortarWorkflow " +
          "$previousWorkflowName at launch: $existingWorkflowScope"
      )
      existingWorkflowScope.destroy()
    }

    // Assigned below, before the pipeline processor can run.
    lateinit var workflowScope: MortarScope

    // The stack is cleared unless it is exactly the single frame WaitForBootstrap.
    if (workflowFlow.history.size() > 1 || workflowFlow.history.top<Any>() != WaitForBootstrap) {
      // Clear the flow's stack so that this MortarWorkflow starts from WaitForBootstrap.
      clearFlowStack()
    }

    val buyerScreenHolder = BuyerScreenOverlayHolder(null)

    // Register a Flow processor that runs each traversal through the redirect pipeline.
    val pipelineProcessor = Processor { traversal ->
      val buyerScreenExtractor = BuyerScreenExtractingRedirectStep()
      val steps = buildPipeline(workflowScope, buyerScreenExtractor)
      val historyAfterProcessing = steps.process(traversal!!)
      // The holder is overwritten after every traversal, so it reflects only the latest one. It is
      // shared by reference with every State copy, and copy() reruns State's init, so the next
      // State picks up the new buyer screen.
      buyerScreenHolder.buyerMortarBuyerScreenOverlay = buyerScreenExtractor.maybeBuyerScreen
      return@Processor historyAfterProcessing
    }
    val flowRunner = FlowRunner(workflowFlow, name)
    // Nothing may call workflowFlow.set between installing this processor and building
    // workflowScope below. The processor reads the lateinit workflowScope, and a traversal run
    // here would throw UninitializedPropertyAccessException.
    workflowFlow.setProcessor(pipelineProcessor)
    workflowScope = with(BackStackedBootstrapTreeKey) { parentScope.buildChild().withBootstrapKeySupport() }
      .withFlowRunner(flowRunner)
      .withService(MORTAR_WORKFLOW_NAME, name)
      .build("com.squareup.container.WorkflowScope")
    // When the scope exits, the runner is stopped and the provider receives null.
    workflowScope.register(StopFlowRunnerOnExitScope(flowRunner) {
      flowRunnerProvider.onNextFlowRunner(null)
    })
    Breadcrumb.drop(
      "MORTAR_WORKFLOW($name) -- created workflow scope at launch: $workflowScope"
    )

    Breadcrumb.drop(
      "MORTAR_WORKFLOW($name) -- emitting new FlowRunner: $flowRunner"
    )
    // The provider receives the runner before startRunning starts it.
    flowRunnerProvider.onNextFlowRunner(flowRunner)
    Breadcrumb.drop(
      "MORTAR_WORKFLOW($name) -- emitted new FlowRunner: $flowRunner"
    )
    // The snapshot's history, if any, is handed to initialHistory.
    val featureInitialHistory = initialHistory(snapshot?.toHistory())

    // With feature back handling, EmitExitOutputIfTop sits at the bottom of the stack.
    val startHistory: History = if (
      enableFeatureBackHandling && EmitExitOutputIfTop !in featureInitialHistory.toList()
    ) {

      // The marker goes below all frames. For example, [A, B] becomes [EmitExitOutputIfTop, A, B],
      // so popping past A reaches it and produces Exit. The history is left unchanged when the
      // marker is already anywhere in it.
      val historyBuilder = History.emptyBuilder()
      historyBuilder.push(EmitExitOutputIfTop)
      historyBuilder.addAll(featureInitialHistory.framesFromBottom<Any>().toList())
      historyBuilder.build()
    } else {
      featureInitialHistory
    }
    // isOverviewDetail reads the current screen size directly, which is why overviewDetailWorker
    // drops its first value.
    return startRunning(
      initialHistory = startHistory,
      isOverviewDetail = device.screenSize.value.isMasterDetail,
      workflowScope = workflowScope,
      buyerScreenHolder = buyerScreenHolder,
    )
  }

  override fun render(
    renderProps: Unit,
    renderState: State,
    context: RenderContext<
      Unit,
      State,
      MortarWorkflowOutput
      >
  ): MortarWorkflowRendering {

    // Render nothing once the workflow scope has been destroyed.
    if (renderState.workflowScope.isDestroyed) {
      // Returning early runs no workers this pass, so the workflow runtime cancels the workers
      // started in earlier passes.
      return MortarWorkflowRendering(renderState.workflowScope, LegacyScreens.EMPTY)
    }
    // Destroys the workflow scope when this worker stops running.
    context.runningWorker(
      DestroyScopeOnCancelWorker(renderState.workflowScope, workflowFlow, name)
    )

    context.runningWorker(
      overviewDetailWorker,
      key = "overviewDetail"
    ) {
      onConfigChange(it)
    }

    // Start a worker to respond to traversals dispatched by the flow.
    context.runningWorker(
      renderState.workflowScope.flowRunner.nextTraversal
        .toFlowable(BackpressureStrategy.BUFFER)
        .asFlow()
        .asWorker(),
      key = ""
    ) { (traversal, callback) ->
      onTraversal(traversal, "from flow", callback)
    }

    if (renderState.unannotatedMarketStackOrNull != null) {
      // A non-null market stack implies unannotated is non-empty and its last element is this body
      // key.
      val bodyKey = checkNotNull(renderState.topBodyKeyOrNull) {
        "Expect topBodyKeyOrNull to be non-null when unannotatedMarketStackOrNull is, " +
          "the latter is derived from the former."
      }
      with(bodyKey) {
        context.runningWorker(onUpdatedHistory.asWorker(), name) {
          if (renderState.workflowScope.isDestroyed) {
            action(name = "ignoreOnUpdatedHistoryAfterDestroyedScope") { }
          } else {
            // In case the TreeKey is updated, but it doesn't set a new History,
            // this ensures we are always looking at the latest.
            onTraversal(
              traversal = Traversal(renderState.workflowScope.flowRunner.flow.history),
              note = "from ${screenKey()}",
            ) {}
          }
        }
      }
    }

    return MortarWorkflowRendering(
      renderState.workflowScope,
      buildLegacyScreens(renderState)
    )
  }

  private fun buildLegacyScreens(
    renderState: State,
  ): LegacyScreens {
    val workflowScope = renderState.workflowScope

    val top = renderState.history.top<Any>()

    return if (top is WaitForBootstrap || top is BackStackedBootstrapTreeKey) {
      LegacyScreens.EMPTY
    } else {
      // Map each of the types of views to a MortarLayoutScreen as defined in the render state
      val overviewLayerItem = renderState.overviews.map { MortarLayoutScreen(it, workflowScope) }

      val marketStack = renderState.unannotatedMarketStackOrNull
      // The top unannotated key is the body key, so subList drops it and marketStack.body is
      // rendered in its place. PlaceholderScreen keys are filtered out only when there is no
      // market stack.
      val bodyLayerItems = if (marketStack != null) {
        renderState.unannotated
          .subList(0, renderState.unannotated.size - 1)
          .map { MortarLayoutScreen(it, workflowScope) } +
          marketStack.body
      } else {
        renderState.unannotated
          .filter { it is PlaceholderScreen == false }
          .map { MortarLayoutScreen(it, workflowScope) }
      }

      val marketStackOverlays = renderState.unannotatedMarketStackOrNull?.overlays
        ?: emptyList()

      val workflowLayerName = renderState.unannotatedMarketStackOrNull?.layerName
        ?: name

      val innerCardLayerItems = renderState.innerCards.nonMarketMembers()
        .map { MortarLayoutScreen(it, workflowScope) }

      val sheetsLayerItems = renderState.sheets.nonMarketMembers()
        .map { MortarLayoutScreen(it, workflowScope) }

      // Only outer cards from the last market-design card onward are kept.
      val firstMarketIndex = renderState.outerCards.indexOfLast {
        it.usesMarketDesign
      }.coerceAtLeast(0)

      val outerCardsLayerItems = renderState.outerCards.slice(firstMarketIndex..renderState.outerCards.lastIndex)
        .nonMarketMembers()
        .map { MortarLayoutScreen(it, workflowScope) }

      // Collect the market-design screens of the card and sheet layers, each with its fallback style.
      val layeredMarketOverlays = renderState.run {
        innerCards.marketMembers(MarketModalStyle.DO_NOT_USE_SLOT_DEPENDENT)
          .plus(sheets.marketMembers(MarketModalStyle.SHEET_MODAL))
          .plus(outerCards.marketMembers(MarketModalStyle.DIALOG_MODAL))
      }
        // Filter down to only the visible ones
        .filter { it.second in renderState.visible }
        // Keep only the last one of each style
        .lastOfEach()
        .map { (style, treeKey) ->
          mapMarketLayerRenderingToScreen(treeKey, workflowScope)
            ?: (treeKey as ContainerTreeKey).asOverlay(style, workflowScope)
            ?: error("Market hint not valid: $treeKey (MarketModalStyle was not specified).")
        }

      val dialogCardLayerItem = renderState.dialogCards.lastOrNull()
        ?.let { MortarDialogOverlay(it, workflowScope) }

      val dialogLayerItem = renderState.dialogs.lastOrNull()
        ?.let { MortarDialogOverlay(it, workflowScope) }

      val buyerDialog = renderState.buyerScreens.lastOrNull()
        ?.let { MortarBuyerScreenOverlay(it, workflowScope) }

      LegacyScreens(
        workflowLayerName,
        overviewLayerItem,
        bodyLayerItems,
        marketStackOverlays,
        innerCardLayerItems,
        sheetsLayerItems,
        outerCardsLayerItems,
        dialogCardLayerItem,
        dialogLayerItem,
        layeredMarketOverlays,
        buyerDialog,
      )
    }
  }

  private fun mapMarketLayerRenderingToScreen(
    workflowTreeKey: WorkflowTreeKey,
    workflowScope: MortarScope
  ): MarketOverlay<MortarLayoutScreen>? = (workflowTreeKey.layerRendering as? MarketOverlayLayerRendering<*>)?.run {
    // The mapped content ignores the overlay's own content and renders the key itself in the
    // workflow scope.
    overlay.map { MortarLayoutScreen(workflowTreeKey as ContainerTreeKey, workflowScope) }
  }

  /**
   * Keeps only the last element for each [MarketModalStyle], in their original order.
   */
  private fun <T> List<Pair<MarketModalStyle, T>>.lastOfEach(): List<Pair<MarketModalStyle, T>> {
    // Keep track of seen layers
    val seenLayers = mutableSetOf<MarketModalStyle>()

    // Reverse the list and take only one entry for each layer
    return this
      .asReversed()
      .filter { (layer, _) ->
        if (layer !in seenLayers) {
          seenLayers.add(layer)
          true
        } else {
          false
        }
      }
      .asReversed()
  }

  private fun buildPipeline(workflowScope: MortarScope, buyerScreenExtractor: BuyerScreenExtractingRedirectStep): List<RedirectStep> {
      val steps = RedirectPipelineFactory(
        layerInfoProvider::layerIndex,
        layerInfoProvider::hasOverviewLayout,
        detailScreenResolver::resolve,
        buyerScreenExtractor
      ).buildPipeline(workflowScope)
      // The customizer receives the default steps, and its result is the pipeline actually run.
      return pipelineCustomizer(steps)
  }

  // The current history is re-set with REPLACE so it passes through the redirect pipeline again
  // under the new configuration. The state flag changes only while the scope is alive.
  private fun onConfigChange(isOverviewDetail: Boolean) = action(name = "onConfigChange") {
    if (!state.workflowScope.isDestroyed) {
      state.workflowScope.flowRunner.flow.set(
        CalculatedKey("reset on config change") {
          Command.setHistory(it, Direction.REPLACE)
        }
      )

      this.state = this.state.copy(isOverviewDetail = isOverviewDetail)
    }
  }

  private fun startRunning(
    initialHistory: History,
    isOverviewDetail: Boolean,
    workflowScope: MortarScope,
    buyerScreenHolder: BuyerScreenOverlayHolder,
  ): State {
    val flowRunner = workflowScope.flowRunner
    val flow = flowRunner.flow

    // Register the caller's services into the workflow scope.
    scopedServices?.let {
      // The caller's services are registered before the flow starts, so they are in scope for the
      // first traversal.
      workflowScope.register(it)
    }

    val currentHistory = flow.history
    // State is built from the flow's history before the set below, so it starts at the bootstrap
    // history and renders nothing. The initial history only reaches State later, through the
    // traversal worker and onTraversal.
    val currentState = State(
      isOverviewDetail = isOverviewDetail,
      history = currentHistory,
      workflowScope = workflowScope,
      buyerScreenHolder = buyerScreenHolder
    )

    // Drop the ExplodingDispatcher and reset the stack to the initial history.
    flow.removeDispatcher(ExplodingDispatcher)
    flow.set(
      CalculatedKey("MortarWorkflow($name).startRunning") {
        Command.setHistory(initialHistory, Direction.REPLACE)
      }
    )
    flowRunner.start()

    // Hands the FlowRunner's history updates to the host.
    onNextHistoryObservable(flowRunner.nextHistory)
    return currentState
  }

  /**
   * Moves the state to the traversal's destination, updates which screen scopes are current, and
   * emits the traversal (or [MortarWorkflowOutput.Exit]) as output.
   */
  private fun onTraversal(traversal: Traversal, note: String, callBack: TraversalCallback) =
    action("onTraversal($note)") {
      // While the scope is destroyed, the state is unchanged, no output is set and the callback is
      // not completed.
      if (!state.workflowScope.isDestroyed) {
        val oldState = state
        state = when (val top = traversal.destination.top<Any>()) {
          is WaitForBootstrap -> {
            // Keep the current state while waiting for bootstrap.
            state
          }
          is BackStackedBootstrapTreeKey -> {
            // Bootstrap the key's scope without changing the rendered history.
            state.workflowScope.bootstrap(top)
            state
          }
          else -> {
            // Visible screens become current; lost and hidden ones stop being current.
            oldState.copy(
              history = traversal.destination
            ).apply {
              // Visible keys must have a scope (requireScope). Keys that left the history or are
              // hidden may already have lost theirs, so those use findScope and are skipped when
              // it returns null.
              visible.forEach {
                state.workflowScope.requireScope(it).isCurrentScreen = true
              }

              (oldState.everything - everything.toSet())
                .plus(hidden)
                .forEach {
                  state.workflowScope.findScope(it)?.let { scope ->
                    scope.isCurrentScreen = false
                  }
                }
            }
          }
        }
        // The callback is completed after the new state is set and before the output is emitted.
        callBack.onTraversalCompleted()

        // Exit is emitted only when back handling is enabled and the traversal lands on the marker
        // pushed in initialState. Every other traversal is passed on as output.
        if (enableFeatureBackHandling &&
          traversal.destination.top<Any>() is EmitExitOutputIfTop
        ) {
          setOutput(MortarWorkflowOutput.Exit)
        } else {
          setOutput(MortarWorkflowOutput.Traversal(traversal))
        }
      }
    }

  private fun ContainerTreeKey.asOverlay(style: MarketModalStyle, workflowScope: MortarScope): MarketOverlay<MortarLayoutScreen>? {
    // Pass in the scope to explicitly set the parent scope
    fun scoped(treeKey: ContainerTreeKey) = MortarLayoutScreen(treeKey, workflowScope)

    return when (style) {
      MarketModalStyle.SHEET_MODAL -> SheetModal(scoped(this), onCancel = noOpOnCancel)

      MarketModalStyle.COMPOSE_SHEET_MODAL -> SheetModal(scoped(this), onCancel = noOpOnCancel)

      MarketModalStyle.BLADE_MODAL -> ViewBasedBladeOverlay(scoped(this), onCancel = noOpOnCancel)

      MarketModalStyle.DIALOG_MODAL -> DialogModal(scoped(this))

      MarketModalStyle.PARTIAL_MODAL -> PartialModal(scoped(this))

      MarketModalStyle.PARTIAL_MODAL_FULL_HEIGHT -> PartialModal(scoped(this), true)

      MarketModalStyle.FULL_MODAL -> FullModal(scoped(this))

      // No overlay can be derived for this style, and the caller then throws.
      MarketModalStyle.DO_NOT_USE_SLOT_DEPENDENT -> null
    }
  }

  // The scrubbed history is what initialState later passes to initialHistory through
  // snapshot.toHistory().
  override fun snapshotState(state: State): Snapshot =
    state.history.toScrubbedSnapshot()

  private fun clearFlowStack() {
    // The receiver is ignored; it only lets the helper be called with or without an explicit
    // target.
    fun Any.logForClearingFlowStack(message: String) {
      Breadcrumb.drop("MORTAR_WORKFLOW($name) -- $message")
    }

    // This dispatcher completes every traversal immediately, so the reset below finishes
    // synchronously without rendering anything.
    val cleanupFlowDispatcher = Dispatcher { traversal, callback ->
      traversal.logForClearingFlowStack("Processed traversal $traversal while clearing Flow stack")
      callback.onTraversalCompleted()
    }

    logForClearingFlowStack(
      "Clearing Flow stack to ensure correct environment for" +
        "MortarWorkflow to start running"
    )
    // The cleanup pipeline only resolves CalculatedKey, which is all the reset below needs.
    val cleanupPipeline = listOf(RedirectStep { CalculatedKey.redirectForCalculatedKey(it) })
    val cleanupPipelineProcessor = Processor { traversal ->
      cleanupPipeline.process(traversal!!)
    }
    workflowFlow.setProcessor(cleanupPipelineProcessor)

    workflowFlow.setDispatcher(cleanupFlowDispatcher)
    workflowFlow.set(
      CalculatedKey("MortarWorkflow($name).clearFlowStack") {
        Command.setHistory(History.single(WaitForBootstrap), Direction.REPLACE)
      }
    )
    // The identity processor leaves traversals unchanged until initialState installs the pipeline
    // processor.
    workflowFlow.removeDispatcher(cleanupFlowDispatcher)
    workflowFlow.setProcessor { it }
    logForClearingFlowStack("Flow stack cleared!")
  }

  // A non-null flowOverride replaces the injected flow for every read and write in this class.
  private val workflowFlow = flowOverride ?: flow
}

/**
 * True only for a WorkflowBodyKey whose screen key is the OverviewDetailLayerRendering one; every
 * other key is false.
 */
private fun ContainerTreeKey.isOverviewDetail(): Boolean {
  val screenKey = (this as? WorkflowBodyKey)?.screenKey() ?: return false
  return screenKey == (OverviewDetailLayerRendering::class).screenKey()
}
