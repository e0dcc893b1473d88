package com.squareup.util

import kotlin.reflect.KClass

/*
 * The helper files of this package are top-level functions; their callers (Kotlin and Java alike)
 * call them through the class names below, e.g. `Strings.isBlank(s)`. Each object hands on to the
 * top-level function of the same name.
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

object Strings {
  @JvmStatic fun isBlank(string: CharSequence?): Boolean = com.squareup.util.isBlank(string)

  @JvmStatic fun nullIfBlank(string: String?): String? = string.nullIfBlank()

  @JvmStatic fun nullIfBlank(string: CharSequence?): CharSequence? = string.nullIfBlank()

  @JvmStatic fun valueOrEmpty(string: CharSequence?): String = string.valueOrEmpty()

  @JvmStatic fun capitalize(string: String): String = string.capitalize()

  @JvmStatic fun createMD5Hash(string: String): String = string.createMD5Hash()

  @JvmStatic fun removeNonDigits(string: CharSequence): String = string.removeNonDigits()

  @JvmStatic fun replaceSpecialSpaceWithSimpleSpace(string: CharSequence): String =
    string.replaceSpecialSpaceWithSimpleSpace()

  @JvmStatic fun replaceWhitespaceWithNBSP(string: CharSequence): String =
    string.replaceWhitespaceWithNBSP()

  @JvmStatic fun stripSquarePackage(string: String): String = string.stripSquarePackage()

  @JvmStatic fun toKebabCase(string: String): String = string.toKebabCase()

  @JvmStatic fun forceTitleCase(string: String?): String? = string.forceTitleCase()

  @JvmStatic fun redactAlpha(string: CharSequence): String = string.redactAlpha()

  @JvmStatic fun trim(string: String): String = com.squareup.util.trim(string)

  @JvmStatic fun trim(charSequence: CharSequence): CharSequence = com.squareup.util.trim(charSequence)
}

object Preconditions {
  @JvmStatic fun <T : Any> nonNull(t: T?): T = com.squareup.util.nonNull(t)

  @JvmStatic fun <T : Any> nonNull(t: T?, name: String): T = com.squareup.util.nonNull(t, name)

  @JvmStatic fun <T : CharSequence> nonBlank(value: T?, name: String): T =
    com.squareup.util.nonBlank(value, name)

  @JvmStatic fun checkState(condition: Boolean) = com.squareup.util.checkState(condition)

  @JvmStatic fun checkState(condition: Boolean, errorMessage: String) =
    com.squareup.util.checkState(condition, errorMessage)

  @JvmStatic fun checkState(condition: Boolean, errorMessageTemplate: String, vararg errorMessageArgs: Any?) =
    com.squareup.util.checkState(condition, errorMessageTemplate, *errorMessageArgs)

  @JvmStatic fun <T : Throwable> withKey(throwable: T, stackTraceKey: Any): T =
    throwable.withKey(stackTraceKey)
}

object Throwables {
  @JvmStatic fun matches(throwable: Throwable, throwableClass: KClass<out Throwable>): Boolean =
    throwable.matches(throwableClass)

  @JvmStatic fun <T : Throwable> addCauseWithStacktraceUniqueByMessage(throwable: T): T =
    throwable.addCauseWithStacktraceUniqueByMessage()
}
