package com.squareup.logdriver

import android.content.Context
import android.content.pm.PackageManager
import android.os.Looper
import android.os.SystemClock
import com.squareup.common.persistence.LogStore
import com.squareup.common.persistence.LogStoreConverter
import com.squareup.logdriver.batch.LogProxyComponents
import com.squareup.logdriver.batch.UploadOrchestrator
import com.squareup.logdriver.filtering.LogFilterPolicy
import java.io.ByteArrayOutputStream
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Drives logging to a log endpoint. The backend depends on which [LogProxyComponents] it is
 * backed by.
 *
 * @param <AppLogT> The type of log object handed to [log].
 * @param <ServerLogT> The type of log object that is serialized and stored.
 * @param <StateT> The type of state object returned by [state].
 *
 * Building and shutting down must happen on the main thread.
 */
abstract class LogDriver<in AppLogT, out ServerLogT, out StateT> protected constructor(
  clientIdentifier: ClientIdentifier,
  private val logFactory: LogFactory<ServerLogT, AppLogT, StateT>,
  private val logPlatform: String,
  private val persistence: LogStore,
  private val sharedOrchestrator: UploadOrchestrator,
  private val logFilterPolicy: LogFilterPolicy<AppLogT>,
  private val logObserver: LogObserver<AppLogT>,
  workContext: CoroutineContext,
  private val converter: LogStoreConverter<ServerLogT>
) {
  enum class BuildType(@JvmField val value: String) {
    DEVELOPMENT("development"),
    BETA("beta"),
    RELEASE("release")
  }

  abstract class Builder<
      AppLogT : Any,
      ServerLogT,
      StateT,
      LogDriverT : LogDriver<AppLogT, ServerLogT, StateT>,
      SerializerT,
      BuilderT : Builder<
          AppLogT,
          ServerLogT,
          StateT,
          LogDriverT,
          SerializerT,
          BuilderT>>
  protected constructor(
    context: Context,
    private val appName: String,
    private val buildType: BuildType,
    private val jsonSerializer: SerializerT,
    private val clientIdentifier: ClientIdentifier,
    private val computationContext: CoroutineContext,
    private val logObserver: LogObserver<AppLogT>,
    private val logProxyComponents: LogProxyComponents
  ) {
    private val appContext: Context = context.applicationContext
    private var versionName: String? = null
    /**
     * -1 means "not set", so -1 itself cannot be passed as an override.
     */
    private var versionCode = -1
    private var userAgent: String? = null
    private var packageName: String? = null
    private var logFilterPolicy: LogFilterPolicy<AppLogT>? = null
    private var gitSha: String? = null
    private var installationId: String? = null
    private var isSuperPos: Boolean? = null
    private var sessionToken: String? = null
    private var modeId: String? = null

    /**
     * @property logFilterPolicy a filtering policy for your client.
     */
    fun logFilterPolicy(
      logFilterPolicy: LogFilterPolicy<AppLogT>
    ): BuilderT {
      this.logFilterPolicy = logFilterPolicy
      return self
    }

    /**
     * Adds git sha to the logs
     * @param gitSha The git sha that should be added to each log
     */
      fun gitSha(gitSha: String): BuilderT {
        this.gitSha = gitSha
        return self
      }

    /**
     * Adds installationId to the logs
     * @param installationId The installationId that should be added to each log
     */
      fun installationId(installationId: String): BuilderT {
        this.installationId = installationId
        return self
      }

    /**
     * Marks boolean for device being superpos
     * @param isSuperPos Boolean declaring whether device is superpos
     */
      fun superPos(isSuperPos: Boolean): BuilderT {
        this.isSuperPos = isSuperPos
        return self
      }

    /**
     * Adds modeId to logs.
     * @param modeId String of client modeId
     */
      fun modeId(modeId: String?): BuilderT {
        this.modeId = modeId
        return self
      }

    /**
     * Adds user agent to all logs.
     */
    fun userAgent(userAgent: String): BuilderT {
      this.userAgent = userAgent
      return self
    }

    fun packageName(packageName: String): BuilderT {
      this.packageName = packageName
      return self
    }

    /**
     * Overrides the version name logged with all logs.
     */
    fun versionName(versionName: String): BuilderT {
      this.versionName = versionName
      return self
    }

    /**
     * Overrides the version code logged with all logs.
     */
    fun versionCode(versionCode: Int): BuilderT {
      this.versionCode = versionCode
      return self
    }

    /**
     * Session Tokens identify individual sessions of logging use. By default, this value is a
     * randomly generated UUID.
     */
    fun sessionToken(sessionToken: String): BuilderT {
      this.sessionToken = sessionToken
      return self
    }

    protected abstract fun createLogFactory(
      appContext: Context,
      appName: String,
      buildType: BuildType,
      jsonSerializer: SerializerT,
      versionName: String,
      versionCode: String,
      sessionToken: String,
      optionalLogProperties: OptionalLogProperties
    )
      : LogFactory<ServerLogT, AppLogT, StateT>

    protected abstract fun createLogDriver(
      clientIdentifier: ClientIdentifier,
      logFactory: LogFactory<ServerLogT, AppLogT, StateT>,
      logPlatform: String,
      persistence: LogStore,
      sharedOrchestrator: UploadOrchestrator,
      logFilterPolicy: LogFilterPolicy<AppLogT>,
      logObserver: LogObserver<AppLogT>,
      computationContext: CoroutineContext,
      converter: LogStoreConverter<ServerLogT>
    ): LogDriverT

    /**
     * Holds only when the concrete builder declares itself as BuilderT; otherwise the cast fails
     * where a setter's result is used.
     */
    @Suppress("UNCHECKED_CAST")
    private val self: BuilderT
      get() = this as BuilderT

    /**
     * Creates implementation-specific [LogStoreConverter].
     */
    abstract fun createLogStoreConverter(): LogStoreConverter<ServerLogT>

    /**
     * Creates the client.
     */
    fun build(): LogDriverT {
      confineToMainThread()

      // The package is looked up only when an override is missing. If the package can't be found,
      // the missing values fall back to "unknown".
      val packageInfo = if (versionName == null || versionCode == -1) {
        try {
          appContext.packageManager.getPackageInfo(appContext.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
          null
        }
      } else null

      val appVersionName = versionName ?: packageInfo?.versionName ?: "unknown"
      // For example, versionCode(42) gives "42"; if it is unset and the package reports 1003, the
      // result is "1003".
      val appVersionCode = (versionCode.takeIf { it != -1 }
          ?: packageInfo?.longVersionCode)?.toString()
          ?: "unknown"

      val logFactory = createLogFactory(
          appContext,
          appName,
          buildType,
          jsonSerializer,
          appVersionName,
          appVersionCode,
          sessionToken ?: UUID.randomUUID().toString(),
          OptionalLogProperties(
              gitSha,
              installationId,
              userAgent,
              isSuperPos,
              packageName,
              modeId
          ))

      // If no log predicate was set, pass all logs.
      val logInterceptor = logFilterPolicy
          ?: LogFilterPolicy { true }

      // The stored form of the client identifier becomes the log platform, while the store and
      // orchestrator come from the shared proxy components.
      return createLogDriver(
          clientIdentifier, logFactory,
          clientIdentifier.toStoredString(), logProxyComponents.logStore,
          logProxyComponents.orchestrator, logInterceptor, logObserver,
          computationContext, createLogStoreConverter())
    }
  }

  private val logClientId: String
  private val baseESWorkScope: CoroutineScope

  fun state(): StateT {
    return logFactory.state()
  }

  /**
   * Override to define an identifying event name given a log.
   */
  protected abstract fun logEventName(log: AppLogT): String

  /**
   * If the log contains information about a successful batch upload, storing it doesn't trigger
   * an upload.
   */
  protected open fun isSuccessfulBatchUploadNetworkEvent(log: AppLogT) = false

  /**
   * Volatile because log() may run on any thread while shutdown happens on the main thread.
   */
  @Volatile
  private var isShutdown = false

  /**
   * Logs a single log message. The log is stored on the work scope, and an upload is triggered
   * once it has been stored.
   */
  fun log(log: AppLogT) {
    // Shutdown is checked before the observer, so after shutdown not even the observer sees logs.
    if (isShutdown) return

    // The observer sees every log, including those the filter then drops.
    logObserver.onLog(log)
    if (!logFilterPolicy.shouldLog(log)) return

    // The times are captured on the caller's thread, so they reflect the log() call rather than
    // when the work scope runs the store.
    val loggedTimeMillis = System.currentTimeMillis()
    val loggedTimeMonotonic = SystemClock.uptimeMillis()

    baseESWorkScope.launch {
      val eventName = logEventName(log)
      val storedLogIsHighPriority = persistence.add(logPlatform, eventName) {
        serializeToLogStore(logFactory.create(log, loggedTimeMillis, loggedTimeMonotonic))
      }
      // Only high-priority logs trigger an upload. Logs of a successful batch upload are excluded
      // so an upload cannot trigger another upload.
      if (storedLogIsHighPriority && !isSuccessfulBatchUploadNetworkEvent(log)) {
        sharedOrchestrator.triggerUpload()
      }
    }
  }

  /**
   * The stream is closed on return, and also if conversion throws.
   */
  private fun serializeToLogStore(item: @UnsafeVariance ServerLogT): ByteArray {
    ByteArrayOutputStream().use {
      converter.toStream(item, it)
      return it.toByteArray()
    }
  }

  /**
   * Shuts the client down - no more logs are accepted.
   * TEST ONLY.
   */
  fun shutdownForTest() {
    // The flag is set before the thread check, so logs stop even if the check throws.
    isShutdown = true
    confineToMainThread()
    // Cancelling drops pending stores, and later launches on this scope never run.
    baseESWorkScope.cancel()
  }

  /**
   * logClientId uses toString() to name the scope's coroutines, unlike the stored form used as the
   * platform.
   */
  init {
    logClientId = clientIdentifier.toString()
    baseESWorkScope = CoroutineScope(workContext + CoroutineName(logClientId))
  }
  companion object {
    fun confineToMainThread() {
      // Threads without a looper have a null myLooper, so they fail this check as well.
      if (Looper.getMainLooper() !== Looper.myLooper()) {
        throw IllegalThreadStateException(
            "Only build and shutdown Eventstream and CDP clients from the main thread. " +
                "Current" +
                "thread is ${Thread.currentThread()}"
        )
      }
    }
  }
}
