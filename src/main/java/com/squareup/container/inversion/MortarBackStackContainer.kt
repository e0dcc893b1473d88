/*
 * Renders a BackStackScreen by keeping one live child view for the top frame: when the existing
 * child can show the new top it is updated in place, and otherwise a new child is built and
 * swapped in, either at once or through an animated Spot transition. The companion's
 * screenViewFactory creates the container and routes each rendering into update, which calls
 * performTransition, which asks resolveSpot how to animate. While an animation runs,
 * incomingViewHolder is set and the container swallows key, touch and back input until the
 * traversal completes. A ViewStateCache keeps child view state across swaps and saved-state
 * cycles. update must run before the view is attached, because onAttachedToWindow reads the
 * lateinit savedStateParentKey.
 */
package com.squareup.container.inversion

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.os.Parcelable
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import com.squareup.container.ContainerBackgroundsProvider
import com.squareup.container.spot.Spot
import com.squareup.container.spot.SpotHelper
import com.squareup.container.spot.Spots
import com.squareup.pos.backhandler.BackHandler
import com.squareup.pos.backhandler.RealPosBackHandlerDispatcher
import com.squareup.pos.backhandler.StandardBackHandler
import com.squareup.pos.backhandler.stackedBackHandler
import com.squareup.ui.market.modal.findModalPaddingsOrNull
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.util.RunnableOnce
import com.squareup.util.Views
import com.squareup.workflow.pos.ui.HandlesBack
import com.squareup.workflow.pos.ui.backHandlerDispatcherForChildren
import com.squareup.workflow1.ui.Compatible
import com.squareup.workflow1.ui.NamedScreen
import com.squareup.workflow1.ui.R
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.ScreenViewHolder
import com.squareup.workflow1.ui.ScreenViewRunner
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.androidx.WorkflowAndroidXSupport
import com.squareup.workflow1.ui.androidx.WorkflowLifecycleOwner
import com.squareup.workflow1.ui.canShow
import com.squareup.workflow1.ui.compatible
import com.squareup.workflow1.ui.environmentOrNull
import com.squareup.workflow1.ui.navigation.BackStackConfig
import com.squareup.workflow1.ui.navigation.BackStackContainer
import com.squareup.workflow1.ui.navigation.BackStackScreen
import com.squareup.workflow1.ui.navigation.ViewStateCache
import com.squareup.workflow1.ui.screen
import com.squareup.workflow1.ui.show
import com.squareup.workflow1.ui.startShowing
import com.squareup.workflow1.ui.toViewFactory
import shadow.flow.Direction
import shadow.flow.path.Path

/**
 * A [android.view.ViewGroup] hosting views displayed and dismissed in a stack, in
 * which stack frames are positioned above and below other frames, and showing one
 * causes the prior to disappear.
 */
