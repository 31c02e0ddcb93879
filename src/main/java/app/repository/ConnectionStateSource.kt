package app.repository

import uu.i_2

interface ConnectionStateSource {
    /**
     * Emits a Boolean connectivity flag; ConnectivityMonitor and NetworkObserver both extend this.
     */
    fun observeConnectivity(): i_2<Boolean>
}
