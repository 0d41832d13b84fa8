/*
 * Runs a menu screen with four image buttons: one opens a share chooser directly, and the other
 * three first show an interstitial ad and then open a list activity, a Play Store developer page
 * or this app's store page. Banner and native ads are requested again on every resume and placed
 * into their containers. Back presses move through popups held in three fields: the first press
 * shows a trending-apps grid, the next stacks an exit popup over it, and only that popup's yes
 * button leaves the activity. Half a second after creation, a promotional popup built from stored
 * preferences may appear, with a blurred copy of a downloaded image behind it. Developer rotation
 * and all ad settings are read from and written to static fields of Constants.
 */
package com.fentefen.phone.mobile.number.chat.lateststatuszone.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.R;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.adapter.MoreAppsExitTrandingAppsAdapter;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.common.Constants;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.common.Preferences;
import com.kmphasis.adsdemo.AllBannerAds;
import com.kmphasis.adsdemo.AllInterstitialAd;
import com.kmphasis.adsdemo.AllNativeAds;

import java.io.ByteArrayOutputStream;
import java.util.List;

/**
 * Extends BaseActivity. Every popup here is a full-screen PopupWindow, centred with zero offset
 * and anchored to its own inflated view.
 */
public class FunnyStuffMoreAppsActivity extends BaseActivity {

    private ImageView ivStartWatchVideo,ivShareAppsLink, ivMoreAppsList, ivRateApps;
    /**
     * Whether each of these is non-null and showing decides what onBackPressed does. The dismiss
     * handlers set them back to null, so a later back press starts the sequence over.
     */
    private PopupWindow pwRateDialog, pwTrandingApps, pwExitApps;
    private LinearLayout nativeAdContainer;
    /**
     * Holds this activity so the anonymous listeners and ad callbacks can pass it where a Context
     * or Activity is needed.
     */
    private Activity activity;
    /**
     * Request code for the list activity started from the watch button. onActivityResult reacts
     * only to results that carry it.
     */
    private int IS_BACK_REQUEST_CODE = 1000;
    /**
     * Set true when the promoted package is found among the installed packages. Only the install
     * check writes it, so once true it stays true for the life of this instance.
     */
    boolean isFound=false;
    /**
     * Sets the fullscreen flags before the layout is inflated. All four buttons share the single
     * OnClick listener, which dispatches on the view id.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_funny_stuff_more_apps);
        activity=this;
        ivStartWatchVideo = findViewById(R.id.ivStartWatchVideo);
        ivShareAppsLink = findViewById(R.id.ivShareAppsLink);
        ivMoreAppsList = findViewById(R.id.ivMoreAppsList);
        ivRateApps = findViewById(R.id.ivRateApps);
        ivStartWatchVideo.setOnClickListener(OnClick);
        ivShareAppsLink.setOnClickListener(OnClick);
        ivMoreAppsList.setOnClickListener(OnClick);
        ivRateApps.setOnClickListener(OnClick);
        // The promotion check runs on the main thread 500 ms after onCreate returns, not during
        // creation itself.
        new Handler().postDelayed(new Runnable() {

            // Using handler with postDelayed called runnable run method

            @Override
            public void run() {
                // When IS_PLAY_STORE is anything but "0", the popup appears only if the promoted
                // package is not installed. When it is "0", the install check is skipped. Both
                // paths need API 17 or newer, and the popup method still requires IS_USER_DIALOG
                // to be true.
                if(!Preferences.getStringName(Constants.IS_PLAY_STORE).equals("0")) {
                    PackageManager pm = getPackageManager();
                    List<PackageInfo> packages = pm.getInstalledPackages(0);
                    // Everything after the length of PLAYSTORE_URL in the stored URL is used as
                    // the package name. The stored value must be at least that long, or
                    // substring throws.
                    String pack = Preferences.getStringName(Constants.USER_DIALOG_URL).substring(Constants.PLAYSTORE_URL.length());
                    // A linear scan over every installed package that stops at the first exact
                    // name match.
                    for (int i = 0; i < packages.size(); i++) {
                        if(pack.equals(packages.get(i).packageName)){
                            isFound = true;
                            break;
                        }
                    }
                    if (!isFound) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                            ShowUserDialogPlayStoreLinkOrUrl();
                        }
                    }
                }else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        ShowUserDialogPlayStoreLinkOrUrl();
                    }
                }
            }

        }, 500);
    }

    /**
     * One listener for all four buttons. The three ad-gated actions do their navigation inside the
     * ad callbacks, not directly in onClick.
     */
    private View.OnClickListener OnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // Goes through ShowinitAds, which starts the list activity from the ad callback
                // rather than here.
                case R.id.ivStartWatchVideo:
                    ShowinitAds();

