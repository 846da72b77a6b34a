/*
 * Fills each list cell of a before-auction level listing with one product: its level name, first
 * media image, seller number, quantity, unit and a follow toggle. A click on the toggle reads the
 * stored user and records an analytics event. It then calls deleteFollow if the product's isFollow
 * flag is 1, or addFollow otherwise. On success, both methods restyle the same TextView and write
 * the new flag back into the product bean, so the next bind and the next click see the new state.
 * Failures only get BaseObserver's default handling.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.beforeauction.product;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AuctionBeforeBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.FollowResultBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.User;
import com.cynorix.purchaser.dshxian.auction.network.purchase.PurchaseApiRequestor;
import com.cynorix.purchaser.dshxian.auction.utils.ConfigMapUtils;
import com.cynorix.purchaser.dshxian.auction.utils.StringUtils;
import com.cynorix.purchaser.dshxian.auction.utils.UmengUils;

import java.util.ArrayList;
import java.util.List;

import me.androidlibrary.base.BaseObserver;
import me.androidlibrary.image.ImageUtils;

public class BeforeAuctionProductAdapter extends BaseQuickAdapter<AuctionBeforeBean.RowsBean.LevelListsBean.ProductListBean, BaseViewHolder> {
  public BeforeAuctionProductAdapter(int layoutResId, List<AuctionBeforeBean.RowsBean.LevelListsBean.ProductListBean> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, AuctionBeforeBean.RowsBean.LevelListsBean.ProductListBean item) {
    populate_Item(helper, item);
  }

  /**
   * The image URL is the configured bucket_url, a slash and the first entry parsed from showMedia.
   * For example, bucket "B" and a parsed list ["p1.jpg", "v.mp4"] give "B/p1.jpg". An empty list
   * passes an empty string to the image loader.
   */
  private void populate_Item(BaseViewHolder item, AuctionBeforeBean.RowsBean.LevelListsBean.ProductListBean product) {
    // The + "" concatenation turns a null level name into the text "null" instead of throwing.
    item.setText(R.id.levelName_TextView, product.getLevelName() + "");

    // The bucket URL is read from the config map on every bind rather than once per adapter.
    String buckeName = (String) ConfigMapUtils.getConfigeFromDb().get("bucket_url");
    ImageView productImge = item.getView(R.id.productLevel_ImageView);
    ArrayList<String> showMeidaList = StringUtils.getImageUrlList(product.getShowMedia());
    String iamgeUrl = "";
    if (showMeidaList.size() > 0) {
      iamgeUrl = buckeName + "/" + showMeidaList.get(0);
    }

    ImageUtils.displayHomeItemInfomationImage(mContext, iamgeUrl, productImge);
    item.setText(R.id.index_TextView, "卖家编号:" + product.getVendorUserBizId());
    item.setText(R.id.quantity_TextView, product.getQuantity() + "");
    item.setText(R.id.prodUnitName_TextView, product.getProdUnitName() + "");
    TextView followTextView = item.getView(R.id.follow_TextView);
    // A fresh listener is attached on every bind because view holders are recycled. The listener
    // captures the product being bound now, so a click never acts on a product the view showed
    // earlier.
    followTextView.setOnClickListener(new ItemOnClickListener(followTextView, product));

    // Only 1 counts as followed ("已关注"). Any other value shows the "关注" (follow) label.
    if (product.getIsFollow() == 1) {
      followTextView.setBackgroundResource(R.mipmap.unfollow_bg);
      followTextView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
      followTextView.setText("已关注");
    } else {
      followTextView.setBackgroundResource(R.mipmap.follow_bg);
      followTextView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
      followTextView.setText("关注");
    }
  }

  /**
   * Sends the follow request for this buyer and product. On success, the cell switches to the
   * followed style, the bean's isFollow becomes 1, and the server's follow id is stored for later.
   */
  public void addFollow(long buyerUserId, long productId, AuctionBeforeBean.RowsBean.LevelListsBean.ProductListBean rowsBean, TextView followTextView) {
    BaseObserver<FollowResultBean> baseObserver = new BaseObserver<FollowResultBean>(mContext) {
      @Override
      public void onSuccess(FollowResultBean entity) {
        followTextView.setBackgroundResource(R.mipmap.unfollow_bg);
        followTextView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        followTextView.setText("已关注");
        rowsBean.setIsFollow(1);
        // The follow id from the response is cast to int before it is stored in the bean.
        rowsBean.setFollowId((int) entity.getFollowId());
      }

      @Override
      public void onFailure(int code, String msg) {
        super.onFailure(code, msg);
      }
    };
    PurchaseApiRequestor.addFollow(buyerUserId, productId).subscribe(baseObserver);
  }

  /**
   * Sends the unfollow request. On success, the label returns to "关注" and isFollow becomes 0. The
   * stored follow id is left unchanged.
   */
  public void deleteFollow(long buyerUserId, long productId, AuctionBeforeBean.RowsBean.LevelListsBean.ProductListBean rowsBean, TextView followTextView) {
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
      }
    };
    PurchaseApiRequestor.deleteFollow(buyerUserId, productId).subscribe(baseObserver);
  }

  /**
   * Click handler for the follow toggle of one bound product. The bean's current isFollow value
   * decides which request is sent.
   */
  class ItemOnClickListener implements View.OnClickListener {
    AuctionBeforeBean.RowsBean.LevelListsBean.ProductListBean rowsBean;
    TextView followTextView;

    public ItemOnClickListener(TextView followTextView, AuctionBeforeBean.RowsBean.LevelListsBean.ProductListBean rowsBean) {
      this.rowsBean = rowsBean;
      this.followTextView = followTextView;
    }

    @Override
    public void onClick(View view) {

      // The logged-in user is read from preferences on each click, and its id is converted with
      // Long.valueOf for the request.
      User user = MyApplicationApp.getInstance().getPrefManager().getUser();
      UmengUils.recordEvent(mContext, "lookGoods_gradeInfo_c_follow");
      if (rowsBean.getIsFollow() == 1) {
        deleteFollow(Long.valueOf(user.getUserId()), rowsBean.getProductId(), rowsBean, followTextView);
      } else {
        addFollow(Long.valueOf(user.getUserId()), rowsBean.getProductId(), rowsBean, followTextView);
      }
    }
  }

  public interface FollowClickListenner {
    public void followCallBackFailure();
  }
}
