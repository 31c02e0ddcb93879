/*
 * Implements VersionSource by assigning a string resource identifier to each property.
 */
package app.di.singleton

import appupdate.VersionSource
import com.jalnenor.cs.scouting.R

class UpdateStrings : VersionSource {
  override val currentVersion: Int = R.string.app_update_failed

  override val minimumVersion: Int = R.string.retry_app_update
}
