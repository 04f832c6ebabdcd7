/*
 * Declares the Dagger component tree that Hilt uses for this app: one root singleton component and
 * seven subcomponents, each tied to an Android lifetime. Parent and child are linked by the small
 * builder modules at the end of the class. Each builder module names one child in its
 * subcomponents attribute and is installed in the parent's modules list. The tree runs from
 * singleton to activity-retained and service, from activity-retained to activity and ViewModel,
 * from activity to fragment and view, and from fragment to view-with-fragment. Components
 * implement the injector interfaces of the Android classes they fill, plus entry points that
 * Hilt's managers use to reach the child builders.
 */
package com.galnozo.soullink;

import com.galnozo.soullink.custom.dialogs.createmeditation.CreateMeditationDialog_GeneratedInjector;
import com.galnozo.soullink.custom.dialogs.createmeditation.viewmodel.CreateMeditationDialogViewModel_HiltModules;
import com.galnozo.soullink.custom.dialogs.deleteaccount.DeleteAccountDialog_GeneratedInjector;
import com.galnozo.soullink.custom.dialogs.deleteaccount.viewmodels.DeleteAccountViewModel_HiltModules;
import com.galnozo.soullink.custom.dialogs.editmeditationtitle.EditMeditationTitleDialog_GeneratedInjector;
import com.galnozo.soullink.custom.dialogs.editmeditationtitle.viewmodels.EditMeditationTitleViewModel_HiltModules;
import com.galnozo.soullink.custom.dialogs.meditationsummery.MeditationSummaryDialog_GeneratedInjector;
import com.galnozo.soullink.custom.dialogs.meditationsummery.viewmodel.MeditationSummaryViewModel_HiltModules;
import com.galnozo.soullink.custom.dialogs.mergemeditation.MergeMeditationDialog_GeneratedInjector;
import com.galnozo.soullink.di.NetworkModule;
import com.galnozo.soullink.firebase.MyFirebaseMessagingService_GeneratedInjector;
import com.galnozo.soullink.ui.activities.MainActivity_GeneratedInjector;
import com.galnozo.soullink.ui.fragments.about.AboutFragment_GeneratedInjector;
import com.galnozo.soullink.ui.fragments.aboutsupernalworld.AboutSupernalWorldFragment_GeneratedInjector;
import com.galnozo.soullink.ui.fragments.aboutus.AboutUsFragment_GeneratedInjector;
import com.galnozo.soullink.ui.fragments.aboutus.viewmodel.AboutUsViewModel_HiltModules;
import com.galnozo.soullink.ui.fragments.accountsettings.AccountSettingsFragment_GeneratedInjector;
import com.galnozo.soullink.ui.fragments.accountsettings.viewmodel.AccountSettingsViewModel_HiltModules;
import com.galnozo.soullink.ui.fragments.additionalinfo.AdditionalInformationFragment_GeneratedInjector;
import com.galnozo.soullink.ui.fragments.additionalinfo.viewmodel.AdditionalViewModel_HiltModules;
import com.galnozo.soullink.ui.fragments.appupdate.AppUpdateFragment_GeneratedInjector;
import com.galnozo.soullink.ui.fragments.authordetails.AuthorsDetailFragment_GeneratedInjector;
import com.galnozo.soullink.ui.fragments.browsesetting.BrowseSettingFragment_GeneratedInjector;
import com.galnozo.soullink.ui.fragments.browsesetting.viewmodel.BrowseSettingViewModel_HiltModules;
import com.galnozo.soullink.ui.fragments.changepassword.ChangePasswordFragment_GeneratedInjector;
import com.galnozo.soullink.ui.fragments.changepassword.viewmodel.ChangePasswordViewModel_HiltModules;
import com.galnozo.soullink.ui.fragments.contactus.ContactUsFragment_GeneratedInjector;
import com.galnozo.soullink.ui.fragments.contactus.viewmodel.ContactUsViewModel_HiltModules;
import com.galnozo.soullink.ui.fragments.create.CreateFragment_GeneratedInjector;
import com.galnozo.soullink.ui.fragments.create.viewmodel.ChooseMediaViewModel_HiltModules;
import com.galnozo.soullink.ui.fragments.create.viewmodel.CreateViewModel_HiltModules;
import com.galnozo.soullink.ui.fragments.createaccount.CreateAccountFragment_GeneratedInjector;
import com.galnozo.soullink.ui.fragments.createaccount.viewmodel.SignupViewModel_HiltModules;
import com.galnozo.soullink.ui.fragments.createachievement.CreateAchievementFragment_GeneratedInjector;
import com.galnozo.soullink.ui.fragments.createachievement.viewmodel.AchievementViewModel_HiltModules;
import com.galnozo.soullink.ui.fragments.dailyinspiration.DailyInspirationFragment_GeneratedInjector;
import com.galnozo.soullink.ui.fragments.dailyinspiration.viewmodel.DailyInspirationViewModel_HiltModules;
import com.galnozo.soullink.ui.fragments.detail.artist.ArtistDetailsFragment_GeneratedInjector;
import com.galnozo.soullink.ui.fragments.detail.artist.viewmodel.ArtistViewModel_HiltModules;
import com.galnozo.soullink.ui.fragments.detail.exploreallfiles.ExploreAllFilesFragment_GeneratedInjector;
import com.galnozo.soullink.ui.fragments.detail.exploreallfiles.ExploreAllSuggestedFragment_GeneratedInjector;
import com.galnozo.soullink.ui.fragments.detail.exploreallfiles.viewmodel.ExploreAllViewModel_HiltModules;
import com.galnozo.soullink.ui.fragments.detail.mediadetail.MediaDetailsFragment_GeneratedInjector;
import com.galnozo.soullink.ui.fragments.detail.mediadetail.MediaDetailsViewModel_HiltModules;
import com.galnozo.soullink.ui.fragments.download.MyDownloadsFragment_GeneratedInjector;
import com.galnozo.soullink.ui.fragments.download.viewmodel.MyDownloadsViewModel_HiltModules;
import com.galnozo.soullink.ui.fragments.editaccount.EditAccountFragment_GeneratedInjector;
import com.galnozo.soullink.ui.fragments.editaccount.EditAccountViewModel_HiltModules;
import com.galnozo.soullink.ui.fragments.explore.ExploreFragment_GeneratedInjector;
import com.galnozo.soullink.ui.fragments.explore.viewmodel.ExploreViewModel_HiltModules;
import com.galnozo.soullink.ui.fragments.forgotpassword.ForgotPasswordFragment_GeneratedInjector;
import com.galnozo.soullink.ui.fragments.forgotpassword.viewmodel.ForgotPasswordViewModel_HiltModules;
import com.galnozo.soullink.ui.fragments.helpcenter.HelpCenterFragment_GeneratedInjector;
import com.galnozo.soullink.ui.fragments.helpcenter.faq.FaqFragment_GeneratedInjector;
import com.galnozo.soullink.ui.fragments.helpcenter.helpreport.ReportProblemFragment_GeneratedInjector;
import com.galnozo.soullink.ui.fragments.helpcenter.helprequesthistory.HelpRequestHistoryFragment_GeneratedInjector;
import com.galnozo.soullink.ui.fragments.helpcenter.viewmodel.FaqViewModel_HiltModules;
import com.galnozo.soullink.ui.fragments.home.HomeFragment_GeneratedInjector;
import com.galnozo.soullink.ui.fragments.home.viewmodel.HomeViewModel_HiltModules;
import com.galnozo.soullink.ui.fragments.introduction.IntroductionFragment_GeneratedInjector;
import com.galnozo.soullink.ui.fragments.introduction.howitworks.HowItWorksFragment_GeneratedInjector;
import com.galnozo.soullink.ui.fragments.login.LoginFragment_GeneratedInjector;
import com.galnozo.soullink.ui.fragments.login.viewmodel.LoginViewModel_HiltModules;
import com.galnozo.soullink.ui.fragments.main.MainFragment_GeneratedInjector;
import com.galnozo.soullink.ui.fragments.main.tabs.CreateContainerFragment_GeneratedInjector;
import com.galnozo.soullink.ui.fragments.main.tabs.ExploreContainerFragment_GeneratedInjector;
import com.galnozo.soullink.ui.fragments.main.tabs.HomeContainerFragment_GeneratedInjector;
import com.galnozo.soullink.ui.fragments.main.tabs.MyListContainerFragment_GeneratedInjector;
import com.galnozo.soullink.ui.fragments.main.tabs.MyProfileContainerFragment_GeneratedInjector;
import com.galnozo.soullink.ui.fragments.main.viewmodel.MainViewModel_HiltModules;
import com.galnozo.soullink.ui.fragments.managesubscription.ManageSubscriptionFragment_GeneratedInjector;
import com.galnozo.soullink.ui.fragments.meditationdetails.MeditationDetailsFragment_GeneratedInjector;
import com.galnozo.soullink.ui.fragments.meditationdetails.viewmodel.MeditationDetailsViewModel_HiltModules;
import com.galnozo.soullink.ui.fragments.menu.MenuFragment_GeneratedInjector;
import com.galnozo.soullink.ui.fragments.menu.viewmodel.MenuViewModel_HiltModules;
import com.galnozo.soullink.ui.fragments.mylist.MyListFragment_GeneratedInjector;
import com.galnozo.soullink.ui.fragments.mylist.veiwmodel.MyListViewModel_HiltModules;
import com.galnozo.soullink.ui.fragments.mylistallfiles.MyListAllFilesFragment_GeneratedInjector;
import com.galnozo.soullink.ui.fragments.mylistallfiles.viewmodel.MyListAllFilesViewModel_HiltModules;
import com.galnozo.soullink.ui.fragments.mylistallmeditation.MyListAllMeditationFragment_GeneratedInjector;
import com.galnozo.soullink.ui.fragments.mylistallmeditation.veiwmodel.MyListAllMeditationViewModel_HiltModules;
import com.galnozo.soullink.ui.fragments.myprofile.MyProfileFragment_GeneratedInjector;
import com.galnozo.soullink.ui.fragments.myprofile.viewmodel.MyProfileViewModel_HiltModules;
import com.galnozo.soullink.ui.fragments.notes.EditNotesFragment_GeneratedInjector;
import com.galnozo.soullink.ui.fragments.notes.MyNotesFragment_GeneratedInjector;
import com.galnozo.soullink.ui.fragments.notes.viewmodel.MyNotesViewModel_HiltModules;
import com.galnozo.soullink.ui.fragments.notification.NotificationDetailFragment_GeneratedInjector;
import com.galnozo.soullink.ui.fragments.notification.NotificationsFragment_GeneratedInjector;
import com.galnozo.soullink.ui.fragments.notification.viewmodel.NotificationViewModel_HiltModules;
import com.galnozo.soullink.ui.fragments.notificationsetting.NotificationSettingFragment_GeneratedInjector;
import com.galnozo.soullink.ui.fragments.playerfiles.FilesPlayerFragment_GeneratedInjector;
import com.galnozo.soullink.ui.fragments.playerfiles.viewmodel.FilesPlayerViewModel_HiltModules;
import com.galnozo.soullink.ui.fragments.playermeditation.MeditationPlayerFragment_GeneratedInjector;
import com.galnozo.soullink.ui.fragments.playermeditation.viewmodel.MeditationPlayerViewModel_HiltModules;
import com.galnozo.soullink.ui.fragments.profileimage.ProfilePictureFragment_GeneratedInjector;
import com.galnozo.soullink.ui.fragments.reminder.AddReminderFragment_GeneratedInjector;
import com.galnozo.soullink.ui.fragments.reminder.MeditationReminderFragment_GeneratedInjector;
import com.galnozo.soullink.ui.fragments.reminder.viewmodel.AddReminderViewModel_HiltModules;
import com.galnozo.soullink.ui.fragments.reminder.viewmodel.MeditationReminderViewModel_HiltModules;
import com.galnozo.soullink.ui.fragments.resetpassword.ResetPasswordFragment_GeneratedInjector;
import com.galnozo.soullink.ui.fragments.resetpassword.viewmodel.ResetPasswordViewModel_HiltModules;
import com.galnozo.soullink.ui.fragments.splash.SplashFragment_GeneratedInjector;
import com.galnozo.soullink.ui.fragments.splash.viewmodel.SplashViewModel_HiltModules;
import com.galnozo.soullink.ui.fragments.subscription.SubscriptionFragment_GeneratedInjector;
import com.galnozo.soullink.ui.fragments.subscription.viewmodel.SubscriptionViewModel_HiltModules;
import com.galnozo.soullink.ui.fragments.webview.WebViewFragment_GeneratedInjector;
import com.galnozo.soullink.ui.fragments.webview.WebViewModel_HiltModules;
import com.galnozo.soullink.utils.download.DownloadServices_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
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
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * A collection of components in the application.
 */
