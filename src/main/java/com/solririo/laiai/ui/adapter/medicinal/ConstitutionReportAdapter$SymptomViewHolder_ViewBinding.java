/*
 * Fills a ConstitutionReportAdapter.SymptomViewHolder from an inflated symptom row: three header
 * texts, the image frame and its image, the symptom content text, and two four-element arrays of
 * tab titles and arrows. Each lookup is required, so a layout that lacks any of these ids, or
 * holds one with a different view class, fails when the holder is created. unbind clears every
 * field, arrays included, and throws if the binding was already cleared.
 */
package com.solririo.laiai.ui.adapter.medicinal;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

import dev.widget.ui.round.RoundImageView;

public class ConstitutionReportAdapter$SymptomViewHolder_ViewBinding implements Unbinder {
  private ConstitutionReportAdapter.SymptomViewHolder target;

  public ConstitutionReportAdapter$SymptomViewHolder_ViewBinding(
      ConstitutionReportAdapter.SymptomViewHolder target, View source) {
    this.target = target;

    target.vid_ics_title_tv = Utils.findRequiredViewAsType(source, R.id.vid_ics_title_tv, "field 'vid_ics_title_tv'", TextView.class);
    target.vid_ics_subtitle_tv = Utils.findRequiredViewAsType(source, R.id.vid_ics_subtitle_tv, "field 'vid_ics_subtitle_tv'", TextView.class);
    target.vid_ics_content_tv = Utils.findRequiredViewAsType(source, R.id.vid_ics_content_tv, "field 'vid_ics_content_tv'", TextView.class);
    target.vid_ics_symptom_lock_frame = Utils.findRequiredViewAsType(source, R.id.vid_ics_symptom_lock_frame, "field 'vid_ics_symptom_lock_frame'", FrameLayout.class);
    target.vid_ics_symptom_lock_igview = Utils.findRequiredViewAsType(source, R.id.vid_ics_symptom_lock_igview, "field 'vid_ics_symptom_lock_igview'", RoundImageView.class);
    target.vid_ics_symptom_content_tv = Utils.findRequiredViewAsType(source, R.id.vid_ics_symptom_content_tv, "field 'vid_ics_symptom_content_tv'", TextView.class);
    // The four title lookups are gathered in order 1 to 4, so an array index equals the symptom
    // number minus one, which is the index selectSymptomView uses. Each lookup is required and
    // throws when the view is missing, so the null filter has nothing to drop and the array keeps
    // four entries.
    target.symptomTitles = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.vid_ics_symptom1_tv, "field 'symptomTitles'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.vid_ics_symptom2_tv, "field 'symptomTitles'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.vid_ics_symptom3_tv, "field 'symptomTitles'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.vid_ics_symptom4_tv, "field 'symptomTitles'", TextView.class));
    // The arrows follow the same order as the titles, so the arrow at an index belongs to the
    // title at that index.
    target.symptomArrows = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.vid_ics_symptom1_arrow, "field 'symptomArrows'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.vid_ics_symptom2_arrow, "field 'symptomArrows'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.vid_ics_symptom3_arrow, "field 'symptomArrows'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.vid_ics_symptom4_arrow, "field 'symptomArrows'", ImageView.class));
  }

  @Override
  public void unbind() {
    ConstitutionReportAdapter.SymptomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vid_ics_title_tv = null;
    target.vid_ics_subtitle_tv = null;
    target.vid_ics_content_tv = null;
    target.vid_ics_symptom_lock_frame = null;
    target.vid_ics_symptom_lock_igview = null;
    target.vid_ics_symptom_content_tv = null;
    target.symptomTitles = null;
    target.symptomArrows = null;
  }
}
