/*
 * A plain RecyclerView adapter for an income record list. Each row inflates myincome_item, fills
 * its views through a ButterKnife view holder, and shows the title, a bracketed type label chosen
 * by orderType, a signed amount coloured by tradeType, the time and a frozen marker. The list
 * passed in is held by reference, and addData changes it in place. Row taps go to an optional
 * DevCallback set with setDevCallback.
 */
package com.solririo.laiai.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.IncomeBean;

import dev.callback.DevCallback;

import java.util.List;

/**
 * @use 我的收益列表
 */

public class MyIncomeAdapter extends RecyclerView.Adapter{
    private Context mContext;
    /**
     * Owned together with the caller. When null, the adapter reports zero rows and addData does
     * nothing.
     */
    private List<IncomeBean> mList;
    /**
     * Optional: while it is null, row taps are ignored.
     */
    private DevCallback<IncomeBean> devCallback;

    public MyIncomeAdapter(Context context, List<IncomeBean> list){
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.myincome_item,parent, false);
        return new MyIncomeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyIncomeViewHolder myIncomeViewHolder = (MyIncomeViewHolder)holder;
        IncomeBean bean = mList.get(position);
        myIncomeViewHolder.mOrdernameTv.setText(bean.getOrderTitle());
        // orderType values 1 to 9 map to labels, with 5 and 7 both shown as "[奖励]"; any other
        // value leaves the type label untouched.
        switch (bean.getOrderType()){
            case 1:
                myIncomeViewHolder.mOrdertypeTv.setText("[收益]");
                break;
            case 2:
                myIncomeViewHolder.mOrdertypeTv.setText("[自营]");
                break;
            case 3:
                // The sub-shop name is cut to its first six characters. For example "ABCDEFGHI"
                // becomes "[ABCDEF-收益]", while a null name falls back to "[收益]".
                String subShopName = bean.getSubShopName();
                if (subShopName != null && subShopName.length() >6) {
                    subShopName = subShopName.substring(0, 6);
                }
                if (subShopName != null) {
                    myIncomeViewHolder.mOrdertypeTv.setText("["+subShopName+"-收益]");
                } else {
                    myIncomeViewHolder.mOrdertypeTv.setText("[收益]");
                }
                break;
            case 4:
                myIncomeViewHolder.mOrdertypeTv.setText("[提现]");
                break;
            case 5:
                myIncomeViewHolder.mOrdertypeTv.setText("[奖励]");
                break;
            case  6:
                myIncomeViewHolder.mOrdertypeTv.setText("[消费]");
                break;
            case 7:
                myIncomeViewHolder.mOrdertypeTv.setText("[奖励]");
                break;
            //艾艾贴手续费
            case 8:
                myIncomeViewHolder.mOrdertypeTv.setText("[艾艾贴手续费]");
                break;
            //积分兑换手续费
            case 9:
                myIncomeViewHolder.mOrdertypeTv.setText("[积分兑换手续费]");
                break;

        }
        // tradeType 1 shows the amount in red with "+", 2 shows it in black with "-", and any
        // other value blanks the amount text.
        if(bean.getTradeType()==1){
            myIncomeViewHolder.mOrdercountTv.setTextColor(ContextCompat.getColor(mContext,R.color.color_ef4c4c));
            myIncomeViewHolder.mOrdercountTv.setText("+"+bean.getAmount());
        }else if(bean.getTradeType()==2){
            myIncomeViewHolder.mOrdercountTv.setTextColor(ContextCompat.getColor(mContext,R.color.black));
            myIncomeViewHolder.mOrdercountTv.setText("-"+bean.getAmount());
        }else{
            myIncomeViewHolder.mOrdercountTv.setText("");
        }
        myIncomeViewHolder.mOrdertimeTv.setText(bean.getCreateTime());
        if(bean.getFreezeStatus()==1){//正常状态
            myIncomeViewHolder.mOrderstatuTv.setText("");
        }else if(bean.getFreezeStatus()==2){//冻结中
            myIncomeViewHolder.mOrderstatuTv.setText("冻结中");
        }
        // The listener is set again on each bind so it captures this row's bean. devCallback is
        // read at click time, so a callback set after binding still receives taps.
        myIncomeViewHolder.vid_mii_rela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(devCallback != null){
                    devCallback.callback(bean);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Appends data, clearing the held list first when refresh is true. When no list is held, the
     * call is ignored.
     */
    public void addData(List<IncomeBean> data, boolean refresh) {
        if (mList != null) {
            if (refresh) {
                mList.clear();
            }
            mList.addAll(data);
        }
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public MyIncomeAdapter setDevCallback(DevCallback<IncomeBean> devCallback){
        this.devCallback = devCallback;
        return this;
    }

    /**
     * The fields stay package-visible so the generated binding class can assign them.
     */
    protected static class MyIncomeViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.vid_mii_rela)
        RelativeLayout vid_mii_rela;
        @BindView(R.id.ordername_tv)
        TextView mOrdernameTv;
        @BindView(R.id.ordertype_tv)
        TextView mOrdertypeTv;
        @BindView(R.id.ordertime_tv)
        TextView mOrdertimeTv;
        @BindView(R.id.ordercount_tv)
        TextView mOrdercountTv;
        @BindView(R.id.orderstatu_tv)
        TextView mOrderstatuTv;
        public MyIncomeViewHolder(View view) {
            super(view);
            // Looks up the MyIncomeAdapter$MyIncomeViewHolder_ViewBinding class, which fills the
            // annotated fields from this row view.
            ButterKnife.bind(this,view);
        }
    }
}
