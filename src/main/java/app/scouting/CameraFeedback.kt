/*
 * Gives camera capture feedback: a short vibration and a shutter click sound, both using system
 * services obtained from the application instance. The click player is prepared once, at
 * construction, and only when the notification stream volume is non-zero. A muted device therefore
 * gets no player, and playClick does nothing.
 */
package app.scouting

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import app.repository.FeedbackPlayer
import app.support.Logger
import com.jalnenor.scoutingapp.ScoutingApplication

class CameraFeedback : FeedbackPlayer {

    private val clickSoundUri = "file:///system/media/audio/ui/camera_click.ogg"

    private var vibrator: Vibrator? = ScoutingApplication.instance.getSystemService(
        Context.VIBRATOR_SERVICE
    ) as Vibrator

    private var clickPlayer: MediaPlayer? = null

    init {
        val audioManager = ScoutingApplication.instance.getSystemService(
            Context.AUDIO_SERVICE
        ) as AudioManager

        // The volume is checked only here. Raising it later does not create a player for this
        // instance.
        if (audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION) != 0) {
            clickPlayer = MediaPlayer.create(
                ScoutingApplication.instance,
                Uri.parse(clickSoundUri)
            )
            if (clickPlayer == null) {
                Logger.log(
                    -1,
                    "Could not initialize camera click sound."
                )
            }
        }
    }

    @SuppressLint("MissingPermission")
    override fun vibrate() {
        if (vibrator?.hasVibrator() == true) {
            // API 26 and up take a VibrationEffect; older versions take the 50 ms duration
            // directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator!!.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                vibrator!!.vibrate(50)
            }
        } else {
            Logger.log(-1, "Tried to vibrate but vibrator service could not be initialized.")
        }
    }

    override fun playClick() {
        clickPlayer?.start()
    }
}
