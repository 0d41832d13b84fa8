/*
 * Shows girl categories as rows with a name and a circular thumbnail loaded by Picasso from each
 * item's thumb URL. The constructor's list is held by reference, and getItemCount and every bind
 * read it directly. Tapping a row asks the interstitial ad helper to show an ad. Its fail callback
 * and its close callback both start CategoryGirlsDetailsActivity with the tapped category's name
 * and id as extras.
 */
package com.fentefen.phone.mobile.number.chat.lateststatuszone.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fentefen.phone.mobile.number.chat.lateststatuszone.R;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.activity.CategoryGirlsDetailsActivity;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.common.Constants;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.response.GirlsCategoryList;
import com.kmphasis.adsdemo.AllInterstitialAd;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class CountryGirlsCategoryAdapter extends RecyclerView.Adapter<CountryGirlsCategoryAdapter.MyViewHolder> {

    /**
     * Held by reference, not copied, so later additions or removals by the caller change what
     * getItemCount and binding see.
     */
    private ArrayList<GirlsCategoryList> itemList;
    /**
     * Kept as an Activity rather than a plain Context because it is used both for Picasso and for
     * startActivity, and starting from an Activity needs no new-task flag.
     */
    private Activity context;

    public CountryGirlsCategoryAdapter(Activity context, ArrayList<GirlsCategoryList> itemList) {
        this.itemList = itemList;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so the parent's layout params apply while the
        // RecyclerView, not the inflater, adds the row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_country_girls_cat_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {
            // Any exception while binding, such as a null item in the list, is printed and the row
            // keeps whatever it showed before, possibly another item's data.
            try {

                // Captured as final so the click callbacks, which run later, send the extras of
                // the item bound here.
                final GirlsCategoryList girlsCategory = itemList.get(position);
                holder.tvGirlsCategoryName.setText(itemList.get(position).getName());

                // Picasso is only called for a non-null, non-empty thumb. Otherwise the image view
                // shows the placeholder.
                if (itemList.get(position).getThumb() != null && !itemList.get(position).getThumb().equalsIgnoreCase("")) {
                    Picasso.with(context).load(itemList.get(position).getThumb())
                            .placeholder(R.drawable.ic_launcher)
                            .error(R.drawable.ic_launcher).into(holder.civGirlsCategoryImage);
                } else {
                    // The holder may be reused, so a pending request from an earlier item is
                    // cancelled here; without it, that load could finish later and replace the
                    // placeholder with the wrong thumbnail.
                    Picasso.with(context).cancelRequest(holder.civGirlsCategoryImage);
                    holder.civGirlsCategoryImage.setImageResource(R.drawable.ic_launcher);
                }

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // The category screen opens once the interstitial closes or fails to show
                            AllInterstitialAd.getInstance().InterstitialAd(context, Constants.lsz_ini_ad_girls_cat_Account_TYPE, Constants.lsz_ini_ad_girls_cat_ADS_ID, new AllInterstitialAd.MyCallback() {
                                @Override
                                public void callbackCallFail(String val) {
                                    // The failure reason is only logged, and navigation still goes
                                    // ahead.
                                    Log.e("Fail", "yes " + val);
                                    // Both callbacks build the same intent, so any change to the
                                    // extras must be made in both.
                                    Intent intent = new Intent(context, CategoryGirlsDetailsActivity.class);
                                    intent.putExtra(Constants.GIRLS_CATEGORY_NAME, girlsCategory.getName());
                                    intent.putExtra(Constants.GIRLS_CATEGORY_ID, girlsCategory.getCatId());
                                    context.startActivity(intent);
                                }

                                @Override
                                public void callbackCallClose() {
                                    Intent intent = new Intent(context, CategoryGirlsDetailsActivity.class);
                                    intent.putExtra(Constants.GIRLS_CATEGORY_NAME, girlsCategory.getName());
                                    intent.putExtra(Constants.GIRLS_CATEGORY_ID, girlsCategory.getCatId());
                                    context.startActivity(intent);
                                }
                            }, Constants.lsz_ini_ad_girls_cat_Account_NO);
                        } catch (Exception e) {
                            // If the ad helper throws, the exception is printed and no screen
                            // opens for this tap.
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemCount() {
        // Follows the held list's current size, so a null list makes this throw.
        return itemList.size();
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private CircleImageView civGirlsCategoryImage;
        private TextView tvGirlsCategoryName;
        private CardView CvView;

        public MyViewHolder(@NonNull View view) {
            super(view);
            // Views are looked up once for each inflated row, so binding reuses these references
            // instead of searching the view tree again.
            civGirlsCategoryImage = view.findViewById(R.id.civGirlsCategoryImage);
            tvGirlsCategoryName = view.findViewById(R.id.tvGirlsCategoryName);
            CvView = view.findViewById(R.id.CvView);
        }
    }
}
