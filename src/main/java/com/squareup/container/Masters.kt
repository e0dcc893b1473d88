@file:JvmName("Masters")

package com.squareup.container

import com.squareup.container.layer.InSection
import com.squareup.container.layer.Master
import com.squareup.util.Objects
import shadow.flow.path.Path

fun Path.isMasterScreen(): Boolean = Objects.isAnnotated(
    javaClass,
    Master::class.java
)

val Path.masterAnnotation: Master
  get() {
    // Throws instead of returning null, so check isMasterScreen first when @Master may be absent.
    return javaClass.getAnnotation(Master::class.java) ?: throw IllegalArgumentException(
        "@Master required"
    )
  }

fun Path.isMasterRequiringDetail(): Boolean {
  // && short-circuits, so masterAnnotation is read only on annotated paths and cannot throw here.
  return isMasterScreen() && !masterAnnotation.existsWithoutDetail
}

/**
 * Returns the section class of this key's @[InSection] element, or null if it has none.
 */
val ContainerTreeKey.section: Class<*>? get() = elementOfType(InSection::class.java)?.section
