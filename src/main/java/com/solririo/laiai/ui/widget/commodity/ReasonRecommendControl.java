/*
 * Shows a commodity's recommend reasons as at most three rows in a RecyclerView and hides the root
 * view when there are none. set() stores the root, the list and the bean, then rebuilds everything
 * at once; calling set() again replaces the adapter.
 */
package com.solririo.laiai.ui.widget.commodity;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solririo.laiai.model.bean.commodity.CommodityDetailBean;
import com.solririo.laiai.ui.adapter.commodity.ReasonRecommendAdapter;
import com.solririo.laiai.utils.ProjectUtils;

import dev.utils.app.ViewUtils;
import dev.utils.app.helper.quick.QuickHelper;
import dev.utils.common.StringUtils;
import dev.widget.decoration.linear.LastLinearColorItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ReasonRecommendControl {

    private ViewGroup mRoot;
    private RecyclerView mRecycler;

    private CommodityDetailBean mBean;

    public void set(ViewGroup root, RecyclerView recycler, CommodityDetailBean bean) {
        this.mRoot = root;
        this.mRecycler = recycler;
        this.mBean = bean;
        refresh();
    }


    private void refresh() {
        List<String> rows = new ArrayList<>();
        if (mBean != null) {
            // recommendReason is split on '#', empty pieces are dropped, and the first two pieces
            // become rows one and two. Everything from the third piece on is joined, with no
            // separator, into row three. For example, "a##b#c#d" gives a, b and cd.
            String[] pieces = StringUtils.split(mBean.recommendReason, "#");
            if (pieces != null && pieces.length != 0) {

                // 剔除空的
                List<String> nonEmptyPieces = new ArrayList<>();
                for (String text : pieces) {
                    if (StringUtils.isNotEmpty(text)) {
                        nonEmptyPieces.add(text);
                    }
                }


                String[] text = nonEmptyPieces.toArray(new String[0]);
                if (text != null && text.length != 0) {
                    rows.add(text[0]);
                    int textLength = text.length;
                    if (textLength >= 2) {
                        rows.add(text[1]);
                    }
                    if (textLength >= 3) {
                        // 第三条及之后的合并为一条
                        StringBuilder textBuilder = new StringBuilder();
                        for (int i = 2; i < textLength; i++) {
                            textBuilder.append(text[i]);
                        }
                        rows.add(textBuilder.toString());
                    }
                }
            }
        }

        // The root stays hidden if the bean is null or has no non-empty pieces. Existing
        // decorations are removed before one is added, so repeated refreshes do not stack
        // dividers. A new adapter is bound on each refresh.
        if (ViewUtils.setVisibility(!rows.isEmpty(), mRoot)) {
            // 添加分割线
            QuickHelper.get(mRecycler).removeAllItemDecoration()
                    .addItemDecoration(new LastLinearColorItemDecoration(true, ProjectUtils.getDimensionInt(23)).setSingleDraw(true));

            new ReasonRecommendAdapter().bindAdapter(mRecycler).setDataList(rows);
        }
    }
}
