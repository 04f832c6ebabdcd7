/*
 * Builds and wires the application's object graph, with a root object made by Builder and nested
 * graphs for retained-activity, activity, fragment, view, ViewModel and service scopes, each
 * holding references to its parents. Control enters at Builder.build, which requires an
 * ApplicationContextModule. From there SingletonCImpl hands out retained and service builders,
 * ActivityRetainedCImpl hands out activity builders, ActivityCImpl hands out fragment, view and
 * ViewModel builders, and FragmentCImpl hands out view-with-fragment builders. Inside each graph a
 * SwitchingProvider turns an integer id into one construction call and reads sibling provider
 * fields only when get() runs. Root services are memoized by DoubleCheck and shared everywhere,
 * while every ViewModel get() constructs a new object.
 */
package com.galnozo.soullink;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.github.pwittchen.prefser.library.rx2.Prefser;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.galnozo.soullink.custom.dialogs.createmeditation.CreateMeditationDialog;
import com.galnozo.soullink.custom.dialogs.createmeditation.viewmodel.CreateMeditationDialogViewModel;
import com.galnozo.soullink.custom.dialogs.createmeditation.viewmodel.CreateMeditationDialogViewModel_HiltModules;
import com.galnozo.soullink.custom.dialogs.deleteaccount.DeleteAccountDialog;
import com.galnozo.soullink.custom.dialogs.deleteaccount.viewmodels.DeleteAccountViewModel;
import com.galnozo.soullink.custom.dialogs.deleteaccount.viewmodels.DeleteAccountViewModel_HiltModules;
import com.galnozo.soullink.custom.dialogs.editmeditationtitle.EditMeditationTitleDialog;
import com.galnozo.soullink.custom.dialogs.editmeditationtitle.viewmodels.EditMeditationTitleViewModel;
import com.galnozo.soullink.custom.dialogs.editmeditationtitle.viewmodels.EditMeditationTitleViewModel_HiltModules;
import com.galnozo.soullink.custom.dialogs.meditationsummery.MeditationSummaryDialog;
import com.galnozo.soullink.custom.dialogs.meditationsummery.viewmodel.MeditationSummaryViewModel;
import com.galnozo.soullink.custom.dialogs.meditationsummery.viewmodel.MeditationSummaryViewModel_HiltModules;
import com.galnozo.soullink.custom.dialogs.mergemeditation.MergeMeditationDialog;
import com.galnozo.soullink.di.NetworkModule_ProvideApiServiceFactory;
import com.galnozo.soullink.di.NetworkModule_ProvideAuthApiServiceFactory;
import com.galnozo.soullink.di.NetworkModule_ProvideDownloadHandlerFactory;
import com.galnozo.soullink.di.NetworkModule_ProvideFirebaseConfigManagerFactory;
import com.galnozo.soullink.di.NetworkModule_ProvideHeaderInterceptorFactory;
import com.galnozo.soullink.di.NetworkModule_ProvideMixPanelHandlerFactory;
import com.galnozo.soullink.di.NetworkModule_ProvidePrefserFactory;
import com.galnozo.soullink.di.NetworkModule_ProvideSoulPreferencesFactory;
import com.galnozo.soullink.di.NetworkModule_ProvideSubscriptionManagerFactory;
import com.galnozo.soullink.di.NetworkModule_ProvideTokenAuthenticatorFactory;
import com.galnozo.soullink.firebase.MyFirebaseMessagingService;
import com.galnozo.soullink.managers.DownloadHandler;
import com.galnozo.soullink.managers.FirebaseConfigManager;
import com.galnozo.soullink.managers.SubscriptionManager;
import com.galnozo.soullink.network.AuthApiService;
import com.galnozo.soullink.network.HeaderInterceptor;
import com.galnozo.soullink.network.NetworkClient;
import com.galnozo.soullink.network.TokenAuthenticator;
import com.galnozo.soullink.ui.activities.MainActivity;
import com.galnozo.soullink.ui.activities.MainActivity_MembersInjector;
import com.galnozo.soullink.ui.fragments.about.AboutFragment;
import com.galnozo.soullink.ui.fragments.aboutsupernalworld.AboutSupernalWorldFragment;
import com.galnozo.soullink.ui.fragments.aboutus.AboutUsFragment;
import com.galnozo.soullink.ui.fragments.aboutus.viewmodel.AboutUsViewModel;
import com.galnozo.soullink.ui.fragments.aboutus.viewmodel.AboutUsViewModel_HiltModules;
import com.galnozo.soullink.ui.fragments.accountsettings.AccountSettingsFragment;
import com.galnozo.soullink.ui.fragments.accountsettings.viewmodel.AccountSettingsViewModel;
import com.galnozo.soullink.ui.fragments.accountsettings.viewmodel.AccountSettingsViewModel_HiltModules;
import com.galnozo.soullink.ui.fragments.additionalinfo.AdditionalInformationFragment;
import com.galnozo.soullink.ui.fragments.additionalinfo.viewmodel.AdditionalViewModel;
import com.galnozo.soullink.ui.fragments.additionalinfo.viewmodel.AdditionalViewModel_HiltModules;
import com.galnozo.soullink.ui.fragments.appupdate.AppUpdateFragment;
import com.galnozo.soullink.ui.fragments.authordetails.AuthorsDetailFragment;
import com.galnozo.soullink.ui.fragments.browsesetting.BrowseSettingFragment;
import com.galnozo.soullink.ui.fragments.browsesetting.viewmodel.BrowseSettingViewModel;
import com.galnozo.soullink.ui.fragments.browsesetting.viewmodel.BrowseSettingViewModel_HiltModules;
import com.galnozo.soullink.ui.fragments.changepassword.ChangePasswordFragment;
import com.galnozo.soullink.ui.fragments.changepassword.viewmodel.ChangePasswordViewModel;
import com.galnozo.soullink.ui.fragments.changepassword.viewmodel.ChangePasswordViewModel_HiltModules;
import com.galnozo.soullink.ui.fragments.contactus.ContactUsFragment;
import com.galnozo.soullink.ui.fragments.contactus.viewmodel.ContactUsViewModel;
import com.galnozo.soullink.ui.fragments.contactus.viewmodel.ContactUsViewModel_HiltModules;
import com.galnozo.soullink.ui.fragments.create.CreateFragment;
import com.galnozo.soullink.ui.fragments.create.viewmodel.ChooseMediaViewModel;
import com.galnozo.soullink.ui.fragments.create.viewmodel.ChooseMediaViewModel_HiltModules;
import com.galnozo.soullink.ui.fragments.create.viewmodel.CreateViewModel;
import com.galnozo.soullink.ui.fragments.create.viewmodel.CreateViewModel_HiltModules;
import com.galnozo.soullink.ui.fragments.createaccount.CreateAccountFragment;
import com.galnozo.soullink.ui.fragments.createaccount.viewmodel.SignupViewModel;
import com.galnozo.soullink.ui.fragments.createaccount.viewmodel.SignupViewModel_Factory;
import com.galnozo.soullink.ui.fragments.createaccount.viewmodel.SignupViewModel_HiltModules;
import com.galnozo.soullink.ui.fragments.createaccount.viewmodel.SignupViewModel_MembersInjector;
import com.galnozo.soullink.ui.fragments.createachievement.CreateAchievementFragment;
import com.galnozo.soullink.ui.fragments.createachievement.viewmodel.AchievementViewModel;
import com.galnozo.soullink.ui.fragments.createachievement.viewmodel.AchievementViewModel_HiltModules;
import com.galnozo.soullink.ui.fragments.dailyinspiration.DailyInspirationFragment;
import com.galnozo.soullink.ui.fragments.dailyinspiration.viewmodel.DailyInspirationViewModel;
import com.galnozo.soullink.ui.fragments.dailyinspiration.viewmodel.DailyInspirationViewModel_HiltModules;
import com.galnozo.soullink.ui.fragments.detail.artist.ArtistDetailsFragment;
import com.galnozo.soullink.ui.fragments.detail.artist.viewmodel.ArtistViewModel;
import com.galnozo.soullink.ui.fragments.detail.artist.viewmodel.ArtistViewModel_HiltModules;
import com.galnozo.soullink.ui.fragments.detail.exploreallfiles.ExploreAllFilesFragment;
import com.galnozo.soullink.ui.fragments.detail.exploreallfiles.ExploreAllSuggestedFragment;
import com.galnozo.soullink.ui.fragments.detail.exploreallfiles.viewmodel.ExploreAllViewModel;
import com.galnozo.soullink.ui.fragments.detail.exploreallfiles.viewmodel.ExploreAllViewModel_HiltModules;
import com.galnozo.soullink.ui.fragments.detail.mediadetail.MediaDetailsFragment;
import com.galnozo.soullink.ui.fragments.detail.mediadetail.MediaDetailsViewModel;
import com.galnozo.soullink.ui.fragments.detail.mediadetail.MediaDetailsViewModel_HiltModules;
import com.galnozo.soullink.ui.fragments.download.MyDownloadsFragment;
import com.galnozo.soullink.ui.fragments.download.viewmodel.MyDownloadsViewModel;
import com.galnozo.soullink.ui.fragments.download.viewmodel.MyDownloadsViewModel_HiltModules;
import com.galnozo.soullink.ui.fragments.editaccount.EditAccountFragment;
import com.galnozo.soullink.ui.fragments.editaccount.EditAccountViewModel;
import com.galnozo.soullink.ui.fragments.editaccount.EditAccountViewModel_HiltModules;
import com.galnozo.soullink.ui.fragments.explore.ExploreFragment;
import com.galnozo.soullink.ui.fragments.explore.viewmodel.ExploreViewModel;
import com.galnozo.soullink.ui.fragments.explore.viewmodel.ExploreViewModel_HiltModules;
import com.galnozo.soullink.ui.fragments.forgotpassword.ForgotPasswordFragment;
import com.galnozo.soullink.ui.fragments.forgotpassword.ForgotPasswordFragment_MembersInjector;
import com.galnozo.soullink.ui.fragments.forgotpassword.viewmodel.ForgotPasswordViewModel;
import com.galnozo.soullink.ui.fragments.forgotpassword.viewmodel.ForgotPasswordViewModel_HiltModules;
import com.galnozo.soullink.ui.fragments.helpcenter.HelpCenterFragment;
import com.galnozo.soullink.ui.fragments.helpcenter.faq.FaqFragment;
import com.galnozo.soullink.ui.fragments.helpcenter.helpreport.ReportProblemFragment;
import com.galnozo.soullink.ui.fragments.helpcenter.helprequesthistory.HelpRequestHistoryFragment;
import com.galnozo.soullink.ui.fragments.helpcenter.viewmodel.FaqViewModel;
import com.galnozo.soullink.ui.fragments.helpcenter.viewmodel.FaqViewModel_HiltModules;
import com.galnozo.soullink.ui.fragments.home.HomeFragment;
import com.galnozo.soullink.ui.fragments.home.HomeFragment_MembersInjector;
import com.galnozo.soullink.ui.fragments.home.viewmodel.HomeViewModel;
import com.galnozo.soullink.ui.fragments.home.viewmodel.HomeViewModel_HiltModules;
import com.galnozo.soullink.ui.fragments.introduction.IntroductionFragment;
import com.galnozo.soullink.ui.fragments.introduction.IntroductionFragment_MembersInjector;
import com.galnozo.soullink.ui.fragments.introduction.howitworks.HowItWorksFragment;
import com.galnozo.soullink.ui.fragments.login.LoginFragment;
import com.galnozo.soullink.ui.fragments.login.viewmodel.LoginViewModel;
import com.galnozo.soullink.ui.fragments.login.viewmodel.LoginViewModel_Factory;
import com.galnozo.soullink.ui.fragments.login.viewmodel.LoginViewModel_HiltModules;
import com.galnozo.soullink.ui.fragments.login.viewmodel.LoginViewModel_MembersInjector;
import com.galnozo.soullink.ui.fragments.main.MainFragment;
import com.galnozo.soullink.ui.fragments.main.tabs.CreateContainerFragment;
import com.galnozo.soullink.ui.fragments.main.tabs.ExploreContainerFragment;
import com.galnozo.soullink.ui.fragments.main.tabs.HomeContainerFragment;
import com.galnozo.soullink.ui.fragments.main.tabs.MyListContainerFragment;
import com.galnozo.soullink.ui.fragments.main.tabs.MyProfileContainerFragment;
import com.galnozo.soullink.ui.fragments.main.viewmodel.MainViewModel;
import com.galnozo.soullink.ui.fragments.main.viewmodel.MainViewModel_HiltModules;
import com.galnozo.soullink.ui.fragments.managesubscription.ManageSubscriptionFragment;
import com.galnozo.soullink.ui.fragments.meditationdetails.MeditationDetailsFragment;
import com.galnozo.soullink.ui.fragments.meditationdetails.viewmodel.MeditationDetailsViewModel;
import com.galnozo.soullink.ui.fragments.meditationdetails.viewmodel.MeditationDetailsViewModel_HiltModules;
import com.galnozo.soullink.ui.fragments.menu.MenuFragment;
import com.galnozo.soullink.ui.fragments.menu.viewmodel.MenuViewModel;
import com.galnozo.soullink.ui.fragments.menu.viewmodel.MenuViewModel_HiltModules;
import com.galnozo.soullink.ui.fragments.mylist.MyListFragment;
import com.galnozo.soullink.ui.fragments.mylist.veiwmodel.MyListViewModel;
import com.galnozo.soullink.ui.fragments.mylist.veiwmodel.MyListViewModel_HiltModules;
import com.galnozo.soullink.ui.fragments.mylistallfiles.MyListAllFilesFragment;
import com.galnozo.soullink.ui.fragments.mylistallfiles.viewmodel.MyListAllFilesViewModel;
import com.galnozo.soullink.ui.fragments.mylistallfiles.viewmodel.MyListAllFilesViewModel_HiltModules;
import com.galnozo.soullink.ui.fragments.mylistallmeditation.MyListAllMeditationFragment;
import com.galnozo.soullink.ui.fragments.mylistallmeditation.veiwmodel.MyListAllMeditationViewModel;
import com.galnozo.soullink.ui.fragments.mylistallmeditation.veiwmodel.MyListAllMeditationViewModel_HiltModules;
import com.galnozo.soullink.ui.fragments.myprofile.MyProfileFragment;
import com.galnozo.soullink.ui.fragments.myprofile.viewmodel.MyProfileViewModel;
import com.galnozo.soullink.ui.fragments.myprofile.viewmodel.MyProfileViewModel_HiltModules;
import com.galnozo.soullink.ui.fragments.notes.EditNotesFragment;
import com.galnozo.soullink.ui.fragments.notes.MyNotesFragment;
import com.galnozo.soullink.ui.fragments.notes.viewmodel.MyNotesViewModel;
import com.galnozo.soullink.ui.fragments.notes.viewmodel.MyNotesViewModel_HiltModules;
import com.galnozo.soullink.ui.fragments.notification.NotificationDetailFragment;
import com.galnozo.soullink.ui.fragments.notification.NotificationsFragment;
import com.galnozo.soullink.ui.fragments.notification.viewmodel.NotificationViewModel;
import com.galnozo.soullink.ui.fragments.notification.viewmodel.NotificationViewModel_HiltModules;
import com.galnozo.soullink.ui.fragments.notificationsetting.NotificationSettingFragment;
import com.galnozo.soullink.ui.fragments.playerfiles.FilesPlayerFragment;
import com.galnozo.soullink.ui.fragments.playerfiles.viewmodel.FilesPlayerViewModel;
import com.galnozo.soullink.ui.fragments.playerfiles.viewmodel.FilesPlayerViewModel_HiltModules;
import com.galnozo.soullink.ui.fragments.playermeditation.MeditationPlayerFragment;
import com.galnozo.soullink.ui.fragments.playermeditation.viewmodel.MeditationPlayerViewModel;
import com.galnozo.soullink.ui.fragments.playermeditation.viewmodel.MeditationPlayerViewModel_HiltModules;
import com.galnozo.soullink.ui.fragments.profileimage.ProfilePictureFragment;
import com.galnozo.soullink.ui.fragments.reminder.AddReminderFragment;
import com.galnozo.soullink.ui.fragments.reminder.MeditationReminderFragment;
import com.galnozo.soullink.ui.fragments.reminder.viewmodel.AddReminderViewModel;
import com.galnozo.soullink.ui.fragments.reminder.viewmodel.AddReminderViewModel_HiltModules;
import com.galnozo.soullink.ui.fragments.reminder.viewmodel.MeditationReminderViewModel;
import com.galnozo.soullink.ui.fragments.reminder.viewmodel.MeditationReminderViewModel_HiltModules;
import com.galnozo.soullink.ui.fragments.resetpassword.ResetPasswordFragment;
import com.galnozo.soullink.ui.fragments.resetpassword.viewmodel.ResetPasswordViewModel;
import com.galnozo.soullink.ui.fragments.resetpassword.viewmodel.ResetPasswordViewModel_HiltModules;
import com.galnozo.soullink.ui.fragments.splash.SplashFragment;
import com.galnozo.soullink.ui.fragments.splash.viewmodel.SplashViewModel;
import com.galnozo.soullink.ui.fragments.splash.viewmodel.SplashViewModel_HiltModules;
import com.galnozo.soullink.ui.fragments.subscription.SubscriptionFragment;
import com.galnozo.soullink.ui.fragments.subscription.viewmodel.SubscriptionViewModel;
import com.galnozo.soullink.ui.fragments.subscription.viewmodel.SubscriptionViewModel_HiltModules;
import com.galnozo.soullink.ui.fragments.webview.WebViewFragment;
import com.galnozo.soullink.ui.fragments.webview.WebViewModel;
import com.galnozo.soullink.ui.fragments.webview.WebViewModel_HiltModules;
import com.galnozo.soullink.utils.download.DownloadServices;
import com.galnozo.soullink.utils.download.DownloadServices_MembersInjector;
import com.galnozo.soullink.utils.mixpanel.MixPanelHandler;
import com.galnozo.soullink.utils.preferences.SoulPreferences;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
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
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.KeepFieldType;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

