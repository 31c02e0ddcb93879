// Stand-in for the Compose collapsing toolbar library (me.onebone:toolbar-compose, not served): a
// scaffold with a toolbar above a body. The toolbar is as tall as its tallest child when expanded
// and as its shortest child when collapsed; with ExitUntilCollapsed, scrolling the body up first
// collapses the toolbar, and scrolling down expands it once the body is back at its top. In the
// toolbar, pin() keeps a child at the top, road() moves a child between two alignments as the
// toolbar collapses, and any other child moves up with the toolbar's bottom edge.
package me.onebone.toolbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.LayoutScopeMarker
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.lerp
import kotlin.math.roundToInt

@Stable
class CollapsingToolbarState {
    /** Current toolbar height in pixels; it starts expanded. */
    var height: Int by mutableIntStateOf(Int.MAX_VALUE)
        private set

    var minHeight: Int by mutableIntStateOf(0)
        private set

    var maxHeight: Int by mutableIntStateOf(0)
        private set

    /** 1 when the toolbar is fully expanded, 0 when fully collapsed. */
    val progress: Float
        get() = if (maxHeight == minHeight) 0f
        else ((height - minHeight).toFloat() / (maxHeight - minHeight)).coerceIn(0f, 1f)

    internal fun updateBounds(min: Int, max: Int) {
        if (minHeight != min) minHeight = min
        if (maxHeight != max) maxHeight = max
        val coerced = height.coerceIn(min, max)
        if (height != coerced) height = coerced
    }

    /** Grows (positive) or shrinks (negative) the toolbar by up to [delta] pixels; returns the part used. */
    internal fun feed(delta: Float): Float {
        val target = (height + delta).coerceIn(minHeight.toFloat(), maxHeight.toFloat())
        val consumed = target - height
        height = target.roundToInt()
        return consumed
    }
}

@Stable
class CollapsingToolbarScaffoldState(val toolbarState: CollapsingToolbarState)

@Composable
fun rememberCollapsingToolbarScaffoldState(): CollapsingToolbarScaffoldState =
    remember { CollapsingToolbarScaffoldState(CollapsingToolbarState()) }

/**
 * Only ExitUntilCollapsed is offered, while the library also has the EnterAlways and
 * EnterAlwaysCollapsed strategies.
 */
enum class ScrollStrategy {
    ExitUntilCollapsed {
        override fun create(toolbarState: CollapsingToolbarState): NestedScrollConnection =
            object : NestedScrollConnection {
                override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
                    if (available.y < 0f) Offset(0f, toolbarState.feed(available.y)) else Offset.Zero

                override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
                    if (available.y > 0f) Offset(0f, toolbarState.feed(available.y)) else Offset.Zero
            }
    };

    internal abstract fun create(toolbarState: CollapsingToolbarState): NestedScrollConnection
}

/**
 * This scope offers only pin and road. The library's toolbar scope also has parallax, which moves
 * a child at a fraction of the toolbar's collapse.
 */
@LayoutScopeMarker
interface CollapsingToolbarScope {
    fun Modifier.pin(): Modifier

    fun Modifier.road(whenCollapsed: Alignment, whenExpanded: Alignment): Modifier
}

@LayoutScopeMarker
interface CollapsingToolbarScaffoldScope

@Composable
fun CollapsingToolbarScaffold(
    modifier: Modifier,
    state: CollapsingToolbarScaffoldState,
    scrollStrategy: ScrollStrategy,
    toolbar: @Composable CollapsingToolbarScope.() -> Unit,
    body: @Composable CollapsingToolbarScaffoldScope.() -> Unit,
) {
    val toolbarState = state.toolbarState
    val connection = remember(toolbarState, scrollStrategy) { scrollStrategy.create(toolbarState) }
    Layout(
        content = {
            CollapsingToolbar(toolbarState, toolbar)
            Box { ScaffoldScopeInstance.body() }
        },
        modifier = modifier.nestedScroll(connection),
    ) { measurables, constraints ->
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        val toolbarPlaceable = measurables[0].measure(loose)
        // The body fills what the collapsed toolbar leaves, so it is fully shown once collapsed.
        val bodyMaxHeight = if (constraints.hasBoundedHeight) {
            (constraints.maxHeight - toolbarState.minHeight).coerceAtLeast(0)
        } else {
            Constraints.Infinity
        }
        val bodyPlaceable = measurables[1].measure(loose.copy(maxHeight = bodyMaxHeight))
        val width = maxOf(toolbarPlaceable.width, bodyPlaceable.width)
            .coerceIn(constraints.minWidth, constraints.maxWidth)
        val height = if (constraints.hasBoundedHeight) constraints.maxHeight
        else (toolbarPlaceable.height + bodyPlaceable.height).coerceAtLeast(constraints.minHeight)
        layout(width, height) {
            bodyPlaceable.placeRelative(0, toolbarPlaceable.height)
            toolbarPlaceable.placeRelative(0, 0)
        }
    }
}

@Composable
private fun CollapsingToolbar(
    state: CollapsingToolbarState,
    content: @Composable CollapsingToolbarScope.() -> Unit,
) {
    Layout(
        content = { ToolbarScopeInstance.content() },
        modifier = Modifier.clipToBounds(),
    ) { measurables, constraints ->
        val placeables = measurables.map {
            it.measure(constraints.copy(minWidth = 0, minHeight = 0, maxHeight = Constraints.Infinity))
        }
        val placements = measurables.map { it.parentData as? ChildPlacement }
        val minHeight = placeables.minOfOrNull { it.height } ?: 0
        val maxHeight = placeables.maxOfOrNull { it.height } ?: 0
        state.updateBounds(minHeight, maxHeight)
        val width = (placeables.maxOfOrNull { it.width } ?: 0).coerceIn(constraints.minWidth, constraints.maxWidth)
        val height = state.height.coerceIn(constraints.minHeight, constraints.maxHeight)
        val progress = state.progress
        layout(width, height) {
            placeables.forEachIndexed { index, placeable ->
                when (val placement = placements[index]) {
                    is ChildPlacement.Pin -> placeable.place(0, 0)
                    is ChildPlacement.Road -> {
                        val size = IntSize(placeable.width, placeable.height)
                        val collapsed = placement.whenCollapsed.align(size, IntSize(width, minHeight), layoutDirection)
                        val expanded = placement.whenExpanded.align(size, IntSize(width, maxHeight), layoutDirection)
                        placeable.place(lerp(collapsed, expanded, progress))
                    }
                    null -> placeable.placeRelative(0, height - maxHeight)
                }
            }
        }
    }
}

private sealed class ChildPlacement {
    object Pin : ChildPlacement()

    class Road(val whenCollapsed: Alignment, val whenExpanded: Alignment) : ChildPlacement()
}

private class ChildPlacementModifier(private val placement: ChildPlacement) : ParentDataModifier {
    override fun Density.modifyParentData(parentData: Any?): Any = placement
}

private object ToolbarScopeInstance : CollapsingToolbarScope {
    override fun Modifier.pin(): Modifier = this.then(ChildPlacementModifier(ChildPlacement.Pin))

    override fun Modifier.road(whenCollapsed: Alignment, whenExpanded: Alignment): Modifier =
        this.then(ChildPlacementModifier(ChildPlacement.Road(whenCollapsed, whenExpanded)))
}

private object ScaffoldScopeInstance : CollapsingToolbarScaffoldScope
