package app.camera2

import javax.inject.Inject

/**
 * A dependency that CameraSessionFactory hands to ScoutingCameraViewModel; the view model reads
 * nothing from it, so it has no members.
 */
class ProfessionSelectionBinderBase @Inject constructor()
