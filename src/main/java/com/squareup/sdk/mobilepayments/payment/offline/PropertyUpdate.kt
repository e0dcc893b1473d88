package com.squareup.sdk.mobilepayments.payment.offline

/** A change to one stored property: either it keeps its value, or it takes [UpdateWith.value]. */
public sealed class PropertyUpdate<out T> {
  public class NoUpdate<out T> : PropertyUpdate<T>()

  public data class UpdateWith<out T>(val value: T) : PropertyUpdate<T>()
}
