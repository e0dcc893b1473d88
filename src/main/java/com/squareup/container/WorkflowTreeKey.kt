/*
 * Holds what a workflow runner needs to run a screen: service name, runner id, parent key,
 * snapshot, props, screen hint and the latest layer rendering, as a parcelable container key.
 * Orientation and soft input mode come from the hint. Props are checked at construction and on
 * every internal set, so a persistent key only ever holds Unit or Parcelable props.
 * doWriteToParcel writes the fields in a fixed order, and the companion's creator reads them back
 * in that same order to rebuild a persistent key. Subclasses supply reparent and pass their own
 * constructor reference to creator.
 */
package com.squareup.container

import android.os.Parcel
import android.os.Parcelable
import com.squareup.container.orientation.LocksOrientation
import com.squareup.navigation.log.ScreenLogDetails
import com.squareup.util.Objects
import com.squareup.util.Strings
import com.squareup.workflow.pos.ScreenHint
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow.pos.legacy.ScreenKey
import com.squareup.workflow.pos.legacy.screenLogName
import com.squareup.workflow1.TreeSnapshot
import com.squareup.workflow1.ui.Unwrappable
import com.squareup.workflow1.ui.unwrap
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * Parcelable [ContainerTreeKey] that stores the necessary data to run a workflow.
 *
 * The screen log name is taken from the [hint]'s analytics name, then from the
 * [layerRendering] if it is a [ScreenLogDetails.HasLogName], and finally from the screen key.
 */
