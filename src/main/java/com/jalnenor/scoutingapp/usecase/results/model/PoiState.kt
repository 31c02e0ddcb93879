package com.jalnenor.scoutingapp.usecase.results.model

/**
 * Error is itself sealed, so a when over PoiState must handle NoResults and General, or match
 * Error as a whole.
 */
sealed class PoiState {
    // poi is waiting to be sent
    object Sending : PoiState()
    // poi was sent and is being analysed
    object Analysing : PoiState()
    // poi was analysed and results are ready to be shown
    object Success : PoiState()
    // poi errored either during send or analysis
    sealed class Error : PoiState() {

        // poi analysis finished but no result(s) were found
        object NoResults : Error()

        // general error during send or analysis
        object General : Error()
    }
}
