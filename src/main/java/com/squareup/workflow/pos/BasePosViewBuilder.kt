/*
 * Builds Android views and dialogs for renderings identified by ScreenKey, using a fixed list of
 * bindings given to the constructor. When a key has no fixed binding, it makes one on the fly from
 * the key's workflow-ui screen type name, or else from its dialog type name. Layout bindings
 * inflate a view, tag it with its key and bind a Coordinator that receives only the renderings of
 * that key. Builder bindings instead call a function that returns the view. Dialog bindings wrap a
 * DialogFactory. The constructor rejects duplicate keys. Asking for a view from a dialog binding,
 * or a dialog from a non-dialog binding, throws.
 */
package com.squareup.workflow.pos

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.squareup.coordinators.Coordinator
import com.squareup.coordinators.Coordinators
import com.squareup.pos.backhandler.RealPosBackHandlerDispatcher
import com.squareup.ui.util.SystemDensityCorrector
import com.squareup.util.Objects
import com.squareup.util.rx2.disposeOnDetach
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow.pos.legacy.ScreenKey
import com.squareup.workflow.pos.legacy.ofKeyType
import com.squareup.workflow.pos.legacy.pairsOfKeyType
import com.squareup.workflow.pos.legacy.screenKey
import com.squareup.workflow.pos.legacy.toWorkflowUiDialogTypeName
import com.squareup.workflow.pos.legacy.toWorkflowUiScreenTypeName
import com.squareup.workflow.pos.ui.HandlesBack
import com.squareup.workflow.pos.ui.assignDispatcher
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewRunner
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.WorkflowViewStub
import io.reactivex.Observable
import kotlin.reflect.KClass
import logcat.logcat

/**
 * A [PosViewBuilder] that builds views and dialogs from a fixed set of [Binding]s, falling back
 * to workflow-ui screen and dialog types for keys it has no binding for.
 */
