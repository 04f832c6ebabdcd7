/*
 * Maps Android layout resources to the data binding classes that bind them, and maps a root view's
 * tag string back to its layout resource id. getDataBinder sends a layout id through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 133. A switch on that number checks the
 * view's tag against the one string expected for that layout and builds the matching binding class
 * with the component and view. getLayoutId runs the other way, from a tag string to the resource
 * id, through the HashMap in InnerLayoutIdLookup, and convertBrIdToString turns a binding variable
 * id into its name through InnerBrLookup. All tables are static, filled once in static
 * initializers and only read afterwards, and collectDependencies hands the runtime one further
 * mapper from the androidx base adapters library.
 */
package com.galnozo.soullink;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnozo.soullink.databinding.CustomAuthHeaderViewBindingImpl;
import com.galnozo.soullink.databinding.CustomSocialViewBindingImpl;
import com.galnozo.soullink.databinding.CustomSubcriptionItemBindingImpl;
import com.galnozo.soullink.databinding.CustomTextViewBindingImpl;
import com.galnozo.soullink.databinding.CustomToolbarBackProfileBindingImpl;
import com.galnozo.soullink.databinding.CustomToolbarBackTitleBindingImpl;
import com.galnozo.soullink.databinding.CustomToolbarBackTitleCloseBindingImpl;
import com.galnozo.soullink.databinding.CustomToolbarBackTitleProfileBindingImpl;
import com.galnozo.soullink.databinding.CustomToolbarMidTabBindingImpl;
import com.galnozo.soullink.databinding.CustomToolbarTitleNextBindingImpl;
import com.galnozo.soullink.databinding.DialogDeleteAccountBindingImpl;
import com.galnozo.soullink.databinding.DialogEditMeditationTitleBindingImpl;
import com.galnozo.soullink.databinding.DialogFullScreenLoaderBindingImpl;
import com.galnozo.soullink.databinding.DialogMeditationSummaryBindingImpl;
import com.galnozo.soullink.databinding.DialogPhotoPickerBindingImpl;
import com.galnozo.soullink.databinding.FragmentAboutBindingImpl;
import com.galnozo.soullink.databinding.FragmentAboutSupernalWorldBindingImpl;
import com.galnozo.soullink.databinding.FragmentAboutUsBindingImpl;
import com.galnozo.soullink.databinding.FragmentAccountSettingsBindingImpl;
import com.galnozo.soullink.databinding.FragmentAddReminderBindingImpl;
import com.galnozo.soullink.databinding.FragmentAdditionalInformationBindingImpl;
import com.galnozo.soullink.databinding.FragmentAppUpdateBindingImpl;
import com.galnozo.soullink.databinding.FragmentArtistDetailsBindingImpl;
import com.galnozo.soullink.databinding.FragmentAuthorsDetailBindingImpl;
import com.galnozo.soullink.databinding.FragmentBrowseSettingBindingImpl;
import com.galnozo.soullink.databinding.FragmentChangePasswordBindingImpl;
import com.galnozo.soullink.databinding.FragmentContactUsBindingImpl;
import com.galnozo.soullink.databinding.FragmentContainerCreateBindingImpl;
import com.galnozo.soullink.databinding.FragmentContainerExploreBindingImpl;
import com.galnozo.soullink.databinding.FragmentContainerHomeBindingImpl;
import com.galnozo.soullink.databinding.FragmentContainerMyListBindingImpl;
import com.galnozo.soullink.databinding.FragmentContainerMyProfileBindingImpl;
import com.galnozo.soullink.databinding.FragmentCreateAccountBindingImpl;
import com.galnozo.soullink.databinding.FragmentCreateAchievementBindingImpl;
import com.galnozo.soullink.databinding.FragmentCreateBindingImpl;
import com.galnozo.soullink.databinding.FragmentDailyInspirationBindingImpl;
import com.galnozo.soullink.databinding.FragmentEditAccountBindingImpl;
import com.galnozo.soullink.databinding.FragmentEditNotesBindingImpl;
import com.galnozo.soullink.databinding.FragmentExploreAllFilesBindingImpl;
import com.galnozo.soullink.databinding.FragmentExploreAllSuggestedBindingImpl;
import com.galnozo.soullink.databinding.FragmentExploreBindingImpl;
import com.galnozo.soullink.databinding.FragmentFaqBindingImpl;
import com.galnozo.soullink.databinding.FragmentFilesPlayerBindingImpl;
import com.galnozo.soullink.databinding.FragmentForgotPasswordBindingImpl;
import com.galnozo.soullink.databinding.FragmentHelpCenterBindingImpl;
import com.galnozo.soullink.databinding.FragmentHelpReportHistoryBindingImpl;
import com.galnozo.soullink.databinding.FragmentHomeBindingImpl;
import com.galnozo.soullink.databinding.FragmentHowItWorksBindingImpl;
import com.galnozo.soullink.databinding.FragmentIntroductionBindingImpl;
import com.galnozo.soullink.databinding.FragmentLoginBindingImpl;
import com.galnozo.soullink.databinding.FragmentMainBindingImpl;
import com.galnozo.soullink.databinding.FragmentManageSubscriptionBindingImpl;
import com.galnozo.soullink.databinding.FragmentMediaDetailsBindingImpl;
import com.galnozo.soullink.databinding.FragmentMeditationDetailsBindingImpl;
import com.galnozo.soullink.databinding.FragmentMeditationPlayerBindingImpl;
import com.galnozo.soullink.databinding.FragmentMeditationReminderBindingImpl;
import com.galnozo.soullink.databinding.FragmentMenuBindingImpl;
import com.galnozo.soullink.databinding.FragmentMyDownloadsBindingImpl;
import com.galnozo.soullink.databinding.FragmentMyListAllFilesBindingImpl;
import com.galnozo.soullink.databinding.FragmentMyListAllMeditationsBindingImpl;
import com.galnozo.soullink.databinding.FragmentMyListBindingImpl;
import com.galnozo.soullink.databinding.FragmentMyNotesBindingImpl;
import com.galnozo.soullink.databinding.FragmentMyProfileBindingImpl;
import com.galnozo.soullink.databinding.FragmentNotificationDetailBindingImpl;
import com.galnozo.soullink.databinding.FragmentNotificationSettingBindingImpl;
import com.galnozo.soullink.databinding.FragmentNotificationsBindingImpl;
import com.galnozo.soullink.databinding.FragmentProfilePictureBindingImpl;
import com.galnozo.soullink.databinding.FragmentReportProblemBindingImpl;
import com.galnozo.soullink.databinding.FragmentResetPasswordBindingImpl;
import com.galnozo.soullink.databinding.FragmentSplashBindingImpl;
import com.galnozo.soullink.databinding.FragmentSubscriptionBindingImpl;
import com.galnozo.soullink.databinding.FragmentWebviewBindingImpl;
import com.galnozo.soullink.databinding.ItemAchievementBindingImpl;
import com.galnozo.soullink.databinding.ItemArtistBindingImpl;
import com.galnozo.soullink.databinding.ItemArtistDetailsBindingImpl;
import com.galnozo.soullink.databinding.ItemBulletPointHiwBindingImpl;
import com.galnozo.soullink.databinding.ItemBulletPointSubscriptionBindingImpl;
import com.galnozo.soullink.databinding.ItemCheckButtonBindingImpl;
import com.galnozo.soullink.databinding.ItemDailyInspirationBindingImpl;
import com.galnozo.soullink.databinding.ItemDownloadsBindingImpl;
import com.galnozo.soullink.databinding.ItemExploreListAllBindingImpl;
import com.galnozo.soullink.databinding.ItemExploreMeditationAdapterBindingImpl;
import com.galnozo.soullink.databinding.ItemFaqBindingImpl;
import com.galnozo.soullink.databinding.ItemFaqRequestBindingImpl;
import com.galnozo.soullink.databinding.ItemFaqRequestShimmerBindingImpl;
import com.galnozo.soullink.databinding.ItemHomeBindingImpl;
import com.galnozo.soullink.databinding.ItemHomeChooseMediaBindingImpl;
import com.galnozo.soullink.databinding.ItemHomeThemeBindingImpl;
import com.galnozo.soullink.databinding.ItemLoadingAllMediaStateBindingImpl;
import com.galnozo.soullink.databinding.ItemLoadingAllMeditationStateBindingImpl;
import com.galnozo.soullink.databinding.ItemLoadingBindingImpl;
import com.galnozo.soullink.databinding.ItemLoadingChooseMediaStateBindingImpl;
import com.galnozo.soullink.databinding.ItemLoadingMediaStateBindingImpl;
import com.galnozo.soullink.databinding.ItemLoadingMeditationStateBindingImpl;
import com.galnozo.soullink.databinding.ItemLoadingTimeLapseStateBindingImpl;
import com.galnozo.soullink.databinding.ItemMeditationCollectionBindingImpl;
import com.galnozo.soullink.databinding.ItemMeditationDaysReminderBindingImpl;
import com.galnozo.soullink.databinding.ItemMeditationFilesBindingImpl;
import com.galnozo.soullink.databinding.ItemMeditationFilesLargeBindingImpl;
import com.galnozo.soullink.databinding.ItemMeditationReminderBindingImpl;
import com.galnozo.soullink.databinding.ItemMenuBindingImpl;
import com.galnozo.soullink.databinding.ItemMyListAllBindingImpl;
import com.galnozo.soullink.databinding.ItemMyListLoadingStateBindingImpl;
import com.galnozo.soullink.databinding.ItemMyNotesBindingImpl;
import com.galnozo.soullink.databinding.ItemNoteReactionsBindingImpl;
import com.galnozo.soullink.databinding.ItemNoteTagsBindingImpl;
import com.galnozo.soullink.databinding.ItemNotificationBindingImpl;
import com.galnozo.soullink.databinding.ItemNotificationsBindingImpl;
import com.galnozo.soullink.databinding.ItemRadioButtonBindingImpl;
import com.galnozo.soullink.databinding.ItemSectionCategoryBindingImpl;
import com.galnozo.soullink.databinding.ItemSectionMeditationAdapterBindingImpl;
import com.galnozo.soullink.databinding.ItemSelectionBindingImpl;
import com.galnozo.soullink.databinding.ItemSingleSelectionBindingImpl;
import com.galnozo.soullink.databinding.ItemSkeletonChooseMediaBindingImpl;
import com.galnozo.soullink.databinding.ItemSkeletonCreateAchievementBindingImpl;
import com.galnozo.soullink.databinding.ItemSkeletonDailyInspirationBindingImpl;
import com.galnozo.soullink.databinding.ItemSkeletonDownloadListingBindingImpl;
import com.galnozo.soullink.databinding.ItemSkeletonMediaFilesLargeBindingImpl;
import com.galnozo.soullink.databinding.ItemSkeletonMediaLargeBindingImpl;
import com.galnozo.soullink.databinding.ItemSkeletonMeditationBindingImpl;
import com.galnozo.soullink.databinding.ItemSkeletonMyListAllBindingImpl;
import com.galnozo.soullink.databinding.ItemSubscriptionBindingImpl;
import com.galnozo.soullink.databinding.LayoutAchievementTypeViewBindingImpl;
import com.galnozo.soullink.databinding.LayoutCircularDurationBindingImpl;
import com.galnozo.soullink.databinding.LayoutMediaViewHiwBindingImpl;
import com.galnozo.soullink.databinding.LayoutSearchableSelectionBottomSheetBindingImpl;
import com.galnozo.soullink.databinding.LayoutSelectionDialogBindingImpl;
import com.galnozo.soullink.databinding.LayoutSoulSelectionViewBindingImpl;
import com.galnozo.soullink.databinding.MediaViewMdBindingImpl;
import com.galnozo.soullink.databinding.SkeletonChooseMediaBindingImpl;
import com.galnozo.soullink.databinding.SoulFilledTextInputLayoutBindingImpl;
import com.galnozo.soullink.databinding.SoulTextInputLayoutBindingImpl;
import com.galnozo.soullink.databinding.SubItemHomeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every method reads the static tables, so one instance or many behave
 * the same. Four pieces must stay in step for each layout: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and the case's tag string as
 * a key in InnerLayoutIdLookup. Without the put, getDataBinder returns null for that layout. With
 * the put but no case, the switch also ends in that null. If the tag string differs between the
 * case and the HashMap, a view whose id came from getLayoutId fails the tag check.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers begin at 1, never 0, because SparseIntArray.get returns 0 for a key it
   * does not hold, and getDataBinder reads 0 as a layout this mapper does not know. The numbers
   * need only be unique and positive. A repeated value would be a compile error as a duplicate
   * case label in the switch, and a 0 would make its layout unreachable. Each name is the layout
   * file name in capitals with the underscores dropped, so custom_auth_header_view becomes
   * CUSTOMAUTHHEADERVIEW.
   */
  private static final int LAYOUT_CUSTOMAUTHHEADERVIEW = 1;

  /**
   * The values rise in steps of one in the ASCII order of the layout file names, so
   * custom_social_view gets 2 right after custom_auth_header_view. The lookup does not depend on
   * that order: SparseIntArray sorts its entries by key, the resource id, not by these values.
   */
  private static final int LAYOUT_CUSTOMSOCIALVIEW = 2;

  /**
   * The name keeps the spelling of the layout file custom_subcription_item. Its R.layout field,
   * its case label, its tag literal and its key in InnerLayoutIdLookup all use that exact
   * spelling, and the tag comparison only succeeds if every one of them agrees character for
   * character.
   */
  private static final int LAYOUT_CUSTOMSUBCRIPTIONITEM = 3;

  /**
   * The custom_ layouts occupy 1 to 10. These numbers are private and appear nowhere outside this
   * class. Renumbering a whole group changes nothing visible, as long as each constant, its put
   * and its case still refer to the same file.
   */
  private static final int LAYOUT_CUSTOMTEXTVIEW = 4;

  private static final int LAYOUT_CUSTOMTOOLBARBACKPROFILE = 5;

  /**
   * custom_toolbar_back_title, custom_toolbar_back_title_close and
   * custom_toolbar_back_title_profile share a prefix and get the neighbouring numbers 6, 7 and 8.
   * Each still has its own case. A view tagged for one of them is rejected by the others, because
   * the tag must equal the whole literal, not merely start with it.
   */
  private static final int LAYOUT_CUSTOMTOOLBARBACKTITLE = 6;

  private static final int LAYOUT_CUSTOMTOOLBARBACKTITLECLOSE = 7;

  private static final int LAYOUT_CUSTOMTOOLBARBACKTITLEPROFILE = 8;

  private static final int LAYOUT_CUSTOMTOOLBARMIDTAB = 9;

  private static final int LAYOUT_CUSTOMTOOLBARTITLENEXT = 10;

  /**
   * Numbers 11 to 15 cover the dialog_ layouts. Nothing in this mapper treats them differently
   * from fragment or item layouts: same table, same single tag check, same exceptions.
   */
  private static final int LAYOUT_DIALOGDELETEACCOUNT = 11;

  private static final int LAYOUT_DIALOGEDITMEDITATIONTITLE = 12;

  private static final int LAYOUT_DIALOGFULLSCREENLOADER = 13;

  private static final int LAYOUT_DIALOGMEDITATIONSUMMARY = 14;

  private static final int LAYOUT_DIALOGPHOTOPICKER = 15;

  /**
   * Numbers 16 to 72 cover the 57 layouts whose file names start with fragment_, the largest group
   * in the table.
   */
  private static final int LAYOUT_FRAGMENTABOUT = 16;

  private static final int LAYOUT_FRAGMENTABOUTSUPERNALWORLD = 17;

  private static final int LAYOUT_FRAGMENTABOUTUS = 18;

  private static final int LAYOUT_FRAGMENTACCOUNTSETTINGS = 19;

  /**
   * fragment_add_reminder gets 20 and fragment_additional_information gets 21 because in ASCII the
   * underscore (0x5F) sorts before the letter i (0x69), so "add_" comes before "addi".
   */
  private static final int LAYOUT_FRAGMENTADDREMINDER = 20;

  private static final int LAYOUT_FRAGMENTADDITIONALINFORMATION = 21;

  private static final int LAYOUT_FRAGMENTAPPUPDATE = 22;

  private static final int LAYOUT_FRAGMENTARTISTDETAILS = 23;

  private static final int LAYOUT_FRAGMENTAUTHORSDETAIL = 24;

  private static final int LAYOUT_FRAGMENTBROWSESETTING = 25;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 26;

  private static final int LAYOUT_FRAGMENTCONTACTUS = 27;

  private static final int LAYOUT_FRAGMENTCONTAINERCREATE = 28;

  private static final int LAYOUT_FRAGMENTCONTAINEREXPLORE = 29;

  private static final int LAYOUT_FRAGMENTCONTAINERHOME = 30;

  private static final int LAYOUT_FRAGMENTCONTAINERMYLIST = 31;

  private static final int LAYOUT_FRAGMENTCONTAINERMYPROFILE = 32;

  /**
   * fragment_create is 33 and fragment_create_account is 34, because a name that is a prefix of
   * another sorts first. The two have separate entries and the separate tags
   * "layout/fragment_create_0" and "layout/fragment_create_account_0", so a view of one is never
   * bound as the other.
   */
  private static final int LAYOUT_FRAGMENTCREATE = 33;

  private static final int LAYOUT_FRAGMENTCREATEACCOUNT = 34;

  private static final int LAYOUT_FRAGMENTCREATEACHIEVEMENT = 35;

  private static final int LAYOUT_FRAGMENTDAILYINSPIRATION = 36;

  private static final int LAYOUT_FRAGMENTEDITACCOUNT = 37;

  private static final int LAYOUT_FRAGMENTEDITNOTES = 38;

  private static final int LAYOUT_FRAGMENTEXPLORE = 39;

  private static final int LAYOUT_FRAGMENTEXPLOREALLFILES = 40;

  private static final int LAYOUT_FRAGMENTEXPLOREALLSUGGESTED = 41;

  private static final int LAYOUT_FRAGMENTFAQ = 42;

  private static final int LAYOUT_FRAGMENTFILESPLAYER = 43;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 44;

  private static final int LAYOUT_FRAGMENTHELPCENTER = 45;

  private static final int LAYOUT_FRAGMENTHELPREPORTHISTORY = 46;

  private static final int LAYOUT_FRAGMENTHOME = 47;

  private static final int LAYOUT_FRAGMENTHOWITWORKS = 48;

  private static final int LAYOUT_FRAGMENTINTRODUCTION = 49;

  private static final int LAYOUT_FRAGMENTLOGIN = 50;

  private static final int LAYOUT_FRAGMENTMAIN = 51;

  private static final int LAYOUT_FRAGMENTMANAGESUBSCRIPTION = 52;

  private static final int LAYOUT_FRAGMENTMEDIADETAILS = 53;

  private static final int LAYOUT_FRAGMENTMEDITATIONDETAILS = 54;

  private static final int LAYOUT_FRAGMENTMEDITATIONPLAYER = 55;

  private static final int LAYOUT_FRAGMENTMEDITATIONREMINDER = 56;

  private static final int LAYOUT_FRAGMENTMENU = 57;

  private static final int LAYOUT_FRAGMENTMYDOWNLOADS = 58;

  private static final int LAYOUT_FRAGMENTMYLIST = 59;

  private static final int LAYOUT_FRAGMENTMYLISTALLFILES = 60;

  private static final int LAYOUT_FRAGMENTMYLISTALLMEDITATIONS = 61;

  private static final int LAYOUT_FRAGMENTMYNOTES = 62;

  private static final int LAYOUT_FRAGMENTMYPROFILE = 63;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONDETAIL = 64;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSETTING = 65;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 66;

  private static final int LAYOUT_FRAGMENTPROFILEPICTURE = 67;

  private static final int LAYOUT_FRAGMENTREPORTPROBLEM = 68;

  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 69;

  private static final int LAYOUT_FRAGMENTSPLASH = 70;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTION = 71;

  /**
   * fragment_webview closes the fragment group at 72. The item group starts straight after at 73
   * with no gap, so the numbers stay dense from 1 to 133.
   */
  private static final int LAYOUT_FRAGMENTWEBVIEW = 72;

  /**
   * Numbers 73 to 122 cover the 50 layouts whose file names start with item_.
   */
  private static final int LAYOUT_ITEMACHIEVEMENT = 73;

  private static final int LAYOUT_ITEMARTIST = 74;

  private static final int LAYOUT_ITEMARTISTDETAILS = 75;

  private static final int LAYOUT_ITEMBULLETPOINTHIW = 76;

  private static final int LAYOUT_ITEMBULLETPOINTSUBSCRIPTION = 77;

  private static final int LAYOUT_ITEMCHECKBUTTON = 78;

  private static final int LAYOUT_ITEMDAILYINSPIRATION = 79;

  private static final int LAYOUT_ITEMDOWNLOADS = 80;

  private static final int LAYOUT_ITEMEXPLORELISTALL = 81;

  private static final int LAYOUT_ITEMEXPLOREMEDITATIONADAPTER = 82;

  private static final int LAYOUT_ITEMFAQ = 83;

  private static final int LAYOUT_ITEMFAQREQUEST = 84;

  private static final int LAYOUT_ITEMFAQREQUESTSHIMMER = 85;

  private static final int LAYOUT_ITEMHOME = 86;

  private static final int LAYOUT_ITEMHOMECHOOSEMEDIA = 87;

  private static final int LAYOUT_ITEMHOMETHEME = 88;

  /**
   * item_loading (89) comes before the six item_loading_*_state layouts (90 to 95). Each has its
   * own case and binding class, and no case accepts another's tag string.
   */
  private static final int LAYOUT_ITEMLOADING = 89;

  private static final int LAYOUT_ITEMLOADINGALLMEDIASTATE = 90;

  private static final int LAYOUT_ITEMLOADINGALLMEDITATIONSTATE = 91;

  private static final int LAYOUT_ITEMLOADINGCHOOSEMEDIASTATE = 92;

  private static final int LAYOUT_ITEMLOADINGMEDIASTATE = 93;

  private static final int LAYOUT_ITEMLOADINGMEDITATIONSTATE = 94;

  private static final int LAYOUT_ITEMLOADINGTIMELAPSESTATE = 95;

  private static final int LAYOUT_ITEMMEDITATIONCOLLECTION = 96;

  private static final int LAYOUT_ITEMMEDITATIONDAYSREMINDER = 97;

  private static final int LAYOUT_ITEMMEDITATIONFILES = 98;

  private static final int LAYOUT_ITEMMEDITATIONFILESLARGE = 99;

  private static final int LAYOUT_ITEMMEDITATIONREMINDER = 100;

  private static final int LAYOUT_ITEMMENU = 101;

  private static final int LAYOUT_ITEMMYLISTALL = 102;

  private static final int LAYOUT_ITEMMYLISTLOADINGSTATE = 103;

  private static final int LAYOUT_ITEMMYNOTES = 104;

  private static final int LAYOUT_ITEMNOTEREACTIONS = 105;

  private static final int LAYOUT_ITEMNOTETAGS = 106;

  /**
   * item_notification (107) and item_notifications (108) differ by one letter, and so do their
   * tags "layout/item_notification_0" and "layout/item_notifications_0". Since equals compares the
   * full string, the two are never confused.
   */
  private static final int LAYOUT_ITEMNOTIFICATION = 107;

  private static final int LAYOUT_ITEMNOTIFICATIONS = 108;

  private static final int LAYOUT_ITEMRADIOBUTTON = 109;

  private static final int LAYOUT_ITEMSECTIONCATEGORY = 110;

  private static final int LAYOUT_ITEMSECTIONMEDITATIONADAPTER = 111;

  private static final int LAYOUT_ITEMSELECTION = 112;

  private static final int LAYOUT_ITEMSINGLESELECTION = 113;

  /**
   * The item_skeleton_ layouts take 114 to 121. A separate skeleton_choose_media file without the
   * item_ prefix has its own number, 130, further down, and its own binding class.
   */
  private static final int LAYOUT_ITEMSKELETONCHOOSEMEDIA = 114;

  private static final int LAYOUT_ITEMSKELETONCREATEACHIEVEMENT = 115;

  private static final int LAYOUT_ITEMSKELETONDAILYINSPIRATION = 116;

  private static final int LAYOUT_ITEMSKELETONDOWNLOADLISTING = 117;

  private static final int LAYOUT_ITEMSKELETONMEDIAFILESLARGE = 118;

  private static final int LAYOUT_ITEMSKELETONMEDIALARGE = 119;

  private static final int LAYOUT_ITEMSKELETONMEDITATION = 120;

  private static final int LAYOUT_ITEMSKELETONMYLISTALL = 121;

  private static final int LAYOUT_ITEMSUBSCRIPTION = 122;

  /**
   * Numbers 123 to 128 cover the files whose names start with layout_. That prefix is part of the
   * file name, so their tags contain the word twice, as in
   * "layout/layout_achievement_type_view_0".
   */
  private static final int LAYOUT_LAYOUTACHIEVEMENTTYPEVIEW = 123;

  private static final int LAYOUT_LAYOUTCIRCULARDURATION = 124;

  private static final int LAYOUT_LAYOUTMEDIAVIEWHIW = 125;

  private static final int LAYOUT_LAYOUTSEARCHABLESELECTIONBOTTOMSHEET = 126;

  private static final int LAYOUT_LAYOUTSELECTIONDIALOG = 127;

  private static final int LAYOUT_LAYOUTSOULSELECTIONVIEW = 128;

  /**
   * media_view_md, skeleton_choose_media, the two soul_ text input layouts and sub_item_home take
   * the last numbers, 129 to 133, in the same name order.
   */
  private static final int LAYOUT_MEDIAVIEWMD = 129;

  private static final int LAYOUT_SKELETONCHOOSEMEDIA = 130;

  private static final int LAYOUT_SOULFILLEDTEXTINPUTLAYOUT = 131;

  private static final int LAYOUT_SOULTEXTINPUTLAYOUT = 132;

  /**
   * 133 is the highest number and also the count of layouts, so both INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup.sKeys are sized with 133. A new layout would take 134, and those
   * capacities would then be one short. That only costs a resize of the storage, not a wrong
   * lookup.
   */
  private static final int LAYOUT_SUBITEMHOME = 133;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. SparseIntArray stores
   * int keys and values in two sorted arrays without boxing, and get does a binary search. With
   * 133 keys that is at most 8 comparisons, since 2^7 = 128 < 133. The initial capacity of 133
   * lets the puts below fill it without growing the arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(133);

  static {
    // The static block runs once, when the class is initialised and before any method can read the
    // table. The LAYOUT_ values are compile-time constants and already set. The R.layout values
    // come from this package's R class, which is the same class as the fully qualified
    // com.galnozo.soullink.R used in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_auth_header_view, LAYOUT_CUSTOMAUTHHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_social_view, LAYOUT_CUSTOMSOCIALVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_subcription_item, LAYOUT_CUSTOMSUBCRIPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_text_view, LAYOUT_CUSTOMTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toolbar_back_profile, LAYOUT_CUSTOMTOOLBARBACKPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toolbar_back_title, LAYOUT_CUSTOMTOOLBARBACKTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toolbar_back_title_close, LAYOUT_CUSTOMTOOLBARBACKTITLECLOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toolbar_back_title_profile, LAYOUT_CUSTOMTOOLBARBACKTITLEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toolbar_mid_tab, LAYOUT_CUSTOMTOOLBARMIDTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toolbar_title_next, LAYOUT_CUSTOMTOOLBARTITLENEXT);
    // The order of the puts does not matter, because SparseIntArray keeps its keys sorted. A
    // second put for the same resource id would overwrite the first value and leave no trace of
    // it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_account, LAYOUT_DIALOGDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_meditation_title, LAYOUT_DIALOGEDITMEDITATIONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_full_screen_loader, LAYOUT_DIALOGFULLSCREENLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_meditation_summary, LAYOUT_DIALOGMEDITATIONSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_photo_picker, LAYOUT_DIALOGPHOTOPICKER);
    // If an entry is removed from this block, getDataBinder skips that layout even though its case
    // below still exists. Here get(R.layout.fragment_about) would return 0, and the method would
    // return null without ever reading the view's tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_supernal_world, LAYOUT_FRAGMENTABOUTSUPERNALWORLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_us, LAYOUT_FRAGMENTABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_settings, LAYOUT_FRAGMENTACCOUNTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_reminder, LAYOUT_FRAGMENTADDREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_additional_information, LAYOUT_FRAGMENTADDITIONALINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_update, LAYOUT_FRAGMENTAPPUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_artist_details, LAYOUT_FRAGMENTARTISTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_authors_detail, LAYOUT_FRAGMENTAUTHORSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_browse_setting, LAYOUT_FRAGMENTBROWSESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_us, LAYOUT_FRAGMENTCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_container_create, LAYOUT_FRAGMENTCONTAINERCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_container_explore, LAYOUT_FRAGMENTCONTAINEREXPLORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_container_home, LAYOUT_FRAGMENTCONTAINERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_container_my_list, LAYOUT_FRAGMENTCONTAINERMYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_container_my_profile, LAYOUT_FRAGMENTCONTAINERMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create, LAYOUT_FRAGMENTCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_account, LAYOUT_FRAGMENTCREATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_achievement, LAYOUT_FRAGMENTCREATEACHIEVEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daily_inspiration, LAYOUT_FRAGMENTDAILYINSPIRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_account, LAYOUT_FRAGMENTEDITACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_notes, LAYOUT_FRAGMENTEDITNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_explore, LAYOUT_FRAGMENTEXPLORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_explore_all_files, LAYOUT_FRAGMENTEXPLOREALLFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_explore_all_suggested, LAYOUT_FRAGMENTEXPLOREALLSUGGESTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faq, LAYOUT_FRAGMENTFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_files_player, LAYOUT_FRAGMENTFILESPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help_center, LAYOUT_FRAGMENTHELPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help_report_history, LAYOUT_FRAGMENTHELPREPORTHISTORY);
    // Trace: get(R.layout.fragment_home) returns 47, LAYOUT_FRAGMENTHOME. getDataBinder then
    // switches to the case that expects the tag "layout/fragment_home_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_how_it_works, LAYOUT_FRAGMENTHOWITWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_introduction, LAYOUT_FRAGMENTINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_subscription, LAYOUT_FRAGMENTMANAGESUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_media_details, LAYOUT_FRAGMENTMEDIADETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meditation_details, LAYOUT_FRAGMENTMEDITATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meditation_player, LAYOUT_FRAGMENTMEDITATIONPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meditation_reminder, LAYOUT_FRAGMENTMEDITATIONREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_downloads, LAYOUT_FRAGMENTMYDOWNLOADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_list, LAYOUT_FRAGMENTMYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_list_all_files, LAYOUT_FRAGMENTMYLISTALLFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_list_all_meditations, LAYOUT_FRAGMENTMYLISTALLMEDITATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_notes, LAYOUT_FRAGMENTMYNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_profile, LAYOUT_FRAGMENTMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_detail, LAYOUT_FRAGMENTNOTIFICATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_setting, LAYOUT_FRAGMENTNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_picture, LAYOUT_FRAGMENTPROFILEPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_problem, LAYOUT_FRAGMENTREPORTPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscription, LAYOUT_FRAGMENTSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    // The key and value on each line must name the same file. Pairing R.layout.item_achievement
    // with LAYOUT_ITEMARTIST would send item_achievement views to the item_artist case. That case
    // would reject their tag with an IllegalArgumentException rather than bind the wrong class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_achievement, LAYOUT_ITEMACHIEVEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_artist, LAYOUT_ITEMARTIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_artist_details, LAYOUT_ITEMARTISTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bullet_point_hiw, LAYOUT_ITEMBULLETPOINTHIW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bullet_point_subscription, LAYOUT_ITEMBULLETPOINTSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_check_button, LAYOUT_ITEMCHECKBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_daily_inspiration, LAYOUT_ITEMDAILYINSPIRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_downloads, LAYOUT_ITEMDOWNLOADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_explore_list_all, LAYOUT_ITEMEXPLORELISTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_explore_meditation_adapter, LAYOUT_ITEMEXPLOREMEDITATIONADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_faq, LAYOUT_ITEMFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_faq_request, LAYOUT_ITEMFAQREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_faq_request_shimmer, LAYOUT_ITEMFAQREQUESTSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home, LAYOUT_ITEMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_choose_media, LAYOUT_ITEMHOMECHOOSEMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_theme, LAYOUT_ITEMHOMETHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_loading, LAYOUT_ITEMLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_loading_all_media_state, LAYOUT_ITEMLOADINGALLMEDIASTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_loading_all_meditation_state, LAYOUT_ITEMLOADINGALLMEDITATIONSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_loading_choose_media_state, LAYOUT_ITEMLOADINGCHOOSEMEDIASTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_loading_media_state, LAYOUT_ITEMLOADINGMEDIASTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_loading_meditation_state, LAYOUT_ITEMLOADINGMEDITATIONSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_loading_time_lapse_state, LAYOUT_ITEMLOADINGTIMELAPSESTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meditation_collection, LAYOUT_ITEMMEDITATIONCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meditation_days_reminder, LAYOUT_ITEMMEDITATIONDAYSREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meditation_files, LAYOUT_ITEMMEDITATIONFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meditation_files_large, LAYOUT_ITEMMEDITATIONFILESLARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meditation_reminder, LAYOUT_ITEMMEDITATIONREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu, LAYOUT_ITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_list_all, LAYOUT_ITEMMYLISTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_list_loading_state, LAYOUT_ITEMMYLISTLOADINGSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_notes, LAYOUT_ITEMMYNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_note_reactions, LAYOUT_ITEMNOTEREACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_note_tags, LAYOUT_ITEMNOTETAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notifications, LAYOUT_ITEMNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_radio_button, LAYOUT_ITEMRADIOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_section_category, LAYOUT_ITEMSECTIONCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_section_meditation_adapter, LAYOUT_ITEMSECTIONMEDITATIONADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selection, LAYOUT_ITEMSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_selection, LAYOUT_ITEMSINGLESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_skeleton_choose_media, LAYOUT_ITEMSKELETONCHOOSEMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_skeleton_create_achievement, LAYOUT_ITEMSKELETONCREATEACHIEVEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_skeleton_daily_inspiration, LAYOUT_ITEMSKELETONDAILYINSPIRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_skeleton_download_listing, LAYOUT_ITEMSKELETONDOWNLOADLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_skeleton_media_files_large, LAYOUT_ITEMSKELETONMEDIAFILESLARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_skeleton_media_large, LAYOUT_ITEMSKELETONMEDIALARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_skeleton_meditation, LAYOUT_ITEMSKELETONMEDITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_skeleton_my_list_all, LAYOUT_ITEMSKELETONMYLISTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscription, LAYOUT_ITEMSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_achievement_type_view, LAYOUT_LAYOUTACHIEVEMENTTYPEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_circular_duration, LAYOUT_LAYOUTCIRCULARDURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_media_view_hiw, LAYOUT_LAYOUTMEDIAVIEWHIW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_searchable_selection_bottom_sheet, LAYOUT_LAYOUTSEARCHABLESELECTIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_selection_dialog, LAYOUT_LAYOUTSELECTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_soul_selection_view, LAYOUT_LAYOUTSOULSELECTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_view_md, LAYOUT_MEDIAVIEWMD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skeleton_choose_media, LAYOUT_SKELETONCHOOSEMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soul_filled_text_input_layout, LAYOUT_SOULFILLEDTEXTINPUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soul_text_input_layout, LAYOUT_SOULTEXTINPUTLAYOUT);
    // Last of the 133 puts. The count must match the number of LAYOUT_ constants, or some constant
    // and its case can never be reached through this table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sub_item_home, LAYOUT_SUBITEMHOME);
  }

  /**
   * Binds a single root view. It returns a new binding for a known layout whose view carries the
   * expected tag, and null for a layout id that is not in INTERNAL_LAYOUT_ID_LOOKUP. It throws for
   * a known layout whose view has no tag or a different one. Each call builds a fresh binding
   * object, and nothing is cached here. The component is passed unchanged to the binding
   * constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id this mapper never registered yields 0 here rather than an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers reach the switch. For 0 the whole block is skipped and the method
    // returns null, so a caller holding several mappers can try another one for that id.
    if(localizedLayoutId > 0) {
      // The tag is read once, before the switch, because every case compares it. The code only
      // compares the tag with equals and never parses or splits it.
      final Object tag = view.getTag();
      // A missing tag gets its own message. Without this check, the null would fall into a case,
      // fail equals there and be reported as "Received: null" with the layout name instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no default. The table holds only the values 1 to 133, and each has a case,
      // so any positive number lands in one. Every case ends in a return or a throw, so none falls
      // through to the next.
      switch(localizedLayoutId) {
        // Each case has the same two exits. The tag must equal the one listed string exactly.
        // Calling equals on the literal also returns false for a tag that is not a String, so such
        // a view gets the IllegalArgumentException with the tag's toString in the message.
        case  LAYOUT_CUSTOMAUTHHEADERVIEW: {
          if ("layout/custom_auth_header_view_0".equals(tag)) {
            // The binding constructor receives the view itself. The mapper keeps no reference to
            // the view or to the returned binding.
            return new CustomAuthHeaderViewBindingImpl(component, view);
          }
          // The message names the layout file and the tag actually found. For example, the
          // custom_auth_header_view id with a view tagged "layout/custom_social_view_0" gives "The
          // tag for custom_auth_header_view is invalid. Received: layout/custom_social_view_0".
          throw new IllegalArgumentException("The tag for custom_auth_header_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMSOCIALVIEW: {
          if ("layout/custom_social_view_0".equals(tag)) {
            return new CustomSocialViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_social_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMSUBCRIPTIONITEM: {
          if ("layout/custom_subcription_item_0".equals(tag)) {
            return new CustomSubcriptionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_subcription_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTEXTVIEW: {
          if ("layout/custom_text_view_0".equals(tag)) {
            return new CustomTextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_text_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTOOLBARBACKPROFILE: {
          if ("layout/custom_toolbar_back_profile_0".equals(tag)) {
            return new CustomToolbarBackProfileBindingImpl(component, view);
          }
          // IllegalArgumentException is a subclass of RuntimeException. A caller that catches
          // RuntimeException sees both the wrong-tag failure and the missing-tag failure, while
          // one that catches only IllegalArgumentException misses the missing-tag case thrown
          // before the switch.
          throw new IllegalArgumentException("The tag for custom_toolbar_back_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTOOLBARBACKTITLE: {
          if ("layout/custom_toolbar_back_title_0".equals(tag)) {
            return new CustomToolbarBackTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_toolbar_back_title is invalid. Received: " + tag);
        }
        // Trace: R.layout.custom_toolbar_back_title_close maps to 7. A view tagged
        // "layout/custom_toolbar_back_title_0", the shorter sibling at 6, fails this equals and
        // throws. A view inflated from one toolbar layout therefore cannot be bound under
        // another's id.
        case  LAYOUT_CUSTOMTOOLBARBACKTITLECLOSE: {
          if ("layout/custom_toolbar_back_title_close_0".equals(tag)) {
            return new CustomToolbarBackTitleCloseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_toolbar_back_title_close is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTOOLBARBACKTITLEPROFILE: {
          if ("layout/custom_toolbar_back_title_profile_0".equals(tag)) {
            return new CustomToolbarBackTitleProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_toolbar_back_title_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTOOLBARMIDTAB: {
          if ("layout/custom_toolbar_mid_tab_0".equals(tag)) {
            return new CustomToolbarMidTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_toolbar_mid_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTOOLBARTITLENEXT: {
          if ("layout/custom_toolbar_title_next_0".equals(tag)) {
            return new CustomToolbarTitleNextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_toolbar_title_next is invalid. Received: " + tag);
        }
        // A DialogDeleteAccountBindingImpl is built only when both the id and the tag name
        // dialog_delete_account. The id alone is not enough, which catches a view passed in
        // together with the wrong layout id.
        case  LAYOUT_DIALOGDELETEACCOUNT: {
          if ("layout/dialog_delete_account_0".equals(tag)) {
            return new DialogDeleteAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_account is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITMEDITATIONTITLE: {
          if ("layout/dialog_edit_meditation_title_0".equals(tag)) {
            return new DialogEditMeditationTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_meditation_title is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFULLSCREENLOADER: {
          if ("layout/dialog_full_screen_loader_0".equals(tag)) {
            return new DialogFullScreenLoaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_full_screen_loader is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMEDITATIONSUMMARY: {
          if ("layout/dialog_meditation_summary_0".equals(tag)) {
            return new DialogMeditationSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_meditation_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPHOTOPICKER: {
          if ("layout/dialog_photo_picker_0".equals(tag)) {
            return new DialogPhotoPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_photo_picker is invalid. Received: " + tag);
        }
        // The comparison with "layout/fragment_about_0" is not a prefix test. A fragment_about_us
        // view carries "layout/fragment_about_us_0", which this literal does not equal, so that
        // view is bound only through case 18.
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUTSUPERNALWORLD: {
          if ("layout/fragment_about_supernal_world_0".equals(tag)) {
            return new FragmentAboutSupernalWorldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_supernal_world is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUTUS: {
          if ("layout/fragment_about_us_0".equals(tag)) {
            return new FragmentAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTSETTINGS: {
          if ("layout/fragment_account_settings_0".equals(tag)) {
            return new FragmentAccountSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDREMINDER: {
          if ("layout/fragment_add_reminder_0".equals(tag)) {
            return new FragmentAddReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDITIONALINFORMATION: {
          if ("layout/fragment_additional_information_0".equals(tag)) {
            return new FragmentAdditionalInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_additional_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPUPDATE: {
          if ("layout/fragment_app_update_0".equals(tag)) {
            return new FragmentAppUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_update is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARTISTDETAILS: {
          if ("layout/fragment_artist_details_0".equals(tag)) {
            return new FragmentArtistDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_artist_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHORSDETAIL: {
          if ("layout/fragment_authors_detail_0".equals(tag)) {
            return new FragmentAuthorsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_authors_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBROWSESETTING: {
          if ("layout/fragment_browse_setting_0".equals(tag)) {
            return new FragmentBrowseSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_browse_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
          if ("layout/fragment_change_password_0".equals(tag)) {
            return new FragmentChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTUS: {
          if ("layout/fragment_contact_us_0".equals(tag)) {
            return new FragmentContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTAINERCREATE: {
          if ("layout/fragment_container_create_0".equals(tag)) {
            return new FragmentContainerCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_container_create is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTAINEREXPLORE: {
          if ("layout/fragment_container_explore_0".equals(tag)) {
            return new FragmentContainerExploreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_container_explore is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTAINERHOME: {
          if ("layout/fragment_container_home_0".equals(tag)) {
            return new FragmentContainerHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_container_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTAINERMYLIST: {
          if ("layout/fragment_container_my_list_0".equals(tag)) {
            return new FragmentContainerMyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_container_my_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTAINERMYPROFILE: {
          if ("layout/fragment_container_my_profile_0".equals(tag)) {
            return new FragmentContainerMyProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_container_my_profile is invalid. Received: " + tag);
        }
        // Trace: R.layout.fragment_create gives 33, the tag "layout/fragment_create_0" matches,
        // and a FragmentCreateBindingImpl is returned. The same view passed with
        // R.layout.fragment_create_account reaches case 34 and throws, because that case wants
        // "layout/fragment_create_account_0".
        case  LAYOUT_FRAGMENTCREATE: {
          if ("layout/fragment_create_0".equals(tag)) {
            return new FragmentCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEACCOUNT: {
          if ("layout/fragment_create_account_0".equals(tag)) {
            return new FragmentCreateAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEACHIEVEMENT: {
          if ("layout/fragment_create_achievement_0".equals(tag)) {
            return new FragmentCreateAchievementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_achievement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDAILYINSPIRATION: {
          if ("layout/fragment_daily_inspiration_0".equals(tag)) {
            return new FragmentDailyInspirationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_daily_inspiration is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITACCOUNT: {
          if ("layout/fragment_edit_account_0".equals(tag)) {
            return new FragmentEditAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITNOTES: {
          if ("layout/fragment_edit_notes_0".equals(tag)) {
            return new FragmentEditNotesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_notes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPLORE: {
          if ("layout/fragment_explore_0".equals(tag)) {
            return new FragmentExploreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_explore is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPLOREALLFILES: {
          if ("layout/fragment_explore_all_files_0".equals(tag)) {
            return new FragmentExploreAllFilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_explore_all_files is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPLOREALLSUGGESTED: {
          if ("layout/fragment_explore_all_suggested_0".equals(tag)) {
            return new FragmentExploreAllSuggestedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_explore_all_suggested is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAQ: {
          if ("layout/fragment_faq_0".equals(tag)) {
            return new FragmentFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILESPLAYER: {
          if ("layout/fragment_files_player_0".equals(tag)) {
            return new FragmentFilesPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_files_player is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
          if ("layout/fragment_forgot_password_0".equals(tag)) {
            return new FragmentForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHELPCENTER: {
          if ("layout/fragment_help_center_0".equals(tag)) {
            return new FragmentHelpCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHELPREPORTHISTORY: {
          if ("layout/fragment_help_report_history_0".equals(tag)) {
            return new FragmentHelpReportHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help_report_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOWITWORKS: {
          if ("layout/fragment_how_it_works_0".equals(tag)) {
            return new FragmentHowItWorksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_how_it_works is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTRODUCTION: {
          if ("layout/fragment_introduction_0".equals(tag)) {
            return new FragmentIntroductionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_introduction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANAGESUBSCRIPTION: {
          if ("layout/fragment_manage_subscription_0".equals(tag)) {
            return new FragmentManageSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDIADETAILS: {
          if ("layout/fragment_media_details_0".equals(tag)) {
            return new FragmentMediaDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_media_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDITATIONDETAILS: {
          if ("layout/fragment_meditation_details_0".equals(tag)) {
            return new FragmentMeditationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_meditation_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDITATIONPLAYER: {
          if ("layout/fragment_meditation_player_0".equals(tag)) {
            return new FragmentMeditationPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_meditation_player is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDITATIONREMINDER: {
          if ("layout/fragment_meditation_reminder_0".equals(tag)) {
            return new FragmentMeditationReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_meditation_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMENU: {
          if ("layout/fragment_menu_0".equals(tag)) {
            return new FragmentMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYDOWNLOADS: {
          if ("layout/fragment_my_downloads_0".equals(tag)) {
            return new FragmentMyDownloadsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_downloads is invalid. Received: " + tag);
        }
        // fragment_my_list, fragment_my_list_all_files and fragment_my_list_all_meditations map to
        // 59, 60 and 61. An all_files view passed with R.layout.fragment_my_list reaches this case
        // and throws. The message names fragment_my_list and the received
        // "layout/fragment_my_list_all_files_0".
        case  LAYOUT_FRAGMENTMYLIST: {
          if ("layout/fragment_my_list_0".equals(tag)) {
            return new FragmentMyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYLISTALLFILES: {
          if ("layout/fragment_my_list_all_files_0".equals(tag)) {
            return new FragmentMyListAllFilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_list_all_files is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYLISTALLMEDITATIONS: {
          if ("layout/fragment_my_list_all_meditations_0".equals(tag)) {
            return new FragmentMyListAllMeditationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_list_all_meditations is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYNOTES: {
          if ("layout/fragment_my_notes_0".equals(tag)) {
            return new FragmentMyNotesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_notes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPROFILE: {
          if ("layout/fragment_my_profile_0".equals(tag)) {
            return new FragmentMyProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONDETAIL: {
          if ("layout/fragment_notification_detail_0".equals(tag)) {
            return new FragmentNotificationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONSETTING: {
          if ("layout/fragment_notification_setting_0".equals(tag)) {
            return new FragmentNotificationSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONS: {
          if ("layout/fragment_notifications_0".equals(tag)) {
            return new FragmentNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEPICTURE: {
          if ("layout/fragment_profile_picture_0".equals(tag)) {
            return new FragmentProfilePictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORTPROBLEM: {
          if ("layout/fragment_report_problem_0".equals(tag)) {
            return new FragmentReportProblemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report_problem is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESETPASSWORD: {
          if ("layout/fragment_reset_password_0".equals(tag)) {
            return new FragmentResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBSCRIPTION: {
          if ("layout/fragment_subscription_0".equals(tag)) {
            return new FragmentSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscription is invalid. Received: " + tag);
        }
        // Last fragment case, 72. The braces around each case only scope the block, since every
        // path inside it already leaves the method.
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_webview_0".equals(tag)) {
            return new FragmentWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
        }
        // The item_ cases, 73 to 122, begin here. Like the fragment cases, each returns a new
        // binding per call, so a caller that binds many row views gets one binding object per
        // view.
        case  LAYOUT_ITEMACHIEVEMENT: {
          if ("layout/item_achievement_0".equals(tag)) {
            return new ItemAchievementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_achievement is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTIST: {
          if ("layout/item_artist_0".equals(tag)) {
            return new ItemArtistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_artist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTISTDETAILS: {
          if ("layout/item_artist_details_0".equals(tag)) {
            return new ItemArtistDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_artist_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBULLETPOINTHIW: {
          if ("layout/item_bullet_point_hiw_0".equals(tag)) {
            return new ItemBulletPointHiwBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bullet_point_hiw is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBULLETPOINTSUBSCRIPTION: {
          if ("layout/item_bullet_point_subscription_0".equals(tag)) {
            return new ItemBulletPointSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bullet_point_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHECKBUTTON: {
          if ("layout/item_check_button_0".equals(tag)) {
            return new ItemCheckButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_check_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDAILYINSPIRATION: {
          if ("layout/item_daily_inspiration_0".equals(tag)) {
            return new ItemDailyInspirationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_daily_inspiration is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOWNLOADS: {
          if ("layout/item_downloads_0".equals(tag)) {
            return new ItemDownloadsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_downloads is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXPLORELISTALL: {
          if ("layout/item_explore_list_all_0".equals(tag)) {
            return new ItemExploreListAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_explore_list_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXPLOREMEDITATIONADAPTER: {
          if ("layout/item_explore_meditation_adapter_0".equals(tag)) {
            return new ItemExploreMeditationAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_explore_meditation_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAQ: {
          if ("layout/item_faq_0".equals(tag)) {
            return new ItemFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAQREQUEST: {
          if ("layout/item_faq_request_0".equals(tag)) {
            return new ItemFaqRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_faq_request is invalid. Received: " + tag);
        }
        // item_faq_request_shimmer (85) has its own class. A shimmer view passed with the id of
        // item_faq_request (84) fails in case 84 and is not retried here. The switch picks exactly
        // one case by id and never tries a second.
        case  LAYOUT_ITEMFAQREQUESTSHIMMER: {
          if ("layout/item_faq_request_shimmer_0".equals(tag)) {
            return new ItemFaqRequestShimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_faq_request_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOME: {
          if ("layout/item_home_0".equals(tag)) {
            return new ItemHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECHOOSEMEDIA: {
          if ("layout/item_home_choose_media_0".equals(tag)) {
            return new ItemHomeChooseMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_choose_media is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETHEME: {
          if ("layout/item_home_theme_0".equals(tag)) {
            return new ItemHomeThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_theme is invalid. Received: " + tag);
        }
        // item_loading accepts only "layout/item_loading_0". A view tagged
        // "layout/item_loading_media_state_0" is rejected here even though the names share a
        // start, and it is bound through case 93.
        case  LAYOUT_ITEMLOADING: {
          if ("layout/item_loading_0".equals(tag)) {
            return new ItemLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOADINGALLMEDIASTATE: {
          if ("layout/item_loading_all_media_state_0".equals(tag)) {
            return new ItemLoadingAllMediaStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_loading_all_media_state is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOADINGALLMEDITATIONSTATE: {
          if ("layout/item_loading_all_meditation_state_0".equals(tag)) {
            return new ItemLoadingAllMeditationStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_loading_all_meditation_state is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOADINGCHOOSEMEDIASTATE: {
          if ("layout/item_loading_choose_media_state_0".equals(tag)) {
            return new ItemLoadingChooseMediaStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_loading_choose_media_state is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOADINGMEDIASTATE: {
          if ("layout/item_loading_media_state_0".equals(tag)) {
            return new ItemLoadingMediaStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_loading_media_state is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOADINGMEDITATIONSTATE: {
          if ("layout/item_loading_meditation_state_0".equals(tag)) {
            return new ItemLoadingMeditationStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_loading_meditation_state is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOADINGTIMELAPSESTATE: {
          if ("layout/item_loading_time_lapse_state_0".equals(tag)) {
            return new ItemLoadingTimeLapseStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_loading_time_lapse_state is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDITATIONCOLLECTION: {
          if ("layout/item_meditation_collection_0".equals(tag)) {
            return new ItemMeditationCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_meditation_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDITATIONDAYSREMINDER: {
          if ("layout/item_meditation_days_reminder_0".equals(tag)) {
            return new ItemMeditationDaysReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_meditation_days_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDITATIONFILES: {
          if ("layout/item_meditation_files_0".equals(tag)) {
            return new ItemMeditationFilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_meditation_files is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDITATIONFILESLARGE: {
          if ("layout/item_meditation_files_large_0".equals(tag)) {
            return new ItemMeditationFilesLargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_meditation_files_large is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDITATIONREMINDER: {
          if ("layout/item_meditation_reminder_0".equals(tag)) {
            return new ItemMeditationReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_meditation_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENU: {
          if ("layout/item_menu_0".equals(tag)) {
            return new ItemMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYLISTALL: {
          if ("layout/item_my_list_all_0".equals(tag)) {
            return new ItemMyListAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_list_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYLISTLOADINGSTATE: {
          if ("layout/item_my_list_loading_state_0".equals(tag)) {
            return new ItemMyListLoadingStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_list_loading_state is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYNOTES: {
          if ("layout/item_my_notes_0".equals(tag)) {
            return new ItemMyNotesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_notes is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTEREACTIONS: {
          if ("layout/item_note_reactions_0".equals(tag)) {
            return new ItemNoteReactionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_note_reactions is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTETAGS: {
          if ("layout/item_note_tags_0".equals(tag)) {
            return new ItemNoteTagsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_note_tags is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATION: {
          if ("layout/item_notification_0".equals(tag)) {
            return new ItemNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATIONS: {
          if ("layout/item_notifications_0".equals(tag)) {
            return new ItemNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRADIOBUTTON: {
          if ("layout/item_radio_button_0".equals(tag)) {
            return new ItemRadioButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_radio_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECTIONCATEGORY: {
          if ("layout/item_section_category_0".equals(tag)) {
            return new ItemSectionCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECTIONMEDITATIONADAPTER: {
          if ("layout/item_section_meditation_adapter_0".equals(tag)) {
            return new ItemSectionMeditationAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section_meditation_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTION: {
          if ("layout/item_selection_0".equals(tag)) {
            return new ItemSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSINGLESELECTION: {
          if ("layout/item_single_selection_0".equals(tag)) {
            return new ItemSingleSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_single_selection is invalid. Received: " + tag);
        }
        // Trace: R.layout.item_skeleton_choose_media becomes 114, which expects
        // "layout/item_skeleton_choose_media_0". A skeleton_choose_media view carries
        // "layout/skeleton_choose_media_0" and is bound only through case 130.
        case  LAYOUT_ITEMSKELETONCHOOSEMEDIA: {
          if ("layout/item_skeleton_choose_media_0".equals(tag)) {
            return new ItemSkeletonChooseMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_skeleton_choose_media is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSKELETONCREATEACHIEVEMENT: {
          if ("layout/item_skeleton_create_achievement_0".equals(tag)) {
            return new ItemSkeletonCreateAchievementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_skeleton_create_achievement is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSKELETONDAILYINSPIRATION: {
          if ("layout/item_skeleton_daily_inspiration_0".equals(tag)) {
            return new ItemSkeletonDailyInspirationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_skeleton_daily_inspiration is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSKELETONDOWNLOADLISTING: {
          if ("layout/item_skeleton_download_listing_0".equals(tag)) {
            return new ItemSkeletonDownloadListingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_skeleton_download_listing is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSKELETONMEDIAFILESLARGE: {
          if ("layout/item_skeleton_media_files_large_0".equals(tag)) {
            return new ItemSkeletonMediaFilesLargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_skeleton_media_files_large is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSKELETONMEDIALARGE: {
          if ("layout/item_skeleton_media_large_0".equals(tag)) {
            return new ItemSkeletonMediaLargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_skeleton_media_large is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSKELETONMEDITATION: {
          if ("layout/item_skeleton_meditation_0".equals(tag)) {
            return new ItemSkeletonMeditationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_skeleton_meditation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSKELETONMYLISTALL: {
          if ("layout/item_skeleton_my_list_all_0".equals(tag)) {
            return new ItemSkeletonMyListAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_skeleton_my_list_all is invalid. Received: " + tag);
        }
        // item_subscription (122) is spelled with "subscription", unlike custom_subcription_item
        // (3). The two entries are unrelated, and each literal keeps its own file's spelling.
        case  LAYOUT_ITEMSUBSCRIPTION: {
          if ("layout/item_subscription_0".equals(tag)) {
            return new ItemSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTACHIEVEMENTTYPEVIEW: {
          if ("layout/layout_achievement_type_view_0".equals(tag)) {
            return new LayoutAchievementTypeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_achievement_type_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCIRCULARDURATION: {
          if ("layout/layout_circular_duration_0".equals(tag)) {
            return new LayoutCircularDurationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_circular_duration is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMEDIAVIEWHIW: {
          if ("layout/layout_media_view_hiw_0".equals(tag)) {
            return new LayoutMediaViewHiwBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_media_view_hiw is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEARCHABLESELECTIONBOTTOMSHEET: {
          if ("layout/layout_searchable_selection_bottom_sheet_0".equals(tag)) {
            return new LayoutSearchableSelectionBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_searchable_selection_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSELECTIONDIALOG: {
          if ("layout/layout_selection_dialog_0".equals(tag)) {
            return new LayoutSelectionDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_selection_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSOULSELECTIONVIEW: {
          if ("layout/layout_soul_selection_view_0".equals(tag)) {
            return new LayoutSoulSelectionViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_soul_selection_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDIAVIEWMD: {
          if ("layout/media_view_md_0".equals(tag)) {
            return new MediaViewMdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for media_view_md is invalid. Received: " + tag);
        }
        case  LAYOUT_SKELETONCHOOSEMEDIA: {
          if ("layout/skeleton_choose_media_0".equals(tag)) {
            return new SkeletonChooseMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for skeleton_choose_media is invalid. Received: " + tag);
        }
        // soul_filled_text_input_layout (131) and soul_text_input_layout (132) differ only by
        // "filled_". Each literal is exact, so neither case accepts the other's tag.
        case  LAYOUT_SOULFILLEDTEXTINPUTLAYOUT: {
          if ("layout/soul_filled_text_input_layout_0".equals(tag)) {
            return new SoulFilledTextInputLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for soul_filled_text_input_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SOULTEXTINPUTLAYOUT: {
          if ("layout/soul_text_input_layout_0".equals(tag)) {
            return new SoulTextInputLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for soul_text_input_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBITEMHOME: {
          if ("layout/sub_item_home_0".equals(tag)) {
            return new SubItemHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sub_item_home is invalid. Received: " + tag);
        }
      }
    }
    // For an unknown id the view is never read. Even a null view reaches this return without a
    // NullPointerException, and no exception is raised for an id outside the table.
    return null;
  }

  /**
   * Array form, for views passed as several roots. It returns null for a null or empty array and
   * for an unknown layout id. For a known id it requires a tag on the first view, throwing the
   * same RuntimeException as the single-view form if there is none, and otherwise returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check comes first so that views[0] below cannot throw
    // ArrayIndexOutOfBoundsException. An empty array gives null even for a known layout id.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method, and 0 again means the id is not in this
    // mapper's table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and later elements are not examined. A null element at
      // index 0 would throw NullPointerException here for a known layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root view's tag string back to its R.layout id, the reverse of the tag check in
   * getDataBinder. It returns 0 for null and for any string that is not one of the 133 keys.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get would accept null and return null for a key it does not hold, so the early
    // return gives the same 0 without the lookup or the holder class being touched.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup here runs its static initializer, so the HashMap is
    // built on the first getLayoutId call, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing, because returning tmpVal directly for a missing key
    // would throw NullPointerException. Example: "layout/fragment_login_0" returns
    // R.layout.fragment_login, while "layout/fragment_login_1" returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name. Only ids 0 and 1 are present, and any other id
   * returns null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The String is returned as found. A caller that passes an id other than 0 or 1 receives null
    // and must handle it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers this one depends on, here one mapper from the androidx.databinding base
   * adapters library, so layouts and variable ids it knows are covered as well. A new list and a
   * new mapper object are made on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written fully qualified because that class has the same simple name, DataBinderMapperImpl,
    // as this one, and importing it would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table of binding variables. As a nested static class it is
   * initialised only on first access, so using this mapper only for getDataBinder never builds it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 for the two entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      // With these two entries, convertBrIdToString(0) returns "_all", convertBrIdToString(1)
      // returns "colorStyle" and convertBrIdToString(2) returns null.
      sKeys.put(1, "colorStyle");
    }
  }

  /**
   * Holder for the tag-to-layout-id table read by getLayoutId, initialised lazily in the same way
   * as InnerBrLookup. Its keys must be the exact strings that the cases in getDataBinder compare
   * against.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(133) rounds the table up to 256 buckets. With the default load factor of 0.75 it
     * resizes only past 192 entries, so all 133 puts fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(133);

    static {
      // Keys take the form "layout/" plus the file name plus "_0". Values are the same R.layout
      // ids used as keys of INTERNAL_LAYOUT_ID_LOOKUP, so chaining the two tables leads from a tag
      // to a resource id and then to a local number.
      sKeys.put("layout/custom_auth_header_view_0", com.galnozo.soullink.R.layout.custom_auth_header_view);
      sKeys.put("layout/custom_social_view_0", com.galnozo.soullink.R.layout.custom_social_view);
      sKeys.put("layout/custom_subcription_item_0", com.galnozo.soullink.R.layout.custom_subcription_item);
      sKeys.put("layout/custom_text_view_0", com.galnozo.soullink.R.layout.custom_text_view);
      sKeys.put("layout/custom_toolbar_back_profile_0", com.galnozo.soullink.R.layout.custom_toolbar_back_profile);
      sKeys.put("layout/custom_toolbar_back_title_0", com.galnozo.soullink.R.layout.custom_toolbar_back_title);
      sKeys.put("layout/custom_toolbar_back_title_close_0", com.galnozo.soullink.R.layout.custom_toolbar_back_title_close);
      sKeys.put("layout/custom_toolbar_back_title_profile_0", com.galnozo.soullink.R.layout.custom_toolbar_back_title_profile);
      sKeys.put("layout/custom_toolbar_mid_tab_0", com.galnozo.soullink.R.layout.custom_toolbar_mid_tab);
      sKeys.put("layout/custom_toolbar_title_next_0", com.galnozo.soullink.R.layout.custom_toolbar_title_next);
      sKeys.put("layout/dialog_delete_account_0", com.galnozo.soullink.R.layout.dialog_delete_account);
      sKeys.put("layout/dialog_edit_meditation_title_0", com.galnozo.soullink.R.layout.dialog_edit_meditation_title);
      sKeys.put("layout/dialog_full_screen_loader_0", com.galnozo.soullink.R.layout.dialog_full_screen_loader);
      sKeys.put("layout/dialog_meditation_summary_0", com.galnozo.soullink.R.layout.dialog_meditation_summary);
      sKeys.put("layout/dialog_photo_picker_0", com.galnozo.soullink.R.layout.dialog_photo_picker);
      // HashMap keeps only the last value for a repeated key. A copied line whose key was left
      // unchanged would therefore redirect that tag to the wrong layout without any error.
      sKeys.put("layout/fragment_about_0", com.galnozo.soullink.R.layout.fragment_about);
      sKeys.put("layout/fragment_about_supernal_world_0", com.galnozo.soullink.R.layout.fragment_about_supernal_world);
      sKeys.put("layout/fragment_about_us_0", com.galnozo.soullink.R.layout.fragment_about_us);
      sKeys.put("layout/fragment_account_settings_0", com.galnozo.soullink.R.layout.fragment_account_settings);
      sKeys.put("layout/fragment_add_reminder_0", com.galnozo.soullink.R.layout.fragment_add_reminder);
      sKeys.put("layout/fragment_additional_information_0", com.galnozo.soullink.R.layout.fragment_additional_information);
      sKeys.put("layout/fragment_app_update_0", com.galnozo.soullink.R.layout.fragment_app_update);
      sKeys.put("layout/fragment_artist_details_0", com.galnozo.soullink.R.layout.fragment_artist_details);
      sKeys.put("layout/fragment_authors_detail_0", com.galnozo.soullink.R.layout.fragment_authors_detail);
      sKeys.put("layout/fragment_browse_setting_0", com.galnozo.soullink.R.layout.fragment_browse_setting);
      sKeys.put("layout/fragment_change_password_0", com.galnozo.soullink.R.layout.fragment_change_password);
      sKeys.put("layout/fragment_contact_us_0", com.galnozo.soullink.R.layout.fragment_contact_us);
      sKeys.put("layout/fragment_container_create_0", com.galnozo.soullink.R.layout.fragment_container_create);
      sKeys.put("layout/fragment_container_explore_0", com.galnozo.soullink.R.layout.fragment_container_explore);
      sKeys.put("layout/fragment_container_home_0", com.galnozo.soullink.R.layout.fragment_container_home);
      sKeys.put("layout/fragment_container_my_list_0", com.galnozo.soullink.R.layout.fragment_container_my_list);
      sKeys.put("layout/fragment_container_my_profile_0", com.galnozo.soullink.R.layout.fragment_container_my_profile);
      sKeys.put("layout/fragment_create_0", com.galnozo.soullink.R.layout.fragment_create);
      sKeys.put("layout/fragment_create_account_0", com.galnozo.soullink.R.layout.fragment_create_account);
      sKeys.put("layout/fragment_create_achievement_0", com.galnozo.soullink.R.layout.fragment_create_achievement);
      sKeys.put("layout/fragment_daily_inspiration_0", com.galnozo.soullink.R.layout.fragment_daily_inspiration);
      sKeys.put("layout/fragment_edit_account_0", com.galnozo.soullink.R.layout.fragment_edit_account);
      sKeys.put("layout/fragment_edit_notes_0", com.galnozo.soullink.R.layout.fragment_edit_notes);
      sKeys.put("layout/fragment_explore_0", com.galnozo.soullink.R.layout.fragment_explore);
      sKeys.put("layout/fragment_explore_all_files_0", com.galnozo.soullink.R.layout.fragment_explore_all_files);
      sKeys.put("layout/fragment_explore_all_suggested_0", com.galnozo.soullink.R.layout.fragment_explore_all_suggested);
      sKeys.put("layout/fragment_faq_0", com.galnozo.soullink.R.layout.fragment_faq);
      sKeys.put("layout/fragment_files_player_0", com.galnozo.soullink.R.layout.fragment_files_player);
      sKeys.put("layout/fragment_forgot_password_0", com.galnozo.soullink.R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_help_center_0", com.galnozo.soullink.R.layout.fragment_help_center);
      sKeys.put("layout/fragment_help_report_history_0", com.galnozo.soullink.R.layout.fragment_help_report_history);
      // Trace: getLayoutId("layout/fragment_home_0") finds this entry and returns
      // R.layout.fragment_home. INTERNAL_LAYOUT_ID_LOOKUP turns that id into 47, and case 47 in
      // getDataBinder accepts the same string, so both directions agree.
      sKeys.put("layout/fragment_home_0", com.galnozo.soullink.R.layout.fragment_home);
      sKeys.put("layout/fragment_how_it_works_0", com.galnozo.soullink.R.layout.fragment_how_it_works);
      sKeys.put("layout/fragment_introduction_0", com.galnozo.soullink.R.layout.fragment_introduction);
      sKeys.put("layout/fragment_login_0", com.galnozo.soullink.R.layout.fragment_login);
      sKeys.put("layout/fragment_main_0", com.galnozo.soullink.R.layout.fragment_main);
      sKeys.put("layout/fragment_manage_subscription_0", com.galnozo.soullink.R.layout.fragment_manage_subscription);
      sKeys.put("layout/fragment_media_details_0", com.galnozo.soullink.R.layout.fragment_media_details);
      sKeys.put("layout/fragment_meditation_details_0", com.galnozo.soullink.R.layout.fragment_meditation_details);
      sKeys.put("layout/fragment_meditation_player_0", com.galnozo.soullink.R.layout.fragment_meditation_player);
      sKeys.put("layout/fragment_meditation_reminder_0", com.galnozo.soullink.R.layout.fragment_meditation_reminder);
      sKeys.put("layout/fragment_menu_0", com.galnozo.soullink.R.layout.fragment_menu);
      sKeys.put("layout/fragment_my_downloads_0", com.galnozo.soullink.R.layout.fragment_my_downloads);
      sKeys.put("layout/fragment_my_list_0", com.galnozo.soullink.R.layout.fragment_my_list);
      sKeys.put("layout/fragment_my_list_all_files_0", com.galnozo.soullink.R.layout.fragment_my_list_all_files);
      sKeys.put("layout/fragment_my_list_all_meditations_0", com.galnozo.soullink.R.layout.fragment_my_list_all_meditations);
      sKeys.put("layout/fragment_my_notes_0", com.galnozo.soullink.R.layout.fragment_my_notes);
      sKeys.put("layout/fragment_my_profile_0", com.galnozo.soullink.R.layout.fragment_my_profile);
      sKeys.put("layout/fragment_notification_detail_0", com.galnozo.soullink.R.layout.fragment_notification_detail);
      sKeys.put("layout/fragment_notification_setting_0", com.galnozo.soullink.R.layout.fragment_notification_setting);
      sKeys.put("layout/fragment_notifications_0", com.galnozo.soullink.R.layout.fragment_notifications);
      sKeys.put("layout/fragment_profile_picture_0", com.galnozo.soullink.R.layout.fragment_profile_picture);
      sKeys.put("layout/fragment_report_problem_0", com.galnozo.soullink.R.layout.fragment_report_problem);
      sKeys.put("layout/fragment_reset_password_0", com.galnozo.soullink.R.layout.fragment_reset_password);
      sKeys.put("layout/fragment_splash_0", com.galnozo.soullink.R.layout.fragment_splash);
      sKeys.put("layout/fragment_subscription_0", com.galnozo.soullink.R.layout.fragment_subscription);
      sKeys.put("layout/fragment_webview_0", com.galnozo.soullink.R.layout.fragment_webview);
      sKeys.put("layout/item_achievement_0", com.galnozo.soullink.R.layout.item_achievement);
      sKeys.put("layout/item_artist_0", com.galnozo.soullink.R.layout.item_artist);
      sKeys.put("layout/item_artist_details_0", com.galnozo.soullink.R.layout.item_artist_details);
      sKeys.put("layout/item_bullet_point_hiw_0", com.galnozo.soullink.R.layout.item_bullet_point_hiw);
      sKeys.put("layout/item_bullet_point_subscription_0", com.galnozo.soullink.R.layout.item_bullet_point_subscription);
      sKeys.put("layout/item_check_button_0", com.galnozo.soullink.R.layout.item_check_button);
      sKeys.put("layout/item_daily_inspiration_0", com.galnozo.soullink.R.layout.item_daily_inspiration);
      sKeys.put("layout/item_downloads_0", com.galnozo.soullink.R.layout.item_downloads);
      sKeys.put("layout/item_explore_list_all_0", com.galnozo.soullink.R.layout.item_explore_list_all);
      sKeys.put("layout/item_explore_meditation_adapter_0", com.galnozo.soullink.R.layout.item_explore_meditation_adapter);
      sKeys.put("layout/item_faq_0", com.galnozo.soullink.R.layout.item_faq);
      sKeys.put("layout/item_faq_request_0", com.galnozo.soullink.R.layout.item_faq_request);
      sKeys.put("layout/item_faq_request_shimmer_0", com.galnozo.soullink.R.layout.item_faq_request_shimmer);
      sKeys.put("layout/item_home_0", com.galnozo.soullink.R.layout.item_home);
      sKeys.put("layout/item_home_choose_media_0", com.galnozo.soullink.R.layout.item_home_choose_media);
      sKeys.put("layout/item_home_theme_0", com.galnozo.soullink.R.layout.item_home_theme);
      sKeys.put("layout/item_loading_0", com.galnozo.soullink.R.layout.item_loading);
      sKeys.put("layout/item_loading_all_media_state_0", com.galnozo.soullink.R.layout.item_loading_all_media_state);
      sKeys.put("layout/item_loading_all_meditation_state_0", com.galnozo.soullink.R.layout.item_loading_all_meditation_state);
      sKeys.put("layout/item_loading_choose_media_state_0", com.galnozo.soullink.R.layout.item_loading_choose_media_state);
      sKeys.put("layout/item_loading_media_state_0", com.galnozo.soullink.R.layout.item_loading_media_state);
      sKeys.put("layout/item_loading_meditation_state_0", com.galnozo.soullink.R.layout.item_loading_meditation_state);
      sKeys.put("layout/item_loading_time_lapse_state_0", com.galnozo.soullink.R.layout.item_loading_time_lapse_state);
      sKeys.put("layout/item_meditation_collection_0", com.galnozo.soullink.R.layout.item_meditation_collection);
      sKeys.put("layout/item_meditation_days_reminder_0", com.galnozo.soullink.R.layout.item_meditation_days_reminder);
      sKeys.put("layout/item_meditation_files_0", com.galnozo.soullink.R.layout.item_meditation_files);
      sKeys.put("layout/item_meditation_files_large_0", com.galnozo.soullink.R.layout.item_meditation_files_large);
      sKeys.put("layout/item_meditation_reminder_0", com.galnozo.soullink.R.layout.item_meditation_reminder);
      sKeys.put("layout/item_menu_0", com.galnozo.soullink.R.layout.item_menu);
      sKeys.put("layout/item_my_list_all_0", com.galnozo.soullink.R.layout.item_my_list_all);
      sKeys.put("layout/item_my_list_loading_state_0", com.galnozo.soullink.R.layout.item_my_list_loading_state);
      sKeys.put("layout/item_my_notes_0", com.galnozo.soullink.R.layout.item_my_notes);
      sKeys.put("layout/item_note_reactions_0", com.galnozo.soullink.R.layout.item_note_reactions);
      sKeys.put("layout/item_note_tags_0", com.galnozo.soullink.R.layout.item_note_tags);
      sKeys.put("layout/item_notification_0", com.galnozo.soullink.R.layout.item_notification);
      sKeys.put("layout/item_notifications_0", com.galnozo.soullink.R.layout.item_notifications);
      sKeys.put("layout/item_radio_button_0", com.galnozo.soullink.R.layout.item_radio_button);
      sKeys.put("layout/item_section_category_0", com.galnozo.soullink.R.layout.item_section_category);
      sKeys.put("layout/item_section_meditation_adapter_0", com.galnozo.soullink.R.layout.item_section_meditation_adapter);
      sKeys.put("layout/item_selection_0", com.galnozo.soullink.R.layout.item_selection);
      sKeys.put("layout/item_single_selection_0", com.galnozo.soullink.R.layout.item_single_selection);
      sKeys.put("layout/item_skeleton_choose_media_0", com.galnozo.soullink.R.layout.item_skeleton_choose_media);
      sKeys.put("layout/item_skeleton_create_achievement_0", com.galnozo.soullink.R.layout.item_skeleton_create_achievement);
      sKeys.put("layout/item_skeleton_daily_inspiration_0", com.galnozo.soullink.R.layout.item_skeleton_daily_inspiration);
      sKeys.put("layout/item_skeleton_download_listing_0", com.galnozo.soullink.R.layout.item_skeleton_download_listing);
      sKeys.put("layout/item_skeleton_media_files_large_0", com.galnozo.soullink.R.layout.item_skeleton_media_files_large);
      sKeys.put("layout/item_skeleton_media_large_0", com.galnozo.soullink.R.layout.item_skeleton_media_large);
      sKeys.put("layout/item_skeleton_meditation_0", com.galnozo.soullink.R.layout.item_skeleton_meditation);
      sKeys.put("layout/item_skeleton_my_list_all_0", com.galnozo.soullink.R.layout.item_skeleton_my_list_all);
      sKeys.put("layout/item_subscription_0", com.galnozo.soullink.R.layout.item_subscription);
      sKeys.put("layout/layout_achievement_type_view_0", com.galnozo.soullink.R.layout.layout_achievement_type_view);
      sKeys.put("layout/layout_circular_duration_0", com.galnozo.soullink.R.layout.layout_circular_duration);
      sKeys.put("layout/layout_media_view_hiw_0", com.galnozo.soullink.R.layout.layout_media_view_hiw);
      sKeys.put("layout/layout_searchable_selection_bottom_sheet_0", com.galnozo.soullink.R.layout.layout_searchable_selection_bottom_sheet);
      sKeys.put("layout/layout_selection_dialog_0", com.galnozo.soullink.R.layout.layout_selection_dialog);
      sKeys.put("layout/layout_soul_selection_view_0", com.galnozo.soullink.R.layout.layout_soul_selection_view);
      sKeys.put("layout/media_view_md_0", com.galnozo.soullink.R.layout.media_view_md);
      sKeys.put("layout/skeleton_choose_media_0", com.galnozo.soullink.R.layout.skeleton_choose_media);
      sKeys.put("layout/soul_filled_text_input_layout_0", com.galnozo.soullink.R.layout.soul_filled_text_input_layout);
      sKeys.put("layout/soul_text_input_layout_0", com.galnozo.soullink.R.layout.soul_text_input_layout);
      // Last of the 133 entries, matching the last put into INTERNAL_LAYOUT_ID_LOOKUP and the last
      // case of the switch. The three lists follow the same name order, so comparing them side by
      // side shows a missing or mismatched entry.
      sKeys.put("layout/sub_item_home_0", com.galnozo.soullink.R.layout.sub_item_home);
    }
  }
}
