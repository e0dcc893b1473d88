package com.squareup.log

import com.squareup.appengine.selection.AppEngineSelection
import com.squareup.crash.CrashMetadata
import com.squareup.crash.CrashMetadata.ErrorType
import com.squareup.crash.CrashMetadata.Tab.APP
import com.squareup.mortar.asCoroutineScope
import com.squareup.util.IsSuperPosBinary
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import java.util.Optional
import kotlin.jvm.optionals.getOrNull
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import mortar.MortarScope
import mortar.Scoped

/**
 * This class listens to [AppEngineSelection.selectedEngine] and counts the number of times
 * a different engine is selected. This count will be attached to the crash metadata.
 */
@SingleIn(AppScope::class)
@Inject
class EngineSwitchCountLogger(
    private val appEngineSelection: AppEngineSelection,
    @IsSuperPosBinary private val isSuperPosBinary: Optional<Boolean>,
) : CrashMetadata.Client, Scoped {

  /**
   * Secondary constructor that also sets the initial switch count.
   */
  constructor(
      appEngineSelection: AppEngineSelection,
      isSuperPosBinary: Optional<Boolean>,
      initialCount: Int = 0
  ) : this(appEngineSelection, isSuperPosBinary) {
    // The count lives in the companion, so this overwrites the value every instance reports.
    Companion.engineSwitchCount = initialCount
  }

  companion object {
    /**
     * Incremented by the collecting coroutine and read by logCrashMetadata, possibly on another
     * thread.
     */
    @Volatile
    private var engineSwitchCount = 0
  }

  override fun onEnterScope(scope: MortarScope) {
    // Start counting the number of times a different engine is selected.
    scope.asCoroutineScope().launch {
      // Every emission after the first adds one, and nothing here compares it with the previous
      // engine.
      appEngineSelection.selectedEngine
          .drop(1) // The first emission is the initial engine, we don't need to count for it.
          .collect { engineSwitchCount++ }
    }
  }

  override fun onExitScope() {
    super.onExitScope()
  }

  override fun logCrashMetadata(
    throwable: Throwable?,
    errorType: ErrorType,
    metadata: CrashMetadata
  ) {
    // Attach the count to the crash metadata only in super pos crasher.
    if (isSuperPosBinary.getOrNull() == true) {
      // Nothing is attached when the optional is empty or holds false.
      metadata.set(APP, "engineSwitchCount", engineSwitchCount.toString())
    }
  }
}
