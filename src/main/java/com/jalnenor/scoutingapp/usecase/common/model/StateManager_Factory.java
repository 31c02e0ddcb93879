package com.jalnenor.scoutingapp.usecase.common.model;

import functions.l_2;

import nu.e_2;

import uu.x_2;

import yv.a_2;

/**
 * StateMutationType must be an l_2 that takes StateType or a supertype and yields StateType or a
 * subtype. No argument carries it, so only type arguments fix it.
 */
public final class StateManager_Factory<StateType, StateMutationType extends l_2<? super StateType, ? extends StateType>> implements e_2<StateManager<StateType, StateMutationType>> {
  private final a_2<x_2> singleThreadSchedulerForStateMutationProvider;

  private final a_2<StateType> emptyStateProvider;

  public StateManager_Factory(
      a_2<x_2> singleThreadSchedulerForStateMutationProvider,
      a_2<StateType> emptyStateProvider) {
    this.singleThreadSchedulerForStateMutationProvider = singleThreadSchedulerForStateMutationProvider;
    this.emptyStateProvider = emptyStateProvider;
  }

  /**
   * Both providers are queried on every call, so each StateManager gets whatever empty state the
   * provider returns at that moment.
   */
  @Override
  public StateManager<StateType, StateMutationType> get() {
    return newInstance(singleThreadSchedulerForStateMutationProvider.get(), emptyStateProvider.get());
  }

  public static <StateType, StateMutationType extends l_2<? super StateType, ? extends StateType>> StateManager_Factory<StateType, StateMutationType> create(
      a_2<x_2> singleThreadSchedulerForStateMutationProvider,
      a_2<StateType> emptyStateProvider) {
    return new StateManager_Factory<StateType, StateMutationType>(singleThreadSchedulerForStateMutationProvider, emptyStateProvider);
  }

  public static <StateType, StateMutationType extends l_2<? super StateType, ? extends StateType>> StateManager<StateType, StateMutationType> newInstance(
      x_2 singleThreadSchedulerForStateMutation, StateType emptyState) {
    return new StateManager<StateType, StateMutationType>(singleThreadSchedulerForStateMutation, emptyState);
  }
}
