/*
 * Builds ModelViewModel instances from seven injected providers: six use cases and a
 * SavedStateHandle. The constructor or create stores the providers. get asks each provider for a
 * value and passes the values to newInstance, which calls the ModelViewModel constructor directly.
 * No instance is cached, so every get call yields a new view model.
 */
package com.evtanix.sports.ui.main.model.bean;

import androidx.lifecycle.SavedStateHandle;

import com.evtanix.sports.useCase.GetModListOptionUseCase;
import com.evtanix.sports.useCase.GetModelOptionUseCase;
import com.evtanix.sports.useCase.ModBuyUseCase;
import com.evtanix.sports.useCase.ModFreeUseCase;
import com.evtanix.sports.useCase.ModelTcConfigUseCase;
import com.evtanix.sports.useCase.SystemInfoOptionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModelViewModel_Factory implements Factory<ModelViewModel> {
  /**
   * Providers are held instead of resolved values, so each get resolves its dependencies at the
   * moment the view model is built.
   */
  private final Provider<GetModListOptionUseCase> getModListOptionUseCaseProvider;

  private final Provider<SystemInfoOptionUseCase> systemInfoOptionUseCaseProvider;

  private final Provider<GetModelOptionUseCase> getModelOptionUseCaseProvider;

  private final Provider<ModelTcConfigUseCase> getModelTcConfigUseCaseProvider;

  private final Provider<ModBuyUseCase> modBuyModelProvider;

  private final Provider<ModFreeUseCase> modFreeUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ModelViewModel_Factory(
      Provider<GetModListOptionUseCase> getModListOptionUseCaseProvider,
      Provider<SystemInfoOptionUseCase> systemInfoOptionUseCaseProvider,
      Provider<GetModelOptionUseCase> getModelOptionUseCaseProvider,
      Provider<ModelTcConfigUseCase> getModelTcConfigUseCaseProvider,
      Provider<ModBuyUseCase> modBuyModelProvider,
      Provider<ModFreeUseCase> modFreeUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getModListOptionUseCaseProvider = getModListOptionUseCaseProvider;
    this.systemInfoOptionUseCaseProvider = systemInfoOptionUseCaseProvider;
    this.getModelOptionUseCaseProvider = getModelOptionUseCaseProvider;
    this.getModelTcConfigUseCaseProvider = getModelTcConfigUseCaseProvider;
    this.modBuyModelProvider = modBuyModelProvider;
    this.modFreeUseCaseProvider = modFreeUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Each call queries all seven providers in the order of the ModelViewModel constructor
   * parameters. All seven parameter types differ, so passing them in the wrong order fails to
   * compile rather than misrouting a dependency.
   */
  @Override
  public ModelViewModel get() {
    return newInstance(getModListOptionUseCaseProvider.get(), systemInfoOptionUseCaseProvider.get(), getModelOptionUseCaseProvider.get(), getModelTcConfigUseCaseProvider.get(), modBuyModelProvider.get(), modFreeUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It does no null checks, so a null provider
   * only fails later, when get calls it.
   */
  public static ModelViewModel_Factory create(
      Provider<GetModListOptionUseCase> getModListOptionUseCaseProvider,
      Provider<SystemInfoOptionUseCase> systemInfoOptionUseCaseProvider,
      Provider<GetModelOptionUseCase> getModelOptionUseCaseProvider,
      Provider<ModelTcConfigUseCase> getModelTcConfigUseCaseProvider,
      Provider<ModBuyUseCase> modBuyModelProvider,
      Provider<ModFreeUseCase> modFreeUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ModelViewModel_Factory(getModListOptionUseCaseProvider, systemInfoOptionUseCaseProvider, getModelOptionUseCaseProvider, getModelTcConfigUseCaseProvider, modBuyModelProvider, modFreeUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model from values that are already resolved, bypassing the providers. A caller
   * outside the injection graph can use it to supply its own use cases and SavedStateHandle.
   */
  public static ModelViewModel newInstance(GetModListOptionUseCase getModListOptionUseCase,
      SystemInfoOptionUseCase systemInfoOptionUseCase, GetModelOptionUseCase getModelOptionUseCase,
      ModelTcConfigUseCase getModelTcConfigUseCase, ModBuyUseCase modBuyModel,
      ModFreeUseCase modFreeUseCase, SavedStateHandle savedStateHandle) {
    return new ModelViewModel(getModListOptionUseCase, systemInfoOptionUseCase, getModelOptionUseCase, getModelTcConfigUseCase, modBuyModel, modFreeUseCase, savedStateHandle);
  }
}
