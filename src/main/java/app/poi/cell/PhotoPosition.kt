package app.poi.cell

// The constructor value is kept by the base class; each subclass holds its own mutable pos.
sealed class PhotoPosition(private var initialPos: Int) {
    abstract var pos: Int

    data class Solitary(override var pos: Int = 0) : PhotoPosition(0)
    data class First(override var pos: Int = 0) : PhotoPosition(0)
    /**
     * Middle and Last default to -1 and also hand pos to initialPos.
     */
    data class Middle(override var pos: Int = -1) : PhotoPosition(pos)
    data class Last(override var pos: Int = -1) : PhotoPosition(pos)
}
