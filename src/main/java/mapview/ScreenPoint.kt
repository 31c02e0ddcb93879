package mapview

/**
 * The kind of click that the map reported.
 */
enum class ScreenPoint {
    SINGLE,
    LONG,
    DOUBLE,
    DUAL
}
