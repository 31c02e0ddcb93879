package tracked

/**
 * Marks a fragment whose dependencies are injected when it attaches; FragmentRegistrar does the
 * injection for every fragment that carries this mark.
 */
interface TrackedFragment
