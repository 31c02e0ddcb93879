package app.di.context

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory

abstract class ClientFactory {
  companion object {
    /**
     * Each call returns whatever AppUpdateManagerFactory.create builds for the context; nothing is cached here.
     */
    fun createClient(context: Context): AppUpdateManager {
      return AppUpdateManagerFactory.create(context)
    }
  }
}
