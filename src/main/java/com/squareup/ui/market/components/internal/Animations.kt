/*
 * Provides animated State values that start from an explicit initial value instead of the target.
 * The Int and Float variants only supply a converter to animateValueAsState, which keeps one
 * remembered Animatable and relaunches animateTo whenever the target or the flag changes.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import kotlinx.coroutines.withContext
import kotlin.coroutines.EmptyCoroutineContext

@Composable
fun animateIntAsState(
    initialValue: Int,
    targetValue: Int,
    animationSpec: AnimationSpec<Int>,
    label: String = "animateIntAsState",
    ignoreMotionDurationScale: Boolean = false
): State<Int> =
    animateValueAsState(
        initialValue,
        targetValue,
        Int.VectorConverter,
        animationSpec,
        label = label,
        ignoreMotionDurationScale = ignoreMotionDurationScale
    )

@Composable
fun animateFloatAsState(
    initialValue: Float,
    targetValue: Float,
    animationSpec: AnimationSpec<Float>,
    label: String = "animateFloatAsState",
    ignoreMotionDurationScale: Boolean = false
): State<Float> =
    animateValueAsState(
        initialValue,
        targetValue,
        Float.VectorConverter,
        animationSpec,
        label = label,
        ignoreMotionDurationScale = ignoreMotionDurationScale
    )

@Composable
fun <T, V : AnimationVector> animateValueAsState(
    initialValue: T,
    targetValue: T,
    typeConverter: TwoWayConverter<T, V>,
    animationSpec: AnimationSpec<T>,
    label: String = "animateValueAsState",
    ignoreMotionDurationScale: Boolean = false
): State<T> {
    // Remembered without keys, so initialValue and label are read only on first composition; later
    // changes to them do not affect the existing Animatable.
    val animatable = remember {
        Animatable(
            initialValue,
            typeConverter,
            label = label
        )
    }

    // A new targetValue or flag cancels the running coroutine and starts another; animateTo
    // resumes from the current value, so retargeting from 0→100 at 40 continues from 40.
    LaunchedEffect(animatable, targetValue, ignoreMotionDurationScale) {
        // With the flag set, FixedMotionDurationScale is added to the animation's context;
        // otherwise EmptyCoroutineContext leaves the effect's context unchanged.
        withContext(
            if (ignoreMotionDurationScale) FixedMotionDurationScale
            else EmptyCoroutineContext
        ) {
            animatable.animateTo(targetValue, animationSpec)
        }
    }

    return animatable.asState()
}
