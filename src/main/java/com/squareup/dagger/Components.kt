@file:JvmName("Components")

package com.squareup.dagger

import android.content.Context
import android.view.View
import com.squareup.mortar.android.MortarScopeExt
import com.squareup.thread.enforcer.AndroidMainThreadEnforcer
import java.lang.reflect.Method
import logcat.LogPriority
import logcat.logcat
import mortar.MortarScope
import mortar.children
import mortar.parents

/**
 * Key under which every scope holds its component. All lookups here read only this service, so a
 * component added any other way is never found.
 */
private const val SERVICE_NAME = "com.squareup.dagger.Components"

/**
 * Maps interfaces of components to the Dagger-generated class that implements that interface.
 */
private val componentImplementationByInterface = mutableMapOf<DaggerComponentName<*>, Class<*>>()

/** Stores the component factories for given parent component and subcomponent classes. */
private val componentBuilderMap = mutableMapOf<ComponentBuilderKey, ComponentFactory>()

/** Stores the reflective methods of builders to generated components. */
private val builderMethodsByComponent =
  mutableMapOf<Class<*>, ComponentBuilderMethods>()

/**
 * Returns the Dagger component in this [MortarScope].
 */
inline fun <reified T> MortarScope.component(): T {
  return component(T::class.java)
}

/**
 * Returns the Dagger component in this [MortarScope].
 */
fun <T> MortarScope.component(componentInterface: Class<T>): T {
  return findComponent(this, componentInterface, includeAncestors = false, includeDescendants = false)
}

/**
 * Returns the Dagger component in this [View]'s [MortarScope].
 */
inline fun <reified T> View.component(): T {
  return component(T::class.java)
}

/**
 * Returns the Dagger component in this [View]'s [MortarScope].
 */
@Suppress("UNCHECKED_CAST")
fun <T> View.component(componentInterface: Class<T>): T {
  return context.component(componentInterface)
}

/**
 * Returns the Dagger component in this [Context]'s [MortarScope].
 */
inline fun <reified T> Context.component(): T {
  return component(T::class.java)
}

/**
 * Returns the Dagger component in this [Context]'s [MortarScope].
 */
fun <T> Context.component(componentInterface: Class<T>): T {
  return findComponent(MortarScopeExt.getScope(this), componentInterface, includeAncestors = false, includeDescendants = false)
}

/** Searches this scope, then its ancestors, then its descendants for `componentInterface`. */
inline fun <reified T> MortarScope.componentInTree(): T {
  return componentInTree(T::class.java)
}

/** Searches this scope, then its ancestors, then its descendants for `componentInterface`. */
fun <T> MortarScope.componentInTree(componentInterface: Class<T>): T {
  return findComponent(this, componentInterface, includeAncestors = true, includeDescendants = true)
}

/**
 * Searches this scope, then its parents, for
 * `componentInterface`.
 */
inline fun <reified T> MortarScope.componentInParent(): T {
  return componentInParent(T::class.java)
}

/**
 * Searches this scope, then its parents, for
 * `componentInterface`.
 */
fun <T> MortarScope.componentInParent(componentInterface: Class<T>): T {
  return findComponent(this, componentInterface, includeAncestors = true, includeDescendants = false)
}

/**
 * Searches this context's scope, then its parents, for
 * `componentInterface`.
 */
inline fun <reified T> Context.componentInParent(): T {
  return componentInParent(T::class.java)
}

/**
 * Searches this context's scope, then its parents, for
 * `componentInterface`.
 */
fun <T> Context.componentInParent(componentInterface: Class<T>): T {
  return findComponent(MortarScopeExt.getScope(this), componentInterface, includeAncestors = true, includeDescendants = false)
}

/** Adds the `component` to this scope as the service [SERVICE_NAME]. */
fun MortarScope.Builder.addAsScopeService(component: Any): MortarScope.Builder {
  // Registers the component under SERVICE_NAME, which is the only key findComponent and
  // createChildComponent read.
  return withService(SERVICE_NAME, component)
}

/**
 * Creates a subcomponent with its parent, using the subcomponent's generated
 * subcomponent factory method (`parentComponent.???Subcomponent()`).
 */