abstract class WorkflowTreeKey(
  @JvmField val runnerServiceName: String,
  val runnerId: String,
  maybeParent: ContainerTreeKey?,
  snapshot: TreeSnapshot,
  props: Any,
  val hint: ScreenHint,
  final override val isPersistent: Boolean,
  /**
   * The [LayerRendering] that the WorkflowRunner produces.
   */
  layerRendering: LayerRendering,
  private val screenKey: ScreenKey
) : ContainerTreeKey(), LocksOrientation, HasSoftInputModeForPhone, MaybePersistent, Parcelable, SquareLoggable, ScreenLogDetails.HasLogName, Unwrappable {
  final override val orientationForPhone = hint.phoneOrientation
  final override val orientationForTablet = hint.tabletOrientation
  final override val softInputMode = hint.phoneSoftInputMode

  var layerRendering: LayerRendering = layerRendering
    internal set

  var props: Any = props
    internal set(value) {
      enforcePersistence(value)
      field = value
    }

  var snapshot: TreeSnapshot = snapshot
    internal set

  /**
   * NoParent stands in for a missing parent so the field can be non-null; getParentKey throws when
   * it sees this sentinel.
   */
  private val parent: ContainerTreeKey = maybeParent ?: NoParent

  override fun getParentKey(): ContainerTreeKey {
    if (parent === NoParent) {
      error(
        "No parent key set for screenKey $screenKey. " +
            "Register ${LegacyWorkflowRunner::class.java.simpleName} below the root scope."
      )
    }
    return parent
  }

  /**
   * Computed once on first access, so later changes to layerRendering do not alter the name.
   * Example: parent name "Root" and screen key "A" give "<human class name>-Root/A"; a
   * renderingName of "x" appends "-x", while an empty one appends nothing.
   */
  private val _name by lazy {
    "${Objects.getHumanClassName(this)}-${parent.name}/${screenKey.value}" +
        layerRendering.renderingName.let { if (it != "") "-$it" else it }
  }

  /**
   * The props property initializer assigns the backing field without going through the setter, so
   * the constructor value has to be checked here.
   */
  init {
    enforcePersistence(this.props)
  }

  override fun getName(): String = _name

  /** Beware that this is _not_ the screen logging name.
   *
   * @see [SquareLoggable]
   * @see [screenLogName]
   */
  override fun toLogString(): String {
    return super<SquareLoggable>.toLogString()
  }

  override val unwrapped: Any
    get() = layerRendering.unwrap()

  fun screenKey(): ScreenKey = screenKey

  /**
   * Resolution order: a non-blank analyticsName wins. Otherwise a non-blank log name from the
   * rendering is used. If both are blank or missing, nullIfBlank yields null and the screen key's
   * log name is used.
   */
  override val screenLogName: String
    get() = hint.analyticsName
      .ifBlank {
        Strings.nullIfBlank((layerRendering as? ScreenLogDetails.HasLogName)?.screenLogName)
      }
      // Fall back to a name derived from the screen key.
      ?: screenKey.screenLogName()

  // Passes through to the existing name.
  override fun getNameForLogging(): String = name

  /**
   * Whether the screen key contains [typeName], ignoring case.
   */
  fun matchesScreenKeyType(typeName: String): Boolean {
    return screenKey.value.contains(typeName, ignoreCase = true)
  }

  abstract fun reparent(newParent: ContainerTreeKey): WorkflowTreeKey

  override fun toString(): String = "${Objects.getHumanClassName(this)}(${layerRendering.getLogString()})"

  /**
   * For use in tests only.
   */
  fun setLayerRenderingForTest(layerRendering: LayerRendering) {
    this.layerRendering = layerRendering
  }

  private fun enforcePersistence(value: Any) {
    // Non-persistent keys accept any props. Persistent keys reject anything that is neither
    // Parcelable nor Unit.
    require(
      !(value !is Parcelable &&
        value !is Unit &&
        isPersistent)
    ) {
      "Persistent keys must have props of type Unit or Parcelable," +
          "but $this received ${value}." +
          " To opt out of persistence, use LayeredScreen.withPersistence(false) in your " +
          "rendering."
    }

    // Unit props on a persistent key skip this second check.
    if (isPersistent && value is Parcelable) {
      ParcelableTester.assertParcelable(value)
    }
  }

  override fun doWriteToParcel(
    out: Parcel,
    flags: Int
  ) {
    // The fields below must stay in the order doCreateFromParcel reads them: service name, runner
    // id, parent, screen key, snapshot bytes, props, hint.
    check(isPersistent) { "LayeredScreen must be marked as persistent in order to save." }
    check(props is Parcelable || props is Unit) {
      "Props must be Parcelable or Unit in order to save."
    }
    super.doWriteToParcel(out, flags)
    out.writeString(runnerServiceName)
    out.writeString(runnerId)
    // parentKey throws when no parent was set, so a key without a parent cannot be written.
    out.writeParcelable(parentKey as Parcelable, flags)
    out.writeString(screenKey.value)
    out.writeByteArray(snapshot.toByteString().toByteArray())
    // Unit props are written as a null parcelable; the reader turns null back into Unit.
    out.writeParcelable(props as? Parcelable, flags)
    out.writeParcelable(hint, flags)
  }

  companion object {
    @JvmStatic
    protected inline fun <reified T : WorkflowTreeKey> creator(
      noinline constructorReference: (
        String,
        String,
        ContainerTreeKey,
        TreeSnapshot,
        Any,
        ScreenHint,
        Boolean,
        LayerRendering,
        ScreenKey
      ) -> T
    ): Parcelable.Creator<T> {
      return object : PathCreator<T>() {
        override fun newArray(size: Int): Array<out T?> {
          return arrayOfNulls<T>(size)
        }

        /**
         * Reads the fields in the order doWriteToParcel wrote them.
         */
        override fun doCreateFromParcel(source: Parcel): T {
          val runnerServiceName = source.readString()!!
          val runnerId = source.readString()!!
          val parent = source.readParcelable<Parcelable>(WorkflowTreeKey::class.java.classLoader) as ContainerTreeKey
          val screenKey = ScreenKey(source.readString()!!)
          val snapshot = TreeSnapshot.parse(ByteString.of(*source.createByteArray()!!))
          val props = source.readParcelable<Parcelable>(WorkflowTreeKey::class.java.classLoader) ?: Unit
          val hint: ScreenHint = source.readParcelable(WorkflowTreeKey::class.java.classLoader)!!

          // isPersistent is fixed to true because only persistent keys pass the checks in
          // doWriteToParcel. WaitForBootstrap replaces the rendering, which is never written to
          // the parcel.
          return constructorReference(
            runnerServiceName,
            runnerId,
            parent,
            snapshot,
            props,
            hint,
            true,
            WaitForBootstrap,
            screenKey
          )
        }
      }
    }
  }
}
