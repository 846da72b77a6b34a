/*
 * Binds the grid cells of one product level: seller id, amount with unit, clock name, follow
 * toggle, a theme-based background, a thumbnail and a video tag. Follow clicks go through
 * ItemOnClickListener to addFollow or deleteFollow, which restyle the cell and update the row
 * bean. Error code 100083 from either request is also passed to the FollowClickListenner given to
 * the constructor. The bucket URL is read once, when the adapter is built, and every bind reuses
 * it.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.beforeauction.productlevel;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.FollowResultBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.ProductLevelStatisticsBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.User;
import com.cynorix.purchaser.dshxian.auction.network.purchase.PurchaseApiRequestor;
import com.cynorix.purchaser.dshxian.auction.utils.CompressionPcUtil;
import com.cynorix.purchaser.dshxian.auction.utils.ConfigMapUtils;
import com.cynorix.purchaser.dshxian.auction.utils.UmengUils;

import java.util.List;

import me.androidlibrary.base.BaseObserver;
import me.androidlibrary.image.ImageUtils;

public class ProductLevelStatisticsAdapter extends BaseQuickAdapter<ProductLevelStatisticsBean.RowsBean, BaseViewHolder> {
  /**
   * Bucket base URL, read once in the constructor. A later change to the config is not seen by
   * this adapter instance.
   */
  private String buckeName;
  /**
   * Called only when a follow or unfollow request fails with code 100083. It must be non-null if
   * that code can occur.
   */
  private FollowClickListenner mFollowClickListenner;

  public ProductLevelStatisticsAdapter(@LayoutRes int layoutResId, @Nullable List<ProductLevelStatisticsBean.RowsBean> data, FollowClickListenner followClickListenner) {
    super(layoutResId, data);
    mFollowClickListenner = followClickListenner;
    buckeName = (String) ConfigMapUtils.getConfigeFromDb().get("bucket_url");

  }

  @Override
  protected void convert(BaseViewHolder helper, ProductLevelStatisticsBean.RowsBean rowsBean) {
    helper.setText(R.id.productBizId_TextView, rowsBean.getVendorUserBizId() + "");
    // Amount and unit are joined with no separator, so 12 with unit "kg" shows as "12kg".
    helper.setText(R.id.productLevelAmount_TextView, rowsBean.getProductLevelAmount() + rowsBean.getProdUnitName());

    // A null or empty clock name shows as "--" padded with spaces. Any other name is trimmed.
    if (TextUtils.isEmpty(rowsBean.getClockName())) {
      helper.setText(R.id.clockName_TextView, "--      ");
    } else {
      helper.setText(R.id.clockName_TextView, rowsBean.getClockName().trim() + "");
    }
    TextView followTextView = helper.getView(R.id.follow_TextView);
    View item_content_LinearLayout = helper.getView(R.id.item_content_LinearLayout);

    // Followed rows (isFollow == 1) get the unfollow background with red text. All other values
    // get the solid red background with white text.
    if (rowsBean.getIsFollow() == 1) {
      followTextView.setBackgroundResource(R.mipmap.unfollow_bg);
      followTextView.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff3100));
      followTextView.setText("已关注");
    } else {
      followTextView.setBackgroundResource(R.drawable.solid_ff3100_1);
      followTextView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
      followTextView.setText("关注");
    }

    // item background follows the theme attribute root_view_bg
    TypedValue typedValue = new TypedValue();
    // The resolved resourceId is passed to getColor, so the theme attribute must point to a color
    // resource.
    mContext.getTheme().resolveAttribute(R.attr.root_view_bg, typedValue, true);
    item_content_LinearLayout.setBackgroundColor(ContextCompat.getColor(mContext, typedValue.resourceId));
    String showMeidaStr = rowsBean.getShowMedia();
    // The whole showMedia string is used as the path, with the CompressionPcUtil.small suffix
    // appended. For example, bucket "B" and media "p1.jpg" give "B/p1.jpg" followed by that
    // suffix.
    String iamgeUrl = buckeName + "/" + showMeidaStr + CompressionPcUtil.small;
    ImageView productImge = helper.getView(R.id.productLevel_ImageView);
    ImageUtils.displayBeforAuctionImage(mContext, iamgeUrl, productImge);

    followTextView.setOnClickListener(new ItemOnClickListener(followTextView, rowsBean));
    ImageView videoTagImage = helper.getView(R.id.imgVideoTag);
    // The video tag is shown when "mp4" appears anywhere in showMedia. It is hidden when showMedia
    // is null, empty or has no "mp4".
    if (!TextUtils.isEmpty(rowsBean.getShowMedia()) && rowsBean.getShowMedia().contains("mp4")) {
      videoTagImage.setVisibility(View.VISIBLE);
    } else {
      videoTagImage.setVisibility(View.GONE);
    }

  }

  /**
   * Click handler for one row's follow toggle. It sends a delete when the row's isFollow is 1, and
   * an add otherwise.
   */
  class ItemOnClickListener implements View.OnClickListener {
    ProductLevelStatisticsBean.RowsBean rowsBean;
    TextView followTextView;

    public ItemOnClickListener(TextView followTextView, ProductLevelStatisticsBean.RowsBean rowsBean) {
      this.rowsBean = rowsBean;
      this.followTextView = followTextView;
    }

    @Override
    public void onClick(View view) {

      // The user is re-read from preferences on each click. Its id is converted with Long.valueOf
      // for the request.
      User user = MyApplicationApp.getInstance().getPrefManager().getUser();
      UmengUils.recordEvent(mContext, "lookGoods_gradeInfo_c_follow");
      if (rowsBean.getIsFollow() == 1) {
        deleteFollow(Long.valueOf(user.getUserId()), rowsBean.getProductId(), rowsBean, followTextView);
      } else {
        addFollow(Long.valueOf(user.getUserId()), rowsBean.getProductId(), rowsBean, followTextView);
      }
    }
  }

  /**
   * On success the cell switches to the followed style, with red text on the unfollow background.
   * The bean's isFollow becomes 1 and the returned follow id is stored.
   */
  public void addFollow(long buyerUserId, long productId, ProductLevelStatisticsBean.RowsBean rowsBean, TextView followTextView) {
    BaseObserver<FollowResultBean> baseObserver = new BaseObserver<FollowResultBean>(mContext) {
      @Override
      public void onSuccess(FollowResultBean entity) {
        followTextView.setBackgroundResource(R.mipmap.unfollow_bg);
        followTextView.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff3100));
        followTextView.setText("已关注");
        rowsBean.setIsFollow(1);
        rowsBean.setFollowId(entity.getFollowId());
      }

      @Override
      public void onFailure(int code, String msg) {
        super.onFailure(code, msg);
        // error code 100083 is passed on to the host
        if (100083 == code) {
          mFollowClickListenner.followCallBackFailure();
        }
      }
    };
    PurchaseApiRequestor.addFollow(buyerUserId, productId).subscribe(baseObserver);
  }


  /**
   * On success the cell goes back to the solid red "关注" style and isFollow becomes 0. On failure,
   * code 100083 is reported to the host, as in addFollow.
   */
  public void deleteFollow(long buyerUserId, long productId, ProductLevelStatisticsBean.RowsBean rowsBean, TextView followTextView) {
    BaseObserver baseObserver = new BaseObserver(mContext) {
      @Override
      public void onSuccess(Object entity) {
        followTextView.setBackgroundResource(R.drawable.solid_ff3100_1);
        followTextView.setText("关注");
        followTextView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        rowsBean.setIsFollow(0);
      }

      @Override
      public void onFailure(int code, String msg) {
        super.onFailure(code, msg);
        if (100083 == code) {
          mFollowClickListenner.followCallBackFailure();
        }
      }
    };
    PurchaseApiRequestor.deleteFollow(buyerUserId, productId).subscribe(baseObserver);
  }

  public interface FollowClickListenner {
    public void followCallBackFailure();
  }


}