public open class BasePosViewBuilder(
  vararg bindings: BasePosViewBuilder.Binding<*>
) : PosViewBuilder {

  /**
   * A full description (builder, hint, etc) for how to build and set up a view for a given
   * rendering type [D].
   */
  public interface Binding<D : LayerRendering> {
    /**
     * Identifies the renderings this binding serves; every binding passed to one builder must have
     * a distinct key, which the keys initializer enforces when the builder is constructed.
     */
    public val key: ScreenKey
    /**
     * Returned as-is by getHintForKey for this binding's key.
     */
    public val hint: ScreenHint
  }

  public companion object {

    /**
     * Binds a view-builder function to [key] for a [PosViewBuilder]
     * to create its views.
     */
    public fun <D : LayerRendering> bindViewBuilder(
      key: ScreenKey,
      hint: ScreenHint = ScreenHint(),
      viewBuilder: (
        screensAndEnvs: Observable<Pair<D, ViewEnvironment>>,
        context: Context,
        parent: ViewGroup?,
        environment: ViewEnvironment
      ) -> View
    ): ViewBuilderBinding<D> = ViewBuilderBinding(
        key, hint, viewBuilder
    )

    /**
     * Binds a view binding inflater and a [ScreenViewRunner] to the key of [RenderingT].
     */
    public inline fun <BindingT : ViewBinding, reified RenderingT : LayerRendering> bindLayout1(
      hint: ScreenHint = ScreenHint(),
      noinline bindingInflater: (
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
      ) -> BindingT,
      noinline runnerConstructor: (BindingT) -> ScreenViewRunner<RenderingT>
    ): LayoutBinding<RenderingT> {
      // The key comes from the reified RenderingT class, so callers never pass it; the environment
      // argument of the coordinator lambda is ignored.
      return RealAndroidViewBindingLayoutBinding(
          RenderingT::class.screenKey(),
          bindingInflater,
          hint
      ) { binding, screens, _ ->
        ScreenViewRunnerCoordinator(screens) {
          // The runner is built from the ViewBinding created by bindingInflater, not from a view
          // looked up later.
          runnerConstructor(binding)
        }
      }
    }

    /**
     * Binds a view layout setup to the key of [RenderingT] for this [PosViewBuilder]
     * factory to create views.
     *
     * @param layoutId Choose a layout id for a layout that specifies a custom
     * View as its root. Used to inflate.
     */
    public inline fun <reified RenderingT : LayerRendering> bindLayout1(
      layoutId: Int,
      hint: ScreenHint = ScreenHint(),
      inflater: InflaterDelegate = InflaterDelegate.Real,
      noinline runnerConstructor: (View) -> ScreenViewRunner<RenderingT>
    ): LayoutBinding<RenderingT> =
      RealLayoutBinding<RenderingT>(
          RenderingT::class.screenKey(), layoutId, hint, inflater
      ) { screensAndEnvs, _ ->
        ScreenViewRunnerCoordinator(
            screensAndEnvs,
            runnerConstructor
        )
      }

    /**
     * Binds a [DialogFactory] built from the first rendering of [type] for this
     * [PosViewBuilder] factory to create dialogs.
     */
    public fun <RenderingT : LayerRendering> bindDialog(
      type: KClass<RenderingT>,
      dialogForScreen: (RenderingT) -> DialogFactory
    ): DialogBinding<RenderingT> {
      // Only the first rendering reaches dialogForScreen; later renderings and the environment are
      // dropped, so the dialog never updates.
      return RealDialogBinding<RenderingT>(
          type.screenKey()
      ) { first, _, _ ->
        dialogForScreen(first)
      }
    }

    /**
     * Like [bindDialog], except [dialogForScreen] also receives the later renderings
     * and the environment.
     */
    public fun <RenderingT : LayerRendering> bindUpdatingDialog(
      type: KClass<RenderingT>,
      dialogForScreen: (
        initialRendering: RenderingT, renderings: Observable<RenderingT>, viewEnvironment: ViewEnvironment
      ) -> DialogFactory
    ): DialogBinding<RenderingT> {
      // Unlike bindDialog, this forwards the stream of later renderings and the environment,
      // letting the dialog react to updates.
      return RealDialogBinding<RenderingT>(
          type.screenKey()
      ) { first, rest, environment ->
        dialogForScreen(first, rest, environment)
      }
    }
  }

  /**
   * Creates the [Dialog] for [key].
   */
  public interface DialogBinding<D : LayerRendering> : Binding<D> {
    /**
     * firstRendering is typed loosely as LayerRendering, so implementations must cast it to their
     * own rendering type.
     */
    public fun createDialog(
      contextForNewDialog: Context,
      screenKey: ScreenKey,
      firstRendering: LayerRendering,
      updatedRenderings: Observable<out LayerRendering>,
      environment: ViewEnvironment,
    ): Dialog
  }

  /**
   * Creates and sets up the [View] for [key].
   */
  public interface LayoutBinding<D : LayerRendering> : Binding<D> {
    /**
     * A null result lets buildView try a builder binding for the same key instead.
     */
    public fun inflate(
      contextForNewView: Context,
      container: ViewGroup?,
      screenKey: ScreenKey,
      screensAndEnvs: Observable<Pair<LayerRendering, ViewEnvironment>>,
      firstEnvironment: ViewEnvironment
    ): View?
  }

  /**
   * Builds the [View] for [key] with a view-builder function.
   */
  public class ViewBuilderBinding<D : LayerRendering>(
    override val key: ScreenKey,
    override val hint: ScreenHint,
    private val builderForScreens: (
      screensAndEnvs: Observable<Pair<LayerRendering, ViewEnvironment>>,
      contextForNewView: Context,
      container: ViewGroup?,
      screenKey: ScreenKey,
      viewEnvironment: ViewEnvironment
    ) -> View
  ) : Binding<D> {
    /**
     * Adapts a typed builder to the untyped stream: it narrows the renderings to pairs matching
     * screenKey via pairsOfKeyType, and it drops the screenKey argument before calling
     * builderForScreens.
     */
    public constructor(
      key: ScreenKey,
      hint: ScreenHint,
      builderForScreens: (
        screensAndEnvs: Observable<Pair<D, ViewEnvironment>>,
        contextForNewView: Context,
        container: ViewGroup?,
        viewEnvironment: ViewEnvironment
      ) -> View
    ) : this(key, hint, { screensAndEnvs, contextForNewView, container, screenKey, viewEnvironment ->
      builderForScreens(
          screensAndEnvs.pairsOfKeyType(screenKey), contextForNewView, container, viewEnvironment
      )
    })

    /**
     * The argument order differs from LayoutBinding.inflate, so call sites must not be copied
     * across the two without reordering.
     */
    public fun build(
      contextForNewView: Context,
      container: ViewGroup?,
      firstEnvironment: ViewEnvironment,
      screenKey: ScreenKey,
      screensAndEnvs: Observable<Pair<LayerRendering, ViewEnvironment>>,
    ): View {
      logcat { "build: $screenKey" }
      // The whole stream is passed through; any narrowing to this key happens inside
      // builderForScreens, for example in the secondary constructor.
      return builderForScreens(
          screensAndEnvs, contextForNewView, container, screenKey, firstEnvironment
      )
    }
  }

  /**
   * Uses [layoutId] to inflate the [View], and binds it to a [Coordinator] built from the
   * renderings for its key.
   */
  public class RealLayoutBinding<D : LayerRendering>(
    override val key: ScreenKey,
    private val layoutId: Int,
    override val hint: ScreenHint,
    private val inflater: InflaterDelegate,
    private val coordinatorForScreens: (
      screensAndEnvs: Observable<Pair<D, ViewEnvironment>>,
      environment: ViewEnvironment
    ) -> Coordinator
  ) : LayoutBinding<D> {
    override fun inflate(
      contextForNewView: Context,
      container: ViewGroup?,
      screenKey: ScreenKey,
      screensAndEnvs: Observable<Pair<LayerRendering, ViewEnvironment>>,
      firstEnvironment: ViewEnvironment
    ): View {
      logcat { "inflate: $screenKey ($hint)" }

      // The view is inflated with the density-corrected context, not with contextForNewView, so
      // the view's resources use the reset density.
      val correctedContext = SystemDensityCorrector.resetDensity(contextForNewView)
      return inflater.inflate(correctedContext, container, layoutId)
          .also {
            // The view is tagged with the requested screenKey; RealAndroidViewBindingLayoutBinding
            // tags with its own key instead.
            it.setKey(screenKey)
            // The coordinator is given the rendering stream narrowed to screenKey and the
            // environment current at inflation time.
            Coordinators.bind(it) {
              coordinatorForScreens.invoke(
                  screensAndEnvs.pairsOfKeyType(screenKey), firstEnvironment
              )
            }
          }
    }
  }

  /**
   * Inflates through a generated ViewBinding and binds a Coordinator built from that binding;
   * unlike RealLayoutBinding, it applies no density correction and ignores the InflaterDelegate.
   */
  public class RealAndroidViewBindingLayoutBinding<BindingT : ViewBinding, D : LayerRendering>(
    override val key: ScreenKey,
    private val bindingInflater: (
      layoutInflater: LayoutInflater,
      parent: ViewGroup?,
      attachToParent: Boolean
    ) -> BindingT,
    override val hint: ScreenHint,
    private val screensCoordinator: (
      viewBinding: BindingT,
      screensAndEnvs: Observable<Pair<D, ViewEnvironment>>,
      environment: ViewEnvironment
    ) -> Coordinator
  ) : LayoutBinding<D> {
    override fun inflate(
      contextForNewView: Context,
      container: ViewGroup?,
      screenKey: ScreenKey,
      screensAndEnvs: Observable<Pair<LayerRendering, ViewEnvironment>>,
      firstEnvironment: ViewEnvironment
    ): View {
      val layoutInflater = LayoutInflater.from(contextForNewView)
      // attachToParent is false, so the root comes back unattached and the caller remains
      // responsible for adding it to container.
      val viewBinding = bindingInflater(
          layoutInflater, container, false
      )
      val view = viewBinding.root
      // Tags the view with the binding's own key rather than with the screenKey passed in.
      view.setKey(key)
      Coordinators.bind(view) {
        screensCoordinator(
            viewBinding, screensAndEnvs.pairsOfKeyType(screenKey), firstEnvironment
        )
      }
      return view
    }
  }

  /**
   * Creates the dialog from the [DialogFactory] built for the first rendering
   * and the later renderings of the same key.
   */
  private class RealDialogBinding<D : LayerRendering>(
    override val key: ScreenKey,
    private val dialogFactoryForScreens: (
      initialRendering: D,
      renderings: Observable<D>,
      viewEnvironment: ViewEnvironment
    ) -> DialogFactory
  ) : DialogBinding<D> {
    /**
     * A new dialog hint is produced on every read.
     */
    override val hint: ScreenHint
      get() = ScreenHint.forDialog()

    override fun createDialog(
      contextForNewDialog: Context,
      screenKey: ScreenKey,
      firstRendering: LayerRendering,
      updatedRenderings: Observable<out LayerRendering>,
      environment: ViewEnvironment,
    ): Dialog {
      logcat { "createDialog: $screenKey" }

      // Because D is erased, the cast of firstRendering is not checked here. A rendering of the
      // wrong type only fails later, where the factory uses it.
      @Suppress("UNCHECKED_CAST")
      return dialogFactoryForScreens(
          firstRendering as D, updatedRenderings.ofKeyType(screenKey), environment
      )
          .create(contextForNewDialog)
    }
  }

  /**
   * Keeps the vararg order; toString and the non-map lookup in firstBindingOrNull both rely on
   * this list.
   */
  private val fixedBindings: List<Binding<*>> = bindings.asList()

  /**
   * Indexed by key.value and built on first use, so the map lookup compares key strings while the
   * list lookup compares ScreenKey equality.
   */
  private val fixedBindingsMap: Map<String, Binding<*>> by lazy {
    bindings.associateBy { it.key.value }
  }

  /**
   * This runs after fixedBindings is initialized, because property initializers run in declaration
   * order. For keys [A, B, A], A fails to add a second time and lands in duplicateKeys, so require
   * throws IllegalArgumentException from the constructor.
   */
  final override val keys: Set<ScreenKey> = fixedBindings
      .map { it.key }
      .let { allKeys ->
        val keys = LinkedHashSet<ScreenKey>()
        val duplicateKeys = LinkedHashSet<ScreenKey>()
        for (key in allKeys) {
          if (!keys.add(key)) duplicateKeys.add(key)
        }
        require(duplicateKeys.isEmpty()) {
          "Expected all binding keys to be unique, " +
              "but found duplicates: ${duplicateKeys.joinToString()}"
        }
        keys.toSet()
      }

  /**
   * useScreenHintMap selects the string-keyed map or a linear equality search; in both cases the
   * fallback bindings are consulted when no fixed binding is found.
   */
  override fun getHintForKey(
    screenKey: ScreenKey,
    useScreenHintMap: Boolean
  ): ScreenHint? = firstBindingOrNull(screenKey, useScreenHintMap)?.hint

  override fun buildView(
    screenKey: ScreenKey,
    screensAndEnvs: Observable<Pair<LayerRendering, ViewEnvironment>>,
    container: ViewGroup?,
    contextForNewView: Context,
    firstEnvironment: ViewEnvironment
  ): View? {
    // Layout bindings are tried first; a non-null inflated view returns immediately.
    getLayoutBinding(screenKey)
        ?.inflate(contextForNewView, container, screenKey, screensAndEnvs, firstEnvironment)
        ?.let { return it }

    // This is reached when the key has no binding, when inflate returns null, or when the binding
    // is a layout binding. In those cases the as? cast in getBuilderBinding yields null, so
    // buildView returns null.
    return getBuilderBinding(screenKey)
        ?.build(contextForNewView, container, firstEnvironment, screenKey, screensAndEnvs)
  }

  override fun buildDialog(
    screenKey: ScreenKey,
    firstRendering: LayerRendering,
    updatedRenderings: Observable<LayerRendering>,
    contextForNewDialog: Context,
    viewEnvironment: ViewEnvironment
  ): Dialog? {
    // Throws rather than returning null when the key resolves to a non-dialog binding; it returns
    // null only when no binding resolves at all.
    return getDialogBinding(screenKey)
        ?.createDialog(contextForNewDialog, screenKey, firstRendering, updatedRenderings, viewEnvironment)
  }

  override fun toString(): String = "${javaClass.simpleName}($fixedBindings)"

  /**
   * Looks up through the map and throws if the key resolves to a dialog binding; any other
   * non-builder binding yields null.
   */
  private fun getBuilderBinding(key: ScreenKey): ViewBuilderBinding<*>? {
    val binding = firstBindingOrNull(key, useScreenHintMap = true) ?: return null

    assertNotDialogBinding(binding, key)

    return binding as? ViewBuilderBinding<*>
  }

  /**
   * Same lookup and dialog check as getBuilderBinding, but it narrows to LayoutBinding.
   */
  private fun getLayoutBinding(key: ScreenKey): LayoutBinding<*>? {
    val binding = firstBindingOrNull(key, useScreenHintMap = true) ?: return null

    assertNotDialogBinding(binding, key)

    return binding as? LayoutBinding<*>
  }

  private fun getDialogBinding(key: ScreenKey): DialogBinding<*>? {
    val binding = firstBindingOrNull(key, useScreenHintMap = true) ?: return null

    if (binding !is DialogBinding<*>) {
      // check(false) always throws IllegalStateException here, so the cast below is only reached
      // for a DialogBinding.
      check(false) {
        "Expected $key to have a ${DialogBinding::class.java.simpleName}, found ${Objects.getHumanClassName(binding)}"
      }
    }
    return binding as DialogBinding<*>
  }

  /**
   * Resolution order is the fixed bindings first, then a synthesized workflow-ui screen binding,
   * then a synthesized dialog binding; a fresh fallback binding is built on every call.
   */
  private fun firstBindingOrNull(
    key: ScreenKey,
    useScreenHintMap: Boolean
  ): Binding<*>? {
    val fixedBinding = if (useScreenHintMap) {
      fixedBindingsMap[key.value]
    } else {
      fixedBindings.find { it.key == key }
    }

    return fixedBinding
      ?: asWorkflowUiBindingOrNull(key)
      ?: asDialogBindingOrNull(key)
  }

  /**
   * Builds a binding that shows the workflow-ui [Screen] named by [key] in a
   * [WorkflowViewStub], or returns null if [key] names no such screen type.
   */
  @Suppress("UNCHECKED_CAST")
  private fun asWorkflowUiBindingOrNull(key: ScreenKey): Binding<*>? {
    // A null name means the key does not denote a workflow-ui screen, so the dialog fallback gets
    // its turn.
    val concreteClassName = key.toWorkflowUiScreenTypeName()
      ?: return null

    // Class.forName throws ClassNotFoundException if the name cannot be loaded.
    val concreteClass = Class.forName(concreteClassName)

    // The hint comes from a ViewLayerHint annotation on the screen class if present, and otherwise
    // falls back to a default ScreenHint.
    val hint = concreteClass.getAnnotation(ViewLayerHint::class.java)
        ?.toViewHint()
        ?: ScreenHint()

    return bindViewBuilder<LayerRendering>(
        key,
        hint
    ) { screensAndEnvs, context, _, _ ->
      val matchingScreens = screensAndEnvs.takeWhile { (screen, _) ->
        screen.screenKey().value.endsWith("+$concreteClassName")
      }

      // The container and environment arguments are ignored; a FrameLayout filling its parent
      // wraps the stub.
      val view = FrameLayout(context)
          .apply {
            layoutParams = LayoutParams(MATCH_PARENT, MATCH_PARENT)
          }

      val innerRunner = WorkflowViewStub(
          context
      ).apply {
        layoutParams = LayoutParams(MATCH_PARENT, MATCH_PARENT)
      }
      view.addView(innerRunner)

      // The same dispatcher is handed to the stub and installed as the outer view's back handler,
      // so back presses on the wrapper reach whatever the stub shows.
      val dispatcher = RealPosBackHandlerDispatcher()
      innerRunner.assignDispatcher(dispatcher)
      with(HandlesBack.Helper) { view.setBackHandler(dispatcher) }

      // Subscribes when the view is set up and disposes when it detaches; each matching rendering
      // is cast to Screen and shown with its own environment.
      view.disposeOnDetach {
        matchingScreens
            .subscribe { (screen, viewEnv) ->
              innerRunner.show(screen as Screen, viewEnv)
            }
      }

      view
    }
  }

  /**
   * Builds a binding that creates the dialog of a [LayerDialogRendering] for [key],
   * or returns null if [key] names no workflow-ui dialog type.
   */
  private fun asDialogBindingOrNull(key: ScreenKey): Binding<*>? {
    // Only the presence of a dialog type name matters; the name itself is not used.
    key.toWorkflowUiDialogTypeName()
      ?: return null

    // The factory casts the first rendering to LayerDialogRendering and calls its dialogForScreen
    // with that rendering and the context; later renderings and the environment are ignored.
    @Suppress("UNCHECKED_CAST")
    return RealDialogBinding<LayerRendering>(key) { firstScreen, _, _ ->
      DialogFactory { context ->
        val dialog = (firstScreen as LayerDialogRendering<*>).dialogForScreen as (Any, Context) -> Dialog

        dialog(firstScreen, context)
      }
    }
  }

  /**
   * Throws IllegalStateException through error() when a view is requested for a key that resolves
   * to a dialog binding.
   */
  private fun assertNotDialogBinding(
    binding: Binding<*>,
    key: ScreenKey
  ) {
    if (binding is DialogBinding<*>) {
      error(
          "Expected $key to have a ${LayoutBinding::class.java.simpleName} or ${ViewBuilderBinding::class.java.simpleName}, found ${Objects.getHumanClassName(binding)}. " +

              ("This could be caused by passing a dialog factory style rendering into a layer that is not PosLayering.DIALOG. " +
                  "Consider using the `dialogFactoryStyleRendering` param of marketStack() to target the correct layer. " +
                  "Or better yet, port the rendering to `DialogModal(MarketDialogRendering())`")
      )
    }
  }
}
