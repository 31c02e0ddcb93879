/*
 * Builds CredentialsValidator objects for Dagger from three Providers: one for a ResourceProvider,
 * one for a PasswordValidator and one for libphonenumber's PhoneNumberUtil. create stores the
 * Providers in a new factory. On each call, get resolves all three and passes them in position to
 * newInstance, which calls the constructor. Because nothing is cached, each validator receives
 * whatever the Providers return at that moment.
 */
package com.jalnenor.scoutingapp.usecase.onboarding.common.model;

import app.core.resources.ResourceProvider;

import app.di.status.PasswordValidator;

import dagger.internal.Factory;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import javax.inject.Provider;

public final class CredentialsValidator_Factory implements Factory<CredentialsValidator> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<PasswordValidator> passwordValidatorProvider;

  private final Provider<PhoneNumberUtil> phoneNumberUtilProvider;

  public CredentialsValidator_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<PasswordValidator> passwordValidatorProvider,
      Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    this.resourceProvider = resourceProvider;
    this.passwordValidatorProvider = passwordValidatorProvider;
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
  }

  @Override
  public CredentialsValidator get() {
    // The argument order must match the constructor's order of ResourceProvider, PasswordValidator
    // and PhoneNumberUtil; the three types differ, so the compiler rejects any swap.
    return newInstance(resourceProvider.get(), passwordValidatorProvider.get(), phoneNumberUtilProvider.get());
  }

  public static CredentialsValidator_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<PasswordValidator> passwordValidatorProvider,
      Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    return new CredentialsValidator_Factory(resourceProvider, passwordValidatorProvider, phoneNumberUtilProvider);
  }

  public static CredentialsValidator newInstance(ResourceProvider resourceProvider,
      PasswordValidator passwordValidator, PhoneNumberUtil phoneNumberUtil) {
    return new CredentialsValidator(resourceProvider, passwordValidator, phoneNumberUtil);
  }
}
