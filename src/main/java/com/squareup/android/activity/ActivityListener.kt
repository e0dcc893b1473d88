/*
 * Tracks activity lifecycle callbacks from the Application while its Mortar scope is active,
 * registering on enter and unregistering on exit. Each callback updates plain fields for the
 * foreground activity, a list of live activities, and two state flows publishing the resumed and
 * latest created activity. A coroutine started on entering scope feeds the resumed flow through
 * ResumedActivityCollector into the boolean isActivityResumed flow.
 */
package com.squareup.android.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.squareup.dagger.BootstrapScope
import com.squareup.dagger.ContributesMultibindingScoped
import com.squareup.mortar.asCoroutineScope
import com.squareup.thread.Main
import com.squareup.thread.enforcer.ThreadEnforcer
import com.squareup.util.ActivityLifecycleCallbacksAdapter
import com.squareup.util.ForegroundActivityProvider
import com.squareup.util.getOrNull
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding
import java.util.LinkedList
import java.util.Optional
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import mortar.MortarScope
import mortar.Scoped

/**
 * Upholds the [ForegroundActivityProvider] contract.
 */
@ContributesMultibindingScoped(BootstrapScope::class)
@ContributesBinding(BootstrapScope::class, binding = binding<ForegroundActivityProvider>())
@SingleIn(BootstrapScope::class)
public class ActivityListener @Inject constructor(
  private val application: Application,
  @Main private val threadEnforcer: ThreadEnforcer
) : ActivityLifecycleCallbacksAdapter(),
  ForegroundActivityProvider,
  Scoped {
  private var foregroundActivity: Activity? = null
  /**
   * Volatile so foregroundActivityName() can read it without the main-thread check that
   * foregroundActivity() applies.
   */
  @Volatile private var foregroundActivityName: String? = null
  override var activityCreatedCount: Int = 0
    private set

  /**
   * Holds activities in creation order until they are destroyed; after a destroy, its last element
   * becomes the value of createdActivity.
   */
  private val createdActivities: LinkedList<Activity> = LinkedList()

  private val resumedActivity: MutableStateFlow<Optional<Activity>> = MutableStateFlow(Optional.empty())
  private val createdActivity: MutableStateFlow<Optional<Activity>> = MutableStateFlow(Optional.empty())

  public override fun isInForeground(): Boolean = super.isInForeground()

  public override fun onEnterScope(scope: MortarScope) {
    // Since resumedActivity is a StateFlow, the collector gets its latest value whenever it
    // starts, so starting it before or after callbacks fire loses no resume state.
    scope.asCoroutineScope().launch {
      resumedActivity.collect(ResumedActivityCollector(this@ActivityListener))
    }
    application.registerActivityLifecycleCallbacks(this)
  }

  public override fun onExitScope() = application.unregisterActivityLifecycleCallbacks(this)

  override fun onActivityCreated(
    activity: Activity,
    savedInstanceState: Bundle?,
  ) {
    activityCreatedCount++
    createdActivities.add(activity)
    createdActivity.value = Optional.of(activity)
  }

  public override fun onActivityResumed(activity: Activity) {
    // If callbacks were registered after an activity was already created, its first resume stands
    // in for the missing create, so the count and createdActivity include it.
    if (createdActivities.isEmpty()) {
      onActivityCreated(activity, null)
    }
    foregroundActivity = activity
    foregroundActivityName = activity.javaClass.name
    resumedActivity.value = Optional.of(activity)
  }

  public override fun onActivityPaused(activity: Activity) {
    // Only the current foreground activity clears state, so a pause arriving for a different
    // activity after another has resumed leaves the newer one in place.
    if (foregroundActivity === activity) {
      foregroundActivity = null
      foregroundActivityName = null
      resumedActivity.value = Optional.empty()
    }
  }

  public override fun onActivityDestroyed(activity: Activity) {
    createdActivities.remove(activity)
    // Example: after A then B are created, destroying B publishes A, and then destroying A
    // publishes empty.
    if (createdActivities.isEmpty()) {
      createdActivity.value = Optional.empty()
    } else {
      createdActivity.value = Optional.of(createdActivities.last)
    }
  }

  public override fun foregroundActivity(): Activity? {
    // Activity references are read only on the main thread, where the lifecycle callbacks write
    // these fields.
    threadEnforcer.confine()
    return foregroundActivity
  }

  override fun foregroundActivityName(): String? {
    return foregroundActivityName
  }

  public override fun resumedActivity(): StateFlow<Optional<Activity>> {
    return resumedActivity
  }

  /**
   * Written only by ResumedActivityCollector, so it is true while resumedActivity holds an
   * activity.
   */
  internal val activityIsResumed = MutableStateFlow(false)

  public override val isActivityResumed: StateFlow<Boolean>
    get() = activityIsResumed

  /**
   * Emits the most recently created activity that has not been destroyed yet, or empty if there
   * is none.
   */
  public override fun latestCreatedActivity(): StateFlow<Optional<Activity>> {
    return createdActivity
  }

  /**
   * @return the most recent activity which was created, which is as of yet not destroyed; or,
   * [null] if none have been created or all created activities have been destroyed.
   */
  override fun createdActivityOrNull(): Activity? {
    threadEnforcer.confine()
    return createdActivity.value.getOrNull()
  }

  /**
   * Throws IllegalStateException when no created activity remains, for example before the first
   * create or after all are destroyed.
   */
  override fun createdActivity(): Activity =
    checkNotNull(createdActivityOrNull()) {
      "Expected the last created activity not to be null. Did you call this method outside of the activity scope?"
    }
}
