/*
 * Lets the user give a star rating, text and pictures for each item of an order, then submits
 * them. initData reads the order id and a JSON row list from the intent and closes the screen if
 * either is missing. It then sets up the toolbar, the list adapter and a keyword request. The
 * adapter keeps each row's input in a map keyed by row index, and the submit handler reads that
 * map to build the JSON array it passes to the presenter. Picked images come back through
 * onActivityResult and are uploaded, and the returned URLs are written into the same map entry.
 */
package com.solririo.laiai.ui.activity.comment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.commodity.CommentItemBean;
import com.solririo.laiai.model.bean.commodity.CommentKeywordBean;
import com.solririo.laiai.model.event.RefEvent;
import com.solririo.laiai.mvp_architecture.commodity.CommentMVP;
import com.solririo.laiai.ui.adapter.commodity.CommentPostAdapter;
import com.solririo.laiai.ui.widget.MyToolbar;
import com.solririo.laiai.utils.ProjectUtils;

import dev.utils.app.ClickUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.CollectionUtils;
import dev.utils.common.StringUtils;
import dev.widget.ui.round.RoundTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

import ys.core.utils.GsonUtils;

/***
 * detail: 订单评价
 */
public class CommentActivity extends BaseActivity implements CommentMVP.View {

    @BindView(R.id.toolbar) MyToolbar toolbar;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.vid_tips_ll) LinearLayout vid_tips_ll;
    @BindView(R.id.vid_tips_tv) RoundTextView vid_tips_tv;

    /**
     * Assigned in initData only after the toolbar listener is attached; that listener and the
     * result callbacks read it, and they can only run later.
     */
    CommentPostAdapter mAdapter;
    CommentMVP.Presenter mPresenter = new CommentMVP.Presenter(this);
    /**
     * Rows parsed from the "data" extra; row index i here pairs with key i in the adapter's map,
     * and the submit loop relies on that pairing.
     */
    List<CommentItemBean.Bean> mData = new ArrayList<>();

    /**
     * Stays 0 when the "orderId" extra is absent, and 0 is treated as missing.
     */
    int orderId;

    @Override
    public void initView() {
        // Fills the four annotated view fields from the layout.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);

        // data
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("data")) {
            try {
                orderId = intent.getIntExtra("orderId", 0);
                // Malformed JSON throws and is swallowed; a null result makes addAll throw, which
                // is swallowed too. Either way mData stays empty and the check below closes the
                // screen.
                List<CommentItemBean.Bean> result = GsonUtils.fromJson(intent.getStringExtra("data"), new TypeToken<List<CommentItemBean.Bean>>() {
                }.getType());
                mData.addAll(result);
            } catch (Exception e) {
            }
        }

        // 不满足则 return
        if (CollectionUtils.isEmpty(mData) || orderId == 0) {
            // Also covers a null intent, because mData is then empty; that is why the intent is
            // read further down without a null check.
            ToastUtils.showLong("获取信息失败, 请返回重试");
            this.finish();
            return;
        }

        // tips
        String str = intent.getStringExtra("title");
        // The return value of setVisibility decides whether the text is set, so the tips row is
        // shown and filled only when the title is non-empty.
        if (ViewUtils.setVisibility(StringUtils.isNotEmpty(str), vid_tips_ll)) {
            vid_tips_tv.setText(str);
        }

        toolbar.setTitle("订单评价")
                .setRightText("提交")
                .setOnBackClickListener(this)
                .setOnRightTextClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps in quick succession are ignored, so one press does not post twice.
                        if (!ClickUtils.isFastDoubleClick()) {
                            try {
                                HashMap<Integer, CommentItemBean.Item> hashMap = mAdapter.getHashMap();
                                JSONArray jsonArray = new JSONArray();

                                // 遍历
                                int length = mData.size();
                                for (int i = 0; i < length; i++) {
                                    CommentItemBean.Item item = hashMap.get(i);
                                    // Rows the user never touched have no map entry. They are left
                                    // out of the payload and do not block submission.
                                    if (item == null) continue;
                                    // 是否没有评价等级
                                    if (item.star == 0) {
                                        // One touched row without a star aborts the whole submit.
                                        // For example, with three rows where row 1 has star 0,
                                        // nothing is posted.
                                        ToastUtils.showLong("请选择评价等级");
                                        return;
                                    }

                                    // 不管有无内容或有无图片, 至少有评价等级
                                    try {
                                        // If building one row fails, only that row is dropped and
                                        // the loop carries on.
                                        JSONObject itemObj = new JSONObject();
                                        itemObj.put("snapshotId", mData.get(i).snapshotId);
                                        itemObj.put("score", item.star);
                                        itemObj.put("content", StringUtils.checkValue(item.remark));
                                        itemObj.put("imageArr", new JSONArray(item.imageList));

                                        jsonArray.put(itemObj);
                                    } catch (Exception e) {
                                    }
                                }

                                // 展示加载对话框
                                showDelayDialog();
                                // 发布
                                mPresenter.postComment(jsonArray, 1);

                            } catch (Exception e) {
                                // Catches failures such as reading the adapter's map; no dialog
                                // has been shown at this point.
                                ToastUtils.showShort("提交失败, 请返回重试");
                            }
                        }
                    }
                })
                .setRightTextColor(ResourceUtils.getColor(R.color.color_ef4c4c));

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // getKeyword is issued after the adapter exists, because onKeyword hands the keywords
        // straight to mAdapter.
        recyclerView.setAdapter(mAdapter = new CommentPostAdapter(this, mData));
        mPresenter.getKeyword(orderId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) mPresenter.destroyView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code doubles as the row position. It selects that row's image chooser and is
        // passed to uploadImages, so onUploadImgResponse receives the same value as its position.
        try {
            // check
            if (mAdapter.getImageChooseUtils(requestCode).onActivityResult(requestCode, resultCode, data)) {
                // 展示加载对话框
                showDelayDialog();
                // result
                mPresenter.uploadImages(requestCode, mAdapter.getImageChooseUtils(requestCode).getWaitUploadUris());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPostResponse(boolean isSuccess, String message, JSONArray data) {
        // 隐藏加载对话框
        hideDelayDialog();

        if (isSuccess) {
            // On success it posts RefEvent and returns result code 2 before closing. On failure
            // only the dialog is hidden, and the screen stays open for another try.
            ToastUtils.showShort(message);
            // 通知刷新
            EventBus.getDefault().post(new RefEvent());
            setResult(2);
            this.finish();
        }
    }

    @Override
    public void onUploadImgResponse(int position, boolean isSuccess, List<String> response) {
        // 隐藏加载对话框
        hideDelayDialog();

        if (isSuccess) {
            try {
                // Merges the uploaded URLs into the row's chooser, then copies the chooser's
                // selected URLs into the row's map entry, which is what submit reads. If the row
                // has no entry, the exception is swallowed.
                mAdapter.getImageChooseUtils(position).uploadChange(response);
                mAdapter.getHashMap().get(position).imageList = mAdapter.getImageChooseUtils(position).getSelectUrls();
            } catch (Exception e) {
            }
            mAdapter.notifyDataSetChanged();
        } else {
            ToastUtils.showLong("图片上传失败");
            try {
                // Clears the picks that were waiting for upload, then resyncs the row's imageList
                // from the chooser in the same way.
                mAdapter.getImageChooseUtils(position).uploadFailClear();
                mAdapter.getHashMap().get(position).imageList = mAdapter.getImageChooseUtils(position).getSelectUrls();
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onKeyword(boolean isSuccess, List<CommentKeywordBean> bean) {
        if (isSuccess) {
            // Keywords arrive after the asynchronous getKeyword call; on failure the adapter is
            // given none.
            mAdapter.setKeyword(bean);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_comment;
    }
}
