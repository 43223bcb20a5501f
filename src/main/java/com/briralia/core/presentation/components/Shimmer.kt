/*
 * Provides a loading shimmer, which is a translucent light-gray diagonal gradient that slides
 * across whatever it fills. An infinite transition animates a fraction from 0 to 1 each second. A
 * brush is rebuilt for each new fraction, and its shader shifts the gradient by that fraction of
 * the drawn size.
 */
package com.briralia.core.presentation.components

import android.graphics.Shader

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.TileMode

/**
 * Fills all the space its parent allows, so the parent decides the size and shape of the shimmer.
 */
@Composable
fun Shimmer() {
  Box(
    modifier = Modifier
      .fillMaxSize()
      .background(shimmerEffectBrush())
  )
}

@Composable
fun shimmerEffectBrush(): ShaderBrush {
  // The value restarts at 0 after reaching 1, because infiniteRepeatable restarts by default. This
  // makes the sweep jump back once per second.
  val offset by rememberInfiniteTransition(label = "shimmer transition").animateFloat(
    initialValue = 0f,
    targetValue = 1f,
    animationSpec = infiniteRepeatable(tween(1000))
  )

  // Keying remember on offset creates a new brush object every frame, which makes Compose call
  // createShader again with the current offset.
  return remember(offset) {
    object : ShaderBrush() {
      override fun createShader(size: Size): Shader {
        // For a 200×100 area at offset 0.5, the gradient runs from (100,50) to (300,150).
        val widthOffset = size.width * offset
        val heightOffset = size.height * offset

        // The colors are symmetric (0.4, 0.6, 0.4 alpha), so the mirrored repeats join without a
        // visible seam.
        val animationColorList = listOf(
          Color.LightGray.copy(alpha = 0.4f),
          Color.LightGray.copy(alpha = 0.6f),
          Color.LightGray.copy(alpha = 0.4f)
        )

        // The gradient spans exactly one diagonal of the area. Mirror tiling fills the part before
        // the start point with a reflected copy.
        return LinearGradientShader(
          colors = animationColorList,
          from = Offset(widthOffset, heightOffset),
          to = Offset(widthOffset + size.width, heightOffset + size.height),
          tileMode = TileMode.Mirror
        )
      }
    }
  }
}