/**
 * Holds nothing but the static builder() entry point. The private constructor means no instance of
 * this outer class is ever made, so every graph starts from builder().
 */
public final class DaggerSoulApp_HiltComponents_SingletonC {
  private DaggerSoulApp_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns a fresh Builder with no module set. Calling build() on it before
   * applicationContextModule(...) fails instead of producing a half-wired graph.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * One-shot configuration for the root graph. Its only input is the module that supplies the
   * application Context, which every Context-needing root service in SingletonCImpl reads.
   */
  public static final class Builder {
    /**
     * Stays null until the setter runs. build() checks this field, so a forgotten setter surfaces
     * as an exception at build time rather than as a null Context later.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Rejects null immediately through checkNotNull, which throws NullPointerException at the call
     * site. Calling it twice keeps the second module, because the field is simply overwritten and
     * returned for chaining.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Every call creates a new SingletonCImpl. Two build() calls therefore produce two separate
     * graphs, each with its own DoubleCheck caches, and the objects one graph hands out are never
     * seen by the other.
     */
    public SoulApp_HiltComponents.SingletonC build() {
      // Throws IllegalStateException when the module was never supplied. The check runs before any
      // provider is created, so a failed build leaves nothing half-initialized behind.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Collects the one input a retained graph needs. The root passed to the constructor is shared
   * unchanged by every retained graph this builder creates, so all of them reach the same root
   * singletons.
   */
  private static final class ActivityRetainedCBuilder implements SoulApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Required input that starts as null. The setter fills it and build() insists that it is
     * present.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // A null holder is refused here with NullPointerException instead of being stored and
      // failing later in build().
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public SoulApp_HiltComponents.ActivityRetainedC build() {
      // Fails with IllegalStateException when the setter was skipped. Each successful build
      // creates a new ActivityRetainedCImpl with its own lifecycle provider.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Builder for the per-activity graph. It captures both ancestors so the new ActivityCImpl can
   * reach root singletons for member injection and the retained graph for ViewModel builders.
   */
  private static final class ActivityCBuilder implements SoulApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Refuses a null Activity with NullPointerException, so build() only ever sees either an
      // unset field or a real Activity.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public SoulApp_HiltComponents.ActivityC build() {
      // Requires that activity(...) was called and throws IllegalStateException otherwise. It
      // passes all three references on to the new ActivityCImpl.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builder for a fragment graph. It carries the full parent chain down (root, retained and
   * activity) because FragmentCImpl delegates ViewModel factory work to its activity graph and
   * reads root providers for injection.
   */
  private static final class FragmentCBuilder implements SoulApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Fails fast with NullPointerException on a null fragment, and returns this builder for
      // chaining.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public SoulApp_HiltComponents.FragmentC build() {
      // Throws IllegalStateException when no fragment was supplied. Every successful call yields a
      // new FragmentCImpl, so two fragments never share a fragment graph.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builder for views that sit inside a fragment. It is the only builder that carries four
   * parents, and the fragment graph is what passes itself in.
   */
  private static final class ViewWithFragmentCBuilder implements SoulApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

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
      // Refuses null with NullPointerException. The view is required even though the built graph
      // only keeps its parent references.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public SoulApp_HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException if view(...) was never called. Otherwise it constructs a new
      // ViewWithFragmentCImpl from the four parents and the view.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builder for views attached directly to an activity, with no fragment in between. It is created
   * by ActivityCImpl.viewComponentBuilder.
   */
  private static final class ViewCBuilder implements SoulApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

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
    public SoulApp_HiltComponents.ViewC build() {
      // Same guard as the other builders: IllegalStateException if no view was set, and a new
      // ViewCImpl on every successful call.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Collects the two per-ViewModel inputs. It is reached from ActivityCImpl, from
   * getHiltInternalFactoryFactory or getViewModelComponentBuilder, and the retained graph it
   * carries is the parent of every ViewModel graph.
   */
  private static final class ViewModelCBuilder implements SoulApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Required, and null until savedStateHandle(...) runs. build() checks it before it checks the
     * lifecycle.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * The two setters may be called in either order. Each rejects null at once with
     * NullPointerException.
     */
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
    public SoulApp_HiltComponents.ViewModelC build() {
      // Both inputs are required. When both are missing, the first check fails first, so the error
      // names SavedStateHandle even though the lifecycle is also absent.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Each build creates a new ViewModelCImpl, which allocates its 42 SwitchingProviders in its
      // constructor.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Builder for service graphs. Its only parent is the root, so a service graph can reach root
   * singletons but no activity-level object.
   */
  private static final class ServiceCBuilder implements SoulApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null Service is rejected here with NullPointerException, before build() is reached.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public SoulApp_HiltComponents.ServiceC build() {
      // Throws IllegalStateException when no service was set. Otherwise it returns a new
      // ServiceCImpl bound to the shared root.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Graph for a view hosted in a fragment. It declares no injection or provider methods of its
   * own, so it only keeps references to its four ancestors.
   */
  private static final class ViewWithFragmentCImpl extends SoulApp_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Points back at this same object. Because it is a field initializer it is assigned before the
     * constructor body runs, so it is never seen as null.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Per-fragment graph. Most inject methods below have empty bodies. Only three fragments get a
   * field set, each receiving the root's shared SoulPreferences, and ViewModel creation is handed
   * to the activity graph.
   */
  private static final class FragmentCImpl extends SoulApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self reference. viewWithFragmentComponentBuilder passes it down as the parent of each child
     * view graph.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the host activity's graph. A fragment's ViewModels therefore use the same
     * 42-entry key set and the same retained parent as the activity's own ViewModels.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Returns a new builder on every call, with this fragment graph as the immediate parent of the
     * view graph it will build.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Empty body: SubscriptionFragment gets no members from this graph. The same holds for every
     * other empty inject method in this class; only HomeFragment, ForgotPasswordFragment and
     * IntroductionFragment receive a field.
     */
    @Override
    public void injectSubscriptionFragment(SubscriptionFragment subscriptionFragment) {
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
      // Hands off to the private helper that sets the fragment's SoulPreferences from the root
      // provider.
      injectHomeFragment2(homeFragment);
    }

    @Override
    public void injectHowItWorksFragment(HowItWorksFragment howItWorksFragment) {
    }

    @Override
    public void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment) {
      // Routes through injectForgotPasswordFragment2, which assigns the shared SoulPreferences
      // instance.
      injectForgotPasswordFragment2(forgotPasswordFragment);
    }

    @Override
    public void injectCreateFragment(CreateFragment createFragment) {
    }

    @Override
    public void injectAuthorsDetailFragment(AuthorsDetailFragment authorsDetailFragment) {
    }

    @Override
    public void injectNotificationsFragment(NotificationsFragment notificationsFragment) {
    }

    @Override
    public void injectMyListContainerFragment(MyListContainerFragment myListContainerFragment) {
    }

    @Override
    public void injectResetPasswordFragment(ResetPasswordFragment resetPasswordFragment) {
    }

    @Override
    public void injectBrowseSettingFragment(BrowseSettingFragment browseSettingFragment) {
    }

    @Override
    public void injectIntroductionFragment(IntroductionFragment introductionFragment) {
      // Routes through injectIntroductionFragment2. As with HomeFragment, the only member supplied
      // is SoulPreferences.
      injectIntroductionFragment2(introductionFragment);
    }

    @Override
    public void injectNotificationDetailFragment(
        NotificationDetailFragment notificationDetailFragment) {
    }

    @Override
    public void injectMyProfileFragment(MyProfileFragment myProfileFragment) {
    }

    @Override
    public void injectExploreFragment(ExploreFragment exploreFragment) {
    }

    @Override
    public void injectDailyInspirationFragment(DailyInspirationFragment dailyInspirationFragment) {
    }

    @Override
    public void injectMeditationSummaryDialog(MeditationSummaryDialog meditationSummaryDialog) {
    }

    @Override
    public void injectContactUsFragment(ContactUsFragment contactUsFragment) {
    }

    @Override
    public void injectMenuFragment(MenuFragment menuFragment) {
    }

    @Override
    public void injectMainFragment(MainFragment mainFragment) {
    }

    @Override
    public void injectEditMeditationTitleDialog(
        EditMeditationTitleDialog editMeditationTitleDialog) {
    }

    @Override
    public void injectMergeMeditationDialog(MergeMeditationDialog mergeMeditationDialog) {
    }

    @Override
    public void injectMyListAllMeditationFragment(
        MyListAllMeditationFragment myListAllMeditationFragment) {
    }

    @Override
    public void injectExploreAllSuggestedFragment(
        ExploreAllSuggestedFragment exploreAllSuggestedFragment) {
    }

    @Override
    public void injectEditAccountFragment(EditAccountFragment editAccountFragment) {
    }

    @Override
    public void injectAppUpdateFragment(AppUpdateFragment appUpdateFragment) {
    }

    @Override
    public void injectSplashFragment(SplashFragment splashFragment) {
    }

    @Override
    public void injectExploreAllFilesFragment(ExploreAllFilesFragment exploreAllFilesFragment) {
    }

    @Override
    public void injectDeleteAccountDialog(DeleteAccountDialog deleteAccountDialog) {
    }

    @Override
    public void injectAddReminderFragment(AddReminderFragment addReminderFragment) {
    }

    @Override
    public void injectEditNotesFragment(EditNotesFragment editNotesFragment) {
    }

    @Override
    public void injectMyListAllFilesFragment(MyListAllFilesFragment myListAllFilesFragment) {
    }

    @Override
    public void injectArtistDetailsFragment(ArtistDetailsFragment artistDetailsFragment) {
    }

    @Override
    public void injectAdditionalInformationFragment(
        AdditionalInformationFragment additionalInformationFragment) {
    }

    @Override
    public void injectAboutUsFragment(AboutUsFragment aboutUsFragment) {
    }

    @Override
    public void injectCreateContainerFragment(CreateContainerFragment createContainerFragment) {
    }

    @Override
    public void injectMediaDetailsFragment(MediaDetailsFragment mediaDetailsFragment) {
    }

    @Override
    public void injectHelpRequestHistoryFragment(
        HelpRequestHistoryFragment helpRequestHistoryFragment) {
    }

    @Override
    public void injectManageSubscriptionFragment(
        ManageSubscriptionFragment manageSubscriptionFragment) {
    }

    @Override
    public void injectMyDownloadsFragment(MyDownloadsFragment myDownloadsFragment) {
    }

    @Override
    public void injectMeditationDetailsFragment(MeditationDetailsFragment meditationDetailsFragment) {
    }

    @Override
    public void injectNotificationSettingFragment(
        NotificationSettingFragment notificationSettingFragment) {
    }

    @Override
    public void injectMyListFragment(MyListFragment myListFragment) {
    }

    @Override
    public void injectAccountSettingsFragment(AccountSettingsFragment accountSettingsFragment) {
    }

    @Override
    public void injectMyNotesFragment(MyNotesFragment myNotesFragment) {
    }

    @Override
    public void injectMyProfileContainerFragment(
        MyProfileContainerFragment myProfileContainerFragment) {
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
    }

    @Override
    public void injectReportProblemFragment(ReportProblemFragment reportProblemFragment) {
    }

    @Override
    public void injectWebViewFragment(WebViewFragment webViewFragment) {
    }

    @Override
    public void injectCreateMeditationDialog(CreateMeditationDialog createMeditationDialog) {
    }

    @Override
    public void injectExploreContainerFragment(ExploreContainerFragment exploreContainerFragment) {
    }

    @Override
    public void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment) {
    }

    @Override
    public void injectHomeContainerFragment(HomeContainerFragment homeContainerFragment) {
    }

    @Override
    public void injectFilesPlayerFragment(FilesPlayerFragment filesPlayerFragment) {
    }

    @Override
    public void injectAboutFragment(AboutFragment aboutFragment) {
    }

    @Override
    public void injectCreateAccountFragment(CreateAccountFragment createAccountFragment) {
    }

    @Override
    public void injectFaqFragment(FaqFragment faqFragment) {
    }

    @Override
    public void injectMeditationReminderFragment(
        MeditationReminderFragment meditationReminderFragment) {
    }

    @Override
    public void injectCreateAchievementFragment(CreateAchievementFragment createAchievementFragment) {
    }

    @Override
    public void injectMeditationPlayerFragment(MeditationPlayerFragment meditationPlayerFragment) {
    }

    @Override
    public void injectAboutSupernalWorldFragment(
        AboutSupernalWorldFragment aboutSupernalWorldFragment) {
    }

    @Override
    public void injectProfilePictureFragment(ProfilePictureFragment profilePictureFragment) {
    }

    @Override
    public void injectHelpCenterFragment(HelpCenterFragment helpCenterFragment) {
    }

    /**
     * Reads SoulPreferences from the root's DoubleCheck provider, so this fragment shares one
     * instance with every other consumer in the graph. If this is the first request anywhere, the
     * call first builds Prefser (root id 2) and then SoulPreferences (root id 1).
     */
    private ForgotPasswordFragment injectForgotPasswordFragment2(
        ForgotPasswordFragment instance) {
      ForgotPasswordFragment_MembersInjector.injectSoulPreferences(instance, singletonCImpl.provideSoulPreferencesProvider.get());
      // The returned reference is the same object that was passed in. The caller ignores it, so
      // the value only allows chaining.
      return instance;
    }

    private HomeFragment injectHomeFragment2(HomeFragment instance) {
      // Same pattern as the ForgotPasswordFragment helper. The SoulPreferences instance is the
      // cached root one, not a fresh copy per fragment.
      HomeFragment_MembersInjector.injectSoulPreferences(instance, singletonCImpl.provideSoulPreferencesProvider.get());
      return instance;
    }

    private IntroductionFragment injectIntroductionFragment2(IntroductionFragment instance) {
      // IntroductionFragment receives the identical cached SoulPreferences object that
      // HomeFragment and MainActivity receive.
      IntroductionFragment_MembersInjector.injectSoulPreferences(instance, singletonCImpl.provideSoulPreferencesProvider.get());
      return instance;
    }
  }

  /**
   * Graph for a view attached straight to an activity. It only keeps its three parent references
   * and declares no injection methods here.
   */
  private static final class ViewCImpl extends SoulApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Per-activity graph. It holds the ViewModel key set, creates fragment, view and ViewModel
   * builders, and injects MainActivity with four root services.
   */
  private static final class ActivityCImpl extends SoulApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Builds a new InternalFactoryFactory on every call from the key map and a fresh, empty
     * ViewModelCBuilder. Whoever builds ViewModel graphs through that builder must set both the
     * handle and the lifecycle first, or build() throws.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Holds 42 entries keyed by class-name strings, one for each SwitchingProvider id from 0 to
      // 41. LazyClassKeyMap turns the strings into Class keys at lookup time, so each string must
      // exactly equal the class name. The Boolean values come from each KeyModule.provide(). A new
      // ViewModel needs a matching entry here, in getHiltViewModelMap, a provider field and a
      // switch case.
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(42).put(LazyClassKeyProvider.com_galnozo_soullink_ui_fragments_aboutus_viewmodel_AboutUsViewModel, AboutUsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galnozo_soullink_ui_fragments_accountsettings_viewmodel_AccountSettingsViewModel, AccountSettingsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galnozo_soullink_ui_fragments_createachievement_viewmodel_AchievementViewModel, AchievementViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galnozo_soullink_ui_fragments_reminder_viewmodel_AddReminderViewModel, AddReminderViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galnozo_soullink_ui_fragments_additionalinfo_viewmodel_AdditionalViewModel, AdditionalViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galnozo_soullink_ui_fragments_detail_artist_viewmodel_ArtistViewModel, ArtistViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galnozo_soullink_ui_fragments_browsesetting_viewmodel_BrowseSettingViewModel, BrowseSettingViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galnozo_soullink_ui_fragments_changepassword_viewmodel_ChangePasswordViewModel, ChangePasswordViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galnozo_soullink_ui_fragments_create_viewmodel_ChooseMediaViewModel, ChooseMediaViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galnozo_soullink_ui_fragments_contactus_viewmodel_ContactUsViewModel, ContactUsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galnozo_soullink_custom_dialogs_createmeditation_viewmodel_CreateMeditationDialogViewModel, CreateMeditationDialogViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galnozo_soullink_ui_fragments_create_viewmodel_CreateViewModel, CreateViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galnozo_soullink_ui_fragments_dailyinspiration_viewmodel_DailyInspirationViewModel, DailyInspirationViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galnozo_soullink_custom_dialogs_deleteaccount_viewmodels_DeleteAccountViewModel, DeleteAccountViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galnozo_soullink_ui_fragments_editaccount_EditAccountViewModel, EditAccountViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galnozo_soullink_custom_dialogs_editmeditationtitle_viewmodels_EditMeditationTitleViewModel, EditMeditationTitleViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galnozo_soullink_ui_fragments_detail_exploreallfiles_viewmodel_ExploreAllViewModel, ExploreAllViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galnozo_soullink_ui_fragments_explore_viewmodel_ExploreViewModel, ExploreViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galnozo_soullink_ui_fragments_helpcenter_viewmodel_FaqViewModel, FaqViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galnozo_soullink_ui_fragments_playerfiles_viewmodel_FilesPlayerViewModel, FilesPlayerViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galnozo_soullink_ui_fragments_forgotpassword_viewmodel_ForgotPasswordViewModel, ForgotPasswordViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galnozo_soullink_ui_fragments_home_viewmodel_HomeViewModel, HomeViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galnozo_soullink_ui_fragments_login_viewmodel_LoginViewModel, LoginViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galnozo_soullink_ui_fragments_main_viewmodel_MainViewModel, MainViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galnozo_soullink_ui_fragments_detail_mediadetail_MediaDetailsViewModel, MediaDetailsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galnozo_soullink_ui_fragments_meditationdetails_viewmodel_MeditationDetailsViewModel, MeditationDetailsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galnozo_soullink_ui_fragments_playermeditation_viewmodel_MeditationPlayerViewModel, MeditationPlayerViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galnozo_soullink_ui_fragments_reminder_viewmodel_MeditationReminderViewModel, MeditationReminderViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galnozo_soullink_custom_dialogs_meditationsummery_viewmodel_MeditationSummaryViewModel, MeditationSummaryViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galnozo_soullink_ui_fragments_menu_viewmodel_MenuViewModel, MenuViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galnozo_soullink_ui_fragments_download_viewmodel_MyDownloadsViewModel, MyDownloadsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galnozo_soullink_ui_fragments_mylistallfiles_viewmodel_MyListAllFilesViewModel, MyListAllFilesViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galnozo_soullink_ui_fragments_mylistallmeditation_veiwmodel_MyListAllMeditationViewModel, MyListAllMeditationViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galnozo_soullink_ui_fragments_mylist_veiwmodel_MyListViewModel, MyListViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galnozo_soullink_ui_fragments_notes_viewmodel_MyNotesViewModel, MyNotesViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galnozo_soullink_ui_fragments_myprofile_viewmodel_MyProfileViewModel, MyProfileViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galnozo_soullink_ui_fragments_notification_viewmodel_NotificationViewModel, NotificationViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galnozo_soullink_ui_fragments_resetpassword_viewmodel_ResetPasswordViewModel, ResetPasswordViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galnozo_soullink_ui_fragments_createaccount_viewmodel_SignupViewModel, SignupViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galnozo_soullink_ui_fragments_splash_viewmodel_SplashViewModel, SplashViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galnozo_soullink_ui_fragments_subscription_viewmodel_SubscriptionViewModel, SubscriptionViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galnozo_soullink_ui_fragments_webview_WebViewModel, WebViewModel_HiltModules.KeyModule.provide()).build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Unlike getHiltInternalFactoryFactory, this returns only the builder, without the key map.
      // Each call gives an independent builder.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // A new builder per call, which passes this activity graph as the fragment graph's parent.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Builder for views without a fragment parent. Its parent chain stops at this activity
      // graph.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      // Delegates to the helper below, which sets the four root services on MainActivity.
      injectMainActivity2(mainActivity);
    }

