package sytelix.cells

import app.poi.cell.PoiCellModel

/**
 * Shared supertype of every sytelix cell; adds nothing to PoiCellModel.
 */
abstract class BaseCell : PoiCellModel
