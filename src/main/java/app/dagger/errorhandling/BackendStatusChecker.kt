package app.dagger.errorhandling

interface BackendStatusChecker {

    object CheckIntervalDefaults {

        /**
         * The setter is private, so callers change the interval through the argument rather than
         * by reassigning it. 30_000 ms is 30 s.
         */
        var checkIntervalMillis = 30_000L
            private set
    }

    /**
     * Beginnt damit, periodisch zu überprüfen, ob das Backend erreichbar ist oder nicht.
     *
     * @param checkIntervalMillis Definition, nach welchem Intervall erneut die Reachability vom Backend geprüft werden soll. Standard sind 30 Sekunden (30.000 Millisekunden).
     */
    fun startCheckingBackendStatus(checkIntervalMillis: Long = CheckIntervalDefaults.checkIntervalMillis)
}