    /**
     * Sets four members from root DoubleCheck providers. The order matters only for cost: the
     * first NetworkClient request, if not already made, builds HeaderInterceptor,
     * FirebaseConfigManager, AuthApiService and TokenAuthenticator before NetworkClient itself,
     * and later gets return the cached objects.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectSoulPreferences(instance, singletonCImpl.provideSoulPreferencesProvider.get());
      MainActivity_MembersInjector.injectMixPanelHandler(instance, singletonCImpl.provideMixPanelHandlerProvider.get());
      // The member is named networkClient but it is filled from provideApiServiceProvider, the
      // root provider whose type is NetworkClient (root id 4).
      MainActivity_MembersInjector.injectNetworkClient(instance, singletonCImpl.provideApiServiceProvider.get());
      MainActivity_MembersInjector.injectSubscriptionManager(instance, singletonCImpl.provideSubscriptionManagerProvider.get());
      return instance;
    }

    private static final class LazyClassKeyProvider {
      /**
       * The field name is the class name with dots replaced by underscores, while the value keeps
       * the dots. getViewModelKeys refers to the field name, and LazyClassKeyMap compares against
       * the value.
       */
      static String com_galnozo_soullink_custom_dialogs_createmeditation_viewmodel_CreateMeditationDialogViewModel = "com.galnozo.soullink.custom.dialogs.createmeditation.viewmodel.CreateMeditationDialogViewModel";

      static String com_galnozo_soullink_custom_dialogs_deleteaccount_viewmodels_DeleteAccountViewModel = "com.galnozo.soullink.custom.dialogs.deleteaccount.viewmodels.DeleteAccountViewModel";

