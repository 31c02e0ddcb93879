/*
 * Exposes connectivity as an RxJava Flowable stream of Boolean values.
 */
package app.repository

import io.reactivex.Flowable

interface ConnectionStateSource {
    fun observeConnectivity(): Flowable<Boolean>
}
