/*
 * Lists the answer choices of one question, marking one row as selected. Each answer shows a
 * notice label under it unless the adapter is for the second pass. Clicks go to an
 * OnItemClickListener. setSelectAnswer only stores the index, so the highlight moves only after
 * the list is rebound.
 */
package com.solririo.laiai.ui.adapter.medicinal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solririo.laiai.R;

import dev.utils.app.ClickUtils;

import java.util.List;

public class QuestionViewAdapter extends RecyclerView.Adapter<QuestionViewAdapter.QuestionViewholder> {

    private List<String> mList;
    private Context mContext;
    /**
     * Defaults to 0, so the first answer shows as selected until setSelectAnswer runs.
     */
    private int mSelectAnswer;
    private OnItemClickListener mListener;
    private final LayoutInflater mInflater;
    /**
     * Both label arrays have five entries and are indexed by row position, so the answer list may
     * hold at most five items.
     */
    private String[] noticeArray = new String[]{"根本不，从来没有", "有一点，偶尔", "有些，少数时间", "相当，多数时间", "非常，每天"};
    private String[] specialArray = new String[]{"一年<2次", "一年2-4次", "一年5-6次", "一年7-8次", "几乎每月"};
    private String problemCode;
    private boolean mIsSecond;

    public QuestionViewAdapter(Context context, List<String> list, boolean isSecond) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mList = list;
        mIsSecond = isSecond;
    }

    @NonNull
    @Override
    public QuestionViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_answer, parent, false);
        return new QuestionViewholder(view);
    }

    @Override
    public void onBindViewHolder(QuestionViewholder holder, final int position) {
        holder.mTvNotice.setVisibility(mIsSecond ? View.GONE : View.VISIBLE);
        holder.mTvAnswer.setText(mList.get(position));
        // The row and answer text get the selected state of the chosen row, while the notice gets
        // the opposite, so its style flips on that row.
        holder.mRlAnswer.setSelected(position == mSelectAnswer);
        holder.mTvAnswer.setSelected(position == mSelectAnswer);
        holder.mTvNotice.setSelected(position != mSelectAnswer);
        // Only problem code XAT_Q_05 uses the yearly frequency labels; every other code, including
        // null, uses the general ones.
        if ("XAT_Q_05".equals(problemCode)) {
            holder.mTvNotice.setText(specialArray[position]);
        } else {
            holder.mTvNotice.setText(noticeArray[position]);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time is reported; with no listener set, the tap
                // does nothing, not even the text highlight.
                if (!ClickUtils.isFastDoubleClick()) {
                    if (mListener != null) {
                        mListener.onItemClick(position);
                        holder.mTvAnswer.setSelected(true);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setSelectAnswer(int position) {
        mSelectAnswer = position;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public void setProblemCode(String problemCode) {
        this.problemCode = problemCode;
    }

    protected class QuestionViewholder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_answer)
        RelativeLayout mRlAnswer;
        @BindView(R.id.tv_answer)
        TextView mTvAnswer;
        @BindView(R.id.tv_notice)
        TextView mTvNotice;

        public QuestionViewholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
