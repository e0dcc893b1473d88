package com.squareup.ui.mosaic.lists

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import com.squareup.ui.mosaic.core.UiModel
import com.squareup.ui.mosaic.core.ViewRef
import com.squareup.ui.mosaic.core.castAndBind
import com.squareup.ui.mosaic.core.toView

/**
 * Contains a list of [subViews]. [bind] a list of new items will either bind them directly if
 * [currentItems] is null or the same list, or just delegate the diffing and binding to
 * [ListsComparator] and [DiffUtilX.calculateDiff] which will then call back to [callback].
 */
class ModelsList<T : UiModel<P>, P : IdParams>(
  val context: Context,
  val callback: Changes<T>
) {

  /** Null means this is our first dispatch. */
  var currentItems: List<T>? = null

  /**
   * Kept index-aligned with currentItems: entry i is the view for item i, which the diff relies
   * on.
   */
  val subViews: MutableList<ViewRef<*, *>> = mutableListOf()

  interface Changes<T> {

    /** Called when items are inserted, together with the Android views created for them. */
    fun onInserted(
      position: Int,
      newItems: List<T>,
      newAndroidViews: Sequence<View>
    )

    /** Called before the whole list of items is inserted again from scratch. */
    fun onCleared()

    fun onUnchanged(
      oldPosition: Int,
      oldItem: T,
      newPosition: Int,
      newItem: T
    )

    fun onChanged(
      position: Int,
      newItems: List<T>
    )

    fun onRemoved(
      position: Int,
      count: Int
    )
  }

  /** Creates a view for each model. */
  fun List<T>.toViews() =
    map { it.toView(context) }

  fun bind(subItems: List<T>) {
    val current = currentItems
    if (current == null || current === subItems) {
      // First bind, or the very same list instance again: rebuild all views from scratch.
      subViews.clear()
      callback.onCleared()
      val newViews = subItems.toViews()
      subViews.addAll(newViews)
      callback.onInserted(0, subItems, newViews.asSequence().map(ViewRef<*, *>::androidView))
    } else {
      diffing(current, subItems)
    }

    // Kept by reference. Passing this same instance to the next bind rebuilds every view instead
    // of diffing.
    currentItems = subItems
  }

  private fun diffing(
    oldList: List<T>,
    newList: List<T>
  ) {
    val comparator = ListsComparator(subViews, oldList, newList) { oldPos, newPos ->
      callback.onUnchanged(oldPos, oldList[oldPos], newPos, newList[newPos])
    }

    DiffUtilX.calculateDiff(
        comparator,
        object : DiffUtilX.Results<T> {
          override fun onChanged(
            position: Int,
            positionsInNewList: IntArray
          ) {
            val stuffs: List<T> = positionsInNewList.map { newList[it] }
            stuffs.forEachIndexed { index, item ->
              val subView = subViews[position + index]
              subView.castAndBind(item)
            }
            callback.onChanged(position, stuffs)
          }

          override fun onInserted(
            position: Int,
            positionsInNewList: IntArray
          ) {
            val stuffs = positionsInNewList.map { newList[it] }
            val newSubViews = stuffs.toViews()
            // The new views are inserted at position so subViews stays aligned with the list being
            // built.
            subViews.addAll(position, newSubViews)
            callback.onInserted(
                position, stuffs, newSubViews.asSequence().map(ViewRef<*, *>::androidView)
            )
          }

          override fun onRemoved(
            position: Int,
            count: Int
          ) {
            repeat(count) {
              // Removing at the same index count times drops a contiguous run as later views shift
              // down. For example, position 2 and count 3 removes what were indices 2, 3 and 4.
              subViews.removeAt(position)
            }
            callback.onRemoved(position, count)
          }
        }
    )
  }

  class State(
    val items: Array<Parcelable>
  ) : Parcelable {
    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(
      dest: Parcel,
      flags: Int
    ) {
      val count = items.size
      dest.writeInt(count)
      repeat(count) {
        dest.writeParcelable(items[it], flags)
      }
    }

    class Creator : Parcelable.Creator<State> {
      override fun createFromParcel(parcel: Parcel): State {
        // Reads the count, then that many entries, in the order writeToParcel wrote them.
        val count = parcel.readInt()
        val array = Array<Parcelable?>(count) { parcel.readParcelable<Parcelable>(State::class.java.classLoader) }
        @Suppress("UNCHECKED_CAST") return State(array as Array<Parcelable>)
      }

      override fun newArray(size: Int): Array<State?> = arrayOfNulls(size)
    }

    companion object {
      @JvmField val CREATOR: Parcelable.Creator<State> = Creator()
    }
  }

  fun saveInstanceState(): State {
    // One state per sub view, in subViews order, so restore can pair them by index.
    val array = subViews.map { it.saveInstanceState() }
        .toTypedArray()
    @Suppress("UNCHECKED_CAST") return State(array as Array<Parcelable>)
  }

  fun restoreInstanceState(parcelable: Parcelable) {
    if (parcelable is State) {
      // zip stops at the shorter side, so extra states or extra views are left untouched.
      parcelable.items
          .asSequence()
          .zip(subViews.asSequence())
          .forEach { (subState, subView) ->
            subView.restoreInstanceState(subState)
          }
    }
  }

  /**
   * Diffs two lists and reports items whose contents are unchanged through [unchangedBlock].
   */
  private class ListsComparator<T : UiModel<P>, P : IdParams>(
    val subViewRefs: List<ViewRef<*, *>>,
    val oldList: List<T>,
    val newList: List<T>,
    val unchangedBlock: (Int, Int) -> Unit
  ) : DiffUtilX.Comparator {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    // Position of the matched item in the other list, or -1 if not matched yet.
    val oldMatched = IntArray(oldList.size) { -1 }
    val newMatched = IntArray(newList.size) { -1 }

    override fun areItemsTheSame(
      oldPos: Int,
      newPos: Int
    ): Boolean {
      // Matches are sticky. Once either side is paired, it only matches its recorded partner
      // again, so no old or new item is paired twice.
      return if (oldMatched[oldPos] == -1 && newMatched[newPos] == -1) {
        val old = oldList[oldPos]
        val new = newList[newPos]
        // Indexed by the old position because the existing view would be reused for the new item,
        // so that view must accept it.
        val wrapper = subViewRefs[oldPos]
        val sameKindOfStuff = sameIdentityAs(old, new) && wrapper.canAccept(new)
        if (sameKindOfStuff) {
          oldMatched[oldPos] = newPos
          newMatched[newPos] = oldPos
        }
        sameKindOfStuff
      } else {
        oldMatched[oldPos] == newPos && newMatched[newPos] == oldPos
      }
    }

    override fun areContentsTheSame(
      oldPos: Int,
      newPos: Int
    ): Boolean {
      // Uses the models' equals. Only equal pairs are reported as unchanged.
      val theSame = oldList[oldPos] == newList[newPos]
      if (theSame) {
        unchangedBlock(oldPos, newPos)
      }
      return theSame
    }
  }
}
