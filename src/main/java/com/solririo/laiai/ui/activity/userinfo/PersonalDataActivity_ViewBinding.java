/*
 * Binds the personal-data screen's views into the fields of a PersonalDataActivity and later
 * releases them. The one-argument constructor searches the activity's decor view, and the
 * two-argument one searches a given root. Each lookup by id throws an exception naming the field
 * when the view is missing or has the wrong class. unbind clears every bound field and the stored
 * activity. It works only once: a second call throws instead of silently doing nothing.
 */
package com.solririo.laiai.ui.activity.userinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;
import com.solririo.laiai.ui.widget.NiceImageView;

/**
 * <pre>
 *     desc   : 个人资料
 * </pre>
 */
public class PersonalDataActivity_ViewBinding implements Unbinder {

    /**
     * The activity whose fields get filled; set to null by unbind, which is how a spent binding is
     * detected.
     */
    private PersonalDataActivity target;

    public PersonalDataActivity_ViewBinding(PersonalDataActivity target) {
        // Searches the whole window, so the content view must already be set; otherwise every
        // required lookup below throws.
        this(target, target.getWindow().getDecorView());
    }

    public PersonalDataActivity_ViewBinding(PersonalDataActivity target, View source) {
        this.target = target;

        // Each call throws when the id is absent from source or the view is not the given class;
        // the quoted text is the field name used in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
        target.vid_apd_head_igview = Utils.findRequiredViewAsType(source, R.id.vid_apd_head_igview, "field 'vid_apd_head_igview'", NiceImageView.class);
        target.vid_apd_name_tv = Utils.findRequiredViewAsType(source, R.id.vid_apd_name_tv, "field 'vid_apd_name_tv'", TextView.class);
        target.vid_apd_sex_tv = Utils.findRequiredViewAsType(source, R.id.vid_apd_sex_tv, "field 'vid_apd_sex_tv'", TextView.class);
        target.vid_apd_birthday_tv = Utils.findRequiredViewAsType(source, R.id.vid_apd_birthday_tv, "field 'vid_apd_birthday_tv'", TextView.class);
        target.vid_apd_area_tv = Utils.findRequiredViewAsType(source, R.id.vid_apd_area_tv, "field 'vid_apd_area_tv'", TextView.class);
        target.vid_apd_wechat_tv = Utils.findRequiredViewAsType(source, R.id.vid_apd_wechat_tv, "field 'vid_apd_wechat_tv'", TextView.class);
        target.vid_apd_email_tv = Utils.findRequiredViewAsType(source, R.id.vid_apd_email_tv, "field 'vid_apd_email_tv'", TextView.class);
        target.vid_apd_laiai_tv = Utils.findRequiredViewAsType(source, R.id.vid_apd_laiai_tv, "field 'vid_apd_laiai_tv'", TextView.class);
        target.tv_superior_lai_ai = Utils.findRequiredViewAsType(source, R.id.tv_superior_lai_ai, "field 'tv_superior_lai_ai'", TextView.class);
        target.vid_apd_medal_rela = Utils.findRequiredViewAsType(source, R.id.vid_apd_medal_rela, "field 'vid_apd_medal_rela'", RelativeLayout.class);
        target.vid_apd_medal_linear = Utils.findRequiredViewAsType(source, R.id.vid_apd_medal_linear, "field 'vid_apd_medal_linear'", LinearLayout.class);
        target.vid_apd_medal_time_tv = Utils.findRequiredViewAsType(source, R.id.vid_apd_medal_time_tv, "field 'vid_apd_medal_time_tv'", TextView.class);
        target.vid_apd_medal_igview = Utils.findRequiredViewAsType(source, R.id.vid_apd_medal_igview, "field 'vid_apd_medal_igview'", ImageView.class);
        // Looked up without a class argument, so the arrow field accepts a view of any class.
        target.vid_apd_arrow_view = Utils.findRequiredView(source, R.id.vid_apd_arrow_view, "field 'vid_apd_arrow_view'");
    }

    @Override
    public void unbind() {
        PersonalDataActivity target = this.target;
        // A repeated unbind fails loudly here rather than clearing fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so this binding counts as spent even if a later line throws.
        this.target = null;

        // Nulling these lets the view tree be collected while the activity object lives on; any
        // field bound in the constructor needs a matching line here.
        target.toolbar = null;
        target.vid_apd_head_igview = null;
        target.vid_apd_name_tv = null;
        target.vid_apd_sex_tv = null;
        target.vid_apd_birthday_tv = null;
        target.vid_apd_area_tv = null;
        target.vid_apd_wechat_tv = null;
        target.vid_apd_email_tv = null;
        target.vid_apd_laiai_tv = null;
        target.tv_superior_lai_ai = null;
        target.vid_apd_medal_rela = null;
        target.vid_apd_medal_linear = null;
        target.vid_apd_medal_time_tv = null;
        target.vid_apd_medal_igview = null;
        target.vid_apd_arrow_view = null;
    }

}
