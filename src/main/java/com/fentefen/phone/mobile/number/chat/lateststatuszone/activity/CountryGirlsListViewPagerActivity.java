/*
 * Builds a two-page ViewPager whose position 0 is the category fragment and whose position 1 is
 * the our-apps fragment, each titled from a string resource. Back sends a result to the screen
 * that started this one.
 */
package com.fentefen.phone.mobile.number.chat.lateststatuszone.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.fentefen.phone.mobile.number.chat.lateststatuszone.R;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.common.Constants;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.fragment.CountryGirlsCategoryFragment;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.fragment.FunnyStuffOurAppsFragment;

/**
 * List screen: the categories page and the our-apps page. Back returns RESULT_OK to the home
 * screen.
 */
public class CountryGirlsListViewPagerActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country_girls_list_view_pager);
        ViewPager vpGirlsList = findViewById(R.id.vpGirlsList);
        // FragmentPagerAdapter keeps each fragment it creates in the support fragment manager, so
        // getItem is only asked for a page that has no fragment yet.
        vpGirlsList.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Any position other than 0 gets the our-apps fragment, so getCount must stay in
                // step with this choice.
                return position == 0 ? new CountryGirlsCategoryFragment() : new FunnyStuffOurAppsFragment();
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // BrowsingTest reads these titles as "Categories" and "Our apps".
                return getString(position == 0 ? R.string.categories : R.string.our_apps);
            }
        });
    }

    @Override
    public void onBackPressed() {
        Intent returnIntent = new Intent();
        // The flag is the string "true", not a boolean, so the receiver must read it with
        // getStringExtra, as BrowsingTest does.
        returnIntent.putExtra(Constants.IS_BACK_LIST, "true");
        setResult(Activity.RESULT_OK, returnIntent);
        // Finishing here instead of calling super.onBackPressed makes sure the result set just
        // above is what the caller receives.
        finish();
    }
}
