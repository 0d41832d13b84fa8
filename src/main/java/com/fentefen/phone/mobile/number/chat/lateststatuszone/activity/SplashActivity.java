/*
 * Splash screen that waits briefly, checks the network, and fetches an app-ads configuration from
 * a server. The configuration is copied into Preferences and into static fields and lists of
 * Constants, and then a splash interstitial is shown before handing over to
 * FunnyStuffMoreAppsActivity. getHotVideoMoreApps sends the request and callBackAppAds handles the
 * reply. The callback filters the promoted-app lists against packages installed on the device,
 * matches each ad unit by key and type, and starts a Bytearray task. That task downloads each
 * remaining promo image through getByteArrayFromURL and stores it as Base64 text on the shared
 * Constants.packageNameImages entries, so other screens read what this one writes.
 */
package com.fentefen.phone.mobile.number.chat.lateststatuszone.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Base64;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.fentefen.phone.mobile.number.chat.lateststatuszone.R;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.api.APIRequest;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.api.ResponseCallback;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.common.AdJobOpen;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.common.Constants;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.common.Preferences;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.common.Utils;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.request.MoreAppsAdsRequestRequest;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.response.AdsModel;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.response.AppAdListResponse;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.response.PackageNameImage;
import com.google.android.gms.common.util.IOUtils;
import com.kmphasis.adsdemo.AllInterstitialAd;

