/*
 * Shows the products of one product level in a two-column grid, with pull-to-refresh and paged
 * loading. initView reads the level id, names and auction number from the intent, and the user id
 * from preferences. Each query asks the presenter for a page of rows, using bottomProductId as the
 * cursor, and for the level's total amount. Results return through the IProductLevelStatisticsView
 * callbacks: rows are appended while the adapter is loading more, and replace the list otherwise.
 * onResume resets the cursor, so every return to this screen reloads from the first page.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.beforeauction.productlevel;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.base.ActivityStackManager;
import com.cynorix.purchaser.dshxian.auction.base.MvpBaseActivity;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.ProductLevelAmountBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.ProductLevelStatisticsBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.User;
import com.cynorix.purchaser.dshxian.auction.mvp.mywallet.wallet.SingleButtonDialogFragment;
import com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.beforeauction.BeforeAuctionMvpActivity;
import com.cynorix.purchaser.dshxian.auction.utils.DialogFragmentDisPlayUtils;
import com.cynorix.purchaser.dshxian.auction.utils.IntentUtils;
import com.cynorix.purchaser.dshxian.auction.utils.UmengUils;
import com.cynorix.purchaser.dshxian.auction.widget.AppNewTitle;

import java.util.ArrayList;
import java.util.List;

public class ProductLevelStatisticsMvpActivity extends MvpBaseActivity<ProductLevelStatisticsPresenter> implements IProductLevelStatisticsView, ProductLevelStatisticsAdapter.FollowClickListenner {
  @BindView(R.id.apptitle)
  AppNewTitle apptitle;
  @BindView(R.id.productType_TextView)
  TextView productTypeTextView;
  @BindView(R.id.productCategoryAmount_TextView)
  TextView productCategoryAmountTextView;
  @BindView(R.id.prodUnitName_TextView)
  TextView prodUnitNameTextView;
  @BindView(R.id.ll_no_data)
  LinearLayout llNoData;
  @BindView(R.id.card_recy)
  RecyclerView mRecyclerView;
  @BindView(R.id.swipeRefreshLayout)
  SwipeRefreshLayout swipeRefreshLayout;
  private ProductLevelStatisticsAdapter mProductLevelStatisticsAdapter;

  /**
   * The adapter's backing list. Every change here is followed by notifyDataSetChanged so the grid
   * stays in step.
   */
  private List<ProductLevelStatisticsBean.RowsBean> mlist = new ArrayList<>();
  private User user;
  private long purchaserUserId;
  private long levelId;

  private String levelName;
  /**
   * Starts from the intent extra and is replaced by the value in each successful row response. The
   * next query sends that value.
   */
  private int mAuctionNum;
  private int mPageSize = 20;
  /**
   * Paging cursor sent with each row query. 0 requests the first page; otherwise it holds the id
   * of the last row shown.
   */
  private long bottomProductId;
  private String productCategoryAmount;
  private String prodUnitName;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_product_level_statistics_mvp);
    ButterKnife.bind(this);
    mProductLevelStatisticsAdapter = new ProductLevelStatisticsAdapter(R.layout.item_product_level, mlist, this);
    mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
    mRecyclerView.setAdapter(mProductLevelStatisticsAdapter);

    // Opens the detail page of the tapped product, looked up by position in mlist.
    mProductLevelStatisticsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        UmengUils.recordEvent(mContext, "lookGoods_gradeInfo_c_item");
        IntentUtils.goProductDetail(mContext, mlist.get(position).getProductId());
      }
    });

    mProductLevelStatisticsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
      @Override
      public void onLoadMoreRequested() {
        // Pull-to-refresh is disabled while more rows load, so the two kinds of query cannot run
        // together. Both result callbacks enable it again.
        swipeRefreshLayout.setEnabled(false);
        queryProductstatistics();
      }
    }, mRecyclerView);

    swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        // Refresh turns off load-more and resets the cursor, so the success callback takes the
        // replace branch.
        mProductLevelStatisticsAdapter.setEnableLoadMore(false);
        bottomProductId = 0;
        queryProductstatistics();
      }
    });
    // The cursor becomes the last shown product's id. For example, if the list ends with product
    // 57, the next query sends 57 as bottomProductId.
    mProductLevelStatisticsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
      @Override
      public void onLoadMoreRequested() {
        swipeRefreshLayout.setEnabled(false);
        bottomProductId = mlist.get(mlist.size() - 1).getProductId();
        queryProductstatistics();
      }
    }, mRecyclerView);
    // Prevents the load-more footer from triggering when the first page does not fill the screen.
    mProductLevelStatisticsAdapter.disableLoadMoreIfNotFullPage();

  }

  @Override
  public boolean isFragmentUsedInActivity() {
    return false;
  }

  @Override
  protected void initPresenter() {
    presenter = new ProductLevelStatisticsPresenter(this, this);
  }



  @Override
  public void onResume() {
    super.onResume();
    bottomProductId = 0;
    queryProductstatistics();
  }

  /**
   * Both requests go out together with the same level and auction number. Their answers arrive
   * through separate callbacks, in any order.
   */
  private void queryProductstatistics() {
    presenter.queryProductsLeveltatistics(purchaserUserId, levelId, mAuctionNum, bottomProductId, mPageSize);
    presenter.queryProductsLevelAmount(purchaserUserId, mAuctionNum, levelId);
  }


  @Override
  public void initView() {
    // Missing extras leave levelId and auctionNum at 0 and the strings at null.
    levelId = getIntent().getLongExtra("levelId", 0);
    levelName = getIntent().getStringExtra("levelName");
    productCategoryAmount = getIntent().getStringExtra("productCategoryAmount");
    prodUnitName = getIntent().getStringExtra("prodUnitName");
    mAuctionNum = getIntent().getIntExtra("auctionNum", 0);
    apptitle.setCenterText(levelName);

    user = MyApplicationApp.getInstance().getPrefManager().getUser();
    purchaserUserId = Long.valueOf(user.getUserId());
  }


  @Override
  public void getProductstatisticsucess(List<ProductLevelStatisticsBean.RowsBean> rowsBeanList, int auctionNum, boolean hasMoreData) {
    mAuctionNum = auctionNum;

    // While loading more, rows are appended. For example, 20 shown plus 5 returned with
    // hasMoreData false gives 25 rows and ends loading. Otherwise (resume or refresh) the list is
    // cleared and refilled.
    if (mProductLevelStatisticsAdapter.isLoading()) {
      if (rowsBeanList != null) {
        mlist.addAll(rowsBeanList);
      }
      mProductLevelStatisticsAdapter.notifyDataSetChanged();
      if (hasMoreData) {
        mProductLevelStatisticsAdapter.loadMoreComplete();
      } else {
        mProductLevelStatisticsAdapter.loadMoreEnd();
      }
      swipeRefreshLayout.setEnabled(true);
    } else {
      mlist.clear();
      // A null or empty first page shows the no-data view and hides the refresh layout together
      // with the grid.
      if (rowsBeanList != null && rowsBeanList.size() > 0) {
        llNoData.setVisibility(View.GONE);
        swipeRefreshLayout.setVisibility(View.VISIBLE);
      } else {
        llNoData.setVisibility(View.VISIBLE);
        swipeRefreshLayout.setVisibility(View.GONE);
      }
      if (rowsBeanList != null) {
        mlist.addAll(rowsBeanList);
      }
      mProductLevelStatisticsAdapter.notifyDataSetChanged();
      swipeRefreshLayout.setRefreshing(false);
      // Load-more is enabled again after a refresh, which disabled it.
      mProductLevelStatisticsAdapter.setEnableLoadMore(true);
      if (hasMoreData) {
        mProductLevelStatisticsAdapter.loadMoreComplete();
      } else {
        mProductLevelStatisticsAdapter.loadMoreEnd();
      }
    }
  }

  @Override
  public void getProductstatisticFailure(int code, String msg) {
    // A failed load-more is marked failed so it can be retried, and pull-to-refresh is enabled
    // again. A failed refresh only turns load-more back on.
    swipeRefreshLayout.setRefreshing(false);
    if (mProductLevelStatisticsAdapter.isLoading()) {
      mProductLevelStatisticsAdapter.loadMoreFail();
      swipeRefreshLayout.setEnabled(true);
    } else {
      mProductLevelStatisticsAdapter.setEnableLoadMore(true);
    }
    // Codes 100081 to 100083 show the auction-in-progress dialog and 100084 the auction-ended
    // dialog. Any other code shows no dialog.
    switch (code) {
      case 100083:
      case 100082:
      case 100081:
        showSingleButtonDialogFragment("当前拍卖正在进行，请返回进入拍场");
        break;
      case 100084:
        showSingleButtonDialogFragment("当前拍卖已结束，请返回");
        break;
    }
  }




  @Override
  public void getProductstatisticAmountsucess(ProductLevelAmountBean levelStatisticsBeanRespBean) {
    // A response with a level name updates the whole header and the title. One without a name
    // updates only the amount. A null response or entity changes nothing.
    if (levelStatisticsBeanRespBean != null && levelStatisticsBeanRespBean.getEntity() != null) {
      if (!TextUtils.isEmpty(levelStatisticsBeanRespBean.getEntity().getLevelName())) {
        productTypeTextView.setText(levelStatisticsBeanRespBean.getEntity().getLevelName());
        productCategoryAmountTextView.setText(levelStatisticsBeanRespBean.getEntity().getProductLevelAmount() + "");
        prodUnitNameTextView.setText(levelStatisticsBeanRespBean.getEntity().getProdUnitName() + "");
        apptitle.setCenterText(levelStatisticsBeanRespBean.getEntity().getLevelName());
      } else {
        productCategoryAmountTextView.setText(levelStatisticsBeanRespBean.getEntity().getProductLevelAmount() + "");
      }
    }
  }

  /**
   * A failed amount request leaves the header showing its earlier values.
   */
  @Override
  public void getProductstatisticAmountFailure(int code, String msg) {

  }


  /**
   * Error 100083 reported by the adapter's follow requests triggers no extra action in this
   * screen.
   */
  @Override
  public void followCallBackFailure() {
  }


  /**
   * Shows a one-button dialog titled "温馨提示" (friendly reminder) with a "返回首页" (back to home)
   * button. The button finishes this screen and removes BeforeAuctionMvpActivity from the activity
   * stack.
   */
  private void showSingleButtonDialogFragment(String contentStr) {
    SingleButtonDialogFragment singleButtonDialogFragment = new SingleButtonDialogFragment();
    singleButtonDialogFragment.setConfiguration("温馨提示 ", contentStr);
    singleButtonDialogFragment.setBtnContent("返回首页");
    singleButtonDialogFragment.setCancleCallBack(new SingleButtonDialogFragment.CancleCallBack() {
      @Override
      public void cenerCallBack(int position) {
        finish();
        ActivityStackManager.getInstance().killActivity(BeforeAuctionMvpActivity.class);
      }
    });
    DialogFragmentDisPlayUtils.show(getSupportFragmentManager(), singleButtonDialogFragment, "SingleButtonDialogFragment");
  }

}
