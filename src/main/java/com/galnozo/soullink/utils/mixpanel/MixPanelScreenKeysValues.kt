/*
 * Maps each screen of the app to the fixed name that is reported to Mixpanel. Each enum constant
 * pairs the fully qualified Java class name of a fragment, taken from its class reference, with a
 * readable screen name. The className field lets a caller holding a fragment's class name find the
 * matching constant and send its mixPanelScreenName. A few constants at the end are tied to no
 * fragment class and carry only a name. The enum holds no mutable state and needs no particular
 * order of calls.
 */
package com.galnozo.soullink.utils.mixpanel

import com.galnozo.soullink.ui.fragments.about.AboutFragment
import com.galnozo.soullink.ui.fragments.aboutsupernalworld.AboutSupernalWorldFragment
import com.galnozo.soullink.ui.fragments.aboutus.AboutUsFragment
import com.galnozo.soullink.ui.fragments.accountsettings.AccountSettingsFragment
import com.galnozo.soullink.ui.fragments.additionalinfo.AdditionalInformationFragment
import com.galnozo.soullink.ui.fragments.authordetails.AuthorsDetailFragment
import com.galnozo.soullink.ui.fragments.browsesetting.BrowseSettingFragment
import com.galnozo.soullink.ui.fragments.changepassword.ChangePasswordFragment
import com.galnozo.soullink.ui.fragments.contactus.ContactUsFragment
import com.galnozo.soullink.ui.fragments.create.CreateFragment
import com.galnozo.soullink.ui.fragments.createaccount.CreateAccountFragment
import com.galnozo.soullink.ui.fragments.createachievement.CreateAchievementFragment
import com.galnozo.soullink.ui.fragments.dailyinspiration.DailyInspirationFragment
import com.galnozo.soullink.ui.fragments.detail.artist.ArtistDetailsFragment
import com.galnozo.soullink.ui.fragments.detail.exploreallfiles.ExploreAllFilesFragment
import com.galnozo.soullink.ui.fragments.detail.exploreallfiles.ExploreAllSuggestedFragment
import com.galnozo.soullink.ui.fragments.detail.mediadetail.MediaDetailsFragment
import com.galnozo.soullink.ui.fragments.download.MyDownloadsFragment
import com.galnozo.soullink.ui.fragments.editaccount.EditAccountFragment
import com.galnozo.soullink.ui.fragments.explore.ExploreFragment
import com.galnozo.soullink.ui.fragments.forgotpassword.ForgotPasswordFragment
import com.galnozo.soullink.ui.fragments.helpcenter.HelpCenterFragment
import com.galnozo.soullink.ui.fragments.helpcenter.faq.FaqFragment
import com.galnozo.soullink.ui.fragments.helpcenter.helpreport.ReportProblemFragment
import com.galnozo.soullink.ui.fragments.helpcenter.helprequesthistory.HelpRequestHistoryFragment
import com.galnozo.soullink.ui.fragments.home.HomeFragment
import com.galnozo.soullink.ui.fragments.introduction.IntroductionFragment
import com.galnozo.soullink.ui.fragments.introduction.howitworks.HowItWorksFragment
import com.galnozo.soullink.ui.fragments.login.LoginFragment
import com.galnozo.soullink.ui.fragments.managesubscription.ManageSubscriptionFragment
import com.galnozo.soullink.ui.fragments.meditationdetails.MeditationDetailsFragment
import com.galnozo.soullink.ui.fragments.menu.MenuFragment
import com.galnozo.soullink.ui.fragments.mylist.MyListFragment
import com.galnozo.soullink.ui.fragments.mylistallfiles.MyListAllFilesFragment
import com.galnozo.soullink.ui.fragments.mylistallmeditation.MyListAllMeditationFragment
import com.galnozo.soullink.ui.fragments.myprofile.MyProfileFragment
import com.galnozo.soullink.ui.fragments.notes.EditNotesFragment
import com.galnozo.soullink.ui.fragments.notes.MyNotesFragment
import com.galnozo.soullink.ui.fragments.notificationsetting.NotificationSettingFragment
import com.galnozo.soullink.ui.fragments.playerfiles.FilesPlayerFragment
import com.galnozo.soullink.ui.fragments.playermeditation.MeditationPlayerFragment
import com.galnozo.soullink.ui.fragments.profileimage.ProfilePictureFragment
import com.galnozo.soullink.ui.fragments.resetpassword.ResetPasswordFragment
import com.galnozo.soullink.ui.fragments.splash.SplashFragment
import com.galnozo.soullink.ui.fragments.subscription.SubscriptionFragment
import com.galnozo.soullink.ui.fragments.webview.WebViewFragment

