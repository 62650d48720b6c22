package com.solririo.laiai.model.event;

import dev.base.DevObject;

/**
 * 首页切换事件
 */
public class FragmentToggleEvent extends DevObject<Integer> {
}
