package com.squareup.ui.component

import com.squareup.container.ContainerTreeKey
import mortar.MortarScope

/** A component that can create the components of the screens whose scopes are built under it. */
interface ComponentFactoryComponent {
  fun componentFactory(): ComponentFactory
}

/** Creates the component of [key]'s scope under [parentScope], or null if it has none. */
fun interface ComponentFactory {
  fun createComponent(parentScope: MortarScope, key: ContainerTreeKey): Any?
}
