/*
 * Shows one seller's listed products, with a seller header row on top. The products arrive as the
 * rows of a more-row bean in the "bean" intent extra. onCreate renumbers those rows as one group
 * and fills supplyList, and initView then wraps that same list in PersonAllProductListingAdapter,
 * so the list has to be filled before initView runs. Tapping a type-2 row opens that product's
 * detail screen.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.personlisting;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.base.MvpBaseActivity;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AllProducrtListingBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.User;
import com.cynorix.purchaser.dshxian.auction.utils.IntentUtils;

import java.util.ArrayList;
import java.util.List;

public class PersonProductListingActivity extends MvpBaseActivity<PersonAllProductListingPresenter> implements IPersonAllProductListingView {

    @BindView(R.id.one_recyclerView)
    RecyclerView  mRecyclerView;

    @BindView(R.id.no_data_LinearLayout)
    LinearLayout                                                                 noDataLinearLayout;
    @BindView(R.id.title_center_text)
    TextView                                                                     titleCenterText;
    @BindView(R.id.ll_root)
    LinearLayout                                                                 llRoot;
    private   User                                                               user;
    private   long                                                               userId;
    private   PersonAllProductListingAdapter supplyAdapter;
    /**
     * Row source for the adapter. Click handling looks rows up here by adapter position, so this
     * list must stay in step with the rows given to the adapter.
     */
    private   List<AllProducrtListingBean.RowsBean> supplyList = new ArrayList<>();
    private   int            mPageNo = 1;
    private AllProducrtListingBean.RowsBean mRowsBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_all_listing_product);
        ButterKnife.bind(this);

        // Needs a stored user; a null user throws at the next line.
        user = MyApplicationApp.getInstance().getPrefManager().getUser();
        userId = Long.valueOf(user.getUserId());
        titleCenterText.setText("挂牌交易");
        //卖家listing bean
        mRowsBean = (AllProducrtListingBean.RowsBean) getIntent().getSerializableExtra("bean");

        // index and productSize are reset across the whole passed list so the adapter draws it as
        // one group. For example, three rows become top, middle and bottom.
        if(mRowsBean != null && mRowsBean.getRows() != null){
            for(int i = 0 ; i < mRowsBean.getRows().size() ; i++){
                mRowsBean.getRows().get(i).setIndex(i);
                mRowsBean.getRows().get(i).setProductSize(mRowsBean.getRows().size());
            }

            supplyList.addAll(mRowsBean.getRows());
            // The header goes in at position 0 after the products are added. It is built from the
            // first product, so the rows must be non-empty.
            supplyList.add(0, PersonAllProductListingDataUtil.getHeaderType(mRowsBean.getRows().get(0)));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    protected void initPresenter() {
        presenter = new PersonAllProductListingPresenter(this, this);
    }

    private void initData() {
        LinearLayoutManager ms = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(ms);
        supplyAdapter = new PersonAllProductListingAdapter(supplyList);
        mRecyclerView.setAdapter(supplyAdapter);
        supplyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        supplyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Only type-2 rows open a detail screen; taps on headers and rows of any other
                // type do nothing.
                if(supplyList.get(position).getItemType() == 2){
                    IntentUtils.goListingProductDetailActivityMvp(mContext, supplyList.get(position).getProductId());
                }
            }
        });
    }

    @Override
    public void initView() {
        initData();
    }

    @Override
    public void onOrderHistorySucccess(boolean hasNextPage, List<AllProducrtListingBean.RowsBean> orderList) {

    }

    @Override
    public boolean isFragmentUsedInActivity() {
        // Returns false for this activity.
        return false;
    }

}
