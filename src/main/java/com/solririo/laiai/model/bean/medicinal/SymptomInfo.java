/*
 * Maps an int symptom type to one constant of the Sysptom enum, each constant carrying the same
 * int type and a display name. getSystom switches on the number and, for 0 through 10, returns the
 * constant whose type matches.
 */
package com.solririo.laiai.model.bean.medicinal;

public class SymptomInfo {


    /**
     * Any number outside 0 to 10, such as -1 or 11, falls to the default branch and yields
     * WUZHENGZHUANG, the same result as 0. Callers therefore cannot tell an unknown type from type
     * 0 by the return value.
     */
    public static Sysptom getSystom(int type) {
        switch (type) {
            case 0:
                return Sysptom.WUZHENGZHUANG;
            case 1:
                return Sysptom.GANYINGHUA;
            case 2:
                return Sysptom.TANGNIAOBIN;
            case 3:
                return Sysptom.GAOXUEYA;
            case 4:
                return Sysptom.GUANJIEYAN;
            case 5:
                return Sysptom.SHENSHUAIJIE;
            case 6:
                return Sysptom.PINXUE;
            case 7:
                return Sysptom.XINSHUAIJIE;
            case 8:
                return Sysptom.KUIYANG;
            case 9:
                return Sysptom.NAOCHUXUE;
            case 10:
                return Sysptom.GUANXINBING;
            default:
                return Sysptom.WUZHENGZHUANG;
        }
    }

    //症状 0:无症状,1:肝硬化,2:糖尿病,3:高血压,4:类风湿性关节炎,5:慢性肾功能衰竭,6:贫血,9:脑出血,10:冠心病,7:慢性心力衰竭,8:消化性溃疡
    public enum Sysptom {

        /**
         * WUZHENGZHUANG
         */
        WUZHENGZHUANG(0, "无症状"),

        /**
         * GANYINGHUA
         */
        GANYINGHUA(1, "肝硬化"),

        /**
         * TANGNIAOBIN
         */
        TANGNIAOBIN(2, "糖尿病 "),

        /**
         * GAOXUEYA
         */
        GAOXUEYA(3, "高血压"),

        /**
         * GUANJIEYAN
         */
        GUANJIEYAN(4, "类风湿性关节炎"),

        /**
         * SHENSHUAIJIE
         */
        SHENSHUAIJIE(5, "慢性肾功能衰竭"),


        /**
         * PINXUE
         */
        PINXUE(6, "贫血"),


        /**
         * XINSHUAIJIE
         */
        XINSHUAIJIE(7, "慢性心力衰竭"),

        /**
         * KUIYANG
         */
        KUIYANG(8, "消化性溃疡"),


        /**
         * NAOCHUXUE
         */
        NAOCHUXUE(9, "脑出血"),


        /**
         * GUANXINBING
         */
        GUANXINBING(10, "冠心病");


        /**
         * Enum constructors are private by rule of the language, so the eleven constants declared
         * above are the only instances.
         */
        Sysptom(int type, String name) {
            this.type = type;
            this.name = name;
        }

        /**
         * type
         */
        private int type;

        /**
         * name
         */
        private String name;

        public int getType() {
            return type;
        }

        /**
         * Each constant is one shared instance, so setType or setName changes the value every
         * later caller sees. getSystom still picks constants by its own case numbers, not by
         * getType.
         */
        public void setType(int type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
