/*
 * Lists apps as rows with a Glide-loaded icon and a name, and reports taps to a ClickItem listener
 * instead of acting on them. On a tap the listener receives a store link, made by appending the
 * item's app URL to Constants.PLAYSTORE_URL. The listener is optional and is set through
 * RegisterInterface, and until then taps do nothing. The item list is held by reference.
 */
package com.fentefen.phone.mobile.number.chat.lateststatuszone.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.R;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.common.Constants;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.response.HomeExitModel;

import java.util.ArrayList;

public class HotVideoOurAppsAppsListAdapter extends RecyclerView.Adapter<HotVideoOurAppsAppsListAdapter.MyViewHolder> {

    private Context context;
    private ArrayList<HomeExitModel> itemList;
    /**
     * Null until RegisterInterface is called. onClick reads it when the tap happens, so it can be
     * set or replaced after binding.
     */
    private ClickItem clickItem;

    /**
     * Receives the full store URL of the tapped row and leaves it to the host to decide what to do
     * with it.
     */
    public interface ClickItem {
        void click(String url);
    }

    public void RegisterInterface(ClickItem listener) {
        this.clickItem = listener;
    }

    public HotVideoOurAppsAppsListAdapter(Context context, ArrayList<HomeExitModel> itemList) {
        super();
        this.itemList = itemList;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView adds the row while the parent's layout params
        // still apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_ad_app, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        try {
            HomeExitModel model = itemList.get(position);
            // Glide runs only for a non-empty image URL. Otherwise the logo and progress bar keep
            // their current state. The load is tied to the logo view, so binding the view again
            // cancels a load still running for the item it held before.
            if (model.getAppImg() != null && !model.getAppImg().equalsIgnoreCase("")) {
                Glide.with(context).
                        load(model.getAppImg()).
                        asBitmap().
                        into(new BitmapImageViewTarget(holder.ivApplicationLogo) {
                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                // The bitmap is set before the null check, so a null resource
                                // clears the logo while the progress bar stays visible.
                                holder.ivApplicationLogo.setImageBitmap(resource);
                                if (resource != null) {
                                    holder.ivApplicationLogo.setVisibility(View.VISIBLE);
                                    holder.progressBar1.setVisibility(View.GONE);
                                }
                            }
                        });
            }

            holder.tvAppName.setText(itemList.get(position).getAppName());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickItem != null) {
                        // Plain string concatenation with no separator added, so PLAYSTORE_URL
                        // must end exactly where the app URL should begin. The item is read from
                        // the list at tap time.
                        clickItem.click(Constants.PLAYSTORE_URL + itemList.get(position).getAppUrl());
                    }
                }
            });
        } catch (Exception e) {
            // Any exception, such as a null model in the list, is printed and the row keeps its
            // earlier contents.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Follows the held list's current size, so a null list makes this throw.
        return itemList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvAppName;
        private ImageView ivApplicationLogo;

        private ProgressBar progressBar1;

        /**
         * Views are looked up once per inflated row, so binding reuses these references.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            ivApplicationLogo = itemView.findViewById(R.id.ivApplicationLogo);
            progressBar1 = itemView.findViewById(R.id.progressBar1);
            tvAppName = itemView.findViewById(R.id.tvAppName);

        }
    }
}
