/*
 * Declares the dependency-injection component tree that the app's activities, fragments, views,
 * services and ViewModels are injected from, built with Dagger on Hilt's component interfaces.
 * SingletonC is the root. Each builder module names a child subcomponent, so the tree is
 * SingletonC to ActivityRetainedC to ActivityC to FragmentC to ViewWithFragmentC.
 * ActivityRetainedC also parents ViewModelC, ActivityC also parents ViewC, and SingletonC also
 * parents ServiceC. A child sees all of its ancestors' bindings, so what ApiModule, CommonModule
 * and CoroutinesModule provide reaches every level. A child can only be built from a live parent,
 * so creation follows the tree from the root down.
 */
package com.evtanix.sports;

import com.evtanix.common.di.CommonModule;
import com.evtanix.common.di.CoroutinesModule;
import com.evtanix.sports.api.ApiModule;
import com.evtanix.sports.ui.basketball.BasketBallMatchListViewModel_HiltModules;
import com.evtanix.sports.ui.basketball.BasketballMatchDetailActivity_GeneratedInjector;
import com.evtanix.sports.ui.basketball.BasketballMatchDetailViewModel_HiltModules;
import com.evtanix.sports.ui.basketball.BasketballMatchListFragment_GeneratedInjector;
import com.evtanix.sports.ui.basketball.BasketballMatchResultFragment_GeneratedInjector;
import com.evtanix.sports.ui.basketball.BasketballMatchResultViewModel_HiltModules;
import com.evtanix.sports.ui.basketball.BasketballMatchScheduleFragment_GeneratedInjector;
import com.evtanix.sports.ui.basketball.BasketballMatchScheduleViewModel_HiltModules;
import com.evtanix.sports.ui.football.FootballMatchDetailActivity_GeneratedInjector;
import com.evtanix.sports.ui.football.FootballMatchDetailViewModel_HiltModules;
import com.evtanix.sports.ui.football.FootballMatchListFragment_GeneratedInjector;
import com.evtanix.sports.ui.football.FootballMatchListViewModel_HiltModules;
import com.evtanix.sports.ui.football.FootballMatchResultFragment_GeneratedInjector;
import com.evtanix.sports.ui.football.FootballMatchResultViewModel_HiltModules;
import com.evtanix.sports.ui.football.FootballMatchScheduleFragment_GeneratedInjector;
import com.evtanix.sports.ui.football.FootballMatchScheduleViewModel_HiltModules;
import com.evtanix.sports.ui.main.MainActivity_GeneratedInjector;
import com.evtanix.sports.ui.main.MainViewModel_HiltModules;
import com.evtanix.sports.ui.main.expert.ExpertActivity_GeneratedInjector;
import com.evtanix.sports.ui.main.expert.ExpertDetailActivity_GeneratedInjector;
import com.evtanix.sports.ui.main.expert.ExpertDetailViewModel_HiltModules;
import com.evtanix.sports.ui.main.expert.ExpertFragmentNew_GeneratedInjector;
import com.evtanix.sports.ui.main.expert.ExpertFragment_GeneratedInjector;
import com.evtanix.sports.ui.main.expert.ExpertPlanListFragment_GeneratedInjector;
import com.evtanix.sports.ui.main.expert.ExpertPlanViewModel_HiltModules;
import com.evtanix.sports.ui.main.expert.ExpertRankingContinuousFragment_GeneratedInjector;
import com.evtanix.sports.ui.main.expert.ExpertRankingContinuousViewModel_HiltModules;
import com.evtanix.sports.ui.main.expert.ExpertRankingFragmentNew_GeneratedInjector;
import com.evtanix.sports.ui.main.expert.ExpertRankingFragment_GeneratedInjector;
import com.evtanix.sports.ui.main.expert.ExpertRankingHitTargetFragmentNew1_GeneratedInjector;
import com.evtanix.sports.ui.main.expert.ExpertRankingHitTargetFragmentNew_GeneratedInjector;
import com.evtanix.sports.ui.main.expert.ExpertRankingHitTargetFragment_GeneratedInjector;
import com.evtanix.sports.ui.main.expert.ExpertRankingHitTargetViewModelNew1_HiltModules;
import com.evtanix.sports.ui.main.expert.ExpertRankingHitTargetViewModelNew_HiltModules;
import com.evtanix.sports.ui.main.expert.ExpertRankingHitTargetViewModel_HiltModules;
import com.evtanix.sports.ui.main.expert.ExpertShieldDialogFragment_GeneratedInjector;
import com.evtanix.sports.ui.main.expert.ExpertSubscriptionFragment_GeneratedInjector;
import com.evtanix.sports.ui.main.expert.ExpertSubscriptionViewModel_HiltModules;
import com.evtanix.sports.ui.main.home.FocusMatchDialogFragment_GeneratedInjector;
import com.evtanix.sports.ui.main.home.FocusMatchDialogViewModel_HiltModules;
import com.evtanix.sports.ui.main.home.HomeClassifyFragmentNew_GeneratedInjector;
import com.evtanix.sports.ui.main.home.HomeClassifyFragment_GeneratedInjector;
import com.evtanix.sports.ui.main.home.HomeClassifyViewModel_HiltModules;
import com.evtanix.sports.ui.main.home.HomeFragment_GeneratedInjector;
import com.evtanix.sports.ui.main.match.LeagueFiltrateActivity_GeneratedInjector;
import com.evtanix.sports.ui.main.match.LeagueFiltrateDialogFragment_GeneratedInjector;
import com.evtanix.sports.ui.main.match.LeagueFiltrateViewModel_HiltModules;
import com.evtanix.sports.ui.main.mine.AboutActivity_GeneratedInjector;
import com.evtanix.sports.ui.main.mine.AboutViewModel_HiltModules;
import com.evtanix.sports.ui.main.mine.BuyPlanMainActivity_GeneratedInjector;
import com.evtanix.sports.ui.main.mine.ChangePhoneActivity_GeneratedInjector;
import com.evtanix.sports.ui.main.mine.ChangePhoneViewModel_HiltModules;
import com.evtanix.sports.ui.main.mine.CoinDetailActivity_GeneratedInjector;
import com.evtanix.sports.ui.main.mine.CoinDetailViewModel_HiltModules;
import com.evtanix.sports.ui.main.mine.ExpertShieldManageActivity_GeneratedInjector;
import com.evtanix.sports.ui.main.mine.ExpertShieldManageViewModel_HiltModules;
import com.evtanix.sports.ui.main.mine.FeedbackActivity_GeneratedInjector;
import com.evtanix.sports.ui.main.mine.FeedbackViewModel_HiltModules;
import com.evtanix.sports.ui.main.mine.MineFragment_GeneratedInjector;
import com.evtanix.sports.ui.main.mine.MineViewModel_HiltModules;
import com.evtanix.sports.ui.main.mine.MoneyChargingActivity_GeneratedInjector;
import com.evtanix.sports.ui.main.mine.MoneyChargingViewModel_HiltModules;
import com.evtanix.sports.ui.main.mine.MyBuyModelFragment_GeneratedInjector;
import com.evtanix.sports.ui.main.mine.MyBuyModelViewModel_HiltModules;
import com.evtanix.sports.ui.main.mine.MyBuyPlanActivity_GeneratedInjector;
import com.evtanix.sports.ui.main.mine.MyBuyPlanFragment_GeneratedInjector;
import com.evtanix.sports.ui.main.mine.MyBuyPlanViewModel_HiltModules;
import com.evtanix.sports.ui.main.mine.PhoneCodeLoginActivity_GeneratedInjector;
import com.evtanix.sports.ui.main.mine.PhoneCodeLoginViewModel_HiltModules;
import com.evtanix.sports.ui.main.mine.PlanCollectionActivity_GeneratedInjector;
import com.evtanix.sports.ui.main.mine.PlanCollectionViewModel_HiltModules;
import com.evtanix.sports.ui.main.mine.SettingActivity_GeneratedInjector;
import com.evtanix.sports.ui.main.mine.SettingViewModel_HiltModules;
import com.evtanix.sports.ui.main.model.ModelDetailActivity_GeneratedInjector;
import com.evtanix.sports.ui.main.model.ModelFragment_GeneratedInjector;
import com.evtanix.sports.ui.main.model.ModelMainFragment_GeneratedInjector;
import com.evtanix.sports.ui.main.model.bean.ModelViewModel_HiltModules;
import com.evtanix.sports.ui.paln.MatchPlanFragment_GeneratedInjector;
import com.evtanix.sports.ui.paln.MatchPlanListFragment_GeneratedInjector;
import com.evtanix.sports.ui.paln.PlanDetailActivity_GeneratedInjector;
import com.evtanix.sports.ui.paln.PlanDetailViewModel_HiltModules;
import com.evtanix.sports.ui.paln.PlanListFragment_GeneratedInjector;
import com.evtanix.sports.ui.paln.PlanListViewModel_HiltModules;
import com.evtanix.sports.ui.search.SearchActivity_GeneratedInjector;
import com.evtanix.sports.ui.search.SearchExpertListFragment_GeneratedInjector;
import com.evtanix.sports.ui.search.SearchExpertViewModel_HiltModules;
import com.evtanix.sports.ui.search.SearchPlanListFragment_GeneratedInjector;
import com.evtanix.sports.ui.search.SearchPlanViewModel_HiltModules;
import com.evtanix.sports.ui.search.SearchViewModel_HiltModules;
import com.evtanix.sports.ui.setting.BasketBallMessageSettingActivity_GeneratedInjector;
import com.evtanix.sports.ui.setting.BasketballMessageSettingViewModel_HiltModules;
import com.evtanix.sports.ui.setting.FootBallMessageSettingActivity_GeneratedInjector;
import com.evtanix.sports.ui.setting.FootballMessageSettingViewModel_HiltModules;
import com.evtanix.sports.ui.splash.SplashActivity_GeneratedInjector;
import com.evtanix.sports.ui.splash.SplashViewModel_HiltModules;
import com.evtanix.sports.ui.user_info.UserInfoActivity_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Pure namespace for the nested modules and components below, holding no state of its own.
 */
