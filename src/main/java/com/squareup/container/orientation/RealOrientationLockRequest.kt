package com.squareup.container.orientation

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalContext
import com.squareup.container.orientation.Orientation.UNLOCKED
import com.squareup.metron.events.ErrorEvent
import com.squareup.metron.logger.Metron
import com.squareup.owners.Team
import com.squareup.util.DeviceScreenSizeInfo
import com.squareup.util.activity
import com.squareup.util.getActivityOrNull
import com.squareup.util.onDetach

/**
 * @param defaults used when a request hasn't been made but we know what the orientation should
 * default to.
 */
class RealOrientationLockRequest(
  private val screenSize: DeviceScreenSizeInfo,
  private val defaults: OrientationLockDefaults
) : OrientationLockRequest {

  /** Runs posted teardowns; a new request drops them. */
  private val handler = Handler(Looper.getMainLooper())

  /** Runs the posted clears of [isRequestingInProgress]. */
  private val inProgressVariableUpdaterHandler = Handler(Looper.getMainLooper())

  private var isRequestingInProgress = false
  private var requestForPhone = UNLOCKED
  private var requestForTablet = UNLOCKED

  /**
   * Requests the given orientations once composed, and resets them when the composition is
   * disposed.
   *
   * @param forPhone the exact orientation required on phones
   * @param forTablet the exact orientation required on tablets
   */
  @Composable
  override fun request(
    forPhone: Orientation,
    forTablet: Orientation
  ) {
    val context = LocalContext.current

    SideEffect {
      // Dropping pending callbacks cancels a teardown posted by a previous screen, so it cannot
      // reset this request to UNLOCKED. SideEffect runs after every recomposition, so this
      // re-applies the request each time.
      handler.removeCallbacksAndMessages(null)
      setRequestIsInProgress(true)

      when (val activity = context.getActivityOrNull()) {
        null ->  {
          // With no activity, requestOrientation never runs to clear the flag, so it is cleared
          // here.
          setRequestIsInProgress(false)
          IllegalStateException("Tried to lock orientation but activity was null").let {
            Metron.log(
              ErrorEvent.GeneralError(
                it.message ?: "",
                it,
                attributes = emptyMap(),
                team = Team.FOUNDATION
              )
            )
          }
        }
        else -> request(activity, forPhone, forTablet)
      }
    }

    // The constant key means recomposition never restarts this effect; dispose runs only when the
    // composable leaves the composition.
    DisposableEffect("reset-orientation") {
      object : DisposableEffectResult {
        override fun dispose() {
          context.getActivityOrNull()?.let { handleTeardown(it) }
        }
      }
    }
  }

  /**
   * Requests the given orientations once [view] is attached, and resets them when it detaches.
   *
   * @param forPhone the exact orientation required on phones
   * @param forTablet the exact orientation required on tablets
   * @param fromMortarLayoutScreen whether the request comes from a MortarLayoutScreen
   */
  override fun request(
    view: View,
    forPhone: Orientation,
    forTablet: Orientation,
    fromMortarLayoutScreen: Boolean
  ) {
    // A mortar layout screen requesting UNLOCKED on both form factors neither requests
    // an orientation nor sets up the reset on detach.
    val isFromMortarLayoutAndDefault =
      fromMortarLayoutScreen && forPhone == UNLOCKED && forTablet == UNLOCKED

    if (isFromMortarLayoutAndDefault) {
      return
    }

    handler.removeCallbacksAndMessages(null)
    setRequestIsInProgress(true)

    if (view.isAttachedToWindow) {
      request(view.activity, forPhone, forTablet)
    } else {
      view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
          // Removed on first attach so the request is made only once.
          view.removeOnAttachStateChangeListener(this)
          request(view.activity, forPhone, forTablet)
        }

        override fun onViewDetachedFromWindow(v: View) {
        }
      })
    }

    // Registered even while waiting for attach, so a view that attaches and detaches still
    // triggers teardown.
    view.onDetach {
      handleTeardown(view.activity)
    }
  }

  /**
   * @param forPhone the exact orientation required on phones
   * @param forTablet the exact orientation required on tablets
   */
  internal fun request(
      activity: Activity,
      forPhone: Orientation,
      forTablet: Orientation
  ) {
    // If UNLOCKED, don't change our request.
    if (forPhone != UNLOCKED) {
      // UNLOCKED keeps the value set by an earlier request, so a request with phone UNLOCKED
      // leaves the earlier phone request in place.
      requestForPhone = forPhone
    }

    if (forTablet != UNLOCKED) {
      requestForTablet = forTablet
    }

    updateOrientation(activity)
  }

  /**
   * Applies the current request. Teardowns are posted to the handler so that a newer request,
   * which clears the handler's pending callbacks, can cancel them before they reset the
   * orientation to UNLOCKED.
   */
  internal fun updateOrientation(
    activity: Activity,
    fromWrapper: Boolean = false,
    fromDetach: Boolean = false
  ) {
    handler.removeCallbacksAndMessages(null)

    when {
      fromWrapper -> {
        if (isRequestingInProgress) return

        handler.postDelayed({
          // Repeated check, since a request may begin during the 30 ms delay.
          if (isRequestingInProgress) return@postDelayed
          requestForPhone = UNLOCKED
          requestForTablet = UNLOCKED
          requestOrientation(activity)
        }, 30)
      }
      fromDetach -> {
        // Nothing to reset if no explicit orientation was requested.
        if (requestForPhone == UNLOCKED && requestForTablet == UNLOCKED)
          return

        if (isRequestingInProgress) return

        handler.postAtFrontOfQueue {
          // Checked again because a new request may start between posting and running; the posted
          // reset jumps ahead of already queued messages.
          if (isRequestingInProgress) return@postAtFrontOfQueue

          requestForPhone = UNLOCKED
          requestForTablet = UNLOCKED
          requestOrientation(activity)
        }
      }
      else -> {
        requestOrientation(activity)
      }
    }

  }

  /**
   * Sets the variable for tracking whether a lock request is in progress. Clearing it is posted
   * to its own handler.
   *
   * @param inProgress Whether we are currently in the process of performing a lock request or not.
   */
  private fun setRequestIsInProgress(inProgress: Boolean) {
    if (inProgress) {
      // Drops any pending clear, so a clear posted by an earlier request cannot mark this newer
      // one finished.
      inProgressVariableUpdaterHandler.removeCallbacksAndMessages(null)
      isRequestingInProgress = true
    } else {
      // Clearing is posted instead of done at once, so teardown checks that run before that
      // message still see a request in progress.
      inProgressVariableUpdaterHandler.post { isRequestingInProgress = false }
    }
  }

  fun handleTeardown(activity: Activity) {
    if (isRequestingInProgress) return

    updateOrientation(activity, fromDetach = true)
  }

  /**
   * Applies the resolved orientation to the activity.
   */
  private fun requestOrientation(activity: Activity) {
    val request = resolve(screenSize.isPhone)

    // The activity must be a ComponentActivity or this cast throws.
    screenSize.requestOrientation(
      request,
      activity as ComponentActivity
    )

    setRequestIsInProgress(false)
  }

  /**
   * Decide the orientation for the given request
   */
  internal fun resolve(isPhone: Boolean): Orientation {
    var requestedOrientation = if (isPhone) requestForPhone else requestForTablet

    // UNLOCK means, let the default apply.
    if (requestedOrientation == UNLOCKED) {
      // For example, a phone with requestForPhone UNLOCKED gets defaults.defaultForPhone.
      requestedOrientation =
          if (isPhone) defaults.defaultForPhone
          else defaults.defaultForTablet
    }

    return requestedOrientation
  }
}
