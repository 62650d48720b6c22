package com.solririo.laiai.model.bean;

/**
 * Primitive counts read 0 if never set.
 */
public class CommentListNumberBean {
    public int add;//待追加数量
    public int all;//全部
    public int hasPic;//有图
}
