package com.squareup.util

/*
 * The helpers of Objects.kt are top-level functions; their callers (Kotlin and Java alike) call
 * them as `Objects.x(…)`. This object hands each of those calls on to the top-level function.
 */
object Objects {
  @JvmStatic fun getHumanClassName(obj: Any): String = com.squareup.util.getHumanClassName(obj)

  @JvmStatic fun isAnnotated(obj: Any?, annotation: Class<out Annotation>): Boolean =
    com.squareup.util.isAnnotated(obj, annotation)

  @JvmStatic fun isAnnotatedWithAny(obj: Any?, vararg annotations: Class<out Annotation>): Boolean =
    com.squareup.util.isAnnotatedWithAny(obj, *annotations)

  @JvmStatic @JvmOverloads
  fun <T> stub(klass: Class<T>, message: String? = null, includeCreatorInStackTrace: Boolean = true): T =
    com.squareup.util.stub(klass, message, includeCreatorInStackTrace)
}
