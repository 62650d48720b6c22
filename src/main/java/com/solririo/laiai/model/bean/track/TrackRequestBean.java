package com.solririo.laiai.model.bean.track;

import com.solririo.laiai.model.listener.TrackListener;

import java.util.List;

/**
 * Tracking request fields. Kind ids and names are strings, so empty strings can be sent where a
 * level is absent.
 */
public class TrackRequestBean {



	/**
	 * （必填）一级类目
	 * firstKindId:3
	 * firstKindName:
	 * secondKindId:15
	 * secondKindName:
	 * thirdKindId:"" （该字段二级类目没有也需要传空字符串）
	 * thirdKindName:""
	 * pri_inside_activity_tag:["","","","","","","","","","","","","","","","","","",""] （活动展示文案数组 不能没有文案 没有的话传空字符串）
	 * supplierId:"" 供应商Id
	 * supplierName:"" 供应商名称
	 */

	public String firstKindId;
	public String firstKindName;
	public String secondKindId;
	public String secondKindName;
	/**
	 * Send "" rather than null when there is no third-level kind.
	 */
	public String thirdKindId;
	public String thirdKindName;
	/**
	 * Each entry must be a string, using "" when a tag has no text.
	 */
	public List<String> pri_inside_activity_tag;
	public String supplierId;
	public String supplierName;

	/**
	 * 埋点数据请求回调: 可直接交给 TrackItem.REQUEST.requestTrackCommodity, 结果由 onFinish 收到
	 */
	public interface OnRequestTrackBeanCallback extends TrackListener<TrackRequestBean> {

		void onFinish(TrackRequestBean bean);

		@Override
		default void track(TrackRequestBean bean) {
			onFinish(bean);
		}
	}
}
