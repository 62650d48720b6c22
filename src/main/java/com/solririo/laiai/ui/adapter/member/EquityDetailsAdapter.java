/*
 * Binds a list of image resource ids into item_equity_details rows, loading each id into the round
 * image view with Glide. Every row gets the same grade label, whose background style depends only
 * on the isPerform flag given to the constructor.
 */
package com.solririo.laiai.ui.adapter.member;

import android.app.Activity;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solririo.laiai.R;

import dev.widget.ui.round.RoundImageView;

import java.util.List;

/**
 * detail: 权益 列表
 *
 */
public class EquityDetailsAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    private Activity    activity;
    private int         centerPosition;
    private int         isPerform;

    private int         currentGrade;

    public EquityDetailsAdapter(Activity activity, List<Integer> imageId,int isPerform,int currentGrade) {
        super(R.layout.item_equity_details,imageId);
        this.activity = activity;
        this.isPerform = isPerform;
        this.currentGrade=currentGrade;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Integer item) {
        RoundImageView imageView = holder.getView(R.id.iv_header_bright);
        TextView tv_grade = holder.getView(R.id.tv_grade);
        Glide.with(activity).load(item).into(imageView);
        // isPerform 0 picks the grey gradient background; any other value picks the orange one.
        if(isPerform==0){
            tv_grade.setBackground(ContextCompat.getDrawable(activity,R.drawable.shape_corners_10_start_767676_end_444444));
        }else{
            tv_grade.setBackground(ContextCompat.getDrawable(activity,R.drawable.shape_corners_10_grade_strat_fbb02c_end_fc741e));
        }
        // The label comes from the constructor's currentGrade, not from the row, e.g. 5 shows V5
        // on every row.
        tv_grade.setText("V"+currentGrade+"");
    }

}
