/*
 * Declares a module-internal singleton tree key, also marked MaybePersistent.
 */
package com.squareup.container

/**
 * Has no body, so all behavior comes from ContainerTreeKey.
 */
internal object NoParent : ContainerTreeKey(), MaybePersistent
