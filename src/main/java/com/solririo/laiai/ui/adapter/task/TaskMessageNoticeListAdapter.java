/*
 * Shows notice messages as paged rows of formatted time, title and content, and opens a web page
 * for a tapped row that has a url.
 */
package com.solririo.laiai.ui.adapter.task;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solririo.laiai.databinding.ItemTaskMessageNoticeListBinding;
import com.solririo.laiai.model.bean.TaskMessageCoreListBean;
import com.solririo.laiai.utils.SkipUtil;

import dev.adapter.DevDataAdapterExt;
import dev.base.DevPage;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.common.DateUtils;
import dev.utils.common.StringUtils;

import ys.core.base.BaseViewHolder;
import ys.core.project.listener.ProjectListeners;

public class TaskMessageNoticeListAdapter extends DevDataAdapterExt<TaskMessageCoreListBean.ListBean, BaseViewHolder<ItemTaskMessageNoticeListBinding>> {


    Activity mActivity;
    int mType;

    public TaskMessageNoticeListAdapter( Activity activity, int type ) {
        mActivity = activity;
        this.mType = type;
        setPage(new DevPage<TaskMessageCoreListBean.ListBean>( 1, 10 ));
    }


    @Override
    public BaseViewHolder<ItemTaskMessageNoticeListBinding> onCreateViewHolder( ViewGroup parent, int viewType ) {
        // Stores the parent's context in the base class's mContext as each holder is created.
        setContext( parent.getContext() );
        return new BaseViewHolder<>( ItemTaskMessageNoticeListBinding.inflate( LayoutInflater.from(parent.getContext()), parent, false));
    }


    @Override
    public void onBindViewHolder(BaseViewHolder<ItemTaskMessageNoticeListBinding> holder, int position) {
        TaskMessageCoreListBean.ListBean dataItem = getDataItem( position );

        // Starts from the raw gmtCreate text, so the row still shows the unformatted value if
        // parsing or formatting throws. On success it becomes a yyyy-MM-dd HH:mm string.
        String time = dataItem.gmtCreate;
        try {
            long parseLong = DateUtils.parseLong( dataItem.gmtCreate );
            time = DateUtils.formatTime(parseLong,"yyyy-MM-dd HH:mm");
        }catch ( Exception e ){

        }
        ViewHelper.get()
                .setText( time, holder.binding.vidItmnlTimeTv)
                .setText( dataItem.title, holder.binding.vidItmnlTitleTv)
                .setText( dataItem.content, holder.binding.vidItmnlContentTv)
                .setOnClick(new ProjectListeners.OnClickListener() {
                    @Override
                    public void onClickCheck( View v ) {
                        try{
                            // Rows with an empty or null url do nothing when tapped. checkValue
                            // gives the web screen a non-null title.
                            if (!TextUtils.isEmpty( dataItem.url )) {
                                SkipUtil.skipToWebActivity( mActivity, StringUtils.checkValue( dataItem.title ), dataItem.url );
                            }
                        }catch ( Exception e ){
                            // Failures to open the page are printed and kept inside this handler.
                            e.printStackTrace();
                        }
                    }
                }, holder.binding.vidItmnlRl);
    }
}
