/*
 * Stand-in for Gavin's StickyDecoration (com.gavin.com.library.listener.GroupListener): names the
 * group of the row at a position; rows with the same name share one header.
 */
package com.gavin.com.library.listener;

public interface GroupListener {

    String getGroupName(int position);
}
