/*
 * Draws one progress bar per reward stage and fills each by the invites that fall inside that
 * stage's span, from the previous threshold up to its own. The code expects taskNumber to rise
 * strictly from stage to stage. Equal neighbours give a span of zero, and the long division at the
 * end then throws ArithmeticException.
 */
package com.solririo.laiai.ui.adapter.invitegift;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solririo.laiai.databinding.AdapterInviteGiftProgressBinding;
import com.solririo.laiai.model.bean.invitegift.InviteDetailBean;

import dev.adapter.DevDataAdapter;

import java.util.List;

import ys.core.base.BaseViewHolder;

public class InviteGiftProgressAdapter extends DevDataAdapter<InviteDetailBean.StairAwardListDTO, BaseViewHolder<AdapterInviteGiftProgressBinding>> {
    private Context mContext;
    private List<InviteDetailBean.StairAwardListDTO> mList;
    private long mRealTaskNumber;

    public InviteGiftProgressAdapter(Context context, List<InviteDetailBean.StairAwardListDTO> list, long number) {
        this.mContext = context;
        this.mList = list;
        this.mRealTaskNumber = number;
    }

    @Override
    public BaseViewHolder<AdapterInviteGiftProgressBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(AdapterInviteGiftProgressBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<AdapterInviteGiftProgressBinding> holder, int position) {
        // 当前阶段所需人数
        long stage = mList.get(position).taskNumber;
        // The first stage spans from zero to its own threshold.
        if (position > 0) {
            stage -= mList.get(position - 1).taskNumber;
        }

        // 依次扣除已完成的人数
        long progressRealTaskNumber;
        // Each bind takes the invites beyond the previous threshold, capped at this stage, so
        // rebinding in any order gives the same bar. Six invites over stages 3 and 5 fill 3, then 3.
        long remaining = mRealTaskNumber - (position > 0 ? mList.get(position - 1).taskNumber : 0);
        if (remaining > stage) {
            progressRealTaskNumber = stage;
        } else {
            // A count below the previous threshold gives a negative remainder, which is floored to
            // an empty bar.
            progressRealTaskNumber = Math.max(remaining, 0);
        }

        int max = 100;
        // Multiplying before dividing keeps the share in integer math: 2 invites in a 5-invite
        // span give 200 / 5 = 40.
        int progress = (int) (progressRealTaskNumber * max / stage);
        holder.binding.vidLeftProgress.setProgress(progress);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero bars, one bar per stage otherwise.
        return mList == null ? 0 : mList.size();
    }
}