/**enum class MixPanelScreenKeysValues for storing the screen names*/
enum class MixPanelScreenKeysValues(val className: String, val mixPanelScreenName: String) {
    /**
     * className is taken from the class reference, so renaming or moving a fragment class updates
     * it by itself. mixPanelScreenName is a fixed string that only changes when it is edited here.
     * For example, this entry reports "About Screen" whatever package AboutFragment lives in.
     */
    ABOUT_FRAGMENT(AboutFragment::class.java.name,"About Screen"),
    ABOUT_SUPERNAL_WORLD_FRAGMENT(AboutSupernalWorldFragment::class.java.name,"About Supernal World Screen"),
    ABOUT_US_FRAGMENT(AboutUsFragment::class.java.name,"About Us Screen"),
    ACCOUNT_SETTINGS_FRAGMENT(AccountSettingsFragment::class.java.name,"Accounts Settings Screen"),
    ADDITIONAL_INFORMATION_FRAGMENT(AdditionalInformationFragment::class.java.name,"Add Additional Information Screen"),
    AURTHOR_DETAIL_FRAGMENT(AuthorsDetailFragment::class.java.name,"Aurthor Detail Screen"),
    BROWSE_SETTINGS_FRAGMENT(BrowseSettingFragment::class.java.name,"Browse Setting Screen"),
    CHANGE_PASSWORD_FRAGMENT(ChangePasswordFragment::class.java.name,"Change Pasword Screen"),
    CONTACT_US_FRAGMENT(ContactUsFragment::class.java.name,"Contact Us Screen"),
    CREATE_FRAGMENT(CreateFragment::class.java.name,"Create Screen"),
    CREATE_ACCOUNT_FRAGMENT(CreateAccountFragment::class.java.name,"Create Account Screen"),
    CREATE_ACHIEVEMENT_FRAGMENT(CreateAchievementFragment::class.java.name,"Create Achievement Screen"),
    DAILY_INSIPRATION_GRAGMENT(DailyInspirationFragment::class.java.name,"Daily Inspiration Screen"),
    ARTIST_DETAIL(ArtistDetailsFragment::class.java.name,"Atrist Detail Screen"),
    EXPLORE_ALL_FILES_FRAGMENT(ExploreAllFilesFragment::class.java.name,"Explore All Files Screen"),
    EXPLORE_ALL_SUGGESSTED_FRAGMENT(ExploreAllSuggestedFragment::class.java.name,"Explore All Suggested Screen"),
    MEDIA_DETAIL_FRAGMENT(MediaDetailsFragment::class.java.name,"Media Detail Screen"),
    DOWNLOADS_FRAGMENT(MyDownloadsFragment::class.java.name,"Download Screen"),