public final class App_HiltComponents {
  /**
   * Private so the holder itself is never instantiated; every member is a nested static class or
   * an implicitly static nested interface.
   */
  private App_HiltComponents() {
  }

  /**
   * Naming ServiceC in subcomponents makes it a child of whichever component installs this module.
   * Only SingletonC installs it, so services see singleton bindings but nothing tied to an
   * activity.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed only in SingletonC, which makes ActivityRetainedC a direct child of the root
   * component.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * SingletonC hands this builder out through
     * HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
     * which is the path by which a retained component is created before any ActivityC can exist.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * ActivityRetainedC implements ActivityComponentManager.ActivityComponentBuilderEntryPoint,
     * and that entry point returns this binding when an activity needs its component.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed in ActivityRetainedC, so ViewModelC is a sibling of ActivityC under the same
   * parent. Siblings share no bindings, so a ViewModel can use retained and singleton bindings but
   * never activity, fragment or view ones.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * The ViewModel factory asks for this builder each time it must create a ViewModelC.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, so a ViewC sees activity, retained and singleton bindings but no
   * fragment bindings.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * ViewComponentManager reaches this builder through
     * ViewComponentManager.ViewComponentBuilderEntryPoint, which ActivityC implements.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, so each FragmentC is a child of its host activity's component and
   * inherits that activity's bindings.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Exposed to FragmentComponentManager through
     * FragmentComponentManager.FragmentComponentBuilderEntryPoint, which ActivityC implements.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in FragmentC, so views hosted inside a fragment see fragment, activity, retained and
   * singleton bindings. This is the deepest level of the tree.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Reached through ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, which
     * FragmentC implements.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Adds no modules and implements no injector interfaces, so it only re-exposes SingletonC's
   * bindings. A service that needs injection would have to add its injector interface to this
   * class's implements list.
   */
  @Subcomponent
  public static abstract class ServiceC implements ServiceComponent, GeneratedComponent {

