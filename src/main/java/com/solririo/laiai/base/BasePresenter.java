/*
 * Presenter contract with two request-type constants and a destroyView teardown hook.
 */
package com.solririo.laiai.base;

public interface BasePresenter {

	int INIT_DATA = 10;
	int LOAD_MORE = 11;
	void destroyView();

}