public final class SoulApp_HiltComponents {
  private SoulApp_HiltComponents() {}

  /**
   * A component whose lifetime is the life of the application.
   */
  @Singleton
  @Component(
      modules = {
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NetworkModule.class,
          SoulApp_HiltComponents.ActivityRetainedCBuilderModule.class,
          SoulApp_HiltComponents.ServiceCBuilderModule.class
      }
  )
  public abstract static class SingletonC implements SoulApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * A component whose lifetime is the life of the service.
   */
  @Subcomponent
  public abstract static class ServiceC implements MyFirebaseMessagingService_GeneratedInjector,
      DownloadServices_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * A builder of {@link ServiceC}.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * A component that is retained across configuration changes of an activity.
   */
  @Subcomponent(
      modules = {
          AboutUsViewModel_HiltModules.KeyModule.class,
          AccountSettingsViewModel_HiltModules.KeyModule.class,
          AchievementViewModel_HiltModules.KeyModule.class,
          AddReminderViewModel_HiltModules.KeyModule.class,
          AdditionalViewModel_HiltModules.KeyModule.class,
          ArtistViewModel_HiltModules.KeyModule.class,
          BrowseSettingViewModel_HiltModules.KeyModule.class,
          ChangePasswordViewModel_HiltModules.KeyModule.class,
          ChooseMediaViewModel_HiltModules.KeyModule.class,
          ContactUsViewModel_HiltModules.KeyModule.class,
          CreateMeditationDialogViewModel_HiltModules.KeyModule.class,
          CreateViewModel_HiltModules.KeyModule.class,
          DailyInspirationViewModel_HiltModules.KeyModule.class,
          DeleteAccountViewModel_HiltModules.KeyModule.class,
          EditAccountViewModel_HiltModules.KeyModule.class,
          EditMeditationTitleViewModel_HiltModules.KeyModule.class,
          ExploreAllViewModel_HiltModules.KeyModule.class,
          ExploreViewModel_HiltModules.KeyModule.class,
          FaqViewModel_HiltModules.KeyModule.class,
          FilesPlayerViewModel_HiltModules.KeyModule.class,
          ForgotPasswordViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MediaDetailsViewModel_HiltModules.KeyModule.class,
          MeditationDetailsViewModel_HiltModules.KeyModule.class,
          MeditationPlayerViewModel_HiltModules.KeyModule.class,
          MeditationReminderViewModel_HiltModules.KeyModule.class,
          MeditationSummaryViewModel_HiltModules.KeyModule.class,
          MenuViewModel_HiltModules.KeyModule.class,
          MyDownloadsViewModel_HiltModules.KeyModule.class,
          MyListAllFilesViewModel_HiltModules.KeyModule.class,
          MyListAllMeditationViewModel_HiltModules.KeyModule.class,
          MyListViewModel_HiltModules.KeyModule.class,
          MyNotesViewModel_HiltModules.KeyModule.class,
          MyProfileViewModel_HiltModules.KeyModule.class,
          NotificationViewModel_HiltModules.KeyModule.class,
          ResetPasswordViewModel_HiltModules.KeyModule.class,
          SignupViewModel_HiltModules.KeyModule.class,
          SoulApp_HiltComponents.ActivityCBuilderModule.class,
          SoulApp_HiltComponents.ViewModelCBuilderModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          SubscriptionViewModel_HiltModules.KeyModule.class,
          WebViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * A builder of {@link ActivityRetainedC}.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is a ViewModel.
   */
  @Subcomponent(
      modules = {
          AboutUsViewModel_HiltModules.BindsModule.class,
          AccountSettingsViewModel_HiltModules.BindsModule.class,
          AchievementViewModel_HiltModules.BindsModule.class,
          AddReminderViewModel_HiltModules.BindsModule.class,
          AdditionalViewModel_HiltModules.BindsModule.class,
          ArtistViewModel_HiltModules.BindsModule.class,
          BrowseSettingViewModel_HiltModules.BindsModule.class,
          ChangePasswordViewModel_HiltModules.BindsModule.class,
          ChooseMediaViewModel_HiltModules.BindsModule.class,
          ContactUsViewModel_HiltModules.BindsModule.class,
          CreateMeditationDialogViewModel_HiltModules.BindsModule.class,
          CreateViewModel_HiltModules.BindsModule.class,
          DailyInspirationViewModel_HiltModules.BindsModule.class,
          DeleteAccountViewModel_HiltModules.BindsModule.class,
          EditAccountViewModel_HiltModules.BindsModule.class,
          EditMeditationTitleViewModel_HiltModules.BindsModule.class,
          ExploreAllViewModel_HiltModules.BindsModule.class,
          ExploreViewModel_HiltModules.BindsModule.class,
          FaqViewModel_HiltModules.BindsModule.class,
          FilesPlayerViewModel_HiltModules.BindsModule.class,
          ForgotPasswordViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MediaDetailsViewModel_HiltModules.BindsModule.class,
          MeditationDetailsViewModel_HiltModules.BindsModule.class,
          MeditationPlayerViewModel_HiltModules.BindsModule.class,
          MeditationReminderViewModel_HiltModules.BindsModule.class,
          MeditationSummaryViewModel_HiltModules.BindsModule.class,
          MenuViewModel_HiltModules.BindsModule.class,
          MyDownloadsViewModel_HiltModules.BindsModule.class,
          MyListAllFilesViewModel_HiltModules.BindsModule.class,
          MyListAllMeditationViewModel_HiltModules.BindsModule.class,
          MyListViewModel_HiltModules.BindsModule.class,
          MyNotesViewModel_HiltModules.BindsModule.class,
          MyProfileViewModel_HiltModules.BindsModule.class,
          NotificationViewModel_HiltModules.BindsModule.class,
          ResetPasswordViewModel_HiltModules.BindsModule.class,
          SignupViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          SubscriptionViewModel_HiltModules.BindsModule.class,
          WebViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /**
     * A builder of {@link ViewModelC}.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of a view.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * A builder of {@link ViewC}.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of a view created inside a fragment.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * A builder of {@link ViewWithFragmentC}.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the activity and its fragments.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          SoulApp_HiltComponents.FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * A builder of {@link ActivityC}.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ActivityComponentBuilder {
    }

  }

  /**
   * A component whose lifetime is the life of the fragment and its view.
   */
  @Subcomponent(
      modules = {
          SoulApp_HiltComponents.ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements CreateMeditationDialog_GeneratedInjector,
      DeleteAccountDialog_GeneratedInjector,
      EditMeditationTitleDialog_GeneratedInjector,
      MeditationSummaryDialog_GeneratedInjector,
      MergeMeditationDialog_GeneratedInjector,
      AboutFragment_GeneratedInjector,
      AboutSupernalWorldFragment_GeneratedInjector,
      AboutUsFragment_GeneratedInjector,
      AccountSettingsFragment_GeneratedInjector,
      AdditionalInformationFragment_GeneratedInjector,
      AppUpdateFragment_GeneratedInjector,
      AuthorsDetailFragment_GeneratedInjector,
      BrowseSettingFragment_GeneratedInjector,
      ChangePasswordFragment_GeneratedInjector,
      ContactUsFragment_GeneratedInjector,
      CreateFragment_GeneratedInjector,
      CreateAccountFragment_GeneratedInjector,
      CreateAchievementFragment_GeneratedInjector,
      DailyInspirationFragment_GeneratedInjector,
      ArtistDetailsFragment_GeneratedInjector,
      ExploreAllFilesFragment_GeneratedInjector,
      ExploreAllSuggestedFragment_GeneratedInjector,
      MediaDetailsFragment_GeneratedInjector,
      MyDownloadsFragment_GeneratedInjector,
      EditAccountFragment_GeneratedInjector,
      ExploreFragment_GeneratedInjector,
      ForgotPasswordFragment_GeneratedInjector,
      HelpCenterFragment_GeneratedInjector,
      FaqFragment_GeneratedInjector,
      ReportProblemFragment_GeneratedInjector,
      HelpRequestHistoryFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      IntroductionFragment_GeneratedInjector,
      HowItWorksFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      MainFragment_GeneratedInjector,
      CreateContainerFragment_GeneratedInjector,
      ExploreContainerFragment_GeneratedInjector,
      HomeContainerFragment_GeneratedInjector,
      MyListContainerFragment_GeneratedInjector,
      MyProfileContainerFragment_GeneratedInjector,
      ManageSubscriptionFragment_GeneratedInjector,
      MeditationDetailsFragment_GeneratedInjector,
      MenuFragment_GeneratedInjector,
      MyListFragment_GeneratedInjector,
      MyListAllFilesFragment_GeneratedInjector,
      MyListAllMeditationFragment_GeneratedInjector,
      MyProfileFragment_GeneratedInjector,
      EditNotesFragment_GeneratedInjector,
      MyNotesFragment_GeneratedInjector,
      NotificationDetailFragment_GeneratedInjector,
      NotificationsFragment_GeneratedInjector,
      NotificationSettingFragment_GeneratedInjector,
      FilesPlayerFragment_GeneratedInjector,
      MeditationPlayerFragment_GeneratedInjector,
      ProfilePictureFragment_GeneratedInjector,
      AddReminderFragment_GeneratedInjector,
      MeditationReminderFragment_GeneratedInjector,
      ResetPasswordFragment_GeneratedInjector,
      SplashFragment_GeneratedInjector,
      SubscriptionFragment_GeneratedInjector,
      WebViewFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * A builder of {@link FragmentC}.
     */
    @Subcomponent.Builder
    abstract interface Builder extends FragmentComponentBuilder {
    }
  }

  // Module to create subcomponents
  @Module(
      subcomponents = {
          ActivityRetainedC.class
      }
  )
  static interface ActivityRetainedCBuilderModule {
    // This module is installed in SingletonC, which makes SingletonC the parent of
    // ActivityRetainedC and of everything below it. The abstract @Binds method has no body and
    // needs no module instance. It lets Dagger return ActivityRetainedC.Builder wherever Hilt asks
    // for the ActivityRetainedComponentBuilder interface. SingletonC exposes that interface
    // through its ActivityRetainedComponentBuilderEntryPoint, and that is how Hilt's
    // activity-retained manager gets a retained component for an activity. If this module were
    // dropped from SingletonC's list, the entry point would have no binding and Dagger would
    // reject the graph.
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  // Module to create subcomponents
  @Module(
      subcomponents = {
          ActivityC.class
      }
  )
  static interface ActivityCBuilderModule {
    // This module is installed in ActivityRetainedC, so an ActivityC can use retained and
    // singleton bindings but not the reverse. Hilt's ActivityComponentBuilder takes the Activity
    // instance through activity(...) and then builds the component. ActivityRetainedC exposes the
    // builder through ActivityComponentBuilderEntryPoint. For example, when MainActivity is
    // created, Hilt fetches the retained component, gets this builder, and passes in the activity
    // to build an ActivityC. It then injects MainActivity through the
    // MainActivity_GeneratedInjector that ActivityC implements. An activity whose injector
    // ActivityC does not implement cannot be injected this way.
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  // Module to create subcomponents
  @Module(
      subcomponents = {
          ViewModelC.class
      }
  )
  static interface ViewModelCBuilderModule {
    // This module is also installed in ActivityRetainedC, which makes ViewModelC a sibling of
    // ActivityC and not its child. A ViewModel can therefore draw on retained and singleton
    // bindings but not on Activity, Fragment or View bindings. Hilt builds a ViewModelC when it
    // creates a Hilt ViewModel. The ViewModelFactoriesEntryPoint on ViewModelC exposes what the
    // BindsModule entries contribute, while the matching KeyModule entries sit one level up in
    // ActivityRetainedC. The two lists name the same ViewModels, so adding or removing a ViewModel
    // means editing both lists in step.
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  // Module to create subcomponents
  @Module(
      subcomponents = {
          FragmentC.class
      }
  )
  static interface FragmentCBuilderModule {
    // This module is installed in ActivityC, so a FragmentC sees activity, retained and singleton
    // bindings. Hilt's FragmentComponentBuilder takes the Fragment instance through fragment(...)
    // before building. ActivityC exposes the builder through FragmentComponentBuilderEntryPoint.
    // When HomeFragment attaches to MainActivity, for example, Hilt asks that activity's ActivityC
    // for this builder, passes in the fragment, builds a FragmentC, and injects through
    // HomeFragment_GeneratedInjector. Each class whose injector FragmentC implements, dialogs
    // included, is filled this way, so a new injected fragment needs its injector added to
    // FragmentC.
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  // Module to create subcomponents
  @Module(
      subcomponents = {
          ServiceC.class
      }
  )
  static interface ServiceCBuilderModule {
    // This module is installed directly in SingletonC, so ServiceC sits beside ActivityRetainedC
    // and not under it. A service gets singleton bindings such as those from NetworkModule, but it
    // gets nothing from activities, fragments or ViewModels. Hilt's ServiceComponentBuilder takes
    // the Service instance through service(...). SingletonC exposes the builder through
    // ServiceComponentBuilderEntryPoint. ServiceC implements the injectors for
    // MyFirebaseMessagingService and DownloadServices, so these two are the services here that can
    // be injected. Another service needs its injector added to ServiceC.
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  // Module to create subcomponents
  @Module(
      subcomponents = {
          ViewC.class
      }
  )
  static interface ViewCBuilderModule {
    // This module is installed in ActivityC; that list names it without the outer-class prefix,
    // but it is the same nested type. ViewC is built for a view whose context is the activity, and
    // Hilt's ViewComponentBuilder takes the View instance through view(...). ActivityC exposes the
    // builder through ViewComponentBuilderEntryPoint. ViewC declares no modules and implements no
    // injector interfaces, so it adds no bindings of its own. A view injected through it sees only
    // what it inherits from the activity, retained and singleton components.
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  // Module to create subcomponents
  @Module(
      subcomponents = {
          ViewWithFragmentC.class
      }
  )
  static interface ViewWithFragmentCBuilderModule {
    // This module is installed in FragmentC, which makes ViewWithFragmentC a child of the fragment
    // component. A view built through it can therefore use Fragment bindings as well as everything
    // above. FragmentC exposes the builder through ViewWithFragmentComponentBuilderEntryPoint.
    // Hilt uses this component for views annotated @WithFragmentBindings and uses ViewC for other
    // views. Like ViewC, ViewWithFragmentC declares no modules or injectors of its own, so the
    // only difference between the two view components is the parent they inherit from.
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }
}
