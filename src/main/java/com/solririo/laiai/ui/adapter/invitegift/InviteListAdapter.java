/*
 * Lists invited users, and each row shows an avatar, a display name, the invite date and the
 * status explanation carried by the bean.
 */
package com.solririo.laiai.ui.adapter.invitegift;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solririo.laiai.R;
import com.solririo.laiai.databinding.AdapterInviteListBinding;
import com.solririo.laiai.model.bean.invitegift.InviteBean;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.Validator;

import dev.adapter.DevDataAdapter;
import dev.utils.common.DateUtils;
import dev.utils.common.StringUtils;

import java.util.List;

import ys.core.base.BaseViewHolder;

public class InviteListAdapter extends DevDataAdapter<InviteBean, BaseViewHolder<AdapterInviteListBinding>> {

    private Context mContext;
    /**
     * The list is read directly on each bind, so changes to it appear only once the adapter is
     * told to refresh.
     */
    private List<InviteBean> mList;

    public InviteListAdapter(Activity context, List<InviteBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public BaseViewHolder<AdapterInviteListBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(AdapterInviteListBinding.inflate(LayoutInflater
                .from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<AdapterInviteListBinding> holder, int position) {
        InviteBean inviteBean = mList.get(position);
        GlideUtils.display(mActivity, inviteBean.logoPath, holder.binding.vidHeaderIv, R.mipmap.avatar_big);
        // A nickname that Validator accepts as a mobile number is masked by convertHideMobile; any
        // other name goes through ProjectUtils.convertNickName.
        holder.binding.vidNameTv.setText(Validator.isMobile(inviteBean.nickName) ?
                StringUtils.convertHideMobile(inviteBean.nickName) : ProjectUtils.convertNickName(inviteBean.nickName));
        // gmtCreate is parsed with the full date-time pattern and rewritten as year.month.day with
        // dots, followed by the invited label.
        holder.binding.vidTimeTv.setText(StringUtils.getFormatString("%s 受邀", DateUtils.formatDate(DateUtils.parseDate(inviteBean.gmtCreate, "yyyy-MM-dd HH:mm:ss"), "yyyy.MM.dd")));
        holder.binding.vidStatusTv.setText(inviteBean.explain);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mList == null ? 0 : mList.size();
    }

}
