@file:JvmName("ObjectsKt")

package com.squareup.util

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.Arrays
import kotlin.reflect.KClass

/*
 * Reduces boilerplate for equals, hash_code, and compare_to.
 */

inline fun <T> equal(a: T?, b: T?): Boolean = a === b || (a != null && a == b)

inline fun <T: Comparable<T>> compare(a: T?, b: T?): Int = when {
  // Nulls sort first: compare(null, "a") is -1 and compare(null, null) is 0.
  a == null -> if (b == null) 0 else -1
  b == null -> 1  // We know a isn't null by now, so it's greater than b.
  else -> a.compareTo(b)
}

/**
 * The result depends on argument order, so swapping two fields changes the hash.
 */
inline fun hashCode(vararg objects: Any?): Int = Arrays.hashCode(objects)

fun Method.invokeMethodRethrowing(
  receiver: Any?,
  args: Array<out Any?>?
): Any? = try {
  // A null args array means the method is called with no arguments.
  if (args == null) invoke(receiver) else invoke(receiver, *args)
} catch (e: InvocationTargetException) {
  // Unwrap so callers get the exception the invoked method threw, not the reflective
  // InvocationTargetException wrapper.
  throw e.targetException
}

@Suppress("UNCHECKED_CAST")
fun <T> cast(target: Any): T = target as T

/**
 * Emulate `Comparable` with nullability.
 */
fun <T: Comparable<T>> eq(left: T?, right: T?): Boolean = when {
  // Equality follows compareTo rather than equals, so BigDecimal 1.0 and 1.00 count as equal here.
  // Two nulls are equal.
  left != null && right != null -> left.compareTo(right) == 0
  else -> left == right
}

/**
 * Returns the humanized name of an object's class, e.g. 'CheckoutPayment',
 * instead of 'com.squareup.server.payment.checkout.CheckoutPayment'.
 */
fun getHumanClassName(obj: Any): String {
  val objectClass = when (obj) {
    is KClass<*> -> obj.java
    is Class<*> -> obj
    else -> obj.javaClass
  }

  // Anonymous classes have an empty simple name, so fall back to the text after the last dot of
  // the binary name, e.g. "Foo$1".
  var humanName = objectClass.simpleName.takeUnless { it.isBlank() }
      ?: objectClass.name.substringAfterLast(".")

  var memberClass: Class<*> = objectClass
  // Prefix each enclosing class's simple name, so Outer.Inner.Leaf yields "Outer.Inner.Leaf"
  // rather than "Leaf".
  while (memberClass.isMemberClass) {
    memberClass = memberClass.declaringClass
    humanName = "${memberClass.simpleName}.$humanName"
  }

  return humanName
}

fun getClassName(obj: Any): String = when (obj) {
  is KClass<*> -> obj.java
  is Class<*> -> obj
  else -> obj.javaClass
}.name

inline fun<reified T: Annotation> isAnnotated(obj: Any?): Boolean
  = isAnnotated(obj, T::class.java)

fun isAnnotated(obj: Any?, annotation: Class<out Annotation>): Boolean
  = obj?.javaClass?.isAnnotated(annotation) ?: false

inline fun<reified T: Annotation> Class<*>.isAnnotated(): Boolean
  = this.isAnnotated(T::class.java)

fun Class<*>.isAnnotated(annotation: Class<out Annotation>): Boolean
  = isAnnotationPresent(annotation)

inline fun<reified T: Annotation> Class<*>.getAnnotation(): T? 
  = getAnnotation(T::class.java)

fun isAnnotatedWithAny(obj: Any?, vararg annotations: Class<out Annotation>): Boolean
  = obj?.javaClass?.isAnnotatedWithAny(*annotations) ?: false

fun Class<*>.isAnnotatedWithAny(vararg annotations: Class<out Annotation>): Boolean
  = annotations.any { this.isAnnotated(it) }

fun isInstance(obj: Any?, vararg types: Class<*>): Boolean
  = obj?.let { subject ->
    types.any { it.isInstance(subject) }
  } ?: false

/** Returns [maybeEnum]'s name, or null if it's null. */
fun <T: Enum<T>> nameOrNull(maybeEnum: T?): String?
  = maybeEnum?.name

@Deprecated("Use stub", ReplaceWith("stub"))
inline fun<reified T> allMethodsThrowUnsupportedOperation(message: String? = null): T
  = stub(message)

@Deprecated("Use stub", ReplaceWith("stub"))
fun<T> allMethodsThrowUnsupportedOperation(
  klass: Class<T>,
  message: String? = null,
  includeCreatorInStackTrace: Boolean = true
): T = stub(klass, message, includeCreatorInStackTrace)

/**
 * Creates a new stub implementation of [T].
 *
 * All of T's methods will throw [UnsupportedOperationException] when invoked.
 *
 * @param message an optional message to put in the stub's exceptions.
 * @param includeCreatorInStackTrace if true, the stack trace of the caller is included as an exception cause. Set to
 * false to avoid constructing a [ProxyCreatorTraceException] instance, which is costly.
 */
inline fun<reified T> stub(
  message: String? = null
): T = stub(T::class.java, message)

@Suppress("UNCHECKED_CAST")
@JvmOverloads
fun<T>  stub(
  klass: Class<T>,
  message: String? = null,
  includeCreatorInStackTrace:  Boolean =true
): T {
  // Proxy can only implement interfaces, so a class is rejected up front with its name.
  require(klass.isInterface) { "Expected klass to be an interface: ${klass.name}" }

  val creatorStackTrace =
      if (includeCreatorInStackTrace)
        // Captured once when the stub is created and shared as the cause of every exception it
        // throws, so failures point back to where the stub was made.
        ProxyCreatorTraceException()
      else
        null

  return Proxy.newProxyInstance(klass.classLoader, arrayOf(klass)) { _, method, args ->
    val methodDescription = formatMethodDescription(klass, method, args)

    // The caller's message comes first, separated from the method description by an en dash.
    val errorMessage = if (message == null) methodDescription else "$message \u2013 $methodDescription"

    throw UnsupportedOperationException(errorMessage, creatorStackTrace)
  } as T
}

private fun formatMethodDescription(type: Class<*>,method: Method, args: Array<out Any>?) = buildString {
  append(type.name)
  append(".")
  append(method.name)
  append("(")
  append(args?.joinToString())
  append(")")
}
