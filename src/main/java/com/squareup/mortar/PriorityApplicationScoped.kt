package com.squareup.mortar

import mortar.MortarScope
import mortar.Scoped

/**
 * This is a guaranteed way to declare that various [Scoped] instances initialize in a particular
 * order, such that members in higher priorities start executing first even if they're registered
 * later.
 */
public interface PriorityApplicationScoped : Scoped {
  /**
   * Priorities compare by enum ordinal.
   */
  public val priority: Priority

  /**
   * Entries declared later have a higher priority and are registered first.
   */
  public enum class Priority {
    /**
     * Lowest priority, so it is registered after LAUNCH_DARKLY_FEATURE_FLAG.
     */
    WORKER_FACTORY_POPULATOR,
    LAUNCH_DARKLY_FEATURE_FLAG,
  }
}

/**
 * The priority of this [Scoped], or null if it isn't a [PriorityApplicationScoped].
 */
private val Scoped.priority: PriorityApplicationScoped.Priority?
  get() = (this as? PriorityApplicationScoped)?.priority

/**
 * This is the way to ensure that application-scoped operations register in a particular order.
 * Use [PriorityApplicationScoped] to declare the [PriorityApplicationScoped.Priority] necessary
 * for your task.
 */
public fun Collection<Scoped>.registerWithPriority(scope: MortarScope) {
  // Only PriorityApplicationScoped instances are compared. Plain Scoped have a null priority and
  // may repeat.
  val collisions = this
    .filterIsInstance<PriorityApplicationScoped>()
    .groupBy { it.priority }
    .filterValues { it.size > 1 }
    .keys
  // Throws before anything is registered. The descending sort puts null priorities last, in their
  // original order.
  check(collisions.isEmpty()) {
    "Multiple PriorityApplicationScoped instances use the same priority. " +
      "This is forbidden. Duplicate priorities are: ${collisions.joinToString()}"
  }

  // Order in DESCENDING priority order
  this.sortedByDescending { it.priority }
    .forEach { scope.register(it) }
}
