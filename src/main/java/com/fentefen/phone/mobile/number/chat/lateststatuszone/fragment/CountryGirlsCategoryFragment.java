/*
 * Fetches a category list from a remote API and shows it in a vertical list, or an empty-state
 * text when nothing comes back, with a banner ad under it. onCreateView starts the request and
 * then binds the views. The shared callbackGirlsCategory fills girlsCategoryList and swaps views
 * on success, and shows an alert on failure. The success callback uses views that are only
 * assigned later in onCreateView, so it depends on the response arriving after that method
 * returns. Banners load from two places: onCreateView when the fragment is already visible, and
 * setUserVisibleHint when a page whose view exists becomes visible.
 */
package com.fentefen.phone.mobile.number.chat.lateststatuszone.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fentefen.phone.mobile.number.chat.lateststatuszone.R;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.activity.BaseActivity;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.adapter.CountryGirlsCategoryAdapter;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.api.APIRequest;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.api.ResponseCallback;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.common.Constants;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.common.Utils;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.response.GirlsCategoryList;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.response.GirlsCategoryResponse;
import com.kmphasis.adsdemo.AllBannerAds;

import java.util.ArrayList;

public class CountryGirlsCategoryFragment extends Fragment {

    /**
     * Context for the progress dialog, adapter, alert and ad call; it is refreshed in both
     * onCreateView and setUserVisibleHint, so it is null until one of them has run.
     */
    private Activity activity;
    private TextView tvCategoryEmpty;
    private RecyclerView rvGirlsCategoryList;
    private CountryGirlsCategoryAdapter countrygirlsCategoryAdapter;
    /**
     * Backing list handed to the adapter; it is replaced on each view creation and cleared and
     * refilled on each successful response.
     */
    private ArrayList<GirlsCategoryList> girlsCategoryList;

    /**
     * Holds at most one banner, because the success callback removes every child before adding the
     * new ad view.
     */
    private LinearLayout adContainer;


    /**
     * Only the transition to visible does work, so every switch to this page requests a fresh
     * banner; hiding does nothing. A page made visible before its view exists gets its banner
     * in onCreateView.
     */
    @Override
    public void setUserVisibleHint(boolean visible)
    {
        super.setUserVisibleHint(visible);
        if (visible && getView() != null)
        {
            // The fragment is now visible to the user, so load the banner
            activity = getActivity();
            loadAdsBanner();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_country_girls_cat, container, false);

        activity = getActivity();

        // A fresh list per view creation means a recreated view starts empty instead of showing
        // the previous response.
        girlsCategoryList = new ArrayList<>();

        GetCountryGirlsCategory();

        tvCategoryEmpty = v.findViewById(R.id.tvCategoryEmpty);
        rvGirlsCategoryList = v.findViewById(R.id.rvGirlsCategoryList);
        rvGirlsCategoryList.setLayoutManager(new LinearLayoutManager(activity));
        rvGirlsCategoryList.setItemAnimator(new DefaultItemAnimator());
        rvGirlsCategoryList.setHasFixedSize(true);

        adContainer = v.findViewById(R.id.banner_container);
        // Fragment's visible hint defaults to true, so outside a pager the banner loads here;
        // inside a pager, pages not yet shown wait for setUserVisibleHint.
        if (getUserVisibleHint()) {
            loadAdsBanner();
        }

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void GetCountryGirlsCategory() {
        // The dialog stays up until one of the two callback methods hides it, and each of them
        // does so first.
        BaseActivity.ShowProgressDialog(activity, getString(R.string.please_wait));
        APIRequest objAPI = new APIRequest(null, getString(R.string.is_apps_api));
        objAPI.getGirlsCategoryList(callBackGirlsCategory);
    }

    /**
     * Built when the instance is constructed, so it already exists when onCreateView starts the
     * request.
     */
    ResponseCallback callBackGirlsCategory = new ResponseCallback() {

        @Override
        public void ResponseSuccessCallBack(Object result) {
            BaseActivity.hideProgressDialog();
            // Any other result type is ignored, which leaves the list and the views as they were,
            // though the dialog has already been hidden.
            if (result instanceof GirlsCategoryResponse) {
                try {
                    GirlsCategoryResponse objResponse = (GirlsCategoryResponse) result;

                    // Clear then add replaces the contents instead of appending; null data leaves
                    // the list empty.
                    girlsCategoryList.clear();
                    if (objResponse.getData() != null) {
                        girlsCategoryList.addAll(objResponse.getData());
                    }

                    // For example, data of three items shows the list and hides the text, while
                    // null or zero items hides the list and shows the text.
                    if (objResponse.getData() != null && objResponse.getData().size() > 0) {
                        rvGirlsCategoryList.setVisibility(View.VISIBLE);
                        tvCategoryEmpty.setVisibility(View.GONE);

                        // A new adapter is attached on every successful response instead of
                        // notifying the old one.
                        countrygirlsCategoryAdapter = new CountryGirlsCategoryAdapter(activity, girlsCategoryList);
                        rvGirlsCategoryList.setAdapter(countrygirlsCategoryAdapter);
                    } else {
                        rvGirlsCategoryList.setVisibility(View.GONE);
                        tvCategoryEmpty.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    // Any exception while binding is only printed, so the views keep whatever
                    // visibility they had.
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void ResponseFailCallBack(Object response) {
            BaseActivity.hideProgressDialog();
            // An alert appears only when the failure payload is a GirlsCategoryResponse carrying a
            // message; other payloads fail silently.
            if (response instanceof GirlsCategoryResponse) {
                GirlsCategoryResponse objResponse = (GirlsCategoryResponse) response;
                Utils.showAlert(activity, activity.getString(R.string.app_name), objResponse.getResponseMsg());
            }
        }
    };


    /**
     * Requests a banner with this page's set of Constants values; on failure it only logs, so the
     * container keeps its layout visibility, and the close callback does nothing.
     */
    private void loadAdsBanner() {

        AllBannerAds.getInstance().BannerAds(activity, Constants.lst_bann_ad_girls_cat_ACCOUNT_TYPE, Constants.lst_bann_ad_girls_cat_ADS_SIZE, Constants.lst_bann_ad_girls_cat_ADS_ID, new AllBannerAds.MyCallback() {
            @Override
            public void callbackCallSuccess(final View ad_Add) {
                adContainer.setVisibility(View.VISIBLE);
                // Clearing first keeps repeated visibility changes from stacking banners in the
                // container.
                adContainer.removeAllViews();
                adContainer.addView(ad_Add);
            }

            @Override
            public void callbackCallFail(String call_Fail) {
                Log.e("Banner_fail",call_Fail);
            }

            @Override
            public void callbackCallClose() {
            }
        },Constants.lst_bann_ad_girls_cat_ACCOUNT_NO);
    }
}
