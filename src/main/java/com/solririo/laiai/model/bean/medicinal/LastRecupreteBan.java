/*
 * Holds a recuperate id and a list of background picture strings behind plain accessors; the
 * getter returns the stored list itself, and the list stays null until set.
 */
package com.solririo.laiai.model.bean.medicinal;

import java.util.List;

public class LastRecupreteBan {

    private int recuperateId;
    private List<String> homePageBackgroundPic;

    public int getRecuperateId() {
        return recuperateId;
    }

    public void setRecuperateId(int recuperateId) {
        this.recuperateId = recuperateId;
    }

    public List<String> getHomePageBackgroundPic() {
        return homePageBackgroundPic;
    }

    public void setHomePageBackgroundPic(List<String> homePageBackgroundPic) {
        this.homePageBackgroundPic = homePageBackgroundPic;
    }
}
