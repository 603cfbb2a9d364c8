/*
 * Maps Android layout resource ids and their root-view tag strings to binding classes, so a view
 * inflated from a bound layout can be wrapped in its matching ViewDataBinding object. A static
 * SparseIntArray first turns a resource id into a dense internal id from 1 to 89. getDataBinder
 * then checks that the root view has a tag and splits the work by (internal id - 1) / 50 across
 * two switch methods, each of which compares the tag with an exact string before it constructs the
 * binding. Two nested holder classes keep the reverse tables: one from tag strings back to
 * resource ids for getLayoutId, and one from numeric binding-variable ids to their names for
 * convertBrIdToString. collectDependencies returns three further mappers, so the caller can answer
 * lookups for layouts that this class does not list. All tables are filled once in static
 * initializers and are only read afterwards.
 */
package net.ralberen.pan;

import android.annotation.SuppressLint;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.ralberen.pan.databinding.ActTextBindingImpl;
import net.ralberen.pan.databinding.ActivityAdBindingImpl;
import net.ralberen.pan.databinding.ActivityAdditionBindingImpl;
import net.ralberen.pan.databinding.ActivityCastBindingImpl;
import net.ralberen.pan.databinding.ActivityCreateMagnetUriBindingImpl;
import net.ralberen.pan.databinding.ActivityDocPreviewBindingImpl;
import net.ralberen.pan.databinding.ActivityFileDetailBindingImpl;
import net.ralberen.pan.databinding.ActivityFileFilterBindingImpl;
import net.ralberen.pan.databinding.ActivityFileMoveBindingImpl;
import net.ralberen.pan.databinding.ActivityFileSearchBindingImpl;
import net.ralberen.pan.databinding.ActivityFileTransmissionBindingImpl;
import net.ralberen.pan.databinding.ActivityLoginBindingImpl;
import net.ralberen.pan.databinding.ActivityMainBindingImpl;
import net.ralberen.pan.databinding.ActivityMusicBindingImpl;
import net.ralberen.pan.databinding.ActivityOtherFormatBindingImpl;
import net.ralberen.pan.databinding.ActivityPhotoBindingImpl;
import net.ralberen.pan.databinding.ActivityProfileBindingImpl;
import net.ralberen.pan.databinding.ActivitySplashBindingImpl;
import net.ralberen.pan.databinding.ActivityTrashBindingImpl;
import net.ralberen.pan.databinding.ActivityVideoBindingImpl;
import net.ralberen.pan.databinding.ActivityVideoCastBindingImpl;
import net.ralberen.pan.databinding.ActivityVideoPreBindingImpl;
import net.ralberen.pan.databinding.ActivityWebBindingImpl;
import net.ralberen.pan.databinding.ActivityWebFileBindingImpl;
import net.ralberen.pan.databinding.ActivityWebfilescanBindingImpl;
import net.ralberen.pan.databinding.AddFileFragmentBindingImpl;
import net.ralberen.pan.databinding.AddFolderFragmentBindingImpl;
import net.ralberen.pan.databinding.AddLinkFragmentBindingImpl;
import net.ralberen.pan.databinding.FragmentAboutBindingImpl;
import net.ralberen.pan.databinding.FragmentAddBindingImpl;
import net.ralberen.pan.databinding.FragmentBindBindingImpl;
import net.ralberen.pan.databinding.FragmentBindDialogBindingImpl;
import net.ralberen.pan.databinding.FragmentCheckMobileBindingImpl;
import net.ralberen.pan.databinding.FragmentDocumentScanBindingImpl;
import net.ralberen.pan.databinding.FragmentFeedBackBindingImpl;
import net.ralberen.pan.databinding.FragmentFileBindingImpl;
import net.ralberen.pan.databinding.FragmentForgotPwdBindingImpl;
import net.ralberen.pan.databinding.FragmentForgotPwdDialogBindingImpl;
import net.ralberen.pan.databinding.FragmentForgotPwdStep2BindingImpl;
import net.ralberen.pan.databinding.FragmentForgotPwdStep2DialogBindingImpl;
import net.ralberen.pan.databinding.FragmentHomeBindingImpl;
import net.ralberen.pan.databinding.FragmentMeBindingImpl;
import net.ralberen.pan.databinding.FragmentMemberBindingImpl;
import net.ralberen.pan.databinding.FragmentMessageBindingImpl;
import net.ralberen.pan.databinding.FragmentMusicScanBindingImpl;
import net.ralberen.pan.databinding.FragmentOfflineDownloadBindingImpl;
import net.ralberen.pan.databinding.FragmentOtherScanBindingImpl;
import net.ralberen.pan.databinding.FragmentPhotoScanBindingImpl;
import net.ralberen.pan.databinding.FragmentRegisterDialogBindingImpl;
import net.ralberen.pan.databinding.FragmentRegisterStep2DialogBindingImpl;
import net.ralberen.pan.databinding.FragmentScenceBindingImpl;
import net.ralberen.pan.databinding.FragmentSearchBindingImpl;
import net.ralberen.pan.databinding.FragmentSetBindingImpl;
import net.ralberen.pan.databinding.FragmentSetNewMobileBindingImpl;
import net.ralberen.pan.databinding.FragmentSetNewPwd2BindingImpl;
import net.ralberen.pan.databinding.FragmentSetNewPwdBindingImpl;
import net.ralberen.pan.databinding.FragmentSetNewSecrectKeyBindingImpl;
import net.ralberen.pan.databinding.FragmentSignIn2BindingImpl;
import net.ralberen.pan.databinding.FragmentSignInBindingImpl;
import net.ralberen.pan.databinding.FragmentSignInDialogBindingImpl;
import net.ralberen.pan.databinding.FragmentSignInMoreDialogBindingImpl;
import net.ralberen.pan.databinding.FragmentSignUpBindingImpl;
import net.ralberen.pan.databinding.FragmentTransmissionBindingImpl;
import net.ralberen.pan.databinding.FragmentTransmissionContainerBindingImpl;
import net.ralberen.pan.databinding.FragmentTrashBindingImpl;
import net.ralberen.pan.databinding.FragmentUnbindBindingImpl;
import net.ralberen.pan.databinding.FragmentUserAggressDialogBindingImpl;
import net.ralberen.pan.databinding.FragmentUserInfoBindingImpl;
import net.ralberen.pan.databinding.FragmentVideoScanBindingImpl;
import net.ralberen.pan.databinding.FragmentWebDialogBindingImpl;
import net.ralberen.pan.databinding.ItemAddFileBindingImpl;
import net.ralberen.pan.databinding.ItemAddMediaGroupLabelBindingImpl;
import net.ralberen.pan.databinding.ItemAddMediaGroupLabelEmptyBindingImpl;
import net.ralberen.pan.databinding.ItemAddPhotoBindingImpl;
import net.ralberen.pan.databinding.ItemAddVideoBindingImpl;
import net.ralberen.pan.databinding.ItemBindBindingImpl;
import net.ralberen.pan.databinding.ItemFileDetailTopBindingImpl;
import net.ralberen.pan.databinding.ItemFileMenuBindingBindingImpl;
import net.ralberen.pan.databinding.ItemMeTopBindingImpl;
import net.ralberen.pan.databinding.ItemSyncFileBindingImpl;
import net.ralberen.pan.databinding.ItemSyncFolderBindingImpl;
import net.ralberen.pan.databinding.ItemTransmissionFileBindingImpl;
import net.ralberen.pan.databinding.ItemTransmissionFileNotCompleteBindingImpl;
import net.ralberen.pan.databinding.ItemTransmissionGroupBindingImpl;
import net.ralberen.pan.databinding.ItemTransmissionGroupWithOperationBindingImpl;
import net.ralberen.pan.databinding.ItemTransmissionOfflinefileBindingImpl;
import net.ralberen.pan.databinding.MobileSignInDialogBindingImpl;
import net.ralberen.pan.databinding.SyncFragmentBindingImpl;
import net.ralberen.pan.databinding.ViewHomeTopBindingImpl;

