/*
 * Hosts a workflow's rendering stream as an activity's content view. setActivityContentView builds
 * a view environment and gets renderings from a WorkflowViewModel scoped to the activity. It
 * decorates each rendering, wraps the stream in an observation session, and hands it to the
 * workflow content view. It also links the activity's back dispatcher to a workflow-level back
 * dispatcher, finishes the activity once the view model asks for teardown, and registers a
 * one-shot destroy observer that undoes all of this wiring.
 */
package com.squareup.container.inversion

import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.squareup.composeconfigprovider.ComposeConfigOverride
import com.squareup.container.ContainerBackgroundsProvider
import com.squareup.container.orientation.Orientation
import com.squareup.container.orientation.OrientationLockDefaults
import com.squareup.container.orientation.ScreenSizeKey
import com.squareup.mortar.android.scope
import com.squareup.pos.backhandler.JetpackBackHandlerAdapter
import com.squareup.pos.backhandler.RealPosBackHandlerDispatcher
import com.squareup.util.Device
import com.squareup.workflow.pos.WorkflowRuntimeDependencies
import com.squareup.workflow.pos.ui.backHandlerDispatcherForChildren
import com.squareup.workflow1.RuntimeConfigOptions
import com.squareup.workflow1.Workflow
import com.squareup.workflow1.WorkflowExperimentalRuntime
import com.squareup.workflow1.tracing.UiUpdateLogLine
import com.squareup.workflow1.ui.Compatible
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.unwrap
import com.squareup.workflow1.ui.withEnvironment
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@Inject
internal class RootUiWorkflowRunner(
  private val dialogHelpers: PosDialogHelpers,
  private val containerBackgrounds: ContainerBackgroundsProvider,
  private val device: Device,
  private val dependencies: WorkflowRuntimeDependencies,
  private val composeConfigOverride: ComposeConfigOverride,
  private val rootUiDecorators: Set<@JvmSuppressWildcards RootUiDecorator>,
  private val rootUiObservation: RootUiObservation,
) {

  @OptIn(WorkflowExperimentalRuntime::class)
  fun <PropsT : Any> setActivityContentView(
    workflow: Workflow<PropsT, Exit, out Screen>,
    props: StateFlow<PropsT>,
    activity: ComponentActivity,
    useMortarScopeForWorkflowRuntime: Boolean = false,
    customInnerOnBackPressedCallback: OnBackPressedCallback? = null,
    workflowRuntimeConfig: Set<RuntimeConfigOptions> =
      setOf(RuntimeConfigOptions.RENDER_ONLY_WHEN_STATE_CHANGES),
    orientationLockDefaults: OrientationLockDefaults = OrientationLockDefaults(
      defaultForPhone = Orientation.UNLOCKED,
      defaultForTablet = Orientation.UNLOCKED,
    ),
    isComposeOverlaysEnabled: Boolean = false,
    insetHandler: InsetHandler? = null,
    cleanUp: () -> Unit = {}
  ) {
    // The whole softInputMode value is compared, so the dynamic handler is built only when
    // overlays are enabled and the mode equals adjust-pan exactly.
    val isAppDefaultAdjustPan =
      activity.window.attributes.softInputMode == WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
    val dynamicInsetHandler =
      if (isComposeOverlaysEnabled && isAppDefaultAdjustPan) {
        activity.window.createDynamicInsetHandler(activity.workflowContentView)
      } else {
        DynamicInsetHandler.EMPTY
      }

    // The overlay flag picks the base environment, and each plus call adds or replaces one entry
    // on top of it.
    val posViewEnvironment = if (isComposeOverlaysEnabled) {
      MarketOverlayPosViewEnvironment
    } else {
      PosViewEnvironment
    }
      .plus(ContainerBackgroundsProvider to containerBackgrounds)
      .plus(ScreenSizeKey to device.screenSize.value)
      .plus(PosDialogHelpers to dialogHelpers)
      .plus(OrientationLockDefaults to orientationLockDefaults)
      .plus(composeConfigOverride.viewEnvironment())
      .plus(DynamicInsetHandler to dynamicInsetHandler)

    // An AndroidX view model outlives configuration changes, so the workflow runtime it hosts can
    // outlive this activity instance.
    val workflowViewModel: WorkflowViewModel by activity.viewModels()

    // The Mortar scope is passed only when useMortarScopeForWorkflowRuntime is true; otherwise the
    // runtime gets null.
    val workflowRenderingSession =
      workflowViewModel.ensureWorkflowAndProvideRenderings(
        workflow = workflow,
        props = props,
        dependencies,
        workflowRuntimeConfig,
        activity.takeIf { useMortarScopeForWorkflowRuntime }?.scope
      )

    val observedEnvAwareRenderings = workflowRenderingSession
      .renderings
      .map {
        // Decorators run first, so the environment is attached to the outermost decorated screen.
        rootUiDecorators.decorate(it)
          .withEnvironment(posViewEnvironment)
      }
      .let {
        rootUiObservation.openSession(
          it,
          workflowRenderingSession.actionTriggerForwarder
        )
      }

    // Because it runs in lifecycleScope, this wait is cancelled with the activity; if the view
    // model requests teardown first, the activity finishes itself.
    val waitForWorkflowTeardownRequestJob = activity.lifecycleScope.launch {
      workflowViewModel.waitForWorkflowTeardownRequest()
      activity.finish()
    }

    try {
      // These are declared before the try body assigns them so the destroy observer below can
      // capture them.
      lateinit var workflowLayoutTakeJob: Job
      lateinit var androidOnBackPressedCallback: OnBackPressedCallback

      val workflowLayout = activity.workflowContentView

      dialogHelpers.accessibilityScrubberSetup.takeView(workflowLayout)

      // The layout collects renderings on the main context while the lifecycle allows. When a
      // runtime monitor exists, each rendering is logged as the key of the wrapper and the key of
      // its unwrapped screen.
      workflowLayoutTakeJob =
        workflowLayout.take(
          lifecycle = activity.lifecycle,
          renderings = observedEnvAwareRenderings.renderings
            .onEach { renderings ->
              workflowViewModel
                .runtimeMonitorOrNull
                ?.addRuntimeUpdate(
                  UiUpdateLogLine(
                    "${Compatible.keyFor(renderings)} /" +
                      " ${Compatible.keyFor(renderings.unwrap())}"
                  )
                )
            },
          collectionContext = dependencies.mainContext
        )

      val workflowLayoutPosBackDispatcher =
        RealPosBackHandlerDispatcher().apply {
          name = {
            "${RootUiWorkflowRunner::class.simpleName!!}-PosBackHandlerDispatcher"
          }
        }
      workflowLayout.backHandlerDispatcherForChildren = workflowLayoutPosBackDispatcher
      // Tie PosBackHandlerDispatcher to the activity getOnBackPressedDispatcher by using an adapter
      val androidOnBackDispatcher: OnBackPressedDispatcher = activity.onBackPressedDispatcher
      // Jetpack calls the most recently added enabled callback first, so the adapter added after
      // the custom callback sees back presses before it.
      customInnerOnBackPressedCallback?.let(androidOnBackDispatcher::addCallback)
      androidOnBackPressedCallback = JetpackBackHandlerAdapter(workflowLayoutPosBackDispatcher)
      androidOnBackDispatcher.addCallback(androidOnBackPressedCallback)

      // Edge-to-edge window setup happens only with compose overlays, but handleInsets runs
      // whenever an insetHandler is given.
      insetHandler?.run {
        if (isComposeOverlaysEnabled) {
          activity.window.configureEdgeToEdgeWindow()
        }
        handleInsets()
      }

      val activityOnDestroyObserver =
        object : DefaultLifecycleObserver {
          // This guard makes teardown run at most once, since both the lifecycle and
          // onWorkflowScopeDestroyed can call onDestroy.
          var destroyed = false

          override fun onDestroy(owner: LifecycleOwner) {
            if (!destroyed) {
              destroyed = true
              // The observer removes itself first, so a later real destroy event will not reach it
              // after an early teardown from the scope callback.
              owner.lifecycle.removeObserver(this)
              insetHandler?.resetInsets()
              androidOnBackPressedCallback.remove()
              customInnerOnBackPressedCallback?.remove()
              workflowLayoutTakeJob.cancel()
              waitForWorkflowTeardownRequestJob.cancel()
              observedEnvAwareRenderings.close()
              cleanUp()
            }
          }
        }
      activity.lifecycle.addObserver(activityOnDestroyObserver)

      if (useMortarScopeForWorkflowRuntime) {
        // When the Mortar-backed workflow scope dies, a blank screen replaces the stale rendering
        // and teardown runs at once, without waiting for the activity to be destroyed.
        workflowViewModel.onWorkflowScopeDestroyed = {
          activity.workflowContentViewOrNull
            ?.show(
              BlankScreen(
                "reset by ${this::class.simpleName}"
              )
            )
          activityOnDestroyObserver.onDestroy(activity as LifecycleOwner)
        }
      }
    } catch (t: Throwable) {
      // Only the session and the teardown job exist before the try block, so just these two are
      // released before the error is rethrown.
      observedEnvAwareRenderings.close()
      waitForWorkflowTeardownRequestJob.cancel()
      throw t
    }
  }
}