    /**
     * Dagger implements this interface; its methods come from ServiceComponentBuilder, where the
     * service instance is supplied before build.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          AboutViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          BasketBallMatchListViewModel_HiltModules.KeyModule.class,
          BasketballMatchDetailViewModel_HiltModules.KeyModule.class,
          BasketballMatchResultViewModel_HiltModules.KeyModule.class,
          BasketballMatchScheduleViewModel_HiltModules.KeyModule.class,
          BasketballMessageSettingViewModel_HiltModules.KeyModule.class,
          ChangePhoneViewModel_HiltModules.KeyModule.class,
          CoinDetailViewModel_HiltModules.KeyModule.class,
          ExpertDetailViewModel_HiltModules.KeyModule.class,
          ExpertPlanViewModel_HiltModules.KeyModule.class,
          ExpertRankingContinuousViewModel_HiltModules.KeyModule.class,
          ExpertRankingHitTargetViewModelNew1_HiltModules.KeyModule.class,
          ExpertRankingHitTargetViewModelNew_HiltModules.KeyModule.class,
          ExpertRankingHitTargetViewModel_HiltModules.KeyModule.class,
          ExpertShieldManageViewModel_HiltModules.KeyModule.class,
          ExpertSubscriptionViewModel_HiltModules.KeyModule.class,
          FeedbackViewModel_HiltModules.KeyModule.class,
          FocusMatchDialogViewModel_HiltModules.KeyModule.class,
          FootballMatchDetailViewModel_HiltModules.KeyModule.class,
          FootballMatchListViewModel_HiltModules.KeyModule.class,
          FootballMatchResultViewModel_HiltModules.KeyModule.class,
          FootballMatchScheduleViewModel_HiltModules.KeyModule.class,
          FootballMessageSettingViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeClassifyViewModel_HiltModules.KeyModule.class,
          LeagueFiltrateViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MineViewModel_HiltModules.KeyModule.class,
          ModelViewModel_HiltModules.KeyModule.class,
          MoneyChargingViewModel_HiltModules.KeyModule.class,
          MyBuyModelViewModel_HiltModules.KeyModule.class,
          MyBuyPlanViewModel_HiltModules.KeyModule.class,
          PhoneCodeLoginViewModel_HiltModules.KeyModule.class,
          PlanCollectionViewModel_HiltModules.KeyModule.class,
          PlanDetailViewModel_HiltModules.KeyModule.class,
          PlanListViewModel_HiltModules.KeyModule.class,
          SearchExpertViewModel_HiltModules.KeyModule.class,
          SearchPlanViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          SettingViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public static abstract class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {

    // Dagger implements this builder from ActivityRetainedComponentBuilder; it is only reachable
    // through SingletonC's entry point.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Each BindsModule puts one ViewModel into the provider map that HiltViewModelFactory reads
   * through ViewModelFactoriesEntryPoint. HiltWrapper_HiltViewModelFactory_ViewModelModule belongs
   * to the factory's own setup, and the other modules map one ViewModel each. The factory builds a
   * ViewModelC from ActivityRetainedC when it creates a ViewModel, so a ViewModel missing from
   * this list has no provider even if its key appears in ActivityRetainedC.
   */
  @Subcomponent(
      modules = {
          AboutViewModel_HiltModules.BindsModule.class,
          BasketBallMatchListViewModel_HiltModules.BindsModule.class,
          BasketballMatchDetailViewModel_HiltModules.BindsModule.class,
          BasketballMatchResultViewModel_HiltModules.BindsModule.class,
          BasketballMatchScheduleViewModel_HiltModules.BindsModule.class,
          BasketballMessageSettingViewModel_HiltModules.BindsModule.class,
          ChangePhoneViewModel_HiltModules.BindsModule.class,
          CoinDetailViewModel_HiltModules.BindsModule.class,
          ExpertDetailViewModel_HiltModules.BindsModule.class,
          ExpertPlanViewModel_HiltModules.BindsModule.class,
          ExpertRankingContinuousViewModel_HiltModules.BindsModule.class,
          ExpertRankingHitTargetViewModelNew1_HiltModules.BindsModule.class,
          ExpertRankingHitTargetViewModelNew_HiltModules.BindsModule.class,
          ExpertRankingHitTargetViewModel_HiltModules.BindsModule.class,
          ExpertShieldManageViewModel_HiltModules.BindsModule.class,
          ExpertSubscriptionViewModel_HiltModules.BindsModule.class,
          FeedbackViewModel_HiltModules.BindsModule.class,
          FocusMatchDialogViewModel_HiltModules.BindsModule.class,
          FootballMatchDetailViewModel_HiltModules.BindsModule.class,
          FootballMatchListViewModel_HiltModules.BindsModule.class,
          FootballMatchResultViewModel_HiltModules.BindsModule.class,
          FootballMatchScheduleViewModel_HiltModules.BindsModule.class,
          FootballMessageSettingViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeClassifyViewModel_HiltModules.BindsModule.class,
          LeagueFiltrateViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MineViewModel_HiltModules.BindsModule.class,
          ModelViewModel_HiltModules.BindsModule.class,
          MoneyChargingViewModel_HiltModules.BindsModule.class,
          MyBuyModelViewModel_HiltModules.BindsModule.class,
          MyBuyPlanViewModel_HiltModules.BindsModule.class,
          PhoneCodeLoginViewModel_HiltModules.BindsModule.class,
          PlanCollectionViewModel_HiltModules.BindsModule.class,
          PlanDetailViewModel_HiltModules.BindsModule.class,
          PlanListViewModel_HiltModules.BindsModule.class,
          SearchExpertViewModel_HiltModules.BindsModule.class,
          SearchPlanViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          SettingViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class
      }
  )
  public static abstract class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {

