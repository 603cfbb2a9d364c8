/*
 * Holds the integer ids the data binding layer uses to name bindable properties and variables, as
 * in notifyPropertyChanged or setVariable. The 104 constants cover every value from 0 to 103
 * exactly once and are sorted by name, with capitals before small letters, so neighbouring lines
 * rarely hold neighbouring values.
 */
package net.ralberen.pan;

public class BR {
  /**
   * Id 0 is "_all", the id that signals a change to every property of an observable;
   * DataBinderMapperImpl maps 0 back to that name.
   */
  public static final int _all = 0;

  /**
   * Ids are plain ints compared by value, so two properties sharing a number would look the same
   * to a change callback; no two constants here share one.
   */
  public static final int accountPhone = 44;

  public static final int activity = 28;

  public static final int additionType = 19;

  public static final int address = 38;

  /**
   * addressEdit holds the highest value, 103.
   */
  public static final int addressEdit = 103;

  public static final int addressEditAble = 81;

  public static final int agreeUserAgreement = 32;

  public static final int avatorUrl = 36;

  public static final int bindTypeDesc = 85;

  public static final int cacheSize = 63;

  public static final int canUpload = 94;

  public static final int checkNumber = 18;

  public static final int checkedMemberType = 60;

  /**
   * countMax is a property id, not a limit; its value 6 has no tie to BoxEditText.BOX_COUNT.
   */
  public static final int countMax = 6;

  public static final int countUsed = 102;

  public static final int currentMusicTime = 25;

  public static final int currentTime = 20;

  public static final int data = 50;

  public static final int enable = 2;

  public static final int errTipFolderName = 80;

  public static final int fileBtnDesc = 46;

  public static final int fileIcon = 22;

  public static final int fileIconRes = 56;

  public static final int fileName = 5;

  public static final int fileOpenDesc = 87;

  public static final int fileSize = 71;

  public static final int fileTypeDesc = 57;

  public static final int folderName = 76;

  public static final int followSystem = 72;

  public static final int folwSwitch = 26;

  public static final int groupOperationLabel = 68;

  public static final int hasSelected = 11;

  public static final int imgCode = 42;

  public static final int imgCodeSource = 47;

  public static final int item = 17;

  public static final int itemViewModel = 90;

  public static final int label = 93;

  public static final int linkUrls = 82;

  public static final int listState = 97;

  public static final int loadMore = 1;

  public static final int memberLevel = 39;

  public static final int memberType = 101;

  /**
   * memberTypeListState (58), memberType (101) and checkedMemberType (60) are separate ids, so
   * notifying one does not refresh bindings on the others.
   */
  public static final int memberTypeListState = 58;

  public static final int mobile = 92;

  public static final int mode = 55;

  public static final int navController = 78;

  public static final int newPwd = 8;

  public static final int nickName = 64;

  /**
   * nickName, nickNameEdit and nickNameEditAble are three separate ids, so each of them is
   * announced without touching the other two.
   */
  public static final int nickNameEdit = 13;

  public static final int nickNameEditAble = 62;

  public static final int notifyListState = 15;

  public static final int notifySwitch = 16;

  public static final int ok = 89;

  public static final int okCheckNumber = 23;

  public static final int okInfo = 88;

  public static final int okPwd = 54;

  public static final int opDesc = 66;

  public static final int opassword = 27;

  public static final int pageHint = 48;

  public static final int password = 12;

  public static final int passwordForgotPwd = 52;

  public static final int phoneCountryCode = 70;

  public static final int playEnable = 79;

  public static final int playState = 86;

  public static final int progress = 45;

  public static final int pwdShowCheckd = 41;

  public static final int refreshing = 3;

  public static final int scenceMode = 49;

  public static final int secrectKey = 95;

  public static final int selectMode = 100;

  public static final int selected = 59;

  public static final int selectedCount = 43;

  public static final int sex = 40;

  public static final int showGroupLabel = 96;

  public static final int showTime = 67;

  public static final int signature = 29;

  public static final int signatureEdit = 34;

  public static final int signatureEditAble = 24;

  public static final int spassword = 30;

  public static final int state = 14;

  public static final int stateIcon = 10;

  public static final int tipPannelMessage = 37;

  public static final int tipPannelVisiable = 91;

  public static final int totalMusicTime = 51;

  public static final int totalSize = 99;

  public static final int totalTime = 65;

  public static final int transparentMode = 35;

  public static final int urls = 84;

  public static final int usedAnimProgress = 4;

  public static final int usedSize = 7;

  public static final int verifyCodeBindLabel = 21;

  public static final int verifyCodeForgotPwd = 83;

  public static final int verifyCodeLabel = 33;

  public static final int verifyCodeLabelForgotPwd = 53;

  public static final int verifyCodeLabelSMS = 9;

  public static final int verifyCodeSMS = 98;

  public static final int versionBean = 61;

  public static final int videoInfoPrepared = 77;

  public static final int viewModel = 74;

  public static final int weixin = 69;

  public static final int weixinEdit = 31;

  public static final int weixinEditAble = 73;

  public static final int withEdited = 75;
}
