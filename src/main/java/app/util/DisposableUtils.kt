/*
 * Disposes a Disposable unless it is null or already disposed.
 */
package app.util

import io.reactivex.disposables.Disposable

fun dispose(disposable: Disposable?) {
  if (disposable == null) return
  if (!disposable.isDisposed()) {
    disposable.dispose()
  }
}

fun Disposable?.disposeSafe() = dispose(this)
