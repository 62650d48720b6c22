/*
 * Shows order-related messages as paged rows with title, time, content, remark and a product-type
 * label, and opens a detail screen on tap. mType, fixed at construction, picks the destination. 1
 * opens order details, or the coupon screen for msgType 12; 2 opens after-sale details; other
 * values open nothing.
 */
package com.solririo.laiai.ui.adapter.task;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solririo.laiai.databinding.ItemTaskMessageOrderListBinding;
import com.solririo.laiai.model.bean.TaskMessageCoreListBean;
import com.solririo.laiai.model.net.HttpService;
import com.solririo.laiai.utils.SkipUtil;

import dev.adapter.DevDataAdapterExt;
import dev.base.DevPage;
import dev.utils.app.ListenerUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.common.ConvertUtils;

import ys.core.base.BaseViewHolder;
import ys.core.project.listener.ProjectListeners;

public class TaskMessageOrderListAdapter extends DevDataAdapterExt<TaskMessageCoreListBean.ListBean, BaseViewHolder<ItemTaskMessageOrderListBinding>> {

    Activity mActivity;
    int mType;

    public TaskMessageOrderListAdapter( Activity activity, int type ) {
        mActivity = activity;
        this.mType = type;
        setPage(new DevPage<TaskMessageCoreListBean.ListBean>( 1, 10 ));
    }


    @Override
    public BaseViewHolder<ItemTaskMessageOrderListBinding> onCreateViewHolder( ViewGroup parent, int viewType ) {
        // Records the parent's context so mContext is ready for the click handler.
        setContext( parent.getContext() );
        return new BaseViewHolder<>( ItemTaskMessageOrderListBinding.inflate( LayoutInflater.from(parent.getContext()), parent, false));
    }


    @Override
    public void onBindViewHolder(BaseViewHolder<ItemTaskMessageOrderListBinding> holder, int position) {
        TaskMessageCoreListBean.ListBean dataItem = getDataItem( position );

        ViewHelper.get()
                .setText( dataItem.title, holder.binding.vidItmolTitleTv)
                .setText( dataItem.gmtCreate, holder.binding.vidItmolTimeTv)
                .setText( dataItem.content, holder.binding.vidItmolContentTv)
                .setText( dataItem.remark, holder.binding.vidItmolRemarkTv)
                .setText( dataItem.title, holder.binding.vidItmolTitleTv);

        // msgType 1, 4 and 9 get one label and 2, 3 and 8 the other. Any other type leaves
        // productType null and the label hidden; msgType 12, for example, shows no label.
        String productType = null;
        switch ( dataItem.msgType ) {
            case 1:
            case 4:
                productType = "优市商品";
                break;
            case 9:
                productType = "优市商品";
                break;
            case 2:
            case 3:
                productType = "自营商品";
                break;
            case 8:
                productType = "自营商品";
                break;
        }
        // Text and visibility are set on every bind, so a recycled row never keeps the previous
        // message's label.
        ViewHelper.get()
                .setText( productType, holder.binding.vidItmolTypeTv)
                .setVisibilitys( !TextUtils.isEmpty( productType ), holder.binding.vidItmolTypeTv);

        ListenerUtils.setOnClicks( new ProjectListeners.OnClickListener() {
            @Override
            public void onClickCheck( View v ) {
                // Messages with areaType 2 are reported on every tap, before navigation and
                // whatever mType is.
                if (dataItem.areaType == 2){
                    HttpService.checkMessage( dataItem.id );
                }
                if ( mType == 1){
                    if (dataItem.msgType == 12){
                        try {
                            // The coupon screen uses mContext from onCreateViewHolder, while the
                            // order screens use the constructing activity.
                            SkipUtil.skipToMyCouponActivity( mContext );
                        }catch ( Exception e ){

                        }
                    }else {
                        try {
                            SkipUtil.skipToOrderDetailsActivity( mActivity, dataItem.linkParam );
                        }catch ( Exception e ){
                            e.printStackTrace();
                        }
                    }
                }else if ( mType == 2){
                    try {
                        // linkParam is parsed with a -1 fallback, so "17" opens after-sale 17 and
                        // a non-numeric value passes -1.
                        SkipUtil.skipToOrderAfterSaleDetailsActivity( mActivity, ConvertUtils.toInt( dataItem.linkParam, -1 ) );
                    }catch ( Exception e ){
                        e.printStackTrace();
                    }
                }
            }
        }, holder.binding.vidItmolLinear );
    }
}
