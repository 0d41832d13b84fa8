/*
 * Robolectric tests that walk through the list screen, the category details screen and the person
 * screen against BackendServer data. list starts the backend, launches from the splash screen and
 * opens the list screen with the intent the launch produced. rows waits until a RecyclerView has a
 * view for every item, and category opens the details screen for a given name and id. Several
 * tests edit the backend JSON before start to reach empty lists, a missing image or a late icon.
 * They then assert on texts, started intents, result codes and the stored visit count.
 */
package com.fentefen.phone.mobile.number.chat.lateststatuszone;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.fentefen.phone.mobile.number.chat.lateststatuszone.activity.CategoryGirlsDetailsActivity;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.activity.CountryGirlsListViewPagerActivity;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.activity.GirlsRelatedDetailsActivity;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.common.Constants;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.common.Preferences;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.response.HomeExitModel;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Locale;

import backend.BackendServer;

import static com.fentefen.phone.mobile.number.chat.lateststatuszone.AppRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BrowsingTest {

    /**
     * Icon URLs point at the backend's images path, where app.png, category.png and promo.png
     * differ in width.
     */
    private static final String IMAGES = "http://www.apphost.example/images/";

    @After
    public void tearDown() {
        // The backend is stopped after every test so that each start begins with its own data.
        AppRun.stop();
    }

    /** Launches the app against data and opens the list screen. */
    private static CountryGirlsListViewPagerActivity list(JsonObject data) throws Exception {
        AppRun.start(data);
        // Building the screen from the intent the launch produced gives it the extras a real
        // launch would pass.
        return Robolectric.buildActivity(CountryGirlsListViewPagerActivity.class, AppRun.launch()).setup().get();
    }

    /** Waits for the grid's rows to be laid out, and returns it. */
    private static RecyclerView rows(View screen, int id) {
        RecyclerView grid = screen.findViewById(id);
        // This holds only when every item fits on screen, as with the two- and three-row data used
        // here. With more items the child count stays lower and waitFor times out after ten
        // seconds.
        AppRun.waitFor(() -> grid.getAdapter() != null && grid.getChildCount() == grid.getAdapter().getItemCount());
        return grid;
    }

    private static CategoryGirlsDetailsActivity category(String name, String id) {
        // The id travels as a string, just as the categories page sends it.
        Intent intent = new Intent().putExtra(Constants.GIRLS_CATEGORY_NAME, name).putExtra(Constants.GIRLS_CATEGORY_ID, id);
        return Robolectric.buildActivity(CategoryGirlsDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void categoriesPageOpensTheTappedCategory() throws Exception {
        CountryGirlsListViewPagerActivity list = list(BackendServer.data());
        ViewPager pager = list.findViewById(R.id.vpGirlsList);
        assertEquals("Categories", pager.getAdapter().getPageTitle(0));
        RecyclerView categories = rows(list.getWindow().getDecorView(), R.id.rvGirlsCategoryList);
        // The default data has three categories, and Brazil, the second, has id "2".
        assertEquals(3, categories.getChildCount());
        assertEquals("Brazil", text(categories.getChildAt(1), R.id.tvGirlsCategoryName));

        // A tap on a row starts the details screen with the category's name and id, read back
        // below.
        categories.getChildAt(1).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(CategoryGirlsDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Brazil", intent.getStringExtra(Constants.GIRLS_CATEGORY_NAME));
        assertEquals("2", intent.getStringExtra(Constants.GIRLS_CATEGORY_ID));

        // The list screen returns RESULT_OK with the string flag "true".
        list.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        assertEquals("true", shadowOf(list).getResultIntent().getStringExtra(Constants.IS_BACK_LIST));
    }

    /** The width of the icon that an our-apps row shows, or 0 for none. */
    private static int icon(RecyclerView.ViewHolder row) {
        // An image's bitmap width shows which icon landed in the row; a missing or non-bitmap
        // drawable counts as 0.
        Drawable icon = ((ImageView) row.itemView.findViewById(R.id.ivApplicationLogo)).getDrawable();
        return icon instanceof BitmapDrawable ? ((BitmapDrawable) icon).getBitmap().getWidth() : 0;
    }

    @Test
    public void ourAppsPageOpensTheTappedAppsStorePage() throws Exception {
        JsonObject data = BackendServer.data();
        // The second app's icon is 64 pixels wide, the others' 48.
        AppRun.settings(data).getAsJsonArray("home").get(1).getAsJsonObject().addProperty("app_img", IMAGES + "category.png");
        CountryGirlsListViewPagerActivity list = list(data);
        ViewPager pager = list.findViewById(R.id.vpGirlsList);
        assertEquals("Our apps", pager.getAdapter().getPageTitle(1));
        // Switching to page 1 makes sure the our-apps grid is laid out before rows waits on it.
        pager.setCurrentItem(1);
        RecyclerView apps = rows(list.getWindow().getDecorView(), R.id.rvOurAppList);
        assertEquals(3, apps.getChildCount());
        assertEquals("Daily Quotes", text(apps.getChildAt(2), R.id.tvAppName));

        apps.getChildAt(2).performClick();
        // The store URL constant is joined with the tapped app's package name.
        assertEquals(Constants.PLAYSTORE_URL + "com.example.quotes", shadowOf(list).getNextStartedActivity().getDataString());
        // With no app that can open the store link, a tap opens nothing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With activity checks on, the start finds no handler, the tap is absorbed and nothing is
        // recorded as started.
        apps.getChildAt(2).performClick();
        assertNull(shadowOf(list).getNextStartedActivity());

        // A row bound to another app while its icon is still loading shows the new app's icon
        // only: the late icon, 96 pixels wide and not loaded before, does not land on it.
        RecyclerView.ViewHolder first = apps.getChildViewHolder(apps.getChildAt(0));
        // The first and third rows are rebound by hand below to simulate recycling.
        RecyclerView.ViewHolder third = apps.getChildViewHolder(apps.getChildAt(2));
        // Waiting until the 64-pixel icon is shown means it is loaded and can bind again without
        // delay.
        AppRun.waitFor(() -> icon(apps.getChildViewHolder(apps.getChildAt(1))) == 64);
        // The nanoTime query makes this a URL never loaded before, so its icon arrives late. The
        // new item sits at index 3.
        Constants.HomeArrayList.add(new Gson().fromJson("{'app_img': '" + IMAGES + "promo.png?" + System.nanoTime() + "'}", HomeExitModel.class));
        RecyclerView.Adapter adapter = apps.getAdapter();
        // The first row asks for the late icon and is then rebound to item 1. Item 1's icon must
        // win over the late one when that arrives.
        adapter.onBindViewHolder(first, 3);
        adapter.onBindViewHolder(first, 1);
        // The third row also asks for the late icon, so the test has a row that must receive it.
        adapter.onBindViewHolder(third, 3);
        AppRun.waitFor(() -> icon(third) == 96);
        // The first row keeps item 1's 64-pixel icon after the 96-pixel icon has arrived.
        assertEquals(64, icon(first));
    }

    @Test
    public void listPagesSayWhenTheyAreEmpty() throws Exception {
        JsonObject data = BackendServer.data();
        // Empty arrays, not missing keys, give each page an empty list.
        data.add("categories", new JsonArray());
        AppRun.settings(data).add("home", new JsonArray());
        View screen = list(data).getWindow().getDecorView();
        // ViewPager creates the neighbouring page as well, so the our-apps page is built and can
        // be checked without switching to it.
        AppRun.waitFor(() -> screen.findViewById(R.id.tvCategoryEmpty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.rvGirlsCategoryList).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tvNoappAvilable).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.rvOurAppList).getVisibility());
    }

    @Test
    public void categoryDetailsListsItsPeopleAndOpensOne() throws Exception {
        AppRun.start(BackendServer.data());
        AppRun.launch();
        CategoryGirlsDetailsActivity details = category("India", "1");
        assertEquals("India", text(details.getWindow().getDecorView(), R.id.tvTitle));
        RecyclerView people = rows(details.getWindow().getDecorView(), R.id.rvGirlsCategory);
        // Category "1" holds two people in the default data.
        assertEquals(2, people.getChildCount());
        View asha = people.getChildAt(0);
        assertEquals("Asha", text(asha, R.id.tvGirlsName));
        assertEquals("Goa", text(asha, R.id.tvGirlsCity));
        assertEquals("24 years", text(asha, R.id.tvGirlAges));

        // Priya has no time: she is sent with the screen's default, a day from now.
        Calendar tomorrow = Calendar.getInstance();
        // Only the date is compared, because the clock time can move on between building this
        // value and the tap.
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        people.getChildAt(1).performClick();
        ShadowActivity.IntentForResult person = shadowOf(details).getNextStartedActivityForResult();
        // Rows start the person screen for a result with request code 100.
        assertEquals(100, person.requestCode);
        assertEquals(GirlsRelatedDetailsActivity.class.getName(), person.intent.getComponent().getClassName());
        assertEquals("Priya", person.intent.getStringExtra(Constants.GIRLS_NAME));
        assertEquals("+91 98000 00002", person.intent.getStringExtra(Constants.GIRLS_PHONE));
        assertEquals("Travel", person.intent.getStringExtra(Constants.INTREST));
        // Priya's empty time is replaced by a default that starts with tomorrow's date.
        assertTrue(person.intent.getStringExtra(Constants.GIRLS_TIME).startsWith(new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(tomorrow.getTime())));

        details.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
    }

    @Test
    public void categoryDetailsBranches() throws Exception {
        JsonObject data = BackendServer.data();
        // The first person's image is emptied to reach the empty-path branch of the person screen.
        data.getAsJsonArray("people").get(0).getAsJsonObject().addProperty("image", "");
        AppRun.start(data);
        AppRun.launch();
        // A category with nobody in it says so.
        View screen = category("Canada", "3").getWindow().getDecorView();
        // The empty message appears once the empty answer for id "3" is handled.
        AppRun.waitFor(() -> screen.findViewById(R.id.tvNocategoryAvilable).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.rvGirlsCategory).getVisibility());

        // The more-apps button opens the next developer's page one second after the tap.
        Constants.IndexMore = -1;
        // Setting IndexMore before the tap makes the developer picked independent of earlier
        // tests.
        CategoryGirlsDetailsActivity details = category("India", "1");
        details.findViewById(R.id.ivMoreApps).performClick();
        // After 900 ms nothing has started yet, and after 100 ms more the developer page opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertNull(shadowOf(details).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(Constants.PLAYSTORE_DEVELOPER_URL + "Status Zone Apps", shadowOf(details).getNextStartedActivity().getDataString());

        // A person with no image still opens, and shows her details.
        rows(details.getWindow().getDecorView(), R.id.rvGirlsCategory).getChildAt(0).performClick();
        // The person screen must open even when her image extra is empty.
        Intent asha = shadowOf(details).getNextStartedActivityForResult().intent;
        View person = Robolectric.buildActivity(GirlsRelatedDetailsActivity.class, asha).setup().get().getWindow().getDecorView();
        assertEquals("Asha", text(person, R.id.tvGirlsName));
    }

    @Test
    public void personDetailsShowsWhatItIsSentAndCountsVisits() throws Exception {
        AppRun.start(BackendServer.data());
        AppRun.launch();
        CategoryGirlsDetailsActivity details = category("Brazil", "2");
        RecyclerView people = rows(details.getWindow().getDecorView(), R.id.rvGirlsCategory);
        // Each pass opens the same person and returns. Since the count reads visit + 1, it stands
        // at 1 before the first visit.
        for (int visit = 1; visit <= 4; visit++) {
            // No popup may appear before the fourth return.
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
            people.getChildAt(1).performClick();
            ShadowActivity.IntentForResult started = shadowOf(details).getNextStartedActivityForResult();
            GirlsRelatedDetailsActivity person = Robolectric.buildActivity(GirlsRelatedDetailsActivity.class, started.intent).setup().get();
            View view = person.getWindow().getDecorView();
            assertEquals("Julia", text(view, R.id.tvGirlsName));
            assertEquals("Parana", text(view, R.id.tvGirlsCity));
            assertEquals("29 years", text(view, R.id.tvGirlAges));
            assertEquals("+55 41 90000 0002", text(view, R.id.tvGirlsPhone));
            assertEquals("12-01-2027 09:30:00", text(view, R.id.tvGirlsTime));
            assertEquals("Books", text(view, R.id.tvGirlsInterest));
            assertEquals(visit + 1, Preferences.getClick(Constants.IS_CLICK_THREE_TIME));
            person.onBackPressed();
            // Passing the person's result back runs the details screen's result handling, which
            // decides on the popup.
            shadowOf(details).receiveResult(started.intent, shadowOf(person).getResultCode(), shadowOf(person).getResultIntent());
        }
        // The fourth return shows the rate popup and starts the count again.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        // The count returns to 1 rather than 0 after the popup, matching its value right after
        // launch.
        assertEquals(1, Preferences.getClick(Constants.IS_CLICK_THREE_TIME));
    }
}
