/*
 * Shows apps as rows with a shaking icon, a marquee-scrolling name and a Glide-loaded bitmap. A
 * tap directly opens Constants.PLAYSTORE_URL plus the item's app URL with an ACTION_VIEW intent,
 * with no listener in between. Each holder loads its own shake animation from the adapter's
 * context when it is created, and every bind restarts that animation.
 */
package com.fentefen.phone.mobile.number.chat.lateststatuszone.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.R;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.common.Constants;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.response.HomeExitModel;

import java.util.ArrayList;

public class MoreAppsExitTrandingAppsAdapter extends RecyclerView.Adapter<MoreAppsExitTrandingAppsAdapter.MyViewHolder> {

    private Context context;
    /**
     * Held by reference, not copied, so later changes by the caller show up in getItemCount and
     * binding.
     */
    private ArrayList<HomeExitModel> itemList;
    private ClickItem clickItem;

    public interface ClickItem {
        void click(String url);
    }

    public void RegisterInterface(ClickItem listener) {
        this.clickItem = listener;
    }

    public MoreAppsExitTrandingAppsAdapter(Context context, ArrayList<HomeExitModel> itemList) {
        super();
        this.itemList = itemList;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_tranding_apps_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // A non-recyclable holder is not put in the shared pool to be rebound for another
        // position. This matters because a SimpleTarget is not tied to the view, so a finished
        // load writes straight into this holder's icon.
        holder.setIsRecyclable(false);
        try {
            HomeExitModel model = itemList.get(position);
            // Clearing first stops any running shake, so startAnimation restarts it from the
            // beginning on every bind.
            holder.ivAppIcon.clearAnimation();
            // A TextView scrolls its marquee only while it is selected, so selection and the
            // ellipsize mode are applied again on each bind.
            holder.tvAppName.setSelected(true);
            holder.tvAppName.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            holder.ivAppIcon.startAnimation(holder.mShakeAnimation);

            if (model.getAppImg() != null && !model.getAppImg().equalsIgnoreCase("")) {
                Glide.with(context).
                        load(model.getAppImg()).
                        asBitmap().
                        into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                // The bitmap is set before the null check, so a null resource
                                // clears the icon while the progress bar stays visible.
                                holder.ivAppIcon.setImageBitmap(resource);
                                if (resource != null) {
                                    holder.ivAppIcon.setVisibility(View.VISIBLE);
                                    holder.progress.setVisibility(View.GONE);
                                }
                            }
                        });

            }

            holder.tvAppName.setText(itemList.get(position).getAppName());

            // The listener is attached to llMain rather than the whole item view, so only taps
            // that reach llMain open the store.
            holder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Built at tap time from the list's current entry at the bound position, by
                    // plain concatenation with no separator.
                    String storeUrl = Constants.PLAYSTORE_URL + itemList.get(position).getAppUrl();
                    try {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl)));
                    } catch (ActivityNotFoundException anfe) {
                        anfe.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } catch (Exception e) {
            // Any exception, such as a null model in the list, is printed and the row keeps
            // whatever it showed before.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Follows the held list's current size, so a null list makes this throw.
        return itemList.size();
    }

    /**
     * An inner class so its constructor can use the adapter's context to load the animations.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvAppName;
        private ImageView ivAppIcon;
        private ProgressBar progress;
        private LinearLayout llMain;
        private Animation mShakeAnimation, marquee;

        public MyViewHolder(View itemView) {
            super(itemView);
            ivAppIcon = itemView.findViewById(R.id.ivAppIcon);
            progress = itemView.findViewById(R.id.progress);
            tvAppName = itemView.findViewById(R.id.tvAppName);
            llMain = itemView.findViewById(R.id.llMain);
            // Each holder loads its own Animation instance, so rows animate independently instead
            // of sharing one object.
            mShakeAnimation = AnimationUtils.loadAnimation(context, R.anim.shake);
            marquee = AnimationUtils.loadAnimation(context, R.anim.marquee);
            // Set once here when the row is created and again on every bind.
            tvAppName.setSelected(true);
            tvAppName.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        }
    }
}
