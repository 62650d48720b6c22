/*
 * Describes one brand's detail data, namely its images, texts, type, ids and favourite status,
 * along with a list of KindsBean pairs that each join a kind id to its kind name.
 */
package com.solririo.laiai.model.bean.brand;

import java.util.List;

public class BrandDetails {
    /**
     * backgroundPic
     * brandPic
     * brandType
     * briefIntroduction
     * collectionStatus
     * configId
     * id
     * introduce
     * introduceDetails
     * kindId
     * kinds
     * name
     */

    public String backgroundPic;
    public String brandPic;
    public int brandType;
    public String briefIntroduction;
    public int collectionStatus;
    public int configId;
    public int id;
    public String introduce;
    public String introduceDetails;
    public int kindId;
    /**
     * Nothing here creates this list, so it stays null unless the payload or a caller fills it.
     */
    public List<KindsBean> kinds;
    public String name;

    public static class KindsBean {
        /**
         * kindId
         * kindName
         */

        public int kindId;
        public String kindName;
    }
}
