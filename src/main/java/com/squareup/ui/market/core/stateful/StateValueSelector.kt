package com.squareup.ui.market.core.stateful

/**
 * A value that depends on a view's state, resolved like an Android state list: entries are checked
 * in the order they were added, and the first whose state set matches wins. A state in an entry
 * matches when the given states hold it (a positive attribute) or lack it (a negated one, such as
 * `-android.R.attr.state_enabled` for disabled). An entry with no states matches anything. When no
 * entry matches, [defaultValue] is returned.
 */
class StateValueSelector<T> private constructor(
  val defaultValue: T,
  private val entries: List<Pair<IntArray, T>>
) {
  /** A selector with [normalValue] for every state, plus the entries that [builder] adds. */
  constructor(
    normalValue: T,
    builder: Builder<T>.() -> Unit = {}
  ) : this(Builder<T>().apply { default = normalValue }.apply(builder))

  private constructor(builder: Builder<T>) : this(
    builder.default
      ?: throw IllegalArgumentException("A StateValueSelector needs a default or normal value"),
    builder.entries.toList()
  )

  /** The value for the given states (for example from `VisualIndicationState.toIntStates()`). */
  fun select(vararg states: Int): T = getValueOrDefault(states)

  /** The value of the first entry that matches [states], else [defaultValue]. */
  fun getValueOrDefault(states: IntArray): T =
    entries.firstOrNull { (stateSet, _) -> stateSet.matches(states) }?.second ?: defaultValue

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StateValueSelector<*>) return false
    if (defaultValue != other.defaultValue || entries.size != other.entries.size) return false
    return entries.indices.all {
      entries[it].first.contentEquals(other.entries[it].first) &&
        entries[it].second == other.entries[it].second
    }
  }

  override fun hashCode(): Int =
    entries.fold(defaultValue.hashCode()) { hash, (states, value) ->
      31 * (31 * hash + states.contentHashCode()) + value.hashCode()
    }

  override fun toString(): String =
    entries.joinToString(prefix = "StateValueSelector(default=$defaultValue, ", postfix = ")") {
      "${it.first.contentToString()}=${it.second}"
    }

  /** Collects the state entries of a [StateValueSelector], in matching order. */
  class Builder<T> {
    /** The value used when no entry matches. */
    var default: T? = null

    internal val entries = mutableListOf<Pair<IntArray, T>>()

    /** Adds [value] for the state set [states]; no states means any state. */
    fun add(value: T, vararg states: Int) {
      entries += states.copyOf() to value
    }

    fun build(): StateValueSelector<T> = StateValueSelector(this)
  }

  companion object {
    /** Builds a selector from the entries that [builder] adds; it must set a default or a normal. */
    fun <T> build(builder: Builder<T>.() -> Unit): StateValueSelector<T> =
      Builder<T>().apply(builder).build()
  }
}

/** Android's state-set matching: positive states must be present, negated ones absent. */
private fun IntArray.matches(states: IntArray): Boolean = all { required ->
  when {
    required > 0 -> states.contains(required)
    required < 0 -> !states.contains(-required)
    else -> true
  }
}
