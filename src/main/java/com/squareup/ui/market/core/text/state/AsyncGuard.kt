package com.squareup.ui.market.core.text.state

/**
 * A class used to prevent updates and writes occurring in an async block to
 * out of date data.
 *
 * This class uses a token system to:
 *
 * a.) ensure sent async updates are current
 * b.) ensure sent async updates are the most recent
 *
 * Although step b) is redundant if implementing a) this class provides an added level
 * safety to updates/writes originating from a state object or UI layer in the case
 * of incorrect state.
 */
class AsyncGuard {
  sealed class BaseToken {
    /**
     * Returns a new instance of [BaseToken] that increments the internal sequence number
     * of it's data.
     */
    abstract fun increment(): BaseToken
  }

  /**
   * A simple token used to set the guard to ignore previous instances of this object and
   * allow updates to flow.
   *
   * Incrementing this token returns the same instance, so it always lets updates through
   * no matter how many times it's pushed through [update].
   */
  data object IgnoreToken : BaseToken() {
    /**
     * Returning the same instance means fireChange never moves the guard past an IgnoreToken.
     */
    override fun increment(): BaseToken = this
  }

  /**
   * A class used to keep track of both a source object (irrespective of changes)
   * and a current sequence number.
   *
   * A new token gets a fresh, unique [entity] and the increment sends another token with
   * the same entity and just the sequence number incremented.
   */
  class Token private constructor(
    private val entity: Any,
    private val sequenceNumber: Int
  ) : BaseToken() {

    /**
     * An anonymous object has identity equality, so every token built here has its own entity, and
     * sequences start at 1.
     */
    constructor() : this(object {}, 1)

    /**
     * An enum representing the comparison status between two tokens.
     */
    enum class Comparison {
      /**
       * The two tokens do not come from the same entity.
       */
      OTHER_ENTITY,

      /**
       * This token's sequence number is from a past instance of the entity.
       */
      PAST,

      /**
       * This token's sequence number is from the current instance of the entity.
       */
      CURRENT,

      /**
       * This token's sequence number is from a future instance of the entity.
       */
      FUTURE
    }

    /**
     * Returns a copy of this token with the sequence number incremented.
     */
    override fun increment(): Token = Token(entity, sequenceNumber + 1)

    /**
     * Compares this [Token] against the [other].
     *
     * @see [Comparison] for details on the possible results.
     */
    fun compareTo(other: BaseToken): Comparison =
      when (other) {
        is IgnoreToken -> Comparison.OTHER_ENTITY
        is Token -> {
          // The entity is checked first, so sequence numbers are compared only between tokens of
          // one entity.
          when {
            entity != other.entity -> Comparison.OTHER_ENTITY
            sequenceNumber == other.sequenceNumber -> Comparison.CURRENT
            sequenceNumber < other.sequenceNumber -> Comparison.PAST
            else -> Comparison.FUTURE
          }
        }
      }
  }

  /**
   * The guard starts with a private entity, so the first caller Token always compares as
   * OTHER_ENTITY and is adopted.
   */
  private val DUMMY_TOKEN = Token()

  private var token: BaseToken = DUMMY_TOKEN

  /**
   * Update the guard with the provided token.
   *
   * An [IgnoreToken] or a token from another entity replaces the guard's token and the block
   * is invoked. A token from a past sequence of the guard's entity does not invoke the block,
   * and a token from the same entity with a larger sequence number throws an exception.
   */
  fun update(
    token: BaseToken,
    block: () -> Unit
  ) {
    var shouldUpdate = true

    when (token) {
      is IgnoreToken -> this.token = token
      is Token -> {
        // If the guard holds an IgnoreToken, every Token compares as OTHER_ENTITY and replaces it.
        when (token.compareTo(this.token)) {
          Token.Comparison.CURRENT -> shouldUpdate = true
          // A stale token is dropped silently and the guard keeps its token.
          Token.Comparison.PAST -> shouldUpdate = false
          // Adopting the new entity means a later token from the previously held entity also
          // counts as another entity and replaces it again.
          Token.Comparison.OTHER_ENTITY -> {
            this.token = token
            shouldUpdate = true
          }
          // The guard has never issued this number through fireChange, so the caller's state is
          // out of step.
          Token.Comparison.FUTURE -> {
            throw IllegalStateException("Cannot update with a bigger sequence number!")
          }
        }
      }
    }

    if (shouldUpdate) {
      block()
    }
  }

  /**
   * Increments the guard to the latest state and returns a fresh token.
   */
  fun fireChange(): BaseToken {
    // For example, with the guard at sequence 1 this returns sequence 2, and any held sequence-1
    // token then compares as PAST and its block is skipped.
    token = token.increment()
    return token
  }
}
