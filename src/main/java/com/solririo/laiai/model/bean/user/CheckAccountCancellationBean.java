package com.solririo.laiai.model.bean.user;

/**
 * Primitive booleans read false when their keys are absent.
 */
public class CheckAccountCancellationBean {


	/**
	 * isAgent : true
	 * recentlyHave : false
	 * dateStr : 汇商中心：公众号、小程序、app
	 */

	public boolean isAgent;
	public boolean recentlyHave;
	/**
	 * Despite its name, the sample holds descriptive text, not a date.
	 */
	public String dateStr;
}