/**
 * Holds no instance fields, so every instance reads the same static tables. The LAYOUT_ constants
 * below number the bound layouts 1 through 89 in alphabetical order of the layout file name, not
 * in the order they are declared. That number alone decides which of the two switch methods builds
 * a layout's binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, never 0. SparseIntArray.get returns 0 for a resource id it does not
   * hold, and getDataBinder relies on that to tell layouts it does not know (result 0) from its
   * own (result 1 to 89). Giving any constant the value 0 would make that layout look unknown and
   * yield a null binding.
   */
  private static final int LAYOUT_ACTIVITYAD = 2;

  private static final int LAYOUT_ACTIVITYADDITION = 3;

  private static final int LAYOUT_ACTIVITYCAST = 4;

  private static final int LAYOUT_ACTIVITYCREATEMAGNETURI = 5;

  private static final int LAYOUT_ACTIVITYDOCPREVIEW = 6;

  private static final int LAYOUT_ACTIVITYFILEDETAIL = 7;

  private static final int LAYOUT_ACTIVITYFILEFILTER = 8;

  private static final int LAYOUT_ACTIVITYFILEMOVE = 9;

  private static final int LAYOUT_ACTIVITYFILESEARCH = 10;

  private static final int LAYOUT_ACTIVITYFILETRANSMISSION = 11;

  private static final int LAYOUT_ACTIVITYLOGIN = 12;

  private static final int LAYOUT_ACTIVITYMAIN = 13;

  private static final int LAYOUT_ACTIVITYMUSIC = 14;

  private static final int LAYOUT_ACTIVITYOTHERFORMAT = 15;

  private static final int LAYOUT_ACTIVITYPHOTO = 16;

  private static final int LAYOUT_ACTIVITYPROFILE = 17;

  private static final int LAYOUT_ACTIVITYSPLASH = 18;

  private static final int LAYOUT_ACTIVITYTRASH = 19;

  private static final int LAYOUT_ACTIVITYVIDEO = 20;

  private static final int LAYOUT_ACTIVITYVIDEOCAST = 21;

  private static final int LAYOUT_ACTIVITYVIDEOPRE = 22;

  private static final int LAYOUT_ACTIVITYWEB = 23;

  private static final int LAYOUT_ACTIVITYWEBFILE = 24;

  private static final int LAYOUT_ACTIVITYWEBFILESCAN = 25;

  /**
   * Declared out of source order but numbered 1, because act_text sorts before every activity_
   * layout. When renumbering, each constant must stay inside the id range of the switch method
   * that holds its case, or getDataBinder will route it to a method with no matching case and
   * return null.
   */
  private static final int LAYOUT_ACTTEXT = 1;

  /**
   * Numbering continues past the last activity_ layout (25) with the add_ layouts at 26 to 28,
   * then the fragment_ layouts from 29 to 71, all still in file-name order.
   */
  private static final int LAYOUT_ADDFILEFRAGMENT = 26;

  private static final int LAYOUT_ADDFOLDERFRAGMENT = 27;

  private static final int LAYOUT_ADDLINKFRAGMENT = 28;

  private static final int LAYOUT_FRAGMENTABOUT = 29;

  private static final int LAYOUT_FRAGMENTADD = 30;

  private static final int LAYOUT_FRAGMENTBIND = 31;

  private static final int LAYOUT_FRAGMENTBINDDIALOG = 32;

  private static final int LAYOUT_FRAGMENTCHECKMOBILE = 33;

  private static final int LAYOUT_FRAGMENTDOCUMENTSCAN = 34;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 35;

  private static final int LAYOUT_FRAGMENTFILE = 36;

  private static final int LAYOUT_FRAGMENTFORGOTPWD = 37;

  private static final int LAYOUT_FRAGMENTFORGOTPWDDIALOG = 38;

  private static final int LAYOUT_FRAGMENTFORGOTPWDSTEP2 = 39;

  private static final int LAYOUT_FRAGMENTFORGOTPWDSTEP2DIALOG = 40;

  private static final int LAYOUT_FRAGMENTHOME = 41;

  private static final int LAYOUT_FRAGMENTME = 42;

  private static final int LAYOUT_FRAGMENTMEMBER = 43;

  private static final int LAYOUT_FRAGMENTMESSAGE = 44;

  private static final int LAYOUT_FRAGMENTMUSICSCAN = 45;

  private static final int LAYOUT_FRAGMENTOFFLINEDOWNLOAD = 46;

  private static final int LAYOUT_FRAGMENTOTHERSCAN = 47;

  private static final int LAYOUT_FRAGMENTPHOTOSCAN = 48;

  private static final int LAYOUT_FRAGMENTREGISTERDIALOG = 49;

  /**
   * The last id served by internalGetViewDataBinding0, because (50 - 1) / 50 = 0. The next
   * constant, 51, is the first to land in bucket 1.
   */
  private static final int LAYOUT_FRAGMENTREGISTERSTEP2DIALOG = 50;

  /**
   * First id of the second bucket: (51 - 1) / 50 = 1, so fragment_scence and every later layout
   * are built in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTSCENCE = 51;

  private static final int LAYOUT_FRAGMENTSEARCH = 52;

  private static final int LAYOUT_FRAGMENTSET = 53;

  private static final int LAYOUT_FRAGMENTSETNEWMOBILE = 54;

  private static final int LAYOUT_FRAGMENTSETNEWPWD = 55;

  private static final int LAYOUT_FRAGMENTSETNEWPWD2 = 56;

  private static final int LAYOUT_FRAGMENTSETNEWSECRECTKEY = 57;

  private static final int LAYOUT_FRAGMENTSIGNIN = 58;

  private static final int LAYOUT_FRAGMENTSIGNIN2 = 59;

  private static final int LAYOUT_FRAGMENTSIGNINDIALOG = 60;

  private static final int LAYOUT_FRAGMENTSIGNINMOREDIALOG = 61;

  private static final int LAYOUT_FRAGMENTSIGNUP = 62;

  /**
   * fragment_sync is the one layout whose binding class name does not follow its file name:
   * internal id 63 is built as SyncFragmentBindingImpl rather than a Fragment...BindingImpl.
   * Searching for the binding class by layout name alone will not find it.
   */
  private static final int LAYOUT_FRAGMENTSYNC = 63;

  private static final int LAYOUT_FRAGMENTTRANSMISSION = 64;

  private static final int LAYOUT_FRAGMENTTRANSMISSIONCONTAINER = 65;

  private static final int LAYOUT_FRAGMENTTRASH = 66;

  private static final int LAYOUT_FRAGMENTUNBIND = 67;

  private static final int LAYOUT_FRAGMENTUSERAGGRESSDIALOG = 68;

  private static final int LAYOUT_FRAGMENTUSERINFO = 69;

  private static final int LAYOUT_FRAGMENTVIDEOSCAN = 70;

  private static final int LAYOUT_FRAGMENTWEBDIALOG = 71;

  /**
   * The item_ layouts occupy 72 to 87 and, like every id above 50, are handled by
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMADDFILE = 72;

  private static final int LAYOUT_ITEMADDMEDIAGROUPLABEL = 73;

  private static final int LAYOUT_ITEMADDMEDIAGROUPLABELEMPTY = 74;

  private static final int LAYOUT_ITEMADDPHOTO = 75;

  private static final int LAYOUT_ITEMADDVIDEO = 76;

  private static final int LAYOUT_ITEMBIND = 77;

  private static final int LAYOUT_ITEMFILEDETAILTOP = 78;

  private static final int LAYOUT_ITEMFILEMENUBINDING = 79;

  private static final int LAYOUT_ITEMMETOP = 80;

  private static final int LAYOUT_ITEMSYNCFILE = 81;

  private static final int LAYOUT_ITEMSYNCFOLDER = 82;

  private static final int LAYOUT_ITEMTRANSMISSIONFILE = 83;

  private static final int LAYOUT_ITEMTRANSMISSIONFILENOTCOMPLETE = 84;

  private static final int LAYOUT_ITEMTRANSMISSIONGROUP = 85;

  private static final int LAYOUT_ITEMTRANSMISSIONGROUPWITHOPERATION = 86;

  private static final int LAYOUT_ITEMTRANSMISSIONOFFLINEFILE = 87;

  private static final int LAYOUT_MOBILESIGNINDIALOG = 88;

  /**
   * The highest internal id; (89 - 1) / 50 = 1, so no id reaches a third bucket and getDataBinder
   * only needs cases 0 and 1. An id above 100 would compute bucket 2, which getDataBinder has no
   * case for, and the caller would get null back.
   */
  private static final int LAYOUT_VIEWHOMETOP = 89;

  /**
   * Forward table from R.layout resource id to internal id, sized for its 89 entries. It is filled
   * once in the static block below and read only by the two getDataBinder overloads. A resource id
   * missing from it reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(89);

  static {
    // Each put pairs a resource id with the internal id of the same layout. A mismatched pair
    // would route the view to the wrong case, where the tag check would throw because the expected
    // tag string belongs to a different layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.act_text, LAYOUT_ACTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.activity_ad, LAYOUT_ACTIVITYAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.activity_addition, LAYOUT_ACTIVITYADDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.activity_cast, LAYOUT_ACTIVITYCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.activity_create_magnet_uri, LAYOUT_ACTIVITYCREATEMAGNETURI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.activity_doc_preview, LAYOUT_ACTIVITYDOCPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.activity_file_detail, LAYOUT_ACTIVITYFILEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.activity_file_filter, LAYOUT_ACTIVITYFILEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.activity_file_move, LAYOUT_ACTIVITYFILEMOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.activity_file_search, LAYOUT_ACTIVITYFILESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.activity_file_transmission, LAYOUT_ACTIVITYFILETRANSMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.activity_music, LAYOUT_ACTIVITYMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.activity_other_format, LAYOUT_ACTIVITYOTHERFORMAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.activity_photo, LAYOUT_ACTIVITYPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.activity_trash, LAYOUT_ACTIVITYTRASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.activity_video_cast, LAYOUT_ACTIVITYVIDEOCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.activity_video_pre, LAYOUT_ACTIVITYVIDEOPRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.activity_web_file, LAYOUT_ACTIVITYWEBFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.activity_webfilescan, LAYOUT_ACTIVITYWEBFILESCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.add_file_fragment, LAYOUT_ADDFILEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.add_folder_fragment, LAYOUT_ADDFOLDERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.add_link_fragment, LAYOUT_ADDLINKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.fragment_add, LAYOUT_FRAGMENTADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.fragment_bind, LAYOUT_FRAGMENTBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.fragment_bind_dialog, LAYOUT_FRAGMENTBINDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.fragment_check_mobile, LAYOUT_FRAGMENTCHECKMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.fragment_document_scan, LAYOUT_FRAGMENTDOCUMENTSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.fragment_feed_back, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.fragment_file, LAYOUT_FRAGMENTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.fragment_forgot_pwd, LAYOUT_FRAGMENTFORGOTPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.fragment_forgot_pwd_dialog, LAYOUT_FRAGMENTFORGOTPWDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.fragment_forgot_pwd_step2, LAYOUT_FRAGMENTFORGOTPWDSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.fragment_forgot_pwd_step2_dialog, LAYOUT_FRAGMENTFORGOTPWDSTEP2DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.fragment_member, LAYOUT_FRAGMENTMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.fragment_music_scan, LAYOUT_FRAGMENTMUSICSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.fragment_offline_download, LAYOUT_FRAGMENTOFFLINEDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.fragment_other_scan, LAYOUT_FRAGMENTOTHERSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.fragment_photo_scan, LAYOUT_FRAGMENTPHOTOSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.fragment_register_dialog, LAYOUT_FRAGMENTREGISTERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.fragment_register_step2_dialog, LAYOUT_FRAGMENTREGISTERSTEP2DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.fragment_scence, LAYOUT_FRAGMENTSCENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.fragment_set, LAYOUT_FRAGMENTSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.fragment_set_new_mobile, LAYOUT_FRAGMENTSETNEWMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.fragment_set_new_pwd, LAYOUT_FRAGMENTSETNEWPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.fragment_set_new_pwd_2, LAYOUT_FRAGMENTSETNEWPWD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.fragment_set_new_secrect_key, LAYOUT_FRAGMENTSETNEWSECRECTKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.fragment_sign_in, LAYOUT_FRAGMENTSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.fragment_sign_in_2, LAYOUT_FRAGMENTSIGNIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.fragment_sign_in_dialog, LAYOUT_FRAGMENTSIGNINDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.fragment_sign_in_more_dialog, LAYOUT_FRAGMENTSIGNINMOREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.fragment_sign_up, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.fragment_sync, LAYOUT_FRAGMENTSYNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.fragment_transmission, LAYOUT_FRAGMENTTRANSMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.fragment_transmission_container, LAYOUT_FRAGMENTTRANSMISSIONCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.fragment_trash, LAYOUT_FRAGMENTTRASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.fragment_unbind, LAYOUT_FRAGMENTUNBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.fragment_user_aggress_dialog, LAYOUT_FRAGMENTUSERAGGRESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.fragment_user_info, LAYOUT_FRAGMENTUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.fragment_video_scan, LAYOUT_FRAGMENTVIDEOSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.fragment_web_dialog, LAYOUT_FRAGMENTWEBDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.item_add_file, LAYOUT_ITEMADDFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.item_add_media_group_label, LAYOUT_ITEMADDMEDIAGROUPLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.item_add_media_group_label_empty, LAYOUT_ITEMADDMEDIAGROUPLABELEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.item_add_photo, LAYOUT_ITEMADDPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.item_add_video, LAYOUT_ITEMADDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.item_bind, LAYOUT_ITEMBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.item_file_detail_top, LAYOUT_ITEMFILEDETAILTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.item_file_menu_binding, LAYOUT_ITEMFILEMENUBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.item_me_top, LAYOUT_ITEMMETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.item_sync_file, LAYOUT_ITEMSYNCFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.item_sync_folder, LAYOUT_ITEMSYNCFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.item_transmission_file, LAYOUT_ITEMTRANSMISSIONFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.item_transmission_file_not_complete, LAYOUT_ITEMTRANSMISSIONFILENOTCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.item_transmission_group, LAYOUT_ITEMTRANSMISSIONGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.item_transmission_group_with_operation, LAYOUT_ITEMTRANSMISSIONGROUPWITHOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.item_transmission_offlinefile, LAYOUT_ITEMTRANSMISSIONOFFLINEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.mobile_sign_in_dialog, LAYOUT_MOBILESIGNINDIALOG);
    // The last entry, 89. There is one put per LAYOUT_ constant, and InnerLayoutIdLookup must list
    // the same 89 layouts for getLayoutId to agree with getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.ralberen.pan.R.layout.view_home_top, LAYOUT_VIEWHOMETOP);
  }

  /**
   * Builds bindings for internal ids 1 to 50. The SuppressLint annotation only silences the
   * SwitchIntDef lint warning and changes nothing at run time. This method and
   * internalGetViewDataBinding1 differ only in the id range they handle; both follow the same
   * steps: match the case, check the tag, then construct or throw.
   */
  @SuppressLint("SwitchIntDef")
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId always comes from INTERNAL_LAYOUT_ID_LOOKUP through getDataBinder, never straight
    // from outside, so it is already known to be between 1 and 50 when this switch runs.
    switch(internalId) {
      case  LAYOUT_ACTTEXT: {
        // The root view's tag must equal this exact string. Because equals is called on the
        // literal, a null tag fails the test instead of throwing NullPointerException, although
        // getDataBinder already rejects a null tag before calling here.
        if ("layout/act_text_0".equals(tag)) {
          // The binding is constructed over the already-inflated view, together with the component
          // passed through from getDataBinder. Nothing is cached here, so each call creates a new
          // binding object.
          return new ActTextBindingImpl(component, view);
        }
        // Reached when the resource id matched but the tag did not, for example when a view
        // inflated from another layout is passed with act_text's resource id. String concatenation
        // prints the received tag through its toString, so the message shows exactly what the view
        // carried.
        throw new IllegalArgumentException("The tag for act_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAD: {
        if ("layout/activity_ad_0".equals(tag)) {
          return new ActivityAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDITION: {
        if ("layout/activity_addition_0".equals(tag)) {
          return new ActivityAdditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_addition is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAST: {
        if ("layout/activity_cast_0".equals(tag)) {
          return new ActivityCastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cast is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEMAGNETURI: {
        if ("layout/activity_create_magnet_uri_0".equals(tag)) {
          return new ActivityCreateMagnetUriBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_magnet_uri is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOCPREVIEW: {
        if ("layout/activity_doc_preview_0".equals(tag)) {
          return new ActivityDocPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doc_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILEDETAIL: {
        if ("layout/activity_file_detail_0".equals(tag)) {
          return new ActivityFileDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_file_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILEFILTER: {
        if ("layout/activity_file_filter_0".equals(tag)) {
          return new ActivityFileFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_file_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILEMOVE: {
        if ("layout/activity_file_move_0".equals(tag)) {
          return new ActivityFileMoveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_file_move is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILESEARCH: {
        if ("layout/activity_file_search_0".equals(tag)) {
          return new ActivityFileSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_file_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILETRANSMISSION: {
        if ("layout/activity_file_transmission_0".equals(tag)) {
          return new ActivityFileTransmissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_file_transmission is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Same check-then-construct pattern as every other case. The tag literal, the layout named
      // in the message and the binding class must all refer to activity_main, or a correctly
      // tagged view would be rejected.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMUSIC: {
        if ("layout/activity_music_0".equals(tag)) {
          return new ActivityMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_music is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTHERFORMAT: {
        if ("layout/activity_other_format_0".equals(tag)) {
          return new ActivityOtherFormatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_other_format is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHOTO: {
        if ("layout/activity_photo_0".equals(tag)) {
          return new ActivityPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILE: {
        if ("layout/activity_profile_0".equals(tag)) {
          return new ActivityProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRASH: {
        if ("layout/activity_trash_0".equals(tag)) {
          return new ActivityTrashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEO: {
        if ("layout/activity_video_0".equals(tag)) {
          return new ActivityVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOCAST: {
        if ("layout/activity_video_cast_0".equals(tag)) {
          return new ActivityVideoCastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_cast is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOPRE: {
        if ("layout/activity_video_pre_0".equals(tag)) {
          return new ActivityVideoPreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_pre is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBFILE: {
        if ("layout/activity_web_file_0".equals(tag)) {
          return new ActivityWebFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_file is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBFILESCAN: {
        if ("layout/activity_webfilescan_0".equals(tag)) {
          return new ActivityWebfilescanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webfilescan is invalid. Received: " + tag);
      }
      // add_file_fragment, id 26, is the first non-activity layout. The tag literal follows the
      // file name exactly, so it reads add_file_fragment, not fragment_add_file.
      case  LAYOUT_ADDFILEFRAGMENT: {
        if ("layout/add_file_fragment_0".equals(tag)) {
          return new AddFileFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_file_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDFOLDERFRAGMENT: {
        if ("layout/add_folder_fragment_0".equals(tag)) {
          return new AddFolderFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_folder_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDLINKFRAGMENT: {
        if ("layout/add_link_fragment_0".equals(tag)) {
          return new AddLinkFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_link_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTABOUT: {
        if ("layout/fragment_about_0".equals(tag)) {
          return new FragmentAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADD: {
        if ("layout/fragment_add_0".equals(tag)) {
          return new FragmentAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBIND: {
        if ("layout/fragment_bind_0".equals(tag)) {
          return new FragmentBindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bind is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBINDDIALOG: {
        if ("layout/fragment_bind_dialog_0".equals(tag)) {
          return new FragmentBindDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bind_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKMOBILE: {
        if ("layout/fragment_check_mobile_0".equals(tag)) {
          return new FragmentCheckMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_check_mobile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOCUMENTSCAN: {
        if ("layout/fragment_document_scan_0".equals(tag)) {
          return new FragmentDocumentScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_document_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDBACK: {
        if ("layout/fragment_feed_back_0".equals(tag)) {
          return new FragmentFeedBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feed_back is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILE: {
        if ("layout/fragment_file_0".equals(tag)) {
          return new FragmentFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_file is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORGOTPWD: {
        if ("layout/fragment_forgot_pwd_0".equals(tag)) {
          return new FragmentForgotPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORGOTPWDDIALOG: {
        if ("layout/fragment_forgot_pwd_dialog_0".equals(tag)) {
          return new FragmentForgotPwdDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_pwd_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORGOTPWDSTEP2: {
        if ("layout/fragment_forgot_pwd_step2_0".equals(tag)) {
          return new FragmentForgotPwdStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_pwd_step2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORGOTPWDSTEP2DIALOG: {
        if ("layout/fragment_forgot_pwd_step2_dialog_0".equals(tag)) {
          return new FragmentForgotPwdStep2DialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_pwd_step2_dialog is invalid. Received: " + tag);
      }
      // Id 41 is served here because (41 - 1) / 50 = 0.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTME: {
        if ("layout/fragment_me_0".equals(tag)) {
          return new FragmentMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMBER: {
        if ("layout/fragment_member_0".equals(tag)) {
          return new FragmentMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGE: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMUSICSCAN: {
        if ("layout/fragment_music_scan_0".equals(tag)) {
          return new FragmentMusicScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_music_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOFFLINEDOWNLOAD: {
        if ("layout/fragment_offline_download_0".equals(tag)) {
          return new FragmentOfflineDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offline_download is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOTHERSCAN: {
        if ("layout/fragment_other_scan_0".equals(tag)) {
          return new FragmentOtherScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_other_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHOTOSCAN: {
        if ("layout/fragment_photo_scan_0".equals(tag)) {
          return new FragmentPhotoScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photo_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTERDIALOG: {
        if ("layout/fragment_register_dialog_0".equals(tag)) {
          return new FragmentRegisterDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_dialog is invalid. Received: " + tag);
      }
      // Id 50, the last case this method owns. Ids 51 and up never arrive here because
      // getDataBinder sends them to internalGetViewDataBinding1.
      case  LAYOUT_FRAGMENTREGISTERSTEP2DIALOG: {
        if ("layout/fragment_register_step2_dialog_0".equals(tag)) {
          return new FragmentRegisterStep2DialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_step2_dialog is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId that has no case here. getDataBinder passes only ids 1 to 50
    // to this method, so that does not happen through it; if it did, the caller would return this
    // null as its own result.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 to 89, with the same case structure as
   * internalGetViewDataBinding0. A new layout whose id falls above 50 must get its case here, not
   * in the first method.
   */
  @SuppressLint("SwitchIntDef")
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // There is no default branch: an id outside 51 to 89 drops through to the null return below.
    switch(internalId) {
      case  LAYOUT_FRAGMENTSCENCE: {
        if ("layout/fragment_scence_0".equals(tag)) {
          return new FragmentScenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scence is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSET: {
        if ("layout/fragment_set_0".equals(tag)) {
          return new FragmentSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETNEWMOBILE: {
        if ("layout/fragment_set_new_mobile_0".equals(tag)) {
          return new FragmentSetNewMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_new_mobile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETNEWPWD: {
        if ("layout/fragment_set_new_pwd_0".equals(tag)) {
          return new FragmentSetNewPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_new_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETNEWPWD2: {
        if ("layout/fragment_set_new_pwd_2_0".equals(tag)) {
          return new FragmentSetNewPwd2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_new_pwd_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETNEWSECRECTKEY: {
        if ("layout/fragment_set_new_secrect_key_0".equals(tag)) {
          return new FragmentSetNewSecrectKeyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_new_secrect_key is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNIN: {
        if ("layout/fragment_sign_in_0".equals(tag)) {
          return new FragmentSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_in is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNIN2: {
        if ("layout/fragment_sign_in_2_0".equals(tag)) {
          return new FragmentSignIn2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_in_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNINDIALOG: {
        if ("layout/fragment_sign_in_dialog_0".equals(tag)) {
          return new FragmentSignInDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_in_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNINMOREDIALOG: {
        if ("layout/fragment_sign_in_more_dialog_0".equals(tag)) {
          return new FragmentSignInMoreDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_in_more_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUP: {
        if ("layout/fragment_sign_up_0".equals(tag)) {
          return new FragmentSignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
      }
      // The tag and the error message use the file name fragment_sync, while the constructed class
      // is SyncFragmentBindingImpl. Both names have to be kept in step if the layout or the
      // binding class is renamed.
      case  LAYOUT_FRAGMENTSYNC: {
        if ("layout/fragment_sync_0".equals(tag)) {
          return new SyncFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sync is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSMISSION: {
        if ("layout/fragment_transmission_0".equals(tag)) {
          return new FragmentTransmissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transmission is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSMISSIONCONTAINER: {
        if ("layout/fragment_transmission_container_0".equals(tag)) {
          return new FragmentTransmissionContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transmission_container is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRASH: {
        if ("layout/fragment_trash_0".equals(tag)) {
          return new FragmentTrashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trash is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUNBIND: {
        if ("layout/fragment_unbind_0".equals(tag)) {
          return new FragmentUnbindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_unbind is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERAGGRESSDIALOG: {
        if ("layout/fragment_user_aggress_dialog_0".equals(tag)) {
          return new FragmentUserAggressDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_aggress_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERINFO: {
        if ("layout/fragment_user_info_0".equals(tag)) {
          return new FragmentUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOSCAN: {
        if ("layout/fragment_video_scan_0".equals(tag)) {
          return new FragmentVideoScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBDIALOG: {
        if ("layout/fragment_web_dialog_0".equals(tag)) {
          return new FragmentWebDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_dialog is invalid. Received: " + tag);
      }
      // Id 72, first of the item_ layouts; (72 - 1) / 50 = 1 keeps it in this method.
      case  LAYOUT_ITEMADDFILE: {
        if ("layout/item_add_file_0".equals(tag)) {
          return new ItemAddFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_file is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDMEDIAGROUPLABEL: {
        if ("layout/item_add_media_group_label_0".equals(tag)) {
          return new ItemAddMediaGroupLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_media_group_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDMEDIAGROUPLABELEMPTY: {
        if ("layout/item_add_media_group_label_empty_0".equals(tag)) {
          return new ItemAddMediaGroupLabelEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_media_group_label_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDPHOTO: {
        if ("layout/item_add_photo_0".equals(tag)) {
          return new ItemAddPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDVIDEO: {
        if ("layout/item_add_video_0".equals(tag)) {
          return new ItemAddVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBIND: {
        if ("layout/item_bind_0".equals(tag)) {
          return new ItemBindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bind is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILEDETAILTOP: {
        if ("layout/item_file_detail_top_0".equals(tag)) {
          return new ItemFileDetailTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_file_detail_top is invalid. Received: " + tag);
      }
      // item_file_menu_binding already ends in binding, so its class name repeats the word as
      // ItemFileMenuBindingBindingImpl. The tag still follows the file name exactly.
      case  LAYOUT_ITEMFILEMENUBINDING: {
        if ("layout/item_file_menu_binding_0".equals(tag)) {
          return new ItemFileMenuBindingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_file_menu_binding is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMETOP: {
        if ("layout/item_me_top_0".equals(tag)) {
          return new ItemMeTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_me_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSYNCFILE: {
        if ("layout/item_sync_file_0".equals(tag)) {
          return new ItemSyncFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sync_file is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSYNCFOLDER: {
        if ("layout/item_sync_folder_0".equals(tag)) {
          return new ItemSyncFolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sync_folder is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRANSMISSIONFILE: {
        if ("layout/item_transmission_file_0".equals(tag)) {
          return new ItemTransmissionFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transmission_file is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRANSMISSIONFILENOTCOMPLETE: {
        if ("layout/item_transmission_file_not_complete_0".equals(tag)) {
          return new ItemTransmissionFileNotCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transmission_file_not_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRANSMISSIONGROUP: {
        if ("layout/item_transmission_group_0".equals(tag)) {
          return new ItemTransmissionGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transmission_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRANSMISSIONGROUPWITHOPERATION: {
        if ("layout/item_transmission_group_with_operation_0".equals(tag)) {
          return new ItemTransmissionGroupWithOperationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transmission_group_with_operation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRANSMISSIONOFFLINEFILE: {
        if ("layout/item_transmission_offlinefile_0".equals(tag)) {
          return new ItemTransmissionOfflinefileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transmission_offlinefile is invalid. Received: " + tag);
      }
      case  LAYOUT_MOBILESIGNINDIALOG: {
        if ("layout/mobile_sign_in_dialog_0".equals(tag)) {
          return new MobileSignInDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mobile_sign_in_dialog is invalid. Received: " + tag);
      }
      // Id 89, the highest internal id, is handled here because (89 - 1) / 50 = 1.
      case  LAYOUT_VIEWHOMETOP: {
        if ("layout/view_home_top_0".equals(tag)) {
          return new ViewHomeTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_top is invalid. Received: " + tag);
      }
    }
    // As in the first method, only an id without a case reaches this null, and getDataBinder never
    // passes such an id.
    return null;
  }

  /**
   * Entry point for a single root view. Worked example: a view inflated from view_home_top has
   * resource id R.layout.view_home_top, which the lookup turns into 89. Its tag must be
   * layout/view_home_top_0, and (89 - 1) / 50 = 1 selects internalGetViewDataBinding1, which
   * returns a new ViewHomeTopBindingImpl. A layout id that is not in the table returns null
   * without reading the view at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get with no default value returns 0 for a missing key, which is why internal
    // ids start at 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts listed in the table pass this test. A 0 skips the tag check and falls to the
    // null return, so the view is only dereferenced for known layouts.
    if(localizedLayoutId > 0) {
      // The root tag read here is later compared against the exact layout/..._0 string of the
      // chosen case.
      final Object tag = view.getTag();
      // A known layout with no tag throws instead of returning null, so it cannot be confused with
      // the null that means the layout is not in this table.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Ids are split into buckets of 50. Subtracting 1 first puts id 50 in bucket 0, since (50 -
      // 1) / 50 = 0, and id 51 in bucket 1, since (51 - 1) / 50 = 1. Without the subtraction, id
      // 50 would land in bucket 1, where no case handles it, and a valid view would get null.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          // A tag mismatch raised inside the helper leaves getDataBinder unchanged as an
          // IllegalArgumentException.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for layouts that the table does not know, and for any bucket other than 0 or 1,
    // which the current id range never produces.
    return null;
  }

  /**
   * Overload for a layout whose root is several views. Every path that does not throw ends in
   * null: the tag of views[0] is checked for presence only, and no binding is constructed for any
   * layout in the table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same forward lookup as the single-view overload; 0 means the layout is not in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Throws only for a known layout whose first view has no tag. A tagged first view falls
        // through to the null return.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The reverse of the tag check: given a tag such as layout/fragment_home_0, it returns
   * R.layout.fragment_home from InnerLayoutIdLookup. Null and unknown tags both give 0, the same
   * no-match value the forward lookup uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get would accept a null key and simply miss. The early return also means a null tag
    // does not trigger loading of the holder class.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static block, so the
    // 89-entry map is only built when a tag is first looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a miss is turned into 0 before
    // the conversion to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric binding-variable id to its name, for example 17 to item or 74 to viewModel.
   * SparseArray.get returns null for an id with no entry, and that null is passed straight back,
   * so ids above 103 and negative ids yield null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // This read is the only place InnerBrLookup is touched, so its table is built on the first
    // call here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns three dependency mappers as new instances on every call, in the order shown. This
   * class never consults them itself; the caller decides how their answers combine with this
   * mapper's.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 3 matches the three adds below, so the list never grows while being
    // filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The first dependency is the data binding library's own base-adapters mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The next two are DataBinderMapper classes in other packages of the program, each named by
    // its full path.
    result.add(new com.zenrofen.base.DataBinderMapperImpl());
    result.add(new com.zenrofen.ui.controls.statusLayout.DataBinderMapperImpl());
    return result;
  }

  /**
   * Lazy holder for binding-variable names. Its static block runs only when sKeys is first
   * touched, which in this class happens only in convertBrIdToString, so a run that never asks for
   * names never builds the table.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 105 against 104 entries, keys 0 through 103 with no gaps, so the SparseArray does
     * not need to grow while the static block fills it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(105);

    static {
      // Key 0 holds _all. Lookups are by key, so the order of the puts does not matter, only that
      // each key from 0 to 103 maps to exactly one name.
      sKeys.put(0, "_all");
      sKeys.put(1, "loadMore");
      sKeys.put(2, "enable");
      sKeys.put(3, "refreshing");
      sKeys.put(4, "usedAnimProgress");
      sKeys.put(5, "fileName");
      sKeys.put(6, "countMax");
      sKeys.put(7, "usedSize");
      sKeys.put(8, "newPwd");
      sKeys.put(9, "verifyCodeLabelSMS");
      sKeys.put(10, "stateIcon");
      sKeys.put(11, "hasSelected");
      sKeys.put(12, "password");
      sKeys.put(13, "nickNameEdit");
      sKeys.put(14, "state");
      sKeys.put(15, "notifyListState");
      sKeys.put(16, "notifySwitch");
      sKeys.put(17, "item");
      sKeys.put(18, "checkNumber");
      sKeys.put(19, "additionType");
      sKeys.put(20, "currentTime");
      sKeys.put(21, "verifyCodeBindLabel");
      sKeys.put(22, "fileIcon");
      sKeys.put(23, "okCheckNumber");
      sKeys.put(24, "signatureEditAble");
      sKeys.put(25, "currentMusicTime");
      sKeys.put(26, "folwSwitch");
      sKeys.put(27, "opassword");
      sKeys.put(28, "activity");
      sKeys.put(29, "signature");
      sKeys.put(30, "spassword");
      sKeys.put(31, "weixinEdit");
      sKeys.put(32, "agreeUserAgreement");
      sKeys.put(33, "verifyCodeLabel");
      sKeys.put(34, "signatureEdit");
      sKeys.put(35, "transparentMode");
      sKeys.put(36, "avatorUrl");
      sKeys.put(37, "tipPannelMessage");
      sKeys.put(38, "address");
      sKeys.put(39, "memberLevel");
      sKeys.put(40, "sex");
      sKeys.put(41, "pwdShowCheckd");
      sKeys.put(42, "imgCode");
      sKeys.put(43, "selectedCount");
      sKeys.put(44, "accountPhone");
      sKeys.put(45, "progress");
      sKeys.put(46, "fileBtnDesc");
      sKeys.put(47, "imgCodeSource");
      sKeys.put(48, "pageHint");
      sKeys.put(49, "scenceMode");
      sKeys.put(50, "data");
      sKeys.put(51, "totalMusicTime");
      sKeys.put(52, "passwordForgotPwd");
      sKeys.put(53, "verifyCodeLabelForgotPwd");
      sKeys.put(54, "okPwd");
      sKeys.put(55, "mode");
      sKeys.put(56, "fileIconRes");
      sKeys.put(57, "fileTypeDesc");
      sKeys.put(58, "memberTypeListState");
      sKeys.put(59, "selected");
      sKeys.put(60, "checkedMemberType");
      sKeys.put(61, "versionBean");
      sKeys.put(62, "nickNameEditAble");
      sKeys.put(63, "cacheSize");
      sKeys.put(64, "nickName");
      sKeys.put(65, "totalTime");
      sKeys.put(66, "opDesc");
      sKeys.put(67, "showTime");
      sKeys.put(68, "groupOperationLabel");
      sKeys.put(69, "weixin");
      sKeys.put(70, "phoneCountryCode");
      sKeys.put(71, "fileSize");
      sKeys.put(72, "followSystem");
      sKeys.put(73, "weixinEditAble");
      sKeys.put(74, "viewModel");
      sKeys.put(75, "withEdited");
      sKeys.put(76, "folderName");
      sKeys.put(77, "videoInfoPrepared");
      sKeys.put(78, "navController");
      sKeys.put(79, "playEnable");
      sKeys.put(80, "errTipFolderName");
      sKeys.put(81, "addressEditAble");
      sKeys.put(82, "linkUrls");
      sKeys.put(83, "verifyCodeForgotPwd");
      sKeys.put(84, "urls");
      sKeys.put(85, "bindTypeDesc");
      sKeys.put(86, "playState");
      sKeys.put(87, "fileOpenDesc");
      sKeys.put(88, "okInfo");
      sKeys.put(89, "ok");
      sKeys.put(90, "itemViewModel");
      sKeys.put(91, "tipPannelVisiable");
      sKeys.put(92, "mobile");
      sKeys.put(93, "label");
      sKeys.put(94, "canUpload");
      sKeys.put(95, "secrectKey");
      sKeys.put(96, "showGroupLabel");
      sKeys.put(97, "listState");
      sKeys.put(98, "verifyCodeSMS");
      sKeys.put(99, "totalSize");
      sKeys.put(100, "selectMode");
      sKeys.put(101, "memberType");
      sKeys.put(102, "countUsed");
      // The highest key is 103; convertBrIdToString returns null for 104 and above.
      sKeys.put(103, "addressEdit");
    }
  }

  /**
   * Lazy holder for the tag-to-resource-id map used by getLayoutId, built on first access like
   * InnerBrLookup. It must list the same 89 layouts as INTERNAL_LAYOUT_ID_LOOKUP, each under the
   * exact tag string its switch case checks, or getLayoutId and getDataBinder will disagree about
   * a layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap with initial capacity 89 gets a 128-slot table whose resize threshold, at the
     * default 0.75 load factor, is 96. The 89 entries below therefore fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(89);

    static {
      // Keys are the same layout/..._0 strings that the switch cases compare with the root tag;
      // values are the R.layout ids, boxed to Integer.
      sKeys.put("layout/act_text_0", net.ralberen.pan.R.layout.act_text);
      sKeys.put("layout/activity_ad_0", net.ralberen.pan.R.layout.activity_ad);
      sKeys.put("layout/activity_addition_0", net.ralberen.pan.R.layout.activity_addition);
      sKeys.put("layout/activity_cast_0", net.ralberen.pan.R.layout.activity_cast);
      sKeys.put("layout/activity_create_magnet_uri_0", net.ralberen.pan.R.layout.activity_create_magnet_uri);
      sKeys.put("layout/activity_doc_preview_0", net.ralberen.pan.R.layout.activity_doc_preview);
      sKeys.put("layout/activity_file_detail_0", net.ralberen.pan.R.layout.activity_file_detail);
      sKeys.put("layout/activity_file_filter_0", net.ralberen.pan.R.layout.activity_file_filter);
      sKeys.put("layout/activity_file_move_0", net.ralberen.pan.R.layout.activity_file_move);
      sKeys.put("layout/activity_file_search_0", net.ralberen.pan.R.layout.activity_file_search);
      sKeys.put("layout/activity_file_transmission_0", net.ralberen.pan.R.layout.activity_file_transmission);
      sKeys.put("layout/activity_login_0", net.ralberen.pan.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", net.ralberen.pan.R.layout.activity_main);
      sKeys.put("layout/activity_music_0", net.ralberen.pan.R.layout.activity_music);
      sKeys.put("layout/activity_other_format_0", net.ralberen.pan.R.layout.activity_other_format);
      sKeys.put("layout/activity_photo_0", net.ralberen.pan.R.layout.activity_photo);
      sKeys.put("layout/activity_profile_0", net.ralberen.pan.R.layout.activity_profile);
      sKeys.put("layout/activity_splash_0", net.ralberen.pan.R.layout.activity_splash);
      sKeys.put("layout/activity_trash_0", net.ralberen.pan.R.layout.activity_trash);
      sKeys.put("layout/activity_video_0", net.ralberen.pan.R.layout.activity_video);
      sKeys.put("layout/activity_video_cast_0", net.ralberen.pan.R.layout.activity_video_cast);
      sKeys.put("layout/activity_video_pre_0", net.ralberen.pan.R.layout.activity_video_pre);
      sKeys.put("layout/activity_web_0", net.ralberen.pan.R.layout.activity_web);
      sKeys.put("layout/activity_web_file_0", net.ralberen.pan.R.layout.activity_web_file);
      sKeys.put("layout/activity_webfilescan_0", net.ralberen.pan.R.layout.activity_webfilescan);
      sKeys.put("layout/add_file_fragment_0", net.ralberen.pan.R.layout.add_file_fragment);
      sKeys.put("layout/add_folder_fragment_0", net.ralberen.pan.R.layout.add_folder_fragment);
      sKeys.put("layout/add_link_fragment_0", net.ralberen.pan.R.layout.add_link_fragment);
      sKeys.put("layout/fragment_about_0", net.ralberen.pan.R.layout.fragment_about);
      sKeys.put("layout/fragment_add_0", net.ralberen.pan.R.layout.fragment_add);
      sKeys.put("layout/fragment_bind_0", net.ralberen.pan.R.layout.fragment_bind);
      sKeys.put("layout/fragment_bind_dialog_0", net.ralberen.pan.R.layout.fragment_bind_dialog);
      sKeys.put("layout/fragment_check_mobile_0", net.ralberen.pan.R.layout.fragment_check_mobile);
      sKeys.put("layout/fragment_document_scan_0", net.ralberen.pan.R.layout.fragment_document_scan);
      sKeys.put("layout/fragment_feed_back_0", net.ralberen.pan.R.layout.fragment_feed_back);
      sKeys.put("layout/fragment_file_0", net.ralberen.pan.R.layout.fragment_file);
      sKeys.put("layout/fragment_forgot_pwd_0", net.ralberen.pan.R.layout.fragment_forgot_pwd);
      sKeys.put("layout/fragment_forgot_pwd_dialog_0", net.ralberen.pan.R.layout.fragment_forgot_pwd_dialog);
      sKeys.put("layout/fragment_forgot_pwd_step2_0", net.ralberen.pan.R.layout.fragment_forgot_pwd_step2);
      sKeys.put("layout/fragment_forgot_pwd_step2_dialog_0", net.ralberen.pan.R.layout.fragment_forgot_pwd_step2_dialog);
      sKeys.put("layout/fragment_home_0", net.ralberen.pan.R.layout.fragment_home);
      sKeys.put("layout/fragment_me_0", net.ralberen.pan.R.layout.fragment_me);
      sKeys.put("layout/fragment_member_0", net.ralberen.pan.R.layout.fragment_member);
      sKeys.put("layout/fragment_message_0", net.ralberen.pan.R.layout.fragment_message);
      sKeys.put("layout/fragment_music_scan_0", net.ralberen.pan.R.layout.fragment_music_scan);
      sKeys.put("layout/fragment_offline_download_0", net.ralberen.pan.R.layout.fragment_offline_download);
      sKeys.put("layout/fragment_other_scan_0", net.ralberen.pan.R.layout.fragment_other_scan);
      sKeys.put("layout/fragment_photo_scan_0", net.ralberen.pan.R.layout.fragment_photo_scan);
      sKeys.put("layout/fragment_register_dialog_0", net.ralberen.pan.R.layout.fragment_register_dialog);
      sKeys.put("layout/fragment_register_step2_dialog_0", net.ralberen.pan.R.layout.fragment_register_step2_dialog);
      sKeys.put("layout/fragment_scence_0", net.ralberen.pan.R.layout.fragment_scence);
      sKeys.put("layout/fragment_search_0", net.ralberen.pan.R.layout.fragment_search);
      sKeys.put("layout/fragment_set_0", net.ralberen.pan.R.layout.fragment_set);
      sKeys.put("layout/fragment_set_new_mobile_0", net.ralberen.pan.R.layout.fragment_set_new_mobile);
      sKeys.put("layout/fragment_set_new_pwd_0", net.ralberen.pan.R.layout.fragment_set_new_pwd);
      sKeys.put("layout/fragment_set_new_pwd_2_0", net.ralberen.pan.R.layout.fragment_set_new_pwd_2);
      sKeys.put("layout/fragment_set_new_secrect_key_0", net.ralberen.pan.R.layout.fragment_set_new_secrect_key);
      sKeys.put("layout/fragment_sign_in_0", net.ralberen.pan.R.layout.fragment_sign_in);
      sKeys.put("layout/fragment_sign_in_2_0", net.ralberen.pan.R.layout.fragment_sign_in_2);
      sKeys.put("layout/fragment_sign_in_dialog_0", net.ralberen.pan.R.layout.fragment_sign_in_dialog);
      sKeys.put("layout/fragment_sign_in_more_dialog_0", net.ralberen.pan.R.layout.fragment_sign_in_more_dialog);
      sKeys.put("layout/fragment_sign_up_0", net.ralberen.pan.R.layout.fragment_sign_up);
      // Key for fragment_sync. getLayoutId returns the layout's own resource id here, whatever
      // name its binding class has.
      sKeys.put("layout/fragment_sync_0", net.ralberen.pan.R.layout.fragment_sync);
      sKeys.put("layout/fragment_transmission_0", net.ralberen.pan.R.layout.fragment_transmission);
      sKeys.put("layout/fragment_transmission_container_0", net.ralberen.pan.R.layout.fragment_transmission_container);
      sKeys.put("layout/fragment_trash_0", net.ralberen.pan.R.layout.fragment_trash);
      sKeys.put("layout/fragment_unbind_0", net.ralberen.pan.R.layout.fragment_unbind);
      sKeys.put("layout/fragment_user_aggress_dialog_0", net.ralberen.pan.R.layout.fragment_user_aggress_dialog);
      sKeys.put("layout/fragment_user_info_0", net.ralberen.pan.R.layout.fragment_user_info);
      sKeys.put("layout/fragment_video_scan_0", net.ralberen.pan.R.layout.fragment_video_scan);
      sKeys.put("layout/fragment_web_dialog_0", net.ralberen.pan.R.layout.fragment_web_dialog);
      sKeys.put("layout/item_add_file_0", net.ralberen.pan.R.layout.item_add_file);
      sKeys.put("layout/item_add_media_group_label_0", net.ralberen.pan.R.layout.item_add_media_group_label);
      sKeys.put("layout/item_add_media_group_label_empty_0", net.ralberen.pan.R.layout.item_add_media_group_label_empty);
      sKeys.put("layout/item_add_photo_0", net.ralberen.pan.R.layout.item_add_photo);
      sKeys.put("layout/item_add_video_0", net.ralberen.pan.R.layout.item_add_video);
      sKeys.put("layout/item_bind_0", net.ralberen.pan.R.layout.item_bind);
      sKeys.put("layout/item_file_detail_top_0", net.ralberen.pan.R.layout.item_file_detail_top);
      sKeys.put("layout/item_file_menu_binding_0", net.ralberen.pan.R.layout.item_file_menu_binding);
      sKeys.put("layout/item_me_top_0", net.ralberen.pan.R.layout.item_me_top);
      sKeys.put("layout/item_sync_file_0", net.ralberen.pan.R.layout.item_sync_file);
      sKeys.put("layout/item_sync_folder_0", net.ralberen.pan.R.layout.item_sync_folder);
      sKeys.put("layout/item_transmission_file_0", net.ralberen.pan.R.layout.item_transmission_file);
      sKeys.put("layout/item_transmission_file_not_complete_0", net.ralberen.pan.R.layout.item_transmission_file_not_complete);
      sKeys.put("layout/item_transmission_group_0", net.ralberen.pan.R.layout.item_transmission_group);
      sKeys.put("layout/item_transmission_group_with_operation_0", net.ralberen.pan.R.layout.item_transmission_group_with_operation);
      sKeys.put("layout/item_transmission_offlinefile_0", net.ralberen.pan.R.layout.item_transmission_offlinefile);
      sKeys.put("layout/mobile_sign_in_dialog_0", net.ralberen.pan.R.layout.mobile_sign_in_dialog);
      // The last of the 89 entries. A layout added to INTERNAL_LAYOUT_ID_LOOKUP and to a switch
      // also needs its tag here, or getLayoutId will return 0 for it.
      sKeys.put("layout/view_home_top_0", net.ralberen.pan.R.layout.view_home_top);
    }
  }
}