    EDIT_ACCOUNT_FRAGMENT(EditAccountFragment::class.java.name,"Edit Account Screen"),
    EXPLORE_FRAGMENT(ExploreFragment::class.java.name,"Explore Screen"),
    FORGOT_PASSWORD_FRAGMENT(ForgotPasswordFragment::class.java.name,"Forgot Password Screen"),
    FAQ_FRAGMENT(FaqFragment::class.java.name,"FAQ Screen"),
    REPORT_PROBLEM_FRAGMENT(ReportProblemFragment::class.java.name,"Report Problem Screen"),
    HELP_REQUEST_HISTORY(HelpRequestHistoryFragment::class.java.name,"Help History Screen"),
    HELP_CENTER_FRAGMENT(HelpCenterFragment::class.java.name,"Help Center Screen"),
    /**
     * HomeFragment appears here and in the next constant, so className is not unique across the
     * enum. A search over values() that matches on className alone meets HOME_FRAGMENT first,
     * because values() returns constants in declaration order. HOME_FRAGMENT_MY_LIST is only
     * chosen by naming it directly.
     */
    HOME_FRAGMENT(HomeFragment::class.java.name,"Home Screen"),
    /**
     * Keep this constant after HOME_FRAGMENT. If it moved above, a first-match search by class
     * name would return "Home Screen My List" for every HomeFragment visit.
     */
    HOME_FRAGMENT_MY_LIST(HomeFragment::class.java.name,"Home Screen My List"),
    /**
     * The screen name need not echo the class name: HowItWorksFragment is reported as "How to Use
     * Screen". Analytics data should be read by mixPanelScreenName, not by the fragment's class.
     */
    HOW_IT_WORKS_FRAGMENT(HowItWorksFragment::class.java.name,"How to Use Screen"),
    INTRIODUCTION_FRAGMENT(IntroductionFragment::class.java.name,"Introduction Screen"),
    LOGIN_FRAGMENT(LoginFragment::class.java.name,"Login Screen"),
    MANAGE_SUBSCRIPTION_FRAGMENT(ManageSubscriptionFragment::class.java.name,"Manage Subscription Screen"),
    MEDITATION_DETIAL_FRAGMENT(MeditationDetailsFragment::class.java.name,"Meditation Detail Screen"),
    MENU_FRAGMENT(MenuFragment::class.java.name,"Menu Screen"),
    MY_LIST_FRAGMENT(MyListFragment::class.java.name,"My List Screen"),
    MY_LIST_ALL_FILES_FRAGMENT(MyListAllFilesFragment::class.java.name,"My List All Files Screen"),
    MY_LIST_ALL_MEDITATION_FRAGMENT(MyListAllMeditationFragment::class.java.name,"My List All Meditation Screen"),
    MY_PROFILE_FRAGMENT(MyProfileFragment::class.java.name,"My Profile Screen"),
    EDIT_NOTES_FRAGMENT(EditNotesFragment::class.java.name,"Add/Edit Notes Screen"),
    MY_NOTES_FRAGMENT(MyNotesFragment::class.java.name,"My Notes Screen"),
    NOTIFICATION_SETTINGS_FRAGMENT(NotificationSettingFragment::class.java.name,"Notification Screen"),
    FILES_PLAYER_FRAGMENT(FilesPlayerFragment::class.java.name,"Files Player Screen"),
    MEDITATIN_PLAYER_FRAGMENT(MeditationPlayerFragment::class.java.name,"Meditation Player Screen"),
    PROFILE_PICTURE_FRAGMENT(ProfilePictureFragment::class.java.name,"App Profile Picture Screen"),
    RESET_PASSEORD_FRAGMENT(ResetPasswordFragment::class.java.name,"Reset Password Screen"),
    SPLASH_FRAGMENT(SplashFragment::class.java.name,"Splash Screen"),
    SUBSCRIPTION_FRAGMENT(SubscriptionFragment::class.java.name,"Subscription Screen"),
    /**
     * WebViewFragment reports "Flat Page Screen", the same name as WEB_VIEW_FLAT_PAGE below.
     * Events sent through either constant land under one screen name in Mixpanel, so the two
     * cannot be told apart there.
     */
    WEB_VIEW_FRAGMENT(WebViewFragment::class.java.name,"Flat Page Screen"),
    /**
     * This constant and the two after it carry an empty className, so no fragment class is tied to
     * them. This is the only name that begins with a space, and trimming or editing it changes the
     * exact text sent for it.
     */
    WEB_VIEW_SCREEN_PAGE("", " Screen"),
    WEB_VIEW_FLAT_PAGE("","Flat Page Screen"),
    /**
     * MAIN_SCREEN is declared last, so it has the highest ordinal. Appending new constants after
     * it keeps the ordinals and values() positions of existing ones unchanged, while inserting
     * earlier shifts every later ordinal by one.
     */
    MAIN_SCREEN("","Main Screen")
}