fun <T> createChildComponent(
  parentComponent: Any,
  childComponentClass: Class<T>
): T {
  // The three caches at the top of this file are plain maps. The main-thread check keeps calls
  // that check it on one thread.
  AndroidMainThreadEnforcer.checkMainThread()

  val parentComponentClass = parentComponent.javaClass
  // Keyed by both classes, so the reflective search runs once per parent and child pair. Later
  // calls reuse the cached factory.
  val componentFactoryKey = ComponentBuilderKey(parentComponentClass, childComponentClass)
  var builder = componentBuilderMap[componentFactoryKey]
  if (builder == null) {
    val factoryMethod = findFactoryMethod(parentComponentClass, childComponentClass)
    // If no factory method can be found in the parent component, the child is created from its
    // dependencies instead.
    builder = if (factoryMethod == null) {
      // This fallback is cached too, so a parent that later gains a factory method is not searched
      // again for this pair.
      ComponentWithDependenciesFactory(childComponentClass)
    } else {
      SubcomponentFactory(factoryMethod)
    }
    componentBuilderMap[componentFactoryKey] = builder
  }
  return builder.create(parentComponent) as T
}

/**
 * Creates a subcomponent with its parent, using the subcomponent's generated
 * subcomponent factory method (`parentComponent.???Subcomponent()`).
 */
fun <T> createChildComponent(
  parentScope: MortarScope,
  subcomponentClass: Class<T>
): T {
  // Reads only the parent scope's own service and does not search that scope's ancestors.
  val parentComponent = parentScope.getService<Any>(SERVICE_NAME)
  return createChildComponent(parentComponent, subcomponentClass)
}

inline fun <reified T> createComponent(dependencies: List<Any>): T {
  return createComponent(T::class.java, dependencies)
}

/**
 * Constructs an instance of the Dagger component for this interface with
 * variadic. Example usage:
 *
 * ```
 * DaggerBlueDiamondSceneRootComponent
 *     .factory()
 *     .create(
 *         CoreAppComponent,
 *         BlueDiamondPrimitive
 *     )
 * ``
 */
fun <T> createComponent(
  componentClass: Class<T>,
  dependencies: List<Any>
): T {
  AndroidMainThreadEnforcer.checkMainThread()

  val generatedClass = loadGeneratedComponentClass(DaggerComponentName.fromClass(componentClass))
  return createGeneratedComponent(generatedClass, dependencies)
}

/**
 * Constructs an instance of the Dagger component for this interface with
 * variadic. Example usage:
 *
 * ```
 * DaggerBlueDiamondSceneRootComponent
 *     .factory()
 *     .create(
 *         CoreAppComponent,
 *         BlueDiamondPrimitive
 *     )
 * ``
 */
fun <T> createComponent(
  componentClass: DaggerComponentName<T>,
  dependencies: List<Any>,
  checkOnMainThread: Boolean = true
): T {
  // Passing false skips the check, but loadGeneratedComponentClass still writes its cache.
  if (checkOnMainThread) {
    AndroidMainThreadEnforcer.checkMainThread()
  }

  val generatedClass = loadGeneratedComponentClass(componentClass)
  return createGeneratedComponent(generatedClass, dependencies)
}

/**
 * Constructs a Dagger component factory for this interface with
 * variadic. Example usage:
 *
 * ```
 * DaggerBlueDiamondSceneRootComponent.factory()
 * ``
 */
inline fun <reified T> createComponentFactory(): T {
  return createComponentFactory(T::class.java)
}

/**
 * Constructs a Dagger component factory for this interface with
 * variadic. Example usage:
 *
 * ```
 * DaggerBlueDiamondSceneRootComponent.factory()
 * ``
 */
fun <T> createComponentFactory(
  factoryClass: Class<T>
): T {
  val generatedClass =
    loadGeneratedComponentClass(DaggerComponentName.fromClass(factoryClass.declaringClass))
  // The factory interface must be nested in the component interface, because its declaring class
  // is the one looked up. single throws when the generated class has zero or several methods named
  // "factory".
  return generatedClass.declaredMethods.single { it.name == "factory" }.invoke(null) as T
}

@Suppress("UNCHECKED_CAST")
private fun <T> findComponent(
  scope: MortarScope,
  componentInterface: Class<T>,
  includeAncestors: Boolean,
  includeDescendants: Boolean
): T {
  AndroidMainThreadEnforcer.checkMainThread()

  val leaf = scope.getService<Any>(SERVICE_NAME)

  val component = when {
    // A match in this scope wins before any ancestor or descendant is tried.
    componentInterface.isInstance(leaf) -> leaf
    // Ancestors are searched before descendants. Descendants are only searched when no ancestor
    // matches.
    includeAncestors && includeDescendants -> findComponentInAncestors(scope, componentInterface)
      ?: findComponentInDescendants(scope, componentInterface)
    includeAncestors -> findComponentInAncestors(scope, componentInterface)
    includeDescendants -> findComponentInDescendants(scope, componentInterface)
    else -> null
  }

  if (component == null) {
    val s = buildString {
      // The message names only the leaf's class, even when other scopes were searched.
      append("In scope ${scope.name}, ${leaf!!::class.java.name}")
      if (includeAncestors) {
        append(" or one of its parent components")
      }
      append(" should implement ${componentInterface.name}")
    }
    throw IllegalStateException(s)
  }
  return component as T
}

