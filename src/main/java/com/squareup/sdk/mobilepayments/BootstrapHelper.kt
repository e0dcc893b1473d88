/*
 * Sets up the SDK when it is constructed. It installs crash and exception reporting, builds the
 * dependency component, injects this object's fields and builds a root Mortar scope holding the
 * component and its services. A coroutine on that scope follows the authentication holder's
 * logged-in status: on login it creates a child logged-in scope, and on logout it destroys that
 * scope. A state flow publishes Initializing, NotAuthenticated or Authenticated together with the
 * current scopes. getSystemService answers lookups with the AppDelegate or a service from the root
 * scope.
 */
package com.squareup.sdk.mobilepayments

import android.app.Application
import android.os.SystemClock
import com.jakewharton.threetenabp.AndroidThreeTen
import com.squareup.appengine.selection.AppEngine
import com.squareup.appengine.selection.AppEngineState
import com.squareup.appengine.selection.AppEngineStateReader
import com.squareup.btscan.BtPermissionHolder
import com.squareup.crash.CrashReporter
import com.squareup.crash.internal.CrashBreadcrumbLogger
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.addAsScopeService
import com.squareup.log.RegisterExceptionHandler
import com.squareup.mortar.AppContextWrapper
import com.squareup.mortar.AppServiceProvider
import com.squareup.mortar.MortarCoroutineGlue
import com.squareup.mortar.asCoroutineScope
import com.squareup.mortar.onExit
import com.squareup.mortar.registerWithPriority
import com.squareup.mortar.android.bundler.BundleServiceRunner
import com.squareup.playintegritywrapper.PlayIntegrityRunner
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthenticationHolder
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus.LoggedIn
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus.LoggedOut
import com.squareup.sdk.mobilepayments.internal.ManagerFactory
import com.squareup.sdk.mobilepayments.shared.android.AppDelegate
import com.squareup.sdk.mobilepayments.shared.android.PermissionChecker
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ForScope
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import mortar.MortarScope
import mortar.Scoped

/**
 * An entry point to the Android MobilePayments SDK.
 *
 * Manages dependency injection related to logging and analytics.
 * Brokers the SDK specific service registry and injection.
 *
 * Should not be used directly by third-party developers.
 */
