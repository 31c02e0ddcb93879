/*
 * Splits a fixed version string into three integers on every access to versionData. Any malformed
 * input throws instead of returning a partial value.
 */
package app.di.singleton

import app.update.api.VersionDataProvider
import com.jalnenor.scoutingapp.core.model.appupdate.VersionData

class VersionProvider : VersionDataProvider {
  override val versionData: VersionData get() {
    // For 3.25.0 this produces major 3, minor 25 and patch 0.
    val versionStr = "3.25.0"
    val versionParts = versionStr.split(".")

    if (versionParts.size != 3) {
      throw RuntimeException(
        "Incorrect APP_VERSION. It must consist of MAJOR.MINOR.FIX parts." +
          " The current APP_VERSION value is: " + versionStr
      )
    }
    val major = parsePart(versionParts[0], "MAJOR")
    val minor = parsePart(versionParts[1], "MINOR")
    val fix = parsePart(versionParts[2], "FIX")
    return VersionData(major = major, minor = minor, patch = fix)
  }

  private fun parsePart(part: String, name: String): Int {
    // A part such as 25a makes toIntOrNull return null, and the exception names the part.
    return part.toIntOrNull() ?: throw RuntimeException(
      "APP_VERSION: $name=$part is not an integer"
    )
  }
}
