package app.search

/**
 * Represents the scene of the user interface, either the main content, or the note editor.
 */
enum class PoiScene {
    /**
     * The *main content* scene of the user interface.
     */
    SCENE_POI_MAIN_CONTENT,
    /**
     * The *edit note* scene of the user interface.
     */
    SCENE_POI_EDIT_NOTE
}