    // Its methods come from ViewModelComponentBuilder; the factory supplies the values those
    // methods take before calling build.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Implements one injector interface per injected activity. Injection casts the component to the
   * activity's injector interface, so an injected activity left off this list fails at that cast.
   * DefaultViewModelFactories.ActivityEntryPoint and
   * HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint let an activity obtain the Hilt
   * ViewModel factory. HiltWrapper_ActivityModule supplies activity-level bindings to this
   * component and every fragment and view below it.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public static abstract class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, BasketballMatchDetailActivity_GeneratedInjector, FootballMatchDetailActivity_GeneratedInjector, MainActivity_GeneratedInjector, ExpertActivity_GeneratedInjector, ExpertDetailActivity_GeneratedInjector, LeagueFiltrateActivity_GeneratedInjector, AboutActivity_GeneratedInjector, BuyPlanMainActivity_GeneratedInjector, ChangePhoneActivity_GeneratedInjector, CoinDetailActivity_GeneratedInjector, ExpertShieldManageActivity_GeneratedInjector, FeedbackActivity_GeneratedInjector, MoneyChargingActivity_GeneratedInjector, MyBuyPlanActivity_GeneratedInjector, PhoneCodeLoginActivity_GeneratedInjector, PlanCollectionActivity_GeneratedInjector, SettingActivity_GeneratedInjector, ModelDetailActivity_GeneratedInjector, PlanDetailActivity_GeneratedInjector, SearchActivity_GeneratedInjector, BasketBallMessageSettingActivity_GeneratedInjector, FootBallMessageSettingActivity_GeneratedInjector, SplashActivity_GeneratedInjector, UserInfoActivity_GeneratedInjector, GeneratedComponent {

    // Dagger implements this from ActivityComponentBuilder, which takes the activity instance
    // before build, so the activity itself is available as a binding here.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Implements one injector interface per injected fragment, including dialog fragments. A
   * fragment must be listed here for the injection cast to succeed.
   * DefaultViewModelFactories.FragmentEntryPoint gives fragments the same ViewModel factory route
   * activities get. Its only module is the builder for views inside fragments.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public static abstract class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, BasketballMatchListFragment_GeneratedInjector, BasketballMatchResultFragment_GeneratedInjector, BasketballMatchScheduleFragment_GeneratedInjector, FootballMatchListFragment_GeneratedInjector, FootballMatchResultFragment_GeneratedInjector, FootballMatchScheduleFragment_GeneratedInjector, ExpertFragmentNew_GeneratedInjector, ExpertFragment_GeneratedInjector, ExpertPlanListFragment_GeneratedInjector, ExpertRankingContinuousFragment_GeneratedInjector, ExpertRankingFragmentNew_GeneratedInjector, ExpertRankingFragment_GeneratedInjector, ExpertRankingHitTargetFragmentNew1_GeneratedInjector, ExpertRankingHitTargetFragmentNew_GeneratedInjector, ExpertRankingHitTargetFragment_GeneratedInjector, ExpertShieldDialogFragment_GeneratedInjector, ExpertSubscriptionFragment_GeneratedInjector, FocusMatchDialogFragment_GeneratedInjector, HomeClassifyFragmentNew_GeneratedInjector, HomeClassifyFragment_GeneratedInjector, HomeFragment_GeneratedInjector, LeagueFiltrateDialogFragment_GeneratedInjector, MineFragment_GeneratedInjector, MyBuyModelFragment_GeneratedInjector, MyBuyPlanFragment_GeneratedInjector, ModelFragment_GeneratedInjector, ModelMainFragment_GeneratedInjector, MatchPlanFragment_GeneratedInjector, MatchPlanListFragment_GeneratedInjector, PlanListFragment_GeneratedInjector, SearchExpertListFragment_GeneratedInjector, SearchPlanListFragment_GeneratedInjector, GeneratedComponent {

    // Dagger implements this from FragmentComponentBuilder, which takes the fragment instance
    // before build.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Adds no modules and no injector interfaces, so a ViewC only carries its activity's bindings.
   * An injected view would need its injector interface added here.
   */
  @Subcomponent
  public static abstract class ViewC implements ViewComponent, GeneratedComponent {

    /**
     * Its methods come from ViewComponentBuilder, which takes the view before build.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Like ViewC but parented by FragmentC, so it also exposes the host fragment's bindings; it adds
   * nothing of its own.
   */
  @Subcomponent
  public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {

    /**
     * Its methods come from ViewWithFragmentComponentBuilder, which takes the view before build.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ApiModule.class,
          CommonModule.class,
          CoroutinesModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public static abstract class SingletonC implements App_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }
}
