/*
 * Detail of one college article: its content, cover and author, its learning and praise counts,
 * and the user's collect and praise click states.
 */
package com.solririo.laiai.model.bean.college;

public class YSCollegeDetailsBean {

    public String articleTitle;
    public String author;
    public int collectClickState;
    public String courseContent;
    public String coverImage;
    public int id;
    public String labelKey;
    /**
     * learningNum and praiseNum are long, while the two click states are int.
     */
    public long learningNum;
    public int praiseClickState;
    public long praiseNum;
    public String releaseTime;
    public String title;

    public int umartType;//文章类型0:学习，1:推荐，2:访谈
}
