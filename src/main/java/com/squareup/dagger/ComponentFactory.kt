package com.squareup.dagger

import java.lang.reflect.Method

/** Creates a child component from its parent component (see createChildComponent). */
internal fun interface ComponentFactory {
  fun create(parentComponent: Any): Any
}

/** The child is a subcomponent: the parent's [factoryMethod] returns it. */
internal class SubcomponentFactory(private val factoryMethod: Method) : ComponentFactory {
  override fun create(parentComponent: Any): Any = factoryMethod.invoke(parentComponent)
}

/** The child is a component of its own that takes the parent component as its one dependency. */
internal class ComponentWithDependenciesFactory(
  private val childComponentClass: Class<*>
) : ComponentFactory {
  override fun create(parentComponent: Any): Any =
    createComponent(childComponentClass, listOf(parentComponent))!!
}

/** Cache key of a child component's factory: the parent's class and the child's class. */
internal data class ComponentBuilderKey(
  val parentComponentClass: Class<*>,
  val childComponentClass: Class<*>
)

/** The generated component's static `builder()`, the builder's setters and its `build()`. */
internal class ComponentBuilderMethods(
  val builder: Method,
  val config: List<Method>,
  val build: Method
)
