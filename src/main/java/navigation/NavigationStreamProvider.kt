package navigation

import io.reactivex.Observable

/**
 * Provides the stream of [NavActionEnvelope]s to listening subscribers.
 */
interface NavigationStreamProvider {
    /**
     * The star projection lets one stream carry envelopes from any origin node type.
     */
    val navigationStream: Observable<NavActionEnvelope<*>>
}
