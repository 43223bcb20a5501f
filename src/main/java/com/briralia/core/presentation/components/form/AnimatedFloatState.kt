package com.briralia.core.presentation.components.form

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue

/**
 * A class that encapsulates state management and animation for a floating-point value.
 *
 * This class is primarily used to animate float values over time, such as angles.
 *
 * @param initialValue The initial value of the animated float.
 */
class AnimatedFloatState(initialValue: Float) {
    /**
     * Backed by snapshot state, so any composable reading it, directly or through animatedAngle,
     * recomposes when it changes.
     */
    var angle by mutableFloatStateOf(initialValue)

    /**
     * Returns the animated float value.
     *
     * This function uses the `animateFloatAsState` API to smoothly transition between
     * the current and target values.
     *
     * @return The animated float value.
     */
    @Composable
    fun animatedAngle() = animateFloatAsState(
        targetValue = angle,
        animationSpec = tween(
            durationMillis = 150, // Duration of the animation
            easing = LinearOutSlowInEasing // Easing function for smooth animation
        )
    ).value

    /**
     * Updates the current angle value.
     *
     * @param newAngle The new target angle value.
     */
    fun updateAngle(newAngle: Float) {
        // This sets only the target. The value from animatedAngle moves toward it over the next
        // frames, not at once.
        this.angle = newAngle
    }
}
