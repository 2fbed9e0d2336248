/*
 * Builds PhoneCodeLoginViewModel for Dagger from four providers: the phone code, phone code login
 * and merge user use cases, plus a SavedStateHandle. get() asks each provider once per call and
 * passes the values, in that order, to newInstance, which calls the view model constructor.
 * create() wraps the given providers in a new factory.
 */
package com.evtanix.sports.ui.main.mine;

import androidx.lifecycle.SavedStateHandle;

import com.evtanix.sports.useCase.GePhoneCodeUseCase;
import com.evtanix.sports.useCase.MergeUserUseCase;
import com.evtanix.sports.useCase.PhoneCodeLoginUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneCodeLoginViewModel_Factory implements Factory<PhoneCodeLoginViewModel> {
  private final Provider<GePhoneCodeUseCase> gePhoneCodeUseCaseProvider;

  private final Provider<PhoneCodeLoginUseCase> phoneCodeLoginUseCaseProvider;

  private final Provider<MergeUserUseCase> mergeUserUseCaseProvider;

  /**
   * The SavedStateHandle arrives through a provider like the use cases. Each view model therefore
   * receives whatever handle that provider returns at the moment get() runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PhoneCodeLoginViewModel_Factory(Provider<GePhoneCodeUseCase> gePhoneCodeUseCaseProvider,
      Provider<PhoneCodeLoginUseCase> phoneCodeLoginUseCaseProvider,
      Provider<MergeUserUseCase> mergeUserUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.gePhoneCodeUseCaseProvider = gePhoneCodeUseCaseProvider;
    this.phoneCodeLoginUseCaseProvider = phoneCodeLoginUseCaseProvider;
    this.mergeUserUseCaseProvider = mergeUserUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PhoneCodeLoginViewModel get() {
    return newInstance(gePhoneCodeUseCaseProvider.get(), phoneCodeLoginUseCaseProvider.get(), mergeUserUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static PhoneCodeLoginViewModel_Factory create(
      Provider<GePhoneCodeUseCase> gePhoneCodeUseCaseProvider,
      Provider<PhoneCodeLoginUseCase> phoneCodeLoginUseCaseProvider,
      Provider<MergeUserUseCase> mergeUserUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PhoneCodeLoginViewModel_Factory(gePhoneCodeUseCaseProvider, phoneCodeLoginUseCaseProvider, mergeUserUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Callers that already hold all four objects can call this directly. Its argument order follows
   * the view model constructor's parameter list.
   */
  public static PhoneCodeLoginViewModel newInstance(GePhoneCodeUseCase gePhoneCodeUseCase,
      PhoneCodeLoginUseCase phoneCodeLoginUseCase, MergeUserUseCase mergeUserUseCase,
      SavedStateHandle savedStateHandle) {
    return new PhoneCodeLoginViewModel(gePhoneCodeUseCase, phoneCodeLoginUseCase, mergeUserUseCase, savedStateHandle);
  }
}
