package app.di.context

import android.content.Context
import sr.b_2
import sr.c_2

abstract class ClientFactory {
  companion object {
    /**
     * Each call returns whatever c_2.a builds for the context; nothing is cached here.
     */
    fun createClient(context: Context): b_2 {
      return c_2.a(context)
    }
  }
}