private fun <T> findComponentInAncestors(
  scope: MortarScope,
  componentInterface: Class<T>
): Any? {
  return findComponent(parents(scope), componentInterface)
}

private fun <T> findComponentInDescendants(
  scope: MortarScope,
  componentInterface: Class<T>
): Any? {
  return findComponent(children(scope), componentInterface)
}

private fun <T> findComponent(
  scopes: Sequence<MortarScope>,
  componentInterface: Class<T>
): Any? {
  // The first match in sequence order is returned. Every scope in the sequence must hold a
  // component under SERVICE_NAME, or the !! throws.
  return scopes
    .map { it.getService<Any>(SERVICE_NAME)!! }
    .firstOrNull { componentInterface.isInstance(it) }
}

/**
 * A subcomponent factory method usually looks like `SubcomponentBuilder build();`.
 *
 * It could also be `Subcomponent build():` but since if you declare it on SubcomponentBuilder,
 * there must be a parent component that exposes this method. So when you call this method, it will
 * create a build for the subcomponent on a parent component. We can easily do this by searching
 * for a method that returns any subcomponent.
 *
 * @param sourceClass the parent component to inspect
 * @param returnType the subcomponent that the method returns.
 */
private fun findFactoryMethod(
  sourceClass: Class<*>,
  returnType: Class<*>
): Method? {
  // Any method returning the child type or a subtype qualifies. Declared methods come in no fixed
  // order, so the parent should declare only one such method.
  val result = sourceClass.declaredMethods.firstOrNull { method ->
    returnType.isAssignableFrom(method.returnType)
  }
  // The method is invoked with no arguments. A method that takes parameters is rejected here,
  // naming the method, rather than failing when invoked.
  if (result != null && result.parameterTypes.isNotEmpty()) {
    val parameterCount = result.parameterTypes.size
    throw IllegalStateException("Factory method $result for $returnType should have 0 parameters, not $parameterCount")
  }
  result?.isAccessible = true
  return result
}

