package com.squareup.ui.mosaic.core

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.SparseArray
import android.view.AbsSavedState
import android.view.View
import androidx.annotation.CallSuper
import com.squareup.sdk.mobilepayments.builder.R

/**
 * Base implementation of [ViewRef] that builds a single view and hooks up lifecycle methods.
 */
public abstract class StandardViewRef<M : StandardUiModel<in V, *>, V : View>(
  val context: Context
) : ViewRef<M, V>() {

  /**
   * Throws until doBind has created the view, so saving or restoring state before the first bind
   * fails.
   */
  final override val androidView
    get() = _android!!

  private var _android: V? = null

  /**
   * Models with different style resources never share a view; a new view is built instead.
   */
  override fun canUpdateTo(
    currentModel: M,
    newModel: M
  ): Boolean =
    super.canUpdateTo(currentModel, newModel) && currentModel.styleRes == newModel.styleRes

  override fun doBind(
    oldModel: M?,
    newModel: M
  ) {
    // The view is created only on the first bind. customOnceBlock runs just then, while
    // customBlock runs on every bind.
    if (_android == null) {
      _android = createView(context, newModel)
      newModel.customOnceBlock?.invoke(androidView)
    }

    newModel.customBlock?.invoke(androidView)
  }

  abstract fun createView(
    context: Context,
    model: M
  ): V

  @CallSuper
  override fun saveInstanceState(): Parcelable? {
    // Views only save state that is associated with an explicit id. Save/restore state for view
    // instances by temporarily setting an ID on the view before doing the save/restore, to force
    // the view to actually save/restore its state.

    val previousId = androidView.id
    val items = SparseArray<Parcelable>()
    androidView.id = R.id.models_adhoc_id
    androidView.saveHierarchyState(items)
    // The original id is put back, so the temporary id is only in place during the save.
    androidView.id = previousId

    // The class name is stored so that restore can reject state saved by a different view type.
    return State(
        androidView.javaClass.canonicalName,
        items
    )
  }

  @CallSuper
  override fun restoreInstanceState(parcelable: Parcelable) {
    // State from another class, or saved by a different view type, is silently ignored.
    if (parcelable is State && parcelable.typeName == androidView.javaClass.canonicalName) {
      // Views only save state that is associated with an explicit id. Save/restore state for view
      // instances by temporarily setting an ID on the view before doing the save/restore, to force
      // the view to actually save/restore its state.

      val previousId = androidView.id
      val items = parcelable.items
      androidView.id = R.id.models_adhoc_id
      androidView.restoreHierarchyState(items)
      androidView.id = previousId
    }
  }

  private class State(
    val typeName: String?,
    val items: SparseArray<Parcelable>
  ) : AbsSavedState(AbsSavedState.EMPTY_STATE) {
    // Writes the type name followed by the size and the key/value pairs of the items.
    override fun writeToParcel(
      dest: Parcel,
      flags: Int
    ) {
      // This order must match createFromParcel: the type name, then the count, then each key and
      // value pair.
      dest.writeString(typeName)
      dest.writeInt(items.size())
      for (i in 0 until items.size()) {
        dest.writeInt(items.keyAt(i))
        dest.writeParcelable(items.valueAt(i), flags)
      }
    }

    private class Creator : Parcelable.Creator<State> {
      override fun createFromParcel(parcel: Parcel): State {
        val type = parcel.readString()
        var size = parcel.readInt()
        val items = SparseArray<Parcelable>(size)
        // Reads exactly the count that was written. A count of zero gives an empty array.
        while (size != 0) {
          // Values are loaded with this class's loader, so parcelables from other loaders may not
          // resolve.
          items.put(parcel.readInt(), parcel.readParcelable(State::class.java.classLoader))
          size--
        }
        return State(type, items)
      }

      override fun newArray(size: Int): Array<State?> {
        return arrayOfNulls(size)
      }
    }

    companion object {
      @JvmField val CREATOR: Parcelable.Creator<State> = Creator()
    }
  }
}
