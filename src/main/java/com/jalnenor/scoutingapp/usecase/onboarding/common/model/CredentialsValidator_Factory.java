package com.jalnenor.scoutingapp.usecase.onboarding.common.model;

import app.core.resources.ResourceProvider;

import app.di.status.PasswordValidator;

import nu.e_2;

import ru.i_2;

import yv.a_2;

/**
 * Holds three providers and resolves none until get(). Every call asks all three again and builds
 * a new validator.
 */
public final class CredentialsValidator_Factory implements e_2<CredentialsValidator> {
  private final a_2<ResourceProvider> resourceProvider;

  private final a_2<PasswordValidator> passwordValidatorProvider;

  private final a_2<i_2> phoneNumberUtilProvider;

  public CredentialsValidator_Factory(a_2<ResourceProvider> resourceProvider,
      a_2<PasswordValidator> passwordValidatorProvider,
      a_2<i_2> phoneNumberUtilProvider) {
    this.resourceProvider = resourceProvider;
    this.passwordValidatorProvider = passwordValidatorProvider;
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
  }

  @Override
  public CredentialsValidator get() {
    return newInstance(resourceProvider.get(), passwordValidatorProvider.get(), phoneNumberUtilProvider.get());
  }

  public static CredentialsValidator_Factory create(
      a_2<ResourceProvider> resourceProvider,
      a_2<PasswordValidator> passwordValidatorProvider,
      a_2<i_2> phoneNumberUtilProvider) {
    return new CredentialsValidator_Factory(resourceProvider, passwordValidatorProvider, phoneNumberUtilProvider);
  }

  /**
   * The argument order is resources, then password validator, then phoneNumberUtil, matching the
   * CredentialsValidator constructor.
   */
  public static CredentialsValidator newInstance(ResourceProvider resourceProvider,
      PasswordValidator passwordValidator, i_2 phoneNumberUtil) {
    return new CredentialsValidator(resourceProvider, passwordValidator, phoneNumberUtil);
  }
}
