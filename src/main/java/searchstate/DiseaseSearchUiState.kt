package searchstate

/**
 * What the custom disease search screen does next: LoadingState once a result is chosen (go on to
 * the result), IdleState when the search is closed (go back).
 */
sealed class DiseaseSearchUiState {
    object LoadingState : DiseaseSearchUiState()
    object IdleState : DiseaseSearchUiState()
}
