/*
 * Holds app-wide values as mutable static fields: key strings, store URL prefixes, font asset
 * paths, settings for each ad placement, and shared lists that any class can fill and read. No
 * field is final, so any code can reassign a value at run time, and every later reader sees the
 * change.
 */
package com.fentefen.phone.mobile.number.chat.lateststatuszone.common;

import com.fentefen.phone.mobile.number.chat.lateststatuszone.response.DevModel;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.response.HomeExitModel;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.response.PackageNameImage;

import java.util.ArrayList;

/**
 * Constant class
 */
public class Constants {
    /**
     * GIRLS_CATEGORY_NAME and GIRLS_NAME both hold "name", so where both are used as keys in one
     * map or store they address the same entry.
     */
    public static String GIRLS_CATEGORY_ID = "cat_id";
    public static String GIRLS_CATEGORY_NAME = "name";
    public static String IS_BACK_LIST = "isBackList";
    public static String IS_CLICK_THREE_TIME = "IS_CLICK_THREE_TIME";
    public static String SORTURLPLAYSTORE = "https://tinyurl.com/y8qku2s9";
    /**
     * Both store URLs end with an open query field, so a publisher name or package id has to be
     * appended to form a full address.
     */
    public static String PLAYSTORE_DEVELOPER_URL = "market://search?q=pub:";
    public static String PLAYSTORE_URL = "https://play.google.com/store/apps/details?id=";

    /**
     * These are relative paths inside the assets folder, which is the form Utils.SetCustomFont
     * loads from.
     */
    public static String robotoBold = "fonts/roboto_bold.ttf";
    public static String robotoRegular = "fonts/roboto_regular.ttf";

    /**
     * The shared lists start empty and live as long as the process. ArrayList is not synchronized,
     * so they should be filled and read from one thread.
     */
    public static ArrayList<PackageNameImage> packageNameImages = new ArrayList<>();

    public static ArrayList<HomeExitModel> HomeArrayList = new ArrayList<>();
    public static ArrayList<HomeExitModel> ExitArrayList = new ArrayList<>();
    public static ArrayList<DevModel> ArrayDeveloper = new ArrayList<>();
    /**
     * Both start at -1, which is not a valid list position, until code assigns an index.
     */
    public static int Index = -1;
    public static int IndexMore = -1;


    public static String GIRLS_NAME = "name";
    public static String GIRLS_STATE = "state";
    public static String GIRLS_AGE = "age";
    public static String GIRLS_PHONE = "phone";
    public static String GIRLS_TIME = "time";
    public static String GIRLS_IMAGE = "image";
    public static String INTREST = "INTREST";
    public static String DEVELOPER_NAME = "developer_name";
    /**
     * AdJobOpen reads these keys. IS_ADS_DIALOG decides whether a run opens the ad activity, and
     * ADS_DIALOG_TIME holds the interval in minutes as a string.
     */
    public static String IS_ADS_DIALOG = "is_ad_dialog";
    public static String ADS_DIALOG_TIME = "ad_dialog_time";
    public static String IS_RAT_DIALOG = "is_rate_dialog";
    public static String RATE_TEXT_MESSAGE = "rate_text";
    public static String IS_PLAY_STORE = "is_play_store";
    public static String IS_USER_DIALOG = "is_user_dialog";
    public static String USER_DIALOG_TEXT = "user_dialog_text";
    public static String USER_DIALOG_URL = "user_dialog_url";
    public static String USER_DIALOG_BTN = "usr_dialog_btn";
    public static String USER_DIALOG_IMG = "user_dialog_img";

    public static String DEVELOPER_NAME_SECOND = "developer_name_second";


    /**
     * Each ad placement below has an id, an account type and an account number, and banners also
     * have a size code. These numbers and the empty account strings are starting values that other
     * code may overwrite.
     */
    public static String lsz_spl_ini_ADS_ID = "YOUR_PLACEMENT_ID";
    public static int lsz_spl_ini_ADS_Account_TYPE = 1;
    public static String lsz_spl_ini_Account_NO = "";


    public static String lsz_home_bann_ADS_ID = "YOUR_PLACEMENT_ID";
    public static int lsz_home_bann_ADS_SIZE = 2;
    public static int lsz_home_bann_ACCOUNT_TYPE = 1;
    public static String lsz_home_bann_ACCOUNT_NO = "";


    public static String lsz_natvi_home_ADS_ID = "YOUR_PLACEMENT_ID";
    public static int lsz_natvi_home_Account_TYPE = 1;
    public static String lsz_natvi_home_Account_NO = "";


    public static String lsz_natvi_home_exit_ADS_ID  = "YOUR_PLACEMENT_ID";
    public static int lsz_natvi_home_exit_Account_TYPE = 1;
    public static String lsz_natvi_home_exit_Account_NO = "";