import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class SplashActivity extends Activity {
    private Activity activity;
    /**
     * Delay in milliseconds, 750, before the network check and request. It is static and not
     * final, so one value is shared by every instance.
     */
    private static int SPLASH_TIME_OUT= 750;
    /**
     * Ad units from the latest successful reply, cleared and refilled before the key-matching loop
     * runs over them.
     */
    public ArrayList<AdsModel> ArrayAds = new ArrayList<>();
    /**
     * Promo package entries copied from the reply, then filtered into Constants.packageNameImages.
     */
    public ArrayList<PackageNameImage> ArrayPackage = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before content is added. No content view is set
        // here, so the splash shows only the window background from the theme.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Kept so the anonymous callbacks and the ad library get the activity itself rather than
        // the inner class's own this.
        activity = SplashActivity.this;


        // StrictMode exists from API 9 (GINGERBREAD), and this check passes from API 10 up.
        // permitAll lifts every thread-policy check, so disk or network work on the main thread is
        // neither flagged nor blocked.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }

        // The Handler is created on the main thread, so the runnable runs there after
        // SPLASH_TIME_OUT.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // When this check returns false, no request is sent and nothing moves the splash
                // on. What the two boolean flags do is decided inside Utils.
                if (Utils.isNetworkAvailable(activity, true, false))
                    getHotVideoMoreApps();

            }
        }, SPLASH_TIME_OUT);


    }

    /**
     * Callback for the app-ads request. Every step of the success path sits in one try block. If
     * any line throws (a null field, a bad number, a short URL), every later step is skipped and,
     * unless the splash is already moving on to the next screen, the reply is treated like one
     * with no ad units: the network alert.
     */
    ResponseCallback callBackAppAds = new ResponseCallback() {

        @SuppressLint("NewApi")
        @Override
        public void ResponseSuccessCallBack(Object response) {
            // A reply of any other type is ignored, and the splash stays where it is.
            if (response instanceof AppAdListResponse) {
                try {
                    final AppAdListResponse appAdListResponse = (AppAdListResponse) response;
                    // The installed-package list is read once and reused by all three install
                    // filters below. Flag 0 asks for no extra package details.
                    List<PackageInfo> packages = getPackageManager().getInstalledPackages(0);

                    // Dialog and developer settings are written to Preferences so they outlast
                    // this activity. A null getData() throws here and skips everything else in the
                    // block.
                    Preferences.SetStringName(Constants.DEVELOPER_NAME, appAdListResponse.getData().getDeveloperName());
                    Preferences.setBoolenValue(Constants.IS_ADS_DIALOG, appAdListResponse.getData().getIsAdDialog());
                    Preferences.SetStringName(Constants.ADS_DIALOG_TIME, appAdListResponse.getData().getAdDialogTime());
                    Preferences.setBoolenValue(Constants.IS_RAT_DIALOG, appAdListResponse.getData().getIsRateDialog());
                    Preferences.setBoolenValue(Constants.IS_USER_DIALOG, appAdListResponse.getData().getIsUserDialog());
                    Preferences.SetStringName( Constants.USER_DIALOG_TEXT, appAdListResponse.getData().getUserDialogText());
                    Preferences.SetStringName( Constants.USER_DIALOG_URL, appAdListResponse.getData().getUserDialogUrl());
                    Preferences.SetStringName( Constants.USER_DIALOG_BTN, appAdListResponse.getData().getUsrDialogBtn());
                    Preferences.SetStringName( Constants.RATE_TEXT_MESSAGE, appAdListResponse.getData().getRate_text());
                    Preferences.SetStringName( Constants.IS_PLAY_STORE, appAdListResponse.getData().getIs_play_store());
                    Preferences.SetStringName( Constants.USER_DIALOG_IMG, appAdListResponse.getData().getUser_dialog_img());

                    Preferences.SetStringName( Constants.DEVELOPER_NAME_SECOND, appAdListResponse.getData().getDeveloperNameSecond());




                    // Both lists are cleared before refilling, so a repeated reply replaces
                    // entries rather than adding duplicates.
                    Constants.HomeArrayList.clear();
                    Constants.ExitArrayList.clear();

                    // getAppUrl is compared against installed package names, and a matching entry
                    // is dropped. For example, three home entries with one of them installed leave
                    // two in HomeArrayList. A null getAppUrl throws NullPointerException into the
                    // catch.
                    if (appAdListResponse.getData().getHome() != null && appAdListResponse.getData().getHome().size() > 0) {
                        for (int pos = 0; pos < appAdListResponse.getData().getHome().size(); pos++) {
                            String packageName = appAdListResponse.getData().getHome().get(pos).getAppUrl();
                            boolean checkInstalledApp = false;
                            for (int i = 0; i < packages.size(); i++) {
                                if (packageName.equals(packages.get(i).packageName)) {
                                    checkInstalledApp = true;
                                    break;
                                }
                            }

                            if (checkInstalledApp == false) {
                                Constants.HomeArrayList.add(appAdListResponse.getData().getHome().get(pos));
                            }

                        }

                    }

                    // Same install filter as the home list, applied to the exit list.
                    if (appAdListResponse.getData().getExit() != null && appAdListResponse.getData().getExit().size() > 0) {
                        for (int pos = 0; pos < appAdListResponse.getData().getExit().size(); pos++) {
                            String packageName = appAdListResponse.getData().getExit().get(pos).getAppUrl();
                            boolean checkInstalledApp = false;
                            for (int i = 0; i < packages.size(); i++) {
                                if (packageName.equals(packages.get(i).packageName)) {
                                    checkInstalledApp = true;
                                    break;
                                }
                            }

                            if (checkInstalledApp == false) {
                                Constants.ExitArrayList.add(appAdListResponse.getData().getExit().get(pos));
                            }

                        }

                    }


                    // A null getAdid() makes addAll throw, which ends in the catch and its network
                    // alert.
                    ArrayAds.clear();
                    ArrayAds.addAll(appAdListResponse.getAdid());
                    // Each unit goes through three independent chains: banner, interstitial and
                    // native. The key is compared ignoring case, and the type must match as well.
                    // A unit matching no branch is ignored. When two units share a key, the later
                    // one overwrites the earlier one's static fields.
                    for (int i = 0; i < ArrayAds.size(); i++) {

                        String UNIT_NAME = ArrayAds.get(i).getKey();
                        if (UNIT_NAME.equalsIgnoreCase("lsz_home_bann_ADS_ID") && ArrayAds.get(i).getAddType().equalsIgnoreCase("Banner")) {

                            // parseInt throws NumberFormatException on a non-numeric account type
                            // or size, which aborts the whole try, not just this unit.
                            Constants.lsz_home_bann_ACCOUNT_TYPE = Integer.parseInt(ArrayAds.get(i).getAccount_type());
                            Constants.lsz_home_bann_ADS_ID = ArrayAds.get(i).getId();
                            Constants.lsz_home_bann_ACCOUNT_NO = ArrayAds.get(i).getAccountNo();
                            Constants.lsz_home_bann_ADS_SIZE = Integer.parseInt(ArrayAds.get(i).getAddSize());


                        } else if (UNIT_NAME.equalsIgnoreCase("lsz_bann_ad_our_apps_ADS_ID") && ArrayAds.get(i).getAddType().equalsIgnoreCase("Banner")) {

                            Constants.lsz_bann_ad_our_apps_ACCOUNT_TYPE = Integer.parseInt(ArrayAds.get(i).getAccount_type());
                            Constants.lsz_bann_ad_our_apps_ADS_ID = ArrayAds.get(i).getId();
                            Constants.lsz_bann_ad_our_apps_ACCOUNT_NO = ArrayAds.get(i).getAccountNo();
                            Constants.lsz_bann_ad_our_apps_ADS_SIZE = Integer.parseInt(ArrayAds.get(i).getAddSize());


                        } else if (UNIT_NAME.equalsIgnoreCase("lst_bann_ad_girls_cat_ADS_ID") && ArrayAds.get(i).getAddType().equalsIgnoreCase("Banner")) {

                            Constants.lst_bann_ad_girls_cat_ACCOUNT_TYPE = Integer.parseInt(ArrayAds.get(i).getAccount_type());
                            Constants.lst_bann_ad_girls_cat_ADS_ID = ArrayAds.get(i).getId();
                            Constants.lst_bann_ad_girls_cat_ACCOUNT_NO = ArrayAds.get(i).getAccountNo();
                            Constants.lst_bann_ad_girls_cat_ADS_SIZE = Integer.parseInt(ArrayAds.get(i).getAddSize());


                        } else if (UNIT_NAME.equalsIgnoreCase("lst_bann_ad_cat_girls_details_ADS_ID") && ArrayAds.get(i).getAddType().equalsIgnoreCase("Banner")) {

                            Constants.lst_bann_ad_cat_girls_details_ACCOUNT_TYPE = Integer.parseInt(ArrayAds.get(i).getAccount_type());
                            Constants.lst_bann_ad_cat_girls_details_ADS_ID = ArrayAds.get(i).getId();
                            Constants.lst_bann_ad_cat_girls_details_ACCOUNT_NO = ArrayAds.get(i).getAccountNo();
                            Constants.lst_bann_ad_cat_girls_details_ADS_SIZE = Integer.parseInt(ArrayAds.get(i).getAddSize());


                        } else if (UNIT_NAME.equalsIgnoreCase("lsz_bann_ad_girls_related_details_ADS_ID") && ArrayAds.get(i).getAddType().equalsIgnoreCase("Banner")) {

                            Constants.lsz_bann_ad_girls_related_details_ACCOUNT_TYPE = Integer.parseInt(ArrayAds.get(i).getAccount_type());
                            Constants.lsz_bann_ad_girls_related_details_ADS_ID = ArrayAds.get(i).getId();
                            Constants.lsz_bann_ad_girls_related_details_ACCOUNT_NO = ArrayAds.get(i).getAccountNo();
                            Constants.lsz_bann_ad_girls_related_details_ADS_SIZE = Integer.parseInt(ArrayAds.get(i).getAddSize());


                        }else if (UNIT_NAME.equalsIgnoreCase("lsz_bann_trending_ADS_ID") && ArrayAds.get(i).getAddType().equalsIgnoreCase("Banner")) {

                            Constants.lsz_bann_trending_ACCOUNT_TYPE = Integer.parseInt(ArrayAds.get(i).getAccount_type());
                            Constants.lsz_bann_trending_ADS_ID = ArrayAds.get(i).getId();
                            Constants.fun_stf_trending_ACCOUNT_NO = ArrayAds.get(i).getAccountNo();
                            Constants.lsz_bann_trending_ADS_SIZE = Integer.parseInt(ArrayAds.get(i).getAddSize());


                        }


                        //Interstitial Ads
                        if (UNIT_NAME.equalsIgnoreCase("lsz_spl_ini_ADS_ID") && ArrayAds.get(i).getAddType().equalsIgnoreCase("Interstitial")) {


                            // Interstitial units carry no size, only type, id and account number.
                            // These three splash values are the ones passed to AllInterstitialAd
                            // further down.
                            Constants.lsz_spl_ini_ADS_Account_TYPE = Integer.parseInt(ArrayAds.get(i).getAccount_type());
                            Constants.lsz_spl_ini_ADS_ID = ArrayAds.get(i).getId();
                            Constants.lsz_spl_ini_Account_NO = ArrayAds.get(i).getAccountNo();


                        } else if (UNIT_NAME.equalsIgnoreCase("lsz_ini_home_ADS_ID") && ArrayAds.get(i).getAddType().equalsIgnoreCase("Interstitial")) {

                            Constants.lsz_ini_home_ADS_Account_TYPE = Integer.parseInt(ArrayAds.get(i).getAccount_type());
                            Constants.lsz_ini_home_ADS_ID = ArrayAds.get(i).getId();
                            Constants.lsz_ini_home__Account_NO = ArrayAds.get(i).getAccountNo();


                        } else if (UNIT_NAME.equalsIgnoreCase("lsz_ini_ad_girls_cat_ADS_ID") && ArrayAds.get(i).getAddType().equalsIgnoreCase("Interstitial")) {

                            Constants.lsz_ini_ad_girls_cat_Account_TYPE = Integer.parseInt(ArrayAds.get(i).getAccount_type());
                            Constants.lsz_ini_ad_girls_cat_ADS_ID = ArrayAds.get(i).getId();
                            Constants.lsz_ini_ad_girls_cat_Account_NO = ArrayAds.get(i).getAccountNo();


                        } else if (UNIT_NAME.equalsIgnoreCase("lsz_int_ad_cat_girls_details_ADS_ID") && ArrayAds.get(i).getAddType().equalsIgnoreCase("Interstitial")) {

                            Constants.lsz_int_ad_cat_girls_details_Account_TYPE = Integer.parseInt(ArrayAds.get(i).getAccount_type());
                            Constants.lsz_int_ad_cat_girls_details_ADS_ID = ArrayAds.get(i).getId();
                            Constants.lsz_int_ad_cat_girls_details_Account_NO = ArrayAds.get(i).getAccountNo();


                        } else if (UNIT_NAME.equalsIgnoreCase("lsz_init_gift_ADS_ID") && ArrayAds.get(i).getAddType().equalsIgnoreCase("Interstitial")) {

                            Constants.lsz_init_gift_ADS_Account_TYPE = Integer.parseInt(ArrayAds.get(i).getAccount_type());
                            Constants.lsz_init_gift_ADS_ID = ArrayAds.get(i).getId();
                            Constants.lsz_init_gift__Account_NO = ArrayAds.get(i).getAccountNo();


                        } else if (UNIT_NAME.equalsIgnoreCase("lsz_init_girls_rtl_dtl_ADS_ID") && ArrayAds.get(i).getAddType().equalsIgnoreCase("Interstitial")) {

                            Constants.lsz_init_girls_rtl_dtl_Account_TYPE = Integer.parseInt(ArrayAds.get(i).getAccount_type());
                            Constants.lsz_init_girls_rtl_dtl_ADS_ID = ArrayAds.get(i).getId();
                            Constants.lsz_init_girls_rtl_dtl_Account_NO = ArrayAds.get(i).getAccountNo();


                        } else if (UNIT_NAME.equalsIgnoreCase("lsz_init_girls_rtl_dtl_gft_ADS_ID") && ArrayAds.get(i).getAddType().equalsIgnoreCase("Interstitial")) {

                            Constants.lsz_init_girls_rtl_dtl_gft_Account_TYPE = Integer.parseInt(ArrayAds.get(i).getAccount_type());
                            Constants.lsz_init_girls_rtl_dtl_gft_ADS_ID = ArrayAds.get(i).getId();
                            Constants.lsz_init_girls_rtl_dtl_gft_Account_NO = ArrayAds.get(i).getAccountNo();


                        } else if (UNIT_NAME.equalsIgnoreCase("lsz_int_ad_onjob_ADS_ID") && ArrayAds.get(i).getAddType().equalsIgnoreCase("Interstitial")) {

                            Constants.lsz_int_ad_onjob_Account_TYPE = Integer.parseInt(ArrayAds.get(i).getAccount_type());
                            Constants.lsz_int_ad_onjob_ADS_ID = ArrayAds.get(i).getId();
                            Constants.lsz_int_ad_onjob_Account_NO = ArrayAds.get(i).getAccountNo();

                            // Only this unit is also written to Preferences, so its id, account
                            // number and type are available beyond the static fields.
                            Preferences.SetStringName(Constants.lsz_int_ad_onjob_ADS_ID_pre, Constants.lsz_int_ad_onjob_ADS_ID);
                            Preferences.SetStringName(Constants.lsz_int_ad_onjob_Account_NO_pre, Constants.lsz_int_ad_onjob_Account_NO);
                            Preferences.setInteger(Constants.lsz_int_ad_onjob_Account_TYPE_pre, Constants.lsz_int_ad_onjob_Account_TYPE);




                        }


                        //Native Ads
                        if (UNIT_NAME.equalsIgnoreCase("lsz_natvi_home_ADS_ID") && ArrayAds.get(i).getAddType().equalsIgnoreCase("Native")) {


                            // Native units, like interstitials, store type, id and account number
                            // only.
                            Constants.lsz_natvi_home_Account_TYPE = Integer.parseInt(ArrayAds.get(i).getAccount_type());
                            Constants.lsz_natvi_home_ADS_ID = ArrayAds.get(i).getId();
                            Constants.lsz_natvi_home_Account_NO = ArrayAds.get(i).getAccountNo();


                        } else if (UNIT_NAME.equalsIgnoreCase("lsz_natvi_home_exit_ADS_ID") && ArrayAds.get(i).getAddType().equalsIgnoreCase("Native")) {

                            Constants.lsz_natvi_home_exit_Account_TYPE = Integer.parseInt(ArrayAds.get(i).getAccount_type());
                            Constants.lsz_natvi_home_exit_ADS_ID = ArrayAds.get(i).getId();
                            Constants.lsz_natvi_home_exit_Account_NO = ArrayAds.get(i).getAccountNo();


                        }


                    }


                    // The developer list is replaced wholesale by the reply's dev data.
                    Constants.ArrayDeveloper.clear();
                    Constants.ArrayDeveloper.addAll(appAdListResponse.getDev_data());


                    // Refilled below only with Play Store entries (getIsPlayStore "1") whose
                    // package is not installed. Entries with any other flag are skipped.
                    Constants.packageNameImages.clear();
                    // A null getPackageData() throws here, and a null getIsPlayStore() throws at
                    // the equalsIgnoreCase call below.
                    if (appAdListResponse.getPackageData().size() > 0) {
                        ArrayPackage.addAll(appAdListResponse.getPackageData());
                    }

                    if (ArrayPackage.size() > 0) {

                        for (int pos = 0; pos < ArrayPackage.size(); pos++) {
                            String PackageType = ArrayPackage.get(pos).getIsPlayStore();
                            String PackageName = ArrayPackage.get(pos).getFullUrl();

                            if (PackageType.equalsIgnoreCase("1")) {
                                // The length of PLAYSTORE_URL is dropped, and the remainder is
                                // compared against installed package names. For example, a
                                // 60-character URL leaves a 14-character name. A shorter URL
                                // throws StringIndexOutOfBoundsException.
                                PackageName = PackageName.substring(Constants.PLAYSTORE_URL.length());
                                boolean checkInstalledApp = false;
                                for (int i = 0; i < packages.size(); i++) {
                                    if (PackageName.equals(packages.get(i).packageName)) {
                                        checkInstalledApp = true;
                                        break;
                                    }
                                }
                                if (checkInstalledApp == false) {
                                    Constants.packageNameImages.add(ArrayPackage.get(pos));
                                }
                            }


                        }
                    }

                    // AsyncTask must be started on the UI thread, hence the post.
                    // THREAD_POOL_EXECUTOR runs it beside other tasks rather than on the serial
                    // default. It starts after packageNameImages has been filled above.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            new Bytearray().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

                        }
                    });

                    // If no ad units came back, the network alert is shown instead. Otherwise, the
                    // lsz_spl_ini fields are used. If the reply had no splash key, those static
                    // fields keep whatever they already held.
                    if (ArrayAds.size() > 0) {

                        // Both the fail and close callbacks open FunnyStuffMoreAppsActivity and
                        // finish the splash, so on this path the splash leaves only through an
                        // ad-library callback.
                        AllInterstitialAd.getInstance().InterstitialAd(activity, Constants.lsz_spl_ini_ADS_Account_TYPE, Constants.lsz_spl_ini_ADS_ID, new AllInterstitialAd.MyCallback() {
                            @Override
                            public void callbackCallFail(String val) {
                                Log.e("Fail", "yes " + val);
                                startActivity(new Intent(activity, FunnyStuffMoreAppsActivity.class));
                                finish();

                            }

                            @Override
                            public void callbackCallClose() {
                                startActivity(new Intent(activity, FunnyStuffMoreAppsActivity.class));
                                finish();

                            }
                        }, Constants.lsz_spl_ini_Account_NO);
                    } else {
                        Utils.showAlertWithFinish(activity, getString(R.string.app_name), getString(R.string.network_alert), true);
                    }


                    // Runs on both branches right after the ad is requested, before either
                    // interstitial callback fires.
                    AdJobOpen.timeForAd();
                    Utils.hideProgressDialog();

                } catch (Exception ex) {
                    ex.printStackTrace();
                    Utils.hideProgressDialog();
                    // The isFinishing check skips the alert when the activity is already closing,
                    // for example after an ad callback has called finish.
                    if (!isFinishing()) {
                        Utils.showAlertWithFinish(activity, getString(R.string.app_name), getString(R.string.network_alert), true);
                    }
                }
            }
        }

        @Override
        public void ResponseFailCallBack(Object response) {
            // Only an AppAdListResponse failure shows its message. The splash stays put and no
            // retry is made.
            Utils.hideProgressDialog();
            if (response instanceof AppAdListResponse) {
                AppAdListResponse appAdListResponse = (AppAdListResponse) response;
                Utils.showAlert(activity, getString(R.string.app_name), appAdListResponse.getResponseMsg());
            }
        }
    };

    /**
     * Sends a fixed app id "3" to the endpoint named by the is_MoreApps string resource. The reply
     * arrives in callBackAppAds.
     */
    private void getHotVideoMoreApps() {
        MoreAppsAdsRequestRequest request = new MoreAppsAdsRequestRequest();
        request.setApp_id("3");

        new APIRequest(null, getString(R.string.is_MoreApps)).getAppAds(request, callBackAppAds);
    }

    /**
     * Submits the download to a new single-thread executor and blocks on get, so the caller waits
     * for the whole download. The result is Base64 with NO_WRAP, which has no line breaks; for
     * example, 3 image bytes become 4 characters. It returns null when the download throws inside
     * call, and "" when get itself fails, such as on interruption.
     */
    public static String getByteArrayFromURL(final String url) {

        // shutdown after submit lets the submitted task finish, and the worker thread then ends.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Future<String> result = executor.submit(new Callable<String>() {

            public String call() {
                try {

                    URL imageUrl = new URL(url);
                    URLConnection ucon = imageUrl.openConnection();
                    // The true flag has the stream closed after it is read fully.
                    return Base64.encodeToString(IOUtils.readInputStreamFully(ucon.getInputStream(), true), Base64.NO_WRAP);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

        });
        executor.shutdown();
        try {
            // A null from call() is passed straight through.
            return result.get();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

    }

    /**
     * Takes no parameters. Only doInBackground does work, and the other overrides just log or call
     * super.
     */
    public class Bytearray extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            Log.e("ByterArrayCompeted", "Start");
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(String s) {
            Log.e("ByterArrayCompeted", "yes");
            super.onPostExecute(s);
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
            Log.e("ByterArrayCompeted", "Wait " + values);

        }

        @Override
        protected void onCancelled(String s) {
            super.onCancelled(s);
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected String doInBackground(String... strings) {

            // Runs on a pool thread and edits the shared Constants.packageNameImages list in
            // place. The size is re-read on each pass because removals shrink the list. For
            // example, with [a(""), b(url)], i=0 removes a, i-- gives -1, i++ gives 0, and then b
            // is downloaded.
            for (int i = 0; i < Constants.packageNameImages.size(); i++) {
                String Image = Constants.packageNameImages.get(i).getImg();
                // The literal text "null" counts as no image, the same as null or empty.
                if (Image == null || Image.equals("") || Image.equals("null")) {
                    Image = "";
                }
                if (!Image.equalsIgnoreCase("")) {
                    // Each call blocks until that image finishes, so images are fetched one after
                    // another.
                    String data = getByteArrayFromURL(Constants.packageNameImages.get(i).getImg());
                    // A null result keeps the entry without offline data. A "" result from a
                    // failed get is not null, so "" is stored.
                    if (data != null) {
                        // Logs the whole Base64 string, however large the image.
                        Log.e("bytedata", data);
                        Constants.packageNameImages.get(i).setSaveImageOffline(data);
                    }
                } else {
                    Constants.packageNameImages.remove(i);
                    // stay on this index, the next entry has shifted into it
                    i--;
                }
            }
            return null;
        }
    }
}
