/*
 * Lays out the invite-reward ladder: the first row is a fixed "invite friends" prompt, and each
 * later row shows one reward stage from the list, one position behind. A stage appears at full
 * strength with a selected dot once the user's real invite count reaches its taskNumber. Otherwise
 * it is dimmed to 0.6 alpha with an unselected dot.
 */
package com.solririo.laiai.ui.adapter.invitegift;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solririo.laiai.R;
import com.solririo.laiai.databinding.AdapterInviteGiftBinding;
import com.solririo.laiai.model.bean.invitegift.InviteDetailBean;

import dev.adapter.DevDataAdapter;
import dev.utils.app.ResourceUtils;
import dev.utils.app.ViewUtils;
import dev.utils.common.StringUtils;

import java.util.List;

import ys.core.base.BaseViewHolder;

public class InviteGiftAdapter extends DevDataAdapter<InviteDetailBean.StairAwardListDTO, BaseViewHolder<AdapterInviteGiftBinding>> {
    private Context mContext;
    private List<InviteDetailBean.StairAwardListDTO> mList;
    /**
     * Invites the user has actually made, compared with each stage's taskNumber.
     */
    private long mRealTaskNumber;

    public InviteGiftAdapter(Context context, List<InviteDetailBean.StairAwardListDTO> list, long number) {
        this.mContext = context;
        this.mList = list;
        this.mRealTaskNumber = number;
    }

    @Override
    public BaseViewHolder<AdapterInviteGiftBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(AdapterInviteGiftBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<AdapterInviteGiftBinding> holder, int position) {
        // Position 0 is the prompt cell: it hides the dot and the need text and returns before any
        // list access.
        if (position == 0) {
            ViewUtils.setVisibilitys(false, holder.binding.vidRedIv, holder.binding.vidAwardNeedTv);
            holder.binding.vidInviteCountTv.setText("");
            holder.binding.vidAwardContentTv.setText("立即邀请\n好友");
            return;
        }

        // Shifted by one for the prompt cell, so position 3 shows list entry 2.
        InviteDetailBean.StairAwardListDTO dto = mList.get(position - 1);
        ViewUtils.setVisibilitys(true, holder.binding.vidRedIv, holder.binding.vidAwardNeedTv);
        holder.binding.vidInviteCountTv.setText(StringUtils.getFormatString("邀请%d人", dto.taskNumber));
        holder.binding.vidAwardContentTv.setText(dto.getAwardContent());
        // The need line is visible only when getAwardNeed is non-empty; its text is set either
        // way.
        ViewUtils.setVisibility(StringUtils.isNotEmpty(dto.getAwardNeed()), holder.binding.vidAwardNeedTv);
        holder.binding.vidAwardNeedTv.setText(dto.getAwardNeed());

        // Reaching the threshold exactly counts as done: 5 invites against taskNumber 5 gets the
        // selected dot and full alpha.
        if (mRealTaskNumber >= dto.taskNumber) {
            holder.binding.vidRedIv.setImageResource(R.drawable.shape_red_white_dot_select);
            holder.binding.vidAwardRl.setAlpha(1f);
            holder.binding.vidInviteCountTv.setAlpha(1f);
        } else {
            holder.binding.vidRedIv.setImageResource(R.drawable.shape_red_white_dot_unselect);
            holder.binding.vidAwardRl.setAlpha(0.6f);
            holder.binding.vidInviteCountTv.setAlpha(0.6f);
            holder.binding.vidInviteCountTv.setTextColor(ResourceUtils.getColor(R.color.color_e60012));
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the prompt cell, so an empty list shows only the prompt, while a null
        // list shows nothing at all.
        return mList == null ? 0 : mList.size() + 1;
    }
}
