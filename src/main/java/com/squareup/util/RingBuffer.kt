/*
 * List of fixed capacity backed by an array; once it is full, each add overwrites the oldest
 * element, and addAndReturnDeleted returns that element.
 */
package com.squareup.util

import java.util.AbstractList

class RingBuffer<T> (componentType: Class<T>, capacity: Int) :
  AbstractList<T>() {

  private val items = java.lang.reflect.Array.newInstance(componentType, capacity) as Array<T>
  private var tail = 0
  override var size : Int = 0

  override fun add(element: T): Boolean {
    items[tail++] = element
    if (tail == items.size) {
      tail = 0
    }
    if (size < items.size) {
      size = size + 1
    }
    return true
  }

  fun addAndReturnDeleted(item: T): T? {
    val deleted: T? = if (size == items.size) items[tail] else null
    add(item)
    return deleted
  }

  override fun get(index: Int) : T {
    return if (size < items.size) {
      items[index]
    } else {
      // When full, tail marks the oldest slot: with capacity 3, adding a, b, c, d leaves [d, b, c]
      // with tail 1, so get(0) reads b.
      val translated = (tail + index) % size
      return items[translated]
    }
  }
}
