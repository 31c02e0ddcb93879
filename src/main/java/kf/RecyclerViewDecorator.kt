package kf

import androidx.recyclerview.widget.RecyclerView
import app.poi.adapter.BottomSpacingDecoration

/**
 * Adds the given decoration to the [RecyclerView] when one is provided.
 */
internal object RecyclerViewDecorator {
  @JvmStatic
  fun addDecoration(recyclerView: RecyclerView, decoration: BottomSpacingDecoration?) {
    // A null decoration leaves the RecyclerView unchanged; nothing is added in its place.
    decoration?.let(recyclerView::addItemDecoration)
  }
}
