/*
 * Builds animated vector drawables for Animated.Model through a Ref. A running model starts once
 * immediately, or, with infiniteRepeat, is wrapped so it restarts each time it ends while visible;
 * otherwise, or when system animations are off, it stays stopped. The restart callback holds the
 * drawable only weakly.
 */
package com.squareup.ui.mosaic.core

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.squareup.ui.internal.utils.drawables.DrawableWrapper
import java.lang.ref.WeakReference

internal object Animated {
  data class Model(
    val id: Int,
    val running: Boolean,
    val infiniteRepeat: Boolean
  ) : DrawableModel() {
    override fun createDrawableRef(context: Context): DrawableRef<*, *> = Ref(context)
  }

  class Ref(val context: Context) : ImmutableDrawableRef<Model, Drawable>() {
    override fun createDrawable(model: Model): Drawable {
      val animated = AnimatedVectorDrawableCompat.create(context.applicationContext, model.id)!!
      // Both the model flag and the cached system setting must allow animation; otherwise the
      // drawable is returned unstarted.
      return if (model.running && !animationsAreDisabled(context)) {
        if (model.infiniteRepeat) {
          RepeatingDrawable(animated)
        } else {
          animated.apply { start() }
        }
      } else {
        animated
      }
    }

    private class Repeater(animated: AnimatedVectorDrawableCompat) : Animatable2Compat.AnimationCallback() {
      private val reference = WeakReference(animated)
      private val handler = Handler(Looper.getMainLooper())

      override fun onAnimationEnd(drawable: Drawable) {
        val animated = reference.get() ?: return
        // If the drawable still reports running when the animation ends, the restart is posted to
        // the main looper instead of being called inside the callback.
        if (animated.isRunning) {
          handler.post { animated.start() }
        } else {
          animated.start()
        }
      }
    }

    private class RepeatingDrawable(val animated: AnimatedVectorDrawableCompat) : DrawableWrapper(animated) {
      private var running = false
      private val callback = Repeater(animated)

      override fun setVisible(visible: Boolean, restart: Boolean): Boolean {
        // Repeating begins on becoming visible or on restart and stops when neither holds; the
        // running flag prevents registering the callback twice.
        val shouldRepeat = visible || restart

        if (shouldRepeat && !running) {
          running = true

          animated.registerAnimationCallback(callback)
          animated.start()
        } else if (!shouldRepeat && running) {
          running = false

          animated.unregisterAnimationCallback(callback)
          animated.stop()
        }

        return super.setVisible(visible, restart)
      }
    }
  }
}
