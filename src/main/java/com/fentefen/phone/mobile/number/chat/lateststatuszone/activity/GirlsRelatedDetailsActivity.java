/*
 * Copies the person's name, state, age, phone, time and interest from the launching intent into
 * text views. It loads the image through Picasso, adds one to the stored visit count, and then
 * asks AllBannerAds for a banner that fills banner_container once it arrives. Back returns
 * RESULT_OK, which the details screen uses to decide on its rate popup.
 */
package com.fentefen.phone.mobile.number.chat.lateststatuszone.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fentefen.phone.mobile.number.chat.lateststatuszone.R;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.common.Constants;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.common.Preferences;
import com.kmphasis.adsdemo.AllBannerAds;
import com.squareup.picasso.Picasso;

/**
 * Shows one person as sent by GirlsCategoryDetailsAdapter. Each visit adds one to the click count
 * that CategoryGirlsDetailsActivity reads for its rate popup.
 */
public class GirlsRelatedDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_girls_related_details);
        // Every field comes only from the extras set by the sender, and nothing is fetched here;
        // the age is shown with the years string appended, so an extra of "29" shows "29 years".
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.tvGirlsName)).setText(intent.getStringExtra(Constants.GIRLS_NAME));
        ((TextView) findViewById(R.id.tvGirlsCity)).setText(intent.getStringExtra(Constants.GIRLS_STATE));
        ((TextView) findViewById(R.id.tvGirlAges)).setText(intent.getStringExtra(Constants.GIRLS_AGE) + " " + getString(R.string.years));
        ((TextView) findViewById(R.id.tvGirlsPhone)).setText(intent.getStringExtra(Constants.GIRLS_PHONE));
        ((TextView) findViewById(R.id.tvGirlsTime)).setText(intent.getStringExtra(Constants.GIRLS_TIME));
        ((TextView) findViewById(R.id.tvGirlsInterest)).setText(intent.getStringExtra(Constants.INTREST));
        String image = intent.getStringExtra(Constants.GIRLS_IMAGE);
        // Picasso rejects an empty path string but accepts null, loading nothing and showing the
        // placeholder. An empty or missing image extra is turned into null so that such a person
        // still opens.
        Picasso.with(this).load(TextUtils.isEmpty(image) ? null : image)
                .placeholder(R.drawable.ic_launcher)
                .error(R.drawable.ic_launcher).into((ImageView) findViewById(R.id.ivGirlsImage));

        // This is a read, add one, write on the shared count. In BrowsingTest the count reads 2
        // after the first visit and 1 again after the fourth return shows the popup.
        Preferences.setClick(Constants.IS_CLICK_THREE_TIME, Preferences.getClick(Constants.IS_CLICK_THREE_TIME) + 1);
        loadAdsBanner();
    }

    /**
     * The request is asynchronous, and its callbacks run after onCreate has returned.
     */
    private void loadAdsBanner() {
        final LinearLayout adcontainer = findViewById(R.id.banner_container);
        AllBannerAds.getInstance().BannerAds(this, Constants.lsz_bann_ad_girls_related_details_ACCOUNT_TYPE, Constants.lsz_bann_ad_girls_related_details_ADS_SIZE, Constants.lsz_bann_ad_girls_related_details_ADS_ID, new AllBannerAds.MyCallback() {
            @Override
            public void callbackCallSuccess(View view_ads) {
                adcontainer.setVisibility(View.VISIBLE);
                // Clearing the container first keeps a single ad view in it if success is reported
                // more than once.
                adcontainer.removeAllViews();
                adcontainer.addView(view_ads);
            }

            @Override
            public void callbackCallFail(String Error) {
                // A failure is only logged, so the container keeps whatever visibility the layout
                // gives it.
                Log.e("Banner_fail", Error);
            }

            @Override
            public void callbackCallClose() {
            }
        }, Constants.lsz_bann_ad_girls_related_details_ACCOUNT_NO);
    }

    @Override
    public void onBackPressed() {
        // The result intent is empty, unlike the list screen's, which carries IS_BACK_LIST.
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }
}
