/*
 * Base for cells holding a mutable collection position; reading it unassigned and unoverridden
 * throws.
 */
package sytelix.cells

import app.poi.cell.PhotoPosition

abstract class PositionedCell : BaseCell() {
    open lateinit var positionInCollection: PhotoPosition
}
