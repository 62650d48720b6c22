/*
 * Pairs one snapshot id with the list of keyword strings that belong to it.
 */
package com.solririo.laiai.model.bean.commodity;

import java.util.List;

public class CommentKeywordBean {

    /**
     * List<String> keywords
     * int snapshotId
     */

    public int snapshotId;
    public List<String> keywords;
}
