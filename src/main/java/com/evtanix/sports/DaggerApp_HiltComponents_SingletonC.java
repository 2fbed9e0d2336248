/*
 * Builds and connects the dependency-injection components that supply the app's activities,
 * fragments, views, services and view models, using Dagger's and Hilt's runtime classes. A root
 * singleton component holds one shared OkHttpClient, Moshi, Api and WsManager, each made lazily
 * and at most once. Child components for retained activity state, activities, fragments, views,
 * services and view models come from small builders that pass each child references to its
 * parents. View models are looked up by class-name key in a map of providers, and each provider
 * builds a fresh view model with fresh use cases that all share the singleton Api. The only input
 * needed before build() is an ApplicationContextModule; everything else is created on first
 * request.
 */
package com.evtanix.sports;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.evtanix.common.di.CommonModule;
import com.evtanix.common.di.CommonModule_ProvideAnchorOkHttpClientFactory;
import com.evtanix.common.di.CommonModule_ProvideMoshiFactory;
import com.evtanix.common.di.CoroutinesModule;
import com.evtanix.sports.api.Api;
import com.evtanix.sports.api.ApiModule;
import com.evtanix.sports.api.ApiModule_ProvideApiFactory;
import com.evtanix.sports.api.ApiModule_ProvideWsManagerFactory;
import com.evtanix.sports.socket.v2.WsManager;
import com.evtanix.sports.ui.basketball.BasketBallMatchListViewModel;
import com.evtanix.sports.ui.basketball.BasketBallMatchListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evtanix.sports.ui.basketball.BasketballMatchDetailActivity;
import com.evtanix.sports.ui.basketball.BasketballMatchDetailViewModel;
import com.evtanix.sports.ui.basketball.BasketballMatchDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evtanix.sports.ui.basketball.BasketballMatchListFragment;
import com.evtanix.sports.ui.basketball.BasketballMatchResultFragment;
import com.evtanix.sports.ui.basketball.BasketballMatchResultViewModel;
import com.evtanix.sports.ui.basketball.BasketballMatchResultViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evtanix.sports.ui.basketball.BasketballMatchScheduleFragment;
import com.evtanix.sports.ui.basketball.BasketballMatchScheduleViewModel;
import com.evtanix.sports.ui.basketball.BasketballMatchScheduleViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evtanix.sports.ui.football.FootballMatchDetailActivity;
import com.evtanix.sports.ui.football.FootballMatchDetailViewModel;
import com.evtanix.sports.ui.football.FootballMatchDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evtanix.sports.ui.football.FootballMatchListFragment;
import com.evtanix.sports.ui.football.FootballMatchListViewModel;
import com.evtanix.sports.ui.football.FootballMatchListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evtanix.sports.ui.football.FootballMatchResultFragment;
import com.evtanix.sports.ui.football.FootballMatchResultViewModel;
import com.evtanix.sports.ui.football.FootballMatchResultViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evtanix.sports.ui.football.FootballMatchScheduleFragment;
import com.evtanix.sports.ui.football.FootballMatchScheduleViewModel;
import com.evtanix.sports.ui.football.FootballMatchScheduleViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evtanix.sports.ui.main.MainActivity;
import com.evtanix.sports.ui.main.MainActivity_MembersInjector;
import com.evtanix.sports.ui.main.MainViewModel;
import com.evtanix.sports.ui.main.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evtanix.sports.ui.main.expert.ExpertActivity;
import com.evtanix.sports.ui.main.expert.ExpertDetailActivity;
import com.evtanix.sports.ui.main.expert.ExpertDetailViewModel;
import com.evtanix.sports.ui.main.expert.ExpertDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evtanix.sports.ui.main.expert.ExpertFragment;
import com.evtanix.sports.ui.main.expert.ExpertFragmentNew;
import com.evtanix.sports.ui.main.expert.ExpertPlanListFragment;
import com.evtanix.sports.ui.main.expert.ExpertPlanViewModel;
import com.evtanix.sports.ui.main.expert.ExpertPlanViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evtanix.sports.ui.main.expert.ExpertRankingContinuousFragment;
import com.evtanix.sports.ui.main.expert.ExpertRankingContinuousViewModel;
import com.evtanix.sports.ui.main.expert.ExpertRankingContinuousViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evtanix.sports.ui.main.expert.ExpertRankingFragment;
import com.evtanix.sports.ui.main.expert.ExpertRankingFragmentNew;
import com.evtanix.sports.ui.main.expert.ExpertRankingHitTargetFragment;
import com.evtanix.sports.ui.main.expert.ExpertRankingHitTargetFragmentNew;
import com.evtanix.sports.ui.main.expert.ExpertRankingHitTargetFragmentNew1;
import com.evtanix.sports.ui.main.expert.ExpertRankingHitTargetViewModel;
import com.evtanix.sports.ui.main.expert.ExpertRankingHitTargetViewModelNew;
import com.evtanix.sports.ui.main.expert.ExpertRankingHitTargetViewModelNew1;
import com.evtanix.sports.ui.main.expert.ExpertRankingHitTargetViewModelNew1_HiltModules_KeyModule_ProvideFactory;
import com.evtanix.sports.ui.main.expert.ExpertRankingHitTargetViewModelNew_HiltModules_KeyModule_ProvideFactory;
import com.evtanix.sports.ui.main.expert.ExpertRankingHitTargetViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evtanix.sports.ui.main.expert.ExpertShieldDialogFragment;
import com.evtanix.sports.ui.main.expert.ExpertSubscriptionFragment;
import com.evtanix.sports.ui.main.expert.ExpertSubscriptionViewModel;
import com.evtanix.sports.ui.main.expert.ExpertSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evtanix.sports.ui.main.home.FocusMatchDialogFragment;
import com.evtanix.sports.ui.main.home.FocusMatchDialogViewModel;
import com.evtanix.sports.ui.main.home.FocusMatchDialogViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evtanix.sports.ui.main.home.HomeClassifyFragment;
import com.evtanix.sports.ui.main.home.HomeClassifyFragmentNew;
import com.evtanix.sports.ui.main.home.HomeClassifyViewModel;
import com.evtanix.sports.ui.main.home.HomeClassifyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evtanix.sports.ui.main.home.HomeFragment;
import com.evtanix.sports.ui.main.match.LeagueFiltrateActivity;
import com.evtanix.sports.ui.main.match.LeagueFiltrateDialogFragment;
import com.evtanix.sports.ui.main.match.LeagueFiltrateViewModel;
import com.evtanix.sports.ui.main.match.LeagueFiltrateViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evtanix.sports.ui.main.mine.AboutActivity;
import com.evtanix.sports.ui.main.mine.AboutViewModel;
import com.evtanix.sports.ui.main.mine.AboutViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evtanix.sports.ui.main.mine.BuyPlanMainActivity;
import com.evtanix.sports.ui.main.mine.ChangePhoneActivity;
import com.evtanix.sports.ui.main.mine.ChangePhoneViewModel;
import com.evtanix.sports.ui.main.mine.ChangePhoneViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evtanix.sports.ui.main.mine.CoinDetailActivity;
import com.evtanix.sports.ui.main.mine.CoinDetailViewModel;
import com.evtanix.sports.ui.main.mine.CoinDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evtanix.sports.ui.main.mine.ExpertShieldManageActivity;
import com.evtanix.sports.ui.main.mine.ExpertShieldManageViewModel;
import com.evtanix.sports.ui.main.mine.ExpertShieldManageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evtanix.sports.ui.main.mine.FeedbackActivity;
import com.evtanix.sports.ui.main.mine.FeedbackViewModel;
import com.evtanix.sports.ui.main.mine.FeedbackViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evtanix.sports.ui.main.mine.MineFragment;
import com.evtanix.sports.ui.main.mine.MineViewModel;
import com.evtanix.sports.ui.main.mine.MineViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evtanix.sports.ui.main.mine.MoneyChargingActivity;
import com.evtanix.sports.ui.main.mine.MoneyChargingViewModel;
import com.evtanix.sports.ui.main.mine.MoneyChargingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evtanix.sports.ui.main.mine.MyBuyModelFragment;
import com.evtanix.sports.ui.main.mine.MyBuyModelViewModel;
import com.evtanix.sports.ui.main.mine.MyBuyModelViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evtanix.sports.ui.main.mine.MyBuyPlanActivity;
import com.evtanix.sports.ui.main.mine.MyBuyPlanFragment;
import com.evtanix.sports.ui.main.mine.MyBuyPlanViewModel;
import com.evtanix.sports.ui.main.mine.MyBuyPlanViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evtanix.sports.ui.main.mine.PhoneCodeLoginActivity;
import com.evtanix.sports.ui.main.mine.PhoneCodeLoginViewModel;
import com.evtanix.sports.ui.main.mine.PhoneCodeLoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evtanix.sports.ui.main.mine.PlanCollectionActivity;
import com.evtanix.sports.ui.main.mine.PlanCollectionViewModel;
import com.evtanix.sports.ui.main.mine.PlanCollectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evtanix.sports.ui.main.mine.SettingActivity;
import com.evtanix.sports.ui.main.mine.SettingViewModel;
import com.evtanix.sports.ui.main.mine.SettingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evtanix.sports.ui.main.model.ModelDetailActivity;
import com.evtanix.sports.ui.main.model.ModelFragment;
import com.evtanix.sports.ui.main.model.ModelMainFragment;
import com.evtanix.sports.ui.main.model.bean.ModelViewModel;
import com.evtanix.sports.ui.main.model.bean.ModelViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evtanix.sports.ui.paln.MatchPlanFragment;
import com.evtanix.sports.ui.paln.MatchPlanListFragment;
import com.evtanix.sports.ui.paln.PlanDetailActivity;
import com.evtanix.sports.ui.paln.PlanDetailViewModel;
import com.evtanix.sports.ui.paln.PlanDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evtanix.sports.ui.paln.PlanListFragment;
import com.evtanix.sports.ui.paln.PlanListViewModel;
import com.evtanix.sports.ui.paln.PlanListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evtanix.sports.ui.search.SearchActivity;
import com.evtanix.sports.ui.search.SearchExpertListFragment;
import com.evtanix.sports.ui.search.SearchExpertViewModel;
import com.evtanix.sports.ui.search.SearchExpertViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evtanix.sports.ui.search.SearchPlanListFragment;
import com.evtanix.sports.ui.search.SearchPlanViewModel;
import com.evtanix.sports.ui.search.SearchPlanViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evtanix.sports.ui.search.SearchViewModel;
import com.evtanix.sports.ui.search.SearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evtanix.sports.ui.setting.BasketBallMessageSettingActivity;
import com.evtanix.sports.ui.setting.BasketballMessageSettingViewModel;
import com.evtanix.sports.ui.setting.BasketballMessageSettingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evtanix.sports.ui.setting.FootBallMessageSettingActivity;
import com.evtanix.sports.ui.setting.FootballMessageSettingViewModel;
import com.evtanix.sports.ui.setting.FootballMessageSettingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evtanix.sports.ui.splash.SplashActivity;
import com.evtanix.sports.ui.splash.SplashViewModel;
import com.evtanix.sports.ui.splash.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evtanix.sports.ui.user_info.UserInfoActivity;
import com.evtanix.sports.useCase.AppUpdateUseCase;
import com.evtanix.sports.useCase.BindingPhoneUseCase;
import com.evtanix.sports.useCase.BuyPlanUseCase;
import com.evtanix.sports.useCase.ChangeUserConfigUseCase;
import com.evtanix.sports.useCase.ChargingCoinUseCase;
import com.evtanix.sports.useCase.DeviceCodeLoginUseCase;
import com.evtanix.sports.useCase.ExpertSubscriptionUseCase;
import com.evtanix.sports.useCase.FeedbackUseCase;
import com.evtanix.sports.useCase.GameListUseCase;
import com.evtanix.sports.useCase.GePhoneCodeUseCase;
import com.evtanix.sports.useCase.GetBasketballMatchDetailUseCase;
import com.evtanix.sports.useCase.GetBasketballMathListUseCase;
import com.evtanix.sports.useCase.GetChargingOptionUseCase;
import com.evtanix.sports.useCase.GetCoinDetailUseCase;
import com.evtanix.sports.useCase.GetCollectionPlanListUseCase;
import com.evtanix.sports.useCase.GetConfigUseCase;
import com.evtanix.sports.useCase.GetExpertDetailUseCase;
import com.evtanix.sports.useCase.GetExpertPlanListUseCase;
import com.evtanix.sports.useCase.GetFocusMathListUseCase;
import com.evtanix.sports.useCase.GetFootballMatchDetailUseCase;
import com.evtanix.sports.useCase.GetFootballMathListUseCase;
import com.evtanix.sports.useCase.GetHitChartsExpertListUseCase;
import com.evtanix.sports.useCase.GetModListOptionUseCase;
import com.evtanix.sports.useCase.GetModelOptionUseCase;
import com.evtanix.sports.useCase.GetMyBuyModelListUseCase;
import com.evtanix.sports.useCase.GetMyBuyPlanListUseCase;
import com.evtanix.sports.useCase.GetPlanDetailUseCase;
import com.evtanix.sports.useCase.GetPlanListUseCase;
import com.evtanix.sports.useCase.GetPopularChartsListUseCase;
import com.evtanix.sports.useCase.GetRedChartsExpertListUseCase;
import com.evtanix.sports.useCase.GetRiseChartsListUseCase;
import com.evtanix.sports.useCase.GetSubscriptionExpertListUseCase;
import com.evtanix.sports.useCase.GetTodayFocusMathListUseCase;
import com.evtanix.sports.useCase.GetUserConfigUseCase;
import com.evtanix.sports.useCase.GetUserInfoUseCase;
import com.evtanix.sports.useCase.LeagueUseCase;
import com.evtanix.sports.useCase.MatchCollectUseCase;
import com.evtanix.sports.useCase.MergeUserUseCase;
import com.evtanix.sports.useCase.ModBuyUseCase;
import com.evtanix.sports.useCase.ModFreeUseCase;
import com.evtanix.sports.useCase.ModelTcConfigUseCase;
import com.evtanix.sports.useCase.OneKeyLoginUseCase;
import com.evtanix.sports.useCase.PhoneCodeLoginUseCase;
import com.evtanix.sports.useCase.PlanCollectUseCase;
import com.evtanix.sports.useCase.SearchExpertListUseCase;
import com.evtanix.sports.useCase.SearchPlanListUseCase;
import com.evtanix.sports.useCase.SetCoinOrderUseCase;
import com.evtanix.sports.useCase.SocketDataFormatUseCase;
import com.evtanix.sports.useCase.SystemInfoOptionUseCase;
import com.evtanix.sports.useCase.UserOpenApp;
import com.squareup.moshi.Moshi;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Holds every component implementation and builder as nested classes. The outer class has no state
 * and is reached only through builder(). The suppressed warnings cover the raw Provider casts in
 * the view-model map and the unchecked (T) casts in every switching provider.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DaggerApp_HiltComponents_SingletonC {
  // Private, so the outer class is never instantiated; a component graph comes only from
  // builder().build().
  private DaggerApp_HiltComponents_SingletonC() {
  }

  // Returns a new, empty Builder on each call; the caller must set the application context module
  // before calling build(), or build() throws.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the one module the root component needs at run time. Only the context module is
  // stored; every other module setter validates its argument and then discards it.
  public static final class Builder {
    /**
     * Stays null until applicationContextModule() is called; build() rejects a null value here
     * instead of creating a graph without a Context.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // checkNotNull throws NullPointerException on null before the assignment runs, so a rejected
      // call leaves any earlier value in place and this field never holds null once set.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * The argument is checked for null and then dropped; nothing here keeps it, since the
     * singleton providers reach ApiModule only through static factory calls.
     */
    @Deprecated
    public Builder apiModule(ApiModule apiModule) {
      Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * Same pattern as apiModule(): a non-null check only. CommonModule's OkHttpClient and Moshi
     * factories are called statically by the singleton's switching provider, so no instance is
     * needed.
     */
    @Deprecated
    public Builder commonModule(CommonModule commonModule) {
      Preconditions.checkNotNull(commonModule);
      return this;
    }

    /**
     * Non-null check only; the instance is discarded and no binding in this graph reads from it.
     */
    @Deprecated
    public Builder coroutinesModule(CoroutinesModule coroutinesModule) {
      Preconditions.checkNotNull(coroutinesModule);
      return this;
    }

    /**
     * Non-null check only; the flag this module concerns is answered directly by
     * getDisableFragmentGetContextFix() in the root component.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Creates the root component. Each call makes a new SingletonCImpl, so two calls yield two
     * independent graphs with separate OkHttpClient, Moshi, Api and WsManager instances.
     */
    public App_HiltComponents.SingletonC build() {
      // Throws IllegalStateException naming ApplicationContextModule if the setter was never
      // called, before any component state exists.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  // Builds the component that outlives a single activity instance. It needs only the root, so
  // build() takes no further input and cannot fail.
  private static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      // Each build() returns a new retained component with its own lazily made
      // ActivityRetainedLifecycle.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  // Builder for one activity's component. The parent references are fixed at creation, and the
  // activity must be supplied through activity() before build().
  private static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Null until activity() is called; build() checks it before creating the component.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Rejects null with NullPointerException; returning this allows the call to be chained into
      // build().
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityC build() {
      // Throws IllegalStateException if activity() was not called. The activity is passed to the
      // constructor, but ActivityCImpl does not keep it.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Builder for a fragment's component, chained under one specific activity component so the
  // fragment shares that activity's view-model factory.
  private static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    /**
     * The three parents are captured here and handed unchanged to every FragmentCImpl this builder
     * makes.
     */
    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public App_HiltComponents.FragmentC build() {
      // Fails with IllegalStateException when fragment() was skipped; otherwise it creates a new
      // FragmentCImpl on each call.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Builder for a view placed inside a fragment. It carries all four ancestor components so the
  // child component can reach any of them.
  private static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    /**
     * All four parent references come from the FragmentCImpl that created this builder.
     */
    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewWithFragmentC build() {
      // Requires view() first. The view goes into the constructor but is not stored there.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Builder for a view whose component hangs directly off an activity, with no fragment in
  // between.
  private static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    /**
     * Captures the root, retained and activity components; it has no fragment parent, unlike
     * ViewWithFragmentCBuilder.
     */
    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Builder for one view model's component. Unlike the fragment and view builders, it hangs off
  // the retained component rather than an activity. Both the SavedStateHandle and the
  // ViewModelLifecycle must be set before build().
  private static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    /**
     * Only the root and retained components are parents; no activity component is reachable from a
     * view-model component.
     */
    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public App_HiltComponents.ViewModelC build() {
      // The two requirements are checked in this order, so a builder missing both reports the
      // SavedStateHandle first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // The handle is stored in the new ViewModelCImpl and later handed to every view model built
      // there that takes one.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Builder for a service component. Services hang directly off the root, with no activity or
  // retained component in between.
  private static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    /**
     * Only the root is captured; a service component cannot reach any activity-level state.
     */
    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      // Throws IllegalStateException if service() was not called; the service is passed on but not
      // kept by ServiceCImpl.
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Component for a view inside a fragment. It keeps references to its four ancestors and declares
  // no bindings or builders of its own.
  private static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    /**
     * viewParam is not stored; no binding in this component reads the view.
     */
    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Component for a single fragment. It reuses the parent activity's view-model factory and
  // creates child view components. Every inject method has an empty body, so injecting a fragment
  // sets nothing on it.
  private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    /**
     * fragmentParam is not stored; the fragment reaches its view models through the activity's
     * factory, not through this component.
     */
    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the activity component, so a fragment's view models are keyed and built exactly
     * as the activity's. Each call still produces a new factory object there.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Passes itself as the fragment parent, so views built from here can reach the fragment,
     * activity, retained and root components.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Empty body: calling this sets no fields on the fragment. The same is true of every inject
     * method in this class.
     */
    @Override
    public void injectBasketballMatchListFragment(
        BasketballMatchListFragment basketballMatchListFragment) {
    }

    @Override
    public void injectBasketballMatchResultFragment(
        BasketballMatchResultFragment basketballMatchResultFragment) {
    }

    @Override
    public void injectBasketballMatchScheduleFragment(
        BasketballMatchScheduleFragment basketballMatchScheduleFragment) {
    }

    @Override
    public void injectFootballMatchListFragment(FootballMatchListFragment footballMatchListFragment) {
    }

    @Override
    public void injectFootballMatchResultFragment(
        FootballMatchResultFragment footballMatchResultFragment) {
    }

    @Override
    public void injectFootballMatchScheduleFragment(
        FootballMatchScheduleFragment footballMatchScheduleFragment) {
    }

    @Override
    public void injectHomeClassifyFragment(HomeClassifyFragment homeClassifyFragment) {
    }

    @Override
    public void injectHomeClassifyFragmentNew(HomeClassifyFragmentNew homeClassifyFragmentNew) {
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
    }

    @Override
    public void injectFocusMatchDialogFragment(FocusMatchDialogFragment focusMatchDialogFragment) {
    }

    @Override
    public void injectLeagueFiltrateDialogFragment(
        LeagueFiltrateDialogFragment leagueFiltrateDialogFragment) {
    }

    @Override
    public void injectMatchPlanFragment(MatchPlanFragment matchPlanFragment) {
    }

    @Override
    public void injectMatchPlanListFragment(MatchPlanListFragment matchPlanListFragment) {
    }

    @Override
    public void injectExpertFragment(ExpertFragment expertFragment) {
    }

    @Override
    public void injectExpertFragmentNew(ExpertFragmentNew expertFragmentNew) {
    }

    @Override
    public void injectExpertPlanListFragment(ExpertPlanListFragment expertPlanListFragment) {
    }

    @Override
    public void injectExpertRankingContinuousFragment(
        ExpertRankingContinuousFragment expertRankingContinuousFragment) {
    }

    @Override
    public void injectExpertRankingFragment(ExpertRankingFragment expertRankingFragment) {
    }

    @Override
    public void injectExpertRankingFragmentNew(ExpertRankingFragmentNew expertRankingFragmentNew) {
    }

    @Override
    public void injectExpertRankingHitTargetFragment(
        ExpertRankingHitTargetFragment expertRankingHitTargetFragment) {
    }

    @Override
    public void injectExpertRankingHitTargetFragmentNew(
        ExpertRankingHitTargetFragmentNew expertRankingHitTargetFragmentNew) {
    }

    @Override
    public void injectExpertRankingHitTargetFragmentNew1(
        ExpertRankingHitTargetFragmentNew1 expertRankingHitTargetFragmentNew1) {
    }

    @Override
    public void injectExpertShieldDialogFragment(
        ExpertShieldDialogFragment expertShieldDialogFragment) {
    }

    @Override
    public void injectExpertSubscriptionFragment(
        ExpertSubscriptionFragment expertSubscriptionFragment) {
    }

    @Override
    public void injectMineFragment(MineFragment mineFragment) {
    }

    @Override
    public void injectMyBuyModelFragment(MyBuyModelFragment myBuyModelFragment) {
    }

    @Override
    public void injectModelFragment(ModelFragment modelFragment) {
    }

    @Override
    public void injectModelMainFragment(ModelMainFragment modelMainFragment) {
    }

    @Override
    public void injectMyBuyPlanFragment(MyBuyPlanFragment myBuyPlanFragment) {
    }

    @Override
    public void injectPlanListFragment(PlanListFragment planListFragment) {
    }

    @Override
    public void injectSearchExpertListFragment(SearchExpertListFragment searchExpertListFragment) {
    }

    @Override
    public void injectSearchPlanListFragment(SearchPlanListFragment searchPlanListFragment) {
    }
  }

  // Component for a view attached directly to an activity. It keeps only ancestor references and
  // offers no bindings or builders.
  private static final class ViewCImpl extends App_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    /**
     * viewParam is not kept; nothing in this component reads the view.
     */
    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Component for one activity. It supplies the view-model factory for the activity and its
  // fragments, creates fragment and view components, and performs the only field injection in the
  // graph, which sets MainActivity's WsManager.
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    /**
     * activityParam is not kept; no binding here reads the Activity.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Routes to injectMainActivity2, which sets the shared WsManager on the activity.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    /**
     * Each call returns a new factory built from the view-model key set and a fresh
     * ViewModelCBuilder parented by the retained component. The keys name the view models whose
     * providers sit in getHiltViewModelMap(), and the builder is how a component holding those
     * providers gets made.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Returns a fresh set on every call. Each entry comes from a KeyModule factory, and each key
     * must equal a key put into getHiltViewModelMap(); both lists hold 40 entries.
     */
    @Override
    public Set<String> getViewModelKeys() {
      // The 40 passed to newSetBuilder is the expected size and matches the number of add calls.
      // Adding or removing a view model means changing this count, this chain, the map, the
      // provider fields, initialize() and the switch cases together.
      return SetBuilder.<String>newSetBuilder(40).add(AboutViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BasketBallMatchListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BasketballMatchDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BasketballMatchResultViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BasketballMatchScheduleViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BasketballMessageSettingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ChangePhoneViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CoinDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ExpertDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ExpertPlanViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ExpertRankingContinuousViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ExpertRankingHitTargetViewModelNew1_HiltModules_KeyModule_ProvideFactory.provide()).add(ExpertRankingHitTargetViewModelNew_HiltModules_KeyModule_ProvideFactory.provide()).add(ExpertRankingHitTargetViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ExpertShieldManageViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ExpertSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FeedbackViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FocusMatchDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FootballMatchDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FootballMatchListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FootballMatchResultViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FootballMatchScheduleViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FootballMessageSettingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HomeClassifyViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LeagueFiltrateViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MainViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MineViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ModelViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MoneyChargingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MyBuyModelViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MyBuyPlanViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PhoneCodeLoginViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PlanCollectionViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PlanDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PlanListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SearchExpertViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SearchPlanViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SettingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    /**
     * Returns a new view-model builder parented by the retained component, separate from the
     * builder held inside the factory above.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Passes this activity component as the fragment's parent, so every fragment of this activity
     * shares its view-model factory.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Views made from here get this activity as parent, but no fragment.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Empty body, like every activity inject method except injectMainActivity: no fields are set
     * on the activity.
     */
    @Override
    public void injectAboutActivity(AboutActivity aboutActivity) {
    }

    @Override
    public void injectBasketBallMessageSettingActivity(
        BasketBallMessageSettingActivity basketBallMessageSettingActivity) {
    }

    @Override
    public void injectBasketballMatchDetailActivity(
        BasketballMatchDetailActivity basketballMatchDetailActivity) {
    }

    @Override
    public void injectFootballMatchDetailActivity(
        FootballMatchDetailActivity footballMatchDetailActivity) {
    }

    @Override
    public void injectFootBallMessageSettingActivity(
        FootBallMessageSettingActivity footBallMessageSettingActivity) {
    }

    @Override
    public void injectBuyPlanMainActivity(BuyPlanMainActivity buyPlanMainActivity) {
    }

    @Override
    public void injectChangePhoneActivity(ChangePhoneActivity changePhoneActivity) {
    }

    @Override
    public void injectCoinDetailActivity(CoinDetailActivity coinDetailActivity) {
    }

    @Override
    public void injectExpertActivity(ExpertActivity expertActivity) {
    }

    @Override
    public void injectExpertDetailActivity(ExpertDetailActivity expertDetailActivity) {
    }

    @Override
    public void injectExpertShieldManageActivity(
        ExpertShieldManageActivity expertShieldManageActivity) {
    }

    @Override
    public void injectFeedbackActivity(FeedbackActivity feedbackActivity) {
    }

    @Override
    public void injectLeagueFiltrateActivity(LeagueFiltrateActivity leagueFiltrateActivity) {
    }

    @Override
    public void injectModelDetailActivity(ModelDetailActivity modelDetailActivity) {
    }

    @Override
    public void injectMoneyChargingActivity(MoneyChargingActivity moneyChargingActivity) {
    }

    @Override
    public void injectMyBuyPlanActivity(MyBuyPlanActivity myBuyPlanActivity) {
    }

    @Override
    public void injectPhoneCodeLoginActivity(PhoneCodeLoginActivity phoneCodeLoginActivity) {
    }

    @Override
    public void injectPlanCollectionActivity(PlanCollectionActivity planCollectionActivity) {
    }

    @Override
    public void injectPlanDetailActivity(PlanDetailActivity planDetailActivity) {
    }

    @Override
    public void injectSearchActivity(SearchActivity searchActivity) {
    }

    @Override
    public void injectSettingActivity(SettingActivity settingActivity) {
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
    }

    @Override
    public void injectUserInfoActivity(UserInfoActivity userInfoActivity) {
    }

    /**
     * Sets the WsManager field through the member injector and returns the same instance. The
     * value comes from the root's memoized provider, so every MainActivity receives the same
     * WsManager, created on the first such injection if nothing asked for it earlier.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      // On first use this get() can trigger the whole chain: WsManager needs a
      // SocketDataFormatUseCase, which needs the Api, which needs the OkHttpClient and Moshi.
      MainActivity_MembersInjector.injectWsManager(instance, singletonCImpl.provideWsManagerProvider.get());
      return instance;
    }
  }

  // Component for a service. It keeps only the root reference and offers no bindings.
  private static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    /**
     * serviceParam is not stored; nothing in this component reads the service.
     */
    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  // Component created for one view model. It holds that view model's SavedStateHandle, builds use
  // cases on demand, and exposes a map from view-model class name to a provider that builds the
  // matching view model.
  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    /**
     * The one handle given to the builder. Every view model built through this component that asks
     * for a SavedStateHandle receives this same object.
     */
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * One provider per view model, 40 in all, assigned in initialize(). None is wrapped in
     * DoubleCheck, so every get() builds a new view model.
     */
    private Provider<AboutViewModel> aboutViewModelProvider;

    private Provider<BasketBallMatchListViewModel> basketBallMatchListViewModelProvider;

    private Provider<BasketballMatchDetailViewModel> basketballMatchDetailViewModelProvider;

    private Provider<BasketballMatchResultViewModel> basketballMatchResultViewModelProvider;

    private Provider<BasketballMatchScheduleViewModel> basketballMatchScheduleViewModelProvider;

    private Provider<BasketballMessageSettingViewModel> basketballMessageSettingViewModelProvider;

    private Provider<ChangePhoneViewModel> changePhoneViewModelProvider;

    private Provider<CoinDetailViewModel> coinDetailViewModelProvider;

    private Provider<ExpertDetailViewModel> expertDetailViewModelProvider;

    private Provider<ExpertPlanViewModel> expertPlanViewModelProvider;

    private Provider<ExpertRankingContinuousViewModel> expertRankingContinuousViewModelProvider;

    private Provider<ExpertRankingHitTargetViewModelNew1> expertRankingHitTargetViewModelNew1Provider;

    private Provider<ExpertRankingHitTargetViewModelNew> expertRankingHitTargetViewModelNewProvider;

    private Provider<ExpertRankingHitTargetViewModel> expertRankingHitTargetViewModelProvider;

    private Provider<ExpertShieldManageViewModel> expertShieldManageViewModelProvider;

    private Provider<ExpertSubscriptionViewModel> expertSubscriptionViewModelProvider;

    private Provider<FeedbackViewModel> feedbackViewModelProvider;

    private Provider<FocusMatchDialogViewModel> focusMatchDialogViewModelProvider;

    private Provider<FootballMatchDetailViewModel> footballMatchDetailViewModelProvider;

    private Provider<FootballMatchListViewModel> footballMatchListViewModelProvider;

    private Provider<FootballMatchResultViewModel> footballMatchResultViewModelProvider;

    private Provider<FootballMatchScheduleViewModel> footballMatchScheduleViewModelProvider;

    private Provider<FootballMessageSettingViewModel> footballMessageSettingViewModelProvider;

    private Provider<HomeClassifyViewModel> homeClassifyViewModelProvider;

    private Provider<LeagueFiltrateViewModel> leagueFiltrateViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MineViewModel> mineViewModelProvider;

    private Provider<ModelViewModel> modelViewModelProvider;

    private Provider<MoneyChargingViewModel> moneyChargingViewModelProvider;

    private Provider<MyBuyModelViewModel> myBuyModelViewModelProvider;

    private Provider<MyBuyPlanViewModel> myBuyPlanViewModelProvider;

    private Provider<PhoneCodeLoginViewModel> phoneCodeLoginViewModelProvider;

    private Provider<PlanCollectionViewModel> planCollectionViewModelProvider;

    private Provider<PlanDetailViewModel> planDetailViewModelProvider;

    private Provider<PlanListViewModel> planListViewModelProvider;

    private Provider<SearchExpertViewModel> searchExpertViewModelProvider;

    private Provider<SearchPlanViewModel> searchPlanViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<SettingViewModel> settingViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      // initialize() only creates provider objects; no view model or use case exists until a
      // provider's get() is called.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Each use-case method below builds a new instance on every call around the singleton Api. No
     * use-case object is shared between view models; only the Api inside them is.
     */
    private AppUpdateUseCase appUpdateUseCase() {
      return new AppUpdateUseCase(singletonCImpl.provideApiProvider.get());
    }

    private GetConfigUseCase getConfigUseCase() {
      return new GetConfigUseCase(singletonCImpl.provideApiProvider.get());
    }

    private GetBasketballMathListUseCase getBasketballMathListUseCase() {
      return new GetBasketballMathListUseCase(singletonCImpl.provideApiProvider.get());
    }

    private MatchCollectUseCase matchCollectUseCase() {
      return new MatchCollectUseCase(singletonCImpl.provideApiProvider.get());
    }

    private GetBasketballMatchDetailUseCase getBasketballMatchDetailUseCase() {
      return new GetBasketballMatchDetailUseCase(singletonCImpl.provideApiProvider.get());
    }

    private GetUserConfigUseCase getUserConfigUseCase() {
      return new GetUserConfigUseCase(singletonCImpl.provideApiProvider.get());
    }

    private ChangeUserConfigUseCase changeUserConfigUseCase() {
      return new ChangeUserConfigUseCase(singletonCImpl.provideApiProvider.get());
    }

    private GePhoneCodeUseCase gePhoneCodeUseCase() {
      return new GePhoneCodeUseCase(singletonCImpl.provideApiProvider.get());
    }

    private BindingPhoneUseCase bindingPhoneUseCase() {
      return new BindingPhoneUseCase(singletonCImpl.provideApiProvider.get());
    }

    private GetCoinDetailUseCase getCoinDetailUseCase() {
      return new GetCoinDetailUseCase(singletonCImpl.provideApiProvider.get());
    }

    private GetExpertDetailUseCase getExpertDetailUseCase() {
      return new GetExpertDetailUseCase(singletonCImpl.provideApiProvider.get());
    }

    private ExpertSubscriptionUseCase expertSubscriptionUseCase() {
      return new ExpertSubscriptionUseCase(singletonCImpl.provideApiProvider.get());
    }

    private GetExpertPlanListUseCase getExpertPlanListUseCase() {
      return new GetExpertPlanListUseCase(singletonCImpl.provideApiProvider.get());
    }

    private GetHitChartsExpertListUseCase getHitChartsExpertListUseCase() {
      return new GetHitChartsExpertListUseCase(singletonCImpl.provideApiProvider.get());
    }

    private GetPopularChartsListUseCase getPopularChartsListUseCase() {
      return new GetPopularChartsListUseCase(singletonCImpl.provideApiProvider.get());
    }

    private GetRiseChartsListUseCase getRiseChartsListUseCase() {
      return new GetRiseChartsListUseCase(singletonCImpl.provideApiProvider.get());
    }

    private GetRedChartsExpertListUseCase getRedChartsExpertListUseCase() {
      return new GetRedChartsExpertListUseCase(singletonCImpl.provideApiProvider.get());
    }

    private GetSubscriptionExpertListUseCase getSubscriptionExpertListUseCase() {
      return new GetSubscriptionExpertListUseCase(singletonCImpl.provideApiProvider.get());
    }

    private FeedbackUseCase feedbackUseCase() {
      return new FeedbackUseCase(singletonCImpl.provideApiProvider.get());
    }

    private GetFocusMathListUseCase getFocusMathListUseCase() {
      return new GetFocusMathListUseCase(singletonCImpl.provideApiProvider.get());
    }

    private GetFootballMatchDetailUseCase getFootballMatchDetailUseCase() {
      return new GetFootballMatchDetailUseCase(singletonCImpl.provideApiProvider.get());
    }

    private GetFootballMathListUseCase getFootballMathListUseCase() {
      return new GetFootballMathListUseCase(singletonCImpl.provideApiProvider.get());
    }

    private GetTodayFocusMathListUseCase getTodayFocusMathListUseCase() {
      return new GetTodayFocusMathListUseCase(singletonCImpl.provideApiProvider.get());
    }

    private LeagueUseCase leagueUseCase() {
      return new LeagueUseCase(singletonCImpl.provideApiProvider.get());
    }

    /**
     * Besides the Api, this use case takes the application Context, read from the root's
     * ApplicationContextModule.
     */
    private DeviceCodeLoginUseCase deviceCodeLoginUseCase() {
      return new DeviceCodeLoginUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideApiProvider.get());
    }

    private SystemInfoOptionUseCase systemInfoOptionUseCase() {
      return new SystemInfoOptionUseCase(singletonCImpl.provideApiProvider.get());
    }

    private GetUserInfoUseCase getUserInfoUseCase() {
      return new GetUserInfoUseCase(singletonCImpl.provideApiProvider.get());
    }

    private GetModListOptionUseCase getModListOptionUseCase() {
      return new GetModListOptionUseCase(singletonCImpl.provideApiProvider.get());
    }

    private GetModelOptionUseCase getModelOptionUseCase() {
      return new GetModelOptionUseCase(singletonCImpl.provideApiProvider.get());
    }

    private ModelTcConfigUseCase modelTcConfigUseCase() {
      return new ModelTcConfigUseCase(singletonCImpl.provideApiProvider.get());
    }

    private ModBuyUseCase modBuyUseCase() {
      return new ModBuyUseCase(singletonCImpl.provideApiProvider.get());
    }

    private ModFreeUseCase modFreeUseCase() {
      return new ModFreeUseCase(singletonCImpl.provideApiProvider.get());
    }

    private GetChargingOptionUseCase getChargingOptionUseCase() {
      return new GetChargingOptionUseCase(singletonCImpl.provideApiProvider.get());
    }

    private ChargingCoinUseCase chargingCoinUseCase() {
      return new ChargingCoinUseCase(singletonCImpl.provideApiProvider.get());
    }

    private SetCoinOrderUseCase setCoinOrderUseCase() {
      return new SetCoinOrderUseCase(singletonCImpl.provideApiProvider.get());
    }

    private GetMyBuyModelListUseCase getMyBuyModelListUseCase() {
      return new GetMyBuyModelListUseCase(singletonCImpl.provideApiProvider.get());
    }

    private GetMyBuyPlanListUseCase getMyBuyPlanListUseCase() {
      return new GetMyBuyPlanListUseCase(singletonCImpl.provideApiProvider.get());
    }

    private PhoneCodeLoginUseCase phoneCodeLoginUseCase() {
      return new PhoneCodeLoginUseCase(singletonCImpl.provideApiProvider.get());
    }

    /**
     * Like deviceCodeLoginUseCase(), it takes the application Context as well as the shared Api.
     */
    private MergeUserUseCase mergeUserUseCase() {
      return new MergeUserUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideApiProvider.get());
    }

    private GetCollectionPlanListUseCase getCollectionPlanListUseCase() {
      return new GetCollectionPlanListUseCase(singletonCImpl.provideApiProvider.get());
    }

    private PlanCollectUseCase planCollectUseCase() {
      return new PlanCollectUseCase(singletonCImpl.provideApiProvider.get());
    }

    private GetPlanDetailUseCase getPlanDetailUseCase() {
      return new GetPlanDetailUseCase(singletonCImpl.provideApiProvider.get());
    }

    private BuyPlanUseCase buyPlanUseCase() {
      return new BuyPlanUseCase(singletonCImpl.provideApiProvider.get());
    }

    private GetPlanListUseCase getPlanListUseCase() {
      return new GetPlanListUseCase(singletonCImpl.provideApiProvider.get());
    }

    private SearchExpertListUseCase searchExpertListUseCase() {
      return new SearchExpertListUseCase(singletonCImpl.provideApiProvider.get());
    }

    private SearchPlanListUseCase searchPlanListUseCase() {
      return new SearchPlanListUseCase(singletonCImpl.provideApiProvider.get());
    }

    private OneKeyLoginUseCase oneKeyLoginUseCase() {
      return new OneKeyLoginUseCase(singletonCImpl.provideApiProvider.get());
    }

    /**
     * Built the same way as the use cases: a new object on each call wrapping the singleton Api.
     */
    private UserOpenApp userOpenApp() {
      return new UserOpenApp(singletonCImpl.provideApiProvider.get());
    }

    /**
     * Assigns the 40 providers, each a SwitchingProvider with a fixed id. The id chosen here must
     * match the case in SwitchingProvider.get() that builds the same type, or the map would hand
     * out a view model of the wrong class.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Ids run from 0 to 39 in the same order as the fields and the key set, so AboutViewModel is
      // 0 and SplashViewModel is 39.
      this.aboutViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.basketBallMatchListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.basketballMatchDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.basketballMatchResultViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.basketballMatchScheduleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.basketballMessageSettingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.changePhoneViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.coinDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.expertDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.expertPlanViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.expertRankingContinuousViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.expertRankingHitTargetViewModelNew1Provider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.expertRankingHitTargetViewModelNewProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.expertRankingHitTargetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.expertShieldManageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.expertSubscriptionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.feedbackViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.focusMatchDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.footballMatchDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.footballMatchListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.footballMatchResultViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.footballMatchScheduleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.footballMessageSettingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.homeClassifyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.leagueFiltrateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.mineViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.modelViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.moneyChargingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.myBuyModelViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.myBuyPlanViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.phoneCodeLoginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.planCollectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.planDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.planListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.searchExpertViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.searchPlanViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.settingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
    }

    /**
     * Builds a new map on each call, keyed by fully qualified class name. The raw (Provider) casts
     * widen each typed provider to the map's Provider<ViewModel> value type.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Example lookup: the ExpertDetailViewModel key yields expertDetailViewModelProvider, whose
      // id 8 selects case 8. That case returns a new ExpertDetailViewModel built with a fresh
      // GetExpertDetailUseCase, a fresh ExpertSubscriptionUseCase and this component's
      // SavedStateHandle.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(40).put("com.evtanix.sports.ui.main.mine.AboutViewModel", ((Provider) aboutViewModelProvider)).put("com.evtanix.sports.ui.basketball.BasketBallMatchListViewModel", ((Provider) basketBallMatchListViewModelProvider)).put("com.evtanix.sports.ui.basketball.BasketballMatchDetailViewModel", ((Provider) basketballMatchDetailViewModelProvider)).put("com.evtanix.sports.ui.basketball.BasketballMatchResultViewModel", ((Provider) basketballMatchResultViewModelProvider)).put("com.evtanix.sports.ui.basketball.BasketballMatchScheduleViewModel", ((Provider) basketballMatchScheduleViewModelProvider)).put("com.evtanix.sports.ui.setting.BasketballMessageSettingViewModel", ((Provider) basketballMessageSettingViewModelProvider)).put("com.evtanix.sports.ui.main.mine.ChangePhoneViewModel", ((Provider) changePhoneViewModelProvider)).put("com.evtanix.sports.ui.main.mine.CoinDetailViewModel", ((Provider) coinDetailViewModelProvider)).put("com.evtanix.sports.ui.main.expert.ExpertDetailViewModel", ((Provider) expertDetailViewModelProvider)).put("com.evtanix.sports.ui.main.expert.ExpertPlanViewModel", ((Provider) expertPlanViewModelProvider)).put("com.evtanix.sports.ui.main.expert.ExpertRankingContinuousViewModel", ((Provider) expertRankingContinuousViewModelProvider)).put("com.evtanix.sports.ui.main.expert.ExpertRankingHitTargetViewModelNew1", ((Provider) expertRankingHitTargetViewModelNew1Provider)).put("com.evtanix.sports.ui.main.expert.ExpertRankingHitTargetViewModelNew", ((Provider) expertRankingHitTargetViewModelNewProvider)).put("com.evtanix.sports.ui.main.expert.ExpertRankingHitTargetViewModel", ((Provider) expertRankingHitTargetViewModelProvider)).put("com.evtanix.sports.ui.main.mine.ExpertShieldManageViewModel", ((Provider) expertShieldManageViewModelProvider)).put("com.evtanix.sports.ui.main.expert.ExpertSubscriptionViewModel", ((Provider) expertSubscriptionViewModelProvider)).put("com.evtanix.sports.ui.main.mine.FeedbackViewModel", ((Provider) feedbackViewModelProvider)).put("com.evtanix.sports.ui.main.home.FocusMatchDialogViewModel", ((Provider) focusMatchDialogViewModelProvider)).put("com.evtanix.sports.ui.football.FootballMatchDetailViewModel", ((Provider) footballMatchDetailViewModelProvider)).put("com.evtanix.sports.ui.football.FootballMatchListViewModel", ((Provider) footballMatchListViewModelProvider)).put("com.evtanix.sports.ui.football.FootballMatchResultViewModel", ((Provider) footballMatchResultViewModelProvider)).put("com.evtanix.sports.ui.football.FootballMatchScheduleViewModel", ((Provider) footballMatchScheduleViewModelProvider)).put("com.evtanix.sports.ui.setting.FootballMessageSettingViewModel", ((Provider) footballMessageSettingViewModelProvider)).put("com.evtanix.sports.ui.main.home.HomeClassifyViewModel", ((Provider) homeClassifyViewModelProvider)).put("com.evtanix.sports.ui.main.match.LeagueFiltrateViewModel", ((Provider) leagueFiltrateViewModelProvider)).put("com.evtanix.sports.ui.main.MainViewModel", ((Provider) mainViewModelProvider)).put("com.evtanix.sports.ui.main.mine.MineViewModel", ((Provider) mineViewModelProvider)).put("com.evtanix.sports.ui.main.model.bean.ModelViewModel", ((Provider) modelViewModelProvider)).put("com.evtanix.sports.ui.main.mine.MoneyChargingViewModel", ((Provider) moneyChargingViewModelProvider)).put("com.evtanix.sports.ui.main.mine.MyBuyModelViewModel", ((Provider) myBuyModelViewModelProvider)).put("com.evtanix.sports.ui.main.mine.MyBuyPlanViewModel", ((Provider) myBuyPlanViewModelProvider)).put("com.evtanix.sports.ui.main.mine.PhoneCodeLoginViewModel", ((Provider) phoneCodeLoginViewModelProvider)).put("com.evtanix.sports.ui.main.mine.PlanCollectionViewModel", ((Provider) planCollectionViewModelProvider)).put("com.evtanix.sports.ui.paln.PlanDetailViewModel", ((Provider) planDetailViewModelProvider)).put("com.evtanix.sports.ui.paln.PlanListViewModel", ((Provider) planListViewModelProvider)).put("com.evtanix.sports.ui.search.SearchExpertViewModel", ((Provider) searchExpertViewModelProvider)).put("com.evtanix.sports.ui.search.SearchPlanViewModel", ((Provider) searchPlanViewModelProvider)).put("com.evtanix.sports.ui.search.SearchViewModel", ((Provider) searchViewModelProvider)).put("com.evtanix.sports.ui.main.mine.SettingViewModel", ((Provider) settingViewModelProvider)).put("com.evtanix.sports.ui.splash.SplashViewModel", ((Provider) splashViewModelProvider)).build();
    }

    /**
     * One class serves all 40 view-model providers: the int id picks which constructor get()
     * calls, so no separate provider class is needed per type.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at creation. Only 0 to 39 have cases; any other value makes get() throw
       * AssertionError.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Creates a new object on every call with no caching, so keeping a view model alive is up to
       * whatever holds the result.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Use cases come from viewModelCImpl methods, so each argument list is built fresh for
        // this call.
        switch (id) {
          // Neither argument depends on the SavedStateHandle; both use cases wrap the shared Api.
          case 0: // com.evtanix.sports.ui.main.mine.AboutViewModel 
          return (T) new AboutViewModel(viewModelCImpl.appUpdateUseCase(), viewModelCImpl.getConfigUseCase());

          // The basketball list, result and schedule view models (cases 1, 3 and 4) take the same
          // three kinds of argument, each with its own new instances.
          case 1: // com.evtanix.sports.ui.basketball.BasketBallMatchListViewModel 
          return (T) new BasketBallMatchListViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.getBasketballMathListUseCase(), viewModelCImpl.matchCollectUseCase());

          case 2: // com.evtanix.sports.ui.basketball.BasketballMatchDetailViewModel 
          return (T) new BasketballMatchDetailViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.getBasketballMatchDetailUseCase(), viewModelCImpl.matchCollectUseCase());

          case 3: // com.evtanix.sports.ui.basketball.BasketballMatchResultViewModel 
          return (T) new BasketballMatchResultViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.getBasketballMathListUseCase(), viewModelCImpl.matchCollectUseCase());

          case 4: // com.evtanix.sports.ui.basketball.BasketballMatchScheduleViewModel 
          return (T) new BasketballMatchScheduleViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.getBasketballMathListUseCase(), viewModelCImpl.matchCollectUseCase());

          // The application Context comes from the root's ApplicationContextModule, reached
          // through viewModelCImpl.singletonCImpl; case 22 for football is built the same way.
          case 5: // com.evtanix.sports.ui.setting.BasketballMessageSettingViewModel 
          return (T) new BasketballMessageSettingViewModel(viewModelCImpl.getUserConfigUseCase(), viewModelCImpl.changeUserConfigUseCase(), ApplicationContextModule_ProvideContextFactory.provideContext(viewModelCImpl.singletonCImpl.applicationContextModule));

          // The handle comes last here, unlike the basketball and football cases where it comes
          // first.
          case 6: // com.evtanix.sports.ui.main.mine.ChangePhoneViewModel 
          return (T) new ChangePhoneViewModel(viewModelCImpl.gePhoneCodeUseCase(), viewModelCImpl.bindingPhoneUseCase(), viewModelCImpl.savedStateHandle);

          case 7: // com.evtanix.sports.ui.main.mine.CoinDetailViewModel 
          return (T) new CoinDetailViewModel(viewModelCImpl.getCoinDetailUseCase());

          // Two Api-backed use cases followed by the handle; the subscription use case is a new
          // instance, not the one other view models hold.
          case 8: // com.evtanix.sports.ui.main.expert.ExpertDetailViewModel 
          return (T) new ExpertDetailViewModel(viewModelCImpl.getExpertDetailUseCase(), viewModelCImpl.expertSubscriptionUseCase(), viewModelCImpl.savedStateHandle);

          case 9: // com.evtanix.sports.ui.main.expert.ExpertPlanViewModel 
          return (T) new ExpertPlanViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.getExpertPlanListUseCase());

          // Cases 10 to 13 share one shape: the handle, a list use case that differs per case, and
          // a new ExpertSubscriptionUseCase.
          case 10: // com.evtanix.sports.ui.main.expert.ExpertRankingContinuousViewModel 
          return (T) new ExpertRankingContinuousViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.getHitChartsExpertListUseCase(), viewModelCImpl.expertSubscriptionUseCase());

          case 11: // com.evtanix.sports.ui.main.expert.ExpertRankingHitTargetViewModelNew1 
          return (T) new ExpertRankingHitTargetViewModelNew1(viewModelCImpl.savedStateHandle, viewModelCImpl.getPopularChartsListUseCase(), viewModelCImpl.expertSubscriptionUseCase());

          case 12: // com.evtanix.sports.ui.main.expert.ExpertRankingHitTargetViewModelNew 
          return (T) new ExpertRankingHitTargetViewModelNew(viewModelCImpl.savedStateHandle, viewModelCImpl.getRiseChartsListUseCase(), viewModelCImpl.expertSubscriptionUseCase());

          case 13: // com.evtanix.sports.ui.main.expert.ExpertRankingHitTargetViewModel 
          return (T) new ExpertRankingHitTargetViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.getRedChartsExpertListUseCase(), viewModelCImpl.expertSubscriptionUseCase());

          // Cases 14 and 15 are built from the same kinds of argument and differ only in the
          // view-model class.
          case 14: // com.evtanix.sports.ui.main.mine.ExpertShieldManageViewModel 
          return (T) new ExpertShieldManageViewModel(viewModelCImpl.getSubscriptionExpertListUseCase(), viewModelCImpl.expertSubscriptionUseCase());

          case 15: // com.evtanix.sports.ui.main.expert.ExpertSubscriptionViewModel 
          return (T) new ExpertSubscriptionViewModel(viewModelCImpl.getSubscriptionExpertListUseCase(), viewModelCImpl.expertSubscriptionUseCase());

          case 16: // com.evtanix.sports.ui.main.mine.FeedbackViewModel 
          return (T) new FeedbackViewModel(viewModelCImpl.feedbackUseCase());

          // Uses the handle first, then a focus-list use case and a new match-collect use case,
          // like the match-list view models.
          case 17: // com.evtanix.sports.ui.main.home.FocusMatchDialogViewModel 
          return (T) new FocusMatchDialogViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.getFocusMathListUseCase(), viewModelCImpl.matchCollectUseCase());

          case 18: // com.evtanix.sports.ui.football.FootballMatchDetailViewModel 
          return (T) new FootballMatchDetailViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.getFootballMatchDetailUseCase(), viewModelCImpl.matchCollectUseCase());

          case 19: // com.evtanix.sports.ui.football.FootballMatchListViewModel 
          return (T) new FootballMatchListViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.getFootballMathListUseCase(), viewModelCImpl.matchCollectUseCase());

          case 20: // com.evtanix.sports.ui.football.FootballMatchResultViewModel 
          return (T) new FootballMatchResultViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.getFootballMathListUseCase(), viewModelCImpl.matchCollectUseCase());

          case 21: // com.evtanix.sports.ui.football.FootballMatchScheduleViewModel 
          return (T) new FootballMatchScheduleViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.getFootballMathListUseCase(), viewModelCImpl.matchCollectUseCase());

          case 22: // com.evtanix.sports.ui.setting.FootballMessageSettingViewModel 
          return (T) new FootballMessageSettingViewModel(viewModelCImpl.getUserConfigUseCase(), viewModelCImpl.changeUserConfigUseCase(), ApplicationContextModule_ProvideContextFactory.provideContext(viewModelCImpl.singletonCImpl.applicationContextModule));

          case 23: // com.evtanix.sports.ui.main.home.HomeClassifyViewModel 
          return (T) new HomeClassifyViewModel(viewModelCImpl.getTodayFocusMathListUseCase(), viewModelCImpl.savedStateHandle);

          case 24: // com.evtanix.sports.ui.main.match.LeagueFiltrateViewModel 
          return (T) new LeagueFiltrateViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.leagueUseCase());

          // MainViewModel takes no SavedStateHandle; its DeviceCodeLoginUseCase also carries the
          // application Context.
          case 25: // com.evtanix.sports.ui.main.MainViewModel 
          return (T) new MainViewModel(viewModelCImpl.deviceCodeLoginUseCase(), viewModelCImpl.systemInfoOptionUseCase(), viewModelCImpl.appUpdateUseCase());

          case 26: // com.evtanix.sports.ui.main.mine.MineViewModel 
          return (T) new MineViewModel(viewModelCImpl.getUserInfoUseCase(), viewModelCImpl.savedStateHandle);

          // The largest argument list: six separate use cases, each newly built, followed by the
          // handle.
          case 27: // com.evtanix.sports.ui.main.model.bean.ModelViewModel 
          return (T) new ModelViewModel(viewModelCImpl.getModListOptionUseCase(), viewModelCImpl.systemInfoOptionUseCase(), viewModelCImpl.getModelOptionUseCase(), viewModelCImpl.modelTcConfigUseCase(), viewModelCImpl.modBuyUseCase(), viewModelCImpl.modFreeUseCase(), viewModelCImpl.savedStateHandle);

          // Five use cases and no handle; GetUserInfoUseCase here is a separate instance from
          // those made in cases 26 and 38.
          case 28: // com.evtanix.sports.ui.main.mine.MoneyChargingViewModel 
          return (T) new MoneyChargingViewModel(viewModelCImpl.getChargingOptionUseCase(), viewModelCImpl.systemInfoOptionUseCase(), viewModelCImpl.getUserInfoUseCase(), viewModelCImpl.chargingCoinUseCase(), viewModelCImpl.setCoinOrderUseCase());

          case 29: // com.evtanix.sports.ui.main.mine.MyBuyModelViewModel 
          return (T) new MyBuyModelViewModel(viewModelCImpl.getMyBuyModelListUseCase());

          case 30: // com.evtanix.sports.ui.main.mine.MyBuyPlanViewModel 
          return (T) new MyBuyPlanViewModel(viewModelCImpl.getMyBuyPlanListUseCase());

          // MergeUserUseCase is built with the application Context as well; case 38 builds its own
          // separate instance.
          case 31: // com.evtanix.sports.ui.main.mine.PhoneCodeLoginViewModel 
          return (T) new PhoneCodeLoginViewModel(viewModelCImpl.gePhoneCodeUseCase(), viewModelCImpl.phoneCodeLoginUseCase(), viewModelCImpl.mergeUserUseCase(), viewModelCImpl.savedStateHandle);

          case 32: // com.evtanix.sports.ui.main.mine.PlanCollectionViewModel 
          return (T) new PlanCollectionViewModel(viewModelCImpl.getCollectionPlanListUseCase(), viewModelCImpl.planCollectUseCase());

          // Five use cases and then the handle; SystemInfoOptionUseCase here is a different object
          // from the one any other view model holds.
          case 33: // com.evtanix.sports.ui.paln.PlanDetailViewModel 
          return (T) new PlanDetailViewModel(viewModelCImpl.getPlanDetailUseCase(), viewModelCImpl.planCollectUseCase(), viewModelCImpl.expertSubscriptionUseCase(), viewModelCImpl.systemInfoOptionUseCase(), viewModelCImpl.buyPlanUseCase(), viewModelCImpl.savedStateHandle);

          case 34: // com.evtanix.sports.ui.paln.PlanListViewModel 
          return (T) new PlanListViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.getPlanListUseCase());

          case 35: // com.evtanix.sports.ui.search.SearchExpertViewModel 
          return (T) new SearchExpertViewModel(viewModelCImpl.searchExpertListUseCase());

          case 36: // com.evtanix.sports.ui.search.SearchPlanViewModel 
          return (T) new SearchPlanViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.searchPlanListUseCase());

          // GameListUseCase is created directly with no arguments, so it does not receive the
          // shared Api.
          case 37: // com.evtanix.sports.ui.search.SearchViewModel 
          return (T) new SearchViewModel(new GameListUseCase());

          case 38: // com.evtanix.sports.ui.main.mine.SettingViewModel 
          return (T) new SettingViewModel(viewModelCImpl.getUserInfoUseCase(), viewModelCImpl.oneKeyLoginUseCase(), viewModelCImpl.userOpenApp(), viewModelCImpl.mergeUserUseCase());

          // Built with no dependencies at all.
          case 39: // com.evtanix.sports.ui.splash.SplashViewModel 
          return (T) new SplashViewModel();

          // Reached only if an id outside 0 to 39 was passed to the constructor; the id becomes
          // the error's message.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Component that outlives individual activity instances. It creates activity components and owns
  // one ActivityRetainedLifecycle.
  private static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Assigned once in initialize() and memoized, so every call to getActivityRetainedLifecycle()
     * on this component returns the same object.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      // Runs after singletonCImpl is set. The provider wraps this component and reads it only when
      // get() is called.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck.provider runs the wrapped provider at most once and caches the result, using
      // locking so concurrent first calls still see a single instance.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Returns a new activity builder on each call; all of them share this retained component as
      // parent.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call creates the lifecycle through the switching provider; later calls return
      // the cached one.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Same id-based pattern as the view-model provider, with a single id, 0.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          // The factory is static and needs no module instance or parent state.
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Any id other than 0 ends here.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Root component for the application. It stores the application context module and four memoized
  // providers that every child component shares: the OkHttpClient, the Moshi instance, the Api
  // built from both, and the WsManager that depends on the Api.
  private static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Holds the same WsManager for the life of this component; MainActivity injection reads it.
     */
    private Provider<WsManager> provideWsManagerProvider;

    /**
     * Memoized; built once with the application Context and then reused as the Api's HTTP client.
     */
    private Provider<OkHttpClient> provideAnchorOkHttpClientProvider;

    /**
     * Memoized Moshi instance passed to the Api factory.
     */
    private Provider<Moshi> provideMoshiProvider;

    /**
     * Every use case in the view-model component reads this provider, so all of them share one Api
     * instance.
     */
    private Provider<Api> provideApiProvider;

    /**
     * The stored module is read later, whenever the OkHttpClient, a Context-taking use case or a
     * message-setting view model first needs the application Context.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * Builds a new SocketDataFormatUseCase around the memoized Api. It is called only from the
     * WsManager case, and that provider is memoized, so the use case is in effect created once.
     */
    private SocketDataFormatUseCase socketDataFormatUseCase() {
      return new SocketDataFormatUseCase(provideApiProvider.get());
    }

    /**
     * Only wraps providers; nothing is created here. The assignment order (2, 3, 1, 0) does not
     * set the creation order, because each SwitchingProvider reads the sibling fields only inside
     * get(), after all four are assigned.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // Ids: 0 WsManager, 1 Api, 2 OkHttpClient, 3 Moshi. Each is wrapped in DoubleCheck, so its
      // switch case runs at most once per root component.
      this.provideAnchorOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 2));
      this.provideMoshiProvider = DoubleCheck.provider(new SwitchingProvider<Moshi>(singletonCImpl, 3));
      this.provideApiProvider = DoubleCheck.provider(new SwitchingProvider<Api>(singletonCImpl, 1));
      this.provideWsManagerProvider = DoubleCheck.provider(new SwitchingProvider<WsManager>(singletonCImpl, 0));
    }

    /**
     * Empty body: injecting the App sets no fields.
     */
    @Override
    public void injectApp(App app) {
    }

    /**
     * Returns the shared immutable empty set: no module contributes a value for this flag in this
     * graph.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    /**
     * Each call gives a new builder, and each build() on it gives a new retained component.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Service components take only the root as parent.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Id-based provider for the four singleton bindings. It reads sibling providers through
     * singletonCImpl at call time, so dependencies resolve lazily in whatever order they are first
     * requested.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Example: the first WsManager request runs case 0, which calls socketDataFormatUseCase().
        // Its Api get() runs case 1, which in turn runs cases 2 and 3. Later requests for any of
        // the four return the cached objects.
        switch (id) {
          // Depends on the Api only indirectly, through the socket-data use case.
          case 0: // com.evtanix.sports.socket.WsManager 
          return (T) ApiModule_ProvideWsManagerFactory.provideWsManager(singletonCImpl.socketDataFormatUseCase());

          // Both arguments come from memoized providers, so the Api is built on the same
          // OkHttpClient and Moshi that any other consumer would get.
          case 1: // com.evtanix.sports.api.Api 
          return (T) ApiModule_ProvideApiFactory.provideApi(singletonCImpl.provideAnchorOkHttpClientProvider.get(), singletonCImpl.provideMoshiProvider.get());

          // The only singleton binding that needs the application Context, taken from the stored
          // module.
          case 2: // okhttp3.OkHttpClient 
          return (T) CommonModule_ProvideAnchorOkHttpClientFactory.provideAnchorOkHttpClient(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Static factory with no inputs.
          case 3: // com.squareup.moshi.Moshi 
          return (T) CommonModule_ProvideMoshiFactory.provideMoshi();

          // Reached only for ids other than 0 to 3, which initialize() never passes.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
