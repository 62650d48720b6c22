/*
 * Shows one type of points log as a list with sticky group headers. The static factory stores the
 * type in the fragment's arguments, and onCreate reads it back. initView binds the views, builds a
 * StickyDecoration whose header text comes from each entry's title, attaches an empty adapter and
 * asks the presenter for the list. The presenter answers through onIntegralDetailedList. On
 * success it keeps the bean, shows either the list or the empty text, and fills the adapter.
 * checkRequest fetches again only while no successful result has been stored.
 */
package com.solririo.laiai.ui.fragment.integral;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gavin.com.library.StickyDecoration;
import com.gavin.com.library.listener.GroupListener;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseFragment;
import com.solririo.laiai.model.bean.integral.IntegralDetailedBean;
import com.solririo.laiai.mvp_architecture.integral.IntegralDetailedMVP;
import com.solririo.laiai.ui.adapter.integral.IntegralDetailedAdapter;

import dev.utils.app.ResourceUtils;
import dev.utils.app.ViewUtils;
import dev.utils.common.CollectionUtils;

import java.util.ArrayList;

public class IntegralDetailedItemFragment extends BaseFragment implements IntegralDetailedMVP.View {

    @BindView(R.id.vid_fidi_recycler)
    RecyclerView vid_fidi_recycler;

    @BindView(R.id.vid_fidi_empty_data)
    TextView vid_fidi_empty_data;
    IntegralDetailedMVP.Presenter mPresenter = new IntegralDetailedMVP.Presenter(this);
    IntegralDetailedAdapter itemAdapter;

    /** Type of points log requested from the presenter */
    int itemType;

    /**
     * itemType is passed only here via the arguments, so a fragment created any other way requests type 0.
     */
    public static IntegralDetailedItemFragment getIntegralDetailedItemFragment(int type){
        IntegralDetailedItemFragment fragment = new IntegralDetailedItemFragment();
        fragment.itemType = type;
        Bundle args = new Bundle();
        args.putInt("itemType", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The fallback is the current itemType, so a missing key keeps the value the factory
            // set; after the fragment is recreated, the arguments are the only source of the type.
            itemType = getArguments().getInt("itemType", itemType);
        }
    }

    @Override
    public int getLayoutRes(){
        return R.layout.fragment_integral_detailed_item;
    }

    @Override
    public void initView(){
        ButterKnife.bind(this, mRoot);
        // Header text is looked up by adapter position in the stored bean. Any exception, such as
        // a position past the end of the list or a null list, gives a single space, and so does a
        // bean that has not loaded yet, so the decoration never receives null.
        GroupListener listener = new GroupListener() {
            @Override
            public String getGroupName(int position) {

                if(integralDetailedBean != null) {
                    try {
                        return integralDetailedBean.pointsLogList.get(position).getTitleName();
                    }catch (Exception e){
                        return " ";
                    }

                }else{
                    return " ";
                }
            }
        };
        StickyDecoration sectionItemDecoration = StickyDecoration.Builder.init(listener)
                .setGroupBackground(ResourceUtils.getColor(R.color.color_f7f7f7))//背景色
                .setGroupTextColor(ResourceUtils.getColor(R.color.color_333333))
                .setGroupTextSize((int) ResourceUtils.getDimension(R.dimen.x28))
                .setTextSideMargin((int) ResourceUtils.getDimension(R.dimen.x30)).build();

        // The adapter starts with an empty list and gets items only through setNewData after a
        // successful response with entries.
        itemAdapter = new IntegralDetailedAdapter(new ArrayList<>(), getActivity());
        vid_fidi_recycler.setAdapter(itemAdapter);
        vid_fidi_recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        vid_fidi_recycler.addItemDecoration(sectionItemDecoration);

        // First request; checkRequest repeats it later if this one fails.
        mPresenter.getIntegralDetailedList(itemType);
    }

    /**
     * Stays null until the first successful response; getGroupName and checkRequest both depend on
     * that.
     */
    IntegralDetailedBean integralDetailedBean = null;

    @Override
    public void onIntegralDetailedList(boolean isSuccess, IntegralDetailedBean data) {
        // A failed response changes nothing, which leaves integralDetailedBean null so that
        // checkRequest will retry.
        if(isSuccess){
            integralDetailedBean = data;
            // data is dereferenced here without a null check, so a success callback must deliver a
            // bean.
            boolean hasData = CollectionUtils.isNotEmpty(data.pointsLogList);
            // The recycler and the empty text take opposite visibility from hasData.
            ViewUtils.reverseVisibilitys(hasData, vid_fidi_recycler, vid_fidi_empty_data);
            // The adapter is only updated when the recycler was just made visible. For example, an
            // empty list gives hasData false: the recycler is hidden, the empty text is shown, and
            // the adapter keeps whatever items it had before.
            if(ViewUtils.isVisibility(vid_fidi_recycler)){
                itemAdapter.setNewData(integralDetailedBean.pointsLogList);
            }
        }
    }

    @Override
    public void checkRequest() {
        super.checkRequest();
        // Only fetches again while no success has been stored, so a loaded list is not requested
        // twice.
        if(integralDetailedBean == null) {
            mPresenter.getIntegralDetailedList(itemType);
        }
    }
}
