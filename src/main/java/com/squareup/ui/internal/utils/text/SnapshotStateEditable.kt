/*
 * Makes a SpannableStringBuilder act as Compose snapshot state. Each read override first reads a
 * never-equal mutable state that holds Unit, which records the caller as a reader. Each write
 * override runs checkWriteSnapshot, makes the change, then assigns Unit back to that state, which
 * invalidates those readers. The factory hands out this same instance and only swaps the text when
 * it differs from the source.
 */
package com.squareup.ui.internal.utils.text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import android.text.Editable
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.snapshots.Snapshot
import kotlin.text.contentEquals

/**
 * An [Editable] whose reads are recorded as Compose snapshot state reads and whose writes
 * invalidate those readers. The [Editable] factory, obtained by [singletonFactory], will always
 * return *this* instance.
 */
class SnapshotStateEditable : SpannableStringBuilder {
  /**
   * Holds no data, since its value is always Unit, and serves only as the dependency token. With
   * neverEqualPolicy, assigning Unit again still counts as a change.
   */
  private val stateObject = mutableStateOf(Unit, neverEqualPolicy())

  /**
   * Created once for each instance and holds this editable, so every newEditable call returns it.
   */
  internal val singletonFactory: Editable.Factory = SingletonEditableFactory(this)

  constructor() : super()

  constructor(text: CharSequence?) : super(text)

  override val length: Int
    get() {
      recordStateRead()
      return super.length
    }

  override fun get(index: Int): Char =
    recordStateRead().run { super.get(index) }

  override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
    recordStateRead()
    val subSequence = super.subSequence(startIndex, endIndex)
    // Hand out a detached copy so later writes don't leak into the returned sequence.
    return if (subSequence is Spanned) SpannableStringBuilder(subSequence) else subSequence.toString()
  }

  override fun getChars(start: Int, end: Int, dest: CharArray?, destoff: Int) {
    recordStateRead()
    super.getChars(start, end, dest, destoff)
  }

  override fun <T : Any?> getSpans(start: Int, end: Int, type: Class<T>?): Array<T> {
    recordStateRead()
    // copyOf hands back a new array, so changes a caller makes to the result don't reach the array
    // returned by super.
    return super.getSpans(start, end, type).copyOf()
  }

  override fun getSpanStart(tag: Any?): Int {
    recordStateRead()
    return super.getSpanStart(tag)
  }

  override fun getSpanEnd(tag: Any?): Int {
    recordStateRead()
    return super.getSpanEnd(tag)
  }

  override fun getSpanFlags(tag: Any?): Int {
    recordStateRead()
    return super.getSpanFlags(tag)
  }

  override fun nextSpanTransition(start: Int, limit: Int, type: Class<*>?): Int {
    recordStateRead()
    return super.nextSpanTransition(start, limit, type)
  }

  // The methods below are treated as the "writes" that will invalidate all composables that have
  // read from this editable.

  override fun setSpan(what: Any?, start: Int, end: Int, flags: Int) {
    // Checked before anything changes, so a write that fails the check throws while text and spans
    // are still untouched.
    checkWriteSnapshot()
    super.setSpan(what, start, end, flags)
    // Invalidation comes after the change, so readers that re-run see the new span.
    invalidateStateReaders()
  }

  override fun removeSpan(what: Any?) {
    checkWriteSnapshot()
    super.removeSpan(what)
    invalidateStateReaders()
  }

  override fun append(text: CharSequence?): SpannableStringBuilder {
    checkWriteSnapshot()
    // The also call keeps super's return value for chaining and invalidates readers only after the
    // append has been applied.
    return super.append(text).also { invalidateStateReaders() }
  }

  override fun append(text: CharSequence?, start: Int, end: Int): SpannableStringBuilder {
    checkWriteSnapshot()
    return super.append(text, start, end).also { invalidateStateReaders() }
  }

  override fun append(text: Char): SpannableStringBuilder {
    checkWriteSnapshot()
    return super.append(text).also { invalidateStateReaders() }
  }

  override fun replace(
    st: Int,
    en: Int,
    source: CharSequence?,
    start: Int,
    end: Int
  ): SpannableStringBuilder {
    checkWriteSnapshot()
    return super.replace(st, en, source, start, end).also { invalidateStateReaders() }
  }

  override fun replace(st: Int, en: Int, text: CharSequence?): SpannableStringBuilder {
    checkWriteSnapshot()
    return super.replace(st, en, text).also { invalidateStateReaders() }
  }

  override fun insert(
    where: Int,
    text: CharSequence?,
    start: Int,
    end: Int
  ): SpannableStringBuilder {
    checkWriteSnapshot()
    return super.insert(where, text, start, end).also { invalidateStateReaders() }
  }

  override fun insert(where: Int, text: CharSequence?): SpannableStringBuilder {
    checkWriteSnapshot()
    return super.insert(where, text).also { invalidateStateReaders() }
  }

  override fun delete(st: Int, en: Int): SpannableStringBuilder {
    checkWriteSnapshot()
    return super.delete(st, en).also { invalidateStateReaders() }
  }

  override fun clear() {
    checkWriteSnapshot()
    super.clear()
    invalidateStateReaders()
  }

  override fun clearSpans() {
    checkWriteSnapshot()
    super.clearSpans()
    invalidateStateReaders()
  }

  override fun setFilters(filters: Array<out InputFilter>?) {
    // Filters count as writes here, and getFilters counts as a read, so readers that depend on
    // filters are invalidated as well.
    checkWriteSnapshot()
    super.setFilters(filters)
    invalidateStateReaders()
  }

  override fun getFilters(): Array<InputFilter> {
    recordStateRead()
    return super.getFilters()
  }

  override fun toString(): String {
    recordStateRead()
    return super.toString()
  }

  private fun recordStateRead() {
    // The read is recorded only inside a scope that observes snapshot reads, such as composition.
    // Outside such a scope it has no effect.
    stateObject.value
  }

  private fun invalidateStateReaders() {
    stateObject.value = Unit
  }

  private fun checkWriteSnapshot() {
    // The check passes only when the current snapshot is its own root. The global snapshot is its
    // own root, but a nested snapshot's root is an enclosing snapshot, so a write there throws
    // IllegalStateException.
    val snapshot = Snapshot.current
    val isInGlobalSnapshot = snapshot == snapshot.root
    check(isInGlobalSnapshot) { "Cannot write to SnapshotEditable from a snapshot." }
  }

  // Always returns the same editable, replacing its content when it differs from the source.
  private class SingletonEditableFactory(private val editable: SnapshotStateEditable) : Editable.Factory() {
    override fun newEditable(source: CharSequence?): Editable {
      // contentEquals compares characters only, so a source with the same characters but different
      // spans leaves the editable unchanged. Otherwise the whole range is replaced, which also
      // invalidates readers. For example, if the editable holds "ab" and the source is "abc", this
      // calls replace(0, 2, "abc").
      if (!source.contentEquals(editable)) editable.replace(0, editable.length, source)
      return editable
    }
  }
}

/** An editable holding [initialText], kept across recompositions. */
@Composable
fun rememberSnapshotStateEditable(initialText: String = ""): SnapshotStateEditable =
  remember { SnapshotStateEditable(initialText) }
