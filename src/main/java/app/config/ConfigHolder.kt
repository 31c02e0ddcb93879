/*
 * Exposes the shared default notification configuration through a companion accessor, so no
 * instance is needed.
 */
package app.config

import app.data.DefaultNotificationConfiguration
import app.data.NotificationConfiguration

abstract class ConfigHolder {
    companion object {
        fun getDefaultConfig(): NotificationConfiguration = DefaultNotificationConfiguration
    }
}
