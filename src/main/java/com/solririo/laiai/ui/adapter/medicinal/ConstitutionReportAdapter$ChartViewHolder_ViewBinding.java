/*
 * Binds the chart row's title, two reference lines and eight bar views from an inflated row into a
 * ConstitutionReportAdapter.ChartViewHolder, and later releases them. The constructor looks up
 * each view by id inside the source view and writes it into the matching holder field, and unbind
 * sets those fields back to null. ButterKnife.bind in the holder's constructor finds this class by
 * its name, so the class name, package and constructor signature must stay in step with the
 * holder.
 */
package com.solririo.laiai.ui.adapter.medicinal;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class ConstitutionReportAdapter$ChartViewHolder_ViewBinding implements Unbinder {
  private ConstitutionReportAdapter.ChartViewHolder target;

  public ConstitutionReportAdapter$ChartViewHolder_ViewBinding(
      ConstitutionReportAdapter.ChartViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType and findRequiredView throw when the id is absent from the inflated
    // layout, and the message names the field, so a layout missing any of these ids fails when the
    // holder is created instead of leaving a null field.
    target.vid_icc_title_tv = Utils.findRequiredViewAsType(source, R.id.vid_icc_title_tv, "field 'vid_icc_title_tv'", TextView.class);
    target.vid_icc_minimum_line = Utils.findRequiredView(source, R.id.vid_icc_minimum_line, "field 'vid_icc_minimum_line'");
    target.vid_icc_benchmark_line = Utils.findRequiredView(source, R.id.vid_icc_benchmark_line, "field 'vid_icc_benchmark_line'");
    target.vid_icc_qixu_view = Utils.findRequiredView(source, R.id.vid_icc_qixu_view, "field 'vid_icc_qixu_view'");
    target.vid_icc_yin_view = Utils.findRequiredView(source, R.id.vid_icc_yin_view, "field 'vid_icc_yin_view'");
    target.vid_icc_yang_view = Utils.findRequiredView(source, R.id.vid_icc_yang_view, "field 'vid_icc_yang_view'");
    target.vid_icc_shire_view = Utils.findRequiredView(source, R.id.vid_icc_shire_view, "field 'vid_icc_shire_view'");
    target.vid_icc_qiyu_view = Utils.findRequiredView(source, R.id.vid_icc_qiyu_view, "field 'vid_icc_qiyu_view'");
    target.vid_icc_tangsi_view = Utils.findRequiredView(source, R.id.vid_icc_tangsi_view, "field 'vid_icc_tangsi_view'");
    target.vid_icc_xueyu_view = Utils.findRequiredView(source, R.id.vid_icc_xueyu_view, "field 'vid_icc_xueyu_view'");
    target.vid_icc_teding_view = Utils.findRequiredView(source, R.id.vid_icc_teding_view, "field 'vid_icc_teding_view'");
  }

  @Override
  public void unbind() {
    ConstitutionReportAdapter.ChartViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later unbind call hits the
    // check above and throws.
    this.target = null;

    target.vid_icc_title_tv = null;
    target.vid_icc_minimum_line = null;
    target.vid_icc_benchmark_line = null;
    target.vid_icc_qixu_view = null;
    target.vid_icc_yin_view = null;
    target.vid_icc_yang_view = null;
    target.vid_icc_shire_view = null;
    target.vid_icc_qiyu_view = null;
    target.vid_icc_tangsi_view = null;
    target.vid_icc_xueyu_view = null;
    target.vid_icc_teding_view = null;
  }
}