      static String com_galnozo_soullink_ui_fragments_reminder_viewmodel_AddReminderViewModel = "com.galnozo.soullink.ui.fragments.reminder.viewmodel.AddReminderViewModel";

      static String com_galnozo_soullink_ui_fragments_meditationdetails_viewmodel_MeditationDetailsViewModel = "com.galnozo.soullink.ui.fragments.meditationdetails.viewmodel.MeditationDetailsViewModel";

      static String com_galnozo_soullink_ui_fragments_myprofile_viewmodel_MyProfileViewModel = "com.galnozo.soullink.ui.fragments.myprofile.viewmodel.MyProfileViewModel";

      static String com_galnozo_soullink_ui_fragments_additionalinfo_viewmodel_AdditionalViewModel = "com.galnozo.soullink.ui.fragments.additionalinfo.viewmodel.AdditionalViewModel";

      static String com_galnozo_soullink_ui_fragments_notification_viewmodel_NotificationViewModel = "com.galnozo.soullink.ui.fragments.notification.viewmodel.NotificationViewModel";

      static String com_galnozo_soullink_ui_fragments_login_viewmodel_LoginViewModel = "com.galnozo.soullink.ui.fragments.login.viewmodel.LoginViewModel";

      static String com_galnozo_soullink_ui_fragments_playerfiles_viewmodel_FilesPlayerViewModel = "com.galnozo.soullink.ui.fragments.playerfiles.viewmodel.FilesPlayerViewModel";

      static String com_galnozo_soullink_ui_fragments_create_viewmodel_CreateViewModel = "com.galnozo.soullink.ui.fragments.create.viewmodel.CreateViewModel";

      static String com_galnozo_soullink_ui_fragments_reminder_viewmodel_MeditationReminderViewModel = "com.galnozo.soullink.ui.fragments.reminder.viewmodel.MeditationReminderViewModel";

      static String com_galnozo_soullink_ui_fragments_subscription_viewmodel_SubscriptionViewModel = "com.galnozo.soullink.ui.fragments.subscription.viewmodel.SubscriptionViewModel";

      static String com_galnozo_soullink_ui_fragments_notes_viewmodel_MyNotesViewModel = "com.galnozo.soullink.ui.fragments.notes.viewmodel.MyNotesViewModel";

      static String com_galnozo_soullink_ui_fragments_detail_exploreallfiles_viewmodel_ExploreAllViewModel = "com.galnozo.soullink.ui.fragments.detail.exploreallfiles.viewmodel.ExploreAllViewModel";

      static String com_galnozo_soullink_ui_fragments_download_viewmodel_MyDownloadsViewModel = "com.galnozo.soullink.ui.fragments.download.viewmodel.MyDownloadsViewModel";

      static String com_galnozo_soullink_ui_fragments_splash_viewmodel_SplashViewModel = "com.galnozo.soullink.ui.fragments.splash.viewmodel.SplashViewModel";

      static String com_galnozo_soullink_ui_fragments_accountsettings_viewmodel_AccountSettingsViewModel = "com.galnozo.soullink.ui.fragments.accountsettings.viewmodel.AccountSettingsViewModel";

      static String com_galnozo_soullink_ui_fragments_detail_artist_viewmodel_ArtistViewModel = "com.galnozo.soullink.ui.fragments.detail.artist.viewmodel.ArtistViewModel";

      static String com_galnozo_soullink_custom_dialogs_meditationsummery_viewmodel_MeditationSummaryViewModel = "com.galnozo.soullink.custom.dialogs.meditationsummery.viewmodel.MeditationSummaryViewModel";

      static String com_galnozo_soullink_ui_fragments_forgotpassword_viewmodel_ForgotPasswordViewModel = "com.galnozo.soullink.ui.fragments.forgotpassword.viewmodel.ForgotPasswordViewModel";

      static String com_galnozo_soullink_ui_fragments_editaccount_EditAccountViewModel = "com.galnozo.soullink.ui.fragments.editaccount.EditAccountViewModel";

      static String com_galnozo_soullink_ui_fragments_dailyinspiration_viewmodel_DailyInspirationViewModel = "com.galnozo.soullink.ui.fragments.dailyinspiration.viewmodel.DailyInspirationViewModel";

      static String com_galnozo_soullink_ui_fragments_contactus_viewmodel_ContactUsViewModel = "com.galnozo.soullink.ui.fragments.contactus.viewmodel.ContactUsViewModel";

      static String com_galnozo_soullink_ui_fragments_mylist_veiwmodel_MyListViewModel = "com.galnozo.soullink.ui.fragments.mylist.veiwmodel.MyListViewModel";

      static String com_galnozo_soullink_ui_fragments_detail_mediadetail_MediaDetailsViewModel = "com.galnozo.soullink.ui.fragments.detail.mediadetail.MediaDetailsViewModel";

      static String com_galnozo_soullink_ui_fragments_aboutus_viewmodel_AboutUsViewModel = "com.galnozo.soullink.ui.fragments.aboutus.viewmodel.AboutUsViewModel";

      static String com_galnozo_soullink_ui_fragments_helpcenter_viewmodel_FaqViewModel = "com.galnozo.soullink.ui.fragments.helpcenter.viewmodel.FaqViewModel";

      static String com_galnozo_soullink_ui_fragments_webview_WebViewModel = "com.galnozo.soullink.ui.fragments.webview.WebViewModel";

      static String com_galnozo_soullink_ui_fragments_mylistallmeditation_veiwmodel_MyListAllMeditationViewModel = "com.galnozo.soullink.ui.fragments.mylistallmeditation.veiwmodel.MyListAllMeditationViewModel";

      static String com_galnozo_soullink_ui_fragments_changepassword_viewmodel_ChangePasswordViewModel = "com.galnozo.soullink.ui.fragments.changepassword.viewmodel.ChangePasswordViewModel";

      static String com_galnozo_soullink_ui_fragments_home_viewmodel_HomeViewModel = "com.galnozo.soullink.ui.fragments.home.viewmodel.HomeViewModel";

      static String com_galnozo_soullink_ui_fragments_browsesetting_viewmodel_BrowseSettingViewModel = "com.galnozo.soullink.ui.fragments.browsesetting.viewmodel.BrowseSettingViewModel";

      static String com_galnozo_soullink_ui_fragments_mylistallfiles_viewmodel_MyListAllFilesViewModel = "com.galnozo.soullink.ui.fragments.mylistallfiles.viewmodel.MyListAllFilesViewModel";

      static String com_galnozo_soullink_ui_fragments_playermeditation_viewmodel_MeditationPlayerViewModel = "com.galnozo.soullink.ui.fragments.playermeditation.viewmodel.MeditationPlayerViewModel";

      static String com_galnozo_soullink_ui_fragments_explore_viewmodel_ExploreViewModel = "com.galnozo.soullink.ui.fragments.explore.viewmodel.ExploreViewModel";

      static String com_galnozo_soullink_ui_fragments_resetpassword_viewmodel_ResetPasswordViewModel = "com.galnozo.soullink.ui.fragments.resetpassword.viewmodel.ResetPasswordViewModel";

      static String com_galnozo_soullink_custom_dialogs_editmeditationtitle_viewmodels_EditMeditationTitleViewModel = "com.galnozo.soullink.custom.dialogs.editmeditationtitle.viewmodels.EditMeditationTitleViewModel";

      static String com_galnozo_soullink_ui_fragments_createaccount_viewmodel_SignupViewModel = "com.galnozo.soullink.ui.fragments.createaccount.viewmodel.SignupViewModel";

      static String com_galnozo_soullink_ui_fragments_menu_viewmodel_MenuViewModel = "com.galnozo.soullink.ui.fragments.menu.viewmodel.MenuViewModel";

      static String com_galnozo_soullink_ui_fragments_createachievement_viewmodel_AchievementViewModel = "com.galnozo.soullink.ui.fragments.createachievement.viewmodel.AchievementViewModel";

      static String com_galnozo_soullink_ui_fragments_main_viewmodel_MainViewModel = "com.galnozo.soullink.ui.fragments.main.viewmodel.MainViewModel";

      static String com_galnozo_soullink_ui_fragments_create_viewmodel_ChooseMediaViewModel = "com.galnozo.soullink.ui.fragments.create.viewmodel.ChooseMediaViewModel";

      /**
       * One annotated field per string key, typed with the matching ViewModel class. Together they
       * name all 42 types that the strings above spell out.
       */
      @KeepFieldType
      CreateMeditationDialogViewModel com_galnozo_soullink_custom_dialogs_createmeditation_viewmodel_CreateMeditationDialogViewModel2;

      @KeepFieldType
      DeleteAccountViewModel com_galnozo_soullink_custom_dialogs_deleteaccount_viewmodels_DeleteAccountViewModel2;

      @KeepFieldType
      AddReminderViewModel com_galnozo_soullink_ui_fragments_reminder_viewmodel_AddReminderViewModel2;

      @KeepFieldType
      MeditationDetailsViewModel com_galnozo_soullink_ui_fragments_meditationdetails_viewmodel_MeditationDetailsViewModel2;

      @KeepFieldType
      MyProfileViewModel com_galnozo_soullink_ui_fragments_myprofile_viewmodel_MyProfileViewModel2;

      @KeepFieldType
      AdditionalViewModel com_galnozo_soullink_ui_fragments_additionalinfo_viewmodel_AdditionalViewModel2;

      @KeepFieldType
      NotificationViewModel com_galnozo_soullink_ui_fragments_notification_viewmodel_NotificationViewModel2;

      @KeepFieldType
      LoginViewModel com_galnozo_soullink_ui_fragments_login_viewmodel_LoginViewModel2;

      @KeepFieldType
      FilesPlayerViewModel com_galnozo_soullink_ui_fragments_playerfiles_viewmodel_FilesPlayerViewModel2;

      @KeepFieldType
      CreateViewModel com_galnozo_soullink_ui_fragments_create_viewmodel_CreateViewModel2;

      @KeepFieldType
      MeditationReminderViewModel com_galnozo_soullink_ui_fragments_reminder_viewmodel_MeditationReminderViewModel2;

      @KeepFieldType
      SubscriptionViewModel com_galnozo_soullink_ui_fragments_subscription_viewmodel_SubscriptionViewModel2;

      @KeepFieldType
      MyNotesViewModel com_galnozo_soullink_ui_fragments_notes_viewmodel_MyNotesViewModel2;

      @KeepFieldType
      ExploreAllViewModel com_galnozo_soullink_ui_fragments_detail_exploreallfiles_viewmodel_ExploreAllViewModel2;

      @KeepFieldType
      MyDownloadsViewModel com_galnozo_soullink_ui_fragments_download_viewmodel_MyDownloadsViewModel2;

      @KeepFieldType
      SplashViewModel com_galnozo_soullink_ui_fragments_splash_viewmodel_SplashViewModel2;

      @KeepFieldType
      AccountSettingsViewModel com_galnozo_soullink_ui_fragments_accountsettings_viewmodel_AccountSettingsViewModel2;

      @KeepFieldType
      ArtistViewModel com_galnozo_soullink_ui_fragments_detail_artist_viewmodel_ArtistViewModel2;

      @KeepFieldType
      MeditationSummaryViewModel com_galnozo_soullink_custom_dialogs_meditationsummery_viewmodel_MeditationSummaryViewModel2;

      @KeepFieldType
      ForgotPasswordViewModel com_galnozo_soullink_ui_fragments_forgotpassword_viewmodel_ForgotPasswordViewModel2;

      @KeepFieldType
      EditAccountViewModel com_galnozo_soullink_ui_fragments_editaccount_EditAccountViewModel2;

      @KeepFieldType
      DailyInspirationViewModel com_galnozo_soullink_ui_fragments_dailyinspiration_viewmodel_DailyInspirationViewModel2;

      @KeepFieldType
      ContactUsViewModel com_galnozo_soullink_ui_fragments_contactus_viewmodel_ContactUsViewModel2;

      @KeepFieldType
      MyListViewModel com_galnozo_soullink_ui_fragments_mylist_veiwmodel_MyListViewModel2;

      @KeepFieldType
      MediaDetailsViewModel com_galnozo_soullink_ui_fragments_detail_mediadetail_MediaDetailsViewModel2;

      @KeepFieldType
      AboutUsViewModel com_galnozo_soullink_ui_fragments_aboutus_viewmodel_AboutUsViewModel2;

      @KeepFieldType
      FaqViewModel com_galnozo_soullink_ui_fragments_helpcenter_viewmodel_FaqViewModel2;

      @KeepFieldType
      WebViewModel com_galnozo_soullink_ui_fragments_webview_WebViewModel2;

      @KeepFieldType
      MyListAllMeditationViewModel com_galnozo_soullink_ui_fragments_mylistallmeditation_veiwmodel_MyListAllMeditationViewModel2;

      @KeepFieldType
      ChangePasswordViewModel com_galnozo_soullink_ui_fragments_changepassword_viewmodel_ChangePasswordViewModel2;

      @KeepFieldType
      HomeViewModel com_galnozo_soullink_ui_fragments_home_viewmodel_HomeViewModel2;

      @KeepFieldType
      BrowseSettingViewModel com_galnozo_soullink_ui_fragments_browsesetting_viewmodel_BrowseSettingViewModel2;

      @KeepFieldType
      MyListAllFilesViewModel com_galnozo_soullink_ui_fragments_mylistallfiles_viewmodel_MyListAllFilesViewModel2;