    public static String lsz_ini_home_ADS_ID = "YOUR_PLACEMENT_ID";
    public static int lsz_ini_home_ADS_Account_TYPE = 1;
    public static String lsz_ini_home__Account_NO = "";


    public static String lsz_init_gift_ADS_ID = "IMG_16_9_LINK#YOUR_PLACEMENT_ID";
    public static int lsz_init_gift_ADS_Account_TYPE = 1;
    public static String lsz_init_gift__Account_NO = "";


    public static String lsz_bann_ad_our_apps_ADS_ID = "IMG_16_9_LINK#YOUR_PLACEMENT_ID";
    public static int lsz_bann_ad_our_apps_ADS_SIZE = 2;
    public static int lsz_bann_ad_our_apps_ACCOUNT_TYPE = 1;
    public static String lsz_bann_ad_our_apps_ACCOUNT_NO = "";


    public static String lsz_bann_trending_ADS_ID = "IMG_16_9_LINK#YOUR_PLACEMENT_ID";
    public static int lsz_bann_trending_ADS_SIZE = 2;
    public static int lsz_bann_trending_ACCOUNT_TYPE = 1;
    /**
     * Unlike its neighbours, this field uses the fun_stf prefix, so code that looks up the
     * trending banner's account number must use this exact name.
     */
    public static String fun_stf_trending_ACCOUNT_NO = "";


    public static String lst_bann_ad_girls_cat_ADS_ID = "IMG_16_9_LINK#YOUR_PLACEMENT_ID";
    public static int lst_bann_ad_girls_cat_ADS_SIZE = 2;
    public static int lst_bann_ad_girls_cat_ACCOUNT_TYPE = 1;
    public static String lst_bann_ad_girls_cat_ACCOUNT_NO = "";


    public static String lsz_ini_ad_girls_cat_ADS_ID = "IMG_16_9_LINK#YOUR_PLACEMENT_ID";
    public static int lsz_ini_ad_girls_cat_Account_TYPE = 1;
    public static String lsz_ini_ad_girls_cat_Account_NO = "";


    public static String lst_bann_ad_cat_girls_details_ADS_ID = "IMG_16_9_LINK#YOUR_PLACEMENT_ID";
    public static int lst_bann_ad_cat_girls_details_ADS_SIZE = 2;
    public static int lst_bann_ad_cat_girls_details_ACCOUNT_TYPE = 1;
    public static String lst_bann_ad_cat_girls_details_ACCOUNT_NO = "";


    public static String lsz_int_ad_cat_girls_details_ADS_ID = "IMG_16_9_LINK#YOUR_PLACEMENT_ID";
    public static int lsz_int_ad_cat_girls_details_Account_TYPE = 1;
    public static String lsz_int_ad_cat_girls_details_Account_NO = "";


    public static String lsz_bann_ad_girls_related_details_ADS_ID = "IMG_16_9_LINK#YOUR_PLACEMENT_ID";
    public static int lsz_bann_ad_girls_related_details_ADS_SIZE = 2;
    public static int lsz_bann_ad_girls_related_details_ACCOUNT_TYPE = 1;
    public static String lsz_bann_ad_girls_related_details_ACCOUNT_NO = "";


    public static String lsz_init_girls_rtl_dtl_ADS_ID = "IMG_16_9_LINK#YOUR_PLACEMENT_ID";
    public static int lsz_init_girls_rtl_dtl_Account_TYPE = 1;
    public static String lsz_init_girls_rtl_dtl_Account_NO = "";


    public static String lsz_init_girls_rtl_dtl_gft_ADS_ID = "IMG_16_9_LINK#YOUR_PLACEMENT_ID";
    public static int lsz_init_girls_rtl_dtl_gft_Account_TYPE = 1;
    public static String lsz_init_girls_rtl_dtl_gft_Account_NO = "";


    public static String lsz_int_ad_onjob_ADS_ID = "IMG_16_9_LINK#YOUR_PLACEMENT_ID";
    public static int lsz_int_ad_onjob_Account_TYPE = 1;
    public static String lsz_int_ad_onjob_Account_NO = "";
    /**
     * These three hold preference key names rather than ad values, and each string equals its own
     * field name.
     */
    public static String lsz_int_ad_onjob_Account_TYPE_pre = "lsz_int_ad_onjob_Account_TYPE_pre";
    public static String lsz_int_ad_onjob_ADS_ID_pre = "lsz_int_ad_onjob_ADS_ID_pre";
    public static String lsz_int_ad_onjob_Account_NO_pre = "lsz_int_ad_onjob_Account_NO_pre";
}
