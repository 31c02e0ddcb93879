/*
 * Gathers the branch reducers for NewPlantState into one Reducer, each injected through the
 * internal constructor. How the branches are applied to a state is left to the Reducer base type;
 * this class only fixes which branches exist and the order of the list.
 */
package app.di.poi2

import app.di.singletons.SelectionReducer
import app.di.singletons.StatusReducer
import app.di.singleton2.ResetReducer
import app.di.singleton2.ScaleReducer
import app.poi.reducer.DiagnosisRejectedReducer
import app.poi.reducer.DiagnosisSelectedReducer
import app.poi.reducer.LoadingStateReducer
import app.reducers.ClusterUpdateReducer
import app.reducers.PlantInfoUpdateReducer
import mvi.store.Reducer
import mvi.store.ReducerBranch

class NewPlantReducer internal constructor(
    cancelPositionSelectionReducer: ResetReducer,
    positionSelectedReducer: ScaleReducer,
    newPlantSavedReducer: DiagnosisRejectedReducer,
    saveNewPlantReducer: LoadingStateReducer,
    weedChosenReducer: SelectionReducer,
    weedSearchCanceledReducer: StatusReducer,
    configureNewPlantReducer: PlantInfoUpdateReducer,
    updateClustersWithNewPlantDataReducer: ClusterUpdateReducer,
    newPlantSaveFailedReducer: DiagnosisSelectedReducer
) : Reducer<NewPlantState>() {
    /**
     * The nine parameter names mirror the NewPlantAction subclasses even though the injected types
     * are named differently; the base type receives the list in this order, not in constructor
     * order.
     */
    override val reducers: Collection<ReducerBranch<NewPlantState>> =
        listOf(
            configureNewPlantReducer,
            positionSelectedReducer,
            weedChosenReducer,
            weedSearchCanceledReducer,
            cancelPositionSelectionReducer,
            saveNewPlantReducer,
            newPlantSavedReducer,
            updateClustersWithNewPlantDataReducer,
            newPlantSaveFailedReducer
        )
}