      @KeepFieldType
      MeditationPlayerViewModel com_galnozo_soullink_ui_fragments_playermeditation_viewmodel_MeditationPlayerViewModel2;

      @KeepFieldType
      ExploreViewModel com_galnozo_soullink_ui_fragments_explore_viewmodel_ExploreViewModel2;

      @KeepFieldType
      ResetPasswordViewModel com_galnozo_soullink_ui_fragments_resetpassword_viewmodel_ResetPasswordViewModel2;

      @KeepFieldType
      EditMeditationTitleViewModel com_galnozo_soullink_custom_dialogs_editmeditationtitle_viewmodels_EditMeditationTitleViewModel2;

      @KeepFieldType
      SignupViewModel com_galnozo_soullink_ui_fragments_createaccount_viewmodel_SignupViewModel2;

      @KeepFieldType
      MenuViewModel com_galnozo_soullink_ui_fragments_menu_viewmodel_MenuViewModel2;

      @KeepFieldType
      AchievementViewModel com_galnozo_soullink_ui_fragments_createachievement_viewmodel_AchievementViewModel2;

      @KeepFieldType
      MainViewModel com_galnozo_soullink_ui_fragments_main_viewmodel_MainViewModel2;

      @KeepFieldType
      ChooseMediaViewModel com_galnozo_soullink_ui_fragments_create_viewmodel_ChooseMediaViewModel2;
    }
  }

  /**
   * Per-ViewModel graph created by ViewModelCBuilder.build. It owns 42 non-memoized providers and
   * exposes them through getHiltViewModelMap, so a lookup by class reaches exactly one
   * SwitchingProvider id.
   */
  private static final class ViewModelCImpl extends SoulApp_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self reference handed to every SwitchingProvider. Cases 22 and 38 use it to reach the
     * private members-injection helpers of this class.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * None of the 42 provider fields is wrapped in DoubleCheck. Each get() on them constructs a
     * new ViewModel, and any reuse of an instance has to happen outside this graph.
     */
    private Provider<AboutUsViewModel> aboutUsViewModelProvider;

    private Provider<AccountSettingsViewModel> accountSettingsViewModelProvider;

    private Provider<AchievementViewModel> achievementViewModelProvider;

    private Provider<AddReminderViewModel> addReminderViewModelProvider;

    private Provider<AdditionalViewModel> additionalViewModelProvider;

    private Provider<ArtistViewModel> artistViewModelProvider;

    private Provider<BrowseSettingViewModel> browseSettingViewModelProvider;

    private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

    private Provider<ChooseMediaViewModel> chooseMediaViewModelProvider;

    private Provider<ContactUsViewModel> contactUsViewModelProvider;

    private Provider<CreateMeditationDialogViewModel> createMeditationDialogViewModelProvider;

    private Provider<CreateViewModel> createViewModelProvider;

    private Provider<DailyInspirationViewModel> dailyInspirationViewModelProvider;

    private Provider<DeleteAccountViewModel> deleteAccountViewModelProvider;

    private Provider<EditAccountViewModel> editAccountViewModelProvider;

    private Provider<EditMeditationTitleViewModel> editMeditationTitleViewModelProvider;

    private Provider<ExploreAllViewModel> exploreAllViewModelProvider;

    private Provider<ExploreViewModel> exploreViewModelProvider;

    private Provider<FaqViewModel> faqViewModelProvider;

    private Provider<FilesPlayerViewModel> filesPlayerViewModelProvider;

    private Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MediaDetailsViewModel> mediaDetailsViewModelProvider;

    private Provider<MeditationDetailsViewModel> meditationDetailsViewModelProvider;

    private Provider<MeditationPlayerViewModel> meditationPlayerViewModelProvider;

    private Provider<MeditationReminderViewModel> meditationReminderViewModelProvider;

    private Provider<MeditationSummaryViewModel> meditationSummaryViewModelProvider;

    private Provider<MenuViewModel> menuViewModelProvider;

    private Provider<MyDownloadsViewModel> myDownloadsViewModelProvider;

    private Provider<MyListAllFilesViewModel> myListAllFilesViewModelProvider;

    private Provider<MyListAllMeditationViewModel> myListAllMeditationViewModelProvider;

    private Provider<MyListViewModel> myListViewModelProvider;

    private Provider<MyNotesViewModel> myNotesViewModelProvider;

    private Provider<MyProfileViewModel> myProfileViewModelProvider;

    private Provider<NotificationViewModel> notificationViewModelProvider;

    private Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;

    private Provider<SignupViewModel> signupViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<SubscriptionViewModel> subscriptionViewModelProvider;

    private Provider<WebViewModel> webViewModelProvider;

    /**
     * The handle and lifecycle are passed on to both initialize methods. None of the ViewModel
     * constructors called in SwitchingProvider takes either of them; those constructors take only
     * root services.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // The two passes assign ids 0 to 24 and 25 to 41. Both must finish before
      // getHiltViewModelMap runs, because ImmutableMap.Builder.put throws NullPointerException on
      // a null provider.
      initialize(savedStateHandleParam, viewModelLifecycleParam);
      initialize2(savedStateHandleParam, viewModelLifecycleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // The integer given to each provider must equal its case label in SwitchingProvider.get. For
      // example, id 0 here reaches case 0, which constructs AboutUsViewModel.
      this.aboutUsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.accountSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.achievementViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.addReminderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.additionalViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.artistViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.browseSettingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.changePasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.chooseMediaViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.contactUsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.createMeditationDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.createViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.dailyInspirationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.deleteAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.editAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.editMeditationTitleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.exploreAllViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.exploreViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.faqViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.filesPlayerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.forgotPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      // The last id of the first pass. Id 24 reaches the case that constructs
      // MediaDetailsViewModel with four root services.
      this.mediaDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Continues the numbering at 25, so the two passes together cover 0 through 41 with no gap
      // or repeat. An id outside that range would reach the default branch and throw
      // AssertionError.
      this.meditationDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.meditationPlayerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.meditationReminderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.meditationSummaryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.menuViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.myDownloadsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.myListAllFilesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.myListAllMeditationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.myListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.myNotesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.myProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.notificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.resetPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.signupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.subscriptionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      // Id 41 is the highest id. It builds WebViewModel, the only ViewModel here whose sole
      // dependency is SoulPreferences.
      this.webViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Maps the same 42 class-name strings used in ActivityCImpl.getViewModelKeys to the provider
      // fields. The raw (Provider) cast lets each typed provider sit in a map of
      // Provider<ViewModel>. A string present in one map and missing from the other leaves the two
      // maps out of step.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(42).put(LazyClassKeyProvider.com_galnozo_soullink_ui_fragments_aboutus_viewmodel_AboutUsViewModel, ((Provider) aboutUsViewModelProvider)).put(LazyClassKeyProvider.com_galnozo_soullink_ui_fragments_accountsettings_viewmodel_AccountSettingsViewModel, ((Provider) accountSettingsViewModelProvider)).put(LazyClassKeyProvider.com_galnozo_soullink_ui_fragments_createachievement_viewmodel_AchievementViewModel, ((Provider) achievementViewModelProvider)).put(LazyClassKeyProvider.com_galnozo_soullink_ui_fragments_reminder_viewmodel_AddReminderViewModel, ((Provider) addReminderViewModelProvider)).put(LazyClassKeyProvider.com_galnozo_soullink_ui_fragments_additionalinfo_viewmodel_AdditionalViewModel, ((Provider) additionalViewModelProvider)).put(LazyClassKeyProvider.com_galnozo_soullink_ui_fragments_detail_artist_viewmodel_ArtistViewModel, ((Provider) artistViewModelProvider)).put(LazyClassKeyProvider.com_galnozo_soullink_ui_fragments_browsesetting_viewmodel_BrowseSettingViewModel, ((Provider) browseSettingViewModelProvider)).put(LazyClassKeyProvider.com_galnozo_soullink_ui_fragments_changepassword_viewmodel_ChangePasswordViewModel, ((Provider) changePasswordViewModelProvider)).put(LazyClassKeyProvider.com_galnozo_soullink_ui_fragments_create_viewmodel_ChooseMediaViewModel, ((Provider) chooseMediaViewModelProvider)).put(LazyClassKeyProvider.com_galnozo_soullink_ui_fragments_contactus_viewmodel_ContactUsViewModel, ((Provider) contactUsViewModelProvider)).put(LazyClassKeyProvider.com_galnozo_soullink_custom_dialogs_createmeditation_viewmodel_CreateMeditationDialogViewModel, ((Provider) createMeditationDialogViewModelProvider)).put(LazyClassKeyProvider.com_galnozo_soullink_ui_fragments_create_viewmodel_CreateViewModel, ((Provider) createViewModelProvider)).put(LazyClassKeyProvider.com_galnozo_soullink_ui_fragments_dailyinspiration_viewmodel_DailyInspirationViewModel, ((Provider) dailyInspirationViewModelProvider)).put(LazyClassKeyProvider.com_galnozo_soullink_custom_dialogs_deleteaccount_viewmodels_DeleteAccountViewModel, ((Provider) deleteAccountViewModelProvider)).put(LazyClassKeyProvider.com_galnozo_soullink_ui_fragments_editaccount_EditAccountViewModel, ((Provider) editAccountViewModelProvider)).put(LazyClassKeyProvider.com_galnozo_soullink_custom_dialogs_editmeditationtitle_viewmodels_EditMeditationTitleViewModel, ((Provider) editMeditationTitleViewModelProvider)).put(LazyClassKeyProvider.com_galnozo_soullink_ui_fragments_detail_exploreallfiles_viewmodel_ExploreAllViewModel, ((Provider) exploreAllViewModelProvider)).put(LazyClassKeyProvider.com_galnozo_soullink_ui_fragments_explore_viewmodel_ExploreViewModel, ((Provider) exploreViewModelProvider)).put(LazyClassKeyProvider.com_galnozo_soullink_ui_fragments_helpcenter_viewmodel_FaqViewModel, ((Provider) faqViewModelProvider)).put(LazyClassKeyProvider.com_galnozo_soullink_ui_fragments_playerfiles_viewmodel_FilesPlayerViewModel, ((Provider) filesPlayerViewModelProvider)).put(LazyClassKeyProvider.com_galnozo_soullink_ui_fragments_forgotpassword_viewmodel_ForgotPasswordViewModel, ((Provider) forgotPasswordViewModelProvider)).put(LazyClassKeyProvider.com_galnozo_soullink_ui_fragments_home_viewmodel_HomeViewModel, ((Provider) homeViewModelProvider)).put(LazyClassKeyProvider.com_galnozo_soullink_ui_fragments_login_viewmodel_LoginViewModel, ((Provider) loginViewModelProvider)).put(LazyClassKeyProvider.com_galnozo_soullink_ui_fragments_main_viewmodel_MainViewModel, ((Provider) mainViewModelProvider)).put(LazyClassKeyProvider.com_galnozo_soullink_ui_fragments_detail_mediadetail_MediaDetailsViewModel, ((Provider) mediaDetailsViewModelProvider)).put(LazyClassKeyProvider.com_galnozo_soullink_ui_fragments_meditationdetails_viewmodel_MeditationDetailsViewModel, ((Provider) meditationDetailsViewModelProvider)).put(LazyClassKeyProvider.com_galnozo_soullink_ui_fragments_playermeditation_viewmodel_MeditationPlayerViewModel, ((Provider) meditationPlayerViewModelProvider)).put(LazyClassKeyProvider.com_galnozo_soullink_ui_fragments_reminder_viewmodel_MeditationReminderViewModel, ((Provider) meditationReminderViewModelProvider)).put(LazyClassKeyProvider.com_galnozo_soullink_custom_dialogs_meditationsummery_viewmodel_MeditationSummaryViewModel, ((Provider) meditationSummaryViewModelProvider)).put(LazyClassKeyProvider.com_galnozo_soullink_ui_fragments_menu_viewmodel_MenuViewModel, ((Provider) menuViewModelProvider)).put(LazyClassKeyProvider.com_galnozo_soullink_ui_fragments_download_viewmodel_MyDownloadsViewModel, ((Provider) myDownloadsViewModelProvider)).put(LazyClassKeyProvider.com_galnozo_soullink_ui_fragments_mylistallfiles_viewmodel_MyListAllFilesViewModel, ((Provider) myListAllFilesViewModelProvider)).put(LazyClassKeyProvider.com_galnozo_soullink_ui_fragments_mylistallmeditation_veiwmodel_MyListAllMeditationViewModel, ((Provider) myListAllMeditationViewModelProvider)).put(LazyClassKeyProvider.com_galnozo_soullink_ui_fragments_mylist_veiwmodel_MyListViewModel, ((Provider) myListViewModelProvider)).put(LazyClassKeyProvider.com_galnozo_soullink_ui_fragments_notes_viewmodel_MyNotesViewModel, ((Provider) myNotesViewModelProvider)).put(LazyClassKeyProvider.com_galnozo_soullink_ui_fragments_myprofile_viewmodel_MyProfileViewModel, ((Provider) myProfileViewModelProvider)).put(LazyClassKeyProvider.com_galnozo_soullink_ui_fragments_notification_viewmodel_NotificationViewModel, ((Provider) notificationViewModelProvider)).put(LazyClassKeyProvider.com_galnozo_soullink_ui_fragments_resetpassword_viewmodel_ResetPasswordViewModel, ((Provider) resetPasswordViewModelProvider)).put(LazyClassKeyProvider.com_galnozo_soullink_ui_fragments_createaccount_viewmodel_SignupViewModel, ((Provider) signupViewModelProvider)).put(LazyClassKeyProvider.com_galnozo_soullink_ui_fragments_splash_viewmodel_SplashViewModel, ((Provider) splashViewModelProvider)).put(LazyClassKeyProvider.com_galnozo_soullink_ui_fragments_subscription_viewmodel_SubscriptionViewModel, ((Provider) subscriptionViewModelProvider)).put(LazyClassKeyProvider.com_galnozo_soullink_ui_fragments_webview_WebViewModel, ((Provider) webViewModelProvider)).build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Always returns an empty immutable map, so no class has an entry in this graph's assisted
      // map.
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * LoginViewModel is built in two steps. LoginViewModel_Factory constructs it with
     * NetworkClient, and this method then sets SoulPreferences. Code inside LoginViewModel's
     * constructor therefore runs before that member is assigned.
     */
    private LoginViewModel injectLoginViewModel(
        LoginViewModel instance) {
      // Reads the cached root SoulPreferences, so every LoginViewModel shares one preferences
      // object while each LoginViewModel is itself new.
      LoginViewModel_MembersInjector.injectSoulPreferences(instance, singletonCImpl.provideSoulPreferencesProvider.get());
      return instance;
    }

    /**
     * Same two-step creation as LoginViewModel: construction takes NetworkClient through
     * SignupViewModel_Factory, and SoulPreferences is set afterwards, once construction has
     * finished.
     */
    private SignupViewModel injectSignupViewModel(
        SignupViewModel instance) {
      SignupViewModel_MembersInjector.injectSoulPreferences(instance, singletonCImpl.provideSoulPreferencesProvider.get());
      return instance;
    }

    /**
     * One provider class stands in for all 42 ViewModel providers. The id chosen at construction
     * picks the case, and the three graph references let each case read root providers at get()
     * time.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed for the provider's lifetime. It is the only thing that tells one SwitchingProvider
       * instance from another.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each get() runs the matching case and returns a new object. The unchecked (T) cast holds
        // only while the field's declared type and its id agree, as set in initialize and
        // initialize2.
        switch (id) {
          case 0: // com.galnozo.soullink.ui.fragments.aboutus.viewmodel.AboutUsViewModel 
          // The arguments follow AboutUsViewModel's parameter order, preferences first and
          // NetworkClient second. The same argument order appears in cases 29 and 9, while most
          // other cases pass NetworkClient first.
          return (T) new AboutUsViewModel(singletonCImpl.provideSoulPreferencesProvider.get(), singletonCImpl.provideApiServiceProvider.get());

          case 1: // com.galnozo.soullink.ui.fragments.accountsettings.viewmodel.AccountSettingsViewModel 
          return (T) new AccountSettingsViewModel(singletonCImpl.provideSoulPreferencesProvider.get());

          case 2: // com.galnozo.soullink.ui.fragments.createachievement.viewmodel.AchievementViewModel 
          return (T) new AchievementViewModel(singletonCImpl.provideSoulPreferencesProvider.get(), singletonCImpl.provideApiServiceProvider.get());

          case 3: // com.galnozo.soullink.ui.fragments.reminder.viewmodel.AddReminderViewModel 
          return (T) new AddReminderViewModel(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.provideSoulPreferencesProvider.get());

          case 4: // com.galnozo.soullink.ui.fragments.additionalinfo.viewmodel.AdditionalViewModel 
          // Three root services are passed. The MixPanelHandler get() builds that handler on first
          // use and returns the cached one afterwards.
          return (T) new AdditionalViewModel(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.provideSoulPreferencesProvider.get(), singletonCImpl.provideMixPanelHandlerProvider.get());

          case 5: // com.galnozo.soullink.ui.fragments.detail.artist.viewmodel.ArtistViewModel 
          return (T) new ArtistViewModel(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.provideSoulPreferencesProvider.get(), singletonCImpl.provideMixPanelHandlerProvider.get());

          case 6: // com.galnozo.soullink.ui.fragments.browsesetting.viewmodel.BrowseSettingViewModel 
          // BrowseSettingViewModel is among the ViewModels given DownloadHandler. Requesting it
          // may build SoulPreferences first, because DownloadHandler's own case reads it.
          return (T) new BrowseSettingViewModel(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.provideSoulPreferencesProvider.get(), singletonCImpl.provideDownloadHandlerProvider.get());

          case 7: // com.galnozo.soullink.ui.fragments.changepassword.viewmodel.ChangePasswordViewModel 
          return (T) new ChangePasswordViewModel(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.provideSoulPreferencesProvider.get());

          case 8: // com.galnozo.soullink.ui.fragments.create.viewmodel.ChooseMediaViewModel 
          return (T) new ChooseMediaViewModel(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.provideSoulPreferencesProvider.get(), singletonCImpl.provideMixPanelHandlerProvider.get());

          case 9: // com.galnozo.soullink.ui.fragments.contactus.viewmodel.ContactUsViewModel 
          return (T) new ContactUsViewModel(singletonCImpl.provideSoulPreferencesProvider.get(), singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.provideMixPanelHandlerProvider.get());

          case 10: // com.galnozo.soullink.custom.dialogs.createmeditation.viewmodel.CreateMeditationDialogViewModel 
          return (T) new CreateMeditationDialogViewModel(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.provideSoulPreferencesProvider.get());

          case 11: // com.galnozo.soullink.ui.fragments.create.viewmodel.CreateViewModel 
          return (T) new CreateViewModel(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.provideSoulPreferencesProvider.get(), singletonCImpl.provideMixPanelHandlerProvider.get());

          case 12: // com.galnozo.soullink.ui.fragments.dailyinspiration.viewmodel.DailyInspirationViewModel 
          return (T) new DailyInspirationViewModel(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.provideSoulPreferencesProvider.get());

          case 13: // com.galnozo.soullink.custom.dialogs.deleteaccount.viewmodels.DeleteAccountViewModel 
          return (T) new DeleteAccountViewModel(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.provideSoulPreferencesProvider.get());

          case 14: // com.galnozo.soullink.ui.fragments.editaccount.EditAccountViewModel 
          return (T) new EditAccountViewModel(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.provideSoulPreferencesProvider.get());

          case 15: // com.galnozo.soullink.custom.dialogs.editmeditationtitle.viewmodels.EditMeditationTitleViewModel 
          // The only dependency is NetworkClient. A first call here still builds the whole
          // NetworkClient chain in the root if nothing has requested it before.
          return (T) new EditMeditationTitleViewModel(singletonCImpl.provideApiServiceProvider.get());

          case 16: // com.galnozo.soullink.ui.fragments.detail.exploreallfiles.viewmodel.ExploreAllViewModel 
          return (T) new ExploreAllViewModel(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.provideSoulPreferencesProvider.get(), singletonCImpl.provideMixPanelHandlerProvider.get());

          case 17: // com.galnozo.soullink.ui.fragments.explore.viewmodel.ExploreViewModel 
          return (T) new ExploreViewModel(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.provideSoulPreferencesProvider.get());

          case 18: // com.galnozo.soullink.ui.fragments.helpcenter.viewmodel.FaqViewModel 
          return (T) new FaqViewModel(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.provideSoulPreferencesProvider.get(), singletonCImpl.provideMixPanelHandlerProvider.get());

          case 19: // com.galnozo.soullink.ui.fragments.playerfiles.viewmodel.FilesPlayerViewModel 
          // Four services are passed, with DownloadHandler in second place. The order differs from
          // case 25 because each case follows its own constructor's parameter list. All four types
          // are distinct, so a swapped argument would not compile.
          return (T) new FilesPlayerViewModel(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.provideDownloadHandlerProvider.get(), singletonCImpl.provideSoulPreferencesProvider.get(), singletonCImpl.provideMixPanelHandlerProvider.get());

          case 20: // com.galnozo.soullink.ui.fragments.forgotpassword.viewmodel.ForgotPasswordViewModel 
          // ForgotPasswordViewModel receives only NetworkClient. Its fragment gets SoulPreferences
          // separately through FragmentCImpl's helper.
          return (T) new ForgotPasswordViewModel(singletonCImpl.provideApiServiceProvider.get());

          case 21: // com.galnozo.soullink.ui.fragments.home.viewmodel.HomeViewModel 
          return (T) new HomeViewModel(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.provideDownloadHandlerProvider.get(), singletonCImpl.provideSoulPreferencesProvider.get(), singletonCImpl.provideMixPanelHandlerProvider.get());

          case 22: // com.galnozo.soullink.ui.fragments.login.viewmodel.LoginViewModel 
          // Construction goes through LoginViewModel_Factory.newInstance and then
          // viewModelCImpl.injectLoginViewModel, which is why this case needs the viewModelCImpl
          // reference.
          return (T) viewModelCImpl.injectLoginViewModel(LoginViewModel_Factory.newInstance(singletonCImpl.provideApiServiceProvider.get()));

          case 23: // com.galnozo.soullink.ui.fragments.main.viewmodel.MainViewModel 
          return (T) new MainViewModel(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.provideSoulPreferencesProvider.get(), singletonCImpl.provideMixPanelHandlerProvider.get());

          case 24: // com.galnozo.soullink.ui.fragments.detail.mediadetail.MediaDetailsViewModel 
          return (T) new MediaDetailsViewModel(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.provideDownloadHandlerProvider.get(), singletonCImpl.provideSoulPreferencesProvider.get(), singletonCImpl.provideMixPanelHandlerProvider.get());

          case 25: // com.galnozo.soullink.ui.fragments.meditationdetails.viewmodel.MeditationDetailsViewModel 
          // Arguments follow MeditationDetailsViewModel's own parameter order: preferences,
          // downloads, network and analytics handler. The cached root objects are the ones that
          // arrive in each slot.
          return (T) new MeditationDetailsViewModel(singletonCImpl.provideSoulPreferencesProvider.get(), singletonCImpl.provideDownloadHandlerProvider.get(), singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.provideMixPanelHandlerProvider.get());

          case 26: // com.galnozo.soullink.ui.fragments.playermeditation.viewmodel.MeditationPlayerViewModel 
          return (T) new MeditationPlayerViewModel(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.provideDownloadHandlerProvider.get(), singletonCImpl.provideSoulPreferencesProvider.get(), singletonCImpl.provideMixPanelHandlerProvider.get());

          case 27: // com.galnozo.soullink.ui.fragments.reminder.viewmodel.MeditationReminderViewModel 
          return (T) new MeditationReminderViewModel(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.provideSoulPreferencesProvider.get());

          case 28: // com.galnozo.soullink.custom.dialogs.meditationsummery.viewmodel.MeditationSummaryViewModel 
          // Three services are passed, and MixPanelHandler is not among them, unlike the
          // neighboring player and details cases.
          return (T) new MeditationSummaryViewModel(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.provideDownloadHandlerProvider.get(), singletonCImpl.provideSoulPreferencesProvider.get());

          case 29: // com.galnozo.soullink.ui.fragments.menu.viewmodel.MenuViewModel 
          return (T) new MenuViewModel(singletonCImpl.provideSoulPreferencesProvider.get(), singletonCImpl.provideApiServiceProvider.get());

          case 30: // com.galnozo.soullink.ui.fragments.download.viewmodel.MyDownloadsViewModel 
          return (T) new MyDownloadsViewModel(singletonCImpl.provideSoulPreferencesProvider.get(), singletonCImpl.provideDownloadHandlerProvider.get(), singletonCImpl.provideMixPanelHandlerProvider.get());

          case 31: // com.galnozo.soullink.ui.fragments.mylistallfiles.viewmodel.MyListAllFilesViewModel 
          return (T) new MyListAllFilesViewModel(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.provideSoulPreferencesProvider.get(), singletonCImpl.provideMixPanelHandlerProvider.get());

          case 32: // com.galnozo.soullink.ui.fragments.mylistallmeditation.veiwmodel.MyListAllMeditationViewModel 
          return (T) new MyListAllMeditationViewModel(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.provideSoulPreferencesProvider.get(), singletonCImpl.provideMixPanelHandlerProvider.get());

          case 33: // com.galnozo.soullink.ui.fragments.mylist.veiwmodel.MyListViewModel 
          return (T) new MyListViewModel(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.provideDownloadHandlerProvider.get(), singletonCImpl.provideSoulPreferencesProvider.get());

          case 34: // com.galnozo.soullink.ui.fragments.notes.viewmodel.MyNotesViewModel 
          return (T) new MyNotesViewModel(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.provideSoulPreferencesProvider.get());

          case 35: // com.galnozo.soullink.ui.fragments.myprofile.viewmodel.MyProfileViewModel 
          return (T) new MyProfileViewModel(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.provideSoulPreferencesProvider.get());

          case 36: // com.galnozo.soullink.ui.fragments.notification.viewmodel.NotificationViewModel 
          return (T) new NotificationViewModel(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.provideSoulPreferencesProvider.get());

          case 37: // com.galnozo.soullink.ui.fragments.resetpassword.viewmodel.ResetPasswordViewModel 
          return (T) new ResetPasswordViewModel(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.provideSoulPreferencesProvider.get());

          case 38: // com.galnozo.soullink.ui.fragments.createaccount.viewmodel.SignupViewModel 
          // Mirrors case 22: the factory builds the object with NetworkClient, then
          // injectSignupViewModel assigns SoulPreferences.
          return (T) viewModelCImpl.injectSignupViewModel(SignupViewModel_Factory.newInstance(singletonCImpl.provideApiServiceProvider.get()));

          case 39: // com.galnozo.soullink.ui.fragments.splash.viewmodel.SplashViewModel 
          return (T) new SplashViewModel(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.provideSoulPreferencesProvider.get());

          case 40: // com.galnozo.soullink.ui.fragments.subscription.viewmodel.SubscriptionViewModel 
          // The only ViewModel case that asks for SubscriptionManager. Its first request builds
          // that manager from the application Context (root id 9).
          return (T) new SubscriptionViewModel(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.provideSubscriptionManagerProvider.get(), singletonCImpl.provideSoulPreferencesProvider.get(), singletonCImpl.provideMixPanelHandlerProvider.get());

          case 41: // com.galnozo.soullink.ui.fragments.webview.WebViewModel 
          return (T) new WebViewModel(singletonCImpl.provideSoulPreferencesProvider.get());

          // Reached only by an id outside 0 to 41. The AssertionError carries the bad id, so a
          // mismatch between an initialize call and this switch shows up on the first get().
          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * A second copy of the key strings, used by getHiltViewModelMap. It must stay identical to
     * ActivityCImpl's copy, because the key map and the provider map are matched by these strings.
     */
    private static final class LazyClassKeyProvider {
      static String com_galnozo_soullink_custom_dialogs_createmeditation_viewmodel_CreateMeditationDialogViewModel = "com.galnozo.soullink.custom.dialogs.createmeditation.viewmodel.CreateMeditationDialogViewModel";

      static String com_galnozo_soullink_custom_dialogs_deleteaccount_viewmodels_DeleteAccountViewModel = "com.galnozo.soullink.custom.dialogs.deleteaccount.viewmodels.DeleteAccountViewModel";

      static String com_galnozo_soullink_ui_fragments_reminder_viewmodel_AddReminderViewModel = "com.galnozo.soullink.ui.fragments.reminder.viewmodel.AddReminderViewModel";

      static String com_galnozo_soullink_ui_fragments_meditationdetails_viewmodel_MeditationDetailsViewModel = "com.galnozo.soullink.ui.fragments.meditationdetails.viewmodel.MeditationDetailsViewModel";

      static String com_galnozo_soullink_ui_fragments_myprofile_viewmodel_MyProfileViewModel = "com.galnozo.soullink.ui.fragments.myprofile.viewmodel.MyProfileViewModel";

      static String com_galnozo_soullink_ui_fragments_additionalinfo_viewmodel_AdditionalViewModel = "com.galnozo.soullink.ui.fragments.additionalinfo.viewmodel.AdditionalViewModel";

      static String com_galnozo_soullink_ui_fragments_notification_viewmodel_NotificationViewModel = "com.galnozo.soullink.ui.fragments.notification.viewmodel.NotificationViewModel";

      static String com_galnozo_soullink_ui_fragments_login_viewmodel_LoginViewModel = "com.galnozo.soullink.ui.fragments.login.viewmodel.LoginViewModel";

      static String com_galnozo_soullink_ui_fragments_playerfiles_viewmodel_FilesPlayerViewModel = "com.galnozo.soullink.ui.fragments.playerfiles.viewmodel.FilesPlayerViewModel";

      static String com_galnozo_soullink_ui_fragments_create_viewmodel_CreateViewModel = "com.galnozo.soullink.ui.fragments.create.viewmodel.CreateViewModel";

      static String com_galnozo_soullink_ui_fragments_reminder_viewmodel_MeditationReminderViewModel = "com.galnozo.soullink.ui.fragments.reminder.viewmodel.MeditationReminderViewModel";

      static String com_galnozo_soullink_ui_fragments_subscription_viewmodel_SubscriptionViewModel = "com.galnozo.soullink.ui.fragments.subscription.viewmodel.SubscriptionViewModel";

      static String com_galnozo_soullink_ui_fragments_notes_viewmodel_MyNotesViewModel = "com.galnozo.soullink.ui.fragments.notes.viewmodel.MyNotesViewModel";

      static String com_galnozo_soullink_ui_fragments_detail_exploreallfiles_viewmodel_ExploreAllViewModel = "com.galnozo.soullink.ui.fragments.detail.exploreallfiles.viewmodel.ExploreAllViewModel";

      static String com_galnozo_soullink_ui_fragments_download_viewmodel_MyDownloadsViewModel = "com.galnozo.soullink.ui.fragments.download.viewmodel.MyDownloadsViewModel";

      static String com_galnozo_soullink_ui_fragments_splash_viewmodel_SplashViewModel = "com.galnozo.soullink.ui.fragments.splash.viewmodel.SplashViewModel";

      static String com_galnozo_soullink_ui_fragments_accountsettings_viewmodel_AccountSettingsViewModel = "com.galnozo.soullink.ui.fragments.accountsettings.viewmodel.AccountSettingsViewModel";

      static String com_galnozo_soullink_ui_fragments_detail_artist_viewmodel_ArtistViewModel = "com.galnozo.soullink.ui.fragments.detail.artist.viewmodel.ArtistViewModel";

      static String com_galnozo_soullink_custom_dialogs_meditationsummery_viewmodel_MeditationSummaryViewModel = "com.galnozo.soullink.custom.dialogs.meditationsummery.viewmodel.MeditationSummaryViewModel";

      static String com_galnozo_soullink_ui_fragments_forgotpassword_viewmodel_ForgotPasswordViewModel = "com.galnozo.soullink.ui.fragments.forgotpassword.viewmodel.ForgotPasswordViewModel";

      static String com_galnozo_soullink_ui_fragments_editaccount_EditAccountViewModel = "com.galnozo.soullink.ui.fragments.editaccount.EditAccountViewModel";

      static String com_galnozo_soullink_ui_fragments_dailyinspiration_viewmodel_DailyInspirationViewModel = "com.galnozo.soullink.ui.fragments.dailyinspiration.viewmodel.DailyInspirationViewModel";

      static String com_galnozo_soullink_ui_fragments_contactus_viewmodel_ContactUsViewModel = "com.galnozo.soullink.ui.fragments.contactus.viewmodel.ContactUsViewModel";

      static String com_galnozo_soullink_ui_fragments_mylist_veiwmodel_MyListViewModel = "com.galnozo.soullink.ui.fragments.mylist.veiwmodel.MyListViewModel";

      static String com_galnozo_soullink_ui_fragments_detail_mediadetail_MediaDetailsViewModel = "com.galnozo.soullink.ui.fragments.detail.mediadetail.MediaDetailsViewModel";

      static String com_galnozo_soullink_ui_fragments_aboutus_viewmodel_AboutUsViewModel = "com.galnozo.soullink.ui.fragments.aboutus.viewmodel.AboutUsViewModel";

      static String com_galnozo_soullink_ui_fragments_helpcenter_viewmodel_FaqViewModel = "com.galnozo.soullink.ui.fragments.helpcenter.viewmodel.FaqViewModel";

      static String com_galnozo_soullink_ui_fragments_webview_WebViewModel = "com.galnozo.soullink.ui.fragments.webview.WebViewModel";

      static String com_galnozo_soullink_ui_fragments_mylistallmeditation_veiwmodel_MyListAllMeditationViewModel = "com.galnozo.soullink.ui.fragments.mylistallmeditation.veiwmodel.MyListAllMeditationViewModel";

      static String com_galnozo_soullink_ui_fragments_changepassword_viewmodel_ChangePasswordViewModel = "com.galnozo.soullink.ui.fragments.changepassword.viewmodel.ChangePasswordViewModel";

      static String com_galnozo_soullink_ui_fragments_home_viewmodel_HomeViewModel = "com.galnozo.soullink.ui.fragments.home.viewmodel.HomeViewModel";

      static String com_galnozo_soullink_ui_fragments_browsesetting_viewmodel_BrowseSettingViewModel = "com.galnozo.soullink.ui.fragments.browsesetting.viewmodel.BrowseSettingViewModel";

      static String com_galnozo_soullink_ui_fragments_mylistallfiles_viewmodel_MyListAllFilesViewModel = "com.galnozo.soullink.ui.fragments.mylistallfiles.viewmodel.MyListAllFilesViewModel";

      static String com_galnozo_soullink_ui_fragments_playermeditation_viewmodel_MeditationPlayerViewModel = "com.galnozo.soullink.ui.fragments.playermeditation.viewmodel.MeditationPlayerViewModel";

      static String com_galnozo_soullink_ui_fragments_explore_viewmodel_ExploreViewModel = "com.galnozo.soullink.ui.fragments.explore.viewmodel.ExploreViewModel";

      static String com_galnozo_soullink_ui_fragments_resetpassword_viewmodel_ResetPasswordViewModel = "com.galnozo.soullink.ui.fragments.resetpassword.viewmodel.ResetPasswordViewModel";

      static String com_galnozo_soullink_custom_dialogs_editmeditationtitle_viewmodels_EditMeditationTitleViewModel = "com.galnozo.soullink.custom.dialogs.editmeditationtitle.viewmodels.EditMeditationTitleViewModel";

      static String com_galnozo_soullink_ui_fragments_createaccount_viewmodel_SignupViewModel = "com.galnozo.soullink.ui.fragments.createaccount.viewmodel.SignupViewModel";

      static String com_galnozo_soullink_ui_fragments_menu_viewmodel_MenuViewModel = "com.galnozo.soullink.ui.fragments.menu.viewmodel.MenuViewModel";

      static String com_galnozo_soullink_ui_fragments_createachievement_viewmodel_AchievementViewModel = "com.galnozo.soullink.ui.fragments.createachievement.viewmodel.AchievementViewModel";

      static String com_galnozo_soullink_ui_fragments_main_viewmodel_MainViewModel = "com.galnozo.soullink.ui.fragments.main.viewmodel.MainViewModel";

      static String com_galnozo_soullink_ui_fragments_create_viewmodel_ChooseMediaViewModel = "com.galnozo.soullink.ui.fragments.create.viewmodel.ChooseMediaViewModel";

      /**
       * As in the activity graph's copy, one never-assigned annotated field per ViewModel type.
       * Each names the class behind the matching string key above.
       */
      @KeepFieldType
      CreateMeditationDialogViewModel com_galnozo_soullink_custom_dialogs_createmeditation_viewmodel_CreateMeditationDialogViewModel2;

      @KeepFieldType
      DeleteAccountViewModel com_galnozo_soullink_custom_dialogs_deleteaccount_viewmodels_DeleteAccountViewModel2;

      @KeepFieldType
      AddReminderViewModel com_galnozo_soullink_ui_fragments_reminder_viewmodel_AddReminderViewModel2;

      @KeepFieldType
      MeditationDetailsViewModel com_galnozo_soullink_ui_fragments_meditationdetails_viewmodel_MeditationDetailsViewModel2;

      @KeepFieldType
      MyProfileViewModel com_galnozo_soullink_ui_fragments_myprofile_viewmodel_MyProfileViewModel2;

      @KeepFieldType
      AdditionalViewModel com_galnozo_soullink_ui_fragments_additionalinfo_viewmodel_AdditionalViewModel2;

      @KeepFieldType
      NotificationViewModel com_galnozo_soullink_ui_fragments_notification_viewmodel_NotificationViewModel2;

      @KeepFieldType
      LoginViewModel com_galnozo_soullink_ui_fragments_login_viewmodel_LoginViewModel2;

      @KeepFieldType
      FilesPlayerViewModel com_galnozo_soullink_ui_fragments_playerfiles_viewmodel_FilesPlayerViewModel2;

      @KeepFieldType
      CreateViewModel com_galnozo_soullink_ui_fragments_create_viewmodel_CreateViewModel2;

      @KeepFieldType
      MeditationReminderViewModel com_galnozo_soullink_ui_fragments_reminder_viewmodel_MeditationReminderViewModel2;

      @KeepFieldType
      SubscriptionViewModel com_galnozo_soullink_ui_fragments_subscription_viewmodel_SubscriptionViewModel2;

      @KeepFieldType
      MyNotesViewModel com_galnozo_soullink_ui_fragments_notes_viewmodel_MyNotesViewModel2;

      @KeepFieldType
      ExploreAllViewModel com_galnozo_soullink_ui_fragments_detail_exploreallfiles_viewmodel_ExploreAllViewModel2;

      @KeepFieldType
      MyDownloadsViewModel com_galnozo_soullink_ui_fragments_download_viewmodel_MyDownloadsViewModel2;

      @KeepFieldType
      SplashViewModel com_galnozo_soullink_ui_fragments_splash_viewmodel_SplashViewModel2;

      @KeepFieldType
      AccountSettingsViewModel com_galnozo_soullink_ui_fragments_accountsettings_viewmodel_AccountSettingsViewModel2;

      @KeepFieldType
      ArtistViewModel com_galnozo_soullink_ui_fragments_detail_artist_viewmodel_ArtistViewModel2;

      @KeepFieldType
      MeditationSummaryViewModel com_galnozo_soullink_custom_dialogs_meditationsummery_viewmodel_MeditationSummaryViewModel2;

      @KeepFieldType
      ForgotPasswordViewModel com_galnozo_soullink_ui_fragments_forgotpassword_viewmodel_ForgotPasswordViewModel2;

      @KeepFieldType
      EditAccountViewModel com_galnozo_soullink_ui_fragments_editaccount_EditAccountViewModel2;

      @KeepFieldType
      DailyInspirationViewModel com_galnozo_soullink_ui_fragments_dailyinspiration_viewmodel_DailyInspirationViewModel2;

      @KeepFieldType
      ContactUsViewModel com_galnozo_soullink_ui_fragments_contactus_viewmodel_ContactUsViewModel2;

      @KeepFieldType
      MyListViewModel com_galnozo_soullink_ui_fragments_mylist_veiwmodel_MyListViewModel2;

      @KeepFieldType
      MediaDetailsViewModel com_galnozo_soullink_ui_fragments_detail_mediadetail_MediaDetailsViewModel2;

      @KeepFieldType
      AboutUsViewModel com_galnozo_soullink_ui_fragments_aboutus_viewmodel_AboutUsViewModel2;

      @KeepFieldType
      FaqViewModel com_galnozo_soullink_ui_fragments_helpcenter_viewmodel_FaqViewModel2;

      @KeepFieldType
      WebViewModel com_galnozo_soullink_ui_fragments_webview_WebViewModel2;

      @KeepFieldType
      MyListAllMeditationViewModel com_galnozo_soullink_ui_fragments_mylistallmeditation_veiwmodel_MyListAllMeditationViewModel2;

      @KeepFieldType
      ChangePasswordViewModel com_galnozo_soullink_ui_fragments_changepassword_viewmodel_ChangePasswordViewModel2;

      @KeepFieldType
      HomeViewModel com_galnozo_soullink_ui_fragments_home_viewmodel_HomeViewModel2;

      @KeepFieldType
      BrowseSettingViewModel com_galnozo_soullink_ui_fragments_browsesetting_viewmodel_BrowseSettingViewModel2;

      @KeepFieldType
      MyListAllFilesViewModel com_galnozo_soullink_ui_fragments_mylistallfiles_viewmodel_MyListAllFilesViewModel2;

      @KeepFieldType
      MeditationPlayerViewModel com_galnozo_soullink_ui_fragments_playermeditation_viewmodel_MeditationPlayerViewModel2;

      @KeepFieldType
      ExploreViewModel com_galnozo_soullink_ui_fragments_explore_viewmodel_ExploreViewModel2;

      @KeepFieldType
      ResetPasswordViewModel com_galnozo_soullink_ui_fragments_resetpassword_viewmodel_ResetPasswordViewModel2;

      @KeepFieldType
      EditMeditationTitleViewModel com_galnozo_soullink_custom_dialogs_editmeditationtitle_viewmodels_EditMeditationTitleViewModel2;

      @KeepFieldType
      SignupViewModel com_galnozo_soullink_ui_fragments_createaccount_viewmodel_SignupViewModel2;

      @KeepFieldType
      MenuViewModel com_galnozo_soullink_ui_fragments_menu_viewmodel_MenuViewModel2;

      @KeepFieldType
      AchievementViewModel com_galnozo_soullink_ui_fragments_createachievement_viewmodel_AchievementViewModel2;

      @KeepFieldType
      MainViewModel com_galnozo_soullink_ui_fragments_main_viewmodel_MainViewModel2;

      @KeepFieldType
      ChooseMediaViewModel com_galnozo_soullink_ui_fragments_create_viewmodel_ChooseMediaViewModel2;
    }
  }

  /**
   * Retained-activity graph. It owns one memoized ActivityRetainedLifecycle and creates activity
   * builders. ViewModelCBuilder and ActivityCBuilder both take it as a parent.
   */
  private static final class ActivityRetainedCImpl extends SoulApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Assigned once in initialize. Every later read goes through DoubleCheck, so all callers of
     * this graph get one lifecycle object.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      // Must run before getActivityRetainedLifecycle, which dereferences the provider field. The
      // holder parameter is passed on but not read by the shown initialize.
      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // Wrapping in DoubleCheck makes the first get() create the lifecycle and every later get()
      // return that same object for this retained graph.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A new ActivityCBuilder per call. Activities built under one retained graph share this
      // graph and its lifecycle object.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call triggers creation through case 0. Later calls return the cached lifecycle.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Switch-based provider for this graph. Only id 0 is defined, and any other id throws
     * AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Calls the static factory method with no arguments. The result is cached by the
          // DoubleCheck wrapper in initialize, not here.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Per-service graph with only the root as parent. Of the two services it handles, only
   * DownloadServices receives a member.
   */
  private static final class ServiceCImpl extends SoulApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    /**
     * Empty body: MyFirebaseMessagingService receives no members from this graph.
     */
    @Override
    public void injectMyFirebaseMessagingService(
        MyFirebaseMessagingService myFirebaseMessagingService) {
    }

    @Override
    public void injectDownloadServices(DownloadServices downloadServices) {
      // Delegates to the helper below, which sets SoulPreferences on the service.
      injectDownloadServices2(downloadServices);
    }

    private DownloadServices injectDownloadServices2(DownloadServices instance) {
      // Supplies the root's cached SoulPreferences, the same instance that activities, fragments
      // and ViewModels receive.
      DownloadServices_MembersInjector.injectSoulPreferences(instance, singletonCImpl.provideSoulPreferencesProvider.get());
      return instance;
    }
  }

  /**
   * Root graph. Ten DoubleCheck-wrapped providers hold the shared services, the Context comes from
   * applicationContextModule, and builders for retained and service graphs as well as SoulApp
   * injection start here.
   */
  private static final class SingletonCImpl extends SoulApp_HiltComponents.SingletonC {
    /**
     * Source of the application Context. Cases 0, 2, 3, 6 and 9 of SwitchingProvider ask it for
     * the Context on each creation.
     */
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Each provider field below is wrapped in DoubleCheck. The first get() creates and caches the
     * object, and later gets from any thread return that same object.
     */
    private Provider<DownloadHandler> provideDownloadHandlerProvider;

    private Provider<SoulPreferences> provideSoulPreferencesProvider;

    private Provider<Prefser> providePrefserProvider;

    private Provider<MixPanelHandler> provideMixPanelHandlerProvider;

    /**
     * The field name mentions an API service, but the type it provides is NetworkClient, built at
     * id 4 from HeaderInterceptor and TokenAuthenticator.
     */
    private Provider<NetworkClient> provideApiServiceProvider;

    private Provider<HeaderInterceptor> provideHeaderInterceptorProvider;

    private Provider<FirebaseConfigManager> provideFirebaseConfigManagerProvider;

    private Provider<AuthApiService> provideAuthApiServiceProvider;

    private Provider<TokenAuthenticator> provideTokenAuthenticatorProvider;

    private Provider<SubscriptionManager> provideSubscriptionManagerProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      // Fills all ten provider fields before the constructor returns. A SwitchingProvider reading
      // a sibling field before this finished would see null.
      initialize(applicationContextModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // The order of assignment does not drive the order of creation, because nothing is built
      // here. Creation happens at the first get(), and each case reads sibling fields then. Each
      // field's id must match its case: Prefser is id 2 even though it is assigned first.
      this.providePrefserProvider = DoubleCheck.provider(new SwitchingProvider<Prefser>(singletonCImpl, 2));
      this.provideSoulPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SoulPreferences>(singletonCImpl, 1));
      this.provideDownloadHandlerProvider = DoubleCheck.provider(new SwitchingProvider<DownloadHandler>(singletonCImpl, 0));
      this.provideMixPanelHandlerProvider = DoubleCheck.provider(new SwitchingProvider<MixPanelHandler>(singletonCImpl, 3));
      this.provideFirebaseConfigManagerProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseConfigManager>(singletonCImpl, 6));
      this.provideHeaderInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HeaderInterceptor>(singletonCImpl, 5));
      this.provideAuthApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<AuthApiService>(singletonCImpl, 8));
      this.provideTokenAuthenticatorProvider = DoubleCheck.provider(new SwitchingProvider<TokenAuthenticator>(singletonCImpl, 7));
      // Trace of the first get() on this provider: id 4 asks for HeaderInterceptor (id 5), which
      // builds SoulPreferences (1, after Prefser 2) and FirebaseConfigManager (6). It then asks
      // for TokenAuthenticator (7), which builds AuthApiService (8) using the already cached
      // HeaderInterceptor.
      this.provideApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<NetworkClient>(singletonCImpl, 4));
      this.provideSubscriptionManagerProvider = DoubleCheck.provider(new SwitchingProvider<SubscriptionManager>(singletonCImpl, 9));
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty immutable set, so this graph contributes no value for that setting.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new builder per call, all sharing this root. Every retained graph created from it sees
      // the same cached services.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Each service graph built from the returned builder reads these same root providers.
      return new ServiceCBuilder(singletonCImpl);
    }

    @Override
    public void injectSoulApp(SoulApp soulApp) {
      // Delegates to the helper below, which sets DownloadHandler on SoulApp.
      injectSoulApp2(soulApp);
    }

    private SoulApp injectSoulApp2(SoulApp instance) {
      // Asking for DownloadHandler here can cascade: id 0 needs SoulPreferences (id 1), which
      // needs Prefser (id 2). A first call at startup therefore creates three cached objects in
      // that order of completion, Prefser first.
      SoulApp_MembersInjector.injectDownloadHandler(instance, provideDownloadHandlerProvider.get());
      return instance;
    }

    /**
     * Switch-based provider for the root's ten services. The id picks one factory call, and
     * dependencies are fetched through the sibling DoubleCheck fields so shared objects are
     * reused.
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
        // Ids 0 to 9 are defined. Each case returns a new object, and DoubleCheck in initialize is
        // what keeps it unique.
        switch (id) {
          case 0: // com.galnozo.soullink.managers.DownloadHandler 
          // DownloadHandler gets the Context from the module and the cached SoulPreferences, so it
          // shares preferences with every other consumer.
          return (T) NetworkModule_ProvideDownloadHandlerFactory.provideDownloadHandler(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideSoulPreferencesProvider.get());

          case 1: // com.galnozo.soullink.utils.preferences.SoulPreferences 
          // SoulPreferences depends only on Prefser. This is the case reached most often, because
          // nearly every ViewModel and injected class asks for it.
          return (T) NetworkModule_ProvideSoulPreferencesFactory.provideSoulPreferences(singletonCImpl.providePrefserProvider.get());

          case 2: // com.github.pwittchen.prefser.library.rx2.Prefser 
          // Prefser needs only the Context. It sits at the bottom of the preferences chain and is
          // created before SoulPreferences on first use.
          return (T) NetworkModule_ProvidePrefserFactory.providePrefser(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 3: // com.galnozo.soullink.utils.mixpanel.MixPanelHandler 
          // MixPanelHandler is built from the Context and the cached SoulPreferences, so creating
          // it first may also create Prefser and SoulPreferences.
          return (T) NetworkModule_ProvideMixPanelHandlerFactory.provideMixPanelHandler(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideSoulPreferencesProvider.get());

          case 4: // com.galnozo.soullink.network.NetworkClient 
          // Takes HeaderInterceptor and TokenAuthenticator. The interceptor object it receives is
          // the same one passed to AuthApiService at id 8, because both come from the DoubleCheck
          // field.
          return (T) NetworkModule_ProvideApiServiceFactory.provideApiService(singletonCImpl.provideHeaderInterceptorProvider.get(), singletonCImpl.provideTokenAuthenticatorProvider.get());

          case 5: // com.galnozo.soullink.network.HeaderInterceptor 
          // HeaderInterceptor combines SoulPreferences and FirebaseConfigManager. Building it
          // first triggers both, and their creation in turn may trigger Prefser.
          return (T) NetworkModule_ProvideHeaderInterceptorFactory.provideHeaderInterceptor(singletonCImpl.provideSoulPreferencesProvider.get(), singletonCImpl.provideFirebaseConfigManagerProvider.get());

          case 6: // com.galnozo.soullink.managers.FirebaseConfigManager 
          // Needs only the Context. HeaderInterceptor is what reaches it, through id 5.
          return (T) NetworkModule_ProvideFirebaseConfigManagerFactory.provideFirebaseConfigManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 7: // com.galnozo.soullink.network.TokenAuthenticator 
          // TokenAuthenticator takes AuthApiService and SoulPreferences. AuthApiService does not
          // depend on TokenAuthenticator, so this chain has no loop.
          return (T) NetworkModule_ProvideTokenAuthenticatorFactory.provideTokenAuthenticator(singletonCImpl.provideAuthApiServiceProvider.get(), singletonCImpl.provideSoulPreferencesProvider.get());

          case 8: // com.galnozo.soullink.network.AuthApiService 
          // AuthApiService is built from the shared HeaderInterceptor alone. A first request here
          // creates the interceptor and, through it, preferences and the config manager.
          return (T) NetworkModule_ProvideAuthApiServiceFactory.provideAuthApiService(singletonCImpl.provideHeaderInterceptorProvider.get());

          case 9: // com.galnozo.soullink.managers.SubscriptionManager 
          // SubscriptionManager needs only the Context. MainActivity and SubscriptionViewModel are
          // the consumers that reach this case.
          return (T) NetworkModule_ProvideSubscriptionManagerFactory.provideSubscriptionManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Reached only if a field was given an id outside 0 to 9. The AssertionError carries
          // that id so the mismatched assignment in initialize can be found.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
