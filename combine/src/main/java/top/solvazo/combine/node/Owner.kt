/*
 * Runs one composition over a LayoutNode tree and routes rendering and input into it. The
 * recomposer runs in a scope on Dispatchers.Unconfined, driven by a BroadcastFrameClock. Each
 * render call flushes state changes, sends a frame, then measures and draws. Pointer input reaches
 * nodes through hit tests, and the hovered, pressed and focused nodes are kept between calls; text
 * and key input goes only to the focused node. The host must call close when done, which disposes
 * the composition and cancels the scope.
 */
package top.solvazo.combine.node

import androidx.compose.runtime.*
import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.*
import top.solvazo.combine.input.pointer.*
import top.solvazo.combine.layout.Alignment
import top.solvazo.combine.layout.measure.Constraints
import top.solvazo.combine.modifier.focus.FocusModifierNode
import top.solvazo.combine.modifier.pointer.PointerInputModifierNode
import top.solvazo.combine.paint.Canvas
import top.solvazo.combine.widget.layout.BoxMeasurePolicy
import top.solvazo.data.*

class Owner {
    // The root stacks the top-level content at its top-left corner.
    val root = LayoutNode().apply { measurePolicy = BoxMeasurePolicy(Alignment.TopStart) }
    private val clock = BroadcastFrameClock()
    private val scope = CoroutineScope(Dispatchers.Unconfined + clock)
    private val recomposer = Recomposer(scope.coroutineContext)
    private val composition = Composition(LayoutNodeApplier(root), recomposer)
    private var pointer = Offset(0f, 0f)
    private var hovered: LayoutNode? = null
    private var pressed: LayoutNode? = null
    private var focused: LayoutNode? = null

    val pointerIcon: PointerIcon?
        get() = hovered?.elements<PointerInputModifierNode>()?.firstNotNullOfOrNull { it.pointerIcon }

    init {
        scope.launch { recomposer.runRecomposeAndApplyChanges() }
    }

    fun setContent(content: @Composable () -> Unit) = composition.setContent(content)

    fun render(canvas: Canvas, size: IntSize) {
        // Sends pending snapshot writes to the recomposer, so the frame below sees state that
        // input changed since the last frame.
        Snapshot.sendApplyNotifications()
        // The recomposer waits on this clock; on the unconfined dispatcher its frame work can run
        // inside this call, before the measure below.
        clock.sendFrame(System.nanoTime())
        // Exact constraints make the root fill the given size.
        root.measure(Constraints(size.width, size.width, size.height, size.height))
        root.render(canvas)
    }

    fun pointerMove(position: Offset) {
        val target = root.hitTest(position) { it.elements<PointerInputModifierNode>().isNotEmpty() }
        if (target != hovered) {
            hovered?.dispatch(PointerEventType.EXIT, position)
            hovered = target
            target?.dispatch(PointerEventType.ENTER, position)
        }
        // MOVE goes to the pressed node first, so a drag keeps reaching it after the pointer
        // leaves. pointer is updated only afterwards, so dispatch measures the movement from the
        // last position: 10, 10 to 13, 12 gives 3, 2.
        if (position != pointer) (pressed ?: hovered)?.dispatch(PointerEventType.MOVE, position)
        pointer = position
    }

    fun pointerPress(position: Offset) {
        pointerMove(position)
        // Focus uses its own hit test for focus nodes, so a press where there is none clears
        // focus.
        val focusTarget = root.hitTest(position) { it.elements<FocusModifierNode>().isNotEmpty() }
        if (focusTarget != focused) {
            // The old node learns it lost focus before the new node learns it gained it.
            focus { it.onFocusChanged(false) }
            focused = focusTarget
            focus { it.onFocusChanged(true) }
        }
        // The press goes to the node that the pointerMove above found, which may be null.
        pressed = hovered
        pressed?.dispatch(PointerEventType.PRESS, position)
    }

    fun pointerRelease(position: Offset) {
        pointerMove(position)
        // RELEASE goes to the node that took the press, wherever the pointer is now.
        pressed?.dispatch(PointerEventType.RELEASE, position)
        pressed = null
    }

    fun charTyped(char: Char) = focus { it.onCharTyped(char) }

    fun keyPressed(keyCode: Int) = focus { it.onKeyPressed(keyCode) }

    fun close() {
        composition.dispose()
        scope.cancel()
    }

    // Calls every focus node on the focused layout node, in modifier order; with no focus it does
    // nothing.
    private fun focus(action: (FocusModifierNode) -> Unit) = focused?.elements<FocusModifierNode>()?.forEach(action)

    private fun LayoutNode.dispatch(type: PointerEventType, position: Offset) {
        // Converts the root position to the node's local one: 50, 40 on a node at 30, 30 gives 20,
        // 10.
        val origin = positionInRoot
        val local = Offset(position.x - origin.x, position.y - origin.y)
        val delta = Offset(position.x - pointer.x, position.y - pointer.y)
        elements<PointerInputModifierNode>().forEach { it.onPointerEvent(this, type, local, delta) }
    }
}
