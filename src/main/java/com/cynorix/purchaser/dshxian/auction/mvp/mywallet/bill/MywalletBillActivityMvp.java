/*
 * Shows one account's wallet bills, filtered by bill type and by year-month, in a paged list with
 * top-up, consumption and withdrawal totals above it. The activity holds the filter (billStatus,
 * mDate) and the page counter mpageNo as shared state. Every query path (the type popup, the month
 * picker and load-more) first updates that state and then calls getMyWalletBill, which passes it
 * to the presenter. The result comes back through getMyWallBill: page 1 replaces the list and the
 * totals, and later pages append. If no logged-in account is found, the screen starts a logout and
 * goes to the splash screen instead.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.mywallet.bill;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.base.MvpBaseActivity;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.MyWalletBillBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.User;
import com.cynorix.purchaser.dshxian.auction.mvp.tabmine.setting.LogoutThread;
import com.cynorix.purchaser.dshxian.auction.utils.IntentUtils;
import com.cynorix.purchaser.dshxian.auction.utils.UmengUils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MywalletBillActivityMvp extends MvpBaseActivity<MywalletBillPresenter> implements IMywalletBill {

    /**
     * Built in initView over the same `list` instance, so changes made to `list` reach the screen
     * only through notifyDataSetChanged.
     */
    private BillContentAdapter mAdapter;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    //账单类型 （0：全部账单   1：交易   2：提现   3：充值）
    private int billStatus = 0;
    /**
     * Rebuilt on every showPopuWindow call; the row click listeners dismiss whichever popup this
     * field holds at that moment.
     */
    private PopupWindow mPopupWindow;
    private TimePickerView pvTime;
    private TimePickerView pvCustomTime;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_top_up)
    TextView tvTopUp;
    @BindView(R.id.tv_consumption)
    TextView tvConsumption;
    @BindView(R.id.tv_withdrawal)
    TextView tvWithDrawal;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    /**
     * Stays 0 when no logged-in user is found, and onCreate treats any value <= 0 as an expired
     * session.
     */
    private long mAccountId;
    /**
     * Shared with mAdapter by reference: getMyWallBill clears it for page 1 and appends to it for
     * later pages.
     */
    private List<MyWalletBillBean.RowsBean> list = new ArrayList<>();
    /**
     * Year-month filter in the "yyyy-MM" form produced by getTime; it starts at the current month.
     */
    private String mDate;
    /**
     * 1-based page index; getMyWallBill treats the value 1 as a fresh query and resets the list
     * and totals.
     */
    private int mpageNo;
    @Override
    public boolean isFragmentUsedInActivity() {
        return false;
    }

    @Override
    protected void initPresenter() {
        presenter = new MywalletBillPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mywallet_bill);
        ButterKnife.bind(this);
        //获取个人信息
        User user = MyApplicationApp.getInstance().getPrefManager().getUser();
        if (user != null && user.isLogin()) {
            mAccountId = user.getAccountId();
        }
        // A user who is missing, logged out or without a positive account id all end here, so no
        // bills are ever requested with an invalid id.
        if (mAccountId <= 0) {
            showMsg("亲,登陆会话超时需要重新登陆");
            goLogout();
            return;
        }
        // Only reached with a valid account, so pvCustomTime stays null on the logout path;
        // onViewClicked checks for that.
        initCustomTimePicker();
    }

    /**
     * Runs the logout on a LogoutThread with progress shown; success opens the splash screen and
     * closes this one, while failure only shows the message and leaves this screen open.
     */
    private void goLogout() {
        new LogoutThread(new LogoutThread.LogoutCallBack() {
            @Override
            public void showProgressOnUI() {
                showProgress();
            }

            @Override
            public void disProgress() {
                hideProgress();
            }

            @Override
            public void onSuccess(String msg) {
                IntentUtils.goLogoSplash(mContext);
                finish();
            }

            @Override
            public void onFail(String msg) {
                showMsg(msg);
            }
        }).start();
    }


    @Override
    public void initView() {
        // The initial filter is the current month, formatted the same way as picker selections.
        mDate = getTime(new Date(System.currentTimeMillis()));
        tvDate.setText(mDate);
        // Page 1 makes getMyWallBill reset the list and the totals rather than append.
        mpageNo = 1;
        getMyWalletBill();
        rvView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BillContentAdapter(R.layout.adapter_bill_bean, this, list, list.size());
        rvView.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request so the presenter fetches the next page;
                // getMyWallBill then appends because mpageNo is no longer 1.
                mpageNo++;
                getMyWalletBill();
            }
        }, rvView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UmengUils.recordEvent(mContext,"bill_c_item");
                // The row is taken from the adapter at the clicked position, and it is the same
                // object held in `list`.
                IntentUtils.goMyWalletItemActivity(MywalletBillActivityMvp.this, (MyWalletBillBean.RowsBean) mAdapter.getItem(position));
            }
        });
    }

    private void getMyWalletBill() {
        presenter.getMyWalletBill(mAccountId, billStatus, mDate, mpageNo);
    }

    @OnClick({R.id.img_back, R.id.ll_select_bill, R.id.ll_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ll_select_bill:
                UmengUils.recordEvent(mContext,"bill_c_switchType");
                showPopuWindow();
                break;
            case R.id.ll_date:
                UmengUils.recordEvent(mContext,"bill_c_switchMonth");
                // pvCustomTime exists only when onCreate found a valid account.
                if (pvCustomTime != null) pvCustomTime.show();
                break;
        }
    }

    /**
     * 显示popu
     */
    public void showPopuWindow() {
        // A fresh popup view is inflated on each call, so the check marks always reflect the
        // current billStatus.
        View view = LayoutInflater.from(this).inflate(R.layout.select_bill_popup, null);
        LinearLayout typeOneLayout = view.findViewById(R.id.ll_type_one);
        LinearLayout typeTwoLayout = view.findViewById(R.id.ll_type_two);
        LinearLayout typeThreeLayout = view.findViewById(R.id.ll_type_three);
        LinearLayout typeFourLayout = view.findViewById(R.id.ll_type_four);
        TextView tvTypeOne = view.findViewById(R.id.tv_type_one);
        TextView tvTypeTwo = view.findViewById(R.id.tv_type_two);
        TextView tvTypeThree = view.findViewById(R.id.tv_type_three);
        TextView tvTypeFour = view.findViewById(R.id.tv_type_four);
        ImageView imgTypeOne = view.findViewById(R.id.img_type_one);
        ImageView imgTypeTwo = view.findViewById(R.id.img_type_two);
        ImageView imgTypeThree = view.findViewById(R.id.img_type_three);
        ImageView imgTypeFour = view.findViewById(R.id.img_type_four);
        // The popup rows do not follow numeric order: row one is 0, row two is 2, row three is 1
        // and row four is 3. Each branch colours one row darker and gives it the check icon.
        if (billStatus == 0) {
            tvTypeOne.setTextColor(getResources().getColor(R.color.color_black_alpha_80));
            tvTypeTwo.setTextColor(getResources().getColor(R.color.color_black_alpha_60));
            tvTypeThree.setTextColor(getResources().getColor(R.color.color_black_alpha_60));
            tvTypeFour.setTextColor(getResources().getColor(R.color.color_black_alpha_60));
            imgTypeOne.setImageResource(R.mipmap.icon_select_check);
            imgTypeTwo.setImageResource(R.mipmap.icon_select_no_check);
            imgTypeThree.setImageResource(R.mipmap.icon_select_no_check);
            imgTypeFour.setImageResource(R.mipmap.icon_select_no_check);
        } else if (billStatus == 2) {
            tvTypeOne.setTextColor(getResources().getColor(R.color.color_black_alpha_60));
            tvTypeTwo.setTextColor(getResources().getColor(R.color.color_black_alpha_80));
            tvTypeThree.setTextColor(getResources().getColor(R.color.color_black_alpha_60));
            tvTypeFour.setTextColor(getResources().getColor(R.color.color_black_alpha_60));
            imgTypeOne.setImageResource(R.mipmap.icon_select_no_check);
            imgTypeTwo.setImageResource(R.mipmap.icon_select_check);
            imgTypeThree.setImageResource(R.mipmap.icon_select_no_check);
            imgTypeFour.setImageResource(R.mipmap.icon_select_no_check);
        } else if (billStatus == 1) {
            tvTypeOne.setTextColor(getResources().getColor(R.color.color_black_alpha_60));
            tvTypeTwo.setTextColor(getResources().getColor(R.color.color_black_alpha_60));
            tvTypeThree.setTextColor(getResources().getColor(R.color.color_black_alpha_80));
            tvTypeFour.setTextColor(getResources().getColor(R.color.color_black_alpha_60));
            imgTypeOne.setImageResource(R.mipmap.icon_select_no_check);
            imgTypeTwo.setImageResource(R.mipmap.icon_select_no_check);
            imgTypeThree.setImageResource(R.mipmap.icon_select_check);
            imgTypeFour.setImageResource(R.mipmap.icon_select_no_check);
        } else if (billStatus == 3) {
            tvTypeOne.setTextColor(getResources().getColor(R.color.color_black_alpha_60));
            tvTypeTwo.setTextColor(getResources().getColor(R.color.color_black_alpha_60));
            tvTypeThree.setTextColor(getResources().getColor(R.color.color_black_alpha_60));
            tvTypeFour.setTextColor(getResources().getColor(R.color.color_black_alpha_80));
            imgTypeOne.setImageResource(R.mipmap.icon_select_no_check);
            imgTypeTwo.setImageResource(R.mipmap.icon_select_no_check);
            imgTypeThree.setImageResource(R.mipmap.icon_select_no_check);
            imgTypeFour.setImageResource(R.mipmap.icon_select_check);
        }

        typeOneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed only while it is showing and the activity is not
                // finishing; the filter change below runs either way.
                if (MywalletBillActivityMvp.this != null && !MywalletBillActivityMvp.this.isFinishing()) {
                    if (mPopupWindow.isShowing()) {
                        mPopupWindow.dismiss();
                        mPopupWindow.setFocusable(false);
                    }
                }
                tvContent.setText("全部账单");
                billStatus = 0;
                // Each type change restarts at page 1 so the new result replaces the old list and
                // totals instead of being appended.
                mpageNo = 1;
                getMyWalletBill();
            }
        });
        typeTwoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MywalletBillActivityMvp.this != null && !MywalletBillActivityMvp.this.isFinishing()) {
                    if (mPopupWindow.isShowing()) {
                        mPopupWindow.dismiss();
                        mPopupWindow.setFocusable(false);
                    }
                }
                tvContent.setText("提现账单");
                billStatus = 2;
                mpageNo = 1;
                getMyWalletBill();
            }
        });
        typeThreeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MywalletBillActivityMvp.this != null && !MywalletBillActivityMvp.this.isFinishing()) {
                    if (mPopupWindow.isShowing()) {
                        mPopupWindow.dismiss();
                        mPopupWindow.setFocusable(false);
                    }
                }
                tvContent.setText("交易账单");
                billStatus = 1;
                mpageNo = 1;
                getMyWalletBill();
            }
        });
        typeFourLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MywalletBillActivityMvp.this != null && !MywalletBillActivityMvp.this.isFinishing()) {
                    if (mPopupWindow.isShowing()) {
                        mPopupWindow.dismiss();
                        mPopupWindow.setFocusable(false);
                    }
                }
                tvContent.setText("充值账单");
                billStatus = 3;
                mpageNo = 1;
                getMyWalletBill();
            }
        });
        // A transparent background together with outside-touchable lets a tap outside the popup
        // dismiss it; the dismiss listener then restores the window alpha.
        mPopupWindow = new PopupWindow(this);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setContentView(view);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        // Dims the activity window to 70% opacity while the popup is shown; onDismiss sets it back
        // to 1.
        setbreakground(0.7f);
        mPopupWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
        mPopupWindow.setAnimationStyle(R.style.anim_menu_bottombar);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setbreakground(1f);
            }
        });
    }
    /**
     * Changes the alpha of the whole activity window, so every view in it fades together.
     */
    public void setbreakground(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }
    /**
     * 时间选择器
     */
    private void initTimePicker() {
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                mDate = getTime(date);
                tvDate.setText(mDate);
                mpageNo=1;
                getMyWalletBill();
            }

        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                .setType(new boolean[]{true, true, false, false, false, false})
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .build();

        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f);
            }
        }
    }

    /**
     * 初始化自定义时间选择器
     */
    private void initCustomTimePicker() {
        //因为系统Calendar的月份是从0-11的,所以如果是调用Calendar的set方法来设置时间,月份的范围也要是从0-11
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        // The picker range runs from a fixed start to today, so no month later than the current
        // one can be chosen.
        Calendar startDate = Calendar.getInstance();
        startDate.set(2000, 0, 30);
        Calendar endDate = Calendar.getInstance();
        // Only year, month and day are copied from the current time; the time of day of endDate
        // keeps getInstance's value.
        endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
        //时间选择器 ，自定义布局
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // A selection resets paging to page 1, so the chosen month's bills replace the
                // current list.
                mDate = getTime(date);
                tvDate.setText(mDate);
                mpageNo=1;
                getMyWalletBill();
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.select_date_popup, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView okText = (TextView) v.findViewById(R.id.tv_end);
                        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancle);
                        okText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData makes the picker report its current wheel values to
                                // the onTimeSelect callback above, which then starts the reload;
                                // Cancel only dismisses, with no reload.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.dismiss();
                            }
                        });

                    }
                })
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setOutSideCancelable(false)
                .isCenterLabel(false)
                .setDividerColor(0x1A000000)
                .build();

    }
    /**
     * Builds the "yyyy-MM" string: Calendar months are 0-based, so month index 2 becomes 3 and is
     * padded to "-03", while index 10 becomes 11 with no padding.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
      int  year = calendar.get(Calendar.YEAR);
      int  month = calendar.get(Calendar.MONTH)+1;
      if (month<10){
          Log.e("xxxx", year+"-0"+month);
          return year+"-0"+month;
      }else {
          Log.e("xxxx", year+"-"+month);
          return year+"-"+month;
      }
    }


    @Override
    public void getMyWallBill(MyWalletBillBean myWalletBillBean) {
        // The page counter decides the mode: page 1 means a new filter or the first load, so the
        // old rows and totals are discarded before the response is applied.
        if (mpageNo==1){
            list.clear();
            //重新筛选数据
            tvTopUp.setText("充值 ￥0.00");
            tvConsumption.setText("消费 ￥0.00");
            tvWithDrawal.setText("提现 ￥0.00");
            if (myWalletBillBean.getEntity()!=null){
                for (MyWalletBillBean.EntityBean entityBean : myWalletBillBean.getEntity()) {
                    // billType codes follow the field comment above: 3 feeds the top-up total, 1
                    // the consumption (trade) total and 2 the withdrawal total; other codes are
                    // ignored.
                    if (entityBean.getBillType() ==3) {
                        tvTopUp.setText("充值 ￥" + entityBean.getStatsForShow());
                    } else if (entityBean.getBillType()==1) {
                        tvConsumption.setText("消费 ￥" + entityBean.getStatsForShow());
                    } else if (entityBean.getBillType() ==2) {
                        tvWithDrawal.setText("提现 ￥" + entityBean.getStatsForShow());
                    }
                }
            }

            // Only page 1 switches between the list and the empty view; an empty later page leaves
            // the list visible.
            if (myWalletBillBean.getRows().size()>0){
                rvView.setVisibility(View.VISIBLE);
                llNoData.setVisibility(View.GONE);
            }else {
                rvView.setVisibility(View.GONE);
                llNoData.setVisibility(View.VISIBLE);
            }
        }
        // Rows are appended in both modes: on page 1 the list was just cleared, so this amounts to
        // a replacement.
        list.addAll(myWalletBillBean.getRows());
        mAdapter.notifyDataSetChanged();
        // loadMoreComplete lets the adapter ask for another page on scroll, and loadMoreEnd stops
        // further onLoadMoreRequested calls.
        if (myWalletBillBean.isHasMore()) {
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd();
        }
    }
}
