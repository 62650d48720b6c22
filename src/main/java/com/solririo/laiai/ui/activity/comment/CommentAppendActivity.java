/*
 * Collects follow-up text and pictures for the items of an order and posts them. Setup mirrors the
 * rating screen: the order id and a JSON row list come from the intent, and the screen closes if
 * either is missing. The adapter keeps each row's input in a map keyed by row index. On publish,
 * only rows with non-empty text are sent, and at least one is required. Image uploads write their
 * URLs into the same map entries, and a successful post returns the server's response array to the
 * caller.
 */
package com.solririo.laiai.ui.activity.comment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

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
import com.solririo.laiai.ui.adapter.commodity.CommentAppendAdapter;
import com.solririo.laiai.ui.widget.MyToolbar;
import com.solririo.laiai.utils.ProjectUtils;

import dev.utils.app.ClickUtils;
import dev.utils.app.JSONObjectUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.CollectionUtils;
import dev.utils.common.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

import ys.core.utils.GsonUtils;

/***
 * detail: 追评
 */
public class CommentAppendActivity extends BaseActivity implements CommentMVP.View {

    @BindView(R.id.toolbar) MyToolbar toolbar;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;

    CommentAppendAdapter mAdapter;
    CommentMVP.Presenter mPresenter = new CommentMVP.Presenter(this);
    /**
     * Row index i here pairs with key i in the adapter's map; the publish loop relies on that
     * pairing.
     */
    List<CommentItemBean.Bean> mData = new ArrayList<>();

    /**
     * Stays 0 when the extra is absent, and 0 is treated as missing.
     */
    int orderId;

    @Override
    public void initView() {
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
                // Malformed JSON or a null result ends in the empty catch with mData empty, so the
                // check below closes the screen.
                List<CommentItemBean.Bean> result = GsonUtils.fromJson(intent.getStringExtra("data"), new TypeToken<List<CommentItemBean.Bean>>() {
                }.getType());
                mData.addAll(result);
                mAdapter.notifyDataSetChanged();
            } catch (Exception e) {
            }
        }

        // 不满足则 return
        if (CollectionUtils.isEmpty(mData) || orderId == 0) {
            // Also covers a null intent, since mData is then empty.
            ToastUtils.showLong("获取信息失败, 请返回重试");
            this.finish();
            return;
        }

        toolbar.setTitle("发表追评")
                .setRightText("发布")
                .setOnBackClickListener(this)
                .setOnRightTextClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps in quick succession are ignored, so one press does not post twice.
                        if (!ClickUtils.isFastDoubleClick()) {
                            try {
                                HashMap<Integer, CommentItemBean.Item> hashMap = mAdapter.getHashMap();
                                JSONArray jsonArray = new JSONArray();
                                // 是否全部没有追评内容
                                boolean isEmpty = true;

                                // 遍历
                                int length = mData.size();
                                for (int i = 0; i < length; i++) {
                                    // A row the user never touched has no entry and is skipped.
                                    CommentItemBean.Item item = hashMap.get(i);
                                    // 是否有追评内容
                                    if (item != null && !TextUtils.isEmpty(item.remark)) {
                                        // A row counts only when its text is non-empty. Pictures
                                        // alone do not count: a row with two images and no text is
                                        // skipped.
                                        isEmpty = false;
                                        // 构建数据
                                        try {
                                            // If building one row fails, only that row is dropped.
                                            // isEmpty is already cleared, so the post can still go
                                            // out with fewer rows.
                                            JSONObject itemObj = new JSONObject();
                                            itemObj.put("snapshotId", mData.get(i).snapshotId);
                                            itemObj.put("content", StringUtils.checkValue(item.remark));
                                            itemObj.put("imageArr", new JSONArray(item.imageList));

                                            jsonArray.put(itemObj);
                                        } catch (Exception e) {
                                        }
                                    }
                                }

                                // 全部没有的话, 提示输入内容
                                if (isEmpty) {
                                    // Reached only when no row has text, including when no row has
                                    // a map entry.
                                    ToastUtils.showShort("请输入追评内容");
                                    return;
                                }

                                // 展示加载对话框
                                showDelayDialog();
                                // 发布
                                mPresenter.postComment(jsonArray, 2);
                            } catch (Exception e) {
                                // Catches failures such as reading the adapter's map; no dialog
                                // has been shown at this point.
                                ToastUtils.showShort("提交失败, 请返回重试");
                            }
                        }
                    }
                }).setRightTextColor(ResourceUtils.getColor(R.color.color_ef4c4c));

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // getKeyword is issued after the adapter exists, because onKeyword passes the keywords
        // straight to mAdapter.
        recyclerView.setAdapter(mAdapter = new CommentAppendAdapter(this, mData));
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
        // passed to uploadImages, so onUploadImgResponse gets the same value back as its position.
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
            ToastUtils.showShort(message);
            // 通知刷新
            EventBus.getDefault().post(new RefEvent());

            Intent intent = new Intent();
            // The response array is serialized into the "data" extra. "check" is added only when
            // data is non-null, from CollectionUtils.isLength applied to mData and the array's
            // length.
            intent.putExtra("data", JSONObjectUtils.toJson(data));
            if (data != null) intent.putExtra("check", CollectionUtils.isLength(mData, data.length()));
            // Result code 2 goes back to the caller with the intent; on failure only the dialog is
            // hidden, and the screen stays open.
            setResult(2, intent);
            this.finish();
        }
    }

    @Override
    public void onUploadImgResponse(int position, boolean isSuccess, List<String> response) {
        // 隐藏加载对话框
        hideDelayDialog();

        if (isSuccess) {
            try {
                // Merges the uploaded URLs into the row's chooser, then copies its selected URLs
                // into the row's map entry, which publish reads. If there is no entry, the
                // exception is swallowed.
                mAdapter.getImageChooseUtils(position).uploadChange(response);
                mAdapter.getHashMap().get(position).imageList = mAdapter.getImageChooseUtils(position).getSelectUrls();
            } catch (Exception e) {
            }
            mAdapter.notifyDataSetChanged();
        } else {
            ToastUtils.showLong("图片上传失败");
            try {
                // Clears the picks waiting for upload and resyncs the row's imageList from the
                // chooser.
                mAdapter.getImageChooseUtils(position).uploadFailClear();
                mAdapter.getHashMap().get(position).imageList = mAdapter.getImageChooseUtils(position).getSelectUrls();
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onKeyword(boolean isSuccess, List<CommentKeywordBean> bean) {
        if (isSuccess) {
            // Keywords arrive after the asynchronous getKeyword call; on failure none are set.
            mAdapter.setKeyword(bean);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_comment_append;
    }
}
