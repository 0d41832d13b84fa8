/*
 * Shows a two-column grid of entries for one category, whose name and id come from the launching
 * intent, and fetches them with a single API request when the network check passes. The response
 * callback copies the items into the list and fills in each item's final time, using a timestamp
 * one day ahead when the item has no time. A blinking button steps through a shared developer
 * list, shows an interstitial and then opens a store page. A banner ad is reloaded on every
 * resume. A rate-and-share popup appears when a result with request code 100 and a shared click
 * counter of 5 arrive together, and back presses are ignored while that popup is showing.
 */
package com.fentefen.phone.mobile.number.chat.lateststatuszone.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fentefen.phone.mobile.number.chat.lateststatuszone.R;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.adapter.GirlsCategoryDetailsAdapter;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.api.APIRequest;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.api.ResponseCallback;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.common.Constants;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.common.Preferences;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.common.Utils;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.request.GirlsDetailsRequest;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.response.GirlsDetailsList;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.response.getGirlDetailsResponse;
import com.kmphasis.adsdemo.AllBannerAds;
import com.kmphasis.adsdemo.AllInterstitialAd;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CategoryGirlsDetailsActivity extends BaseActivity {


    /**
     * Holds this activity as a context for the API callback, the adapter, the ads and the alerts.
     */
    private Activity activity;

    private RecyclerView rvGirlsCategory;
    private GirlsCategoryDetailsAdapter girlsNameListAdapter;

    private String GirlsName;
    private String GirlsCategoryId;

    private ArrayList<Object> girlsDetails;

    /**
     * Backing list given to the adapter; it is cleared and refilled on every successful response,
     * and onResume checks its size before refreshing the grid.
     */
    private ArrayList<GirlsDetailsList> GirlsDetailsList;

    /**
     * Current time plus one day, formatted as dd-MM-yyyy HH:mm:ss; it is the fallback final time
     * for items whose own time is empty.
     */
    private String tomorrowAsString;

    private ImageButton ibtnBack;

    private TextView tvTitle, tvNocategoryAvilable;

    private ImageView ivMoreApps;

    /**
     * Non-null only while the rate popup exists; onBackPressed reads it to decide whether back may
     * close the screen.
     */
    private PopupWindow pwRateDialog;


    /**
     * Handles the reply to the request sent by GetGirlsDetails; both branches hide the progress
     * dialog opened there.
     */
    ResponseCallback callBackGirlsDetails = new ResponseCallback() {
        @Override
        public void ResponseSuccessCallBack(Object data) {
            hideProgressDialog();
            if (data instanceof getGirlDetailsResponse) {
                try {
                    getGirlDetailsResponse response = (getGirlDetailsResponse) data;
                    // Clearing first means a repeated response replaces the entries instead of
                    // appending duplicates.
                    GirlsDetailsList.clear();
                    // A null or empty data list shows the empty message and hides the grid
                    // instead.
                    if (response.getData()!=null && response.getData().size()>0) {
                        tvNocategoryAvilable.setVisibility(View.GONE);
                        rvGirlsCategory.setVisibility(View.VISIBLE);
                        GirlsDetailsList.addAll(response.getData());
                        for (int i = 0; i < GirlsDetailsList.size(); i++) {

                            String date1 = GirlsDetailsList.get(i).getTime();
                            // Only an exactly empty time, compared case-insensitively, falls back
                            // to tomorrow's timestamp; any other text is copied as the final time
                            // unchanged.
                            if (date1.equalsIgnoreCase("")) {
                                GirlsDetailsList.get(i).setFinalTime(tomorrowAsString);
                            } else {
                                GirlsDetailsList.get(i).setFinalTime(date1);

                            }
                        }


                            // A new adapter is built on each success, and it receives the activity
                            // twice, once as context and once as activity.
                            girlsNameListAdapter= new GirlsCategoryDetailsAdapter(activity, GirlsDetailsList, activity);
                            rvGirlsCategory.setAdapter(girlsNameListAdapter);


                    }else {
                        tvNocategoryAvilable.setVisibility(View.VISIBLE);
                        rvGirlsCategory.setVisibility(View.GONE);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void ResponseFailCallBack(Object data) {
            // A failure reply shows its server message in an alert titled with the app name only
            // when it has the expected response type; other failure objects are ignored after the
            // dialog is hidden.
            hideProgressDialog();
            if (data instanceof getGirlDetailsResponse) {
                getGirlDetailsResponse response = (getGirlDetailsResponse) data;
                Utils.showAlert(activity, getString(R.string.app_name), response.getResponseMsg());
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_girls_details);

        activity=this;
        ibtnBack=findViewById(R.id.ibtnBack);
        rvGirlsCategory=findViewById(R.id.rvGirlsCategory);
        tvTitle=findViewById(R.id.tvTitle);
        ivMoreApps=findViewById(R.id.ivMoreApps);
        tvNocategoryAvilable=findViewById(R.id.tvNocategoryAvilable);

        girlsDetails = new ArrayList<>();

        Intent GirlsIntent=getIntent();
        if(GirlsIntent!=null){
            GirlsName=GirlsIntent.getStringExtra(Constants.GIRLS_CATEGORY_NAME);
            GirlsCategoryId=GirlsIntent.getStringExtra(Constants.GIRLS_CATEGORY_ID);
            tvTitle.setText(GirlsName);

            // The list is created only inside this branch, before the request, so the callback
            // always has a list to fill.
            GirlsDetailsList=new ArrayList<>();

            // The request is sent only when the network utility reports a connection; otherwise
            // the grid stays empty.
            if(Utils.isNetworkAvailable(activity,true,true)){
                GetGirlsDetails(GirlsCategoryId);
            }



        }

        Animation blinkanimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
        ivMoreApps.startAnimation(blinkanimation);

        ivMoreApps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The one-second delay runs before the developer rotation, the interstitial and
                // the store link.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // IndexMore and DEVELOPER_NAME are static, so the rotation position is
                        // shared with other screens that use the same fields.
                        if (Constants.ArrayDeveloper.size() > 0) {
                            ivMoreApps.clearAnimation();
                            Constants.IndexMore++;

                            // Walks the list cyclically: with three developers and IndexMore at
                            // -1, clicks pick index 0, 1, then 2, and reaching the last index
                            // resets IndexMore to -1 so the next click picks 0 again.
                            if (Constants.IndexMore < Constants.ArrayDeveloper.size()) {
                                Constants.DEVELOPER_NAME = Constants.ArrayDeveloper.get(Constants.IndexMore).getDevName();
                                if (Constants.IndexMore >= Constants.ArrayDeveloper.size() - 1) {
                                    Constants.IndexMore = -1;
                                }
                            } else {
                                // An index already past the end, for example after the list
                                // shrank, is set back to -1 and then to 0, so the first developer
                                // is picked.
                                Constants.IndexMore = -1;
                                Constants.IndexMore++;
                                if (Constants.IndexMore < Constants.ArrayDeveloper.size()) {
                                    Constants.DEVELOPER_NAME = Constants.ArrayDeveloper.get(Constants.IndexMore).getDevName();
                                }
                            }
                        }

                        // The literal text developer_name is swapped for the developer name string
                        // resource before it is used in the store URL.
                        if (Constants.DEVELOPER_NAME.equalsIgnoreCase("developer_name")){
                            Constants.DEVELOPER_NAME =getString(R.string.devlopername);
                        }

                        // Both the fail and close callbacks open the same developer store page, so
                        // the link opens whether or not the ad is shown.
                        AllInterstitialAd.getInstance().InterstitialAd(activity, Constants.lsz_int_ad_cat_girls_details_Account_TYPE, Constants.lsz_int_ad_cat_girls_details_ADS_ID, new AllInterstitialAd.MyCallback() {
                            @Override
                            public void callbackCallFail(String FailMsg) {
                                Log.e("Fail", "yes "+FailMsg);
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.PLAYSTORE_DEVELOPER_URL + Constants.DEVELOPER_NAME)));
                            }

                            @Override
                            public void callbackCallClose() {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.PLAYSTORE_DEVELOPER_URL + Constants.DEVELOPER_NAME)));
                            }
                        }, Constants.lsz_int_ad_cat_girls_details_Account_NO);

                    }
                }, 1000);

            }
        });



        // Computed once per onCreate, so every item without a time shares the same timestamp, one
        // day after the screen was created.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, 1);
        Date tomorrow = c.getTime();
        tomorrowAsString = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US).format(tomorrow);
        rvGirlsCategory.setLayoutManager(new GridLayoutManager(activity, 2));
        rvGirlsCategory.setItemAnimator(new DefaultItemAnimator());
        // Fixed size tells the RecyclerView that adapter changes do not change its own dimensions.
        rvGirlsCategory.setHasFixedSize(true);


        ibtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        //check in real time is disble or not
        Date c1 = Calendar.getInstance().getTime();
        Log.e("Check is Time Disable", new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US).format(c1));


    }
    /**
     * Opens the progress dialog, which stays up until one of the callback methods hides it.
     */
    private void GetGirlsDetails(String _GirlsCategoryId) {
        ShowProgressDialog(activity, getString(R.string.please_wait));
        GirlsDetailsRequest girlsDetailsRequest=new GirlsDetailsRequest();
        girlsDetailsRequest.setCat_id(_GirlsCategoryId);
        // The API base comes from a string resource, and callBackGirlsDetails receives the reply.
        new APIRequest(null,getString(R.string.is_apps_api)).getGirlsDetails(girlsDetailsRequest, callBackGirlsDetails);
    }
    /**
     * Places the loaded banner view into the banner container and makes the container visible; a
     * failure is only logged and the container is left as it was.
     */
    private void loadAdsBanner() {
        final LinearLayout adcontainer = findViewById(R.id.banner_container);
        AllBannerAds.getInstance().BannerAds(activity, Constants.lst_bann_ad_cat_girls_details_ACCOUNT_TYPE, Constants.lst_bann_ad_cat_girls_details_ADS_SIZE, Constants.lst_bann_ad_cat_girls_details_ADS_ID, new AllBannerAds.MyCallback() {
            @Override
            public void callbackCallSuccess(View view_ads) {
                adcontainer.setVisibility(View.VISIBLE);
                // Removing old views first keeps a single banner when onResume reloads it.
                adcontainer.removeAllViews();
                adcontainer.addView(view_ads);

            }

            @Override
            public void callbackCallFail(String Error) {
                Log.e("Banner_fail", Error);
            }

            @Override
            public void callbackCallClose() {
            }
        }, Constants.lst_bann_ad_cat_girls_details_ACCOUNT_NO);
    }


    /**
     * Runs after onCreate and on every return to this screen, so the banner is requested each time
     * and the blink animation restarts.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadAdsBanner();
        // Refreshes an existing adapter so item changes made elsewhere are shown; nothing happens
        // before the first successful response.
        if (GirlsDetailsList.size() > 0) {
            if (girlsNameListAdapter != null) {
                girlsNameListAdapter.notifyDataSetChanged();
            }
        }

        Animation blinkanimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
        ivMoreApps.startAnimation(blinkanimation);
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to request code 100 with RESULT_OK; every other result is ignored.
        if (requestCode == 100 && resultCode == RESULT_OK) {

            // The rate popup opens only when the stored counter is exactly 5, and the counter is
            // then set to 1; any other value just logs a message.
            if (Preferences.getClick(Constants.IS_CLICK_THREE_TIME) == 5) {
                Preferences.setClick(Constants.IS_CLICK_THREE_TIME, 1);
                ShowRateDialogOnBackPressFromList();
            } else {
                Log.e("Is Not Click foor Time", "Yesd");
            }

            ivMoreApps.setVisibility(View.VISIBLE);
            Animation blinkanimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
            // Clearing before restarting prevents an old blink animation from running alongside
            // the new one.
            ivMoreApps.clearAnimation();
            ivMoreApps.startAnimation(blinkanimation);

        }


    }


    /**
     * Builds a full-screen popup from the rate layout with three actions: share, rate and close.
     * Any exception while building it is caught and printed, so the screen keeps working without
     * the popup.
     */
    private void ShowRateDialogOnBackPressFromList() {
        try {
            LayoutInflater li = (LayoutInflater)
                    getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View popupView = li.inflate(R.layout.dialog_rate_app, findViewById(R.id.ll_view), false);
            pwRateDialog = new PopupWindow();
            pwRateDialog.setContentView(popupView);
            pwRateDialog.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

            pwRateDialog.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            // With the popup neither focusable nor closable by an outside touch, it closes only
            // through its own buttons; back is handled by onBackPressed.
            pwRateDialog.setFocusable(false);
            pwRateDialog.setOutsideTouchable(false);
            pwRateDialog.setAnimationStyle(R.style.Pop_animations);
            pwRateDialog.showAtLocation(popupView, Gravity.CENTER, 0, 0);
            final TextView tvShareAppLink = popupView.findViewById(R.id.tvShareAppLink);
            final TextView tvRateApps = popupView.findViewById(R.id.tvRateApps);
            final TextView tvRateMessage = popupView.findViewById(R.id.tvRateMessage);
            final ImageButton ibtnClose = popupView.findViewById(R.id.ibtnClose);
            final String rateMessage = Preferences.getStringName(Constants.RATE_TEXT_MESSAGE);
            // A stored message equal to the developer name resource falls back to the default rate
            // message; any other stored text is shown as it is.
            if (rateMessage.equalsIgnoreCase(getString(R.string.developer_name))) {
                tvRateMessage.setText(getString(R.string.dialog_rate_message));
            } else {
                tvRateMessage.setText(rateMessage);
            }

            tvShareAppLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each action dismisses the popup and sets the field to null before leaving,
                    // so onBackPressed can finish the activity afterwards.
                    pwRateDialog.dismiss();
                    pwRateDialog = null;
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("text/plain");
                    share.putExtra(Intent.EXTRA_TEXT, getString(R.string.show_video_message) +
                            "\n\n" + Constants.SORTURLPLAYSTORE);
                    share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.awesome_app_share_link));
                    startActivity(Intent.createChooser(share, getString(R.string.share_title)));

                }
            });

            tvRateApps.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pwRateDialog.dismiss();
                    pwRateDialog = null;
                    // Opens the store page built from the store URL constant followed by this
                    // app's package name.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.PLAYSTORE_URL + getPackageName())));
                }
            });

            ibtnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The null and showing check lets close run safely after another action has
                    // already cleared the popup.
                    if (pwRateDialog != null && pwRateDialog.isShowing()) {
                        pwRateDialog.dismiss();
                        pwRateDialog = null;
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    @Override
    public void onBackPressed() {
       // While the rate popup is showing, back does nothing; otherwise the activity finishes with
       // RESULT_OK and an empty intent, without calling the superclass method.
       if (!(pwRateDialog != null && pwRateDialog.isShowing())) {
            setResult(Activity.RESULT_OK, new Intent());
            finish();
        }
    }


}
