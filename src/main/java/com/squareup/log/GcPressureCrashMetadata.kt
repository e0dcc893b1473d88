/*
 * Adds heap usage to each crash report, as a percentage of the maximum heap and as a flag that is
 * true at 90 percent or more.
 */
package com.squareup.log

import com.squareup.crash.CrashMetadata
import dev.zacsweers.metro.Inject

/**
 * Logs heap utilization metrics to help identify crashes related to GC pressure.
 */
@Inject
class GcPressureCrashMetadata : CrashMetadata.Client {

  override fun logCrashMetadata(
    throwable: Throwable?,
    errorType: CrashMetadata.ErrorType,
    metadata: CrashMetadata
  ) {
    val runtime = Runtime.getRuntime()
    val maxHeap = runtime.maxMemory()
    val totalAllocatedHeap = runtime.totalMemory()
    val freeInAllocated = runtime.freeMemory()
    val realUsedHeap = totalAllocatedHeap - freeInAllocated
    // Measured against the maximum heap rather than the allocated heap, with truncating integer
    // division: 899 MB used of 1000 MB gives 89, so high_heap is false.
    val realUsedHeapPercentage = realUsedHeap * 100 / maxHeap
    metadata.set(CrashMetadata.Tab.APP, "heap_usage_percent", realUsedHeapPercentage.toString())
    metadata.set(CrashMetadata.Tab.APP, "high_heap", (realUsedHeapPercentage >= 90L).toString())
  }
}
