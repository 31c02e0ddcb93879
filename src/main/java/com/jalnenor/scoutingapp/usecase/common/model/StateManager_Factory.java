/*
 * Builds StateManager objects for Dagger from two Providers: one for the Scheduler used for state
 * mutation and one for the empty state. create keeps both Providers in a new factory. get resolves
 * them in that order and passes them to newInstance, which calls the StateManager constructor. The
 * factory's type parameters are not bound by any argument, so the caller picks them when calling
 * create or newInstance.
 */
package com.jalnenor.scoutingapp.usecase.common.model;

import kotlin.jvm.functions.Function1;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * StateMutationType must be an Function1 that takes StateType or a supertype and yields StateType or a
 * subtype. No argument carries it, so only type arguments fix it.
 */
public final class StateManager_Factory<StateType, StateMutationType extends Function1<? super StateType, ? extends StateType>> implements Factory<StateManager<StateType, StateMutationType>> {
  /**
   * This is resolved on each get call, and the factory forwards the Scheduler exactly as the
   * Provider returns it.
   */
  private final Provider<Scheduler> singleThreadSchedulerForStateMutationProvider;

  /**
   * This is resolved on each get call and passed as emptyState, so whether several StateManagers
   * share one state object depends on how this Provider is scoped.
   */
  private final Provider<StateType> emptyStateProvider;

  public StateManager_Factory(
      Provider<Scheduler> singleThreadSchedulerForStateMutationProvider,
      Provider<StateType> emptyStateProvider) {
    this.singleThreadSchedulerForStateMutationProvider = singleThreadSchedulerForStateMutationProvider;
    this.emptyStateProvider = emptyStateProvider;
  }

  @Override
  public StateManager<StateType, StateMutationType> get() {
    return newInstance(singleThreadSchedulerForStateMutationProvider.get(), emptyStateProvider.get());
  }

  public static <StateType, StateMutationType extends Function1<? super StateType, ? extends StateType>> StateManager_Factory<StateType, StateMutationType> create(
      Provider<Scheduler> singleThreadSchedulerForStateMutationProvider,
      Provider<StateType> emptyStateProvider) {
    return new StateManager_Factory<StateType, StateMutationType>(singleThreadSchedulerForStateMutationProvider, emptyStateProvider);
  }

  public static <StateType, StateMutationType extends Function1<? super StateType, ? extends StateType>> StateManager<StateType, StateMutationType> newInstance(
      Scheduler singleThreadSchedulerForStateMutation, StateType emptyState) {
    return new StateManager<StateType, StateMutationType>(singleThreadSchedulerForStateMutation, emptyState);
  }
}
