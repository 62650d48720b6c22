/*
 * Binds each product row of a review form. Each row gets a tips label (last row only), keyword tag
 * chips, an image picker, the product picture, name and spec, a star rating, a remark box and a
 * count of characters left out of 120. Rating, remark and picked images for each row live in
 * hashMap, keyed by adapter position. The row's EditText and counter TextView are kept in
 * mapEditTexts and hashTexts, so typing and tag clicks can update them. Chip selection is kept in
 * mapState, keyed by snapshotId. setKeyword supplies the chip texts, and callers read results back
 * through getHashMap and getImageChooseUtils.
 */
package com.solririo.laiai.ui.adapter.commodity;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hedgehog.ratingbar.RatingBar;
import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.commodity.CommentItemBean;
import com.solririo.laiai.model.bean.commodity.CommentKeywordBean;
import com.solririo.laiai.ui.widget.WrapView;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ImageChooseUtils;

import dev.assist.EditTextWatcherAssist;
import dev.utils.app.EditTextUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.common.CollectionUtils;
import dev.utils.common.ConvertUtils;
import dev.utils.common.StringUtils;

import java.util.HashMap;
import java.util.List;

/**
 * detail: 晒单点评 Adapter
 */
public class CommentPostAdapter extends BaseQuickAdapter<CommentItemBean.Bean, BaseViewHolder> {

    // 要显示的商品
    private HashMap<Integer, CommentItemBean.Item> hashMap = new HashMap<>();
    /**
     * Counter TextView of each row, keyed by adapter position, so edits and tag clicks can refresh
     * the count of the row they changed.
     */
    private HashMap<Integer, TextView> hashTexts = new HashMap<>();
    // 输入框监听辅助类
    private EditTextWatcherAssist<CommentItemBean.Item> editTextWatcherAssist = new EditTextWatcherAssist<>();
    // 存放所有EditText
    private HashMap<Integer, EditText> mapEditTexts = new HashMap<>();
    // 存储对象
    private HashMap<Integer, List<String>> mapKeyword = new HashMap<>();
    // 点击状态的标签
    private HashMap<Integer, HashMap<String, Boolean>> mapState = new HashMap<>();

    // Activity
    private Activity activity;
    /**
     * Pixel size of R.dimen.x20, read once in the constructor and used in initTagView as the gap
     * between tags and between tag rows.
     */
    private int x20 = 0;

    public CommentPostAdapter(Activity mActivity, List<CommentItemBean.Bean> dataList) {
        super(R.layout.item_comment_post, dataList);
        activity = mActivity;
        x20 = ResourceUtils.getDimensionInt(R.dimen.x20);
    }

