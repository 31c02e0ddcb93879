package app.factory2

import app.poi.cell.PoiNoteCell
import app.poi.viewmodel2.PhotoBucketViewModel2

class PoiNoteItemFactory {

    /**
     * Takes the note's current value. Edits go through onEditNote.
     */
    fun create(viewModel: PhotoBucketViewModel2) = PoiNoteCell(
        viewModel.note.get(),
        viewModel::onEditNote,
        sceneAccessMode = viewModel.sceneAccessMode
    )
}
