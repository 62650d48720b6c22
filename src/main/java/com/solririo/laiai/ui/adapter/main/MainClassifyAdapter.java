/*
 * Shows the home navigation entries as horizontal columns, each holding two stacked entries:
 * column n shows entries 2n and 2n+1. Every column is one fifth of the screen width minus the x40
 * dimension. setNewData must supply a list before the RecyclerView asks for its count, because
 * mList starts null. Tapping an icon with a non-empty showUrl records a tracking event and then
 * opens the banner target.
 */
package com.solririo.laiai.ui.adapter.main;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.BannerListInfo;
import com.solririo.laiai.ui.widget.convenientbanner.ScreenUtil;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.analytics.TrackConvert;

import dev.DevUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.common.StringUtils;

import java.util.List;

/**
 * 首页导航列表Adapter
 */
public class MainClassifyAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<BannerListInfo> mList;

    private int itemWidth;

    public MainClassifyAdapter(Context mContext) {
        this.mContext = mContext;
        // Example: a 1080 px screen with x40 at 40 px gives (1080 - 40) / 5 = 208 px; integer
        // division drops any remainder.
        itemWidth = (ScreenUtil.getScreenWidth(mContext) - ResourceUtils.getDimensionInt(R.dimen.x40)) / 5;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_main_classify, parent, false);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The width from the constructor replaces the layout's own width, so five columns span the
        // screen.
        layoutParams.width = itemWidth;
        view.setLayoutParams(layoutParams);
        return new MainClassifyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MainClassifyViewHolder mainClassifyHolder = (MainClassifyViewHolder) holder;
        // Column 2 shows entries 4 and 5 in its top and bottom slots.
        operateClassfy(mainClassifyHolder.mClassifyIv1, mainClassifyHolder.mClassifyTv1, mList.get(position * 2), position);

        // With an odd count, the last column has only its top entry, so the bottom slot is
        // hidden.
        if (mList.size() > position * 2 + 1) {
            mainClassifyHolder.mClassifyIv2.setVisibility(View.VISIBLE);
            mainClassifyHolder.mClassifyTv2.setVisibility(View.VISIBLE);
            operateClassfy(mainClassifyHolder.mClassifyIv2, mainClassifyHolder.mClassifyTv2, mList.get(position * 2 + 1), position);
        } else {
            // INVISIBLE rather than GONE keeps the slot's space, so the last column stays as tall
            // as the others.
            mainClassifyHolder.mClassifyIv2.setVisibility(View.INVISIBLE);
            mainClassifyHolder.mClassifyTv2.setVisibility(View.INVISIBLE);
        }
    }

    private void operateClassfy(ImageView classifyIv, TextView classifyTv, final BannerListInfo bean, final int position) {
        // A null entry returns without touching the views.
        if (bean == null) {
            return;
        }

        GlideUtils.display(DevUtils.getContext(), bean.getImgUrl(), classifyIv);
        TextViewUtils.setText(classifyTv, StringUtils.checkValue(bean.getName()));

        // position here is the column index, so both entries in a column report the same position
        // to tracking.
        classifyIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击后跳转指定页面
                if (!TextUtils.isEmpty(bean.getShowUrl())) {
                    TrackConvert.operatePosterPositionClick(bean.getShowUrl(), "首页", "首页导航（Icon）", bean.getBannerName(), "3", position + "");
                    SkipUtil.skipToSplashBannerOperate(mContext, bean, null);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The column count is the entry count divided by two, rounded up: 6 entries give 3 columns
        // and 7 give 4.
        if (mList.size() % 2 == 0) {
            return mList.size() / 2;
        }
        return mList.size() / 2 + 1;
    }


    public void setNewData(List<BannerListInfo> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    /**
     * Reads mList, not its argument: more than 10 entries (over five full columns) gives 2 pages,
     * otherwise 1.
     */
    public int getPage(List<BannerListInfo> list) {
        return mList.size() > 10 ? 2 : 1;
    }

    protected class MainClassifyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.classify_iv1)
        ImageView mClassifyIv1;
        @BindView(R.id.classify_tv1)
        TextView mClassifyTv1;
        @BindView(R.id.classify_iv2)
        ImageView mClassifyIv2;
        @BindView(R.id.classify_tv2)
        TextView mClassifyTv2;

        public MainClassifyViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the four @BindView fields through the generated
            // MainClassifyAdapter$MainClassifyViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
