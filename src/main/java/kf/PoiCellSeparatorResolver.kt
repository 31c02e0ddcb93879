package kf

import androidx.annotation.DrawableRes
import app.poi.cell.PhotoPosition
import com.jalnenor.cs.scouting.R

/**
 * Resolves which separator drawable a [PhotoPosition] should use as its
 * item background: last and solitary items get a top and bottom
 * separator, all others only a top separator.
 */
internal object PoiCellSeparatorResolver {
  /**
   * Only Last and Solitary cells draw the bottom separator that closes a group. First and Middle
   * cells draw just a top separator.
   */
  @JvmStatic
  @DrawableRes
  fun separatorForPosition(position: PhotoPosition): Int = when (position) {
    is PhotoPosition.Last,
    is PhotoPosition.Solitary ->
      R.drawable.background_poi_cell_recognitiongroup_with_top_bottom_separator
    else ->
      R.drawable.background_poi_cell_recognitiongroup_with_top_separator
  }
}
