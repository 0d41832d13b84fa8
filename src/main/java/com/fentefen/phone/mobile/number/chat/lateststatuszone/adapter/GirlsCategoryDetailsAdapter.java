/*
 * Binds girl detail records to rows showing name, state, age followed by a localized word for
 * years, and a photo loaded by Picasso. Tapping a row requests an interstitial ad. When the ad
 * fails or closes, the held activity starts GirlsRelatedDetailsActivity for a result with request
 * code 100. It passes the record's name, state, age, phone, final time, image and interest as
 * extras. The record list is held by reference and read on every bind and count.
 */
package com.fentefen.phone.mobile.number.chat.lateststatuszone.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fentefen.phone.mobile.number.chat.lateststatuszone.R;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.activity.GirlsRelatedDetailsActivity;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.common.Constants;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.response.GirlsDetailsList;
import com.kmphasis.adsdemo.AllInterstitialAd;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class GirlsCategoryDetailsAdapter extends RecyclerView.Adapter<GirlsCategoryDetailsAdapter.MyViewHolder> {

    private Activity context;
    /**
     * Held by reference, not copied, so the caller's later changes to the list are what
     * getItemCount and binding see.
     */
    private ArrayList<GirlsDetailsList> itemList;
    /**
     * The activity that launches the details screen for a result, so it is the one whose
     * onActivityResult gets the outcome. The context field is used for resources, Picasso and
     * building intents.
     */
    private Activity activity;

    public GirlsCategoryDetailsAdapter(Activity context, ArrayList<GirlsDetailsList> itemList, Activity activity) {
        this.context = context;
        this.itemList = itemList;
        this.activity = activity;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so the parent's layout params apply while the
        // RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_girls_category, parent, false);
        return new MyViewHolder(view);
    }

    @SuppressLint({"ClickableViewAccessibility", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        // Any exception, such as a null record in the list, is printed and the row keeps whatever
        // it showed before.
        try {
            // Final so both ad callbacks, which run after the bind, read this record's fields
            // rather than the list again.
            final GirlsDetailsList details = itemList.get(position);

            holder.tvGirlsName.setText(details.getName());
            holder.tvGirlsCity.setText(details.getState());
            // Age is concatenated with a space and the years string, so an age of 24 with a
            // resource reading years gives "24 years".
            holder.tvGirlAges.setText(details.getAge()+" "+context.getString(R.string.years));

            // An empty image path is handed to Picasso as null, which shows the placeholder.
            Picasso.with(context).load(TextUtils.isEmpty(details.getImage()) ? null : details.getImage())
                    .placeholder(R.drawable.ic_launcher)
                    .error(R.drawable.ic_launcher).into(holder.ivGirlsImage);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The details screen opens once the interstitial closes or fails to show
                        AllInterstitialAd.getInstance().InterstitialAd(context, Constants.lsz_int_ad_cat_girls_details_Account_TYPE, Constants.lsz_int_ad_cat_girls_details_ADS_ID, new AllInterstitialAd.MyCallback() {
                            @Override
                            public void callbackCallFail(String val) {
                                // The failure reason is only logged, and the details screen still
                                // opens.
                                Log.e("Fail", "yes " + val);
                                // This intent is built the same way in callbackCallClose, so any
                                // extra added or renamed must be changed in both.
                                Intent intent = new Intent(context, GirlsRelatedDetailsActivity.class);
                                intent.putExtra(Constants.GIRLS_NAME, details.getName());
                                intent.putExtra(Constants.GIRLS_STATE, details.getState());
                                intent.putExtra(Constants.GIRLS_AGE, details.getAge());
                                intent.putExtra(Constants.GIRLS_PHONE, details.getPhone());
                                intent.putExtra(Constants.GIRLS_TIME, details.getFinalTime());
                                intent.putExtra(Constants.GIRLS_IMAGE, details.getImage());
                                intent.putExtra(Constants.INTREST, details.getInterest());
                                // The request code 100 lets the receiving activity tell this
                                // screen's result apart from others in onActivityResult.
                                activity.startActivityForResult(intent, 100);
                            }

                            @Override
                            public void callbackCallClose() {
                                Intent intent = new Intent(context, GirlsRelatedDetailsActivity.class);
                                intent.putExtra(Constants.GIRLS_NAME, details.getName());
                                intent.putExtra(Constants.GIRLS_STATE, details.getState());
                                intent.putExtra(Constants.GIRLS_AGE, details.getAge());
                                intent.putExtra(Constants.GIRLS_PHONE, details.getPhone());
                                intent.putExtra(Constants.GIRLS_TIME, details.getFinalTime());
                                intent.putExtra(Constants.GIRLS_IMAGE, details.getImage());
                                intent.putExtra(Constants.INTREST, details.getInterest());
                                activity.startActivityForResult(intent, 100);
                            }
                        }, Constants.lsz_int_ad_cat_girls_details_Account_NO);
                    } catch (Exception e) {
                        // If the ad helper throws, the exception is printed and nothing opens for
                        // this tap.
                        e.printStackTrace();
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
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

        private CircleImageView civGirlsPhoto;
        private TextView tvGirlsName;
        private ImageView ivGirlsImage,ivWhatsApp;
        private TextView tvGirlAges;
        private TextView tvGirlsCity;
        private CardView CvView;

        /**
         * Views are looked up once for each inflated row, so binding reuses these references.
         */
        public MyViewHolder(@NonNull View view) {
            super(view);
            civGirlsPhoto = view.findViewById(R.id.civGirlsPhoto);
            tvGirlsName = view.findViewById(R.id.tvGirlsName);
            tvGirlsCity = view.findViewById(R.id.tvGirlsCity);
            ivWhatsApp = view.findViewById(R.id.ivWhatsApp);
            tvGirlAges = view.findViewById(R.id.tvGirlAges);
            ivGirlsImage = view.findViewById(R.id.ivGirlsImage);
        }
    }
}
