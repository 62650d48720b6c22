/*
 * Shows message-center entries as paged rows with title, release time, description and an unread
 * dot. Tapping a row opens either a rich-text page built from the entry's own title and content or
 * a link routed from its showUrl. An unread entry is then marked read on the row and on the
 * server.
 */
package com.solririo.laiai.ui.adapter.task;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solririo.laiai.databinding.ItemMessageCenterAdapterBinding;
import com.solririo.laiai.model.bean.TaskMessageCoreListBean;
import com.solririo.laiai.model.net.HttpService;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.link.LinkRouterUtils;

import dev.adapter.DevDataAdapterExt;
import dev.base.DevPage;
import dev.utils.app.ListenerUtils;
import dev.utils.app.helper.view.ViewHelper;

import ys.core.base.BaseViewHolder;
import ys.core.project.listener.ProjectListeners;

public class MessageCenterAdapter extends DevDataAdapterExt<TaskMessageCoreListBean.ListBean, BaseViewHolder<ItemMessageCenterAdapterBinding>> {


    Activity mActivity;

    public MessageCenterAdapter( Activity activity ) {
        mActivity = activity;
        // Paging state starts as DevPage(1, 10), and getDataItem reads the items the base class
        // holds.
        setPage(new DevPage<TaskMessageCoreListBean.ListBean>( 1, 10 ));
    }


    @Override
    public BaseViewHolder<ItemMessageCenterAdapterBinding> onCreateViewHolder( ViewGroup parent, int viewType ) {
        // Storing the parent's context here gives the click handler a usable mContext before any
        // row is bound.
        setContext( parent.getContext() );
        return new BaseViewHolder<>( ItemMessageCenterAdapterBinding.inflate( LayoutInflater.from(parent.getContext()), parent, false));
    }


    @Override
    public void onBindViewHolder(BaseViewHolder<ItemMessageCenterAdapterBinding> holder, int position) {
        TaskMessageCoreListBean.ListBean dataItem = getDataItem( position );

        // Every field is set on each bind, so a recycled row never keeps another entry's text or
        // dot. The red dot shows only while isRead is 0.
        ViewHelper.get()
                .setText( dataItem.title, holder.binding.vidTitleTv)
                .setText( dataItem.releaseTime, holder.binding.vidTimeTv)
                .setText( dataItem.description, holder.binding.vidDescribeTv)
                .setVisibilitys( dataItem.isRead == 0, holder.binding.vidRedIv);


        ListenerUtils.setOnClicks( new ProjectListeners.OnClickListener() {
            @Override
            public void onClickCheck( View v ) {
                // For showType 0 the page is built from title and content. Any other value,
                // including unknown ones, sends showUrl to the link router.
                if (dataItem.showType == 0){
                    SkipUtil.skipToRichTextWebActivity( mContext, dataItem.title, dataItem.content);
                }else {
                    LinkRouterUtils.operate( mContext, dataItem.showUrl );
                }
                // The flag is set and the row is rebound through its current adapter position
                // before the server call, so the dot goes at once. Already-read entries skip both
                // steps, so repeated taps send no further request.
                if (dataItem.isRead == 0){
                    dataItem.isRead = 1;
                    notifyItemChanged( holder.getBindingAdapterPosition() );
                    HttpService.setMessageRead( dataItem.id );
                }
            }
        }, holder.binding.vidItmolLinear );
    }
}