                    break;
                case R.id.ivShareAppsLink:
                    // Shares a plain-text message and the short store link, separated by a blank
                    // line, through a chooser so the user picks the target app.
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.show_video_message)+"\n\n"+Constants.SORTURLPLAYSTORE);
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.awesome_app_share_link));
                    startActivity(Intent.createChooser(sendIntent, getString(R.string.share_title)));
                    break;
                case R.id.ivMoreAppsList:
                    // Steps a shared index through ArrayDeveloper and wraps to the start. With
                    // three entries and IndexMore at -1, successive clicks pick entries 0, 1 and
                    // 2. Picking 2 resets the index to -1, so the fourth click picks 0 again. If
                    // the index is already past the end, it restarts at 0. With an empty list,
                    // DEVELOPER_NAME keeps its previous value.
                    if (Constants.ArrayDeveloper.size() > 0) {
                        Constants.IndexMore++;
                        if (Constants.IndexMore < Constants.ArrayDeveloper.size()) {
                            Constants.DEVELOPER_NAME = Constants.ArrayDeveloper.get(Constants.IndexMore).getDevName();
                            if (Constants.IndexMore >= Constants.ArrayDeveloper.size() - 1) {
                                Constants.IndexMore = -1;
                            }
                        } else {
                            Constants.IndexMore = -1;
                            Constants.IndexMore++;
                            if (Constants.IndexMore < Constants.ArrayDeveloper.size()) {
                                Constants.DEVELOPER_NAME = Constants.ArrayDeveloper.get(Constants.IndexMore).getDevName();
                            }
                        }
                    }
                    // A name still equal to the placeholder text is replaced by the developer name
                    // from resources before it goes into the URL.
                    if (Constants.DEVELOPER_NAME.equalsIgnoreCase("developer_name")) {
                        Constants.DEVELOPER_NAME = getString(R.string.devlopername);
                    }
                    Log.e("Devloper_Name", Constants.DEVELOPER_NAME);
                    // The fail and close callbacks both open the developer page, so the user gets
                    // there whether the ad fails to show or is closed. If no app can open the URL,
                    // the exception is caught and only logged.
                    AllInterstitialAd.getInstance().InterstitialAd(FunnyStuffMoreAppsActivity.this, Constants.lsz_ini_home_ADS_Account_TYPE, Constants.lsz_ini_home_ADS_ID, new AllInterstitialAd.MyCallback() {
                        @Override
                        public void callbackCallFail(String val) {
                            try {
                                startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse(Constants.PLAYSTORE_DEVELOPER_URL + Constants.DEVELOPER_NAME)));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void callbackCallClose() {

                            try {
                                startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse(Constants.PLAYSTORE_DEVELOPER_URL + Constants.DEVELOPER_NAME)));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    },Constants.lsz_ini_home__Account_NO);


                    break;
                case R.id.ivRateApps:
                    // Same pattern as the developer button, but the target is this app's own store
                    // page, built from PLAYSTORE_URL plus the package name.
                    AllInterstitialAd.getInstance().InterstitialAd(FunnyStuffMoreAppsActivity.this, Constants.lsz_ini_home_ADS_Account_TYPE, Constants.lsz_ini_home_ADS_ID, new AllInterstitialAd.MyCallback() {
                        @Override
                        public void callbackCallFail(String val) {
                            try {
                                startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse(Constants.PLAYSTORE_URL + getPackageName())));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void callbackCallClose() {

                            try {
                                startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse(Constants.PLAYSTORE_URL + getPackageName())));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    },Constants.lsz_ini_home__Account_NO);
                    break;

            }
        }
    };

    /**
     * Requests a home banner. On success the container is made visible and emptied before the new
     * view is added, so repeated calls from onResume never stack banners. Fail and close leave the
     * container as it was.
     */
    private void loadAdsBanner() {
        final LinearLayout adContainer = findViewById(R.id.banner_container);
        AllBannerAds.getInstance().BannerAds(FunnyStuffMoreAppsActivity.this, Constants.lsz_home_bann_ACCOUNT_TYPE, Constants.lsz_home_bann_ADS_SIZE, Constants.lsz_home_bann_ADS_ID, new AllBannerAds.MyCallback() {
            @Override
            public void callbackCallSuccess(View val) {
                adContainer.setVisibility(View.VISIBLE);
                adContainer.removeAllViews();
                adContainer.addView(val);
            }

            @Override
            public void callbackCallClose() {

            }

            @Override
            public void callbackCallFail(String val) {

            }
        }, Constants.lsz_home_bann_ACCOUNT_NO);
    }

    /**
     * Both ads are requested on every resume: the first one after onCreate and each return from
     * another activity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadAdsBanner();
        showNativeAd();

    }

    /**
     * Looks the container up again on each call and stores it in the field the success callback
     * reads. Failures are only logged.
     */
    private void showNativeAd() {
        nativeAdContainer = findViewById(R.id.native_ad_container);
        AllNativeAds.getInstance().NativeAds(activity, Constants.lsz_natvi_home_Account_TYPE, Constants.lsz_natvi_home_ADS_ID,
                new AllNativeAds.MyCallback() {
                    @Override
                    public void callbackCallSuccess(View view) {

                        nativeAdContainer.removeAllViews();
                        nativeAdContainer.addView(view);
                    }

                    @Override
                    public void callbackCallFail(String val) {
                        Log.e("Fail", "yes " + val);

                    }

                    @Override
                    public void callbackCallClose() {

                    }


                }, Constants.lsz_natvi_home_Account_NO);


    }
    /**
     * Whether the interstitial fails or is closed, the list activity is started for a result under
     * IS_BACK_REQUEST_CODE, which onActivityResult checks when it returns.
     */
    private void ShowinitAds() {
        AllInterstitialAd.getInstance().InterstitialAd(FunnyStuffMoreAppsActivity.this, Constants.lsz_ini_home_ADS_Account_TYPE, Constants.lsz_ini_home_ADS_ID, new AllInterstitialAd.MyCallback() {
            @Override
            public void callbackCallFail(String val) {

                Intent ib = new Intent(activity, CountryGirlsListViewPagerActivity.class);
                startActivityForResult(ib, IS_BACK_REQUEST_CODE);

            }

            @Override
            public void callbackCallClose() {

                Intent ib = new Intent(activity, CountryGirlsListViewPagerActivity.class);
                startActivityForResult(ib, IS_BACK_REQUEST_CODE);

            }
        },Constants.lsz_ini_home__Account_NO);
    }
    /**
     * Shows the rate popup only when the list activity returned RESULT_OK under the matching
     * request code and the IS_RAT_DIALOG preference is true. Every other case just returns, and
     * the false-preference case is logged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent returnIntent) {
        if (requestCode == IS_BACK_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // The IS_BACK_LIST extra from the returned intent is read here only to be passed
                // to the log call.
                Log.e("IsBack Useer", returnIntent.getStringExtra(Constants.IS_BACK_LIST));
                if (Preferences.getBoolenValue(Constants.IS_RAT_DIALOG)){
                    Log.e("Preferences Useer", Preferences.getBoolenValue(Constants.IS_RAT_DIALOG)+"");
                    ShowRateDialogOnBackPressFromList();

                }else {
                    Log.e("Preferences Fail", Preferences.getBoolenValue(Constants.IS_RAT_DIALOG)+"");
                }
            }
        }
    }

    /**
     * Never calls the superclass, so back alone never closes this activity. While the rate popup
     * shows, back does nothing. With no trending popup showing, back opens it. With the trending
     * popup showing, back adds the exit popup on top. Once both are showing, back does nothing
     * more.
     */
    @Override
    public void onBackPressed() {
        if (pwRateDialog != null && pwRateDialog.isShowing()) {
        } else {

            if (pwTrandingApps != null && pwTrandingApps.isShowing()) {
                if (pwExitApps != null && pwExitApps.isShowing()) {

                } else {
                    ShowBackPressOpenAdsDialog();

                }

            } else {
                ShowBackPressOpenAdsDialogTrandingApps();
            }

        }

    }

    /**
     * Builds the trending popup: a three-column grid of ExitArrayList entries, or a no-apps
     * message when that list is null or empty, plus a trending banner. The popup is not focusable,
     * so key events keep reaching the activity, and the next back press arrives at onBackPressed.
     */
    private void ShowBackPressOpenAdsDialogTrandingApps() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with attachToRoot false, so the popup is the view's only parent.
        View view = inflater.inflate(R.layout.dialog_backpress_trending, findViewById(R.id.llopenAdsDialog), false);
        pwTrandingApps = new PopupWindow();
        pwTrandingApps.setContentView(view);
        pwTrandingApps.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        pwTrandingApps.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        pwTrandingApps.setFocusable(false);
        pwTrandingApps.setOutsideTouchable(false);
        pwTrandingApps.setAnimationStyle(R.style.Pop_animations);
        pwTrandingApps.showAtLocation(view, Gravity.CENTER, 0, 0);
        RecyclerView listMoreApps=view.findViewById(R.id.rvMoreAppListExit);
        final RelativeLayout rlAdView=view.findViewById(R.id.rlAdView);
        TextView tvNoappAvailable=view.findViewById(R.id.tvNoappAvilableExit);
        listMoreApps.setLayoutManager(new GridLayoutManager(activity, 3));
        listMoreApps.setItemAnimator(new DefaultItemAnimator());
        listMoreApps.setHasFixedSize(true);
        // The null check comes first, so an unset list shows the no-apps message instead of
        // throwing.
        if(Constants.ExitArrayList!=null && Constants.ExitArrayList.size()>0){
            MoreAppsExitTrandingAppsAdapter adpter = new MoreAppsExitTrandingAppsAdapter(activity, Constants.ExitArrayList);
            listMoreApps.setAdapter(adpter);
            tvNoappAvailable.setVisibility(View.GONE);
            listMoreApps.setVisibility(View.VISIBLE);
        }else {
            tvNoappAvailable.setVisibility(View.VISIBLE);
            listMoreApps.setVisibility(View.GONE);
        }

        // Uses the trending banner type, size and id, but the fun_stf account number. On success
        // it shows rlAdView and replaces its contents.
        AllBannerAds.getInstance().BannerAds(FunnyStuffMoreAppsActivity.this, Constants.lsz_bann_trending_ACCOUNT_TYPE, Constants.lsz_bann_trending_ADS_SIZE, Constants.lsz_bann_trending_ADS_ID, new AllBannerAds.MyCallback() {
            @Override
            public void callbackCallSuccess(View val) {
                rlAdView.setVisibility(View.VISIBLE);
                rlAdView.removeAllViews();
                rlAdView.addView(val);
            }

            @Override
            public void callbackCallClose() {

            }

            @Override
            public void callbackCallFail(String val) {

            }
        }, Constants.fun_stf_trending_ACCOUNT_NO);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Stacks the exit popup over the trending one. It holds yes, rate and no buttons and a native
     * exit ad. Any exception while building it is caught and logged, so onBackPressed still
     * returns normally.
     */
    private void ShowBackPressOpenAdsDialog() {
        try {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.dialog_back_ads_open, findViewById(R.id.llopenAdsDialog), false);
            pwExitApps = new PopupWindow();
            pwExitApps.setContentView(view);
            pwExitApps.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            pwExitApps.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            pwExitApps.setFocusable(false);
            pwExitApps.setOutsideTouchable(false);
            pwExitApps.setAnimationStyle(R.style.Pop_animations);
            pwExitApps.showAtLocation(view, Gravity.CENTER, 0, 0);
            final LinearLayout ad_container = view.findViewById(R.id.native_ad_container);
            ImageView btnYes=view.findViewById(R.id.btnYes);
            ImageView btnRateApps=view.findViewById(R.id.btnRateApps);
            ImageView btnNo=view.findViewById(R.id.btnNo);
            btnYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the user to the home screen, then closes both popups and finishes this
                    // activity.
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_HOME);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    pwExitApps.dismiss();
                    // Both popups are dismissed before finish() so neither is left attached to
                    // this window.
                    if (pwTrandingApps != null) {
                        pwTrandingApps.dismiss();
                    }
                    finish();
                }
            });
            btnRateApps.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens this app's store page. The exit popup is not dismissed here.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(Constants.PLAYSTORE_URL+getPackageName())));
                }
            });
            btnNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Acts only while the exit popup is showing. It closes both popups and nulls
                    // both fields, so the next back press opens the trending popup again.
                    if(pwExitApps!=null&&pwExitApps.isShowing()){
                        pwExitApps.dismiss();
                        pwExitApps=null;
                        if(pwTrandingApps!=null&&pwTrandingApps.isShowing()){
                            pwTrandingApps.dismiss();
                            pwTrandingApps=null;
                        }
                    }
                }
            });

            // Uses the exit native ad settings. The container is made visible and refilled only
            // when an ad arrives; failures are logged.
            AllNativeAds.getInstance().NativeAds(activity, Constants.lsz_natvi_home_exit_Account_TYPE, Constants.lsz_natvi_home_exit_ADS_ID,
                    new AllNativeAds.MyCallback() {
                        @Override
                        public void callbackCallSuccess(View view) {

                            ad_container.setVisibility(View.VISIBLE);
                            ad_container.removeAllViews();
                            ad_container.addView(view);
                        }

                        @Override
                        public void callbackCallFail(String val) {
                            Log.e("Fail", "yes " + val);

                        }

                        @Override
                        public void callbackCallClose() {

                        }


                    }, Constants.lsz_natvi_home_exit_Account_NO);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Builds the rate popup, which is not focusable. While it shows, onBackPressed ignores back
     * presses, so only its three buttons close it.
     */
    private void ShowRateDialogOnBackPressFromList() {
        try {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.dialog_rate_app, findViewById(R.id.ll_view), false);
            pwRateDialog = new PopupWindow();
            pwRateDialog.setContentView(view);
            pwRateDialog.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            pwRateDialog.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            pwRateDialog.setFocusable(false);
            pwRateDialog.setOutsideTouchable(false);
            pwRateDialog.setAnimationStyle(R.style.Pop_animations);
            pwRateDialog.showAtLocation(view, Gravity.CENTER, 0, 0);
            TextView tvShareAppLink = view.findViewById(R.id.tvShareAppLink);
            TextView tvRateApps = view.findViewById(R.id.tvRateApps);
            TextView tvRateMessage = view.findViewById(R.id.tvRateMessage);
            ImageButton ibtnClose = view.findViewById(R.id.ibtnClose);
            // The stored rate text is shown unless it equals the developer_name string resource.
            // In that case it is treated as a placeholder and the default rate message from
            // resources is shown instead.
            String text = Preferences.getStringName(Constants.RATE_TEXT_MESSAGE);
            if (text.equalsIgnoreCase(getString(R.string.developer_name))) {
                tvRateMessage.setText(getString(R.string.dialog_rate_message));
            } else {
                tvRateMessage.setText(text);

            }


            tvShareAppLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Share and rate both dismiss and null the popup before starting their intent,
                    // so back presses are handled again when the user returns.
                    if (pwRateDialog != null) {
                        pwRateDialog.dismiss();
                        pwRateDialog = null;
                    }
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.show_video_message)+"\n\n"+Constants.SORTURLPLAYSTORE);
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.awesome_app_share_link));
                    startActivity(Intent.createChooser(sendIntent, getString(R.string.share_title)));
                }
            });
            tvRateApps.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (pwRateDialog != null) {
                        pwRateDialog.dismiss();
                        pwRateDialog = null;
                    }
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(Constants.PLAYSTORE_URL + getPackageName())));
                }
            });
            ibtnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismisses only a popup that is still showing, then clears the field so
                    // onBackPressed stops ignoring back.
                    if (pwRateDialog != null && pwRateDialog.isShowing()) {
                        pwRateDialog.dismiss();
                        pwRateDialog = null;
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    /**
     * Does nothing unless IS_USER_DIALOG is true. Unlike the popups driven by onBackPressed, this
     * one is focusable and touchable outside, and no field keeps a reference to it.
     */
    private void ShowUserDialogPlayStoreLinkOrUrl() {
        if (Preferences.getBoolenValue(Constants.IS_USER_DIALOG)) {
            try {
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View view = inflater.inflate(R.layout.dialog_user_image_link, findViewById(R.id.llUserDialog));
                final PopupWindow pwUserDialog = new PopupWindow();
                pwUserDialog.setContentView(view);
                pwUserDialog.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                pwUserDialog.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                pwUserDialog.setFocusable(true);
                pwUserDialog.setOutsideTouchable(true);
                pwUserDialog.setAnimationStyle(R.style.Pop_animations);
                pwUserDialog.showAtLocation(view, Gravity.CENTER, 0, 0);
                final ImageView ivUserBlurImage = view.findViewById(R.id.ivUserBlurImage);
                final ImageView ivUserImage = view.findViewById(R.id.ivUserImage);
                TextView tvDescription = view.findViewById(R.id.tvDescription);
                TextView tvDownload = view.findViewById(R.id.tvDownload);
                String imgUrl = Preferences.getStringName(Constants.USER_DIALOG_IMG);
                String dialogText = Preferences.getStringName(Constants.USER_DIALOG_TEXT);
                String dialogBtnText = Preferences.getStringName(Constants.USER_DIALOG_BTN);
                // The description and button text replace the layout defaults only when the stored
                // strings are non-null and non-empty. The same rule decides whether the image is
                // loaded at all.
                if (dialogText != null && !dialogText.equalsIgnoreCase("")) {
                    tvDescription.setText(dialogText);
                }
                if (dialogBtnText != null && !dialogBtnText.equalsIgnoreCase("")) {
                    tvDownload.setText(dialogBtnText);
                }
                if (imgUrl != null && !imgUrl.equalsIgnoreCase("")) {
                    // Glide delivers the image as a Bitmap. The sharp image is set on both views
                    // first, so if blurring throws, the blur view keeps the unblurred copy.
                    Glide.with(activity).load(imgUrl).asBitmap().into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            ivUserImage.setImageBitmap(resource);
                            ivUserBlurImage.setImageBitmap(resource);
                            try {
                                // The bitmap is recompressed to JPEG at quality 50 and decoded
                                // again. This gives the blur a separate bitmap, while the original
                                // stays in ivUserImage.
                                ByteArrayOutputStream out = new ByteArrayOutputStream();
                                resource.compress(Bitmap.CompressFormat.JPEG, 50, out);
                                byte[] byteArray = out.toByteArray();

                                Bitmap decoded = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                                // A radius of 10 falls inside the 0 < r <= 25 range the blur
                                // kernel accepts.
                                Bitmap blur = blurRenderScript(decoded, 10);
                                ivUserBlurImage.setImageBitmap(blur);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    });
                }
                tvDownload.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismisses the popup, then opens the full USER_DIALOG_URL. This is the
                        // same stored value whose tail the install check treats as a package name.
                        if (pwUserDialog != null && pwUserDialog.isShowing()) {
                            pwUserDialog.dismiss();
                            String url = Preferences.getStringName(Constants.USER_DIALOG_URL);
                            redirectStore(url);
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens the given URL with ACTION_VIEW in whichever app handles it, started as a new task.
     */
    private void redirectStore(String updateUrl) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    /**
     * Copies the input into an ARGB_8888 bitmap to match the four-channel U8_4 element the blur
     * kernel is created with. It then blurs into a same-sized output allocation and destroys the
     * RenderScript context made for this call. If the conversion returns null, the size lookup
     * below throws, and the caller's catch handles it.
     */
    private Bitmap blurRenderScript(Bitmap smallBitmap, int radius) {
        try {
            smallBitmap = RGB565toARGB888(smallBitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Bitmap bitmap = Bitmap.createBitmap(
                smallBitmap.getWidth(), smallBitmap.getHeight(),
                Bitmap.Config.ARGB_8888);

        RenderScript renderScript = RenderScript.create(activity);

        Allocation blurInput = Allocation.createFromBitmap(renderScript, smallBitmap);
        Allocation blurOutput = Allocation.createFromBitmap(renderScript, bitmap);

        ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(renderScript,
                Element.U8_4(renderScript));
        blur.setInput(blurInput);
        blur.setRadius(radius); // radius must be 0 < r <= 25
        blur.forEach(blurOutput);

        // forEach writes only into the output allocation. copyTo moves those pixels into the Java
        // bitmap that is returned.
        blurOutput.copyTo(bitmap);
        renderScript.destroy();

        return bitmap;

    }
    /**
     * Reads every pixel as an ARGB int and writes them into a new ARGB_8888 bitmap of the same
     * size. For example, a 400 by 300 image needs a buffer of 120000 ints. Any exception inside is
     * logged, and null is returned instead of the exception being thrown.
     */
    private Bitmap RGB565toARGB888(Bitmap img) throws Exception {
        try {
            int numPixels = img.getWidth() * img.getHeight();
            int[] pixels = new int[numPixels];

            //Get JPEG pixels.  Each int is the color values for one pixel.
            img.getPixels(pixels, 0, img.getWidth(), 0, 0, img.getWidth(), img.getHeight());

            //Create a Bitmap of the appropriate format.
            Bitmap result = Bitmap.createBitmap(img.getWidth(), img.getHeight(), Bitmap.Config.ARGB_8888);

            //Set RGB pixels.
            result.setPixels(pixels, 0, result.getWidth(), 0, 0, result.getWidth(), result.getHeight());
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
