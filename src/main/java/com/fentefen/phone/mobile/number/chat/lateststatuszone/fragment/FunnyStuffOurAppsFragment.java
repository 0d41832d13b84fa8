/*
 * Shows app entries from the shared static Constants.HomeArrayList in a three-column grid, with a
 * banner ad above or below it. The fragment registers itself with the adapter as its click
 * listener. A tap calls click with the entry's URL, and MoveApp opens that URL through a VIEW
 * intent. The list is bound only when the network check passes, and the banner is requested on
 * every view creation whatever the page's visibility.
 */
package com.fentefen.phone.mobile.number.chat.lateststatuszone.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fentefen.phone.mobile.number.chat.lateststatuszone.R;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.adapter.HotVideoOurAppsAppsListAdapter;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.common.Constants;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.common.Utils;
import com.kmphasis.adsdemo.AllBannerAds;

public class FunnyStuffOurAppsFragment extends Fragment implements HotVideoOurAppsAppsListAdapter.ClickItem {

    private Activity activity;
    private RecyclerView rvOurAppList;
    private TextView tvNoappAvilable;
    private HotVideoOurAppsAppsListAdapter hotVideoOurAppsAppsListAdapter;

    private LinearLayout adContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_funny_stuff_ourapps, container, false);

        activity = getActivity();

        tvNoappAvilable = v.findViewById(R.id.tvNoappAvilable);
        rvOurAppList = v.findViewById(R.id.rvOurAppList);

        adContainer = v.findViewById(R.id.banner_container);

        rvOurAppList.setLayoutManager(new GridLayoutManager(activity, 3));
        rvOurAppList.setItemAnimator(new DefaultItemAnimator());
        rvOurAppList.setHasFixedSize(true);

        // Unlike a visibility-driven load, this runs on every view creation, so recreating the
        // view requests another banner.
        loadAdsBanner();

        // When this check fails, neither the grid nor the empty text changes visibility, so both
        // keep their layout defaults.
        if (Utils.isNetworkAvailable(activity, true, true)) {
            // Reads shared static state filled outside this class; null or an empty list shows the
            // empty text instead of the grid.
            if (Constants.HomeArrayList != null && Constants.HomeArrayList.size() > 0) {
                hotVideoOurAppsAppsListAdapter = new HotVideoOurAppsAppsListAdapter(activity, Constants.HomeArrayList);
                rvOurAppList.setAdapter(hotVideoOurAppsAppsListAdapter);
                // Registering this fragment is what routes the adapter's taps to click.
                hotVideoOurAppsAppsListAdapter.RegisterInterface(this);
                tvNoappAvilable.setVisibility(View.GONE);
                rvOurAppList.setVisibility(View.VISIBLE);
            } else {
                tvNoappAvilable.setVisibility(View.VISIBLE);
                rvOurAppList.setVisibility(View.GONE);
            }
        }

        return v;
    }

    /**
     * Opens the URL with a generic VIEW intent; when no app can open it, or on any other
     * exception, the trace is printed and ignored.
     */
    private void MoveApp(String select_url) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(select_url)));
        } catch (ActivityNotFoundException anfe) {
            anfe.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void click(String select_url) {
        MoveApp(select_url);
    }

    /**
     * Same banner flow as the category page but with the our_apps set of Constants values; a
     * success replaces the container's contents, and a failure is only logged.
     */
    private void loadAdsBanner() {

        AllBannerAds.getInstance().BannerAds(activity, Constants.lsz_bann_ad_our_apps_ACCOUNT_TYPE, Constants.lsz_bann_ad_our_apps_ADS_SIZE, Constants.lsz_bann_ad_our_apps_ADS_ID, new AllBannerAds.MyCallback() {
            @Override
            public void callbackCallSuccess(final View ad_Add) {
                adContainer.setVisibility(View.VISIBLE);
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
        },Constants.lsz_bann_ad_our_apps_ACCOUNT_NO);
    }
}
