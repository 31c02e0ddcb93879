package navigation

import java.lang.ref.WeakReference

/**
 * Holds only a weak reference to the [PreNavigationHost.PreNavigationReceiver] so that we don't pose any memory leaks.
 */
class WeakPreNavigationHost : PreNavigationHost {

    /**
     * Being weak, the receiver can be collected, so the getter may return null without any remove
     * call.
     */
    private var receiver: WeakReference<PreNavigationHost.PreNavigationReceiver>? = null

    @Synchronized
    override fun removePreNavigationReceiver(preNavigationReceiver: PreNavigationHost.PreNavigationReceiver) {
        // An identity check means removing an already-replaced receiver leaves the newer one in
        // place.
        if (receiver?.get() === preNavigationReceiver) {
            receiver = null
        }
    }

    @Synchronized
    override fun setPreNavigationReceiver(preNavigationReceiver: PreNavigationHost.PreNavigationReceiver) {
        // Only one receiver is held, and setting one replaces the previous receiver.
        receiver = WeakReference(preNavigationReceiver)
    }

    override val preNavigationReceiver: PreNavigationHost.PreNavigationReceiver?
        get() = receiver?.get()
}
