package com.solririo.laiai.model.event;

/**
 * 回到顶部
 */
public class GoBackTopEvent {
}
