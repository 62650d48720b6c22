package com.solririo.laiai.ui.widget.medicinal;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.mvp_architecture.medicinal.PhysiqueTestingMVP;

import dev.utils.app.ClickUtils;

/**
 * Shown while the uploaded tongue picture is still being analysed. "查看结果" asks again for the
 * result, "返回" leaves the test.
 */
public class TongueWaitView extends PhysiqueTestingBaseView {

    @BindView(R.id.vid_mtw_title_tv)
    TextView mTitleTv;
    @BindView(R.id.vid_mtw_tips_tv)
    TextView mTipsTv;

    public TongueWaitView(Context context, PhysiqueTestingMVP.View mView, boolean isReInspect) {
        super(context, mView, null);
        // A recheck analyses the new tongue picture against the earlier report.
        mTitleTv.setText(isReInspect ? R.string.widgets_tongue_wait_title_reinspect : R.string.widgets_tongue_wait_title);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.medicinal_tonguewait;
    }

    @OnClick({R.id.vid_mtw_query_tv, R.id.vid_mtw_back_tv})
    public void onViewClicked(View view) {
        if (mView == null) return;
        if (view.getId() == R.id.vid_mtw_query_tv) {
            // One query at a time: waitForTest waits 4 s before asking.
            if (!ClickUtils.isFastDoubleClick(view.getId(), 4000L)) {
                mView.waitForTest();
            }
        } else {
            mView.goBackToTest();
        }
    }
}
