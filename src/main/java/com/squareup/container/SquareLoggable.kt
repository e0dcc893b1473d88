/*
 * Builds readable log strings and key/value attribute maps for arbitrary values. It recurses into
 * tuples, screen wrappers and back stacks, and otherwise falls back to workflow tracing names or
 * class names. In each when, the first matching branch wins. For example, a SquareLoggable that is
 * also a BackStackScreen is rendered by its toLogString.
 */
package com.squareup.container

import com.squareup.navigation.log.ScreenLogDetails
import com.squareup.util.Objects
import com.squareup.util.Strings
import com.squareup.util.tuple.Quartet
import com.squareup.util.tuple.Quintuple
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.tracing.getWfLogString
import com.squareup.workflow1.tracing.toWfLoggingName
import com.squareup.workflow1.ui.EnvironmentScreen
import com.squareup.workflow1.ui.navigation.BackStackScreen
import kotlin.reflect.KClass
import kotlin.reflect.KType

interface SquareLoggable {
  /** Returns [toString] with the Square package prefix stripped. */
  fun toLogString(): String = Strings.stripSquarePackage(toString())
}

public fun getLogString(log: Any?): String =
  when {
    log is Quartet<*, *, *, *> -> with(log) {
      "Quartet(${getLogString(first)}, ${getLogString(second)}, " +
        "${getLogString(third)}, ${getLogString(fourth)})"
    }
    log is Quintuple<*, *, *, *, *> -> with(log) {
      "Quintuple(${getLogString(first)}, ${getLogString(second)}, ${getLogString(third)}, " +
        "${getLogString(fourth)}, ${getLogString(fifth)})"
    }
    log is SquareLoggable -> log.toLogString()
    // When screenLogName is null, the class's logging name is used instead.
    log is ScreenLogDetails.HasLogName -> log.screenLogName
      ?: log::class.toLoggingName()
    log is EnvironmentScreen<*> -> "EnvironmentScreen(${getLogString(log.content)})"
    // With an empty backStack, only the top is shown. A backStack of 2 entries gives
    // "BackStackScreen([2], …top…)" instead.
    log is BackStackScreen<*> -> if (log.backStack.isEmpty()) {
      "BackStackScreen(${getLogString(log.top)})"
    } else {
      "BackStackScreen([${log.backStack.size}], ${getLogString(log.top)})"
    }
    log is WorkflowAction<*, *, *> -> log.toWfLoggingName()
    else -> getWfLogString(log)
  }

/**
 * Key/value attributes describing [log] for logging.
 */
public fun getLogAttributes(log: Any?): Map<String, Any> =
  when {
    // null becomes "null" under the key "Number", and an enum becomes its toString under that key
    // too.
    log == null || log is Enum<*> || log is Number -> mapOf("Number" to log.toString())
    log is String -> mapOf("String" to log)
    log is Pair<*, *> -> mapOf(getLogString(log.first) to getLogString(log.second))
    // The first element becomes the key and the rest are joined as the value. For example, (a, b,
    // c) gives {"a": "b, c"}.
    log is Triple<*, *, *> -> mapOf(
      getLogString(log.first) to "${getLogString(log.second)}, ${getLogString(log.third)}"
    )
    log is Quartet<*, *, *, *> -> with(log) {
      mapOf(
        getLogString(first) to
          "${getLogString(second)}, ${getLogString(third)}, ${getLogString(fourth)}"
      )
    }
    log is Quintuple<*, *, *, *, *> -> with(log) {
      mapOf(
        getLogString(first) to
          "${getLogString(second)}, ${getLogString(third)}, " +
          "${getLogString(fourth)}, ${getLogString(fifth)}"
      )
    }
    log is SquareLoggable -> mapOf("Loggable" to log.toLogString())
    log is ScreenLogDetails.HasLogName -> mapOf(
      "ScreenName" to (log.screenLogName ?: log::class.toLoggingName())
    )
    log is EnvironmentScreen<*> -> mapOf("EnvironmentScreen" to getLogString(log.content))
    log is BackStackScreen<*> -> if (log.backStack.isEmpty()) {
      mapOf("BackStackScreen" to getLogString(log.top))
    } else {
      // A non-empty back stack yields two keys: the entry count and the top screen.
      mapOf(
        "BackStackScreen" to "[${log.backStack.size}]",
        "Top" to getLogString(log.top)
      )
    }
    log is WorkflowAction<*, *, *> -> mapOf("WorkflowAction" to log.toWfLoggingName())
    else -> mapOf("ScreenName" to log::class.toLoggingName())
  }

/**
 * The logging name of the class represented by [this] type.
 */
public fun KType.toLoggingName(): String {
  val classifier = classifier
  // A type without a classifier falls back to its full string with the Square package stripped.
  if (classifier == null) {
    return Strings.stripSquarePackage(toString())
  }

  val classifierName = when (classifier) {
    is KClass<*> -> classifier.toLoggingName()
    else -> Strings.stripSquarePackage(toString())
  }

  // A star projection has no type, so it is rendered as "*". For example, a Map type with a String
  // argument and a star argument gives "Map<String, *>" when those class names log as shown.
  val args = arguments.map { projection ->
    projection.type?.toLoggingName() ?: "*"
  }

  return if (args.isEmpty()) {
    classifierName
  } else {
    "$classifierName<${args.joinToString(", ")}>"
  }
}

/**
 * The logging name of the class represented by [KClass].
 */
public fun KClass<*>.toLoggingName(): String = Objects.getHumanClassName(this)
