/*
 * Fills and clears the four TextView fields of a
 * DeprecatTaskListToTeamBonusDetailsAdapter.TeamStoreViewHolder for ButterKnife. The constructor
 * looks up each view by id in the source view and assigns it, and unbind sets the same fields back
 * to null. The holder is kept in target between the two calls, which lets unbind run only once.
 */
package com.solririo.laiai.ui.activity.task.deprecat.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class DeprecatTaskListToTeamBonusDetailsAdapter$TeamStoreViewHolder_ViewBinding implements Unbinder {

    private DeprecatTaskListToTeamBonusDetailsAdapter.TeamStoreViewHolder target;

    public DeprecatTaskListToTeamBonusDetailsAdapter$TeamStoreViewHolder_ViewBinding(DeprecatTaskListToTeamBonusDetailsAdapter.TeamStoreViewHolder target,
                                                                                     View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the layout or the view is not a
        // TextView; the quoted field name is used in that error message.
        target.vid_tltts_store_name_tv = Utils.findRequiredViewAsType(source, R.id.vid_tltts_store_name_tv, "field 'vid_tltts_store_name_tv'", TextView.class);
        target.vid_tltts_store_profit_tv = Utils.findRequiredViewAsType(source, R.id.vid_tltts_store_profit_tv, "field 'vid_tltts_store_profit_tv'", TextView.class);
        target.vid_tltts_store_laiai_tv = Utils.findRequiredViewAsType(source, R.id.vid_tltts_store_laiai_tv, "field 'vid_tltts_store_laiai_tv'", TextView.class);
        target.vid_tltts_store_commission_tv = Utils.findRequiredViewAsType(source, R.id.vid_tltts_store_commission_tv, "field 'vid_tltts_store_commission_tv'", TextView.class);
    }

    @Override
    public void unbind() {
        DeprecatTaskListToTeamBonusDetailsAdapter.TeamStoreViewHolder target = this.target;
        // A second unbind fails here because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vid_tltts_store_name_tv = null;
        target.vid_tltts_store_profit_tv = null;
        target.vid_tltts_store_laiai_tv = null;
        target.vid_tltts_store_commission_tv = null;
    }
}
