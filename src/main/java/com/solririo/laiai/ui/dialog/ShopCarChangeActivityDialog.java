/*
 * Shows a bottom-anchored dialog listing the activities a cart entry can switch to. The layout and
 * window setup happen in onCreate, which also creates the adapter. Tapping an item forwards its
 * position and activity value to the registered listener and closes the dialog. The close icon
 * just dismisses it.
 */
package com.solririo.laiai.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.module.shopcart.adapter.ShopChangeActivityDialogAdapter;
import com.solririo.laiai.module.shopcart.item.ShopCartInfo;

import dev.utils.app.ScreenUtils;

import java.util.List;

public class ShopCarChangeActivityDialog extends Dialog {
    private Context mContext;
    @BindView(R.id.close)
    ImageView mClose;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;

    private ShopChangeActivityDialogAdapter mAdapter;
    private ShopCarChangeActivityDialog.OnClickListener mListener;
    List<ShopCartInfo.SelectActivitiesEntity> selectActivities;

    /**
     * The context is kept because the layout manager and adapter are created later, in onCreate,
     * and both need it.
     */
    public ShopCarChangeActivityDialog(Context context) {
        super(context, R.style.ExitDialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shop_car_activity_change_dialog);
        setCanceledOnTouchOutside(true);

        // Makes the window a bottom sheet that is full width and 65% of the screen height, for
        // example 2000 px gives 1300 px.
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.dialogStyle);

        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = (int) (ScreenUtils.getScreenHeight() * .65);
        dialogWindow.setAttributes(lp);
        // Binding must follow setContentView so that the close icon and the list exist in the
        // window when the views are looked up.
        ButterKnife.bind(this, this);
        initView();
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRecylerview.setLayoutManager(layoutManager);
        mAdapter = new ShopChangeActivityDialogAdapter(mContext) {
            // Calls mListener without a null check, so setOnClickListener has to be called before
            // the user can tap an item.
            @Override
            public void OnItemClick(int dvPos, int act) {
                mListener.onClick(dvPos, act);
                dismiss();
            }
        };
        mRecylerview.setAdapter(mAdapter);
    }


    @OnClick(R.id.close)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:
                dismiss();
                break;

        }
    }

    /**
     * mAdapter is created only in onCreate, so this must be called after the dialog has been
     * created, for example after show().
     */
    public void setData(int dvPos, int actType, List<ShopCartInfo.SelectActivitiesEntity> selectActivities) {
        mAdapter.setData(dvPos, actType, selectActivities);
    }

    public interface OnClickListener {
        void onClick(int dvPos, int act);
    }

    public void setOnClickListener(ShopCarChangeActivityDialog.OnClickListener listener) {
        this.mListener = listener;
    }
}
