package com.solririo.laiai.model.event;

import dev.base.DevObject;

/**
 * 药膳卡片选项卡
 */
public class MedicinalCardTabEvent extends DevObject<Integer> {

}
