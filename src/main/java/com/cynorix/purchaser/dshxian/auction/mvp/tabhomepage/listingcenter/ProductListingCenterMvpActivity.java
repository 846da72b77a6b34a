/*
 * Shows the listing center as collapsible grade rows. onResume asks the presenter for data each
 * time, and getProductstatisticsucess fills mlist, sets every row's open flag from the bean's
 * viewType ("1" means open) and syncs the title-bar button. The bean's viewType is the shared
 * state: a row click sets it from the clicked row, and the right title button flips it and applies
 * it to all rows. Rows render from their open flags, so every change is followed by
 * notifyDataSetChanged.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.listingcenter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.base.MvpBaseActivity;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.ProducrtListingCenterBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.User;

import java.util.ArrayList;
import java.util.List;

/**
 * 描    述：首页挂牌中心
 */
public class ProductListingCenterMvpActivity extends MvpBaseActivity<ProductListingCenterPresenter> implements IProductListingCenterView {

    @BindView(R.id.card_recy)
    RecyclerView cardRecy;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.title_center_text)
    TextView centerTextView;

    @BindView(R.id.title_right_tv)
    TextView rightTextView;
    @BindView(R.id.up_down_ImageView)
    ImageView updownImageView;

    private User user;
    /**
     * Backing list for the adapter, cleared and refilled on each load.
     */
    private List<ProducrtListingCenterBean.RowsBean> mlist = new ArrayList<>();
    private ProductListingCenterLevelAdapter mProductListingCenterLevelAdapter;
    /**
     * Last loaded response, null until the first successful load; its viewType drives the
     * title-bar button.
     */
    private ProducrtListingCenterBean mProducrtListingCenterBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auction_center_mvp);
        ButterKnife.bind(this);
        // The adapter is given mlist itself, which the later clear, addAll and notify calls rely
        // on.
        mProductListingCenterLevelAdapter = new ProductListingCenterLevelAdapter(R.layout.item_auction_center_product_level, mlist);
        cardRecy.setLayoutManager(new LinearLayoutManager(this));
        cardRecy.setAdapter(mProductListingCenterLevelAdapter);
        centerTextView.setText("挂牌中心");
        mProductListingCenterLevelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Flips only the clicked row, then sets viewType from that row alone: with all
                // rows open ("1"), collapsing one sets "0" and the button offers expand all while
                // the other rows stay open.
                mlist.get(position).setOpenView(!mlist.get(position).isOpenView());
                mProductListingCenterLevelAdapter.notifyDataSetChanged();
                if (mlist.get(position).isOpenView()) {
                    mProducrtListingCenterBean.setViewType("1");
                } else {
                    mProducrtListingCenterBean.setViewType("0");
                }
                showinitTopRightImageView();
            }
        });
    }

    @Override
    protected void initPresenter() {
        presenter = new ProductListingCenterPresenter(this, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume, and the list is queried again, so returning to the screen
        // refreshes it.
        user = MyApplicationApp.getInstance().getPrefManager().getUser();
        queryAllListingProductList();
    }

    private void queryAllListingProductList() {
        presenter.queryAllListingProductList();
    }

    @Override
    public void getProductstatisticsucess(ProducrtListingCenterBean mProducrtListingCenterBean) {
        // Cleared first so a null response leaves the list empty; the empty-state views are then
        // left as they were.
        mlist.clear();
        this.mProducrtListingCenterBean = mProducrtListingCenterBean;
        if (mProducrtListingCenterBean != null) {
            // Rows start all open or all closed according to the server's viewType.
            for (int i = 0; i < mProducrtListingCenterBean.getRows().size(); i++) {
                mProducrtListingCenterBean.getRows().get(i).setOpenView(mProducrtListingCenterBean.getViewType().equals("1"));
            }
        } else {
            mProductListingCenterLevelAdapter.notifyDataSetChanged();
            return;
        }
        mlist.addAll(mProducrtListingCenterBean.getRows());
        mProductListingCenterLevelAdapter.notifyDataSetChanged();
        // Exactly one of the list and the empty-state layout is visible after a non-null load.
        if (mProducrtListingCenterBean.getRows().size() > 0) {
            cardRecy.setVisibility(View.VISIBLE);
            llNoData.setVisibility(View.GONE);
        } else {
            llNoData.setVisibility(View.VISIBLE);
            cardRecy.setVisibility(View.GONE);
        }

        showinitTopRightImageView();
    }

    /**
     * A failed load keeps the previous rows and views.
     */
    @Override
    public void getProductstatisticFailure(int code, String msg) {

    }

    @Override
    public void initView() {

    }

    @Override
    public boolean isFragmentUsedInActivity() {
        return false;
    }


    @OnClick({R.id.LLtitle_back_btn, R.id.LLtitle_right_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.LLtitle_back_btn:
                finish();
                break;
            case R.id.LLtitle_right_btn:
                // 数据未加载时无可切换的状态
                if (mProducrtListingCenterBean == null) {
                    break;
                }
                // Flips viewType before the loop so the rows take the new value: from "0", the
                // label turns to collapse all, viewType becomes "1" and every row opens.
                showTopRightImageView();
                if (mProducrtListingCenterBean != null) {
                    for (int i = 0; i < mProducrtListingCenterBean.getRows().size(); i++) {
                        mProducrtListingCenterBean.getRows().get(i).setOpenView(mProducrtListingCenterBean.getViewType().equals("1"));
                    }
                }
                mProductListingCenterLevelAdapter.notifyDataSetChanged();

                break;

            default:
                break;
        }
    }

    /**
     * Flips viewType and shows the label for the action now available: after opening all it offers
     * collapse all with the up icon, and the reverse.
     */
    private void showTopRightImageView() {
        if (mProducrtListingCenterBean.getViewType().equals("1")) {
            rightTextView.setText("全部展开");
            TypedValue value = new TypedValue();
            // The icon comes from a theme attribute, so the resource id depends on the activity's
            // current theme.
            this.mContext.getTheme().resolveAttribute(R.attr.right_down_icon, value, true);
            updownImageView.setImageResource(value.resourceId);
            mProducrtListingCenterBean.setViewType("0");
        } else {
            rightTextView.setText("全部收回");
            TypedValue value = new TypedValue();
            this.mContext.getTheme().resolveAttribute(R.attr.right_up_icon, value, true);
            updownImageView.setImageResource(value.resourceId);
            mProducrtListingCenterBean.setViewType("1");
        }
    }

    /**
     * Reflects viewType without changing it: "1" shows collapse all with the up icon, anything
     * else shows expand all with the down icon.
     */
    private void showinitTopRightImageView() {
        if (mProducrtListingCenterBean.getViewType().equals("1")) {
            rightTextView.setText("全部收回");
            TypedValue value = new TypedValue();
            this.mContext.getTheme().resolveAttribute(R.attr.right_up_icon, value, true);
            updownImageView.setImageResource(value.resourceId);
        } else {
            rightTextView.setText("全部展开");
            TypedValue value = new TypedValue();
            this.mContext.getTheme().resolveAttribute(R.attr.right_down_icon, value, true);
            updownImageView.setImageResource(value.resourceId);

        }
    }
}
