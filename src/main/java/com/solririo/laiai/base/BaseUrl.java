package com.solririo.laiai.base;

/**
 * URL环境类型
 */
public final class BaseUrl {

	/**
	 * A mutable, process-wide environment selector that starts at 1.
	 */
	public static int environmentType = 1;

}
