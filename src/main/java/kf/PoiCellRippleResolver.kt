package kf

import androidx.annotation.DrawableRes
import app.poi.cell.PhotoPosition
import com.jalnenor.cs.scouting.R

/**
 * Resolves the ripple background drawable resource id for a cell at the
 * given [PhotoPosition].
 */
internal object PoiCellRippleResolver {
  /**
   * Solitary and any other position fall through to the standalone item ripple. Only First, Middle
   * and Last get the grouped top, middle and bottom shapes.
   */
  @JvmStatic
  @DrawableRes
  fun rippleForPosition(position: PhotoPosition): Int = when (position) {
    is PhotoPosition.First ->
      R.drawable.background_poi_cell_recognitionsuggestion_top_ripple
    is PhotoPosition.Middle ->
      R.drawable.background_poi_cell_recognitionsuggestion_middle_ripple
    is PhotoPosition.Last ->
      R.drawable.background_poi_cell_recognitionsuggestion_bottom_ripple
    else ->
      R.drawable.background_poi_cell_recognitionsuggestion_item_ripple
  }
}
