/*
 * Shows a cancellable bottom-sheet style dialog that lists the given strings in a RecyclerView and
 * closes when tv_sure is tapped. The constructor only keeps the context and list. onCreate sets
 * the layout and the window's position, animation and size, then binds views with ButterKnife,
 * then fills the list. The list is passed to CommodityTaskAdapter unchanged.
 */
package com.solririo.laiai.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.adapter.commodity.CommodityTaskAdapter;

import java.util.List;

public class CommodityTaskDialog extends Dialog {

    private Context mContext;
    private List<String> mList;

    /**
     * The context and list are only stored here; nothing is shown until onCreate runs.
     */
    public CommodityTaskDialog(Context context, List<String> list) {
        super(context, R.style.ExitDialog);
        this.mContext = context;
        this.mList = list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_commodity_task);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window window = getWindow();
        // Bottom gravity plus zero decor padding and MATCH_PARENT width let the dialog span the
        // full screen width at the bottom. WRAP_CONTENT height sizes it to its content.
        window.setGravity(Gravity.BOTTOM);
        // Applies the dialogStyle window animation for showing and hiding.
        window.setWindowAnimations(R.style.dialogStyle);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // Must follow setContentView, and must precede initView, which uses mRecyclerView and
        // would fail while it is still null.
        ButterKnife.bind(this, this);
        initView();
    }

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_sure)
    TextView mTvSure;

    private void initView() {
        // A vertical linear layout shows one row per list entry.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(new CommodityTaskAdapter(mContext,mList));

    }

    @OnClick(R.id.tv_sure)
    public void onViewClicked() {
        dismiss();
    }
}
