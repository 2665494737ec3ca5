/*
 * Composable sliders that turn a horizontal drag into a value in a range and draw a handle over
 * track drawables picked by interaction state. Slider turns the value into a 0..1 progress for
 * SliderRenderer, and on drag turns the pointer x back into a value for onValueChanged. No value
 * is stored, so the caller must pass the new value back in. IntSlider runs Slider on 0..1 and
 * converts ints at both ends.
 */
package top.solvazo.combine.widget.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import top.solvazo.combine.input.MutableInteractionSource
import top.solvazo.combine.input.pointer.PointerIcon
import top.solvazo.combine.layout.measure.MeasurePolicy
import top.solvazo.combine.layout.measure.Placeable
import top.solvazo.combine.modifier.Modifier
import top.solvazo.combine.modifier.focus.focusable
import top.solvazo.combine.modifier.pointer.draggable
import top.solvazo.combine.node.NodeRenderer
import top.solvazo.combine.widget.Canvas
import top.solvazo.data.Offset

@Composable
fun Slider(
    modifier: Modifier = Modifier,
    drawableSet: SliderDrawableSet = SliderDrawableSet.current,
    range: ClosedFloatingPointRange<Float>,
    value: Float,
    onValueChanged: (Float) -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val state by widgetState(interactionSource)
    val progress = sliderToProgress(value, range)
    val handleDrawable = drawableSet.handle.getByState(state)
    val handleLeftHalfWidth = handleDrawable.size.width / 2
    val activeTrackDrawable = drawableSet.activeTrack.getByState(state)
    val inactiveTrackDrawable = drawableSet.inactiveTrack?.getByState(state)
    val onDrag: (Placeable, Offset, Offset) -> Unit = remember(handleLeftHalfWidth, handleDrawable, onValueChanged, range) {
        { placeable, _, absolute ->
            // Map the pointer position to progress so the handle center follows the pointer
            val position = absolute.x - handleLeftHalfWidth
            // Dividing by track width minus handle width lets progress 0 put the handle's left
            // edge at 0 and progress 1 put its right edge at the end; with width 200 and handle
            // 20, pointer x 110 gives 100 / 180 ≈ 0.556.
            val rawProgress = position / (placeable.size.width - handleDrawable.size.width)
            val newProgress = rawProgress.coerceIn(0f, 1f)
            onValueChanged(sliderToValue(newProgress, range))
        }
    }

    // draggable and focusable share the interaction source that widgetState reads, so drag and
    // focus change which drawables are drawn; the caller's modifier is chained after them.
    val interactiveModifier = Modifier
        .draggable(
            interactionSource = interactionSource,
            pointerIcon = PointerIcon.resizeHorizonal,
            onDrag = onDrag,
        )
        .focusable(interactionSource)
        .then(modifier)
    val measurePolicy = remember(activeTrackDrawable, inactiveTrackDrawable) {
        MeasurePolicy { _, constraints ->
            val width = constraints.minWidth
            val height = maxOf(activeTrackDrawable.size.height, inactiveTrackDrawable?.size?.height ?: 0)
            layout(
                width = width,
                height = height.coerceIn(
                    minimumValue = constraints.minHeight,
                    maximumValue = constraints.maxHeight,
                )
            ) {}
        }
    }
    // Keyed on progress, so a new renderer is made whenever the value moves.
    val renderer = remember(handleLeftHalfWidth, handleDrawable, progress, activeTrackDrawable, inactiveTrackDrawable) {
        SliderRenderer(
            handleLeftHalfWidth,
            handleDrawable,
            progress,
            activeTrackDrawable,
            inactiveTrackDrawable,
        )
    }
    Canvas(
        modifier = interactiveModifier,
        measurePolicy = measurePolicy,
        nodeRenderer = renderer,
    )
}

@Composable
fun IntSlider(
    modifier: Modifier = Modifier,
    drawableSet: SliderDrawableSet = SliderDrawableSet.current,
    range: IntRange,
    value: Int,
    onValueChanged: (Int) -> Unit,
) {
    // Value 3 in 1..5 gives 2 / 4 = 0.5.
    val progress = intSliderToProgress(value, range)
    val onValueChangedWrapped = remember(onValueChanged, range) {
        { progress: Float ->
            onValueChanged(intSliderToValue(progress, range))
        }
    }
    Slider(
        modifier = modifier,
        drawableSet = drawableSet,
        range = 0f..1f,
        value = progress,
        onValueChanged = onValueChangedWrapped
    )
}

/**
 * Linear map; range 10..30 with progress 0.25 gives 15.
 */
private fun sliderToValue(progress: Float, range: ClosedFloatingPointRange<Float>) =
    progress * (range.endInclusive - range.start) + range.start

private fun sliderToProgress(value: Float, range: ClosedFloatingPointRange<Float>) =
    (value - range.start) / (range.endInclusive - range.start)

private fun intSliderToProgress(value: Int, range: IntRange) =
    (value - range.first).toFloat() / (range.last - range.first)

/**
 * toInt truncates, so in 0..10 progress 0.99 gives 9 and the last value needs progress 1.
 */
private fun intSliderToValue(progress: Float, range: IntRange) =
    (progress * (range.last - range.first)).toInt() + range.first
