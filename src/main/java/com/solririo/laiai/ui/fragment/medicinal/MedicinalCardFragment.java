/*
 * Shows one list of membership cards of a given type, taken from the arguments, plus a bind button
 * that opens the card-binding screen. initView sets up the adapter and asks the presenter for the
 * list. onList shows either the list or the empty text, stores the result, and posts the item
 * count on EventBus tagged with the type. checkRequest reloads only while no successful result is
 * stored, while notifyRequest always reloads.
 */
package com.solririo.laiai.ui.fragment.medicinal;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseFragment;
import com.solririo.laiai.model.bean.medicinal.MedicinalCardBean;
import com.solririo.laiai.model.event.MedicinalCardTabEvent;
import com.solririo.laiai.mvp_architecture.medicinal.MedicinalCardMVP;
import com.solririo.laiai.ui.adapter.medicinal.MedicinalCardAdapter;
import com.solririo.laiai.ui.dialog.MedicinalCardRecordDialog;
import com.solririo.laiai.utils.SkipUtil;

import dev.callback.DevClickCallback;
import dev.utils.app.ClickUtils;
import dev.utils.app.ViewUtils;
import dev.utils.common.CollectionUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class MedicinalCardFragment extends BaseFragment implements MedicinalCardMVP.View {

    public static MedicinalCardFragment getMedicinalCardFragment(int type) {
        MedicinalCardFragment fragment = new MedicinalCardFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    MedicinalCardMVP.Presenter mPresenter = new MedicinalCardMVP.Presenter(this);
    @BindView(R.id.vid_fmci_recycler)
    RecyclerView vid_fmci_recycler;
    @BindView(R.id.vid_fmci_empty_data)
    TextView vid_fmci_empty_data;
    @BindView(R.id.vid_fmci_frame)
    FrameLayout vid_fmci_frame;
    MedicinalCardAdapter itemAdapter;
    int itemType;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_medicinal_card_item;
    }

    @Override
    public void initView() {
        // A missing type argument falls back to 1.
        itemType = getArguments().getInt("type", 1);
        ButterKnife.bind(this, mRoot);
        itemAdapter = new MedicinalCardAdapter(new ArrayList<>())
                .setCallBack(new DevClickCallback<MedicinalCardBean.ListBean>() {
                    @Override
                    public void onClick(MedicinalCardBean.ListBean data) {
                        // Taps repeated within 200 ms are ignored. Any exception from building or
                        // showing the record dialog is swallowed, so the tap then does nothing.
                        if (!ClickUtils.isFastDoubleClick(-1, 200L)) {
                            try {
                                new MedicinalCardRecordDialog(mActivity, data).show();
                            } catch (Exception ignored) {
                            }
                        }
                    }
                });
        vid_fmci_recycler.setAdapter(itemAdapter);
        // The frame is made visible before the first result arrives.
        ViewUtils.setVisibility(true, vid_fmci_frame);
        mPresenter.getList(itemType);
    }

    @OnClick({R.id.vid_fmci_bind_tv})
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.vid_fmci_bind_tv) {
            if (!ClickUtils.isFastDoubleClick(-1, 200L)) {
                SkipUtil.skipToMedicinalCardBindActivity(mActivity);
            }
        }
    }

    /**
     * 用户会员卡列表返回结果
     */
    @Override
    public void onList(boolean isSuccess, MedicinalCardBean bean) {
        if (isSuccess) {
            // Stored only on success, so checkRequest keeps retrying after failures.
            this.medicinalCardBean = bean;
            // A non-empty list shows the recycler and hides the empty text; an empty list does the
            // reverse.
            ViewUtils.reverseVisibilitys(CollectionUtils.isNotEmpty(bean.list), vid_fmci_recycler, vid_fmci_empty_data);
            MedicinalCardTabEvent medicinalCardTabEvent = new MedicinalCardTabEvent();
            // The event carries this fragment's type and the list length; e.g. type 2 with 3 cards
            // posts 2 and 3.
            medicinalCardTabEvent.setType(itemType)
                    .setObject(CollectionUtils.length(bean.list));
            EventBus.getDefault().post(medicinalCardTabEvent);
            // When the list is empty the recycler is hidden and the adapter keeps its previous
            // rows.
            if (ViewUtils.isVisibility(vid_fmci_recycler)) {
                itemAdapter.setNewData(bean.list);
            }
        }
    }

    MedicinalCardBean medicinalCardBean = null;

    @Override
    public void checkRequest() {
        super.checkRequest();
        // Skips the request once a successful result is stored.
        if (medicinalCardBean == null) {
            mPresenter.getList(itemType);
        }
    }

    @Override
    public void notifyRequest() {
        super.notifyRequest();
        mPresenter.getList(itemType);
    }
}
