package app.util

import xu.c_2

/**
 * Accepts null, so callers can pass a field that was never assigned.
 */
fun dispose(disposable: c_2?) {
  if (disposable == null) return
  if (!disposable.d()) {
    disposable.a()
  }
}
