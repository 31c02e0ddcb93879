/*
 * Singleton analytics event with a fixed name, filed under CAMERA.
 */
package analytics.events

object ARCoreInstallTapScreenAppearEvent : SimpleUseCaseEvent(
    eventName = "ARCoreInstall_Tap_Screen_Appear",
    chapter = Chapter.CAMERA,
)
