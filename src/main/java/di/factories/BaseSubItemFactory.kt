package di.factories

import app.poi.cell.PhotoPosition
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.PointOfInterest

/**
 * Base of the factories that build the sub items of a [PointOfInterest].
 */
abstract class BaseSubItemFactory<T : PointOfInterest> {

    /**
     * A size of 1 wins over position 0, so a lone item is Solitary. A size of 3 gives First,
     * Middle, Last.
     */
    protected fun createPositionStyle(position: Int, collectionSize: Int): PhotoPosition = when {
        collectionSize == 1 -> PhotoPosition.Solitary(position)
        position == 0 -> PhotoPosition.First(position)
        position < collectionSize - 1 -> PhotoPosition.Middle(position)
        else -> PhotoPosition.Last(position)
    }
}
