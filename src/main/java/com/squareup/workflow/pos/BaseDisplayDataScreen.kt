/*
 * Two screens are equal when the other is also a BaseDisplayDataScreen and matches() accepts it;
 * the hash comes only from displayData.
 */
package com.squareup.workflow.pos

public abstract class BaseDisplayDataScreen<out D : Any> : DisplayDataScreen<D> {
  public abstract override val displayData: D

  final override fun equals(other: Any?): Boolean {
    return other is BaseDisplayDataScreen<*> && matches(other)
  }

  final override fun hashCode(): Int = displayData.hashCode()
}
