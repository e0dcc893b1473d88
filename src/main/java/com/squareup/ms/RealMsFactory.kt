/*
 * Decides when and how the native-backed Ms service is started and which Minesweeper callers get.
 * Initialization waits until the native library loader reports success, then runs on the executor.
 * Once initialization finishes, or right away when the service is disabled, it swaps the Ms
 * instance in as the Minesweeper. Each initialization stage is logged to Metron along with the OS
 * page size. Failures are reported on the main thread.
 */
package com.squareup.ms

import android.app.Application
import android.system.ErrnoException
import android.system.Os
import android.system.OsConstants
import com.squareup.cardreader.loader.LibraryLoader
import com.squareup.metron.events.minesweeper.MsEvent
import com.squareup.metron.events.minesweeper.MsEventType
import com.squareup.metron.logger.MetronLogger
import com.squareup.protos.logging.events.minesweeper.AndroidMinesweeperError
import com.squareup.thread.executor.MainThread
import java.util.concurrent.ExecutorService

class RealMsFactory(
  private val application: Application,
  private val dataListener: Minesweeper.DataListener,
  private val executorService: ExecutorService,
  private val libraryLoader: LibraryLoader,
  private val mainThread: MainThread,
  private val metronLogger: MetronLogger,
  private val minesweeperLogger: Minesweeper.MinesweeperLogger,
  private val ms: Ms,
  private var minesweeper: Minesweeper,
  private val msEnablement: MsEnablement
) : LibraryLoader.LibraryLoaderListener, MsFactory {
  /**
   * Returns the constructor-supplied instance until doInitialize swaps in ms, so callers may get
   * either one depending on timing.
   */
  override fun getMinesweeper(): Minesweeper {
    return minesweeper
  }

  override fun initialize() {
    if (libraryLoader.isLoaded) {
      minesweeperLogger.logMinesweeperEvent("Native lib loaded, starting up Minesweeper.")
      onLibrariesLoaded()
    } else {
      minesweeperLogger.logMinesweeperEvent("Native lib not yet loaded, adding MsFactory as a LibraryLoaderListener.")
      libraryLoader.addLibraryLoadedListener(this)
    }
  }

  override fun onLibrariesLoaded() {
    // The listener is removed before scheduling, so this registration does not trigger
    // doInitialize again.
    libraryLoader.removeLibraryLoadedListener(this)
    // Initialization runs on the executor, not on the thread that delivered the load callback.
    executorService.execute(::doInitialize)
  }

  /**
   * Only the listener is removed here, so minesweeper keeps its constructor value and no error is
   * posted.
   */
  override fun onLibrariesFailedToLoad(reportedAbi: String?) {
    libraryLoader.removeLibraryLoadedListener(this)
  }

  private fun doInitialize() {
    try {
      ms.configure(dataListener)
      // When enabled, the swap happens in the completion callback passed to ms.initialize; when
      // disabled, it happens at once without calling ms.initialize.
      if (msEnablement.isEnabled()) {
        msEnablement.startingInitialization()
        logMetronEvent(MsEventType.MS_INIT_STARTED)
        ms.initialize(application, dataListener) {
          // The Ms implementation is also the Minesweeper.
          minesweeper = ms as Minesweeper
          msEnablement.resetInitialization()
          logMetronEvent(MsEventType.MS_INIT_COMPLETED)
        }
      } else {
        logMetronEvent(MsEventType.MS_INIT_DISABLED)
        // The Ms implementation is also the Minesweeper.
        minesweeper = ms as Minesweeper
        msEnablement.resetInitialization()
      }
    } catch (e: Exception) {
      // Any exception thrown directly in this block is reported as TOTAL_FAILURE, including a
      // failed cast in the disabled branch.
      postError(AndroidMinesweeperError.ErrorType.TOTAL_FAILURE, e)
    }
  }

  private fun postError(errorType: AndroidMinesweeperError.ErrorType, cause: Throwable) {
    // The failure is reported on the main thread rather than on the executor thread.
    mainThread.execute {
      minesweeperLogger.onMinesweeperFailureToInitialize(
          errorType,
          cause
      )
    }
  }

  override fun clearListeners() {
    ms.clearListeners()
  }

  private fun logMetronEvent(type: MsEventType) {
    // Exactly one of these two ends up set: the page size on success, or the errno if sysconf
    // throws ErrnoException.
    var osPageSize: Long? = null
    var osPageSizeErrno: Int? = null
    try {
      osPageSize = Os.sysconf(OsConstants._SC_PAGESIZE)
    } catch (e: ErrnoException) {
      osPageSizeErrno = e.errno
    }

    metronLogger.log(
        MsEvent(type, osPageSize, osPageSizeErrno)
    )
  }
}