class BootstrapHelper(
  application: Application,
  applicationId: String,
  appComponentCreator: ComponentCreator = MobilePaymentsSdkComponentCreator(application)
) : AppServiceProvider {

  /**
   * Property initializers run before init, so this uptime reading is taken at construction and
   * later sent as appInitializationTimeMs in the init analytics event.
   */
  private val processStartupUptimeMs = SystemClock.uptimeMillis()

  /**
   * These lateinit fields are filled by appComponent.inject(this) in init; reading any of them
   * earlier throws UninitializedPropertyAccessException.
   */
  @Inject lateinit var permissionChecker: PermissionChecker
  @Inject lateinit var btPermissionHolder: BtPermissionHolder
  @Inject lateinit var playIntegrityRunner: PlayIntegrityRunner
  @Inject lateinit var mortarCoroutineGlue: MortarCoroutineGlue
  @Inject lateinit var mobilePaymentsSdkAuthenticationHolder: MobilePaymentsSdkAuthenticationHolder

  /**
   * Every Scoped in this set is registered on the root scope through registerWithPriority once
   * that scope exists.
   */
  @Inject
  @ForScope(AppScope::class)
  lateinit var appScopedDependencies: Set<@JvmSuppressWildcards Scoped>

  /**
   * The value moves from Initializing to NotAuthenticated once the root scope is built. After
   * that, the login collector switches it between Authenticated and NotAuthenticated. Others read
   * it through appEngineStateReader, which is registered as the "AppEngineStateReader" service.
   */
  private val _appEngineState = MutableStateFlow<AppEngineState>(AppEngineState.Initializing)
  private val appEngineStateReader = object : AppEngineStateReader {
    override val appEngineState: StateFlow<AppEngineState> = _appEngineState
  }
  /**
   * Returned for AppDelegate lookups. Each getter throws IllegalStateException while its scope is
   * null, for example getLoggedInScope before the first login or after a logout.
   */
  private val appDelegate = object : AppDelegate {
    override fun getAppScope(): MortarScope {
      return checkNotNull(appMortarScope) {
        "getAppScope() called, but scope is not initialized yet!"
      }
    }

    override fun getLoggedInScope(): MortarScope {
      return checkNotNull(loggedInMortarScope) {
        "getLoggedInScope() called, but logged in scope is not initialized yet!"
      }
    }
  }

  private var appMortarScope: MortarScope? = null
  private var loggedInMortarScope: MortarScope? = null

  /**
   * Assigned by casting the component; a component that does not implement ManagerFactory throws
   * ClassCastException during construction.
   */
  val managerFactory: ManagerFactory

  init {
    MobilePaymentsSdkEnvironmentProviders.initializeLogging()
    val crashReporter = appComponentCreator.getCrashReporter()
    // Installed before anything else in init can fail, so later errors in setup reach the crash
    // reporter.
    RegisterExceptionHandler.install(crashReporter, null)
    if (crashReporter is CrashBreadcrumbLogger) {
      CrashBreadcrumbLogger.install(crashReporter)
    }

    AndroidThreeTen.init(application)
    AppContextWrapper.install(application, this)

    val appComponent =
      appComponentCreator.createMpSdkComponent(application, applicationId, crashReporter, this)
    appComponent.inject(this)
    managerFactory = appComponent as ManagerFactory

    val builder = MortarScope.buildRootScope().addAsScopeService(appComponent)
    // Relies on inject having already run, because mortarCoroutineGlue is an injected field.
    mortarCoroutineGlue.addService(builder)
    val scope = builder
      .withService("com.squareup.mortar.android.bundler.BundleServiceRunner", BundleServiceRunner())
      .withService("AppEngineStateReader", appEngineStateReader)
      .build(AppScope::class.java.simpleName)
    appMortarScope = scope
    _appEngineState.value = AppEngineState.NotAuthenticated(appScope = appMortarScope!!)

    scope.register(crashReporter)
    // Registration happens after the crash reporter is registered on the same scope.
    appScopedDependencies.registerWithPriority(scope)

    // The collector runs in the root scope's coroutine scope. A LoggedIn while a logged-in scope
    // still exists fails the check and throws. A LoggedOut with no logged-in scope does nothing
    // because of ?.apply.
    appMortarScope?.let { appScope ->
      appScope.asCoroutineScope().launch {
        mobilePaymentsSdkAuthenticationHolder.loggedInStatus().collect { loggedInStatus ->
          when (loggedInStatus) {
            is LoggedIn -> {
              check(loggedInMortarScope == null) { "Unexpected double log in" }
              onAuthenticated(appScope = appScope, appComponent)
            }

            is LoggedOut -> loggedInMortarScope?.apply {
              destroy()
              // Cleared after destroy so that the next LoggedIn passes the double-login check.
              loggedInMortarScope = null
              _appEngineState.value = AppEngineState.NotAuthenticated(appScope = appScope)
            }
          }
        }
      }
    }

    appComponent.analytics().logEvent(
      appComponentCreator.createInitEvent(
        envName = appComponent.environment().name,
        application = application,
        appInitializationTimeMs = processStartupUptimeMs
      )
    )
    // For example, "sandbox-abc" gives true and "SANDBOX-abc" gives false, because startsWith is
    // case-sensitive here.
    val isSandboxEnvironment = applicationId.startsWith(SANDBOX_ENVIRONMENT_PREFIX)
    // Mock Reader UI is only initialized for sandbox application IDs.
    if (isSandboxEnvironment) {
      maybeInitializeMockReaderUI(application)
    }
    // The Bluetooth permission state is pushed to the holder once, at construction.
    btPermissionHolder.updateBluetoothPermission(permissionChecker.bluetoothPermissionIsGranted())
  }

  /**
   * Builds a child of the root scope that holds the logged-in component, stores it and publishes
   * Authenticated with AppEngine.SPOS. Only then does it start the feature flag load and register
   * the logged-in scoped objects.
   */
  private fun onAuthenticated(
    appScope: MortarScope,
    appComponent: CommonMobilePaymentsSdkComponent
  ) {
    val loggedInComponent = appComponent.loggedInComponent()
    appScope.buildChild().addAsScopeService(loggedInComponent)
      .build(LoggedInScope::class.java.simpleName)
      .also { loggedInMortarScope = it }
      .also { _appEngineState.value = AppEngineState.Authenticated(appScope, it, AppEngine.SPOS) }
      .also { loggedInScope ->
        val featureFlagsLoader = loggedInComponent.featureFlagsLoader()
        featureFlagsLoader.requestLoggedInFeatureFlagsLoad()
        loggedInComponent.loggedInScoped().forEach(loggedInScope::register)
        // Runs when the scope exits, for instance when it is destroyed on logout, and cuts the
        // flags back to device flags.
        loggedInScope.onExit {
          featureFlagsLoader.reduceToDeviceFlags()
        }
      }
  }

  /**
   * Loads the class by name, reads its static INSTANCE field and invokes initialize(Application,
   * ManagerFactory) on it. Only ClassNotFoundException is swallowed; a missing field or method
   * still throws.
   */
  private fun maybeInitializeMockReaderUI(application: Application) {
    try {
      /** Initializes MockReader UI if it exists in the classpath.  */
      val klass = application.classLoader.loadClass(MOCK_READER_UI_CLASS_NAME)
      val instance = klass.getDeclaredField("INSTANCE").get(null)
      val method = klass.getDeclaredMethod(
        "initialize",
        Application::class.java, ManagerFactory::class.java
      )
      method.isAccessible = true
      method.invoke(instance, application, managerFactory)
    } catch (_: ClassNotFoundException) {
      // Mock Reader is not on the classpath, so ignore here.
    }
  }

  /**
   * The AppDelegate name returns appDelegate. Any other name is looked up in the root scope, and
   * the result is null before that scope exists or when it lacks the service.
   */
  override fun getSystemService(name: String): Any? {
    return when (name) {
      AppDelegate::class.java.name -> appDelegate

      else -> appMortarScope?.takeIf { it.hasService(name) }?.getService<Any>(name)
    }
  }

  companion object {
    private const val SANDBOX_ENVIRONMENT_PREFIX = "sandbox-"
    private const val MOCK_READER_UI_CLASS_NAME =
      "com.squareup.sdk.mobilepayments.mockreader.ui.MockReaderUI"
  }
}
