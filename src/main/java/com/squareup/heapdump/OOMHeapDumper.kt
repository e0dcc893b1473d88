package com.squareup.heapdump

import java.io.File
import kotlin.time.Duration

/** Dumps the heap when the app crashes for want of memory, so the dump can be uploaded. */
interface OOMHeapDumper {
  fun dumpHeapOnOOMCrash(): Result

  sealed class Result {
    /** A dump was already taken since the app started. */
    data object AlreadyDumpedSinceStart : Result()

    data class Success(val heapDumpFile: File, val dumpDuration: Duration) : Result()

    data class DumpingFailed(val heapDumpFileExists: Boolean, val heapDumpFileLength: Long) : Result()

    data class MovingFailed(val reason: String) : Result()

    data class SkippedDumping(val reason: String) : Result()

    data class StrippingFailed(val reason: String) : Result()
  }
}

/** Takes no heap dumps: used until the crash reporter's scope hands it a dumper. */
object NoHeapDumpOnOom : OOMHeapDumper {
  override fun dumpHeapOnOOMCrash(): OOMHeapDumper.Result =
    OOMHeapDumper.Result.SkippedDumping("heap dumping on OOM is not enabled")
}
