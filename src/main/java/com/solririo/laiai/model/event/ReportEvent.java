package com.solririo.laiai.model.event;

/**
 * 举报事件
 */
public class ReportEvent {
}