    /**
     * Layout position keys every per-row map here. With three items, length minus position equals
     * 1 only at position 2, so only the last row shows the tips label.
     */
    @Override
    protected void convert(BaseViewHolder helper, CommentItemBean.Bean item) {
        // 当前位置
        final int position = helper.getLayoutPosition();

        // 判断是否显示提示
        ViewUtils.setVisibility(CollectionUtils.length(getData()) - position == 1, helper.getView(R.id.vid_icp_tips_tv));

        // 初始化标签
        initTagView(helper, item.snapshotId, position);

        // 拿取图片选择
        final RecyclerView recyclerView = helper.getView(R.id.vid_icp_recycler);
        // A rebound row reuses its stored Item, so images, rating and remark survive view
        // recycling; only the first bind of a position creates one.
        if (hashMap.containsKey(position)) {
            try {
                hashMap.get(position).resetImagePick(activity, recyclerView, position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                hashMap.put(position, new CommentItemBean.Item().resetImagePick(activity, recyclerView, position));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // 商品图片
        GlideUtils.displayDefaultCrop(activity, item.commodityPic, (ImageView) helper.getView(R.id.vid_icp_igview));
        // 商品名称
        helper.setText(R.id.vid_icp_name_tv, StringUtils.checkValue(item.commodityName));
        // 商品规格
        helper.setText(R.id.vid_icp_spec_tv, "规格: " + StringUtils.checkValue(item.commoditySpec));

        // 评分进度
        RatingBar mRatingBar = helper.getView(R.id.vid_icp_ratingbar);
        // Stores each new rating in the row's Item. The catch drops the change when no Item exists
        // for the position.
        mRatingBar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float star) {
                try {
                    hashMap.get(position).star = star;
                } catch (Exception e) {

                }
            }
        });
        // Restores the stored rating on rebind; if reading it throws, the bar shows 5 stars
        // instead.
        try {
            mRatingBar.setStar(hashMap.get(position).star);
        } catch (Exception e) {
            mRatingBar.setStar(5);
        }

        // 文本数字提示
        TextView mTextTextView = helper.getView(R.id.vid_icp_text_number_tv);
        try {
            // Shows how many of 120 characters remain. For example, the remark "abc" gives 117.
            mTextTextView.setText((120 - StringUtils.length(hashMap.get(position).remark)) + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 添加
        hashTexts.put(position, mTextTextView);

        // 文本框
        EditText mEditText = helper.getView(R.id.vid_icp_remark_edit);
        // Seeds the box with the stored remark and writes each edit back into the Item at the
        // index given here.
        editTextWatcherAssist
                .bindListener(
                        hashMap.get(position).remark,
                        position,
                        mEditText,
                        new EditTextWatcherAssist.InputListener<CommentItemBean.Item>() {
                            @Override
                            public void onTextChanged(CharSequence str, EditText tag, int index, CommentItemBean.Item model) {
                                final String remark = str.toString();
                                hashMap.get(index).remark = remark;

                                // 还有多少可输入字数
                                try {
                                    // Recomputes the count from the remark just stored, using the
                                    // counter registered for the same index.
                                    hashTexts.get(index).setText((120 - StringUtils.length(hashMap.get(index).remark)) + "");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                );

        // 添加到Map中
        mapEditTexts.put(position, mEditText);
    }

    /**
     * Returns the adapter's own map, so callers see and change the live Items.
     */
    public HashMap<Integer, CommentItemBean.Item> getHashMap() {
        return this.hashMap;
    }

    /**
     * Yields null when no Item is stored at the position, because the failed lookup is caught and
     * dropped.
     */
    public ImageChooseUtils getImageChooseUtils(int position) {
        try {
            return hashMap.get(position).mImageChooseUtils;
        } catch (Exception e) {

        }
        return null;
    }

    /**
     * 初始化标签布局
     * @param holder
     */
    private void initTagView(BaseViewHolder holder,
                             final int snapshotId,
                             final int position) {
        // 重新设置流式布局属性
        WrapView wrapView = holder.getView(R.id.vid_icp_wrapview);
        // Margins are reset and old chips removed on every bind, because a recycled row may still
        // hold another product's tags.
        wrapView.setEndBottomMargin(0);
        wrapView.setFirstLeftMargin(0);
        wrapView.setViewLeftMargin(x20);
        wrapView.setRowTopMargin(x20);
        wrapView.setRowEndRightMargin(0);
        wrapView.setMaxLine(2);
        wrapView.removeAllViews();

        // 如果存在该商品关键字
        if (mapKeyword.containsKey(snapshotId)) {
            // 获取存储该商品关键字对象列表
            List<String> keywords = mapKeyword.get(snapshotId);
            int len = keywords.size();
            for (int i = 0; i < len; i++) {
                // The index i goes into the chip key, so repeated keywords in one list keep
                // separate states.
                wrapView.addView(createTagView(keywords.get(i), snapshotId, i, position));
            }
        }
    }

    private TextView createTagView(final String tag,
                                   final int snapshotId,
                                   final int i,
                                   final int position) {

        // 处理产生相同的Tag情况 例如: [1、1、1、2、2、3]
        final String key = tag + "_" + i;

        final TextView mTextView = (TextView) ViewUtils.inflate(activity, R.layout.include_comment_tag);

        // 设置数据
        ViewHelper
                .get()
                .setText(tag, mTextView)
                .setSelected(isSelectTag(snapshotId, key), mTextView)
                .setOnClick(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 是否选中该标签
                                boolean isSelect = toggleSelect(snapshotId, key);
                                // 设置标签选中状态
                                v.setSelected(isSelect);

                                // Only selecting edits the remark; deselecting leaves the text in
                                // the box. The tag is joined to an existing remark with the
                                // separator U+FF1B.
                                if (isSelect) {
                                    String value = hashMap.get(position).remark;
                                    // 拼接文本
                                    final String newValue = value.isEmpty() ? tag : value + "\uFF1B" + tag;
                                    hashMap.get(position).remark = newValue;

                                    try {
                                        // After rewriting the box, the counter is recomputed.
                                        // Example: a 10-character remark plus the separator and a
                                        // 4-character tag leaves 120 - 15 = 105.
                                        EditTextUtils.setText(mapEditTexts.get(position), newValue);
                                        // 还有多少可输入字数
                                        hashTexts.get(position).setText((120 - StringUtils.length(hashMap.get(position).remark)) + "");
                                    } catch (Exception e) {
                                    }
                                }
                            }
                        },
                        mTextView
                );

        return mTextView;
    }

    // 判断当前标签是否选中
    private boolean isSelectTag(final int snapshotId, final String key) {
        // 判断是否存在该商品订单ID
        if (!mapState.containsKey(snapshotId)) {
            // Creating the inner map here lets toggleSelect write into it without a null check.
            // Rows showing the same product share chip selections.
            mapState.put(snapshotId, new HashMap<String, Boolean>());
        }
        // 判断是否存在 key
        return ConvertUtils.toBoolean(mapState.get(snapshotId).get(key));
    }

    // 标签是否选中
    private boolean toggleSelect(final int snapshotId, final String key) {
        // 判断是否选中
        boolean isSelect = isSelectTag(snapshotId, key);
        // 重新赋值
        mapState.get(snapshotId).put(key, !isSelect);
        // Returns the new state, which onClick applies to the chip and uses to decide whether to
        // append the tag.
        return !isSelect;
    }

    /**
     * 设置关键词
     * @param mKeyword
     */
    public void setKeyword(List<CommentKeywordBean> mKeyword) {
        // Entries are gathered in a local map first. Null items and null keyword lists are
        // skipped, and a repeated snapshotId keeps the last list.
        HashMap<Integer, List<String>> map = new HashMap<>();
        // A null argument leaves the current keywords in place and skips the refresh.
        if (mKeyword != null) {
            // 遍历所有
            for (CommentKeywordBean item : mKeyword) {
                if (item != null && item.keywords != null) {
                    map.put(item.snapshotId, item.keywords);
                }
            }
            mapKeyword.clear();
            mapKeyword.putAll(map);
            // Rebinds every row so initTagView redraws the chips from the new keywords.
            notifyDataSetChanged();
        }
    }
}
