/*
 * Keeps at most one listener: adding a listener replaces the one held before, and clearing drops
 * it.
 */
package app.scouting

import app.repository.ListenerRegistry

class ChangePerformerHolder : ListenerRegistry {
    private var changePerformer: ListenerRegistry.ListenerRegistryListener? = null

    override fun addListener(changePerformer: ListenerRegistry.ListenerRegistryListener) {
        this.changePerformer = changePerformer
    }

    override fun clearListeners() {
        this.changePerformer = null
    }
}
