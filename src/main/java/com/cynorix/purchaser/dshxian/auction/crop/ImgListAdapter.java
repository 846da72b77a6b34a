/*
 * Feeds a RecyclerView with one cell per picked image Uri plus a trailing add cell whose tap goes
 * to the registered footer listener. The item count is always the list size plus one, and the view
 * type is chosen by comparing the position with the list size. The adapter keeps the caller's list
 * as given, so changes to it show only after the caller notifies the adapter.
 */
package com.cynorix.purchaser.dshxian.auction.crop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cynorix.purchaser.dshxian.auction.R;

import java.util.ArrayList;

/**
 * Grid of the picked images followed by one "add" cell. Tapping an image opens it in
 * PhotoDetaiActivity, whose delete answer comes back to MultiPicActivity as REQUEST_CODE_CHOOSE_DELETE.
 */
public class ImgListAdapter extends RecyclerView.Adapter<ImgListAdapter.Holder> {

    private static final int TYPE_IMAGE = 0;
    private static final int TYPE_FOOTER = 1;

    /**
     * Must not be null: size() is read for every count and view type.
     */
    private ArrayList<Uri> mImages;
    private final Context mContext;
    private OnFooterViewClickListener mFooterListener;

    public interface OnFooterViewClickListener {
        void OnFooterViewClick();
    }

    public ImgListAdapter(ArrayList<Uri> images, Context context) {
        this.mImages = images;
        this.mContext = context;
    }

    /**
     * Only swaps the reference; notifying the RecyclerView is left to the caller.
     */
    public void setData(ArrayList<Uri> images) {
        this.mImages = images;
    }

    public void setOnFooterViewClickListener(OnFooterViewClickListener listener) {
        this.mFooterListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 images, positions 0 to 2 are images and position 3 equals the size, so it is the
        // footer.
        return position == mImages.size() ? TYPE_FOOTER : TYPE_IMAGE;
    }

    @Override
    public int getItemCount() {
        // An empty list still yields 1 item, the add cell.
        return mImages.size() + 1;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_FOOTER ? R.layout.item_img_list_footer : R.layout.item_img_list;
        return new Holder(LayoutInflater.from(mContext).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        if (getItemViewType(position) == TYPE_FOOTER) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checked at click time, so a listener set after binding still works; with
                    // none, the tap does nothing.
                    if (mFooterListener != null) {
                        mFooterListener.OnFooterViewClick();
                    }
                }
            });
            return;
        }
        final Uri uri = mImages.get(position);
        holder.mIvImg.setImageURI(uri);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mContext must be an Activity, since it is cast for startActivityForResult.
                Intent intent = new Intent(mContext, PhotoDetaiActivity.class);
                intent.setData(uri);
                ((Activity) mContext).startActivityForResult(intent, MultiPicActivity.REQUEST_CODE_CHOOSE_DELETE);
            }
        });
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView mIvImg;

        Holder(View itemView) {
            super(itemView);
            // Footer holders run this lookup too; their field is never read.
            mIvImg = itemView.findViewById(R.id.ivImg);
        }
    }
}