class MortarBackStackContainer @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyle: Int = 0,
  defStyleRes: Int = 0
) : FrameLayout(context, attributeSet, defStyle, defStyleRes) {

  /**
   * Set on every update from the key of the screen this container shows. Reading it in
   * onAttachedToWindow before any update throws UninitializedPropertyAccessException.
   */
  private lateinit var savedStateParentKey: String

  /**
   * The settled child. incomingViewHolder is non-null only while an animated transition is
   * running.
   */
  private var currentViewHolder: ScreenViewHolder<in NamedScreen<*>>? = null
  private var incomingViewHolder: ScreenViewHolder<in NamedScreen<*>>? = null
  /**
   * Prefers the incoming holder, so a rendering that arrives mid-animation goes to the view that
   * will remain.
   */
  private val latestViewHolder: ScreenViewHolder<NamedScreen<*>>?
    get() = (incomingViewHolder ?: currentViewHolder) as ScreenViewHolder<NamedScreen<*>>?

  private val viewStateCache: ViewStateCache = ViewStateCache()
  /**
   * Does nothing when invoked. Its enabled flag is the only storage for inTransition, so while it
   * is enabled the stacked handler takes back presses during a transition.
   */
  private val inTransitionBackHandler = StandardBackHandler { }.apply { isEnabled = false }
  private var inTransition: Boolean
    set(value) {
      inTransitionBackHandler.isEnabled = value
    }
    get() = inTransitionBackHandler.isEnabled
  /**
   * Non-null exactly while an animated traversal is pending. resolveSpot reads it to refuse to
   * queue a second animation.
   */
  private var completeTraversal: RunnableOnce? = null
  /**
   * Assigned only on the new-view path of update. Its back stack decides whether the next swap
   * counts as backward.
   */
  private var currentRendering: BackStackScreen<out NamedScreen<*>>? = null
  /**
   * Captured in onAttachedToWindow and lent to the top child during animations when that child has
   * no background of its own.
   */
  private var temporaryBackground: Drawable? = null

  // Children get their own back handler dispatcher, stacked with the in-transition handler.
  init {
    val contentBackHandlerDispatcher = RealPosBackHandlerDispatcher()
    backHandlerDispatcherForChildren = contentBackHandlerDispatcher

    val backHandler: BackHandler = stackedBackHandler(
      contentBackHandlerDispatcher,
      inTransitionBackHandler
    )
    with(HandlesBack.Helper) { this@MortarBackStackContainer.setBackHandler(backHandler) }
  }

  /**
   * Keeps inTransition in step with the holder, so input is blocked exactly while a holder is
   * incoming.
   */
  private fun setIncomingViewHolder(value: ScreenViewHolder<in NamedScreen<*>>?) {
    incomingViewHolder = value
    inTransition = value != null
  }

  private fun update(
    newRendering: BackStackScreen<*>,
    newViewEnvironment: ViewEnvironment
  ) {
    savedStateParentKey = Compatible.keyFor(screen)

    // Lets screens know whether there is anything to go back to.
    val backStackConfig =
      if (newRendering.backStack.isEmpty()) BackStackConfig.First else BackStackConfig.CanGoBack
    // For example, a single-frame stack has an empty backStack and gets First; any deeper stack
    // gets CanGoBack.
    val newViewEnvironmentWithBackStackConfig = newViewEnvironment + (BackStackConfig to backStackConfig)

    val namedRendering = newRendering.map { NamedScreen(it, "backstack") }

    val oldViewHolderMaybe: ScreenViewHolder<NamedScreen<*>>? = latestViewHolder
    if (oldViewHolderMaybe != null) {
      // A compatible top is shown in place with no transition and no new view, and the lifecycle
      // and currentRendering are left unchanged.
      if (oldViewHolderMaybe.canShow(namedRendering.top)) {
        // Possibly update some cached view states if one of the back stack screens is no longer in
        // the new back stack, and therefore can't be resumed later.
        viewStateCache.prune(namedRendering.frames)

        oldViewHolderMaybe
            .show(namedRendering.top, newViewEnvironmentWithBackStackConfig)
        return
      }
    }

    val newScreenViewFactory = namedRendering.top.toViewFactory(newViewEnvironmentWithBackStackConfig)
    // The lifecycle owner is installed before doStart, so the view already has a lifecycle when it
    // begins showing.
    val newViewHolder = newScreenViewFactory.startShowing(namedRendering.top, newViewEnvironmentWithBackStackConfig, context, this) { view, doStart ->
      WorkflowLifecycleOwner.installOn(
          view, with(WorkflowAndroidXSupport) {
            newViewEnvironmentWithBackStackConfig.onBackPressedDispatcherOwner(this@MortarBackStackContainer)
          }
      )
      doStart()
    }

    // Possibly update some cached view states if one of the back stack screens is no longer in the
    // new back stack, and therefore can't be resumed later.
    viewStateCache.update(namedRendering.backStack, oldViewHolderMaybe, newViewHolder)

    // Going backward if the new top was already in the previous back stack.
    val popped = currentRendering?.backStack?.any { compatible(it, namedRendering.top) } ?: false

    // Example: the previous stack had backStack [A, B] under top C; if the new top is compatible
    // with A, popped is true and the transition runs BACKWARD.
    performTransition(oldViewHolderMaybe, newViewHolder, popped)

    // When an animation runs, the old view is only detached later by the traversal, and that is
    // when its lifecycle is destroyed.
    oldViewHolderMaybe?.view?.let { oldView ->
      WorkflowLifecycleOwner.get(oldView)
          ?.destroyOnDetach()
    }

    currentRendering = namedRendering
  }

  private fun getShowingLegacyScreen(currentView: View): Boolean {
    // A screen counts as legacy when its view's context carries a flow Path.
    return Path.hasPath(currentView.context)
  }

  private fun performTransition(
    oldHolderMaybe: ScreenViewHolder<in NamedScreen<*>>?,
    newHolder: ScreenViewHolder<in NamedScreen<*>>,
    popped: Boolean
  ) {
    val direction = if (popped) Direction.BACKWARD else Direction.FORWARD
    val spot = resolveSpot(newHolder.view, oldHolderMaybe?.view, direction)

    // resolveSpot returns HERE whenever a traversal is pending, so that traversal is finished
    // first: its old view is removed and its incoming holder is promoted before this swap.
    if (spot == Spots.HERE) {
      // No animations required - just swap
      completeTraversal?.run()

      addView(newHolder.view)
      oldHolderMaybe?.view?.let { removeView(it) }

      currentViewHolder = newHolder
      setIncomingViewHolder(null)
      return
    } else {
      // resolveSpot returns HERE for a null old view, so this check holds on every non-HERE path.
      val oldHolder = checkNotNull(oldHolderMaybe) {
        "A Spot other than HERE implies that oldHolderMaybe is not null."
      }

      // Only the child drawn on top during the animation receives the temporary background, and
      // only if it has none and the spot does not opt out.
      val addedBackground =
        SpotHelper.findTopChild(direction, newHolder.view, oldHolder.view, spot)
            ?.takeIf { it.background == null && !spot.skipTemporaryBackground() }
      addedBackground?.let { background ->
        // Setting a background may reset the padding, so it is restored afterwards.
        val (left, top, right, bottom) = background.run { listOf(paddingLeft, paddingTop, paddingRight, paddingBottom) }
        // Setting a background can reset padding, so the padding read just above is written back.
        background.background = temporaryBackground
        background.setPadding(left, top, right, bottom)
      }

      setIncomingViewHolder(newHolder)
      // BACKWARD puts the new view under the old one so the old view animates away on top; FORWARD
      // adds it above the old child.
      val addIndex = if (direction == Direction.BACKWARD) 0 else 1
      addView(newHolder.view, addIndex)
      val traversal = object : RunnableOnce() {
        override fun runOnce() {
          // The traversal must still be the registered one; RunnableOnce keeps this body from
          // running twice.
          check(completeTraversal == this)
          completeTraversal = null

          // Removes the old view, drops the borrowed background and promotes the incoming holder,
          // which also ends inTransition.
          removeView(oldHolder.view)
          addedBackground?.background = null

          currentViewHolder = incomingViewHolder
          setIncomingViewHolder(null)
        }
      }

      // The animation calls traversal::run when it ends, and completeTraversal is recorded after
      // the animation is started.
      SpotHelper.runAnimation(
          spot, this, oldHolder.view, newHolder.view, direction, traversal::run
      )
      completeTraversal = traversal
    }
  }

  /**
   * The cases are checked in order and the first match wins; HERE means an instant swap.
   */
  internal fun resolveSpot(
    newView: View,
    oldViewMaybe: View?,
    direction: Direction
  ): Spot {
    val environment = newView.environmentOrNull
    return when {
      // Don't queue up transitions.
      completeTraversal != null -> Spots.HERE

      // If animations are disabled in the environment, or there is no environment
      environment?.get(PerformTransitionAnimation) != true -> Spots.HERE

      // The first screen added just appears
      oldViewMaybe == null -> Spots.HERE

      // Blank screen _is_ effectively instantaneous so don't perform a transition
      oldViewMaybe is BlankScreenView -> Spots.HERE

      // Legacy screens pick their own spot when HonorHasSpot is set
      getShowingLegacyScreen(newView) && environment?.get(HonorHasSpot) == true -> {
          // Legacy screens choose their own spot only when the environment sets HonorHasSpot to
          // true.
          SpotHelper.whereAreWeGoing(oldViewMaybe, newView, direction)
      }

      // Keep a stable action bar in place during the transition
      oldViewMaybe is ViewGroup && newView is ViewGroup -> {
        // RIGHT when neither view contains a stable_action_bar; if either one has it, the variant
        // that keeps the bar fixed is used.
        when {
          oldViewMaybe.findViewById<View>(com.squareup.sdk.mobilepayments.builder.R.id.stable_action_bar) == null &&
              newView.findViewById<View>(com.squareup.sdk.mobilepayments.builder.R.id.stable_action_bar) == null -> Spots.RIGHT
          else -> Spots.RIGHT_STABLE_ACTION_BAR
        }
      }

      // Default to just sliding right
      else -> Spots.RIGHT
    }
  }

  // ============================ View lifecycle stuff ============================

  override fun onSaveInstanceState(): Parcelable? {
    // Wraps the framework state together with the cached child view states. If super returns null,
    // nothing is saved.
    return super.onSaveInstanceState()?.let { superState ->
      BackStackContainer.SavedState(superState, viewStateCache.save())
    }
  }

  override fun onRestoreInstanceState(state: Parcelable) {
    val savedState = state as? BackStackContainer.SavedState
    if (savedState != null) {
      viewStateCache.restore(savedState.savedViewState)
      super.onRestoreInstanceState(savedState.superState)
    } else {
      // A parcel of another type is ignored, and a fresh framework state from this view is
      // restored in its place.
      super.onRestoreInstanceState(super<FrameLayout>.onSaveInstanceState())
    }
  }

  // Swallow input while a transition is running.
  override fun dispatchKeyEvent(event: KeyEvent): Boolean {
    // During a transition every key event is consumed here and never reaches the children.
    return inTransition || super.dispatchKeyEvent(event)
  }

  override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
    // Returning true intercepts touches, so children receive none until the traversal ends.
    return inTransition || super.onInterceptTouchEvent(ev)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    val parentStateRegistryOwner = WorkflowAndroidXSupport.stateRegistryOwnerFromViewTreeOrContext(this)
    // Links the cache to the nearest saved-state registry under the key that update recorded.
    viewStateCache.attachToParentRegistryOwner(savedStateParentKey, parentStateRegistryOwner)

    // A resource flag can turn the background behaviour off entirely.
    if (!resources.getBoolean(com.squareup.sdk.mobilepayments.builder.R.bool.disable_backstack_background_behaviour)) {

      // Only a container without a background gets one. The same drawable becomes the temporary
      // background, and the padding is cleared.
      if (background == null) {
        val backgroundToApply =
          findParentBackground(this) // find the background that the parent has.
            ?: getDefaultMarinWindowBackground(this) // Otherwise fall back to the default window background.

        background = backgroundToApply
        temporaryBackground = backgroundToApply
        setPadding(0, 0, 0, 0)
      }
    }
  }

  override fun onDetachedFromWindow() {
    viewStateCache.detachFromParentRegistry()
    super.onDetachedFromWindow()
  }

  /**
   * Finds the background of the parent that is not fully transparent
   */
  private fun findParentBackground(view: View): Drawable? {
    return Views.getParents(view)
        .filterIsInstance<View>()
        .filter {
          // Skips the topmost ancestor, whose parent is not a View, and any ColorDrawable with
          // zero alpha. Example: a transparent parent is passed over in favour of a grandparent
          // with an opaque background.
          it.parent is View && (it.background !is ColorDrawable || Color.alpha((it.background as ColorDrawable).color) != 0)
        }
        .map { it.background }
        .filterNotNull()
        .firstOrNull()
        ?.run {
          // Clones and mutates the drawable, so later changes do not alter the ancestor's own
          // background.
          this.constantState
              ?.newDrawable(view.resources)
              ?.mutate()
        }
  }

  private fun getDefaultMarinWindowBackground(view: View): Drawable? {
    val environment = view.environmentOrNull
    if (environment == null) return null

    val backgroundsProvider = environment[ContainerBackgroundsProvider]
    if (backgroundsProvider == null) return null

    // Returns null if there is no environment, no ContainerBackgroundsProvider, or no window
    // background.
    return backgroundsProvider.getWindowBackground(view.context)?.applyPadding(view.findModalPaddingsOrNull())
  }

  private fun Drawable.applyPadding(modal: FourDimenModel?): Drawable {
    val left = (modal?.left(context)?.toOffset(context)) ?: 0
    val top = (modal?.top?.toOffset(context)) ?: 0
    val right = (modal?.right(context)?.toOffset(context)) ?: 0
    val bottom = (modal?.bottom?.toOffset(context)) ?: 0

    // With a null modal model every inset falls back to 0, and the drawable is still wrapped in an
    // InsetDrawable.
    return InsetDrawable(this, left, top, right, bottom)
  }

  companion object {
    /**
     * See [BackStackScreen] KDoc.
     */
    val screenViewFactory: ScreenViewFactory<BackStackScreen<*>> =
      object : ScreenViewFactory<BackStackScreen<*>> {
        override val type = BackStackScreen::class
        override fun buildView(
          initialRendering: BackStackScreen<*>,
          initialEnvironment: ViewEnvironment,
          context: Context,
          container: ViewGroup?
        ): ScreenViewHolder<BackStackScreen<*>> {
          val view = MortarBackStackContainer(context)
              .apply {
                // Gives the container the standard workflow back stack id and makes it fill its
                // parent.
                id = R.id.workflow_back_stack_container
                layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
              }

          // The runner sends each later rendering and environment into update.
          return ScreenViewHolder(
              initialEnvironment, view,
              ScreenViewRunner { rendering, viewEnvironment ->
                view.update(rendering, viewEnvironment)
              }
          )
        }
      }
  }
}