/**
 * To support both Dagger builders and factories, we look for a builder function. If the
 * function exists, we assume this is a builder, otherwise we assume this is a factory.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> createGeneratedComponent(
  generatedClass: Class<*>,
  dependencies: List<Any>
): T {
  // The presence of a method named "builder" picks the builder path. Otherwise the generated class
  // must expose "factory".
  return if (generatedClass.declaredMethods.any { it.name == "builder" }) {
    createGeneratedComponentWithBuilder(generatedClass, dependencies)
  } else {
    createGeneratedComponentWithFactory(generatedClass, dependencies)
  }
}

@Suppress("UNCHECKED_CAST")
private fun <T> createGeneratedComponentWithBuilder(
  generatedClass: Class<*>,
  dependencies: List<Any>
): T {
  val methods = builderMethodsByComponent.getOrPut(generatedClass) {
    findAndCacheBuilderMethods(generatedClass)
  }
  val builder = methods.builder(null)

  // Tracks which supplied dependencies were handed to some builder method.
  val assignedDependencies = BooleanArray(dependencies.size)
  methods.config.forEach { method ->
    val parameterType = method.parameterTypes[0]
    // Each config method gets the first dependency, in list order, whose class fits its parameter.
    // One dependency may feed several methods. For example, [a: A, b: B] with setA(A) and setB(B)
    // marks both used, while [b1: B, b2: B] with only setB(B) leaves b2 unused and throws.
    dependencies.forEachIndexed { i, dependency ->
      val dependencyClass = dependency.javaClass
      if (parameterType.isAssignableFrom(dependencyClass)) {
        method(builder, dependency)
        assignedDependencies[i] = true
        return@forEach  // Only the first matching dependency is passed to this method.
      }
    }
  }

  // Check that every supplied dependency was used.
  // Dagger's generated components will fail elsewhere if we didn't supply a required dependency.
  assignedDependencies.forEachIndexed { i, assigned ->
    if (assigned) return@forEachIndexed

    // Extra or unmatched dependencies are rejected, but a required dependency that was never
    // supplied is not detected here.
    val unusedDependency = dependencies[i]
    throw IllegalArgumentException("Could not find a method that takes a ${unusedDependency.javaClass.name} on $generatedClass builder.")
  }

  val instance = methods.build(builder)
  logcat("Components", LogPriority.DEBUG) { "Created component instance $instance" }
  return instance as T
}

private fun findAndCacheBuilderMethods(generatedClass: Class<*>): ComponentBuilderMethods {
  val builderFactoryMethod = try {
    generatedClass.getMethod("builder")
  } catch (ex: NoSuchMethodException) {
    throw IllegalArgumentException(ex)
  }
  builderFactoryMethod.isAccessible = true

  val builderClass = builderFactoryMethod.returnType
  // Public methods, including inherited ones. Only methods that return exactly the builder class
  // and take one argument count as config methods.
  val configMethods = builderClass.methods
      .filter { method ->
        // Builder methods that return the builder and take a single dependency.
        method.returnType == builderClass && method.parameterTypes.size == 1
      }
      .onEach { it.isAccessible = true }
  val buildMethod = builderClass.getMethod("build").apply {
    isAccessible = true
  }

  // Also stores the result, so the getOrPut in the caller writes the same entry a second time.
  return ComponentBuilderMethods(
      builderFactoryMethod,
      configMethods,
      buildMethod
  ).also { builderMethodsByComponent[generatedClass] = it }
}

@Suppress("UNCHECKED_CAST")
private fun <T> createGeneratedComponentWithFactory(
  generatedClass: Class<*>,
  dependencies: List<Any>
): T {
  // single throws NoSuchElementException when there is no "factory" method, which becomes
  // IllegalArgumentException here. With several such methods, single's own exception passes
  // through unchanged.
  val component = try {
    generatedClass.declaredMethods
        .single { it.name == "factory" }
        .invoke(null)
  } catch (e: NoSuchElementException) {
    throw IllegalArgumentException("No factory found for: ${generatedClass}", e)
  }

  // Despite the name, component holds the factory object returned by factory().
  val createFunction = component.javaClass.declaredMethods.findCreateFunction()
  // Dependencies are passed by position, so the list order must match create's parameters. In the
  // example above, that is CoreAppComponent first and BlueDiamondPrimitive second.
  val instance = createFunction.invoke(
      component, *dependencies.toTypedArray()
  )
  logcat("Components", LogPriority.DEBUG) { "Created component instance $instance" }
  return instance as T
}

/**
 * Loads the Dagger component generated-class implementation for the component given
 */
internal fun loadGeneratedComponentClass(componentLookupTarget: DaggerComponentName<*>): Class<*> {
  val generatedComponentClass =
    componentImplementationByInterface[componentLookupTarget]
    // Concurrency could result in a redundant check, but it's not likely and not problematic.
        ?: (findGeneratedComponentClass(componentLookupTarget) ?: Void::class.java).also {
          componentImplementationByInterface[componentLookupTarget] = it
        }
  if (generatedComponentClass === Void::class.java) {
    val s = buildString {
      append("Could not find generated Dagger component class for ")
      append("$componentLookupTarget.")
      append('\n')
    }
    throw IllegalArgumentException(s)
  }
  return generatedComponentClass
}

private fun findGeneratedComponentClass(componentLookupTarget: DaggerComponentName<*>): Class<*>? {
  return try {
    Class.forName(componentLookupTarget.generatedDaggerClassName)
  } catch (ignored: ClassNotFoundException) {
    null
  }
}

/**
 * Finds the `create` function to call on generated root component classes.
 *
 * All `create` methods must have the same parameters; the first one found is returned.
 */
fun Array<Method>.findCreateFunction(): Method {
  // With no create methods, reduce throws on the empty list before indexing is reached.
  val filteredMethods = filter { it.name == "create" }
      // We cannot support ambiguous create() methods so fail fast and explain why. We're selecting
      // the first item if any exist, but ambiguity would make this essentially nondeterministic.
      .also {
        // Because the accumulator is always method1, every create method is compared against the
        // first one. For three methods, m1 is compared with m2 and then with m3.
        it.reduce { method1, method2 ->
          val params1 = method1.parameters.map { it.type }
          val params2 = method2.parameters.map { it.type }
          require(params1 == params2) {
            "Found multiple create() functions with different parameters.\n" +
                "One: ${params1.joinToString()} \n" +
                "Two: ${params2.joinToString()}"
          }
          method1
        }
      }

  return filteredMethods[0]
      .apply { isAccessible = true }
}
