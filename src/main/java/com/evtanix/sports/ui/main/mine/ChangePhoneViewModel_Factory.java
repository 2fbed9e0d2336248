/*
 * Builds ChangePhoneViewModel instances for the dependency container from three providers:
 * GePhoneCodeUseCase, BindingPhoneUseCase and SavedStateHandle. The constructor and create only
 * keep the providers and resolve nothing. On each call, get takes one value from every provider
 * and passes them to newInstance, the only method here that calls the view model constructor.
 */
package com.evtanix.sports.ui.main.mine;

import androidx.lifecycle.SavedStateHandle;

import com.evtanix.sports.useCase.BindingPhoneUseCase;
import com.evtanix.sports.useCase.GePhoneCodeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePhoneViewModel_Factory implements Factory<ChangePhoneViewModel> {
  private final Provider<GePhoneCodeUseCase> gePhoneCodeUseCaseProvider;

  private final Provider<BindingPhoneUseCase> bindingPhoneUseCaseProvider;

  /**
   * Held as a Provider like the use cases, so the handle is resolved only when get runs, not when
   * the factory is built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ChangePhoneViewModel_Factory(Provider<GePhoneCodeUseCase> gePhoneCodeUseCaseProvider,
      Provider<BindingPhoneUseCase> bindingPhoneUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.gePhoneCodeUseCaseProvider = gePhoneCodeUseCaseProvider;
    this.bindingPhoneUseCaseProvider = bindingPhoneUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ChangePhoneViewModel get() {
    // Providers are read in the same order as newInstance's parameters: phone code, then binding,
    // then saved state.
    return newInstance(gePhoneCodeUseCaseProvider.get(), bindingPhoneUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static ChangePhoneViewModel_Factory create(
      Provider<GePhoneCodeUseCase> gePhoneCodeUseCaseProvider,
      Provider<BindingPhoneUseCase> bindingPhoneUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ChangePhoneViewModel_Factory(gePhoneCodeUseCaseProvider, bindingPhoneUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Parameter order has to track the ChangePhoneViewModel constructor, so reordering it there
   * means changing it here and in get.
   */
  public static ChangePhoneViewModel newInstance(GePhoneCodeUseCase gePhoneCodeUseCase,
      BindingPhoneUseCase bindingPhoneUseCase, SavedStateHandle savedStateHandle) {
    return new ChangePhoneViewModel(gePhoneCodeUseCase, bindingPhoneUseCase, savedStateHandle);
  }
}
