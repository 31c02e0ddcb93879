/*
 * Gathers the five new-plant side effects into a single collection typed as SideEffect over
 * NewPlantState and NewPlantAction, so they can be passed on as one dependency.
 */
package app.newplant.cluster

import app.dagger.sync.PlantCreationCompletionStore
import app.dagger.sync.PlantCreationProgressStore
import app.dagger.sync.PlantCreationReadyStore
import app.di.poi2.NewPlantAction
import app.di.poi2.NewPlantState
import mvi.store.SideEffect

internal class SideEffectCollection(
  weedChosenNavigationSideEffect: PlantCreationReadyStore,
  newPlantFinishedNavigationSideEffect: PlantCreationProgressStore,
  saveNewPlantSideEffect: SaveNewPlantSideEffect,
  weedChoiceClearedNavigationSideEffect: PlantCreationCompletionStore,
  createAlteredClustersSideEffect: CreateAlteredClustersSideEffect
) {
  /**
   * The list is built once at construction. Each injected instance appears exactly once, in an
   * order that differs from the constructor parameters.
   */
  val sideEffects: Collection<SideEffect<NewPlantState, NewPlantAction>> = listOf(
    weedChosenNavigationSideEffect,
    weedChoiceClearedNavigationSideEffect,
    newPlantFinishedNavigationSideEffect,
    saveNewPlantSideEffect,
    createAlteredClustersSideEffect,
  )
}
