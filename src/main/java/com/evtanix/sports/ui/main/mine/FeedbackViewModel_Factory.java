/*
 * Builds FeedbackViewModel instances for the dependency container from a single FeedbackUseCase
 * provider. The constructor and create only store the provider. Each get call resolves one use
 * case and passes it to newInstance.
 */
package com.evtanix.sports.ui.main.mine;

import com.evtanix.sports.useCase.FeedbackUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
  private final Provider<FeedbackUseCase> feedbackUseCaseProvider;

  public FeedbackViewModel_Factory(Provider<FeedbackUseCase> feedbackUseCaseProvider) {
    this.feedbackUseCaseProvider = feedbackUseCaseProvider;
  }

  @Override
  public FeedbackViewModel get() {
    return newInstance(feedbackUseCaseProvider.get());
  }

  public static FeedbackViewModel_Factory create(
      Provider<FeedbackUseCase> feedbackUseCaseProvider) {
    return new FeedbackViewModel_Factory(feedbackUseCaseProvider);
  }

  /**
   * newInstance is the one place here that calls the FeedbackViewModel constructor.
   */
  public static FeedbackViewModel newInstance(FeedbackUseCase feedbackUseCase) {
    return new FeedbackViewModel(feedbackUseCase);
  }
}
